package app.draledor;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.Flow;
import flow.CollectFlow;
import flow.FlowCollectorKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import app.ui5.ConfigRepository;

import kotlin.ResultKt;

import obvolio.PaymentLinkFlow;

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
        ConfigRepository repository = this.$viewModel.configRepository;
        // The ID and source strings are passed through unchanged; no checks are made on them here.
        PaymentLinkFlow enrolledResult = new PaymentLinkFlow(repository, $memberId, $passId, $source, null);
        Flow flow = new Flow(enrolledResult);
        PaymentLinkResultCollector paymentLinkResultCollector = new PaymentLinkResultCollector(this.$viewModel, (Continuation)null);
        CollectFlow view = new CollectFlow(flow, paymentLinkResultCollector, 3);
        // Collection runs in the view model's scope, not the scope passed to invoke, so results
        // keep arriving after this body returns.
        FlowCollectorKt.collectIn(view, ViewModelKt.getViewModelScope(this.$viewModel));
        return Unit.INSTANCE;
    }
}
