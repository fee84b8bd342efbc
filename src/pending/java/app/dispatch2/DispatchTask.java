/*
 * Pairs an integer kind with a target object so that a single Runnable type can be posted and
 * later perform one target-specific action. The cases cover billing reconnects, dialog binding,
 * persisting a changed parameter map, activity recreation with a reflective relaunch path below
 * API 28, side-sheet settling, dropdown state and constraint-checked delegation of background
 * work. run() casts target to the type each case expects, so a kind that does not match its target
 * fails only when the task runs. Kind 27 registers a new DispatchTask of kind 28 on the worker's
 * result future, which cancels the delegate job once that future completes. Unmatched kinds fall
 * to the default, which closes target as an InputStream.
 */
package app.dispatch2;

import app.dispatch3.ActionHandler;

import app.coroutines.WorkTaskDispatcher;
import app.coroutines.JobHandle;
import app.coroutines.TrackedWorkJob;

import snapshots.MapSnapshotHolder;

import keyvalue.MutableParamMap;
import keyvalue.KeyValueStore;
import keyvalue.PendingCommit;

import app.garmetor.GarmeTorFragment;

import recreation.ActivityLifecycleCallbacks;
import recreation.ActivityLifecycleReflector;

import app.dialog.PinSuccessDialogFragment;

import app.diary.ui.LaunchMainCoroutine;

import app.ads.util.ComponentHolder;
import app.ads.util.WorkDao;
import app.ads.util.WorkSpecRecord;

import ui.dialog.BaseBindingDialogFragment;

import holders.DiaryHolder;

import logging.EventLogger;

import tasks.CallbackRunnable;
import tasks.WorkFuture;

import functions.Callback;

import ui.watchad.WatchAdDialog;

import app.diary.layout.ActivityInsetsHolder;
import app.diary.layout.WriteDiaryLayoutListener;

import requests.RequestHolder;

import sheets.SideSheetSlideTask;

import dialogs.DialogCallbackHolder;

import dropdown.DropdownController;
import dropdown.AutoCompleteHost;

import drag.DragHelper;

import values.LazyValue;

import futures.FutureCancellation;
import futures.ListenableFutureResult;

import listeners.ListenableWorkResult;

import text.StringFormat;

import constraints.ConstraintTracker;
import constraints.ConstraintsHelper;

import executors.DirectExecutor;

import tags.WorkTags;

import app.path.PathTrimUtils;

import workmanager.WorkManagerHolder;

import com.galvonor.BillingClientWrapper;
import com.selbero.ui.fragments.diary_backgrounds.DiaryBackgroundsFragment;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.fenrelix.core.enums.SuccessDialogType;
import com.fenrelix.core.extensions.ContextExtensionsKt;
import com.fenrelix.core.extensions.ViewExtensionsKt;
import com.vungle.ads.BaseAd;
import com.vungle.ads.internal.VungleInternal;
import com.vungle.ads.internal.load.BaseAdLoader;
import com.vungle.ads.internal.omsdk.OMInjector;
import com.vungle.ads.t_2;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.ComponentDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.work.CoroutineWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;
import androidx.work.p_2;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runnable that performs one of several actions on {@code target}, chosen by {@code kind}.
 */
public final class DispatchTask implements Runnable {
    /**
     * Selects the case that run() takes. It is fixed at construction, so each instance always
     * performs the same action.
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
    public DispatchTask(BaseBindingDialogFragment fragment, Bundle bundle) {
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
        // Only case 6 assigns this. It stays null unless a marked map was copied, and that decides
        // whether a write happens.
        Map snapshotMap = null;
        switch (this.kind) {
            case 0:
                final BillingClientWrapper billingClientWrapper = (BillingClientWrapper) this.target;
                int pendingRequests = billingClientWrapper.pendingRequests;
                // Caps connection attempts at five. With pendingRequests at 4, one more request is
                // made and the counter becomes 5, after which every run is a no-op. Nothing here
                // ever decrements the counter.
                if (pendingRequests < 5) {
                    ListenableWorkResult listener = new ListenableWorkResult(billingClientWrapper, 2);
                    billingClientWrapper.billingClient.f(listener);
                    billingClientWrapper.pendingRequests = pendingRequests + 1;
                    return;
                }
                return;
            case 1:
                OMInjector.a((OMInjector) this.target);
                return;
            case 2:
                final BaseBindingDialogFragment baseBindingDialogFragment = (BaseBindingDialogFragment) this.target;
                DiaryHolder diaryHolder = baseBindingDialogFragment.diaryHolder;
                // When the holder is null, all three bind steps are skipped. Otherwise they run in
                // a fixed order: views, listeners, observers.
                if (diaryHolder != null) {
                    baseBindingDialogFragment.bindViews(diaryHolder);
                    baseBindingDialogFragment.bindListeners(diaryHolder);
                    baseBindingDialogFragment.bindObservers(diaryHolder);
                    return;
                }
                return;
            case 3:
                EventLogger.flush((EventLogger) this.target);
                return;
            case 4:
                ((GarmeTorFragment) this.target).dismiss();
                return;
            case 5:
                ((CarouselLayoutManager) this.target).W0();
                return;
            case 6:
                MapSnapshotHolder mapSnapshotHolder = (MapSnapshotHolder) this.target;
                ((AtomicReference) mapSnapshotHolder.clearRef).set(null);
                synchronized (mapSnapshotHolder) {
                    // A set mark means the map has unsaved changes. The entries are copied into an
                    // unmodifiable map while the map's own lock is held, and then the mark is
                    // cleared with the same reference kept. A second run with no new changes
                    // therefore finds no mark and writes nothing.
                    if (((AtomicMarkableReference) mapSnapshotHolder.paramMapRef).isMarked()) {
                        MutableParamMap mutableParamMap = (MutableParamMap) ((AtomicMarkableReference) mapSnapshotHolder.paramMapRef).getReference();
                        synchronized (mutableParamMap) {
                            snapshotMap = Collections.unmodifiableMap(new HashMap(mutableParamMap.entries));
                        }
                        AtomicMarkableReference paramMapRef = (AtomicMarkableReference) mapSnapshotHolder.paramMapRef;
                        paramMapRef.set((MutableParamMap) paramMapRef.getReference(), false);
                    }
                }
                // The store write happens outside both locks and uses the copy, so the live map
                // can keep changing while the write runs.
                if (snapshotMap != null) {
                    PendingCommit pendingCommit = (PendingCommit) mapSnapshotHolder.pending;
                    ((KeyValueStore) pendingCommit.store).write((String) pendingCommit.key, snapshotMap, mapSnapshotHolder.snapshot);
                    return;
                }
                return;
            case 7:
                Activity activity = (Activity) this.target;
                // A finishing activity is left alone, and nothing is recreated.
                if (activity.isFinishing()) {
                    return;
                }
                int sdkInt = Build.VERSION.SDK_INT;
                // reading the field runs the reflector's static setup
                Class activityThreadClass = ActivityLifecycleReflector.lifecycleClass;
                // From API 28 upward, the platform recreate is called directly.
                if (sdkInt >= 28) {
                    activity.recreate();
                    return;
                }
                // Only API 26 and 27 invoke the reflected relaunch method. Lower levels take the
                // same callback setup around a plain recreate.
                boolean needsRelaunch = sdkInt == 26 || sdkInt == 27;
                Method relaunchMethod = ActivityLifecycleReflector.relaunchMethod;
                // The reflective path needs the relaunch method on API 26 or 27, and at least one
                // of the two activities fields in every case. Otherwise control skips to the plain
                // recreate at the end.
                if ((!needsRelaunch || relaunchMethod != null)
                        && (ActivityLifecycleReflector.activitiesField != null || ActivityLifecycleReflector.activitiesFallback != null)) {
                    try {
                        Object activityRecord = ActivityLifecycleReflector.activityRecords.get(activity);
                        // The token is looked up only when a record exists. Without a token the
                        // try block ends and the plain recreate runs.
                        Object activityToken = activityRecord != null ? ActivityLifecycleReflector.activityTokens.get(activity) : null;
                        if (activityToken != null) {
                            Application application = activity.getApplication();
                            ActivityLifecycleCallbacks activityLifecycleCallbacks = new ActivityLifecycleCallbacks(activity);
                            // The callbacks are registered before the relaunch and handed the
                            // record through a main-thread post. The finally block posts a second
                            // CallbackRunnable with the application and the callbacks, whether or
                            // not the relaunch throws.
                            application.registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
                            Handler mainHandler = ActivityLifecycleReflector.mainHandler;
                            mainHandler.post(new CallbackRunnable(3, activityLifecycleCallbacks, activityRecord));
                            try {
                                if (needsRelaunch) {
                                    Boolean bool = Boolean.FALSE;
                                    // The reflected call gets the token as receiver, then the
                                    // record, nulls, a zero and three false flags, in that fixed
                                    // order. Any mismatch throws, and the catch below handles it.
                                    relaunchMethod.invoke(activityToken, activityRecord, null, null, 0, bool, null, null, bool, bool);
                                } else {
                                    activity.recreate();
                                }
                            } finally {
                                mainHandler.post(new CallbackRunnable(4, application, activityLifecycleCallbacks));
                            }
                            return;
                        }
                    } catch (Throwable ignored) {
                        // fall back to a plain recreate below
                    }
                }
                // Reached when the reflective prerequisites are missing, when no record or token
                // is found, or when anything in the reflective path throws.
                activity.recreate();
                return;
            case 8:
                SuccessDialogType successDialogType = PinSuccessDialogFragment.type;
                final PinSuccessDialogFragment pinSuccessDialogFragment = (PinSuccessDialogFragment) this.target;
                ContextExtensionsKt.isAlive(pinSuccessDialogFragment, new ActionHandler(pinSuccessDialogFragment, 3));
                return;
            case 9:
                Callback onAdsRemoved = WatchAdDialog.onAdsRemoved;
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
                // Each run adds a new listener bound to this holder to the anchor's tree observer.
                activityInsetsHolder.anchor.getViewTreeObserver().addOnGlobalLayoutListener(new WriteDiaryLayoutListener(activityInsetsHolder));
                // The holder is shown at the window origin only when it is not already showing and
                // its content view has a window token.
                if (!activityInsetsHolder.isShowing()) {
                    View view = activityInsetsHolder.contentView;
                    if ((view != null ? view.getWindowToken() : null) != null) {
                        activityInsetsHolder.showAtLocation(activityInsetsHolder.contentView, 0, 0, 0);
                        return;
                    }
                    return;
                }
                return;
            case 13:
                ((RequestHolder) this.target).updateState(true);
                return;
            case 14:
                SideSheetSlideTask sideSheetSlideTask = (SideSheetSlideTask) this.target;
                // The pending flag is cleared before the settle check, whichever branch follows.
                sideSheetSlideTask.pending = false;
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) sideSheetSlideTask.behaviorRef;
                DragHelper dragHelper = sideSheetBehavior.i;
                // While the drag helper is still settling, slideTo is called with the sheet view.
                // Once settling stops, x is called only when the behaviour's h equals 2, and any
                // other value ends the case.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    sideSheetSlideTask.slideTo(sideSheetSlideTask.sheetView);
                    return;
                } else if (sideSheetBehavior.h == 2) {
                    sideSheetBehavior.x(sideSheetSlideTask.sheetView);
                    return;
                } else {
                    return;
                }
            case 15:
                CoroutineWorker.a((CoroutineWorker) this.target);
                return;
            case 16:
                ViewExtensionsKt.reenableMenuItem((MenuItem) this.target);
                return;
            case 17:
                t_2.b((com.vungle.ads.internal.executor.l_2) this.target);
                return;
            case 18:
                BaseAd.b((BaseAd) this.target);
                return;
            case 19:
                VungleInternal.a((LazyValue) this.target);
                return;
            case 20:
                BaseAdLoader.a((BaseAdLoader) this.target);
                return;
            case 21:
                com.vungle.ads.internal.util.i_2.a((com.vungle.ads.internal.util.i_2) this.target);
                return;
            case 22:
                DialogCallbackHolder dialogCallbackHolder = (DialogCallbackHolder) this.target;
                Runnable runnable = dialogCallbackHolder.callback;
                // The callback runs at most once, because the field is cleared after it runs. If
                // the callback throws, the field is not cleared.
                if (runnable != null) {
                    runnable.run();
                    dialogCallbackHolder.callback = null;
                    return;
                }
                return;
            case 23:
                ComponentDialog.a((ComponentDialog) this.target);
                return;
            case 24:
                ((DropdownController) this.target).setShown(true);
                return;
            case 25:
                AutoCompleteHost autoCompleteHost = (AutoCompleteHost) this.target;
                // The popup's visibility is read once, and that value is both applied through
                // setPopupShowing and stored in wasPopupShowing, so the two always agree.
                boolean isPopupShowing = autoCompleteHost.textView.isPopupShowing();
                autoCompleteHost.setPopupShowing(isPopupShowing);
                autoCompleteHost.wasPopupShowing = isPopupShowing;
                return;
            case 26:
                ((TextInputLayout) this.target).d.requestLayout();
                return;
            case 27:
                final ConstraintTrackingWorker worker = (ConstraintTrackingWorker) this.target;
                // A future that already holds a cancellation is left untouched, and nothing is
                // delegated.
                if (worker.d.value instanceof FutureCancellation) {
                    return;
                }
                final String className = worker.getInputData().b("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
                final androidx.work.t_2 logger = androidx.work.t_2.d();
                // A null or empty class name skips all delegation and completes the future with
                // the same result type used for the other early exits.
                if (className != null && className.length() != 0) {
                    worker.e = worker.getWorkerFactory().b(worker.getApplicationContext(), className, worker.a);
                    // When the factory cannot build the named worker, the future is completed
                    // before the work database is ever queried.
                    if (worker.e == null) {
                        logger.a(WorkTags.TAG, "No worker to delegate to.");
                        ListenableFutureResult future = worker.d;
                        future.set(new androidx.work.o_2());
                        return;
                    }
                    WorkManagerHolder workManager = WorkManagerHolder.getInstance(worker.getApplicationContext());
                    WorkDao workDao = workManager.database.workDao();
                    String workId = worker.getId().toString();
                    WorkSpecRecord workSpec = workDao.getWorkSpecRecord(workId);
                    // A missing work spec for this worker's id also completes the future early,
                    // before any constraint tracking starts.
                    if (workSpec == null) {
                        ListenableFutureResult future2 = worker.d;
                        String tag = WorkTags.TAG;
                        future2.set(new androidx.work.o_2());
                        return;
                    }
                    ComponentHolder trackers = workManager.trackers;
                    final ConstraintTracker constraintTracker = new ConstraintTracker(trackers);
                    WorkTaskDispatcher workTaskDispatcher = (WorkTaskDispatcher) ((ComponentHolder) workManager.workTaskExecutor).dispatcher;
                    final TrackedWorkJob createDelegate = ConstraintsHelper.createDelegate(constraintTracker, workSpec, workTaskDispatcher, worker);
                    // The kind 28 task cancels the delegate job. Because it is added with a direct
                    // executor, it runs on whichever thread completes the worker's future,
                    // whatever the result.
                    worker.d.addListener(new DispatchTask(createDelegate, 28), new DirectExecutor(0));
                    // Unmet constraints complete the future with the retry result before the
                    // delegate's startWork is ever called.
                    if (!constraintTracker.isMet(workSpec)) {
                        logger.a(WorkTags.TAG, "Constraints not met for delegate " + className + ". Requesting retry.");
                        ListenableFutureResult future3 = worker.d;
                        future3.set(new p_2());
                        return;
                    }
                    logger.a(WorkTags.TAG, "Constraints met for delegate ".concat(className));
                    try {
                        androidx.work.s_2 delegate = worker.e;
                        final WorkFuture startWork = delegate.startWork();
                        // The delegate's future is handled by a listener on the worker's
                        // background executor. This case returns at once, without waiting for the
                        // delegate.
                        startWork.addListener(new com.vungle.ads.internal.network.k(10, worker, startWork), worker.getBackgroundExecutor());
                        return;
                    } catch (Throwable th) {
                        String tag = WorkTags.TAG;
                        String message = StringFormat.format("Delegated worker ", className, " threw exception in startWork.");
                        // The exception is logged with its stack trace only when the logger's
                        // level field is at most 3 (Log.DEBUG).
                        if (logger.a <= 3) {
                            Log.d(tag, message, th);
                        }
                        // Under the worker's lock, the c flag decides the outcome. When it is
                        // unset, the future gets the same result as the early exits. When it is
                        // set, the future gets the retry result that the log message announces.
                        synchronized (worker.b) {
                            if (!worker.c) {
                                ListenableFutureResult future4 = worker.d;
                                future4.set(new androidx.work.o_2());
                                return;
                            } else {
                                logger.a(tag, "Constraints were unmet, Retrying.");
                                ListenableFutureResult future5 = worker.d;
                                future5.set(new p_2());
                                return;
                            }
                        }
                    }
                } else {
                    logger.b(WorkTags.TAG, "No worker to delegate to.");
                    ListenableFutureResult future6 = worker.d;
                    future6.set(new androidx.work.o_2());
                    return;
                }
            case 28:
                JobHandle job = (JobHandle) this.target;
                // Cancels the delegate job without a cause. Reached as the listener that case 27
                // adds.
                job.cancel(null);
                return;
            default:
                // Reached by every kind without a case of its own. The target must therefore be an
                // InputStream, which is closed without propagating errors.
                PathTrimUtils.closeQuietly((InputStream) this.target);
                return;
        }
    }
}
