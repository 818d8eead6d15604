package app.callback;

import app.data.store.StoreInsert;

import kotlin.coroutines.Continuation;

import app.dispatch3.LambdaDispatcher;

import androidx.room.RoomDatabase;

import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;

import app.db.query.QueryTask;

import app.model.UserEntity;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * Holds the database and a StoreInsert; syncVault runs its work on the database
 * through DBUtil.performSuspending.
 */
public final class VaultSyncer implements UserDao {
    public final StoreInsert dao;
    public final RoomDatabase db;

    public VaultSyncer(RoomDatabase db) {
        this.db = db;
        this.dao = new StoreInsert(3);
    }

    public final Object syncVault(List users, Continuation $completion) {
        // The users list and this syncer go to a LambdaDispatcher, and performSuspending's result
        // is returned to the caller unchanged.
        return DBUtil.performSuspending(db, false, true, new LambdaDispatcher(28, this, users), $completion);
    }

    public final Object deleteProfile(String oid, Continuation $completion) {
        // The user row with this oid goes, in a write transaction (QueryTask kind 6).
        return DBUtil.performSuspending(db, false, true, new QueryTask(oid, 6), $completion);
    }

    public final Flow<List<UserEntity>> getAllUsers(String uuid) {
        // Runs QueryTask kind 5 again each time user_table changes.
        return (Flow) FlowUtil.createFlow(db, false, new String[]{"USER_TABLE"}, new QueryTask(uuid, 5));
    }

    public final Object checkUserExist(String uuid, Continuation $completion) {
        return DBUtil.performSuspending(db, true, false, new QueryTask(uuid, 7), $completion);
    }
}
