/*
 * A coroutine step feeds each Resource of a request into three holders on HealthCareViewModel: the
 * loading flag, kycStatus and error. As in the care-context handler, create copies the lambda with
 * the emitted value in result and invoke runs that copy.
 */
package abha.auth;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import app.callbacks.ErrorCodeException;

import app.uhi.data.Resource;
import app.uhi.data.Resource.Success;
import app.uhi.data.Resource.Progress;

import kotlin.Unit;

/**
 * Handles loading state in HIP workflows
 */
public final class LoadingStateSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final HealthCareViewModel viewModel;

    /**
     * Arity 2: the emitted Resource and the continuation.
     */
    public LoadingStateSuspend(HealthCareViewModel healthCareViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = healthCareViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LoadingStateSuspend loadingStateSuspend = new LoadingStateSuspend(viewModel, continuation);
        loadingStateSuspend.result = obj;
        return loadingStateSuspend;
    }

    @Override
    public final Object invoke(Object resource, Object continuation) {
        return ((LoadingStateSuspend) create((Resource) resource, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when resumed with a failure, so no holder is touched then.
        ResultKt.throwOnFailure(obj);
        Resource resource = (Resource) result;
        if (resource instanceof Progress) {
            // Progress only raises the loading flag; kycStatus and error keep their earlier
            // values.
            viewModel.getLoading().postValue(Boolean.TRUE);
        } else if (resource instanceof Success) {
            // The loading flag is cleared before the data is posted, so observers can see the flag
            // drop first.
            viewModel.getLoading().postValue(Boolean.FALSE);
            viewModel.getKycStatus().postValue(((Success) resource).data);
        } else if (resource instanceof Resource.Error) {
            viewModel.getLoading().postValue(Boolean.FALSE);
            // The message is posted as it is, so a null message reaches error as null; unlike the
            // care-context handler, no default text is used.
            viewModel.getError().postValue(((Resource.Error) resource).message);
        } else {
            // Unknown Resource subtypes throw.
            throw new ErrorCodeException(26, (char) 0);
        }
        return Unit.INSTANCE;
    }
}
