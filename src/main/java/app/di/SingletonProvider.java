/*
 * Builds the two singleton values of SingletonComponent by id: 0 creates the Room database named
 * "diary_db" from the application context, and 1 creates a new AppRepository. Each call returns a
 * new object; SingletonComponent's DoubleCheck wrappers make each one a single instance.
 */
package app.di;

import android.content.Context;

import com.fenrelix.data.source.local.AppDB;

import app.prefs.AppRepository;

import androidx.room.Room;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SingletonProvider implements Provider<Object> {
    public final SingletonComponent singletonComponent;
    public final int providerId;

    public SingletonProvider(SingletonComponent singletonComponent, int providerId) {
        this.singletonComponent = singletonComponent;
        this.providerId = providerId;
    }

    @Override
    public Object get() {
        switch (this.providerId) {
            case 0: {
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonComponent.contextModule);
                return Room.databaseBuilder(context, AppDB.class, "diary_db").build();
            }
            case 1:
                return new AppRepository();
            default:
                // Any other id is a wiring error and is reported with the id as the message.
                throw new AssertionError(this.providerId);
        }
    }

}
