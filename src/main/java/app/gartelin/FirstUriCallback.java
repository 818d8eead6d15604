/*
 * Hands the first Uri of a list to a callback from inside a coroutine. invoke builds a fresh
 * instance through create and runs invokeSuspend at once; that body never suspends, calls
 * onUriSelected at most once, and does nothing for an empty list.
 */
package app.gartelin;

import android.net.Uri;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FirstUriCallback extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List uris;
    public final Function1 onUriSelected;

    public FirstUriCallback(List list, Function1 onUriSelected, Continuation continuation) {
        super(2, continuation);
        this.uris = list;
        this.onUriSelected = onUriSelected;
    }

    @Override
    public final Continuation create(Object input, Continuation continuation) {
        // Each run gets its own instance bound to the given continuation, carrying over the same
        // list and callback.
        return new FirstUriCallback(this.uris, this.onUriSelected, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        FirstUriCallback callback = (FirstUriCallback) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        callback.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, before the list is read.
        kotlin.ResultKt.throwOnFailure(result);
        Uri uri = (Uri) kotlin.collections.CollectionsKt.firstOrNull(this.uris);
        // firstOrNull yields null for an empty list and also when the first element itself is
        // null; both cases skip the callback.
        if (uri != null) {
            this.onUriSelected.invoke(uri);
        }
        return Unit.INSTANCE;
    }
}
