/*
 * Wraps a layout whose root is itself a RecyclerView, so the list doubles as the binding's root.
 */
package databinding;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selbero.R;

/** Binding of the security question drop-down (popup_security_questions): one list. */
public final class PopupQuestionsBinding implements ViewBinding {
    public final RecyclerView recyclerView;

    public PopupQuestionsBinding(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public RecyclerView getRoot() {
        return recyclerView;
    }

    public static PopupQuestionsBinding inflate(LayoutInflater inflater) {
        // A null parent means the root's layout width and height attributes are not applied; the
        // cast fails if the layout root is not a RecyclerView.
        return new PopupQuestionsBinding((RecyclerView) inflater.inflate(R.layout.popup_security_questions, null, false));
    }
}
