/*
 * Coroutine body that copies a value's purchased flag into a Boolean MutableState. create stores
 * the incoming value in pass and invokeSuspend reads it back, so pass must be set before the body
 * runs.
 */
package app.ui6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import com.cysalix.eka.monetize.pass.domain.model.EkaObvoLio;
import kotlin.Unit;

public final class PurchaseStatusUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Not final because create fills it in after construction; it holds the value that was passed
     * to invoke.
     */
    public Object pass;

    public final MutableState<Boolean> $purchasedState;

    public PurchaseStatusUpdater(MutableState<Boolean> purchasedState, Continuation continuation) {
        super(2, continuation);
        this.$purchasedState = purchasedState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PurchaseStatusUpdater updater = new PurchaseStatusUpdater(this.$purchasedState, continuation);
        updater.pass = obj;
        return updater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Anything other than an EkaObvoLio fails here with a ClassCastException.
        PurchaseStatusUpdater updater = (PurchaseStatusUpdater) create((EkaObvoLio) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // A null value would throw here when getHasPurchased is called. Otherwise the state ends
        // up holding the latest flag, true or false.
        this.$purchasedState.setValue(((EkaObvoLio) this.pass).getHasPurchased());
        return Unit.INSTANCE;
    }
}
