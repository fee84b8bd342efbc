/*
 * Serves as a one-argument callback whose branch is picked by kind. Kind 0 takes a Boolean and
 * launches an IO coroutine on the themes view model. That coroutine runs ApplyBackgroundThemeJob
 * with the fragment, the current string, that Boolean and the binding. Any other kind takes an
 * activity and shows a rewarded ad for the stored placement with three stored Function0 callbacks.
 * The four Object fields change meaning per kind, so callers must pass values that match the casts
 * in invoke or get a ClassCastException.
 */
package app.backgrounds.coroutines;

import com.selbero.ui.activities.app_themes.AppThemesViewModel;
import com.selbero.ui.fragments.app_backgrounds.AppBackgroundsFragment;
import com.dorrodex.enums.AdPlacement;
import com.fenrelix.core.extensions.ContextExtensionsKt;

import app.ads.util.AdUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.selbero.databinding.AppBackgroundsBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ActionCallback implements Function1 {
    public final int kind;
    public final Object owner;
    public final Object target;
    public final Object first;
    public final Object second;

    public ActionCallback(Object owner, Object target, Object first, Object second, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Unboxing throws NullPointerException when the argument is null.
                boolean zBooleanValue = (Boolean) obj;
                AppThemesViewModel appThemesViewModel = (AppThemesViewModel) this.owner;
                AppBackgroundsFragment appBackgroundsFragment = (AppBackgroundsFragment) this.target;
                String current = (String) this.first;
                AppBackgroundsBinding binding = (AppBackgroundsBinding) this.second;
                ContextExtensionsKt.launchIO(appThemesViewModel, (scope, cont) -> ApplyBackgroundThemeJobKt.ApplyBackgroundThemeJob(appBackgroundsFragment, zBooleanValue, current, binding, cont));
                return Unit.INSTANCE;
            default:
                AppCompatActivity it = (AppCompatActivity) obj;
                // A null activity fails here with Kotlin's parameter check before any ad call is
                // made.
                Intrinsics.checkNotNullParameter(it, "it");
                AdUtils.showRewardedAd(it, (AdPlacement) this.owner, (Function0) this.target, (Function0) this.first, (Function0) this.second);
                return Unit.INSTANCE;
        }
    }
}
