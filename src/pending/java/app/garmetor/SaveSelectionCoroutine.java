package app.garmetor;

import app.dispatch3.ActionHandler;

/**
 * The body has no suspension point: it passes the stored value to the callback and completes.
 */
public final class SaveSelectionCoroutine extends l7.i_2 implements s7.p_2 {
    public final s7.l_2 callback;
    public final String value;

    @Override
    public final j7.d_2 create(Object obj, j7.d_2 continuation) {
        // This cast holds because the only constructor takes an ActionHandler.
        return new SaveSelectionCoroutine((ActionHandler) this.callback, this.value, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaveSelectionCoroutine coroutine = (SaveSelectionCoroutine) create((D7.y_2) obj, (j7.d_2) obj2);
        f7.w_2 unit = f7.w_2.a;
        // The body runs directly, and Unit is returned whatever invokeSuspend yields.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        k7.a_2 coroutineSingletons = k7.a_2.COROUTINE_SUSPENDED;
        H4.v0_2.N(result);
        this.callback.invoke(this.value);
        return f7.w_2.a;
    }

    public SaveSelectionCoroutine(ActionHandler actionHandler, String str, j7.d_2 continuation) {
        super(2, continuation);
        this.callback = actionHandler;
        this.value = str;
    }
}
