/*
 * Coroutine body, started through launchIO by LanguageAdRunnable, that has the screen's view model
 * fetch languages and hands the result to a type-2 LanguageListCallback. It has no suspension
 * point of its own; the fetch starts as a second launchIO on the view model.
 */
package app.language;


import com.selbero.databinding.ActivityLanguageScreenBinding;
import com.selbero.ui.activities.language.LanguageScreen;
import com.selbero.ui.bottom_sheets.language.LanguageViewModel;
import com.fenrelix.core.extensions.ContextExtensionsKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LanguageLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LanguageScreen screen;
    public final ActivityLanguageScreenBinding binding;

    public LanguageLoadCoroutine(LanguageScreen screen, ActivityLanguageScreenBinding binding, Continuation continuation) {
        super(2, continuation);
        this.screen = screen;
        this.binding = binding;
    }

    @Override
    public final Continuation create(Object p, Continuation continuation) {
        // Makes a fresh instance bound to the new continuation and carries over screen and
        // binding; invoke relies on this instead of reusing the current object.
        return new LanguageLoadCoroutine(this.screen, this.binding, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        LanguageLoadCoroutine coroutine = (LanguageLoadCoroutine) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // invoke returns Unit whatever invokeSuspend returns; this body also always returns Unit.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any work starts.
        ResultKt.throwOnFailure(result);
        LanguageScreen screen = this.screen;
        LanguageViewModel model = screen.getViewModel();
        LanguageListCallback callback = new LanguageListCallback(screen, this.binding);
        ContextExtensionsKt.launchIO(model, (scope, cont) -> FetchLanguagesKt.fetchLanguages(model, callback, cont));
        return Unit.INSTANCE;
    }
}
