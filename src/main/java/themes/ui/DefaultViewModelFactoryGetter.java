/*
 * Returns the given activity's default ViewModelProvider factory each time it is called, as a
 * no-argument Kotlin function. Because the call dispatches dynamically, an activity that overrides
 * that method supplies its own factory.
 */
package themes.ui;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultViewModelFactoryGetter extends Lambda implements Function0 {
    public final ComponentActivity activity;

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }

    public DefaultViewModelFactoryGetter(ComponentActivity componentActivity) {
        // super(0) records this lambda's arity as zero arguments.
        super(0);
        this.activity = componentActivity;
    }
}
