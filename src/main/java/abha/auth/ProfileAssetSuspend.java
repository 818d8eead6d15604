/*
 * A coroutine step maps each Resource from a profile-asset request onto AbhaLoginViewModel's
 * abhaCardState, as an AbhaCardState of loading flag, response and error message. Each case is
 * also logged under the tag UHIViewModel when debug logging is enabled. The create method stores
 * the emitted value in a fresh copy's result and invoke runs that copy, one instance per emission.
 * Unlike the HIP handlers, it tests Success first and Progress last.
 */
package abha.auth;

import android.util.Log;

import eka.care.uhi.data.remote.model.response.ProfileAssetResp;
import eka.care.uhi.presentation.ui.state.AbhaCardState;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import logging.LogConfig;

import kotlin.Unit;

import app.callbacks.ErrorCodeException;

import app.uhi.data.Resource;
import app.uhi.data.Resource.Success;
import app.uhi.data.Resource.Progress;

/**
 * Suspend function to handle getProfileAsset API response
 */
public final class ProfileAssetSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final AbhaLoginViewModel viewModel;

    /**
     * Arity 2: the emitted Resource and the continuation.
     */
    public ProfileAssetSuspend(AbhaLoginViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ProfileAssetSuspend profileAssetSuspend = new ProfileAssetSuspend(viewModel, continuation);
        profileAssetSuspend.result = obj;
        return profileAssetSuspend;
    }

    @Override
    public final Object invoke(Object resource, Object continuation) {
        return ((ProfileAssetSuspend) create((Resource) resource, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure the coroutine resumed with, before any state is set.
        ResultKt.throwOnFailure(obj);
        Resource resource = (Resource) result;
        if (resource instanceof Success) {
            Success success = (Success) resource;
            // The data is turned into text by string concatenation, so a null response logs as
            // "getProfileAsset: null".
            String logMessage = "getProfileAsset: " + success.data;
            // Only the log depends on this flag; the state update below runs either way.
            if (LogConfig.INSTANCE.getDebugLogEnabled()) {
                String msg = logMessage != null ? logMessage : "Something went wrong!";
                Log.d("UHIViewModel", msg);
            }
            // Loading off, response stored, no error.
            viewModel.getAbhaCardState().setValue(new AbhaCardState(false, (ProfileAssetResp) success.data, null));
        } else if (resource instanceof Resource.Error) {
            Resource.Error failure = (Resource.Error) resource;
            String logMessage = "getProfileAsset: " + failure.message;
            if (LogConfig.INSTANCE.getDebugLogEnabled()) {
                String msg = logMessage != null ? logMessage : "Something went wrong!";
                Log.d("UHIViewModel", msg);
            }
            String message = failure.message;
            if (message == null) {
                // This fallback means the card state always carries text in the error branch.
                message = "An unexpected error occured!";
            }
            viewModel.getAbhaCardState().setValue(new AbhaCardState(false, null, message));
        } else if (resource instanceof Progress) {
            if (LogConfig.INSTANCE.getDebugLogEnabled()) {
                Log.d("UHIViewModel", "getProfileAsset: Loading");
            }
            // Progress clears any earlier response and error, since both slots are null.
            viewModel.getAbhaCardState().setValue(new AbhaCardState(true, null, null));
        } else {
            // Any other Resource subtype throws.
            throw new ErrorCodeException(26, (char) 0);
        }
        return Unit.INSTANCE;
    }
}
