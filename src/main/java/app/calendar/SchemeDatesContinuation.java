/*
 * A suspend block that CalendarDataCollector runs through withContext on the main dispatcher. It
 * holds the binding and the map of marked days. When resumed, it rethrows a failed result and
 * otherwise hands the whole map to the calendar view's setSchemeDate.
 */
package app.calendar;

import com.selbero.databinding.FragmentCalendarBinding;

import java.util.HashMap;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Applies the marked dates on the calendar view.
public final class SchemeDatesContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FragmentCalendarBinding binding;

    /**
     * Keys are the day strings built in CalendarDataCollector, and the values are the marked days.
     */
    public final Map schemeDates;

    public SchemeDatesContinuation(final FragmentCalendarBinding binding, final HashMap schemeDates, final Continuation continuation) {
        super(2, continuation);
        this.binding = binding;
        this.schemeDates = schemeDates;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        // Each start gets a fresh block that shares the same map object rather than a copy.
        final HashMap hashMap = (HashMap) schemeDates;
        return new SchemeDatesContinuation(binding, hashMap, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        SchemeDatesContinuation schemeDatesContinuation = (SchemeDatesContinuation) create((CoroutineScope) o, (Continuation) o2);
        Unit unit = Unit.INSTANCE;
        // The body runs directly here, and its result is not checked because invokeSuspend returns
        // Unit or throws, but never suspends.
        schemeDatesContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        binding.calendarView.setSchemeDate(schemeDates);
        return Unit.INSTANCE;
    }
}
