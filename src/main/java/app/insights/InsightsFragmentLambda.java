/*
 * Builds the insights binding. It inflates fragment_insights, optionally attaches it to the
 * parent, and looks up the five required child views. If every view is found it returns a
 * BackgroundPickerBinding; otherwise it throws with the name of the first missing view.
 */
package app.insights;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.selbero.R;

import databinding.BackgroundPickerBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** Reference to BackgroundPickerBinding.inflate: inflates fragment_insights and binds its views. */
public final class InsightsFragmentLambda extends FunctionReferenceImpl implements Function3 {
    /**
     * A single shared instance; it holds no state between calls.
     */
    public static final InsightsFragmentLambda INSTANCE = new InsightsFragmentLambda();

    public InsightsFragmentLambda() {
        // Arity 3 and the signature describe BackgroundPickerBinding.inflate for Kotlin
        // reflection; invoke does the inflation itself.
        super(3, BackgroundPickerBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Ldatabinding/BackgroundPickerBinding;", 0);
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater inflater = (LayoutInflater) p0;
        ViewGroup parent = (ViewGroup) p1;
        // Inflates with attachToRoot false, so attaching is left to the p2 flag.
        View root = inflater.inflate(R.layout.fragment_insights, parent, false);
        // When p2 is true the root is added to parent, so parent must be non-null in that case.
        if ((Boolean) p2) {
            parent.addView(root);
        }
        // missingId is set before each lookup, so on failure it names the view that was not found.
        // For example, if barChart and valueText are found but secondValueText is not, the message
        // names secondValueText.
        int missingId = R.id.barChart;
        BarChart barChart = ViewBindings.findChildViewById(root, R.id.barChart);
        if (barChart != null) {
            missingId = R.id.valueText;
            AppCompatTextView valueText = ViewBindings.findChildViewById(root, R.id.valueText);
            if (valueText != null) {
                missingId = R.id.secondValueText;
                AppCompatTextView secondValueText = ViewBindings.findChildViewById(root, R.id.secondValueText);
                if (secondValueText != null) {
                    missingId = R.id.thirdValueText;
                    AppCompatTextView thirdValueText = ViewBindings.findChildViewById(root, R.id.thirdValueText);
                    if (thirdValueText != null) {
                        missingId = R.id.moodIcons;
                        android.widget.LinearLayout moodIcons = ViewBindings.findChildViewById(root, R.id.moodIcons);
                        if (moodIcons != null) {
                            // The root is cast to ConstraintLayout, so the layout's root element
                            // must be one.
                            return new BackgroundPickerBinding((ConstraintLayout) root, barChart, valueText, secondValueText, thirdValueText, moodIcons);
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }
}
