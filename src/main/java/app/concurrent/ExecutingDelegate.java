package app.concurrent;

public interface ExecutingDelegate extends androidx.work.impl.utils.taskexecutor.TaskExecutor {
    /**
     * Runs runnable on the serial task executor, in the order of submission.
     */
    default void executeSerially(Runnable runnable) {
        getSerialTaskExecutor().execute(runnable);
    }
}
