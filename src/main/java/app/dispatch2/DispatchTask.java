/*
 * Pairs an integer kind with a target object so that a single Runnable type can be posted and
 * later perform one target-specific action. The constructors only record the pair. run() switches
 * on kind, casts target to the type that case expects and calls into it, so a kind that does not
 * match its target fails with a ClassCastException when the task runs, not when it is built. Any
 * kind without its own case falls to the default, which treats target as an InputStream and closes
 * it quietly.
 */
package app.dispatch2;

import app.dispatch3.ActionHandler;

import app.garmetor.GarmeTorFragment;

import app.dialog.PinSuccessDialogFragment;

import app.diary.ui.LaunchMainCoroutine;

import com.fenrelix.core.bases.BaseDialogFragment;

import androidx.viewbinding.ViewBinding;

import ui.watchad.WatchAdDialog;

import app.diary.layout.ActivityInsetsHolder;

import dialogs.DialogCallbackHolder;

import app.billing.BillingConnectionListener;

import app.path.PathTrimUtils;

import com.galvonor.BillingClientWrapper;
import com.selbero.ui.fragments.diary_backgrounds.DiaryBackgroundsFragment;
import com.google.android.material.textfield.TextInputLayout;
import com.fenrelix.core.enums.SuccessDialogType;
import com.fenrelix.core.extensions.ContextExtensionsKt;
import com.fenrelix.core.extensions.ViewExtensionsKt;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.app.ActivityCompat;

import java.io.InputStream;

import kotlin.jvm.functions.Function0;

/**
 * Runnable that performs one of several actions on {@code target}, chosen by {@code kind}.
 */
public final class DispatchTask implements Runnable {
    /**
     * Selects the case that run() takes. It is fixed at construction, so each instance always
     * performs the same action however often it runs.
     */
    public final int kind;
    /**
     * Object the chosen action works on. Its runtime type must match the cast made by the case for
     * kind.
     */
    public final Object target;

    /**
     * Dialog-binding form. It always sets kind 2, and the bundle argument is neither stored nor
     * read.
     */
    public DispatchTask(BaseDialogFragment fragment, Bundle bundle) {
        this.kind = 2;
        this.target = fragment;
    }

    /**
     * General form. Any int is accepted, and values with no case of their own end up in the
     * default stream-closing branch.
     */
    public DispatchTask(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            // Kinds 1, 3, 5, 6, 13-15, 17-21, 23-25, 27 and 28 were merged library lambdas (Vungle,
            // Material, WorkManager and others) with no public counterpart and no creator here;
            // they are not kept.
            case 0:
                final BillingClientWrapper billingClientWrapper = (BillingClientWrapper) this.target;
                // Caps connection attempts at five. With pendingRequests at 4, a fifth
                // startConnection is made and the counter becomes 5, and after that every later
                // run does nothing. Nothing in this method ever decrements the counter.
                int pendingRequests = billingClientWrapper.pendingRequests;
                if (pendingRequests < 5) {
                    BillingConnectionListener listener = new BillingConnectionListener(billingClientWrapper);
                    billingClientWrapper.billingClient.startConnection(listener);
                    billingClientWrapper.pendingRequests = pendingRequests + 1;
                    return;
                }
                return;
            case 2:
                final BaseDialogFragment baseBindingDialogFragment = (BaseDialogFragment) this.target;
                ViewBinding diaryHolder = baseBindingDialogFragment.getBinding();
                // When the fragment has no binding, all three bind steps are skipped rather than
                // called with null.
                if (diaryHolder != null) {
                    // Views are bound first, then listeners, then observers, all against the same
                    // binding instance.
                    baseBindingDialogFragment.bindViews(diaryHolder);
                    baseBindingDialogFragment.bindListeners(diaryHolder);
                    baseBindingDialogFragment.bindObservers(diaryHolder);
                    return;
                }
                return;
            case 4:
                ((GarmeTorFragment) this.target).dismiss();
                return;
            case 7:
                // The library's recreate step (reflective relaunch below API 28).
                ActivityCompat.recreate((Activity) this.target);
                return;
            case 8:
                SuccessDialogType successDialogType = PinSuccessDialogFragment.type;
                final PinSuccessDialogFragment pinSuccessDialogFragment = (PinSuccessDialogFragment) this.target;
                // The handler built with code 3 on this fragment is passed to isAlive instead of
                // being run here directly.
                ContextExtensionsKt.isAlive(pinSuccessDialogFragment, new ActionHandler(pinSuccessDialogFragment, 3));
                return;
            case 9:
                // The static ads-removed callback fires before the dialog is dismissed. When no
                // callback is registered, the dialog is still dismissed.
                Function0 onAdsRemoved = WatchAdDialog.onAdsRemoved;
                if (onAdsRemoved != null) {
                    onAdsRemoved.invoke();
                }
                ((WatchAdDialog) this.target).dismiss();
                return;
            case 10:
                final DiaryBackgroundsFragment diaryBackgroundsFragment = (DiaryBackgroundsFragment) this.target;
                ContextExtensionsKt.launchMain(diaryBackgroundsFragment, new LaunchMainCoroutine(diaryBackgroundsFragment, null));
                return;
            case 11:
                AppCompatEditText editText = (AppCompatEditText) this.target;
                ViewExtensionsKt.showKeyboard(editText);
                return;
            case 12:
                ActivityInsetsHolder activityInsetsHolder = (ActivityInsetsHolder) this.target;
                // The holder's own layout listener is added, so it can be removed later.
                activityInsetsHolder.anchor.getViewTreeObserver().addOnGlobalLayoutListener(activityInsetsHolder.layoutListener);
                // The holder is shown at the window origin (gravity 0, offset 0,0) only when it is
                // not already showing and its content view is attached to a window. Otherwise the
                // case returns without showing anything.
                if (!activityInsetsHolder.isShowing()) {
                    View view = activityInsetsHolder.contentView;
                    if ((view != null ? view.getWindowToken() : null) != null) {
                        activityInsetsHolder.showAtLocation(activityInsetsHolder.contentView, 0, 0, 0);
                        return;
                    }
                    return;
                }
                return;
            case 16:
                ViewExtensionsKt.reenableMenuItem((MenuItem) this.target);
                return;
            case 22:
                DialogCallbackHolder dialogCallbackHolder = (DialogCallbackHolder) this.target;
                // The callback runs at most once, because it is cleared after it runs and a second
                // run of this task then finds null. If the callback throws, the field is not
                // cleared.
                Runnable runnable = dialogCallbackHolder.callback;
                if (runnable != null) {
                    runnable.run();
                    dialogCallbackHolder.callback = null;
                    return;
                }
                return;
            case 26:
                ((TextInputLayout) this.target).getEditText().requestLayout();
                return;
            default:
                // Reached by every kind without a case of its own. The target must therefore be an
                // InputStream, which is closed without propagating errors.
                PathTrimUtils.closeQuietly((InputStream) this.target);
                return;
        }
    }
}
