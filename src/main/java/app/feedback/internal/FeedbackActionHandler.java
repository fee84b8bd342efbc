package app.feedback.internal;

import com.selbero.ui.activities.feedback.FeedbackActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Feedback screen steps: kind 0 applies the stored theme name, kind 1 (back arrow) leaves through the back handling. */
public final class FeedbackActionHandler implements Function1<Object, Unit> {
    public final FeedbackActivity activity;
    public final int kind;

    public FeedbackActionHandler(FeedbackActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object param) {
        if (this.kind == 0) {
            this.activity.applyTheme((String) param);
        } else {
            this.activity.onBackPress();
        }
        return Unit.INSTANCE;
    }
}
