package app.themes.fullscreen;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.s_2;
import androidx.viewbinding.ViewBinding;

import app.dispatch3.ActionHandler;
import app.ui.models.HomeBackgroundModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;

import com.fenrelix.core.bases.BaseAdapter;
import com.fenrelix.core.extensions.ContextExtensionsKt;
import com.fenrelix.core.extensions.ViewExtensionsKt;

import databinding.ItemThemeFullScreenBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Binds full-screen theme items, each backed by a HomeBackgroundModel.
 */
public final class ThemeAdapter extends BaseAdapter {
    @Override
    public final void bindListeners(ViewBinding viewBinding, int i) {
        ItemThemeFullScreenBinding itemThemeFullScreenBinding = (ItemThemeFullScreenBinding) viewBinding;
        Intrinsics.checkNotNullParameter(itemThemeFullScreenBinding, "<this>");
        ConstraintLayout root = itemThemeFullScreenBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // The click handler keeps the position passed in here, so the adapter must rebind a row
        // when its position changes.
        ViewExtensionsKt.setSmartClickListener(root, new ActionHandler(this, i));
    }

    @Override
    public final void bindViews(ViewBinding viewBinding, Object obj) {
        ItemThemeFullScreenBinding itemThemeFullScreenBinding = (ItemThemeFullScreenBinding) viewBinding;
        HomeBackgroundModel homeBackgroundModel = (HomeBackgroundModel) obj;
        Intrinsics.checkNotNullParameter(itemThemeFullScreenBinding, "<this>");
        ImageFilterView imageFilterView = itemThemeFullScreenBinding.ivThemeImage;
        Intrinsics.checkNotNullParameter(homeBackgroundModel, "model");
        String primaryColor = homeBackgroundModel.primaryColor;
        String background = homeBackgroundModel.background;
        // Any exception below is only printed. The steps before the failing one stay applied and
        // the later ones are skipped, so a row can show the image without its tint.
        try {
            RequestManager requestManager = Glide.with(imageFilterView);
            Context context = itemThemeFullScreenBinding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            Drawable drawableAppTheme = ContextExtensionsKt.getDrawableAppTheme(context, background);
            RequestBuilder<Drawable> request = new RequestBuilder<>(requestManager.glide, requestManager, Drawable.class, requestManager.context).load(drawableAppTheme);
            // The cache signature is the background name, so two rows with the same name share a
            // cached image.
            request.apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.b)).signature(new ObjectKey(background)).into(imageFilterView);
            ImageFilterView strokeView = itemThemeFullScreenBinding.ivThemeStroke;
            Intrinsics.checkNotNullExpressionValue(strokeView, "ivThemeStroke");
            ViewExtensionsKt.applyBackgroundTint(strokeView, primaryColor);
            AppCompatImageView appCompatImageView = itemThemeFullScreenBinding.ivBottomNav;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "ivBottomNav");
            // Color.parseColor throws IllegalArgumentException on a malformed color string, and
            // the catch below absorbs it.
            ContextExtensionsKt.applyColorToVectorPath(appCompatImageView, "path_add_button", 2131234524, Color.parseColor(primaryColor));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ThemeAdapter(Function3 inflate, s_2 callback, int mask, DefaultConstructorMarker marker) {
        super(inflate, callback, mask, marker);
    }
}
