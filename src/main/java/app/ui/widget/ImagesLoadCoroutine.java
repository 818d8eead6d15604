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
    public final P0.s_2 $controller;
    public final ImagesModel $model;
    public final CoroutineScope $this_launch;

    public ImagesLoadCoroutine(CoroutineScope scope, ImagesModel model, Context context, P0.s_2 controller, Continuation continuation) {
        super(2, continuation);
        this.$this_launch = scope;
        this.$model = model;
        this.$context = context;
        this.$controller = controller;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored; the captured scope, model, context and controller are
        // reused.
        return new ImagesLoadCoroutine(this.$this_launch, this.$model, this.$context, this.$controller, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ImagesLoadCoroutine coroutine = (ImagesLoadCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // invoke always returns Unit and ignores what invokeSuspend returns.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        pr.e_2 dispatcher = kotlinx.coroutines.Dispatchers.getIO();
        // Unlike CarouselEffectCoroutine, a dispatcher is passed here. invokeSuspend returns Unit
        // without waiting on LoadBitmapsSuspend.
        kotlinx.coroutines.BuildersKt.launch$default(this.$this_launch, dispatcher, null, new LoadBitmapsSuspend(this.$model, this.$context, this.$controller, null), 2, null);
        return Unit.INSTANCE;
    }
}
