/*
 * Coroutine body that hands a stored FirstDayOfWeek to a callback. invoke builds a fresh copy
 * bound to the given completion through create and runs invokeSuspend at once. That call rethrows
 * a failed result, then calls onSelected with week. It never suspends, so unless the result or the
 * callback throws, it completes with Unit.
 */
package app.dayofweek;

import kotlin.ResultKt;

import com.fenrelix.core.enums.FirstDayOfWeek;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SaveDayOfWeekCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	public final Function1 onSelected;
	public final FirstDayOfWeek week;

	public SaveDayOfWeekCoroutine(Function1 onSelected, FirstDayOfWeek week, Continuation completion) {
		super(2, completion);
		this.onSelected = onSelected;
		this.week = week;
	}

	@Override
	public final Continuation create(Object value, Continuation completion) {
		// The value argument is ignored; the copy keeps the same callback and week and takes only
		// the new completion.
		SaveDayOfWeekCoroutine coroutine = new SaveDayOfWeekCoroutine(this.onSelected, this.week, completion);
		return (Continuation) coroutine;
	}

	@Override
	public final Object invoke(Object scope, Object completion) {
		return ((SaveDayOfWeekCoroutine) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		ResultKt.throwOnFailure(result);
		this.onSelected.invoke(this.week);
		return Unit.INSTANCE;
	}
}
