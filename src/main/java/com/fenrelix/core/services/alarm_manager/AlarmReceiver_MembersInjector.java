/*
 * Sets the two injected fields of an AlarmReceiver. injectMembers takes one value from each
 * provider on every call and hands it to the static setters, which write straight into the
 * receiver's fields and can also be called on their own. The user preference repository is set
 * before the alarm scheduler.
 */
package com.fenrelix.core.services.alarm_manager;

import dagger.MembersInjector;
import javax.inject.Provider;
import app.data.DataSourceHolder;

public final class AlarmReceiver_MembersInjector implements MembersInjector<AlarmReceiver> {
  private final Provider<DataSourceHolder> userPreferenceRepositoryProvider;

  private final Provider<AndroidAlarmScheduler> androidAlarmSchedulerProvider;

  public AlarmReceiver_MembersInjector(Provider<DataSourceHolder> userPreferenceRepositoryProvider,
      Provider<AndroidAlarmScheduler> androidAlarmSchedulerProvider) {
    this.userPreferenceRepositoryProvider = userPreferenceRepositoryProvider;
    this.androidAlarmSchedulerProvider = androidAlarmSchedulerProvider;
  }

  public static MembersInjector<AlarmReceiver> create(
      Provider<DataSourceHolder> userPreferenceRepositoryProvider,
      Provider<AndroidAlarmScheduler> androidAlarmSchedulerProvider) {
    return new AlarmReceiver_MembersInjector(userPreferenceRepositoryProvider, androidAlarmSchedulerProvider);
  }

  @Override
  public void injectMembers(AlarmReceiver instance) {
    // Each call to get() asks the provider again, so whether receivers share one instance depends
    // on how the provider is set up, not on this class.
    injectUserPreferenceRepository(instance, userPreferenceRepositoryProvider.get());
    injectAndroidAlarmScheduler(instance, androidAlarmSchedulerProvider.get());
  }

  public static void injectAndroidAlarmScheduler(AlarmReceiver instance,
      AndroidAlarmScheduler androidAlarmScheduler) {
    // The assignment writes the field directly, so AlarmReceiver must keep this field visible to
    // this package.
    instance.androidAlarmScheduler = androidAlarmScheduler;
  }

  public static void injectUserPreferenceRepository(AlarmReceiver instance,
      DataSourceHolder userPreferenceRepository) {
    instance.userPreferenceRepository = userPreferenceRepository;
  }
}
