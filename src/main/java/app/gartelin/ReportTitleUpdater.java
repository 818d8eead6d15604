/*
 * A coroutine body that starts loading a record into the view model for the local id carried by
 * the navigation model. It does not fetch anything itself. It launches FetchRecordSuspend on the
 * view model's own scope, so that load is not a child of this coroutine and is cancelled with the
 * view model rather than with the caller. create and invoke follow the usual suspend-lambda path
 * of rebinding to a new continuation and then running the body.
 */
package app.gartelin;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;
import app.welvitix.WelviTixViewModel;
import app.files.viewmodel.FetchRecordSuspend;
import files.navigation.WelviTixNavModel;
import androidx.lifecycle.ViewModelKt;

public final class ReportTitleUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WelviTixViewModel $vm;
    public final WelviTixNavModel $navModel;

    public ReportTitleUpdater(WelviTixViewModel welviTixViewModel, WelviTixNavModel navModel, Continuation continuation) {
        super(2, continuation);
        this.$vm = welviTixViewModel;
        this.$navModel = navModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReportTitleUpdater(this.$vm, this.$navModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReportTitleUpdater) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String localId = this.$navModel.localId;
        // A null localId becomes the empty string, so the fetch is still launched with an empty id
        // instead of being skipped.
        String str = localId == null ? "" : localId;
        WelviTixViewModel vm = this.$vm;
        // The mask 3 tells launch$default to use its default context and start mode, so the job
        // runs on the view model scope's own dispatcher.
        BuildersKt.launch$default(ViewModelKt.getViewModelScope(vm), null, null, new FetchRecordSuspend(vm, str, null), 3, null);
        return Unit.INSTANCE;
    }
}
