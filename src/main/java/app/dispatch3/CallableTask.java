/*
 * Runs one of three deferred jobs chosen by kind, casting owner and argument to the types that job
 * needs. Kind 0 inserts a list of messages inside a database transaction. Kind 1 caches a callback
 * built from a request, then submits it to a session controller. Any other kind looks up the
 * session stored for a bridge and collects from it. A wrong owner or argument type fails with
 * ClassCastException when call runs, not when the task is built.
 */
package app.dispatch3;

import androidx.room.RoomDatabase;

import results.InsertionResult;

import control.SessionController;

import caching.SessionCache;

import requests.AppBridge;

import requests.RequestContext;

import callbacks.ActivityResultCallback;

import observers.ChangeObserver;

import observers.ErrorMessageDisplay;

import observers.FileOpsListener;

import com.zalnerix.conversation.data.local.db.entities.MessageEntity;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

public final class CallableTask implements Callable {
    public final int kind;
    public final Object owner;
    public final Object argument;

    public CallableTask(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0: {
                MessageDao dao = (MessageDao) owner;
                RoomDatabase database = dao.database;
                // The insert runs inside a transaction, so a failure part way through the list
                // leaves none of its rows written.
                database.beginTransaction();
                try {
                    InsertionResult result = dao.insertionAdapter.insertAndReturn((List<MessageEntity>) argument);
                    // Reached only if insertAndReturn did not throw; without this mark,
                    // endTransaction in the finally block rolls the whole batch back.
                    database.setTransactionSuccessful();
                    return result;
                } finally {
                    database.endTransaction();
                }
            }
            case 1: {
                SessionController controller = (SessionController) owner;
                SessionCache cache = (SessionCache) controller.cache;
                RequestContext request = (RequestContext) argument;
                // The callback is stored in the cache before submit is called, so it is already
                // cached when the submitted work starts.
                cache.store(ActivityResultCallback.fromRequest(request));
                return SessionController.submit(controller, new ErrorMessageDisplay(ChangeObserver.DEFAULT, request));
            }
            default: {
                SessionController controller = (SessionController) owner;
                ActivityResultCallback session = (ActivityResultCallback) ((HashMap<?, ?>) controller.sessions)
                        .get((AppBridge) argument);
                // A bridge with no stored session yields an immutable empty list and leaves the
                // cache untouched.
                if (session == null) {
                    return Collections.emptyList();
                }
                ((SessionCache) controller.cache).store(session);
                return SessionController.collect(controller, session,
                        new ErrorMessageDisplay(new ChangeObserver(FileOpsListener.Server, session.id, true),
                                RequestContext.EMPTY));
            }
        }
    }
}
