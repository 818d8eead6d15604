/*
 * Coroutine body run for each EkaObvoLio value. create makes a copy holding the value in L$0,
 * invoke runs that copy at once, and invokeSuspend posts a TrendsViewState built from the captured
 * response to the view model's pdfUriLive.
 */
package app.files.viewmodel;

import app.insurance2.TrendsViewState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.cysalix.eka.files.model.response.ParameterTrendResponse;
import com.cysalix.eka.monetize.pass.domain.model.EkaObvoLio;

/**
 * Handles each emitted EkaObvoLio by posting a TrendsViewState for the captured trend response.
 */
public final class PurchaseStatusCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final VitalsViewModel viewModel;
    public final ParameterTrendResponse $response;

    public PurchaseStatusCollector(VitalsViewModel vitalsViewModel, ParameterTrendResponse parameterTrendResponse, Continuation continuation) {
        super(2, continuation);
        this.viewModel = vitalsViewModel;
        this.$response = parameterTrendResponse;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        PurchaseStatusCollector purchaseStatusCollector = new PurchaseStatusCollector(viewModel, $response, continuation);
        // Each run works on its own copy, so the value stored here belongs to that one call only.
        purchaseStatusCollector.L$0 = obj;
        return purchaseStatusCollector;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((PurchaseStatusCollector) create((EkaObvoLio) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The body never suspends; this only rethrows when the resume value is a failure.
        ResultKt.throwOnFailure(obj);
        // false ^ hasPurchased is just its negation, so the flag is true when nothing was
        // purchased.
        viewModel.pdfUriLive.postValue(new TrendsViewState($response, false ^ ((EkaObvoLio) L$0).getHasPurchased()));
        return Unit.INSTANCE;
    }
}
