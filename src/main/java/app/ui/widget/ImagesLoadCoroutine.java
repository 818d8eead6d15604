/*
 * Suspend lambda that, when run, starts loadBitmaps on the IO dispatcher as a child of a captured
 * scope. The model, Android Context and a SnapshotStateList are handed through to loadBitmaps,
 * which shares that list with whatever composition reads it. create copies all four captured
 * values into a fresh instance for each run, and invoke drives invokeSuspend once and returns
 * Unit.
 */
package app.ui.widget;

import android.content.Context;

import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.ImagesModel;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class ImagesLoadCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Context $context;
    /**
     * Snapshot-backed list passed unchanged to loadBitmaps; Compose readers of the same list see
     * its writes.
     */
    public final androidx.compose.runtime.snapshots.SnapshotStateList $controller;
    public final ImagesModel $model;
    public final CoroutineScope $this_launch;

    public ImagesLoadCoroutine(CoroutineScope scope, ImagesModel model, Context context, androidx.compose.runtime.snapshots.SnapshotStateList controller, Continuation continuation) {
        super(2, continuation);
        this.$this_launch = scope;
        this.$model = model;
        this.$context = context;
        this.$controller = controller;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored; only the captured fields and the new continuation carry
        // over.
        return new ImagesLoadCoroutine(this.$this_launch, this.$model, this.$context, this.$controller, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope argument's cast has no effect, since create never reads it.
        ImagesLoadCoroutine coroutine = (ImagesLoadCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows a failed resume result before anything is launched.
        kotlin.ResultKt.throwOnFailure(result);
        // Dispatchers.IO is combined with $this_launch's context, so the load runs off the main
        // thread yet is still cancelled with that scope. The launched lambda ignores its own scope
        // argument s.
        kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();
        // Unlike CarouselEffectCoroutine, a dispatcher is passed here. invokeSuspend returns Unit
        // without waiting on loadBitmaps.
        kotlinx.coroutines.BuildersKt.launch(this.$this_launch, dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) (s, c) -> LoadBitmapsSuspendKt.loadBitmaps(this.$model, this.$context, this.$controller, (Continuation) c));
        return Unit.INSTANCE;
    }
}
