package app.draledor;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;


import kotlinx.coroutines.CoroutineScope;


import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;


import kotlin.ResultKt;


/**
 * Starts the payment link request for one member and pass, and hands each result to
 * PaymentLinkResultCollector.
 */
public final class LoadEkaCareCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ObvoLioViewModel $viewModel;
    public final String $memberId;
    public final String $passId;
    public final String $source;

    public LoadEkaCareCoroutine(ObvoLioViewModel $viewModel, String $memberId, String $passId, String $source, Continuation completion) {
        super(2, completion);
        this.$viewModel = $viewModel;
        this.$memberId = $memberId;
        this.$passId = $passId;
        this.$source = $source;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation2) {
        return new LoadEkaCareCoroutine(this.$viewModel, this.$memberId, this.$passId, this.$source, continuation2);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((LoadEkaCareCoroutine) this.create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object object = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The ID and source strings are passed through unchanged; no checks are made on them here.
        // Collection (PaymentLinkFlow, then PaymentLinkResultCollector) runs in the view model's
        // scope, not the scope passed to invoke, so results keep arriving after this body returns.
        ObvoLioViewModelKt.collectPaymentLink(this.$viewModel, $memberId, $passId, $source);
        return Unit.INSTANCE;
    }
}
