/*
 * Discard prompt with save, cancel and close controls; bindListeners wires each one to a
 * DiscardDialogClickListener, and the static onDiscardResult receives the save or cancel choice as
 * a Boolean.
 */
package app.dialog;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.fenrelix.core.extensions.ViewExtensionsKt;

import app.databinding.DialogDiscardBinding;

public final class DiscardDialogFragment extends DiscardDialogBase {

    /**
     * Static and shared by all instances; the listener reads it at click time and passes TRUE for
     * save and FALSE for cancel.
     */
    public static Function1 onDiscardResult;

    public DiscardDialogFragment() {
        super();
    }

    @Override
    public final void bindListeners(ViewBinding binding) {
        DialogDiscardBinding dialogDiscardBinding = (DialogDiscardBinding) binding;
        Intrinsics.checkNotNullParameter(dialogDiscardBinding, "<this>");
        ViewExtensionsKt.setSmartClickListener(dialogDiscardBinding.tvSave, new DiscardDialogClickListener(this, 0));
        ViewExtensionsKt.setSmartClickListener(dialogDiscardBinding.tvCancel, new DiscardDialogClickListener(this, 1));
        // Index 2 falls into the listener's default branch, which only dismisses.
        ViewExtensionsKt.setSmartClickListener(dialogDiscardBinding.ivClose, new DiscardDialogClickListener(this, 2));
    }
}
