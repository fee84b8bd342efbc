/*
 * Base for AsyncTasks that share a data source and report to a RequestHolder. onPostExecute passes
 * the String result to onResult, which clears the holder's current entry and calls runNext.
 */
package app.task;

import requests.RequestHolder;

import android.os.AsyncTask;

import schemes.CalendarSchemeListener;

public abstract class CallbackTask extends AsyncTask {
    public final CalendarSchemeListener dataSource;
    public RequestHolder listener;

    public CallbackTask(CalendarSchemeListener calendarSchemeListener) {
        this.dataSource = calendarSchemeListener;
    }

    /**
     * Subclasses that override this must still call super; otherwise the holder's current entry is
     * not cleared and runNext is not called.
     */
    public void onResult(String str) {
        RequestHolder requestHolder = this.listener;
        if (requestHolder != null) {
            requestHolder.current = null;
            requestHolder.runNext();
        }
    }

    @Override // android.os.AsyncTask
    public void onPostExecute(Object obj) {
        onResult((String) obj);
    }
}
