/*
 * Runnable tied to an AsyncTaskLoader: running it clears the pending flag and asks the loader to
 * execute its pending task. It also holds cancel and start flags and a TaskFuture built around a
 * TaskWorker. postResult delivers a result to the main thread through a Handler shared by every
 * instance.
 */
package app.loader;

import android.os.Handler;
import android.os.Looper;

import androidx.loader.content.AsyncTaskLoader;

import dispatch.CallbackRunnable;

import future.TaskFuture;

import java.util.concurrent.atomic.AtomicBoolean;

import worker.TaskWorker;

public final class PendingLoadRunner implements Runnable {
   /**
    * Created lazily on the first postResult and shared by all instances; read and set only under
    * the class lock.
    */
   public static Handler mainHandler;
   public final AsyncTaskLoader loader;
   public volatile int status;
   public final AtomicBoolean cancelled;
   public final AtomicBoolean started;
   public boolean pending;
   public final TaskFuture helper;

   public PendingLoadRunner(AsyncTaskLoader loader) {
      this.loader = loader;
      this.status = 1;
      this.cancelled = new AtomicBoolean();
      this.started = new AtomicBoolean();
      TaskWorker callback = new TaskWorker(this, 3);
      this.helper = new TaskFuture(this, callback);
   }

   public final void postResult(Object result) {
      Handler handler;
      synchronized (PendingLoadRunner.class) {
         if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
         }

         handler = mainHandler;
      }

      // The post always targets the main looper, whichever thread calls postResult.
      handler.post(new CallbackRunnable(this, result, 21, false));
   }

   @Override
   public final void run() {
      this.pending = false;
      this.loader.executePendingTask();
   }
}
