/*
 * Runs a Google Fit history read as a Kotlin suspend lambda and reports the outcome through a
 * callback. The read uses the account returned for the given FitnessOptions. On success the
 * response goes to a DispatchLambda built from the callback and activity; on failure the callback
 * gets false. invokeSuspend only starts the Task and registers listeners, so it returns Unit at
 * once and the result arrives later through a Task listener.
 */
package app.fit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import kotlin.ResultKt;

import app.gartelin.DispatchLambda;

import android.app.Activity;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.FitnessOptions;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.tasks.Task;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;


public final class ReadStepsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Activity activity;

    public final Function1 callback;

    public final FitnessOptions options;

    public final DataReadRequest request;

    public ReadStepsCoroutine(Activity activity, FitnessOptions fitnessOptions, DataReadRequest dataReadRequest, Function1 valueCallback, Continuation continuation) {
        // Arity 2 matches the Function2 (scope, continuation) form that invoke receives.
        super(2, continuation);
        this.activity = activity;
        this.options = fitnessOptions;
        this.request = dataReadRequest;
        this.callback = valueCallback;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ReadStepsCoroutine(this.activity, this.options, this.request, this.callback, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        // Each invoke runs on a new copy from create, so every launch gets its own continuation
        // instead of reusing this one.
        ReadStepsCoroutine readStepsCoroutine = (ReadStepsCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        readStepsCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failed result, before any read is started.
        ResultKt.throwOnFailure(result);
        Activity activity = this.activity;
        // The history client is tied to the account that getAccountForExtension returns for these
        // options, and the request is passed on unchanged.
        Task readData = Fitness.getHistoryClient(activity, GoogleSignIn.getAccountForExtension(activity, this.options)).readData(this.request);
        DispatchLambda dispatchLambda = new DispatchLambda(13, this.callback, activity);
        // A failed read reports false, as GoogleFitUtils' exception handler does.
        readData.addOnSuccessListener(dispatchLambda::invoke);
        readData.addOnFailureListener(e -> this.callback.invoke(false));
        return Unit.INSTANCE;
    }
}
