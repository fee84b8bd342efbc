/*
 * A single Runnable that carries out one of many small deferred jobs, chosen by the integer kind
 * and applied to the shared target, which each case casts to the type it expects. Both fields are
 * fixed at construction and run() only reads them, so one instance always repeats the same job.
 * Case 4 and collectInvalidatedTables work together: run holds the database read lock and a write
 * transaction, and the helper reads the invalidated table ids inside them before observers are
 * told. Several cases post this same instance again to a handler, view or executor, so they run as
 * repeating loops until their own stop condition holds.
 */
package app.dispatch;

import invalidation.InvalidationObserver;
import invalidation.RoomInvalidationHolder;

import G5.e_2;

import K0.DatabaseCloser;
import K0.c_2;

import U.a0_2;

import scroll.EdgeScroller;
import scroll.ScrollerState;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.constraintlayout.helper.widget.Carousel;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import app.ads.util.AdUtils;
import app.ads.util.ExecutorHolder;
import app.dialog2.WindowCallbackHolder;
import app.dispatch2.ContinuationTask;
import app.task.CallbackTask;
import app.task.ClearTask;

import com.bumptech.glide.d_2;
import com.bumptech.glide.m_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.b_2;
import com.google.firebase.messaging.z_2;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.haibin.calendarview.CalendarLayout;

import sheet.AnimatorEndListener;
import sheet.SideSheetSlideTask;
import request.RequestHolder;
import anim.AnimatorUpdateListener;
import reference.ReferenceEntry;
import executor.ExecutorWrapper;
import calendar.CalendarSchemeHolder;
import queue.QueuedRun;
import queue.RunDetails;
import queue.TaskQueue;
import provider.TaskProvider;
import click.ClickRepeater;
import drag.SheetDragHelper;
import combine.TaskCombiner;
import owner.RequestOwner;
import g7.s_2;
import result.ResetTask;
import result.ResultTask;
import sets.IdSet;
import drawer.DrawerEdgeCloser;
import drawer.DrawerLayoutParams;
import iteration.ObserverIterator;
import q.A_2;
import scheme.CalendarSchemeListener;
import t7.i_2;
import token.TokenInfo;
import token.TokenRefresher;
import action.ActionArgs;
import action.ConfigConstants;
import action.TaskHolder;

import java.lang.ref.ReferenceQueue;
import java.util.ArrayDeque;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.locks.Lock;
import java.util.logging.Level;

public final class TaskRunner implements Runnable {

    /**
     * Selects the switch case in run(); any value other than 0 to 20 falls to the default branch,
     * which expects a TaskHolder target.
     */
    public final int kind;
    /**
     * Must be of the type the chosen case casts to, otherwise run() throws ClassCastException on
     * its first line.
     */
    public final Object target;

    /**
     * Performs no checks; a mismatch between kind and target only surfaces when run() is called.
     */
    public TaskRunner(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Called only from case 4, which has already taken the read lock and begun the write
     * transaction this query runs in. Each row's column 0 is added as an id. When the resulting
     * set is non-empty, the holder's autoCloser must be non-null or an exception is thrown, and it
     * is told of the invalidation before the set is returned.
     */
    public final IdSet collectInvalidatedTables() {
        RoomInvalidationHolder holder = (RoomInvalidationHolder) this.target;
        IdSet invalidatedTableIds = new IdSet();
        Cursor cursorQuery = holder.database.query(new e_2("SELECT * FROM room_table_modification_log WHERE invalidated = 1;", 1), null);
        try {
            while (cursorQuery.moveToNext()) {
                invalidatedTableIds.add(cursorQuery.getInt(0));
            }
        } catch (Throwable th) {
            // Rethrows the original throwable while d_2.h receives both the cursor and that
            // throwable.
            try {
                throw th;
            } finally {
                d_2.h(cursorQuery, th);
            }
        }
        // Reached only when iteration ended normally; the cursor goes to d_2.h with null as the
        // throwable.
        d_2.h(cursorQuery, null);
        // Returns the set produced by normalizeEmpty rather than the raw ids, and its emptiness
        // decides whether the autoCloser is notified.
        IdSet normalizeEmpty = AdUtils.normalizeEmpty(invalidatedTableIds);
        if (!normalizeEmpty.backingMap.isEmpty()) {
            if (((RoomInvalidationHolder) target).autoCloser == null) {
                throw new IllegalStateException("Required value was null.".toString());
            }
            DatabaseCloser databaseCloser = ((RoomInvalidationHolder) target).autoCloser;
            if (databaseCloser == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            databaseCloser.notifyInvalidation();
        }
        return normalizeEmpty;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                Carousel carousel = (Carousel) this.target;
                carousel.p.setProgress(0.0f);
                carousel.getClass();
                int index = carousel.o;
                throw null;
            case 1:
                ((View) this.target).setNestedScrollingEnabled(true);
                return;
            case 2:
                ((MotionLayout) this.target).J0.a();
                return;
            case 3:
                // isScheduled is cleared first, so a settle call from this run can schedule the
                // task again.
                SideSheetSlideTask sideSheetSlideTask = (SideSheetSlideTask) this.target;
                sideSheetSlideTask.isScheduled = false;
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) sideSheetSlideTask.sheet;
                SheetDragHelper sheetDragHelper = bottomSheetBehavior.M;
                // While the drag helper is still settling, settle is called for the child again;
                // once it stops, or when there is no helper, L(child) is called only when the
                // behavior's L field is 2.
                if (sheetDragHelper == null || !sheetDragHelper.continueSettling()) {
                    if (bottomSheetBehavior.L == 2) {
                        bottomSheetBehavior.L(sideSheetSlideTask.child);
                        return;
                    }
                    return;
                } else {
                    sideSheetSlideTask.settle(sideSheetSlideTask.child);
                    return;
                }
            case 4:
                // The read lock is taken before the guards, and the finally below releases it on
                // every path, including the early return and both caught exceptions.
                Lock readLock = ((RoomInvalidationHolder) this.target).database.closeLock.readLock();
                i_2.d(readLock, "readWriteLock.readLock()");
                readLock.lock();
                Set setExclude;
                // Collects the invalidated tables in a transaction; a closed database yields an empty set
                try {
                    // compareAndSet flips pendingRefresh from true to false, so for a single
                    // request only one concurrent run gets past it. The flag is cleared before the
                    // open check, so a request that reaches a closed database is consumed without
                    // a refresh.
                    if (!((RoomInvalidationHolder) this.target).isInitialized()
                            || !((RoomInvalidationHolder) this.target).pendingRefresh.compareAndSet(true, false)
                            || !((RoomInvalidationHolder) this.target).database.getOpenHelper().getWritableDatabase().isOpen()) {
                        return;
                    }
                    c_2 writableDatabase = ((RoomInvalidationHolder) this.target).database.getOpenHelper().getWritableDatabase();
                    // c() comes before the collection, y() runs only after collection returns
                    // without throwing, and m() always runs in the finally.
                    writableDatabase.c();
                    try {
                        setExclude = collectInvalidatedTables();
                        writableDatabase.y();
                    } finally {
                        writableDatabase.m();
                    }
                } catch (IllegalStateException e) {
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e);
                    setExclude = s_2.EMPTY;
                } catch (SQLiteException e) {
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e);
                    setExclude = s_2.EMPTY;
                } finally {
                    readLock.unlock();
                    ((RoomInvalidationHolder) this.target).getClass();
                }
                // Observers are notified after the read lock is released but while holding
                // observerMap's monitor, and each observer gets the same set instance.
                if (!setExclude.isEmpty()) {
                    RoomInvalidationHolder roomInvalidationHolder = (RoomInvalidationHolder) this.target;
                    synchronized (roomInvalidationHolder.observerMap) {
                        Iterator iterator = roomInvalidationHolder.observerMap.iterator();
                        ObserverIterator it = (ObserverIterator) iterator;
                        while (it.hasNext()) {
                            ((InvalidationObserver) ((Map.Entry) it.next()).getValue()).onInvalidated(setExclude);
                        }
                    }
                    return;
                }
                return;
            case 5:
                z_2 referenceCleaner = (z_2) this.target;
                referenceCleaner.getClass();
                // This loop exits only on interrupt. remove() blocks until an entry is queued, and
                // each entry is passed to d. An interrupt re-sets the thread's flag and ends the loop.
                while (true) {
                    try {
                        // Each reference taken from the queue is cast to ReferenceEntry, so every
                        // reference enqueued there must be one.
                        referenceCleaner.d((ReferenceEntry) ((ReferenceQueue) referenceCleaner.c).remove());
                    } catch (InterruptedException unused) {
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            case 6:
                CalendarLayout calendarLayout = (CalendarLayout) this.target;
                View view = calendarLayout.h;
                // Animates view h from its current translationY to -k with a duration of zero, so
                // it jumps in a single step while still firing the update and end listeners, both
                // built with this runner.
                ObjectAnimator objectAnimatorOfFloat = ObjectAnimator.ofFloat(view, "translationY", view.getTranslationY(), -calendarLayout.k);
                objectAnimatorOfFloat.setDuration(0);
                objectAnimatorOfFloat.addUpdateListener(new AnimatorUpdateListener(this, 1));
                objectAnimatorOfFloat.addListener(new AnimatorEndListener(this, 1));
                objectAnimatorOfFloat.start();
                return;
            case 7:
                // Queues a ClearTask whose listener is the request holder. It starts at once only
                // when nothing is current; otherwise it waits in the deque behind the running
                // task.
                CalendarSchemeListener listener = ((CalendarSchemeHolder) this.target).listener;
                listener.getClass();
                CallbackTask callbackTask = new ClearTask(listener);
                RequestHolder requestHolder = (RequestHolder) listener.requests;
                requestHolder.getClass();
                callbackTask.listener = requestHolder;
                ((ArrayDeque) requestHolder.queue).add(callbackTask);
                if (((CallbackTask) requestHolder.current) == null) {
                    requestHolder.startNext();
                    return;
                }
                return;
            case 8:
                // Drains the queue one task at a time: pollNext runs under the queue's monitor,
                // but the task itself runs outside it, so other threads can enqueue meanwhile. The
                // loop ends when pollNext returns null.
                while (true) {
                    QueuedRun queuedRun;
                    synchronized ((TaskQueue) this.target) {
                        queuedRun = ((TaskQueue) this.target).pollNext();
                    }
                    if (queuedRun == null) {
                        return;
                    }
                    RunDetails runDetails = queuedRun.details;
                    i_2.b(runDetails);
                    boolean loggable = TaskQueue.logger.isLoggable(Level.FINE);
                    long startNanos;
                    // Timing is measured only when FINE logging is on; otherwise startNanos stays
                    // -1 and is never read.
                    if (loggable) {
                        runDetails.owner.backend.getClass();
                        startNanos = System.nanoTime();
                        b_2.a(queuedRun, runDetails, "starting");
                    } else {
                        startNanos = -1L;
                    }
                    try {
                        TaskQueue.runTask((TaskQueue) this.target, queuedRun);
                    } catch (Throwable th) {
                        // Hands this runner back to the executor before the failure propagates
                        try {
                            ExecutorWrapper executorWrapper = ((TaskQueue) this.target).backend;
                            executorWrapper.getClass();
                            ((ThreadPoolExecutor) executorWrapper.executor).execute(this);
                            throw th;
                        } finally {
                            if (loggable) {
                                runDetails.owner.backend.getClass();
                                b_2.a(queuedRun, runDetails,
                                        "failed a run in ".concat(b_2.t(System.nanoTime() - startNanos)));
                            }
                        }
                    }
                    if (loggable) {
                        runDetails.owner.backend.getClass();
                        b_2.a(queuedRun, runDetails,
                                "finished run in ".concat(b_2.t(System.nanoTime() - startNanos)));
                    }
                }
            case 9:
                // One frame of an edge auto-scroll loop; each frame that scrolls posts this runner
                // on the next animation frame, and the loop ends when running is cleared.
                EdgeScroller edgeScroller = (EdgeScroller) this.target;
                if (edgeScroller.running) {
                    boolean startPending = edgeScroller.startPending;
                    ScrollerState scrollerState = edgeScroller.scrollerState;
                    // On the first frame after a start request, the times are set to now, endTime
                    // is set to -1 to mean no end has been requested, and currentVelocity is set
                    // to 0.5.
                    if (startPending) {
                        edgeScroller.startPending = false;
                        scrollerState.getClass();
                        long startTime = AnimationUtils.currentAnimationTimeMillis();
                        scrollerState.startTime = startTime;
                        scrollerState.endTime = -1L;
                        scrollerState.lastTime = startTime;
                        scrollerState.currentVelocity = 0.5f;
                    }
                    // Scrolling continues while no end is set, or until duration milliseconds have
                    // passed after endTime.
                    if (scrollerState.endTime <= 0 || AnimationUtils.currentAnimationTimeMillis() <= scrollerState.endTime + scrollerState.duration) {
                        if (edgeScroller.shouldScroll()) {
                            boolean cancelPending = edgeScroller.cancelPending;
                            View edgeView = edgeScroller.edgeView;
                            // A single cancel event (action 3) is sent to the edge view on the
                            // first scrolling frame, then cancelPending stops it from repeating.
                            if (cancelPending) {
                                edgeScroller.cancelPending = false;
                                long cancelTime = SystemClock.uptimeMillis();
                                MotionEvent cancelEvent = MotionEvent.obtain(cancelTime, cancelTime, 3, 0.0f, 0.0f, 0);
                                edgeView.onTouchEvent(cancelEvent);
                                cancelEvent.recycle();
                            }
                            // lastTime is set at start, so zero here means the start branch never
                            // ran.
                            if (scrollerState.lastTime == 0) {
                                throw new RuntimeException("Cannot compute scroll delta before calling start()");
                            }
                            long now = AnimationUtils.currentAnimationTimeMillis();
                            float interpolated = scrollerState.interpolate(now);
                            long elapsed = now - scrollerState.lastTime;
                            scrollerState.lastTime = now;
                            // The pixel delta is elapsed × (4v − 4v²) × scaleFactor, where v is
                            // the interpolated value; the factor is 0 at v = 0 and 1 and peaks at
                            // 1 when v = 0.5. With elapsed 16 ms, v 0.25 and scale 10: 4(0.25) −
                            // 4(0.0625) = 0.75, so the delta is 16 × 0.75 × 10 = 120 px, truncated
                            // toward zero by the int cast.
                            edgeScroller.listView.scrollListBy((int) (((elapsed * ((interpolated * 4.0f) + ((-4.0f) * interpolated * interpolated))) / 1) * scrollerState.scaleFactor));
                            WeakHashMap weakHashMap = a0_2.transitionNames;
                            edgeView.postOnAnimation(this);
                            return;
                        }
                    }
                    // Reached when scrolling is no longer needed or the end window has passed;
                    // nothing is posted, so the frame loop stops.
                    edgeScroller.running = false;
                    return;
                }
                return;
            case 10:
                ClickRepeater clickRepeater = (ClickRepeater) this.target;
                // Repeats the click every 50 ms while a view is pressed. Earlier callbacks tagged
                // with the view are removed, and the next run is posted before onClick. If
                // pressedView is null by the time that run fires, nothing more is posted.
                if (clickRepeater.pressedView != null) {
                    clickRepeater.handler.removeCallbacksAndMessages(clickRepeater.pressedView);
                    Handler handler = clickRepeater.handler;
                    View pressedView = clickRepeater.pressedView;
                    long uptimeMillis = SystemClock.uptimeMillis();
                    clickRepeater.getClass();
                    handler.postAtTime(this, pressedView, uptimeMillis + 50);
                    View.OnClickListener onClickListener = clickRepeater.clickListener;
                    i_2.b(onClickListener);
                    onClickListener.onClick(clickRepeater.pressedView);
                    return;
                }
                return;
            case 11:
                ViewPager viewPager = (ViewPager) this.target;
                // The scroll state is reset to 0 before populate runs.
                viewPager.setScrollState(0);
                viewPager.populate();
                return;
            case 12:
                m_2 pendingRequest = (m_2) this.target;
                pendingRequest.c.b(pendingRequest);
                return;
            case 13:
                View clickTarget = ((TextInputLayout) this.target).c.g;
                // jumpDrawablesToCurrentState follows the click so state drawables skip their
                // transition animation.
                clickTarget.performClick();
                clickTarget.jumpDrawablesToCurrentState();
                return;
            case 14:
                ((SheetDragHelper) this.target).setDragState(0);
                return;
            case 15:
                // Same enqueue-then-start-if-idle pattern as case 7, here with a ResetTask built
                // from the owner's executor holder.
                ExecutorHolder executorHolder = ((RequestOwner) this.target).executorHolder;
                executorHolder.getClass();
                ResultTask resultTask = new ResetTask(executorHolder);
                RequestHolder requestHolder2 = (RequestHolder) executorHolder.requests;
                requestHolder2.getClass();
                resultTask.listener = requestHolder2;
                ((ArrayDeque) requestHolder2.queue).add(resultTask);
                if (((ResultTask) requestHolder2.current) == null) {
                    requestHolder2.startNext();
                    return;
                }
                return;
            case 16:
                WindowCallbackHolder windowCallbackHolder = (WindowCallbackHolder) this.target;
                Window.Callback callback = windowCallbackHolder.callback;
                Menu menu = windowCallbackHolder.getMenu();
                // The menu is cleared and rebuilt through the callback for panel 0; if either
                // onCreatePanelMenu or onPreparePanel returns false, it is cleared again and left
                // empty. For a MenuBuilder, y() is called before the rebuild and x() in the
                // finally, so x() runs even if a callback throws.
                MenuBuilder menuBuilder = menu instanceof MenuBuilder ? (MenuBuilder) menu : null;
                if (menuBuilder != null) {
                    menuBuilder.y();
                }
                try {
                    menu.clear();
                    if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, null, menu)) {
                        menu.clear();
                    }
                    return;
                } finally {
                    if (menuBuilder != null) {
                        menuBuilder.x();
                    }
                }
            case 17:
                DrawerEdgeCloser drawerEdgeCloser = (DrawerEdgeCloser) this.target;
                // Edge 3 is Gravity.LEFT, and any other value is treated as the right side (5).
                // The target left position leaves edgeSize pixels of the drawer showing: with
                // edgeSize 20 and a 300 px left drawer it is 20 − 300 = −280; for a right drawer
                // in a 1080 px layout it is 1080 − 20 = 1060.
                int edgeSize = drawerEdgeCloser.dragHelper.edgeSize;
                int edge = drawerEdgeCloser.edge;
                boolean leftEdge = edge == 3;
                DrawerLayout drawerLayout = drawerEdgeCloser.drawer;
                View drawerView = drawerLayout.d(leftEdge ? 3 : 5);
                int finalLeft = (leftEdge ? edgeSize + (drawerView != null ? -drawerView.getWidth() : 0) : drawerLayout.getWidth() - edgeSize);
                // Returns when there is no drawer on that side or it is already at or beyond the
                // target position.
                if (drawerView == null || ((!leftEdge || drawerView.getLeft() >= finalLeft) && (leftEdge || drawerView.getLeft() <= finalLeft))) {
                    return;
                }
                if (drawerLayout.g(drawerView) == 0) {
                    DrawerLayoutParams drawerLayoutParams = (DrawerLayoutParams) drawerView.getLayoutParams();
                    drawerEdgeCloser.dragHelper.settleCapturedViewAt(drawerView, finalLeft, drawerView.getTop());
                    drawerLayoutParams.peeking = true;
                    drawerLayout.invalidate();
                    // The drawer on the opposite side is passed to b with true.
                    View otherDrawer = drawerLayout.d(edge == 3 ? 5 : 3);
                    if (otherDrawer != null) {
                        drawerLayout.b(otherDrawer, true);
                    }
                    // r is set after the cancel event has gone to every child, so later runs skip
                    // the dispatch while r stays true.
                    if (!drawerLayout.r) {
                        long eventTime = SystemClock.uptimeMillis();
                        MotionEvent cancelEvent = MotionEvent.obtain(eventTime, eventTime, 3, 0.0f, 0.0f, 0);
                        int childCount = drawerLayout.getChildCount();
                        for (int i = 0; i < childCount; i++) {
                            drawerLayout.getChildAt(i).dispatchTouchEvent(cancelEvent);
                        }
                        cancelEvent.recycle();
                        drawerLayout.r = true;
                        return;
                    }
                    return;
                }
                return;
            case 18:
                AppStartTrace appStartTrace = (AppStartTrace) this.target;
                // s is set only while j is still null; once j is set, this run does nothing.
                if (appStartTrace.j == null) {
                    appStartTrace.s = true;
                    return;
                }
                return;
            case 19:
                A_2 fingerprintDialogFragment = (A_2) this.target;
                // A context is needed to load the message string, so a null context only logs a
                // warning and leaves the dialog as it is.
                Context context = fingerprintDialogFragment.getContext();
                if (context == null) {
                    Log.w("FingerprintFragment", "Not resetting the dialog. Context is null.");
                    return;
                }
                fingerprintDialogFragment.dialog.setState(1);
                fingerprintDialogFragment.dialog.setMessage(context.getString(2131951777));
                return;
            case 20:
                TokenRefresher tokenRefresher = (TokenRefresher) this.target;
                // Does nothing unless the refresher is ready. When the current time is before the
                // stored expiration, refreshNow is called directly.
                if (tokenRefresher.isReady()) {
                    TokenInfo tokenInfo = tokenRefresher.storage.getTokenInfo();
                    if (new Date(tokenRefresher.clock.currentTimeMillis()).before(tokenInfo.expiration)) {
                        tokenRefresher.refreshNow();
                        return;
                    }
                    TaskProvider taskProvider = (TaskProvider) tokenRefresher.tokenSource;
                    Task firstTask = taskProvider.firstTask();
                    Task secondTask = taskProvider.secondTask();
                    // Otherwise it waits for both provider tasks to complete, whether they succeed
                    // or fail, combines them through TaskCombiner, and attaches a continuation to
                    // the combined task. Both steps run on the refresher's scheduled executor.
                    Task taskWhenAllComplete = Tasks.whenAllComplete(firstTask, secondTask);
                    TaskCombiner taskCombiner = new TaskCombiner(tokenRefresher, firstTask, secondTask, 7);
                    ScheduledExecutorService scheduledExecutorService = tokenRefresher.executor;
                    Task taskContinueWithTask = taskWhenAllComplete.continueWithTask(scheduledExecutorService, taskCombiner);
                    Tasks.whenAllComplete(taskContinueWithTask).continueWith(scheduledExecutorService, new ContinuationTask(10, tokenRefresher, taskContinueWithTask));
                    return;
                }
                return;
            default:
                // Sets the handler status to 0, dispatches 24 and 6 with the default args, then
                // executes the holder with those same args.
                TaskHolder holder = (TaskHolder) this.target;
                holder.handler.setStatus(0);
                ActionArgs actionArgs = ConfigConstants.DEFAULT_ARGS;
                holder.handler.dispatch(24, 6, actionArgs);
                holder.execute(actionArgs);
                return;
        }
    }
}
