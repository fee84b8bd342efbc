/*
 * Success dialog with no buttons: bindViews sets its title, and for one type its message, from
 * strings chosen by the static type. Once the binding exists it turns off cancelling and schedules
 * a DispatchTask through the app's delay helper. It extends BaseDialogFragment directly, so it has
 * none of the Hilt wiring the other dialogs carry.
 */
package app.dialog;

import kotlin.NoWhenBranchMatchedException;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.dispatch2.DispatchTask;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatTextView;

import com.fenrelix.core.bases.BaseDialogFragment;
import com.fenrelix.core.enums.SuccessDialogType;
import com.fenrelix.core.extensions.AppExtensionsKt;

import app.databinding.DialogPinSuccessBinding;

public final class PinSuccessDialogFragment extends BaseDialogFragment {

    /**
     * Static and read in bindViews, so it must be assigned before the views are bound; it keeps
     * its last value for the next dialog shown.
     */
    public static SuccessDialogType type = SuccessDialogType.NEW_PIN;
    public static Function0 onDismissed;

    public PinSuccessDialogFragment() {
        // Gives BaseDialogFragment the shared PinSuccessDialogBindingInflater, which is why
        // bindViews can cast its binding to DialogPinSuccessBinding.
        super(PinSuccessDialogBindingInflater.INSTANCE);
    }

    @Override
    public final void bindViews(ViewBinding binding) {
        DialogPinSuccessBinding dialogPinSuccessBinding = (DialogPinSuccessBinding) binding;
        Intrinsics.checkNotNullParameter(dialogPinSuccessBinding, "<this>");
        // Branches on the enum's ordinal: 0 and 1 set only the title and leave the message as the
        // layout has it, 2 sets both title and message, and any other ordinal throws
        // NoWhenBranchMatchedException.
        switch (type.ordinal()) {
            case 0:
                dialogPinSuccessBinding.tvTitle.setText(getString(2131952166));
                return;
            case 1:
                dialogPinSuccessBinding.tvTitle.setText(getString(2131952167));
                return;
            case 2:
                AppCompatTextView title = dialogPinSuccessBinding.tvTitle;
                title.setText(getString(2131952082));
                String string = getString(2131952164);
                AppCompatTextView message = dialogPinSuccessBinding.tvMessage;
                message.setText(string);
                return;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public final void onViewBindingCreated(Bundle bundle) {
        super.onViewBindingCreated(bundle);
        // The PIN / answer save runs when the dialog ends by itself, so Back or a tap outside
        // must not end it first.
        setCancelable(false);
        // runs the follow-up action after two seconds
        AppExtensionsKt.delay(2000L, new DispatchTask(this, 8));
    }
}
