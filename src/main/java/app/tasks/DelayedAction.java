package app.tasks;

import com.selbero.ui.activities.home.HomeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs after the home screen's first back press (kind 5): the exit window closes, so a later press
 * asks again.
 */
public final class DelayedAction implements Function0<Unit> {
    public final HomeActivity activity;
    public final int kind;

    public DelayedAction(HomeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        activity.exitPrompted = false;
        return Unit.INSTANCE;
    }
}
