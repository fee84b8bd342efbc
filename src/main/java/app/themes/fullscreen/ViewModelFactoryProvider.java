/*
 * Defers reading the activity's default ViewModelProvider.Factory until this no-argument function
 * is invoked.
 */
package app.themes.fullscreen;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ViewModelFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        // The activity is asked again on each call; nothing is cached here.
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
