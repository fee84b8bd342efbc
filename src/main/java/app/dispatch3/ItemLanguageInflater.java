/*
 * Inflates one language row, item_language, into its binding, as a three-argument function
 * reference that the injected language adapter is built with.
 */
package app.dispatch3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selbero.R;
import com.selbero.databinding.ItemLanguageBinding;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ItemLanguageInflater extends FunctionReferenceImpl implements Function3 {
    public static final ItemLanguageInflater ITEM_LANGUAGE_INFLATER = new ItemLanguageInflater(3, ItemLanguageBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/selbero/databinding/ItemLanguageBinding;", 0);

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Boolean unboxing throws on a null third argument.
        return invoke((LayoutInflater) obj, (ViewGroup) obj2, ((Boolean) obj3).booleanValue());
    }

    public final ItemLanguageBinding invoke(LayoutInflater p0, ViewGroup p1, boolean p2) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // The view is not attached during inflation. It is attached afterwards only when p2 is
        // true, and then p1 must be non-null.
        View view = p0.inflate(R.layout.item_language, p1, false);
        if (p2) {
            p1.addView(view);
        }
        // The radio button rbLanguage is the only required child; if it is absent, its resource
        // name goes into the NullPointerException message. The root must be a ConstraintLayout for
        // the cast to pass.
        int i = R.id.rbLanguage;
        AppCompatRadioButton appCompatRadioButton = (AppCompatRadioButton) ViewBindings.findChildViewById(view, R.id.rbLanguage);
        if (appCompatRadioButton != null) {
            return new ItemLanguageBinding((ConstraintLayout) view, appCompatRadioButton);
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public ItemLanguageInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
