/*
 * Acts as a Kotlin function reference to ActivityAppThemesBinding.inflate. It takes a
 * LayoutInflater, inflates the themes layout and checks each required child view by ID before
 * building the binding. The ID being checked is kept in i, so the first lookup that returns null
 * ends the chain, and the resource name of that ID is put in the thrown NullPointerException. Some
 * views are only checked for presence. The binding keeps only the root, the included layout, one
 * image view, the tab layout and the view pager.
 */
package themes.ui;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;

import com.selbero.databinding.ActivityAppThemesBinding;
import com.selbero.databinding.IncludedLayoutBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.fenrelix.core.utils.SmartViewPager;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class AppThemesBindingInflater extends FunctionReferenceImpl implements Function1 {

    /**
     * Single shared instance with no state. The arguments give arity 1, the owner class, the
     * method name, its JVM signature and flags, which FunctionReferenceImpl keeps to describe the
     * reference.
     */
    public static final AppThemesBindingInflater INSTANCE = new AppThemesBindingInflater(1, ActivityAppThemesBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/selbero/databinding/ActivityAppThemesBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater p0 = (LayoutInflater) obj;
        // A null inflater throws at once, naming the parameter p0.
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Inflated with no parent and without attaching, so the returned view is the layout's own
        // top element.
        View viewInflate = p0.inflate(2131558428, null, false);
        // i is updated before every lookup, so after a failed lookup it still holds the ID that
        // was missing.
        int i = 2131361891;
        // This view is required to exist, but the found view is not kept.
        if (((AppBarLayout) ViewBindings.findChildViewById(viewInflate, 2131361891)) != null) {
            // The cast happens before the remaining checks. A root that is not a ConstraintLayout
            // throws ClassCastException rather than the missing-view error.
            ConstraintLayout root = (ConstraintLayout) viewInflate;
            i = 2131362087;
            if (((FragmentContainerView) ViewBindings.findChildViewById(viewInflate, 2131362087)) != null) {
                i = 2131362090;
                if (((FragmentContainerView) ViewBindings.findChildViewById(viewInflate, 2131362090)) != null) {
                    i = 2131362171;
                    View viewFindViewByIdInChildren = ViewBindings.findChildViewById(viewInflate, 2131362171);
                    if (viewFindViewByIdInChildren != null) {
                        // The included subtree gets its own binding, which is then stored inside
                        // the outer one.
                        IncludedLayoutBinding include = IncludedLayoutBinding.bind(viewFindViewByIdInChildren);
                        i = 2131362199;
                        AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(viewInflate, 2131362199);
                        if (imageView != null) {
                            i = 2131362200;
                            // This second image view is required but is not passed to the binding.
                            if (((AppCompatImageView) ViewBindings.findChildViewById(viewInflate, 2131362200)) != null) {
                                i = 2131362774;
                                TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(viewInflate, 2131362774);
                                if (tabLayout != null) {
                                    i = 2131362911;
                                    if (((AppCompatTextView) ViewBindings.findChildViewById(viewInflate, 2131362911)) != null) {
                                        i = 2131362960;
                                        SmartViewPager viewPager = (SmartViewPager) ViewBindings.findChildViewById(viewInflate, 2131362960);
                                        if (viewPager != null) {
                                            // Reached only when every lookup succeeded. Five
                                            // values go to the binding, and the presence-only
                                            // views are dropped.
                                            return new ActivityAppThemesBinding(root, include, imageView, tabLayout, viewPager);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup. getResourceName turns the numeric ID in i into a
        // readable name for the message.
        String strResourceName = viewInflate.getResources().getResourceName(i);
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(strResourceName));
        throw nullPointerException;
    }

    public AppThemesBindingInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
