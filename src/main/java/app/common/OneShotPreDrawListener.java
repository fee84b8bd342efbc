/*
 * A pre-draw listener that fires once: on the first pre-draw it unregisters itself from the view's
 * tree observer and queues two runnables on the main looper.
 */
package app.common;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.atomic.AtomicReference;

public final class OneShotPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final AtomicReference<View> viewRef;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable task;
    public final Runnable frontTask;

    public OneShotPreDrawListener(View view, Runnable task, Runnable frontTask) {
        viewRef = new AtomicReference<>(view);
        this.task = task;
        this.frontTask = frontTask;
    }

    @Override
    public final boolean onPreDraw() {
        View view = viewRef.getAndSet(null);
        if (null == view)
            return true;

        // Removing itself stops further callbacks; the atomic swap above covers any call that is
        // already under way.
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        handler.post(task);
        // Posted after task but placed at the head of the queue, so frontTask runs before task.
        handler.postAtFrontOfQueue(frontTask);
        // Returning true lets the current frame draw as normal.
        return true;
    }
}
