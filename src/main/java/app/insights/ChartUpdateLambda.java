/*
 * Coroutine body that puts a prepared BarData on the binding's bar chart; InsightsCollector builds
 * the data and hands an instance to launchMain. The binding and data are fixed at construction.
 * create copies both into a fresh instance tied to the given continuation. invoke builds that
 * instance and runs it with Unit. invokeSuspend does the chart work.
 */
package app.insights;


import com.github.mikephil.charting.data.BarData;

import databinding.BackgroundPickerBinding;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ChartUpdateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BackgroundPickerBinding binding;
    public final BarData data;

    public ChartUpdateLambda(BackgroundPickerBinding backgroundPickerBinding, BarData barData, Continuation continuation) {
        super(2, continuation);
        this.binding = backgroundPickerBinding;
        this.data = barData;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ChartUpdateLambda(this.binding, this.data, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ChartUpdateLambda lambda = (ChartUpdateLambda) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
                kotlin.ResultKt.throwOnFailure(obj);
                // animateY takes a duration in milliseconds, so the bars grow along the Y axis
                // over one second. invalidate, after setData, asks the view to redraw with the new
                // entries.
                this.binding.barChart.animateY(1000);
                this.binding.barChart.setData(this.data);
                this.binding.barChart.invalidate();
                return Unit.INSTANCE;
    }
}
