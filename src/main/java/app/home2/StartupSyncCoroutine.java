/*
 * Launches ErrorMessageDisplay, built from the captured ScaffoldState, Context and MutableState,
 * as a new coroutine in the captured scope, then returns at once. The scope handed to invoke is
 * ignored, so the launched job belongs to $scope and is not waited for here. create copies all
 * four captured values and drops its receiver.
 */
package app.home2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

import material.ScaffoldState;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class StartupSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CoroutineScope $scope;
    public final ScaffoldState $store;
    public final Context $context;
    public final MutableState $dataSource;

    public StartupSyncCoroutine(CoroutineScope $scope, ScaffoldState $store, Context $context, MutableState $dataSource, Continuation completion) {
        super(2, completion);
        this.$scope = $scope;
        this.$store = $store;
        this.$context = $context;
        this.$dataSource = $dataSource;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation2) {
        return new StartupSyncCoroutine(this.$scope, this.$store, this.$context, this.$dataSource, continuation2);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((StartupSyncCoroutine) this.create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object object = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // A null completion leaves it without a parent continuation; launch supplies the job it
        // runs under.
        ErrorMessageDisplay ekaCareSync = new ErrorMessageDisplay(this.$store, this.$context, this.$dataSource, (Continuation)null);
        // Cancelling $scope also cancels this launch.
        BuildersKt.launch$default($scope, null, null, ekaCareSync, 3, null);
        return Unit.INSTANCE;
    }
}
