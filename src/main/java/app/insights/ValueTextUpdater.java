/*
 * Coroutine body that shows one number in the binding's valueText view; CountCollector runs it on
 * the main dispatcher when its kind is 0. The binding and number are captured at construction.
 * create copies them into a new instance with the given continuation, and invoke builds that copy
 * and runs it with Unit.
 */
package app.insights;


import com.fenrelix.core.extensions.DataTypeExtensionsKt;

import databinding.BackgroundPickerBinding;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ValueTextUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BackgroundPickerBinding binding;
    public final int value;

    public ValueTextUpdater(BackgroundPickerBinding backgroundPickerBinding, int number, Continuation continuation) {
        super(2, continuation);
        this.binding = backgroundPickerBinding;
        this.value = number;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ValueTextUpdater(this.binding, this.value, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ValueTextUpdater updater = (ValueTextUpdater) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
                // throwOnFailure rethrows the stored exception when the resume result is a
                // failure, so valueText keeps its old text.
                kotlin.ResultKt.throwOnFailure(obj);
                this.binding.valueText.setText(DataTypeExtensionsKt.zeroFix(this.value));
                return Unit.INSTANCE;
    }
}
