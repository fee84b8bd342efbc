/*
 * Inflates the language bottom-sheet layout into its view binding, as a three-argument Kotlin
 * function reference that can be passed around as a value. The generic invoke unboxes its
 * arguments and forwards to the typed invoke. The typed invoke inflates the layout, attaches it to
 * the parent when asked, and then checks each required child in turn.
 */
package app.dispatch3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selbero.R;
import com.selbero.databinding.BottomSheetLanguageBinding;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetLanguageInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * A single shared instance. Its arguments record arity 3, the binding class, the method name
     * and its JVM signature for Kotlin reflection, with flag value 0.
     */
    public static final BottomSheetLanguageInflater BOTTOM_SHEET_LANGUAGE_INFLATER = new BottomSheetLanguageInflater(3, BottomSheetLanguageBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/selbero/databinding/BottomSheetLanguageBinding;", 0);

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // A null third argument fails on unboxing with a NullPointerException.
        return invoke((LayoutInflater) obj, (ViewGroup) obj2, ((Boolean) obj3).booleanValue());
    }

    public final BottomSheetLanguageBinding invoke(LayoutInflater p0, ViewGroup p1, boolean p2) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // The layout is inflated with attachToRoot false, so the new root view is returned rather
        // than the parent. When p2 is true the view is attached by hand, which needs p1 to be
        // non-null.
        View view = p0.inflate(R.layout.bottom_sheet_language, p1, false);
        if (p2) {
            p1.addView(view);
        }
        // i always holds the ID being checked. If, say, the list is found but tvCancel is not, the
        // exception names tvCancel.
        int i = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
        if (recyclerView != null) {
            i = R.id.tvCancel;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvCancel);
            if (appCompatTextView != null) {
                i = R.id.tvSelectLanguage;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvSelectLanguage);
                if (textView != null) {
                    // tvSelectLanguage must exist for inflation to succeed, though only the root,
                    // the list and the cancel text reach the binding. The root must also be a
                    // ConstraintLayout or the cast fails.
                    return new BottomSheetLanguageBinding((ConstraintLayout) view, recyclerView, appCompatTextView);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public BottomSheetLanguageInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
