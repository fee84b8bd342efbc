package app.splash;

import H4.v0_2;

/**
 * Always invokes the callback. It passes true only when forcing is requested and the current time
 * is already past the deadline, and false otherwise.
 */
public final class DeadlineFlagCoroutine extends l7.i_2 implements s7.p_2 {

    public final s7.l_2 $callback;

    public final boolean $forceFlag;

    public final long $deadline;

    public DeadlineFlagCoroutine(final SplashAdsCallback $callback, final boolean $forceFlag, final long $deadline, final j7.d_2 $completion) {
        super(2, $completion);
        this.$callback = $callback;
        this.$forceFlag = $forceFlag;
        this.$deadline = $deadline;
    }

    @Override
    public final j7.d_2 create(final Object value, final j7.d_2 $completion) {
        // The constructor only accepts SplashAdsCallback, so this cast always succeeds.
        return new DeadlineFlagCoroutine((SplashAdsCallback) $callback, $forceFlag, $deadline, $completion);
    }

    @Override
    public final Object invoke(final Object owner, final Object continuation) {
        DeadlineFlagCoroutine coroutine = (DeadlineFlagCoroutine) create((D7.y_2) owner, (j7.d_2) continuation);
        f7.w_2 unit = f7.w_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        k7.a_2 suspended = k7.a_2.COROUTINE_SUSPENDED;
        v0_2.N($result);
        // true only when the flag is set and the deadline has passed
        boolean flagValue = false;
        // The deadline must be in epoch milliseconds like currentTimeMillis. The comparison is
        // strict, so at the exact deadline millisecond the value stays false.
        if (this.$forceFlag) if (System.currentTimeMillis() > this.$deadline) flagValue = true;
        Boolean callbackValue = flagValue;
        this.$callback.invoke(callbackValue);
        return f7.w_2.a;
    }
}
