/*
 * Makes ReminderWorker instances from a Context and WorkerParameters. The factory has no state, so
 * create returns an empty instance. get and newInstance each build a new worker on every call.
 */
package com.fenrelix.core.services.alarm_manager;

import android.content.Context;

import androidx.work.WorkerParameters;

public final class ReminderWorker_Factory {
  public static ReminderWorker_Factory create() {
    return new ReminderWorker_Factory();
  }

  public static ReminderWorker newInstance(Context context, WorkerParameters workerParams) {
    return new ReminderWorker(context, workerParams);
  }

  public ReminderWorker get(Context context, WorkerParameters workerParams) {
    return newInstance(context, workerParams);
  }
}
