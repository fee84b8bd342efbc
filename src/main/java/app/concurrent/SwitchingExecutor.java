package app.concurrent;

import android.os.Handler;

import app.ads.util.n_2;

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
        // Kind 0 posts to the source's handler; any other kind wraps the task and runs it on the source executor.
        switch (this.kind) {
            case 0:
                ((Handler) ((n_2) this.source).c).post(runnable);
                return;
            default:
                // Every nonzero kind treats source as a plain Executor.
                Executor executor = (Executor) this.source;
                L1.a_2 wrappedRunnable = new L1.a_2(runnable, 1);

                executor.execute(wrappedRunnable);
                return;
        }
    }

}
