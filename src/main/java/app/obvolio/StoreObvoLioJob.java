/*
 * Coroutine body run once per pass emission that writes the pass to the view model's obvoLio
 * field. create puts each emission in a new instance, and invoke runs it at once. It never
 * suspends and returns Unit.
 */
package app.obvolio;

import kotlin.ResultKt;

import com.cysalix.eka.monetize.pass.domain.model.EkaObvoLio;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Stores each emitted pass on the view model without checking purchase state; a null emission
 * clears obvoLio.
 */
public final class StoreObvoLioJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; invokeSuspend casts it to EkaObvoLio.
     */
    public Object pass;
    public final ObvoLioViewModel viewModel;

    public StoreObvoLioJob(ObvoLioViewModel obvoLioViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = obvoLioViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        StoreObvoLioJob storeObvoLioJob = new StoreObvoLioJob(this.viewModel, continuation2);
        storeObvoLioJob.pass = obj;
        return storeObvoLioJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A non-null value that is not an EkaObvoLio throws ClassCastException here.
        return ((StoreObvoLioJob) create((EkaObvoLio) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Overwrites any pass stored earlier, including one written by CheckPassPurchaseJob.
        this.viewModel.obvoLio = (EkaObvoLio) this.pass;
        return Unit.INSTANCE;
    }
}
