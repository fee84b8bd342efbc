/*
 * Empties the shared data source's value on the background thread and returns null; that null
 * still reaches onResult, which advances the RequestHolder.
 */
package app.task;

import schemes.CalendarSchemeListener;

public final class ClearTask extends CallbackTask {
    public ClearTask(CalendarSchemeListener calendarSchemeListener) {
        super(calendarSchemeListener);
    }

    @Override // android.os.AsyncTask
    public final Object doInBackground(Object[] objArr) {
        this.dataSource.value = null;
        return null;
    }
}
