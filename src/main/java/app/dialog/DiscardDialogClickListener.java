/*
 * One listener class serves the discard dialog's three controls; the index fixed at construction
 * decides whether the static result callback receives TRUE, FALSE or nothing before the fragment
 * it was built with is dismissed.
 */
package app.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

public final class DiscardDialogClickListener implements Function1 {

    // 0: save button, 1: cancel button, anything else: close icon
    public final int index;
    public final DiscardDialogFragment fragment;

    public DiscardDialogClickListener(DiscardDialogFragment discardDialogFragment, int i) {
        this.index = i;
        this.fragment = discardDialogFragment;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.index) {
            case 0: {
                Intrinsics.checkNotNullParameter((View) arg, "it");
                // Read at each click, so the callback assigned last runs; a null field goes
                // straight to dismissing.
                Function1 callback = DiscardDialogFragment.onDiscardResult;
                if (callback != null) {
                    callback.invoke(Boolean.TRUE);
                }
                // Dismissing after the callback means the callback runs while the dialog is still
                // showing.
                this.fragment.dismiss();
                return Unit.INSTANCE;
            }
            case 1: {
                Intrinsics.checkNotNullParameter((View) arg, "it");
                // Cancel passes FALSE so the callback can tell it from save; the close icon branch
                // below calls no callback at all.
                Function1 callback = DiscardDialogFragment.onDiscardResult;
                if (callback != null) {
                    callback.invoke(Boolean.FALSE);
                }
                this.fragment.dismiss();
                return Unit.INSTANCE;
            }
            default:
                Intrinsics.checkNotNullParameter((View) arg, "it");
                this.fragment.dismiss();
                return Unit.INSTANCE;
        }
    }
}
