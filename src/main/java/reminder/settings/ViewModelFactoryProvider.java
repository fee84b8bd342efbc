/*
 * Supplies an activity's default ViewModel factory on demand, asking the owner anew on each call;
 * for a ReminderSettingsActivityBase owner that is the Hilt-wrapped factory.
 */
package reminder.settings;

import androidx.activity.ComponentActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity owner;

    public ViewModelFactoryProvider(ComponentActivity owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return this.owner.getDefaultViewModelProviderFactory();
    }
}
