/*
 * Implements many unrelated callback, factory and provider interfaces in one class whose only
 * state is the variant number. The methods with effects set media sources from a
 * ParcelFileDescriptor, wrap a SHA-256 digest, build a stream model loader and a database helper,
 * and return a fixed default ad config. Others position a tab indicator from two tabs' bounds and
 * open an instrumented HTTP GET. Many of the remaining methods return fixed values or do nothing.
 */
package app.ads.stub;

import app.ads.loader.ContentLoader;
import app.ads.loader.ModelLoader;
import app.ads.loader.ModelLoaderFactory;
import app.ads.loader.ModelRegistry;
import app.ads.loader.StreamModelLoader;
import app.ads.loader.UrlSource;
import app.ads.model.AdConfig;
import app.ads.model.AdConfigProvider;
import app.ads.model.AdPool;
import app.ads.model.AdRequest;
import app.ads.model.RequestOptions;
import app.ads.response.AdResult;
import app.ads.rewarded.RewardListener;
import app.chips.state.ChipSelectionHelper;
import app.chips.state.DatabaseHelper;
import app.chips.state.OpenHelperFactory;
import app.config.ConfigListener;
import app.crypto.DigestHolder;
import app.dialog2.DialogResultListener;
import app.image.ImageObserver;
import app.image.ImageTarget;
import app.image.ImageTransformer;
import app.language.LocaleListener;
import app.media.MediaCallback;
import app.media.MediaListener;
import app.net.HttpResponse;
import app.storage.DatabaseOpenHelper;
import app.storage.ErrorHandler;
import app.storage.FileLoaderCallback;
import app.text.SequenceMarker;
import app.ui.ContentView;
import app.ui.ViewUtils;
import app.util.AnimationUtils;
import app.util.ResultListener;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.os.ParcelFileDescriptor;
import android.view.View;

import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONObject;

public class VungleNetworkAdapter implements FileLoaderCallback, SuccessContinuation, RewardListener, LocaleListener, OpenHelperFactory, AdConfigProvider, MediaListener, ModelLoaderFactory, ImageTransformer, ImageObserver, ContentLoader, RewardItem, MediaCallback, DialogResultListener, ResultListener, ConfigListener {
    public static VungleNetworkAdapter instance;
    /**
     * Only createContainer reads it: 4 selects an ArrayList, and every other value selects a
     * LinkedHashMap.
     */
    public final int variant;

    public VungleNetworkAdapter(int variant) {
        this.variant = variant;
    }

    @Override
    public Task then(Object arg) {
        // Ignores its input and returns an already completed task holding true, so a continuation
        // chain resumes at once.
        return Tasks.forResult(true);
    }

    @Override
    public AdConfig parseConfig(AdRequest request, JSONObject json) {
        // The JSON is never read; every request gets the same default config.
        return createTimedConfig(request);
    }

    // Default config that expires one hour from now.
    public static AdConfig createTimedConfig(AdRequest request) {
        return new AdConfig(System.currentTimeMillis() + 3600000L, new AdPool(8), new RequestOptions(true, false, false), 10.0, 1.2, 60);
    }

    @Override
    public void reset() {
    }

    @Override
    public void setExtractorSource(MediaExtractor extractor, Object source) throws IOException {
        // source must be a ParcelFileDescriptor, otherwise the cast throws ClassCastException; an
        // IOException from setDataSource propagates to the caller.
        extractor.setDataSource(((ParcelFileDescriptor) source).getFileDescriptor());
    }

    @Override
    public void setRetrieverSource(MediaMetadataRetriever retriever, Object source) {
        retriever.setDataSource(((ParcelFileDescriptor) source).getFileDescriptor());
    }

    @Override
    public Object createDigest() {
        try {
            // The checked NoSuchAlgorithmException is rethrown unchecked because the overriding
            // method declares no checked exceptions.
            return new DigestHolder(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public ModelLoader createModelLoader(ModelRegistry registry) {
        // Asks the registry for a loader from UrlSource keys to InputStream data and wraps it in a
        // StreamModelLoader.
        return new StreamModelLoader(registry.build(UrlSource.class, InputStream.class), 1);
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public void onResult(int code, Serializable data) {
    }

    @Override
    public void onBitmapLoaded(ImageTarget target, Bitmap bitmap) {
    }

    @Override
    public Object createContainer() {
        switch (this.variant) {
            case 4:
                return new ArrayList();
            default:
                return new LinkedHashMap();
        }
    }

    /**
     * Expects a List, such as the one createContainer makes for variant 4; a map from any other
     * variant fails the cast.
     */
    @Override
    public void clearList(Object list) {
        ((List) list).clear();
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public float getScale() {
        return 1.0f;
    }

    @Override
    public float getOffset() {
        return 0.0f;
    }

    @Override
    public void onTimeUpdate(long time, String id) {
    }

    @Override
    public String getLabel() {
        return null;
    }

    @Override
    public String getType() {
        return "vungle";
    }

    @Override
    public boolean hasProgress(float total) {
        throw new IllegalStateException("not implemented");
    }

    public boolean isEditable(CharSequence str) {
        // True only for SequenceMarker instances; null yields false because instanceof never
        // matches null.
        return str instanceof SequenceMarker;
    }

    @Override
    public void clearCache() {
    }

    @Override
    public int getAmount() {
        return 1;
    }

    @Override
    public AdResult createAd() {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public boolean canSkip(float failure) {
        return false;
    }

    @Override
    public DatabaseHelper create(ChipSelectionHelper helper) {
        // Unpacks the helper's fields into the DatabaseOpenHelper constructor, casting each to the
        // type that constructor takes; a field holding another type throws ClassCastException.
        return new DatabaseOpenHelper((Context) helper.chipsById, (String) helper.checkedIds, (ErrorHandler) helper.callback, helper.singleSelection, helper.selectionRequired);
    }

    /**
     * Moves the indicator between two tabs: each horizontal edge is interpolated by fraction
     * between the two tabs' computed bounds via AnimationUtils.lerp, and top and bottom are kept
     * from the indicator's current bounds. The float bounds are truncated to int before
     * interpolation.
     */
    public void applyTabIndicatorBounds(TabLayout tabLayout, View startTab, View endTab, float fraction, Drawable indicator) {
        RectF selectedTabBounds = computeTabBounds(tabLayout, startTab);
        RectF targetBounds = computeTabBounds(tabLayout, endTab);
        indicator.setBounds(AnimationUtils.lerp(fraction, (int) selectedTabBounds.left, (int) targetBounds.left), indicator.getBounds().top, AnimationUtils.lerp(fraction, (int) selectedTabBounds.right, (int) targetBounds.right), indicator.getBounds().bottom);
    }

    // Content bounds of a tab view, at least 24 units wide; other views use their own frame.
    public static RectF computeTabBounds(TabLayout tabLayout, View view) {
        // A missing tab gives an all-zero rectangle, so the indicator edges interpolate from or to
        // zero.
        if (view == null) {
            return new RectF();
        }
        // The content-centred box is used only when the layout's E flag is false and the view is a
        // ContentView.
        if (!tabLayout.E && (view instanceof ContentView)) {
            ContentView contentView = (ContentView) view;
            int width = contentView.getContentWidth();
            int height = contentView.getContentHeight();
            int minWidth = (int) ViewUtils.toPixels(contentView.getContext(), 24);
            if (width < minWidth) {
                width = minWidth;
            }
            // Example: left 100, right 200, top 0, bottom 50 with content 60 by 30 gives centre
            // (150, 25) and bounds 120, 10, 180, 40. Integer halving drops odd pixels, so a width
            // of 61 yields a box 60 wide.
            int centerX = (contentView.getLeft() + contentView.getRight()) / 2;
            int centerY = (contentView.getTop() + contentView.getBottom()) / 2;
            int left = centerX - (width / 2);
            int top = centerY - (height / 2);
            return new RectF(left, top, centerX + (width / 2), (height / 2) + centerY);
        }
        return new RectF(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
    }

    @Override
    public void onAssetDownloaded() {
    }

    public static HttpResponse openConnection2(String url) throws IOException {
        // The connection is instrumented by Firebase Performance before use; if the URL's
        // connection is not an HttpURLConnection, the next cast throws ClassCastException.
        URLConnection open = (URLConnection) FirebasePerfUrlConnection.instrument(new URL(url).openConnection());
        HttpURLConnection connection = (HttpURLConnection) open;
        connection.setRequestMethod("GET");
        // A malformed URL or a failed connect reaches the caller as an IOException.
        connection.connect();
        return new HttpResponse(connection);
    }
}
