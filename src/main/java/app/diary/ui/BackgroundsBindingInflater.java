/*
 * Acts as the three-argument function reference FragmentDiaryBackgroundsBinding::inflate, so
 * InjectableFragmentBase can hand one shared INSTANCE to BaseFragment for building the fragment's
 * view binding. invoke inflates the layout, attaches it when asked, and builds the binding from
 * the root ConstraintLayout and its RecyclerView child.
 */
package app.diary.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.selbero.databinding.FragmentDiaryBackgroundsBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class BackgroundsBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final BackgroundsBindingInflater INSTANCE = new BackgroundsBindingInflater(3, FragmentDiaryBackgroundsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/selbero/databinding/FragmentDiaryBackgroundsBinding;", 0);

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        LayoutInflater inflater = (LayoutInflater) p1;
        ViewGroup parent = (ViewGroup) p2;
        boolean booleanValue = ((Boolean) p3).booleanValue();
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Inflates without attaching so that the root view is returned. When the third argument is
        // true, the root is added to parent afterwards, which then requires a non-null parent.
        View viewInflate = inflater.inflate(2131558487, parent, false);
        if (booleanValue) {
            parent.addView(viewInflate);
        }
        int i = 2131362687;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(viewInflate, i);
        if (recyclerView != null) {
            return new FragmentDiaryBackgroundsBinding((ConstraintLayout) viewInflate, recyclerView);
        }
        // A missing RecyclerView stops binding with a NullPointerException that names the absent
        // resource.
        String resourceName = viewInflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public BackgroundsBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
