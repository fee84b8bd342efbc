/*
 * Builds AndroidAlarmScheduler objects from a Context provider and a DataSourceHolder provider.
 * create wraps the two providers. get resolves both providers and passes the results to
 * newInstance. newInstance is also usable alone when both values are already at hand.
 */
package com.fenrelix.core.services.alarm_manager;

import android.content.Context;

import javax.inject.Provider;
import app.data.DataSourceHolder;

public final class AndroidAlarmScheduler_Factory implements Provider<AndroidAlarmScheduler> {
  private final Provider<Context> contextProvider;

  private final Provider<DataSourceHolder> userPreferenceRepositoryProvider;

  public AndroidAlarmScheduler_Factory(Provider<Context> contextProvider,
      Provider<DataSourceHolder> userPreferenceRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userPreferenceRepositoryProvider = userPreferenceRepositoryProvider;
  }

  @Override
  public AndroidAlarmScheduler get() {
    // Nothing is cached here: every get() resolves the Context first, then the repository, and
    // builds a new scheduler from them.
    return newInstance(contextProvider.get(), userPreferenceRepositoryProvider.get());
  }

  public static AndroidAlarmScheduler_Factory create(Provider<Context> contextProvider,
      Provider<DataSourceHolder> userPreferenceRepositoryProvider) {
    return new AndroidAlarmScheduler_Factory(contextProvider, userPreferenceRepositoryProvider);
  }

  public static AndroidAlarmScheduler newInstance(Context context,
      DataSourceHolder userPreferenceRepository) {
    return new AndroidAlarmScheduler(context, userPreferenceRepository);
  }
}
