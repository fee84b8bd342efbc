package app.splash;

import H4.v0_2;

/**
 * Calls onReady only when consent and ads access are both true. Any false leaves onReady uncalled,
 * and no other callback is notified.
 */
public final class ShowAdIfEnabledCoroutine extends l7.i_2 implements s7.p_2 {

    public final boolean $hasConsent;

    public final boolean $hasAdsAccess;

    public final s7.a_2 $onReady;

    public ShowAdIfEnabledCoroutine(final boolean $hasConsent, final boolean $hasAdsAccess, final s7.a_2 $onReady, final j7.d_2 $completion) {
        super(2, $completion);
        this.$hasConsent = $hasConsent;
        this.$hasAdsAccess = $hasAdsAccess;
        this.$onReady = $onReady;
    }

    @Override
    public final j7.d_2 create(final Object value, final j7.d_2 $completion) {
        return new ShowAdIfEnabledCoroutine($hasConsent, $hasAdsAccess, $onReady, $completion);
    }

    @Override
    public final Object invoke(final Object owner, final Object continuation) {
        ShowAdIfEnabledCoroutine coroutine = (ShowAdIfEnabledCoroutine) create((D7.y_2) owner, (j7.d_2) continuation);
        f7.w_2 unit = f7.w_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        k7.a_2 suspended = k7.a_2.COROUTINE_SUSPENDED;
        v0_2.N($result);
        final boolean $hasConsent = this.$hasConsent;
        // $hasAdsAccess is read straight from the final field. The result is the same as copying
        // it into a local first.
        if ($hasConsent && $hasAdsAccess) {
            this.$onReady.invoke();
        }
        return f7.w_2.a;
    }
}
