package app.di;

import android.content.Context;

import com.fenrelix.core.services.alarm_manager.AlarmReceiver;
import com.fenrelix.core.services.alarm_manager.AlarmReceiver_GeneratedInjector;
import com.fenrelix.core.services.alarm_manager.AlarmReceiver_MembersInjector;
import com.fenrelix.core.services.alarm_manager.AndroidAlarmScheduler;
import com.fenrelix.data.source.local.AppDB;
import com.fenrelix.data.source.local.dao.DiaryDao;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

import app.database.ProviderModule;
import app.datastore.ApplicationModule;
import app.prefs.SettingsStore;

public final class SingletonComponent implements AppEntryPoint, AlarmReceiver_GeneratedInjector, R6.a_2, U6.d_2, V6.a_2 {
    public final d7.a_2 appDbProvider;
    public final ApplicationModule applicationModule;
    public final ApplicationContextModule contextModule;
    public final d7.a_2 extraProvider;
    public final ProviderModule providerModule;
    public final SingletonComponent self;

    public SingletonComponent(ApplicationModule applicationModule2, ApplicationContextModule applicationContextModule, ProviderModule providerModule2) {
        this.self = this;
        this.applicationModule = applicationModule2;
        this.contextModule = applicationContextModule;
        this.providerModule = providerModule2;
        // Created after the modules are assigned, so a provider reading contextModule always sees
        // it set.
        this.appDbProvider = W6.a_2.a(new SingletonProvider(this, 0));
        this.extraProvider = W6.a_2.a(new SingletonProvider(this, 1));
    }

    /**
     * Each call reads AppDB from appDbProvider and asks it for its DiaryDao.
     */
    public static DiaryDao provideDiaryDao(SingletonComponent singletonComponent) {
        AppDB appDB = (AppDB) singletonComponent.appDbProvider.get();
        DiaryDao diaryDao = appDB.diaryDao();
        A1.a_2.j(diaryDao);
        return diaryDao;
    }

    /**
     * Builds a new scheduler with its own SettingsStore on each call.
     */
    public final AndroidAlarmScheduler createAndroidAlarmScheduler() {
        Context context = this.contextModule.a;
        A1.a_2.j(context);
        return new AndroidAlarmScheduler(context, createUserPreferenceRepository());
    }

    /**
     * Uncached: each call wraps the data store that dataStoreDelegate gives for
     * delegatedProperties[0] in a new SettingsStore.
     */
    public final SettingsStore createUserPreferenceRepository() {
        Context context = this.contextModule.a;
        A1.a_2.j(context);
        ApplicationModule module = this.applicationModule;
        z7.c_2 property = ApplicationModule.delegatedProperties[0];
        T0.b_2 dataStore = module.dataStoreDelegate.a(context, property);
        return new SettingsStore(dataStore);
    }

    @Override
    public void injectAlarmReceiver(AlarmReceiver alarmReceiver) {
        // Each injected member gets its own SettingsStore; the scheduler's is not the one injected
        // on this line.
        AlarmReceiver_MembersInjector.injectUserPreferenceRepository(alarmReceiver, createUserPreferenceRepository());
        AlarmReceiver_MembersInjector.injectAndroidAlarmScheduler(alarmReceiver, createAndroidAlarmScheduler());
    }

}
