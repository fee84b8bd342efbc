/*
 * Binds one diary list row: an emoji image and six text labels under a constraint layout root.
 * inflate builds the row from item_diary and hands it to bind, which looks up every child by id,
 * throws on the first one missing and only then calls the constructor. bind is public, so an
 * already inflated row can be bound without inflating again.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selbero.R;

/** Binding of a diary list row (item_diary). */
public final class ItemDiaryBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView ivEmoji;
    public final AppCompatTextView tvDay;
    public final AppCompatTextView tvDescription;
    public final AppCompatTextView tvMonthYear;
    public final AppCompatTextView tvTime;
    public final AppCompatTextView tvTitle;
    public final AppCompatTextView tvWeekDay;

    public ItemDiaryBinding(ConstraintLayout root, AppCompatImageView ivEmoji, AppCompatTextView tvDay, AppCompatTextView tvDescription, AppCompatTextView tvMonthYear, AppCompatTextView tvTime, AppCompatTextView tvTitle, AppCompatTextView tvWeekDay) {
        this.root = root;
        this.ivEmoji = ivEmoji;
        this.tvDay = tvDay;
        this.tvDescription = tvDescription;
        this.tvMonthYear = tvMonthYear;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvWeekDay = tvWeekDay;
    }

    public static ItemDiaryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false so the call returns the row itself rather than
        // the parent, while the parent still supplies layout params for the row's root.
        View root = inflater.inflate(R.layout.item_diary, parent, false);
        // Attaching by hand afterwards matches what the inflater would do; a true flag with a null
        // parent fails here with NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups use ViewBindings.findChildViewById, which searches only below the root, takes the
     * first match in child order and returns null when the root is not a ViewGroup. The result is
     * generic, so a view of the wrong type throws ClassCastException on assignment.
     */
    public static ItemDiaryBinding bind(View rootView) {
        AppCompatImageView ivEmoji = ViewBindings.findChildViewById(rootView, R.id.iv_emoji);
        if (ivEmoji == null) {
            // The message names the id as the resource system knows it, in the form
            // package:id/iv_emoji, so a view dropped from item_diary shows up at bind time rather
            // than as a later null.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.iv_emoji)));
        }
        AppCompatTextView tvDay = ViewBindings.findChildViewById(rootView, R.id.tv_day);
        if (tvDay == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_day)));
        }
        AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, R.id.tv_description);
        if (tvDescription == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_description)));
        }
        AppCompatTextView tvMonthYear = ViewBindings.findChildViewById(rootView, R.id.tv_month_year);
        if (tvMonthYear == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_month_year)));
        }
        AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, R.id.tv_time);
        if (tvTime == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_time)));
        }
        AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
        if (tvTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_title)));
        }
        AppCompatTextView tvWeekDay = ViewBindings.findChildViewById(rootView, R.id.tv_week_day);
        if (tvWeekDay == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_week_day)));
        }
        // The cast needs item_diary's root to be a ConstraintLayout; any other root type throws
        // ClassCastException even after all seven lookups pass.
        return new ItemDiaryBinding((ConstraintLayout) rootView, ivEmoji, tvDay, tvDescription, tvMonthYear, tvTime, tvTitle, tvWeekDay);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
