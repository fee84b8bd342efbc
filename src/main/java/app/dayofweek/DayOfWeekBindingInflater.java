/*
 * Inflates the day-of-week bottom sheet layout and wraps it in a BottomSheetDayOfWeekBinding. The
 * single INSTANCE_INFLATER, built in the static block as a three-argument function reference to
 * the binding's inflate method, is what HiltBottomSheetFragment passes to its base class. invoke
 * inflates the root detached and attaches it only on request. It then looks up each required child
 * in turn and either builds the binding or throws, naming the first view that is absent.
 */
package app.dayofweek;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selbero.databinding.BottomSheetDayOfWeekBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;


public final class DayOfWeekBindingInflater extends FunctionReferenceImpl implements Function3 {
	/**
	 * Constructor arguments describe the referenced method for Kotlin reflection: arity 3, the
	 * owning class, the name and the JVM signature.
	 */
	public static final DayOfWeekBindingInflater INSTANCE_INFLATER;

	static {
		DayOfWeekBindingInflater inflater = new DayOfWeekBindingInflater(3, BottomSheetDayOfWeekBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/selbero/databinding/BottomSheetDayOfWeekBinding;", 0);
		INSTANCE_INFLATER = inflater;
	}

	public DayOfWeekBindingInflater(int arity, Class owner, String name, String signature, int flags) {
		super(arity, owner, name, signature, flags);
	}

	@Override
	public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
		LayoutInflater inflater = (LayoutInflater)inflaterArg;
		ViewGroup parent = (ViewGroup)parentArg;
		boolean attachToParent = (Boolean)attachArg;
		Intrinsics.checkNotNullParameter(inflater, "p0");
		// Inflation always passes false so that attaching is done explicitly below; when
		// attachToParent is true, parent must be non-null for addView.
		View root = inflater.inflate(2131558442, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}

		// missingId is advanced just before each lookup, so when a lookup returns null the throw
		// below reports exactly that view. For example, if Monday and Saturday are found but
		// Sunday is not, missingId still holds the Sunday button's id.
		int missingId = 2131362666;
		AppCompatRadioButton mondayButton = (AppCompatRadioButton)ViewBindings.findChildViewById(root, 2131362666);
		if (mondayButton != null) {
			missingId = 2131362668;
			AppCompatRadioButton saturdayButton = (AppCompatRadioButton)ViewBindings.findChildViewById(root, 2131362668);
			if (saturdayButton != null) {
				missingId = 2131362669;
				AppCompatRadioButton sundayButton = (AppCompatRadioButton)ViewBindings.findChildViewById(root, 2131362669);
				if (sundayButton != null) {
					missingId = 2131362676;
					// This child, and the one checked last, must exist, but neither view is passed
					// to the binding.
					if (ViewBindings.findChildViewById(root, 2131362676) != null) {
						missingId = 2131362840;
						AppCompatTextView cancelView = (AppCompatTextView)ViewBindings.findChildViewById(root, 2131362840);
						if (cancelView != null) {
							missingId = 2131362896;
							AppCompatTextView saveView = (AppCompatTextView)ViewBindings.findChildViewById(root, 2131362896);
							if (saveView != null) {
								missingId = 2131362911;
								if (ViewBindings.findChildViewById(root, 2131362911) != null) {
									return new BottomSheetDayOfWeekBinding((ConstraintLayout)root, mondayButton, saturdayButton, sundayButton, cancelView, saveView);
								}
							}
						}
					}
				}
			}
		}

		// Reached only when some lookup failed; the id is turned into its resource name for the
		// exception message.
		String resourceName = root.getResources().getResourceName(missingId);
		throw new NullPointerException("Missing required view with ID: " + resourceName);
	}
}
