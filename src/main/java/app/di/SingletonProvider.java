package app.di;

import android.content.Context;

import com.fenrelix.data.source.local.AppDB;

import app.prefs.appRepository;

public final class SingletonProvider implements d7.a_2 {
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
                Context context = this.singletonComponent.contextModule.a;
                A1.a_2.j(context);
                // Id 0 builds the AppDB under the name "diary_db" from the application context.
                return (AppDB) F0.g_2.a(context, AppDB.class, "diary_db").b();
            }
            case 1:
                return new appRepository();
            default:
                // Only ids 0 and 1 are valid; others throw on get(), not at construction.
                throw new AssertionError(this.providerId);
        }
    }

}
