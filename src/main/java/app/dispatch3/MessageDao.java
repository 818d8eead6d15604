/*
 * Room data access for a messages table, with one synchronous list query and three async queries.
 * Each query method takes a pooled RoomSQLiteQuery, binds its parameters in placeholder order, and
 * then either reads the rows itself into MessageEntity objects through the shared Converters, or
 * hands the statement to MessageQueryCallable with a numeric mode. The async results come either
 * as a one-shot coroutine result or as a Flow that reruns whenever messages or messages_fts
 * change.
 */
package app.dispatch3;

import kotlin.coroutines.Continuation;

import com.zalnerix.conversation.data.local.db.converters.Converters;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import kotlinx.coroutines.flow.Flow;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.zalnerix.conversation.data.local.db.ChatDatabase;
import com.zalnerix.conversation.data.local.db.entities.MessageEntity;
import com.google.gson.Gson;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.TreeMap;

public final class MessageDao {
    public final RoomDatabase database;
    public final Converters converters = new Converters();
    /**
     * The only adapter the constructor keeps; it is built with both this DAO and the database.
     */
    public final MessageInsertAdapter insertionAdapter;
    public MessageDao(ChatDatabase database) {
        new Gson();
        this.database = database;
        this.insertionAdapter = new MessageInsertAdapter(this, database);
        new MessageUpdateAdapter(database);
        new MessageStatement(database, 0);
        new MessageStatement(database, 1);
        new MessageStatement(database, 2);
    }

    /**
     * Result arrives through the continuation. For each session of the owner, the join keeps rows
     * whose created_at equals that session's maximum, newest session first. If two rows in one
     * session share the top created_at, for example both at 500, both are returned.
     */
    public final Object getLatestMessagesForOwner(String ownerId, Continuation continuation) {
        TreeMap treeMap = RoomSQLiteQuery.queryPool;
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("\n        SELECT * FROM messages AS m1\n        INNER JOIN (\n            SELECT session_id, MAX(created_at) AS max_createdAt \n            FROM messages\n            WHERE owner_id = ?\n            GROUP BY session_id \n        ) AS m2 \n        ON m1.session_id = m2.session_id AND m1.created_at = m2.max_createdAt ORDER BY m1.created_at DESC\n    ", 1);
        // A NULL parameter makes owner_id = ? false for every row in SQL, so the result is empty.
        if (ownerId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, ownerId);
        }
        // Runs outside a transaction, and the CancellationSignal lets Room cancel the query if the
        // coroutine is cancelled; mode 4 tells the callable which query shape it is mapping.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new MessageQueryCallable(this, statement, 4), continuation);
    }

    /**
     * Blocking query returning one MessageEntity per row whose chat_context equals the argument.
     */
    public final ArrayList getMessagesByChatContext(String chatContext) {
        Converters converters = this.converters;
        TreeMap treeMap = RoomSQLiteQuery.queryPool;
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM messages WHERE chat_context = ?", 1);
        if (chatContext == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, chatContext);
        }
        RoomDatabase roomDatabase = this.database;
        // Room throws here if called inside a suspending transaction on this thread, so callers
        // must use it from ordinary, non-transaction code.
        roomDatabase.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(roomDatabase, statement, false, null);
        try {
            // Column positions are resolved by name once before the loop; a missing column throws
            // instead of reading the wrong field.
            int columnIndex = CursorUtil.getColumnIndexOrThrow(query, "msg_id");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query, "session_id");
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(query, "session_identity");
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(query, "role");
            int columnIndex5 = CursorUtil.getColumnIndexOrThrow(query, "message_files");
            int columnIndex6 = CursorUtil.getColumnIndexOrThrow(query, "message_text");
            int columnIndex7 = CursorUtil.getColumnIndexOrThrow(query, "message_html_text");
            int columnIndex8 = CursorUtil.getColumnIndexOrThrow(query, "created_at");
            int columnIndex9 = CursorUtil.getColumnIndexOrThrow(query, "chat_context");
            int columnIndex10 = CursorUtil.getColumnIndexOrThrow(query, "chat_sub_context");
            int columnIndex11 = CursorUtil.getColumnIndexOrThrow(query, "chat_session_config");
            int columnIndex12 = CursorUtil.getColumnIndexOrThrow(query, "msg_type");
            int columnIndex13 = CursorUtil.getColumnIndexOrThrow(query, "owner_id");
            // Presized to the cursor's row count, so an empty result yields an empty list rather
            // than null.
            ArrayList messages = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                int i = query.getInt(columnIndex);
                // Nullable text columns are checked with isNull first, so SQL NULL becomes Java
                // null instead of a driver-specific default.
                String sessionId = query.isNull(columnIndex2) ? null : query.getString(columnIndex2);
                String sessionIdentity = query.isNull(columnIndex3) ? null : query.getString(columnIndex3);
                String role = query.isNull(columnIndex4) ? null : query.getString(columnIndex4);
                converters.getClass();
                // role and message_files are stored as text and turned back into their field types
                // by the converters; msg_id and created_at are read as numbers.
                messages.add(new MessageEntity(i, sessionId, sessionIdentity, converters.toMessageRole(role), converters.toStringList(query.isNull(columnIndex5) ? null : query.getString(columnIndex5)), query.isNull(columnIndex6) ? null : query.getString(columnIndex6), query.isNull(columnIndex7) ? null : query.getString(columnIndex7), query.getLong(columnIndex8), query.isNull(columnIndex9) ? null : query.getString(columnIndex9), query.isNull(columnIndex10) ? null : query.getString(columnIndex10), query.isNull(columnIndex11) ? null : query.getString(columnIndex11), query.isNull(columnIndex12) ? null : query.getString(columnIndex12), query.isNull(columnIndex13) ? null : query.getString(columnIndex13)));
            }
            return messages;
        } finally {
            query.close();
            statement.release();
        }
    }

    public final Flow searchMessages(String searchQuery) {
        TreeMap treeMap = RoomSQLiteQuery.queryPool;
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("\n        SELECT * FROM messages WHERE (msg_id,session_id) IN (\n            SELECT msg_id,session_id FROM messages_fts WHERE message_text MATCH ? or chat_context MATCH ?\n        )\n    ", 2);
        if (searchQuery == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, searchQuery);
        }
        // The same text fills both MATCH placeholders, so a row counts as found when either
        // message_text or chat_context matches.
        if (searchQuery == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, searchQuery);
        }
        // Listing both tables makes the Flow re-query after writes to either one, keeping search
        // results current.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"messages", "messages_fts"}, new MessageQueryCallable(this, statement, 0));
    }

    public final Flow searchMessagesByOwner(String searchQuery, String ownerId) {
        TreeMap treeMap = RoomSQLiteQuery.queryPool;
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("\n        SELECT * FROM messages WHERE (msg_id,session_id) IN (\n            SELECT msg_id,session_id FROM messages_fts WHERE message_text MATCH ? or chat_context MATCH ?\n        ) AND owner_id = ?\n    ", 3);
        if (searchQuery == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, searchQuery);
        }
        if (searchQuery == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, searchQuery);
        }
        // Owner filter fills the third placeholder, after the two MATCH terms, and narrows the
        // full-text hits to one owner.
        statement.bindString(3, ownerId);
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"messages", "messages_fts"}, new MessageQueryCallable(this, statement, 1));
    }
}
