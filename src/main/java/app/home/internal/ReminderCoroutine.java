/*
 * Suspend-lambda body that moves the app reminder to two days ahead and completes with Unit
 * without suspending. invoke makes a copy through create, bound to the new completion, and runs it
 * at once. The work goes through the view model's alarmScheduler and through the context that
 * supplies the reminder text.
 */
package app.home.internal;

import android.content.Context;

import com.selbero.ui.activities.home.HomeViewModel;
import com.fenrelix.core.extensions.ContextExtensionsKt;

import java.util.Calendar;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ReminderCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeViewModel viewModel;
    public final Context context;

    public ReminderCoroutine(HomeViewModel viewModel, Context context, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ReminderCoroutine(this.viewModel, this.context, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ReminderCoroutine lLambda = (ReminderCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        lLambda.invokeSuspend(unit);

        return unit;
    }

    // Replaces the pending reminder with one scheduled two days from now
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        // Adding to DAY_OF_MONTH rolls over month and year and keeps the time of day; two days
        // after the 30th of a 31-day month lands on the 1st of the next month.
        calendar.add(Calendar.DAY_OF_MONTH, 2);

        HomeViewModel homeViewModel = this.viewModel;
        // The existing reminder under this id is cancelled before the new one is scheduled, using
        // the time computed above.
        homeViewModel.alarmScheduler.cancelReminder(730);

        Context context = this.context;
        // The pair's first value is passed as the reminder title and the second as its message.
        Pair<String, String> reminderInfo = ContextExtensionsKt.getAppReminderTitleMessage(context);
        homeViewModel.alarmScheduler.scheduleReminder(calendar.getTimeInMillis(), reminderInfo.getFirst(), reminderInfo.getSecond());
        return Unit.INSTANCE;
    }
}
