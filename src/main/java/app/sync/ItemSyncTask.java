package app.sync;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.records.ui2.RecordsUiKt;

import app.continuation.Continuation2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import eka.care.records.data.remote.dto.response.Item;
import eka.care.records.sync.RecordsSync;

import app.scope.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

/**
 * Starts one upload coroutine per item of the given type.
 */
public final class ItemSyncTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List items;
    public final RecordsSync sync;
    public final String type;
    public Object scope;

    public ItemSyncTask(Continuation2 continuation2, RecordsSync recordsSync, String str, List list) {
        super(2, continuation2);
        this.items = list;
        this.sync = recordsSync;
        this.type = str;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        ItemSyncTask itemSyncTask = new ItemSyncTask(continuation2, this.sync, this.type, this.items);
        // The scope is kept so invokeSuspend can launch children in it.
        itemSyncTask.scope = obj;
        return itemSyncTask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ItemSyncTask) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        RecordsUiKt.throwIfFailed(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        Iterator it = this.items.iterator();
        // Returns as soon as all uploads are launched, without waiting for them; an empty list
        // launches nothing.
        while (it.hasNext()) {
            Item item = (Item) it.next();
            RecordsSync recordsSync = this.sync;
            // Each item runs in its own coroutine under recordsSync.limiter.
            CoroutineLauncher.launch(coroutineScope, recordsSync.limiter, null, new ItemUploadCoroutine(recordsSync, item, this.type, null), 2);
        }
        return Unit.INSTANCE;
    }
}
