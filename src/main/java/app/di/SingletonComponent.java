/*
 * Acts as the application-wide root. It holds the app modules and keeps one Room database and one
 * AppRepository through DoubleCheck-wrapped SingletonProvider instances, while every SettingsStore
 * and AndroidAlarmScheduler it returns is a new object. Alarm receivers and the application are
 * injected directly here, and retainedComponentBuilder() starts the chain leading to
 * ActivityRetainedComponent, ViewModelComponent and ActivityComponent.
 */
package app.di;

import android.content.Context;

import com.fenrelix.core.services.alarm_manager.AlarmReceiver;
import com.fenrelix.core.services.alarm_manager.AlarmReceiver_GeneratedInjector;
import com.fenrelix.core.services.alarm_manager.AlarmReceiver_MembersInjector;
import com.fenrelix.core.services.alarm_manager.AndroidAlarmScheduler;
import com.fenrelix.data.source.local.AppDB;
import com.fenrelix.data.source.local.dao.DiaryDao;
import com.selbero.MyApp;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Set;

import javax.inject.Provider;

import app.database.ProviderModule;
import app.datastore.ApplicationModule;
import app.prefs.SettingsStore;
import holders.ComponentHolder;
import kotlin.reflect.KProperty;

public final class SingletonComponent implements AppEntryPoint, AlarmReceiver_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent, dagger.hilt.components.SingletonComponent {
    /**
     * Cached by DoubleCheck, so the database is built once, on the first get(), not in the
     * constructor.
     */
    public final Provider appDbProvider;
    public final ApplicationModule applicationModule;
    public final ApplicationContextModule contextModule;
    /**
     * Holds the single AppRepository from SingletonProvider id 1; callers cast its result to
     * AppRepository.
     */
    public final Provider extraProvider;
    public final ProviderModule providerModule;
    public final SingletonComponent self;

    public SingletonComponent(ApplicationModule applicationModule2, ApplicationContextModule applicationContextModule, ProviderModule providerModule2) {
        this.self = this;
        this.applicationModule = applicationModule2;
        this.contextModule = applicationContextModule;
        this.providerModule = providerModule2;
        // These ids must match the SingletonProvider switch: 0 builds the database and 1 builds
        // the repository.
        this.appDbProvider = DoubleCheck.provider(new SingletonProvider(this, 0));
        this.extraProvider = DoubleCheck.provider(new SingletonProvider(this, 1));
    }

    /**
     * Static so ViewModelFactoryComponent and ViewModelProvider2 can reach the DAO with only a
     * component reference. checkNotNullFromProvides throws if diaryDao() returns null.
     */
    public static DiaryDao provideDiaryDao(SingletonComponent singletonComponent) {
        AppDB appDB = (AppDB) singletonComponent.appDbProvider.get();
        return Preconditions.checkNotNullFromProvides(appDB.diaryDao());
    }

    /**
     * The scheduler gets its own new SettingsStore from createUserPreferenceRepository().
     */
    public final AndroidAlarmScheduler createAndroidAlarmScheduler() {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.contextModule);
        return new AndroidAlarmScheduler(context, createUserPreferenceRepository());
    }

    public final SettingsStore createUserPreferenceRepository() {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.contextModule);
        ApplicationModule module = this.applicationModule;
        // The module's first delegated property is passed with the application context to the
        // delegate's getValue, as a Kotlin property delegate expects.
        KProperty property = ApplicationModule.delegatedProperties[0];
        DataStore<Preferences> dataStore = module.dataStoreDelegate.getValue(context, property);
        return new SettingsStore(dataStore);
    }

    @Override
    public void injectAlarmReceiver(AlarmReceiver alarmReceiver) {
        AlarmReceiver_MembersInjector.injectUserPreferenceRepository(alarmReceiver, createUserPreferenceRepository());
        // The scheduler builds a second SettingsStore, so the receiver's two fields hold distinct
        // SettingsStore objects.
        AlarmReceiver_MembersInjector.injectAndroidAlarmScheduler(alarmReceiver, createAndroidAlarmScheduler());
    }

    @Override
    public void injectMyApp(MyApp myApp) {
        // Only sets a new ComponentHolder; no other member of the app is injected here.
        myApp.startupComponent = new ComponentHolder();
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedComponentBuilder() {
            @Override
            public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
                // The holder is only checked for null and then dropped; build() does not use it.
                Preconditions.checkNotNull(holder);
                return this;
            }

            @Override
            public dagger.hilt.android.components.ActivityRetainedComponent build() {
                // Each build() returns a new ActivityRetainedComponent, so every one of them gets
                // its own retained lifecycle.
                return new ActivityRetainedComponent(SingletonComponent.this);
            }
        };
    }
}
