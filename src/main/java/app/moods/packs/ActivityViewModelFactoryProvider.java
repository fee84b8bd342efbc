/*
 * Supplies the activity's default ViewModel provider factory on demand, reading it from the held
 * activity each time invoke is called.
 */
package app.moods.packs;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity $activity;

    public ActivityViewModelFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.$activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        return this.$activity.getDefaultViewModelProviderFactory();
    }
}
