/*
 * Coroutine body that decides how the splash screen proceeds, based on connectivity. invoke builds
 * a fresh copy through create and runs invokeSuspend once, synchronously, returning Unit without
 * suspending. When the activity reports an internet connection, it wires a SplashLaunchCallback to
 * the activity's view model and hands splashMainJob to launchIO on that view model. Otherwise it
 * asks the activity to schedule navigation after 2000 ms.
 */
package app.splash;

import kotlin.ResultKt;

import com.selbero.ui.activities.splash_screen.SplashActivity;
import com.selbero.ui.activities.splash_screen.SplashViewModel;
import com.fenrelix.core.extensions.ContextExtensionsKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SplashInternetCheck extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SplashActivity activity;

    public SplashInternetCheck(SplashActivity splashActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = splashActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SplashInternetCheck(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SplashInternetCheck check = (SplashInternetCheck) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        check.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        // Rethrows if the coroutine was resumed with a failure result, so no check or launch
        // happens in that case.
        ResultKt.throwOnFailure(obj);
        SplashActivity splashActivity = this.activity;
        if (ContextExtensionsKt.isInternetConnected(splashActivity)) {
            SplashViewModel splashViewModel = splashActivity.getSplashViewModel();
            SplashLaunchCallback callback = new SplashLaunchCallback(splashActivity, splashViewModel);
            // The callback is created before the launch, so the job receives the same activity and
            // view model that were read above.
            ContextExtensionsKt.launchIO(splashViewModel, (scope, continuation) -> SplashMainJobKt.splashMainJob(splashViewModel, callback, continuation));
        } else {
            // Without a connection no job is started, and the activity moves on after a two-second
            // delay.
            splashActivity.scheduleNavigation(2000L);
        }
        return unit;
    }
}
