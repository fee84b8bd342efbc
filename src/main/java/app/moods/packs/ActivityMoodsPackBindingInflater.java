/*
 * Inflates the moods pack screen layout without a parent and checks its required child views
 * before building an ActivityMoodsPackBinding from them. Each lookup in invoke is nested inside
 * the previous one and records the ID it is about to check, so the first missing view is the one
 * named in the thrown NullPointerException. The included ad layout is wrapped in its own binding.
 * The complete icon and pack name text are only checked for presence and are not passed to the
 * binding.
 */
package app.moods.packs;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.selbero.R;
import com.github.ybq.android.spinkit.SpinKitView;

import com.selbero.databinding.ActivityMoodsPackBinding;
import com.selbero.databinding.IncludedLayoutBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityMoodsPackBindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared arity-one reference to ActivityMoodsPackBinding.inflate taking a LayoutInflater;
     * callers use this single instance.
     */
    public static final ActivityMoodsPackBindingInflater INSTANCE = new ActivityMoodsPackBindingInflater(1, ActivityMoodsPackBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/selbero/databinding/ActivityMoodsPackBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // A null parent and false attach leave the root detached, so the caller has to place it in
        // a window or view itself.
        View inflate = layoutInflater.inflate(R.layout.activity_moods_pack, null, false);
        int id = R.id.includedAdLayout;
        View findViewByIdInChildren = ViewBindings.findChildViewById(inflate, R.id.includedAdLayout);
        if (findViewByIdInChildren != null) {
            IncludedLayoutBinding bind = IncludedLayoutBinding.bind(findViewByIdInChildren);
            int innerId = R.id.ivClose;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivClose);
            if (appCompatImageView != null) {
                innerId = R.id.ivComplete;
                if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivComplete)) != null) {
                    innerId = R.id.progressCircular;
                    SpinKitView spinKitView = (SpinKitView) ViewBindings.findChildViewById(inflate, R.id.progressCircular);
                    if (spinKitView != null) {
                        innerId = R.id.recyclerView;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerView);
                        if (recyclerView != null) {
                            int textId = R.id.tvPackName;
                            if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvPackName)) != null) {
                                return new ActivityMoodsPackBinding((ConstraintLayout) inflate, bind, appCompatImageView, spinKitView, recyclerView);
                            }
                            innerId = textId;
                        }
                    }
                }
            }
            // Carries the failing inner ID out; if the included ad layout itself is missing, id
            // keeps its initial value and that ID is reported.
            id = innerId;
        }
        // Example: with the recycler view absent, innerId was last set to recyclerView, so the
        // message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    public ActivityMoodsPackBindingInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
