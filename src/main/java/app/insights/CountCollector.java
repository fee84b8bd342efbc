/*
 * Flow collector that shows each emitted number as text in one of three views, chosen by kind at
 * construction. Kind 0 uses ValueTextUpdater, kind 1 uses SecondValueTextUpdater, and any other
 * kind uses ThirdValueTextUpdater. In every branch the value is cast to Number and cut to an int.
 * The matching updater then runs on the main dispatcher through withContext. emit returns the
 * suspension marker when withContext suspends, and otherwise Unit.
 */
package app.insights;


import kotlinx.coroutines.Dispatchers;
import databinding.BackgroundPickerBinding;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowCollector;

public final class CountCollector implements FlowCollector {
    public final BackgroundPickerBinding binding;
    // Selects the text view that shows the emitted count
    public final int kind;
    
    public CountCollector(final BackgroundPickerBinding binding, final int kind) {
        super();
        this.kind = kind;
        this.binding = binding;
    }
    
    @Override
    public final Object emit(final Object value, final Continuation continuation) {
        final Unit instance = Unit.INSTANCE;
        final BackgroundPickerBinding binding = this.binding;
        switch (this.kind) {
            default: {
                // A value that is not a Number throws ClassCastException here. intValue truncates,
                // so a Double of 3.7 is shown as 3.
                final int intValue = ((Number)value).intValue();
                // withContext runs the updater on the main dispatcher, and emit does not finish until the
                // updater has run.
                final Object v = BuildersKt.withContext(Dispatchers.getMain(), new ThirdValueTextUpdater(binding, intValue, null), (Continuation<? super Object>)continuation);
                // Handing the suspension marker back lets the flow machinery resume this emit once
                // the updater has finished on the main thread. Dropping this check would make emit
                // report completion too early.
                if (v == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return v;
                }
                break;
            }
            case 1: {
                final int intValue2 = ((Number)value).intValue();
                final Object v2 = BuildersKt.withContext(Dispatchers.getMain(), new SecondValueTextUpdater(binding, intValue2, null), (Continuation<? super Object>)continuation);
                if (v2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return v2;
                }
                break;
            }
            case 0: {
                final int intValue3 = ((Number)value).intValue();
                final Object v3 = BuildersKt.withContext(Dispatchers.getMain(), new ValueTextUpdater(binding, intValue3, null), (Continuation<? super Object>)continuation);
                if (v3 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return v3;
                }
                break;
            }
        }
        // Only reached when withContext finished without suspending, so the view already shows the
        // new number.
        return instance;
    }
}
