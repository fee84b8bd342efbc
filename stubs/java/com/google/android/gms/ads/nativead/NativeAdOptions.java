// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): not served here. Ads never fill.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.VideoOptions;

public final class NativeAdOptions {
    public static final int ADCHOICES_TOP_RIGHT = 1;
    public static final int NATIVE_MEDIA_ASPECT_RATIO_LANDSCAPE = 2;

    private NativeAdOptions() {}

    public static final class Builder {
        private VideoOptions videoOptions;
        private int adChoicesPlacement = ADCHOICES_TOP_RIGHT;
        private int mediaAspectRatio;

        public Builder setVideoOptions(VideoOptions videoOptions) { this.videoOptions = videoOptions; return this; }

        public Builder setAdChoicesPlacement(int placement) { this.adChoicesPlacement = placement; return this; }

        public Builder setMediaAspectRatio(int ratio) { this.mediaAspectRatio = ratio; return this; }

        /**
         * Drops every builder setting, so the built options hold nothing, unlike the SDK's, which
         * keep them.
         */
        public NativeAdOptions build() { return new NativeAdOptions(); }
    }
}
