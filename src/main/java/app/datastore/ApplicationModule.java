/*
 * Creates one preferences DataStore delegate per module instance. Reads of dataStore through it
 * share the store for the named file.
 */
package app.datastore;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;
import androidx.datastore.preferences.core.Preferences;

import com.fenrelix.core.utils.ConstantsKt;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.PropertyReference2Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * The application's module: holds the preferences DataStore delegate (file "diary_preferences")
 * that every SettingsStore reads and writes.
 */
public final class ApplicationModule {
    /**
     * Property metadata for the delegate: Kotlin passes this KProperty when dataStore is read
     * through dataStoreDelegate.
     */
    public static final KProperty[] delegatedProperties = {Reflection.property2(new PropertyReference2Impl(ApplicationModule.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0))};
    /**
     * There is no corruption handler, so a corrupted file surfaces as an error on read, and the
     * empty list means no migrations run. The SupervisorJob keeps one failed child from cancelling
     * the store's IO scope.
     */
    public final ReadOnlyProperty<Context, DataStore<Preferences>> dataStoreDelegate = PreferenceDataStoreDelegateKt.preferencesDataStore(ConstantsKt.DIARY_PREFERENCES, null, context -> CollectionsKt.emptyList(), CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))));
}
