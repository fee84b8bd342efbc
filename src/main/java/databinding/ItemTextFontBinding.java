/*
 * Binds one font row from item_text_font: a premium group, a title label and a premium overlay
 * view under a constraint layout root. inflate inflates detached, adds the row to the parent when
 * asked, and hands it to bind, which checks the three children in order, throws on the first
 * missing one and only then builds the binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selbero.R;

/** Binding of a font row (item_text_font). */
public final class ItemTextFontBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Group groupPremium;
    public final AppCompatTextView tvTitle;
    public final View viewPremium;

    public ItemTextFontBinding(ConstraintLayout root, Group groupPremium, AppCompatTextView tvTitle, View viewPremium) {
        this.root = root;
        this.groupPremium = groupPremium;
        this.tvTitle = tvTitle;
        this.viewPremium = viewPremium;
    }

    public static ItemTextFontBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the row, not the parent, and the parent
        // still supplies layout params; a true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_text_font, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemTextFontBinding bind(View rootView) {
        Group groupPremium = ViewBindings.findChildViewById(rootView, R.id.group_premium);
        if (groupPremium == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.group_premium)));
        }
        // The lookup is generic, so an id that exists but belongs to a non-text view throws
        // ClassCastException on assignment rather than the missing-view error.
        AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
        if (tvTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_title)));
        }
        View viewPremium = ViewBindings.findChildViewById(rootView, R.id.view_premium);
        if (viewPremium == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.view_premium)));
        }
        return new ItemTextFontBinding((ConstraintLayout) rootView, groupPremium, tvTitle, viewPremium);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
