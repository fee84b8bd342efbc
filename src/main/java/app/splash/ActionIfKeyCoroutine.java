package app.splash;

import H4.v0_2;

/**
 * Runs the captured action only when B7.f_2.j0 returns true for the key. Otherwise it completes
 * with no side effect.
 */
public final class ActionIfKeyCoroutine extends l7.i_2 implements s7.p_2 {
    public final String $key;

    public final s7.a_2 $action;

    public ActionIfKeyCoroutine(final String $key, final SplashStartupTask $action, final j7.d_2 $completion) {
        super(2, $completion);
        this.$key = $key;
        this.$action = $action;
    }

    @Override
    public final j7.d_2 create(final Object value, final j7.d_2 $completion) {
        // The constructor only accepts SplashStartupTask, so this cast back from the wider field
        // type always succeeds.
        SplashStartupTask action = (SplashStartupTask) this.$action;
        return new ActionIfKeyCoroutine($key, action, $completion);
    }

    @Override
    public final Object invoke(final Object owner, final Object continuation) {
        ActionIfKeyCoroutine coroutine = (ActionIfKeyCoroutine) create((D7.y_2) owner, (j7.d_2) continuation);
        f7.w_2 unit = f7.w_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        k7.a_2 suspended = k7.a_2.COROUTINE_SUSPENDED;
        v0_2.N($result);
        final boolean valid = B7.f_2.j0(this.$key);
        if (valid) {
            this.$action.invoke();
        }
        return f7.w_2.a;
    }
}
