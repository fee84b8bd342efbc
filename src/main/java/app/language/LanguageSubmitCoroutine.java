/*
 * Coroutine body, launched through launchMain by LanguageListCallback after the last language item
 * is added. It gives the built list to the screen's adapter and scrolls to the selected language
 * when that language lies far down the list.
 */
package app.language;

import com.selbero.databinding.ActivityLanguageScreenBinding;
import com.selbero.ui.activities.language.LanguageScreen;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

public final class LanguageSubmitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LanguageScreen screen;
    public final ActivityLanguageScreenBinding binding;

    public LanguageSubmitCoroutine(LanguageScreen screen, ActivityLanguageScreenBinding binding, Continuation continuation) {
        super(2, continuation);
        this.screen = screen;
        this.binding = binding;
    }

    @Override
    public final Continuation create(Object p, Continuation continuation) {
        return new LanguageSubmitCoroutine(this.screen, this.binding, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh instance for the continuation and runs it at once; Unit is returned
        // whatever the result.
        LanguageSubmitCoroutine coroutine = (LanguageSubmitCoroutine) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        LanguageScreen screen = this.screen;
        // Hands on the shared list; the base adapter submits a copy of it.
        screen.getLanguageAdapter().submitList((ArrayList) screen.languageItems.getValue());
        int selected = screen.selectedPosition;
        // Scrolls only past index 6. For example, a selection of 8 scrolls to row 8, while 3 or
        // the not-found value -1 leaves the scroll position unchanged.
        if (selected > 6) {
            this.binding.rvLanguages.scrollToPosition(selected);
        }
        return Unit.INSTANCE;
    }
}
