/*
 * Turns a LayoutInflater into the activity's view binding. It inflates the layout with no parent,
 * then looks up each required child by id in a fixed order. Every lookup must return non-null for
 * the binding to be built. The first lookup that fails ends the chain, and its id becomes a
 * resource name in the thrown NullPointerException. The shared instance describes itself as a
 * one-argument inflate reference on the binding class, so it can be passed wherever a Function1 is
 * expected.
 */
package app.themes.fullscreen;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.selbero.R;
import com.github.ybq.android.spinkit.SpinKitView;

import databinding.ActivityAppThemesFullScreenBinding;
import com.selbero.databinding.IncludedLayoutBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/* Inflates the full-screen themes activity layout and binds its views. */
public final class AppThemesFullScreenInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * This is the single shared instance. Arity 1 matches invoke's one argument, and the name and
     * signature strings are what the reference reports about itself.
     */
    public static final AppThemesFullScreenInflater instance = new AppThemesFullScreenInflater(1, ActivityAppThemesFullScreenBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/selbero/databinding/ActivityAppThemesFullScreenBinding;", 0);

    public AppThemesFullScreenInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException for anything that is not a LayoutInflater, and the
        // null check throws before any inflation starts.
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        View viewInflate = layoutInflater.inflate(R.layout.activity_app_themes_full_screen, (ViewGroup) null, false);
        // The layout's root must be a ConstraintLayout, or this cast fails before any child is
        // checked.
        ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate;
        // id always holds the id currently being looked up, so when a check fails, the message
        // below names exactly that view.
        int id = 2131362077;
        // This view and the text view checked further down must exist, but neither is passed to
        // the binding constructor.
        if (((Flow) ViewBindings.findChildViewById(viewInflate, 2131362077)) != null) {
            id = 2131362101;
            View firstDivider = ViewBindings.findChildViewById(viewInflate, 2131362101);
            if (firstDivider != null) {
                id = 2131362102;
                View secondDivider = ViewBindings.findChildViewById(viewInflate, 2131362102);
                if (secondDivider != null) {
                    id = 2131362171;
                    View includedView = ViewBindings.findChildViewById(viewInflate, 2131362171);
                    if (includedView != null) {
                        // The included view is wrapped in its own binding before the lookups
                        // continue, and that binding, not the raw view, goes into the result.
                        IncludedLayoutBinding includedLayoutBinding = IncludedLayoutBinding.bind(includedView);
                        id = 2131362199;
                        AppCompatImageView backButton = (AppCompatImageView) ViewBindings.findChildViewById(viewInflate, 2131362199);
                        if (backButton != null) {
                            id = 2131362200;
                            AppCompatImageView secondImage = (AppCompatImageView) ViewBindings.findChildViewById(viewInflate, 2131362200);
                            if (secondImage != null) {
                                id = 2131362307;
                                AppCompatImageView toolTipImage = (AppCompatImageView) ViewBindings.findChildViewById(viewInflate, 2131362307);
                                if (toolTipImage != null) {
                                    id = 2131362657;
                                    SpinKitView spinKitView = (SpinKitView) ViewBindings.findChildViewById(viewInflate, 2131362657);
                                    if (spinKitView != null) {
                                        id = 2131362695;
                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(viewInflate, 2131362695);
                                        if (recyclerView != null) {
                                            id = 2131362839;
                                            if (((AppCompatTextView) ViewBindings.findChildViewById(viewInflate, 2131362839)) != null) {
                                                id = 2131362911;
                                                AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(viewInflate, 2131362911);
                                                if (titleText != null) {
                                                    id = 2131362936;
                                                    View toolbarView = ViewBindings.findChildViewById(viewInflate, 2131362936);
                                                    if (toolbarView != null) {
                                                        // This line is reached only when every lookup above
                                                        // returned non-null.
                                                        return new ActivityAppThemesFullScreenBinding(constraintLayout, firstDivider, secondDivider, includedLayoutBinding, backButton, secondImage, toolTipImage, spinKitView, recyclerView, titleText, toolbarView);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/name form for the message,
        // and it throws Resources.NotFoundException if the id is unknown.
        String resourceName = viewInflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
