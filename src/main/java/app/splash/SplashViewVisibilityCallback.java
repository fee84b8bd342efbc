/*
 * Updates two views in the splash binding from a Boolean. It passes the value to showIf for the
 * start text and to hideIf for the progress spinner. The constructor's int selects a branch, but
 * both branches run the same steps, so every kind behaves alike.
 */
package app.splash;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.appcompat.widget.AppCompatTextView;

import com.selbero.databinding.SplashActivityBinding;
import com.selbero.ui.activities.splash_screen.SplashActivity;
import com.github.ybq.android.spinkit.SpinKitView;
import com.fenrelix.core.extensions.ViewExtensionsKt;

public final class SplashViewVisibilityCallback implements Function1 {
    /**
     * Only selects a branch in invoke; any value other than 0 takes the default branch.
     */
    public final int kind;
    public final SplashActivityBinding $this_applySplashInteractionState;

    public SplashViewVisibilityCallback(SplashActivityBinding splashActivityBinding, int i) {
        this.kind = i;
        this.$this_applySplashInteractionState = splashActivityBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                // Unboxing below throws NullPointerException if the argument is null.
                Boolean visible = (Boolean) obj;
                int ignored = SplashActivity.defaultValue;
                AppCompatTextView tvStart = $this_applySplashInteractionState.tvStart;
                // Throws if the binding's tvStart view is null, naming it in the message.
                Intrinsics.checkNotNullExpressionValue(tvStart, "tvStart");
                ViewExtensionsKt.showIf(tvStart, visible.booleanValue());
                SpinKitView progressCircular = $this_applySplashInteractionState.progressCircular;
                // The spinner gets the same Boolean as the text, so the two views are driven
                // together.
                Intrinsics.checkNotNullExpressionValue(progressCircular, "progressCircular");
                ViewExtensionsKt.hideIf(progressCircular, visible.booleanValue());
                return Unit.INSTANCE;
            default:
                Boolean visible2 = (Boolean) obj;
                int ignored2 = SplashActivity.defaultValue;
                AppCompatTextView tvStart2 = $this_applySplashInteractionState.tvStart;
                Intrinsics.checkNotNullExpressionValue(tvStart2, "tvStart");
                ViewExtensionsKt.showIf(tvStart2, visible2.booleanValue());
                SpinKitView progressCircular2 = $this_applySplashInteractionState.progressCircular;
                Intrinsics.checkNotNullExpressionValue(progressCircular2, "progressCircular");
                ViewExtensionsKt.hideIf(progressCircular2, visible2.booleanValue());
                return Unit.INSTANCE;
        }
    }
}
