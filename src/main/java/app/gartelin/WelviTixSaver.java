/*
 * A coroutine body that publishes a fetched WelviTix to the view model after filterUnverified
 * processes it. It captures the report and the view model. create rebinds them to a new
 * continuation, and invoke runs the body at once; it never suspends.
 */
package app.gartelin;

import com.cysalix.eka.files.model.response.WelviTix;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;
import app.welvitix.WelviTixViewModel;

public final class WelviTixSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WelviTix $reportCollection;
    public final WelviTixViewModel $vm;

    public WelviTixSaver(WelviTix welviTix, WelviTixViewModel welviTixViewModel, Continuation continuation) {
        super(2, continuation);
        this.$reportCollection = welviTix;
        this.$vm = welviTixViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new WelviTixSaver(this.$reportCollection, this.$vm, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope, or the cast throws.
        return ((WelviTixSaver) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        WelviTix reportCollection = this.$reportCollection;
        // A null report leaves vm.fields unchanged, so the previous value is kept.
        if (reportCollection != null) {
            WelviTixViewModel vm = this.$vm;
            // filterUnverified runs first, and its result replaces the whole value of fields in a
            // single set.
            vm.fields.setValue(vm.filterUnverified(reportCollection));
        }
        return Unit.INSTANCE;
    }
}
