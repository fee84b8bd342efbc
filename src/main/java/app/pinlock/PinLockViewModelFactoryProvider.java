/*
 * Supplies the activity's default ViewModelProvider.Factory on demand; for a
 * PinLockInjectedActivity that is the factory wrapped by Hilt's DefaultViewModelFactories.
 */
package app.pinlock;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PinLockViewModelFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public PinLockViewModelFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
