/*
 * Function object that inflates the splash layout from a LayoutInflater and wraps it in a
 * SplashActivityBinding. invoke inflates with no parent, then looks up six child views by id in a
 * fixed order. Before each lookup it sets missingId to the id it is about to look for, so when a
 * lookup returns null, missingId still names that first missing child, and the method throws
 * NullPointerException with its resource name. Only the included layout, the spinner and the last
 * text view go into the binding; the other three lookups only check that the view is present.
 */
package app.splash;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.selbero.databinding.SplashActivityBinding;
import com.selbero.databinding.IncludedLayoutBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function reference to SplashActivityBinding.inflate(LayoutInflater). It inflates the splash
 * layout with no parent and checks that every required child view is present.
 */
public final class ActivitySplashBindingInflater extends FunctionReferenceImpl implements Function1 {

    /**
     * Shared instance; the arity of 1 and the signature string describe the one-argument inflate
     * method that this object stands for.
     */
    public static final ActivitySplashBindingInflater INSTANCE = new ActivitySplashBindingInflater(1, SplashActivityBinding.class, "inflate",
            "inflate(Landroid/view/LayoutInflater;)Lcom/selbero/databinding/SplashActivityBinding;", 0);

    public ActivitySplashBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater inflater = (LayoutInflater) obj;
        // Inflating with a null root and attachToRoot false leaves the view without a parent, and
        // its root must be the ConstraintLayout it is cast to below.
        View view = inflater.inflate(2131558438, null, false);
        ConstraintLayout rootLayout = (ConstraintLayout) view;
        // id of the first required child that is missing
        int missingId = 2131362171;
        View includedView = ViewBindings.findChildViewById(view, 2131362171);
        if (includedView != null) {
            // The included layout is bound before the remaining checks, but a later failure still
            // throws, so no partial binding is ever returned.
            IncludedLayoutBinding includedBinding = IncludedLayoutBinding.bind(includedView);
            missingId = 2131362200;
            if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131362200) != null) {
                missingId = 2131362294;
                if ((ImageFilterView) ViewBindings.findChildViewById(view, 2131362294) != null) {
                    missingId = 2131362657;
                    SpinKitView spinKitView = (SpinKitView) ViewBindings.findChildViewById(view, 2131362657);
                    if (spinKitView != null) {
                        missingId = 2131362904;
                        if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131362904) != null) {
                            missingId = 2131362905;
                            AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131362905);
                            if (textView != null) {
                                return new SplashActivityBinding(rootLayout, includedBinding, spinKitView, textView);
                            }
                        }
                    }
                }
            }
        }
        // For example, if the spinner is absent, missingId holds the spinner id that was set just
        // before its lookup, and that resource name goes into the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
