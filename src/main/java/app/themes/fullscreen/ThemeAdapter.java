/*
 * Binds theme items in a list. Each item shows a background image looked up from the model's
 * background string, and its stroke and a vector path are tinted with the model's primary colour.
 * A click on an item's root forwards the bound position to the adapter's listener. Item comparison
 * uses either the supplied DiffUtil callback or a new BaseDiffUtils, depending on the constructor
 * mask.
 */
package app.themes.fullscreen;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.viewbinding.ViewBinding;

import app.ui.models.HomeBackgroundModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;

import com.fenrelix.core.bases.BaseAdapter;
import com.fenrelix.core.bases.BaseDiffUtils;
import com.fenrelix.core.extensions.ContextExtensionsKt;
import com.fenrelix.core.extensions.ViewExtensionsKt;

import databinding.ItemThemeFullScreenBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeAdapter extends BaseAdapter {
    /**
     * The lambda captures i as it was at bind time, so the listener receives the position from
     * this row's last bind. Clicks are dropped while listener is null.
     */
    @Override
    public final void bindListeners(ViewBinding viewBinding, int i) {
        ItemThemeFullScreenBinding itemThemeFullScreenBinding = (ItemThemeFullScreenBinding) viewBinding;
        Intrinsics.checkNotNullParameter(itemThemeFullScreenBinding, "<this>");
        ConstraintLayout root = itemThemeFullScreenBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        ViewExtensionsKt.setSmartClickListener(root, view -> {
            if (listener != null) {
                listener.invoke(i);
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * Any exception from the image load, the tint or colour parsing is caught and printed. The
     * steps that already ran stay applied and the rest are skipped. For example, if
     * Color.parseColor rejects primaryColor, the image request and the stroke tint have already
     * been issued.
     */
    @Override
    public final void bindViews(ViewBinding viewBinding, Object obj) {
        ItemThemeFullScreenBinding itemThemeFullScreenBinding = (ItemThemeFullScreenBinding) viewBinding;
        HomeBackgroundModel homeBackgroundModel = (HomeBackgroundModel) obj;
        Intrinsics.checkNotNullParameter(itemThemeFullScreenBinding, "<this>");
        ImageFilterView imageFilterView = itemThemeFullScreenBinding.ivThemeImage;
        Intrinsics.checkNotNullParameter(homeBackgroundModel, "model");
        String primaryColor = homeBackgroundModel.primaryColor;
        String background = homeBackgroundModel.background;
        try {
            Context context = itemThemeFullScreenBinding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            Drawable drawableAppTheme = ContextExtensionsKt.getDrawableAppTheme(context, background);
            // Disk caching is turned off, and the ObjectKey built from background becomes part of
            // the request's cache key, so a row rebound to a different background does not reuse
            // the previous result.
            Glide.with(imageFilterView).load(drawableAppTheme).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)).signature(new ObjectKey(background)).into(imageFilterView);
            ImageFilterView strokeView = itemThemeFullScreenBinding.ivThemeStroke;
            Intrinsics.checkNotNullExpressionValue(strokeView, "ivThemeStroke");
            ViewExtensionsKt.applyBackgroundTint(strokeView, primaryColor);
            AppCompatImageView appCompatImageView = itemThemeFullScreenBinding.ivBottomNav;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "ivBottomNav");
            // The string names the path inside the given drawable that gets recoloured.
            // Color.parseColor accepts forms such as #RRGGBB and throws IllegalArgumentException
            // otherwise, which the catch below absorbs.
            ContextExtensionsKt.applyColorToVectorPath(appCompatImageView, "path_add_button", 2131234524, Color.parseColor(primaryColor));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Bit 2 of mask takes the default item callback, as the Kotlin default argument did. */
    public ThemeAdapter(Function3 inflate, DiffUtil.ItemCallback callback, int mask, DefaultConstructorMarker marker) {
        // Example: mask 2 or 3 selects a new BaseDiffUtils and ignores callback, while mask 0 or 1
        // passes callback through unchanged.
        super(inflate, (mask & 2) != 0 ? new BaseDiffUtils() : callback);
    }
}
