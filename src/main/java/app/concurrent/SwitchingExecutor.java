package app.concurrent;

import android.util.Log;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import java.util.concurrent.Executor;

/**
 * The constructor checks nothing; source must fit the cast its kind uses, or execute throws
 * ClassCastException.
 */
public final class SwitchingExecutor implements Executor {
    public final int kind;
    public final Object source;

    public SwitchingExecutor(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final void execute(Runnable runnable) {
        // Kind 0 posts to the source's main-thread executor; any other kind wraps the task and runs it on the source executor.
        switch (this.kind) {
            case 0:
                ((TaskExecutor) this.source).getMainThreadExecutor().execute(runnable);
                return;
            default:
                // Every nonzero kind treats source as a plain Executor.
                Executor executor = (Executor) this.source;
                // A failure inside the task is logged, not thrown to the executor thread.
                Runnable wrappedRunnable = () -> {
                    try {
                        runnable.run();
                    } catch (Exception e) {
                        Log.e("Executor", "Background execution failure.", e);
                    }
                };

                executor.execute(wrappedRunnable);
                return;
        }
    }

}
