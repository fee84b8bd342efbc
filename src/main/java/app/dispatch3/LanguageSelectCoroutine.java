/*
 * Coroutine body that fills the language sheet's list and, when needed, scrolls to the saved
 * position. create makes a fresh instance for each start, and invoke starts it with Unit as the
 * result. The body runs straight through without suspending.
 */
package app.dispatch3;

import androidx.recyclerview.widget.RecyclerView;

import com.selbero.databinding.BottomSheetLanguageBinding;
import com.fenrelix.core.bases.BaseAdapter;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;

public final class LanguageSelectCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LanguageBottomSheet owner;

    public LanguageSelectCoroutine(LanguageBottomSheet languageBottomSheet, Continuation continuation) {
        super(2, continuation);
        this.owner = languageBottomSheet;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LanguageSelectCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        return ((LanguageSelectCoroutine) create((CoroutineScope) value, (Continuation) value2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the result the coroutine resumed with carries a failure.
        ResultKt.throwOnFailure(result);
        LanguageBottomSheet sheet = this.owner;
        BaseAdapter adapter = sheet.languageAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageAdapter");
            throw null;
        }
        // Submits the same lazily built ArrayList on every run. If injection has not run, the
        // uninitialized-property exception above is thrown first.
        adapter.submitList((ArrayList) sheet.languageItems.getValue());
        // Bring the selected language into view when it lies beyond the first rows
        if (sheet.scrollPosition > 6) {
            BottomSheetLanguageBinding binding = (BottomSheetLanguageBinding) sheet.getBinding();
            // getBinding may be null once the view is gone, in which case nothing scrolls.
            if (binding != null) {
                RecyclerView recyclerView = binding.recyclerView;
                if (recyclerView != null) {
                    recyclerView.scrollToPosition(sheet.scrollPosition);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
