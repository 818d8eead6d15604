/*
 * Coroutine body that starts one ItemUploadCoroutine per Item in the list, all for the same type,
 * launched in the scope this task runs in with the sync's limiter as context. It returns as soon
 * as every launch is made, without waiting; the uploads are children of that scope, so the scope
 * still waits for them to finish.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import eka.care.records.data.remote.dto.response.Item;
import eka.care.records.sync.RecordsSync;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

public final class ItemSyncTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List items;
    public final RecordsSync sync;
    public final String type;
    public Object scope;

    public ItemSyncTask(Continuation continuation2, RecordsSync recordsSync, String str, List list) {
        super(2, continuation2);
        this.items = list;
        this.sync = recordsSync;
        this.type = str;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation2) {
        ItemSyncTask itemSyncTask = new ItemSyncTask(continuation2, this.sync, this.type, this.items);
        // The scope passed to create is kept here and used by invokeSuspend to launch the uploads;
        // invoke passes its CoroutineScope argument in.
        itemSyncTask.scope = value;
        return itemSyncTask;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ItemSyncTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        Iterator it = this.items.iterator();
        while (it.hasNext()) {
            Item item = (Item) it.next();
            RecordsSync recordsSync = this.sync;
            // The trailing 2 is the default-argument mask that leaves start at its default,
            // CoroutineStart.DEFAULT.
            BuildersKt.launch$default(coroutineScope, recordsSync.limiter, null, new ItemUploadCoroutine(recordsSync, item, this.type, null), 2, null);
        }
        return Unit.INSTANCE;
    }
}
