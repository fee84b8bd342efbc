/*
 * Inflates one mood pack list item and verifies its required child views, building an
 * ItemMoodPackBinding from the root and the views it keeps. invoke unpacks the three untyped
 * arguments, inflates against the given parent and optionally attaches the result. It then walks
 * the child lookups in a fixed order, each nested inside the previous success. The ID being
 * checked is recorded before every lookup, so a failure reports the first absent view. The card,
 * pack image and pack info views are checked only for presence and are not stored in the binding.
 */
package app.moods.packs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.selbero.R;

import databinding.ItemMoodPackBinding;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;

/**
 * Three-argument function reference to ItemMoodPackBinding.inflate(LayoutInflater, ViewGroup,
 * boolean), exposed as Function3. INSTANCE is shared.
 */
public final class ItemMoodPackBindingInflater extends FunctionReferenceImpl implements kotlin.jvm.functions.Function3 {
    public static final ItemMoodPackBindingInflater INSTANCE = new ItemMoodPackBindingInflater(3, ItemMoodPackBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/selbero/databinding/ItemMoodPackBinding;", 0);

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        // Unboxing the third argument throws NullPointerException if it is null; it has to be a
        // Boolean.
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Passing the parent lets its layout params apply to the root, while false leaves
        // attaching to the step below.
        View inflate = layoutInflater.inflate(R.layout.item_mood_pack, viewGroup, false);
        if (booleanValue) {
            // Attaching happens before the child checks, so the view is already in the parent when
            // a missing child leads to the exception.
            viewGroup.addView(inflate);
        }
        // Outer checks write id directly. From packMoodImage onwards the nested checks write
        // innerId, which is copied into id on the way out.
        int id = R.id.cardView;
        if (((CardView) ViewBindings.findChildViewById(inflate, R.id.cardView)) != null) {
            id = R.id.moodGroup;
            Group group = (Group) ViewBindings.findChildViewById(inflate, R.id.moodGroup);
            if (group != null) {
                id = R.id.packImage;
                if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.packImage)) != null) {
                    int innerId = R.id.packMoodImage;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.packMoodImage);
                    if (appCompatImageView != null) {
                        innerId = R.id.recyclerView;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerView);
                        if (recyclerView != null) {
                            innerId = R.id.tvPackInfo;
                            if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvPackInfo)) != null) {
                                innerId = R.id.tvPackName;
                                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvPackName);
                                if (appCompatTextView != null) {
                                    innerId = R.id.viewBottomDivider;
                                    View findViewByIdInChildren = ViewBindings.findChildViewById(inflate, R.id.viewBottomDivider);
                                    if (findViewByIdInChildren != null) {
                                        innerId = R.id.viewTopDivider;
                                        View findViewByIdInChildren2 = ViewBindings.findChildViewById(inflate, R.id.viewTopDivider);
                                        if (findViewByIdInChildren2 != null) {
                                            return new ItemMoodPackBinding((ConstraintLayout) inflate, group, appCompatImageView, recyclerView, appCompatTextView, findViewByIdInChildren, findViewByIdInChildren2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Example: if tvPackName is missing, innerId was last set to tvPackName, so
                    // that name reaches the message.
                    id = innerId;
                }
            }
        }
        // A missing cardView, moodGroup or packImage leaves id at that view's ID, since the copy
        // from innerId is reached only after packImage is found.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    public ItemMoodPackBindingInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
