/*
 * A coroutine block for a doctor removal on BelmeVexActivity. Given a Result that is a Success
 * holding a non-null value, it shows a short "doctor removed" toast. create stores the Result in
 * value on a new instance. invoke creates one and runs invokeSuspend immediately with Unit, so the
 * block finishes in a single step and returns Unit.
 */
package app.doctors;

import android.widget.Toast;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import app.resources9.StringIds;

import com.cysalix.belmevex.activity.BelmeVexActivity;

import ui.state.Result;

import ui.state.Success;

import kotlin.Unit;

public final class DoctorRemovedContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final BelmeVexActivity activity;
    public Object value;

    public DoctorRemovedContinuation(BelmeVexActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        DoctorRemovedContinuation cont = new DoctorRemovedContinuation(this.activity, continuation);
        cont.value = value;
        return cont;
    }

    @Override
    public final Object invoke(Object result, Object continuation) {
        // A non-Result argument fails this cast before the block runs.
        DoctorRemovedContinuation cont = (DoctorRemovedContinuation) create((Result) result, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        cont.invokeSuspend(unit);

        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // When called through invoke the argument is Unit, which is not a failure, so this passes.
        ResultKt.throwOnFailure(result);

        Result doctorRemoved = (Result) this.value;
        // Failure and other non-Success results fall through without any UI effect.
        Object successResult = doctorRemoved instanceof Success ? (Success) doctorRemoved : null;
        if (successResult != null) {
            Object removedSuccessfully = ((Success) doctorRemoved).getValue();
            if (removedSuccessfully != null) {
                // The toast depends only on the value being non-null, so a Success(false) still
                // reports removal. A non-Boolean value throws here.
                Boolean removed = (Boolean) removedSuccessfully;
                Toast.makeText(this.activity, this.activity.getString(StringIds.doctor_removed_successfully), Toast.LENGTH_SHORT).show();
            }
        }

        return Unit.INSTANCE;
    }
}
