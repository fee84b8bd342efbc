package app.splash;

import H4.v0_2;

/**
 * Passes the captured flag to the callback a single time and finishes without suspending.
 */
public final class SdkFlagCoroutine extends l7.i_2 implements s7.p_2 {

    public final s7.l_2 $callback;

    public final boolean $flag;

    public SdkFlagCoroutine(final s7.l_2 $callback, final boolean $flag, final j7.d_2 $completion) {
        super(2, $completion);
        this.$callback = $callback;
        this.$flag = $flag;
    }

    @Override
    public final j7.d_2 create(final Object value, final j7.d_2 $completion) {
        return new SdkFlagCoroutine($callback, $flag, $completion);
    }

    @Override
    public final Object invoke(final Object owner, final Object continuation) {
        SdkFlagCoroutine coroutine = (SdkFlagCoroutine) create((D7.y_2) owner, (j7.d_2) continuation);
        f7.w_2 unit = f7.w_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        k7.a_2 suspended = k7.a_2.COROUTINE_SUSPENDED;
        v0_2.N($result);
        // Boxing is needed because the callback is invoked with an Object.
        final Boolean $flag = this.$flag;
        this.$callback.invoke($flag);
        return f7.w_2.a;
    }
}
