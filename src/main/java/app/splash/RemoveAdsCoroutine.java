package app.splash;

import H4.v0_2;

import com.dorrodex.repositories.AdsRepository;

/**
 * Removes ads from the shared repository only when the captured flag is true. A false flag makes
 * this a no-op.
 */
public final class RemoveAdsCoroutine extends l7.i_2 implements s7.p_2 {

    public final boolean $shouldRemoveAds;

    public RemoveAdsCoroutine(final boolean $shouldRemoveAds, final j7.d_2 $completion) {
        super(2, $completion);
        this.$shouldRemoveAds = $shouldRemoveAds;
    }

    @Override
    public final j7.d_2 create(final Object value, final j7.d_2 $completion) {
        return new RemoveAdsCoroutine($shouldRemoveAds, $completion);
    }

    @Override
    public final Object invoke(final Object owner, final Object continuation) {
        RemoveAdsCoroutine coroutine = (RemoveAdsCoroutine) create((D7.y_2) owner, (j7.d_2) continuation);
        f7.w_2 unit = f7.w_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        k7.a_2 suspended = k7.a_2.COROUTINE_SUSPENDED;
        v0_2.N($result);
        final boolean $shouldRemoveAds = this.$shouldRemoveAds;
        // Only the true case touches the repository. Nothing here turns ads back on.
        if ($shouldRemoveAds) {
            AdsRepository.INSTANCE.removeAds();
        }
        return f7.w_2.a;
    }
}
