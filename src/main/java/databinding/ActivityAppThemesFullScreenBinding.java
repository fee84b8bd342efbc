/*
 * Groups the views of the full-screen theme screen: a theme list, preview and type images, a back
 * image, two dividers, an apply view, a progress spinner, a title and an included layout's
 * binding. Instances come from the static inflate, which passes the inflater to the shared
 * AppThemesFullScreenInflater instance and casts its result. The constructor only stores the
 * references it is given.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.selbero.databinding.IncludedLayoutBinding;

import app.themes.fullscreen.AppThemesFullScreenInflater;

/** Binding of the full-screen themes layout; inflate runs AppThemesFullScreenInflater. */
public final class ActivityAppThemesFullScreenBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View dividerTop;
    public final View dividerBottom;
    /**
     * A nested binding for the included layout, not a view; its views are reached through that
     * binding.
     */
    public final IncludedLayoutBinding includedLayout;
    public final AppCompatImageView ivBack;
    public final AppCompatImageView ivTheme;
    public final AppCompatImageView ivType;
    public final SpinKitView progressCircular;
    public final RecyclerView rvThemes;
    public final AppCompatTextView tvTitle;
    public final View viewApply;

    /**
     * Takes every reference as given with no null checks, so a caller other than the inflater must
     * pass real views to keep the fields usable.
     */
    public ActivityAppThemesFullScreenBinding(ConstraintLayout root, View dividerTop, View dividerBottom, IncludedLayoutBinding includedLayout, AppCompatImageView ivBack, AppCompatImageView ivTheme, AppCompatImageView ivType, SpinKitView progressCircular, RecyclerView rvThemes, AppCompatTextView tvTitle, View viewApply) {
        this.root = root;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.includedLayout = includedLayout;
        this.ivBack = ivBack;
        this.ivTheme = ivTheme;
        this.ivType = ivType;
        this.progressCircular = progressCircular;
        this.rvThemes = rvThemes;
        this.tvTitle = tvTitle;
        this.viewApply = viewApply;
    }

    public static ActivityAppThemesFullScreenBinding inflate(LayoutInflater inflater) {
        // Throws ClassCastException if the shared instance returns another type.
        return (ActivityAppThemesFullScreenBinding) AppThemesFullScreenInflater.instance.invoke(inflater);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
