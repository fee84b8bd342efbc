/*
 * Behaves the same as DefaultFactoryLookup: each invocation returns the default ViewModelProvider
 * factory of the activity captured at construction, and it holds no other state.
 */
package app.splash;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultFactoryLookupAlt extends Lambda implements Function0 {

    public final ComponentActivity activity;

    public DefaultFactoryLookupAlt(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        return activity.getDefaultViewModelProviderFactory();
    }

}
