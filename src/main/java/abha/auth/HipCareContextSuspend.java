/*
 * A coroutine step turns each Resource emitted for a HIP care-context request into a
 * HIPCareContextState on the owning HealthCareViewModel's mutableSearchState. The create method
 * makes a fresh copy that holds the emitted value in result, and invoke runs that copy's
 * invokeSuspend, so each emission gets its own instance.
 */
package abha.auth;

import eka.care.uhi.data.remote.model.response.GetHIPCareContextResp;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import app.abha.state.HIPCareContextState;

import app.callbacks.ErrorCodeException;

import app.uhi.data.Resource;

import kotlin.Unit;

/**
 * Handles response for Get HIP Contexts in HIP workflow
 */
public final class HipCareContextSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final HealthCareViewModel owner;

    /**
     * Arity 2 matches Function2: the emitted Resource and the continuation.
     */
    public HipCareContextSuspend(HealthCareViewModel healthCareViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = healthCareViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        HipCareContextSuspend hipCareContextSuspend = new HipCareContextSuspend(owner, continuation);
        hipCareContextSuspend.result = obj;
        return hipCareContextSuspend;
    }

    @Override
    public final Object invoke(Object resource, Object continuation) {
        return ((HipCareContextSuspend) create((Resource) resource, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine resumed with a failure instead of a value, before any state is
        // written.
        ResultKt.throwOnFailure(obj);
        Resource resource = (Resource) result;
        if (resource instanceof Resource.Progress) {
            owner.mutableSearchState.setValue(new HIPCareContextState(true, null, null));
        } else if (resource instanceof Resource.Success) {
            // Loading is cleared and the response goes in the data slot with no error.
            owner.mutableSearchState.setValue(new HIPCareContextState(false, (GetHIPCareContextResp) ((Resource.Success) resource).data, null));
        } else if (resource instanceof Resource.Error) {
            String message = ((Resource.Error) resource).message;
            if (message == null) {
                // An Error with a null message still gets text, so the error slot is never null in
                // this branch.
                message = "Something Went Wrong!";
            }
            owner.mutableSearchState.setValue(new HIPCareContextState(false, null, message));
        } else {
            // Any other Resource subtype is treated as impossible and throws.
            throw new ErrorCodeException(26, (char) 0);
        }
        return Unit.INSTANCE;
    }
}
