/*
 * A coroutine body that captures a context, a back callback, a read-only state and a mutable
 * state. When run, it reads the current UnitValue from the state and completes without suspending.
 * create copies the captured fields into a fresh instance bound to a new continuation, and invoke
 * chains create with invokeSuspend.
 */
package app.gartelin;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import app.insurance2.UnitValue;
import android.content.Context;

public final class DocumentListLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    public final Function0 $onBack;
    public final State $valueState;
    public final MutableState $viewModel$delegate;

    public DocumentListLoader(Context context, Function0 onBack, State composeStateHolder, MutableState mutableState, Continuation continuation) {
        // Arity 2 matches Function2: the coroutine scope plus the continuation.
        super(2, continuation);
        this.$context = context;
        this.$onBack = onBack;
        this.$valueState = composeStateHolder;
        this.$viewModel$delegate = mutableState;
    }

    @Override
    public final Continuation create(Object input, Continuation continuation) {
        return new DocumentListLoader(this.$context, this.$onBack, this.$valueState, this.$viewModel$delegate, continuation);
    }

    @Override
    public final Object invoke(Object input, Object continuation) {
        // The first argument is cast to CoroutineScope, so passing anything else throws
        // ClassCastException.
        return ((DocumentListLoader) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // invoke passes Unit, which carries no failure, so this does not throw on that path.
        ResultKt.throwOnFailure(result);
        UnitValue unitValue = (UnitValue) this.$valueState.getValue();
        return Unit.INSTANCE;
    }
}
