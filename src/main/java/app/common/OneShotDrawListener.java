/*
 * A draw listener that acts only on the first draw. On that draw it registers a layout listener
 * built from itself and the view, then runs the task at the front of the main-thread queue.
 */
package app.common;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import com.fenrelix.core.extensions.ContextLayoutListener;

import java.util.concurrent.atomic.AtomicReference;

public final class OneShotDrawListener implements ViewTreeObserver.OnDrawListener {
  public final AtomicReference<View> viewRef;
  public final Handler handler = new Handler(Looper.getMainLooper());
  public final Runnable task;

  public OneShotDrawListener(View view, Runnable task) {
    viewRef = new AtomicReference<>(view);
    this.task = task;
  }

  @Override
  public final void onDraw() {
    // Atomically clearing the reference makes every later draw return at once, even with several
    // calls in flight, so the task is posted only one time.
    View view = viewRef.getAndSet(null);
    if (null == view)
      return;

    ContextLayoutListener layoutListener = new ContextLayoutListener(1, this, view);
    view.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    handler.postAtFrontOfQueue(task);
  }
}
