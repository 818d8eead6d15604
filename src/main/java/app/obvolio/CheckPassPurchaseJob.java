/*
 * Coroutine body run once per pass emission, with the view model and pending chat request fixed
 * when the job is built. create copies both into a new instance and puts the emitted value in
 * pass. invoke then runs invokeSuspend straight away, which writes the pass to the view model
 * before branching on its purchase flag. Nothing in it suspends, so it always finishes in a single
 * call and returns Unit.
 */
package app.obvolio;

import app.messaging.ChatStateNotPurchased;

import kotlin.ResultKt;

import com.cysalix.eka.data.remote.dto.request.ChatRequest;
import com.cysalix.eka.monetize.pass.domain.model.EkaObvoLio;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Receives each emitted EkaObvoLio, caches it on the view model and decides whether the pending
 * chat request is sent.
 */
public final class CheckPassPurchaseJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; invokeSuspend casts it to EkaObvoLio.
     */
    public Object pass;
    public final ObvoLioViewModel viewModel;
    public final ChatRequest request;

    public CheckPassPurchaseJob(ObvoLioViewModel obvoLioViewModel, ChatRequest chatRequest, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = obvoLioViewModel;
        this.request = chatRequest;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        CheckPassPurchaseJob checkPassPurchaseJob = new CheckPassPurchaseJob(this.viewModel, this.request, continuation2);
        checkPassPurchaseJob.pass = obj;
        return checkPassPurchaseJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a new job through create, so two emissions never share one pass field.
        return ((CheckPassPurchaseJob) create((EkaObvoLio) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the resume value holds a failure; on the invoke path it is always Unit.
        ResultKt.throwOnFailure(obj);
        EkaObvoLio ekaObvoLio = (EkaObvoLio) this.pass;
        ObvoLioViewModel obvoLioViewModel = this.viewModel;
        // The pass is stored before the check, so the view model keeps it even when the request is
        // not sent.
        obvoLioViewModel.obvoLio = ekaObvoLio;
        // A null emission clears obvoLio and then throws NullPointerException on this call.
        if (obvoLioViewModel.obvoLio.getHasPurchased()) {
            obvoLioViewModel.sendChatRequest(this.request);
        } else {
            obvoLioViewModel.updateActionState(ChatStateNotPurchased.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
