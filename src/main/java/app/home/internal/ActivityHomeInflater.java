/*
 * Inflates the home screen layout into an ActivityHomeBinding. The inflater is a Kotlin function
 * reference, so it can be passed wherever a function from LayoutInflater to binding is expected,
 * as HiltInjectedActivity does with INSTANCE. invoke looks up the required views in a fixed order:
 * the fragment container, the ad include, the navigation include and its children, then one last
 * image view. Before most lookups it records that view's id, so the first null lookup leaves the
 * right id behind for the NullPointerException message. No state is kept between calls.
 */
package app.home.internal;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;

import com.selbero.databinding.ActivityHomeBinding;
import com.selbero.databinding.IncludedLayoutBinding;
import com.selbero.databinding.NavigationBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ActivityHomeInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * Arity 1, owner, name and JVM signature identify ActivityHomeBinding.inflate to the Kotlin
     * runtime; invoke does the inflation itself and does not use them.
     */
    public static final ActivityHomeInflater INSTANCE = new ActivityHomeInflater(1, ActivityHomeBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/selbero/databinding/ActivityHomeBinding;", 0);

    public ActivityHomeInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    // Inflates the home layout; throws with the id of the first required view that is missing
    @Override
    public final Object invoke(Object layoutInflater) {
        LayoutInflater layoutInflater2 = (LayoutInflater) layoutInflater;

        // A null inflater throws here, naming the parameter p0.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater2, "p0");
        // The layout is inflated with no parent and is not attached, so the returned view is the
        // layout's own root, which is later cast to ConstraintLayout as the binding root.
        View view = layoutInflater2.inflate(2131558431, null, false);

        int missingId = 2131361980;
        FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(view, 2131361980);
        // A missing top-level view leaves this labeled block, either by falling out or by break,
        // and reaches the shared throw after it; only a complete set of views returns from inside.
        missing:
        {
            if (fragmentContainer != null) {
                missingId = 2131362171;
                View adView = ViewBindings.findChildViewById(view, 2131362171);
                if (adView != null) {
                    IncludedLayoutBinding ad = IncludedLayoutBinding.bind(adView);
                    // Unlike the other lookups, missingId is not set before this one; the path
                    // taken when it is null sets it afterwards.
                    View navigationView = ViewBindings.findChildViewById(view, 2131362179);
                    if (navigationView != null) {
                        // Children of the navigation include have their own tracker and are looked
                        // up inside navigationView, so their failures throw from within rather
                        // than through the labeled block.
                        int missingNavigationId = 2131362076;
                        // Only presence is checked here; the Flow, and the views checked the same
                        // way further in, are not kept in any binding.
                        if ((Flow) ViewBindings.findChildViewById(navigationView, 2131362076) != null) {
                            missingNavigationId = 2131362193;
                            ImageFilterView navigationIcon = (ImageFilterView) ViewBindings.findChildViewById(navigationView, 2131362193);
                            if (navigationIcon != null) {
                                missingNavigationId = 2131362203;
                                AppCompatCheckedTextView firstTab = (AppCompatCheckedTextView) ViewBindings.findChildViewById(navigationView, 2131362203);
                                if (firstTab != null) {
                                    missingNavigationId = 2131362232;
                                    AppCompatCheckedTextView secondTab = (AppCompatCheckedTextView) ViewBindings.findChildViewById(navigationView, 2131362232);
                                    if (secondTab != null) {
                                        missingNavigationId = 2131362241;
                                        AppCompatCheckedTextView thirdTab = (AppCompatCheckedTextView) ViewBindings.findChildViewById(navigationView, 2131362241);
                                        if (thirdTab != null) {
                                            missingNavigationId = 2131362291;
                                            AppCompatCheckedTextView fourthTab = (AppCompatCheckedTextView) ViewBindings.findChildViewById(navigationView, 2131362291);
                                            if (fourthTab != null) {
                                                missingNavigationId = 2131362837;
                                                if ((AppCompatCheckedTextView) ViewBindings.findChildViewById(navigationView, 2131362837) != null) {
                                                    missingNavigationId = 2131362942;
                                                    if ((ImageFilterView) ViewBindings.findChildViewById(navigationView, 2131362942) != null) {
                                                        // NavigationBinding receives the navigation root,
                                                        // its icon and four tabs, and is built only after
                                                        // every navigation child has been found.
                                                        NavigationBinding navigation = new NavigationBinding((ConstraintLayout) navigationView, navigationIcon, firstTab, secondTab, thirdTab, fourthTab);
                                                        if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131362200) != null) {
                                                            return new ActivityHomeBinding((ConstraintLayout) view, fragmentContainer, ad, navigation);
                                                        }
                                                        missingId = 2131362200;
                                                        break missing;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // For example, if the second tab lookup returns null, missingNavigationId
                        // still holds the id set just before it, and that id's resource name ends
                        // up in the message.
                        String resourceName = navigationView.getResources().getResourceName(missingNavigationId);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                    missingId = 2131362179;
                }
            }
        }

        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
