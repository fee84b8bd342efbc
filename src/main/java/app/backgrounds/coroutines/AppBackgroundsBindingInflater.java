/*
 * Acts as a three-argument function reference to AppBackgroundsBinding.inflate. It inflates the
 * backgrounds layout and adds the view to the parent only when the Boolean is true. It then finds
 * the loading spinner and the backgrounds list and wraps them with the root ConstraintLayout in a
 * binding. A missing child makes it throw NullPointerException naming that view's resource.
 */
package app.backgrounds.coroutines;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selbero.R;
import com.github.ybq.android.spinkit.SpinKitView;

import androidx.viewbinding.ViewBindings;

import com.selbero.databinding.AppBackgroundsBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class AppBackgroundsBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * One shared instance; arity 3 and the signature string describe the referenced static inflate
     * method for Kotlin reflection.
     */
    public static final AppBackgroundsBindingInflater INFLATER = new AppBackgroundsBindingInflater(3, AppBackgroundsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/selbero/databinding/AppBackgroundsBinding;", 0);

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup parent = (ViewGroup) parentArg;
        boolean booleanValue = (Boolean) attachArg;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Inflating with attachToRoot false makes inflate return the layout root itself, which the
        // later cast to ConstraintLayout needs; attaching is done by hand afterwards.
        View viewInflate = inflater.inflate(R.layout.fragment_app_backgrounds, parent, false);
        if (booleanValue) {
            parent.addView(viewInflate);
        }
        int missingId;
        // The spinner is checked first, so when both views are missing the error names loadingBar.
        SpinKitView spinKitView = (SpinKitView) ViewBindings.findChildViewById(viewInflate, R.id.loadingBar);
        if (spinKitView != null) {
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(viewInflate, R.id.rv_backgrounds);
            if (recyclerView != null) {
                return new AppBackgroundsBinding((ConstraintLayout) viewInflate, spinKitView, recyclerView);
            }
            missingId = R.id.rv_backgrounds;
        } else {
            missingId = R.id.loadingBar;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
    }

    public AppBackgroundsBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
