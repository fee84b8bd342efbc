package holders;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import com.fenrelix.core.services.alarm_manager.ReminderWorker;
import com.fenrelix.core.services.alarm_manager.ReminderWorker_Factory;

/**
 * The worker factory injected into the application: builds the reminder worker through its
 * generated factory; for any other class it returns null, so WorkManager uses its default.
 */
public final class ComponentHolder extends WorkerFactory {
    @Override
    public ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        if (ReminderWorker.class.getName().equals(workerClassName)) {
            return ReminderWorker_Factory.newInstance(appContext, workerParameters);
        }
        return null;
    }
}
