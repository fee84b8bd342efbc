/*
 * Holds a bar chart, three value labels and a row of mood icons under a constraint layout root.
 * The static inflate forwards the inflater, parent and attach flag to the shared
 * InsightsFragmentLambda instance and casts what comes back.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.BarChart;

import app.insights.InsightsFragmentLambda;

/** View binding of the insights layout (fragment_insights); inflate logic in InsightsFragmentLambda. */
public final class BackgroundPickerBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final BarChart barChart;
    public final AppCompatTextView valueText;
    public final AppCompatTextView secondValueText;
    public final AppCompatTextView thirdValueText;
    /** The chosen mood pack's ten moods, one under each bar. */
    public final LinearLayout moodIcons;

    public BackgroundPickerBinding(ConstraintLayout root, BarChart barChart, AppCompatTextView valueText,
                                   AppCompatTextView secondValueText, AppCompatTextView thirdValueText, LinearLayout moodIcons) {
        this.root = root;
        this.barChart = barChart;
        this.valueText = valueText;
        this.secondValueText = secondValueText;
        this.thirdValueText = thirdValueText;
        this.moodIcons = moodIcons;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Arguments go through unchanged, so how the parent and attach flag are handled is up to the
     * shared instance; a result of another type throws ClassCastException.
     */
    public static BackgroundPickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (BackgroundPickerBinding) InsightsFragmentLambda.INSTANCE.invoke(inflater, parent, attachToParent);
    }
}
