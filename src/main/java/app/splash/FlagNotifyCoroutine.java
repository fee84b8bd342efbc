package app.splash;

import H4.v0_2;

/**
 * Coroutine body that hands the captured boolean to the callback once. It never returns the
 * suspended marker, so the callback runs on whichever dispatcher started it.
 */
public final class FlagNotifyCoroutine extends l7.i_2 implements s7.p_2 {

    public final s7.l_2 $callback;

    public final boolean $enabled;

    public FlagNotifyCoroutine(final s7.l_2 $callback, final boolean $enabled, final j7.d_2 $completion) {
        super(2, $completion);
        this.$callback = $callback;
        this.$enabled = $enabled;
    }

    @Override
    public final j7.d_2 create(final Object value, final j7.d_2 $completion) {
        // Each start gets a fresh instance carrying the same callback and flag.
        return new FlagNotifyCoroutine($callback, $enabled, $completion);
    }

    @Override
    public final Object invoke(final Object owner, final Object continuation) {
        FlagNotifyCoroutine coroutine = (FlagNotifyCoroutine) create((D7.y_2) owner, (j7.d_2) continuation);
        f7.w_2 unit = f7.w_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        k7.a_2 suspended = k7.a_2.COROUTINE_SUSPENDED;
        v0_2.N($result);
        final Boolean $enabled = this.$enabled;
        this.$callback.invoke($enabled);
        return f7.w_2.a;
    }
}
