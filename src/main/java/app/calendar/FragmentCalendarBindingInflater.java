/*
 * Inflates the calendar fragment's layout and binds its views, exposed as a three-argument
 * function (LayoutInflater, parent ViewGroup, attach flag) through the INSTANCE singleton. It
 * looks up each required child by id in a fixed order, and on the first one it cannot find it
 * throws a NullPointerException naming that id's resource. When all are found it builds a
 * FragmentCalendarBinding from the root ConstraintLayout and nine children. rlItems must exist but
 * is not passed to the binding.
 */
package app.calendar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selbero.R;
import com.selbero.databinding.FragmentCalendarBinding;
import com.github.ybq.android.spinkit.SpinKitView;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

// Inflates the FragmentCalendarBinding view from the fragment's layout.
public final class FragmentCalendarBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Single shared instance that mirrors FragmentCalendarBinding.inflate with arity 3; the
     * signature string names that method.
     */
    public static final FragmentCalendarBindingInflater INSTANCE = new FragmentCalendarBindingInflater(3, FragmentCalendarBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/selbero/databinding/FragmentCalendarBinding;", 0);

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        final LayoutInflater layoutInflater = (LayoutInflater) obj;
        final ViewGroup viewGroup = (ViewGroup) obj2;
        // Unboxing throws NullPointerException if the third argument is null.
        final boolean booleanValue = (Boolean) obj3;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // The view is inflated unattached and added by hand below; if attach is true while the
        // parent is null, addView throws NullPointerException.
        final View inflate = layoutInflater.inflate(R.layout.fragment_calendar, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        // id always holds the view currently being looked up, so a failed lookup is reported by
        // its own name; for example, if ivNext is absent, id is still R.id.ivNext when the chain
        // falls through.
        int id = R.id.calendarLayout;
        final CalendarLayout calendarLayout = (CalendarLayout) ViewBindings.findChildViewById(inflate, R.id.calendarLayout);
        if (calendarLayout != null) {
            id = R.id.calendarView;
            final CalendarView calendarView = (CalendarView) ViewBindings.findChildViewById(inflate, R.id.calendarView);
            if (calendarView != null) {
                id = R.id.ivNext;
                final AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivNext);
                if (appCompatImageView != null) {
                    id = R.id.ivPrevious;
                    final AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ivPrevious);
                    if (appCompatImageView2 != null) {
                        id = R.id.progressBar;
                        final SpinKitView spinKitView = (SpinKitView) ViewBindings.findChildViewById(inflate, R.id.progressBar);
                        if (spinKitView != null) {
                            id = R.id.rlItems;
                            // rlItems is only checked for presence here.
                            if ((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.rlItems) != null) {
                                id = R.id.rvDiaries;
                                final RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rvDiaries);
                                if (recyclerView != null) {
                                    id = R.id.tvCreateDiary;
                                    final AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvCreateDiary);
                                    if (appCompatTextView != null) {
                                        id = R.id.tvMonth;
                                        final AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tvMonth);
                                        if (appCompatTextView2 != null) {
                                            id = R.id.tvTotalDiaries;
                                            // tvTotalDiaries is looked up as a plain View, so a
                                            // view of any type with this id passes the lookup.
                                            final View childViewById9 = ViewBindings.findChildViewById(inflate, R.id.tvTotalDiaries);
                                            if (childViewById9 != null) {
                                                // The root cast assumes the layout's top view is a
                                                // ConstraintLayout; any other root type throws
                                                // ClassCastException.
                                                return new FragmentCalendarBinding((ConstraintLayout) inflate, calendarLayout, calendarView, appCompatImageView, appCompatImageView2, spinKitView, recyclerView, appCompatTextView, appCompatTextView2, childViewById9);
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
        // Reached only after a failed lookup; getResourceName gives the id's "package:type/name"
        // form for the message.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public FragmentCalendarBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
