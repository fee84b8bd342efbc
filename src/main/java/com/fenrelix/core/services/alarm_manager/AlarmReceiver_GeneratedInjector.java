package com.fenrelix.core.services.alarm_manager;

// Entry point through which AlarmReceiver gets its dependencies injected.
public interface AlarmReceiver_GeneratedInjector {
  /**
   * Implementations set the receiver's injected fields on the instance passed in.
   */
  void injectAlarmReceiver(AlarmReceiver receiver);
}
