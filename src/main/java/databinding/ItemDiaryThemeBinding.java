/*
 * Binds one diary background row from item_diary_theme: a premium group and the theme image under
 * a constraint layout root. inflate always inflates detached, attaches by hand when asked, and
 * passes the row to bind, which checks the two children in order before building the binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selbero.R;

/** Binding of a diary background row (item_diary_theme). */
public final class ItemDiaryThemeBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Group groupPremium;
    public final AppCompatImageView ivDiaryTheme;

    public ItemDiaryThemeBinding(ConstraintLayout root, Group groupPremium, AppCompatImageView ivDiaryTheme) {
        this.root = root;
        this.groupPremium = groupPremium;
        this.ivDiaryTheme = ivDiaryTheme;
    }

    /**
     * Returning bind(root) rather than the parent keeps the row as the binding's root even when
     * attachToParent is true; a true flag with a null parent fails at addView.
     */
    public static ItemDiaryThemeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_diary_theme, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemDiaryThemeBinding bind(View rootView) {
        // Checked first, so a row missing both views reports group_premium.
        Group groupPremium = ViewBindings.findChildViewById(rootView, R.id.group_premium);
        if (groupPremium == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.group_premium)));
        }
        AppCompatImageView ivDiaryTheme = ViewBindings.findChildViewById(rootView, R.id.iv_diary_theme);
        if (ivDiaryTheme == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.iv_diary_theme)));
        }
        // A row whose root is not a ConstraintLayout throws ClassCastException here.
        return new ItemDiaryThemeBinding((ConstraintLayout) rootView, groupPremium, ivDiaryTheme);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
