/*
 * Binds one language row from item_language_check, whose only required child is a radio button.
 * inflate inflates detached, adds the row to the parent when asked, and then bind checks for the
 * radio button before wrapping the root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selbero.R;

/** Binding of a language row of the language screen (item_language_check). */
public final class ItemLanguageCheckBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatRadioButton rbLanguage;

    public ItemLanguageCheckBinding(ConstraintLayout root, AppCompatRadioButton rbLanguage) {
        this.root = root;
        this.rbLanguage = rbLanguage;
    }

    public static ItemLanguageCheckBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with false still applies the parent's layout params to the row without
        // attaching it; a true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_language_check, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemLanguageCheckBinding bind(View rootView) {
        AppCompatRadioButton rbLanguage = ViewBindings.findChildViewById(rootView, R.id.rbLanguage);
        if (rbLanguage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.rbLanguage)));
        }
        // Throws ClassCastException if the layout root is not a ConstraintLayout.
        return new ItemLanguageCheckBinding((ConstraintLayout) rootView, rbLanguage);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
