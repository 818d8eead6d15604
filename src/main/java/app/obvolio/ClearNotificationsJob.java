/*
 * Coroutine body that clears stored notifications in two steps. It first deletes every row through
 * the app database's notification DAO. It then runs a blocking Room call on the separate
 * notification database, but only when that database is available. Nothing suspends, so the job
 * ends in one pass, and an exception from either database call leaves invokeSuspend.
 */
package app.obvolio;

import androidx.room.RoomDatabase;

import network2.ApiClientFactory;

import androidx.room.util.DBUtil;


import kotlin.ResultKt;

import app.ui.actions.ActionLambda;

import com.cysalix.eka.notifications.db.db.NotificationDatabase;
import com.cysalix.eka.utility.AppDatabase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import notifications.api.NodeUpdateService;

public final class ClearNotificationsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public ClearNotificationsJob(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object input, Continuation continuation) {
        // The input scope is ignored, because the job carries no state to copy.
        return new ClearNotificationsJob(2, continuation);
    }

    @Override
    public final Object invoke(Object input, Object continuation) {
        return ((ClearNotificationsJob) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // This delete runs before the null check below, so it happens even when the notification
        // database is absent.
        AppDatabase.Companion.getMutex().getDatabase().getNotificationDao().deleteAllNotifications();
        NodeUpdateService nodeUpdateService = (NodeUpdateService) ApiClientFactory.create("https://local-notification.example", 4, NodeUpdateService.class);
        NotificationDatabase database = NotificationDatabase.Companion.getLock().getDatabase();
        // A null database skips the second step silently, and the job still returns Unit.
        if (database != null) {
            // Room's blocking helper runs the ActionLambda block against the notification database
            // on the calling thread.
            DBUtil.performBlocking((RoomDatabase) database, false, true, new ActionLambda(12));
        }
        return Unit.INSTANCE;
    }
}
