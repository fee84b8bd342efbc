/*
 * Binds one bullet row from item_text_bullet: a premium group, a bullet image and a premium
 * overlay view under a constraint layout root. inflate inflates detached, attaches to the parent
 * only when asked, and passes the row to bind. bind checks the three children in order and throws
 * on the first missing one, so a binding is never built with a null field.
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

/** Binding of a bullet row (item_text_bullet). */
public final class ItemTextBulletBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Group groupPremium;
    public final AppCompatImageView ivBullet;
    public final View viewPremium;

    public ItemTextBulletBinding(ConstraintLayout root, Group groupPremium, AppCompatImageView ivBullet, View viewPremium) {
        this.root = root;
        this.groupPremium = groupPremium;
        this.ivBullet = ivBullet;
        this.viewPremium = viewPremium;
    }

    /**
     * With attachToRoot false the inflater returns the row itself; with true it would return the
     * parent, and bind would search and cast the wrong view.
     */
    public static ItemTextBulletBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_text_bullet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemTextBulletBinding bind(View rootView) {
        Group groupPremium = ViewBindings.findChildViewById(rootView, R.id.group_premium);
        if (groupPremium == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.group_premium)));
        }
        AppCompatImageView ivBullet = ViewBindings.findChildViewById(rootView, R.id.iv_bullet);
        if (ivBullet == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.iv_bullet)));
        }
        // view_premium may be any View type, so only its presence is checked.
        View viewPremium = ViewBindings.findChildViewById(rootView, R.id.view_premium);
        if (viewPremium == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.view_premium)));
        }
        // Needs the layout root to be a ConstraintLayout, else ClassCastException.
        return new ItemTextBulletBinding((ConstraintLayout) rootView, groupPremium, ivBullet, viewPremium);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
