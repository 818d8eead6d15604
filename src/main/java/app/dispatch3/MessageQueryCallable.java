/*
 * Runs a prepared Room query against the DAO's database and turns every result row into a
 * MessageEntity, returning them in cursor order as an ArrayList. All seven branches of call map
 * rows the same way; variant only decides who releases the query. Variants 2 to 5 release it in
 * call's finally block after one run. Variants 0, 1 and 6 leave it open and release it in
 * finalize. The cursor is closed at the end of every branch, and the DAO's converters turn the
 * role and file-list text columns into typed values.
 */
package app.dispatch3;

import androidx.room.RoomDatabase;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import com.zalnerix.conversation.data.local.db.entities.MessageEntity;

import com.zalnerix.conversation.data.local.db.entities.models.MessageRole;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements the raw Callable, so call's result is typed Object and callers cast it to a List of
 * MessageEntity.
 */
public final class MessageQueryCallable implements Callable {
    /**
     * Chooses the branch in both call and finalize. Values 0 to 5 each have their own case in
     * call, and anything else, including 6, takes the default branch; finalize releases the query
     * only for 0, 1 and 6.
     */
    public final int variant;
    /**
     * Supplies both the database the query runs on and the converters used for the role and
     * message_files columns of each row.
     */
    public final MessageDao source;
    /**
     * Prepared statement handed in by the caller; this object takes charge of releasing it, at a
     * time set by variant.
     */
    public final RoomSQLiteQuery query;

    /**
     * Takes dao, query and variant in that order, unlike the field order; nothing is run or
     * checked until call.
     */
    public MessageQueryCallable(MessageDao dao, RoomSQLiteQuery query, int variant) {
        this.variant = variant;
        this.source = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        switch (variant) {
            case 0: {
                MessageDao dao = source;
                RoomDatabase database = dao.database;
                // Passing false for maybeCopy returns the database cursor as is rather than a
                // copied one, and the null cancellation signal means the query cannot be cancelled
                // once started.
                Cursor cursor = DBUtil.query(database, query, false, null);
                // The try starts right after the cursor is obtained, so a failure inside
                // DBUtil.query itself leaves nothing to close.
                try {
                    // Each column index is looked up once by name before the loop, so the row
                    // reads below do not depend on the column order of the SELECT. If the result
                    // lacks any one of these thirteen columns, the lookup throws
                    // IllegalArgumentException before any row is read.
                    final int colId = CursorUtil.getColumnIndexOrThrow(cursor, "msg_id");
                    final int colSession = CursorUtil.getColumnIndexOrThrow(cursor, "session_id");
                    final int colIdentity = CursorUtil.getColumnIndexOrThrow(cursor, "session_identity");
                    final int colRole = CursorUtil.getColumnIndexOrThrow(cursor, "role");
                    final int colFiles = CursorUtil.getColumnIndexOrThrow(cursor, "message_files");
                    final int colContent = CursorUtil.getColumnIndexOrThrow(cursor, "message_text");
                    final int colHtml = CursorUtil.getColumnIndexOrThrow(cursor, "message_html_text");
                    final int colCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                    final int colContext = CursorUtil.getColumnIndexOrThrow(cursor, "chat_context");
                    final int colSubContext = CursorUtil.getColumnIndexOrThrow(cursor, "chat_sub_context");
                    final int colConfig = CursorUtil.getColumnIndexOrThrow(cursor, "chat_session_config");
                    final int colMsgType = CursorUtil.getColumnIndexOrThrow(cursor, "msg_type");
                    final int colOwner = CursorUtil.getColumnIndexOrThrow(cursor, "owner_id");
                    // Presized to the row count, so a cursor reporting 40 rows gives a list that
                    // holds all 40 without growing.
                    List<MessageEntity> result = new ArrayList<>(cursor.getCount());
                    // moveToNext starts before the first row and returns false past the last one,
                    // so an empty result skips the loop and returns the empty list.
                    while (cursor.moveToNext()) {
                        // msg_id and created_at are read as primitives with no isNull check,
                        // unlike the eleven text columns.
                        int id = cursor.getInt(colId);
                        // Each text column is tested with isNull first, so a SQL NULL reaches
                        // MessageEntity as a Java null; the same pattern repeats for every text
                        // column below.
                        String sessionId = cursor.isNull(colSession) ? null : cursor.getString(colSession);
                        String sessionIdentity = cursor.isNull(colIdentity) ? null : cursor.getString(colIdentity);
                        String role = cursor.isNull(colRole) ? null : cursor.getString(colRole);
                        // The raw role text, possibly null, is converted here; how a null or
                        // unknown value maps to a MessageRole is decided by the converter, not by
                        // this loop.
                        MessageRole messageRole = source.converters.toMessageRole(role);
                        String files = cursor.isNull(colFiles) ? null : cursor.getString(colFiles);
                        // message_files holds the file list as one text value; the converter turns
                        // it into a List of String, and a null column is passed to it unchanged.
                        List<String> messageFiles = source.converters.toStringList(files);
                        String content = cursor.isNull(colContent) ? null : cursor.getString(colContent);
                        String htmlText = cursor.isNull(colHtml) ? null : cursor.getString(colHtml);
                        // created_at is read as a 64-bit long and passed through unchanged.
                        long createdAt = cursor.getLong(colCreatedAt);
                        String context = cursor.isNull(colContext) ? null : cursor.getString(colContext);
                        String subContext = cursor.isNull(colSubContext) ? null : cursor.getString(colSubContext);
                        String chatSessionConfig = cursor.isNull(colConfig) ? null : cursor.getString(colConfig);
                        String msgType = cursor.isNull(colMsgType) ? null : cursor.getString(colMsgType);
                        String ownerId = cursor.isNull(colOwner) ? null : cursor.getString(colOwner);
                        // Arguments are positional and most are Strings, so they must stay in the
                        // MessageEntity constructor's parameter order. Swapping, say, context and
                        // subContext would still compile but store each value in the other's
                        // field.
                        MessageEntity item = new MessageEntity(id, sessionId, sessionIdentity, messageRole, messageFiles, content, htmlText, createdAt, context, subContext, chatSessionConfig, msgType, ownerId);
                        result.add(item);
                    }
                    // Returning inside try still runs the finally block, so the cursor is closed
                    // only after the list is complete; the entities hold values already read from
                    // it.
                    return result;
                } finally {
                    // Closing in finally frees the cursor even when a column lookup or converter
                    // throws. Variant 0 does not release the query here; that waits for finalize.
                    cursor.close();
                }
            }
            // Same row mapping as variant 0, and like it this leaves query open after call
            // returns, so the same instance can run the query again until finalize releases it.
            case 1: {
                MessageDao dao = source;
                RoomDatabase database = dao.database;
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    final int colId = CursorUtil.getColumnIndexOrThrow(cursor, "msg_id");
                    final int colSession = CursorUtil.getColumnIndexOrThrow(cursor, "session_id");
                    final int colIdentity = CursorUtil.getColumnIndexOrThrow(cursor, "session_identity");
                    final int colRole = CursorUtil.getColumnIndexOrThrow(cursor, "role");
                    final int colFiles = CursorUtil.getColumnIndexOrThrow(cursor, "message_files");
                    final int colContent = CursorUtil.getColumnIndexOrThrow(cursor, "message_text");
                    final int colHtml = CursorUtil.getColumnIndexOrThrow(cursor, "message_html_text");
                    final int colCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                    final int colContext = CursorUtil.getColumnIndexOrThrow(cursor, "chat_context");
                    final int colSubContext = CursorUtil.getColumnIndexOrThrow(cursor, "chat_sub_context");
                    final int colConfig = CursorUtil.getColumnIndexOrThrow(cursor, "chat_session_config");
                    final int colMsgType = CursorUtil.getColumnIndexOrThrow(cursor, "msg_type");
                    final int colOwner = CursorUtil.getColumnIndexOrThrow(cursor, "owner_id");
                    List<MessageEntity> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(colId);
                        String sessionId = cursor.isNull(colSession) ? null : cursor.getString(colSession);
                        String sessionIdentity = cursor.isNull(colIdentity) ? null : cursor.getString(colIdentity);
                        String role = cursor.isNull(colRole) ? null : cursor.getString(colRole);
                        MessageRole messageRole = source.converters.toMessageRole(role);
                        String files = cursor.isNull(colFiles) ? null : cursor.getString(colFiles);
                        List<String> messageFiles = source.converters.toStringList(files);
                        String content = cursor.isNull(colContent) ? null : cursor.getString(colContent);
                        String htmlText = cursor.isNull(colHtml) ? null : cursor.getString(colHtml);
                        long createdAt = cursor.getLong(colCreatedAt);
                        String context = cursor.isNull(colContext) ? null : cursor.getString(colContext);
                        String subContext = cursor.isNull(colSubContext) ? null : cursor.getString(colSubContext);
                        String chatSessionConfig = cursor.isNull(colConfig) ? null : cursor.getString(colConfig);
                        String msgType = cursor.isNull(colMsgType) ? null : cursor.getString(colMsgType);
                        String ownerId = cursor.isNull(colOwner) ? null : cursor.getString(colOwner);
                        MessageEntity item = new MessageEntity(id, sessionId, sessionIdentity, messageRole, messageFiles, content, htmlText, createdAt, context, subContext, chatSessionConfig, msgType, ownerId);
                        result.add(item);
                    }
                    return result;
                } finally {
                    // Only the cursor is closed; query stays usable for another call on this
                    // object.
                    cursor.close();
                }
            }
            // Variants 2 to 5 share this body with the first two cases but also release the query
            // once the cursor is closed.
            case 2: {
                MessageDao dao = source;
                RoomDatabase database = dao.database;
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    final int colId = CursorUtil.getColumnIndexOrThrow(cursor, "msg_id");
                    final int colSession = CursorUtil.getColumnIndexOrThrow(cursor, "session_id");
                    final int colIdentity = CursorUtil.getColumnIndexOrThrow(cursor, "session_identity");
                    final int colRole = CursorUtil.getColumnIndexOrThrow(cursor, "role");
                    final int colFiles = CursorUtil.getColumnIndexOrThrow(cursor, "message_files");
                    final int colContent = CursorUtil.getColumnIndexOrThrow(cursor, "message_text");
                    final int colHtml = CursorUtil.getColumnIndexOrThrow(cursor, "message_html_text");
                    final int colCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                    final int colContext = CursorUtil.getColumnIndexOrThrow(cursor, "chat_context");
                    final int colSubContext = CursorUtil.getColumnIndexOrThrow(cursor, "chat_sub_context");
                    final int colConfig = CursorUtil.getColumnIndexOrThrow(cursor, "chat_session_config");
                    final int colMsgType = CursorUtil.getColumnIndexOrThrow(cursor, "msg_type");
                    final int colOwner = CursorUtil.getColumnIndexOrThrow(cursor, "owner_id");
                    List<MessageEntity> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(colId);
                        String sessionId = cursor.isNull(colSession) ? null : cursor.getString(colSession);
                        String sessionIdentity = cursor.isNull(colIdentity) ? null : cursor.getString(colIdentity);
                        String role = cursor.isNull(colRole) ? null : cursor.getString(colRole);
                        MessageRole messageRole = source.converters.toMessageRole(role);
                        String files = cursor.isNull(colFiles) ? null : cursor.getString(colFiles);
                        List<String> messageFiles = source.converters.toStringList(files);
                        String content = cursor.isNull(colContent) ? null : cursor.getString(colContent);
                        String htmlText = cursor.isNull(colHtml) ? null : cursor.getString(colHtml);
                        long createdAt = cursor.getLong(colCreatedAt);
                        String context = cursor.isNull(colContext) ? null : cursor.getString(colContext);
                        String subContext = cursor.isNull(colSubContext) ? null : cursor.getString(colSubContext);
                        String chatSessionConfig = cursor.isNull(colConfig) ? null : cursor.getString(colConfig);
                        String msgType = cursor.isNull(colMsgType) ? null : cursor.getString(colMsgType);
                        String ownerId = cursor.isNull(colOwner) ? null : cursor.getString(colOwner);
                        MessageEntity item = new MessageEntity(id, sessionId, sessionIdentity, messageRole, messageFiles, content, htmlText, createdAt, context, subContext, chatSessionConfig, msgType, ownerId);
                        result.add(item);
                    }
                    // Returning here still runs the finally block below, which both closes and
                    // releases before the caller gets the list.
                    return result;
                } finally {
                    cursor.close();
                    // release follows close, so the cursor is done with the statement before the
                    // query goes back to Room's pool. After this, calling call again on the same
                    // object would run a released query.
                    query.release();
                }
            }
            // Identical to variant 2, releasing the query in finally.
            case 3: {
                MessageDao dao = source;
                RoomDatabase database = dao.database;
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    final int colId = CursorUtil.getColumnIndexOrThrow(cursor, "msg_id");
                    final int colSession = CursorUtil.getColumnIndexOrThrow(cursor, "session_id");
                    final int colIdentity = CursorUtil.getColumnIndexOrThrow(cursor, "session_identity");
                    final int colRole = CursorUtil.getColumnIndexOrThrow(cursor, "role");
                    final int colFiles = CursorUtil.getColumnIndexOrThrow(cursor, "message_files");
                    final int colContent = CursorUtil.getColumnIndexOrThrow(cursor, "message_text");
                    final int colHtml = CursorUtil.getColumnIndexOrThrow(cursor, "message_html_text");
                    final int colCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                    final int colContext = CursorUtil.getColumnIndexOrThrow(cursor, "chat_context");
                    final int colSubContext = CursorUtil.getColumnIndexOrThrow(cursor, "chat_sub_context");
                    final int colConfig = CursorUtil.getColumnIndexOrThrow(cursor, "chat_session_config");
                    final int colMsgType = CursorUtil.getColumnIndexOrThrow(cursor, "msg_type");
                    final int colOwner = CursorUtil.getColumnIndexOrThrow(cursor, "owner_id");
                    List<MessageEntity> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(colId);
                        String sessionId = cursor.isNull(colSession) ? null : cursor.getString(colSession);
                        String sessionIdentity = cursor.isNull(colIdentity) ? null : cursor.getString(colIdentity);
                        String role = cursor.isNull(colRole) ? null : cursor.getString(colRole);
                        MessageRole messageRole = source.converters.toMessageRole(role);
                        String files = cursor.isNull(colFiles) ? null : cursor.getString(colFiles);
                        List<String> messageFiles = source.converters.toStringList(files);
                        String content = cursor.isNull(colContent) ? null : cursor.getString(colContent);
                        String htmlText = cursor.isNull(colHtml) ? null : cursor.getString(colHtml);
                        long createdAt = cursor.getLong(colCreatedAt);
                        String context = cursor.isNull(colContext) ? null : cursor.getString(colContext);
                        String subContext = cursor.isNull(colSubContext) ? null : cursor.getString(colSubContext);
                        String chatSessionConfig = cursor.isNull(colConfig) ? null : cursor.getString(colConfig);
                        String msgType = cursor.isNull(colMsgType) ? null : cursor.getString(colMsgType);
                        String ownerId = cursor.isNull(colOwner) ? null : cursor.getString(colOwner);
                        MessageEntity item = new MessageEntity(id, sessionId, sessionIdentity, messageRole, messageFiles, content, htmlText, createdAt, context, subContext, chatSessionConfig, msgType, ownerId);
                        result.add(item);
                    }
                    return result;
                } finally {
                    cursor.close();
                    // finalize does not release for variants 3 to 5, so this is the only release
                    // they get.
                    query.release();
                }
            }
            // Identical to variants 2 and 3: one run, then the cursor is closed and the query
            // released.
            case 4: {
                MessageDao dao = source;
                RoomDatabase database = dao.database;
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    final int colId = CursorUtil.getColumnIndexOrThrow(cursor, "msg_id");
                    final int colSession = CursorUtil.getColumnIndexOrThrow(cursor, "session_id");
                    final int colIdentity = CursorUtil.getColumnIndexOrThrow(cursor, "session_identity");
                    final int colRole = CursorUtil.getColumnIndexOrThrow(cursor, "role");
                    final int colFiles = CursorUtil.getColumnIndexOrThrow(cursor, "message_files");
                    final int colContent = CursorUtil.getColumnIndexOrThrow(cursor, "message_text");
                    final int colHtml = CursorUtil.getColumnIndexOrThrow(cursor, "message_html_text");
                    final int colCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                    final int colContext = CursorUtil.getColumnIndexOrThrow(cursor, "chat_context");
                    final int colSubContext = CursorUtil.getColumnIndexOrThrow(cursor, "chat_sub_context");
                    final int colConfig = CursorUtil.getColumnIndexOrThrow(cursor, "chat_session_config");
                    final int colMsgType = CursorUtil.getColumnIndexOrThrow(cursor, "msg_type");
                    final int colOwner = CursorUtil.getColumnIndexOrThrow(cursor, "owner_id");
                    List<MessageEntity> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(colId);
                        String sessionId = cursor.isNull(colSession) ? null : cursor.getString(colSession);
                        String sessionIdentity = cursor.isNull(colIdentity) ? null : cursor.getString(colIdentity);
                        String role = cursor.isNull(colRole) ? null : cursor.getString(colRole);
                        MessageRole messageRole = source.converters.toMessageRole(role);
                        String files = cursor.isNull(colFiles) ? null : cursor.getString(colFiles);
                        List<String> messageFiles = source.converters.toStringList(files);
                        String content = cursor.isNull(colContent) ? null : cursor.getString(colContent);
                        String htmlText = cursor.isNull(colHtml) ? null : cursor.getString(colHtml);
                        long createdAt = cursor.getLong(colCreatedAt);
                        String context = cursor.isNull(colContext) ? null : cursor.getString(colContext);
                        String subContext = cursor.isNull(colSubContext) ? null : cursor.getString(colSubContext);
                        String chatSessionConfig = cursor.isNull(colConfig) ? null : cursor.getString(colConfig);
                        String msgType = cursor.isNull(colMsgType) ? null : cursor.getString(colMsgType);
                        String ownerId = cursor.isNull(colOwner) ? null : cursor.getString(colOwner);
                        MessageEntity item = new MessageEntity(id, sessionId, sessionIdentity, messageRole, messageFiles, content, htmlText, createdAt, context, subContext, chatSessionConfig, msgType, ownerId);
                        result.add(item);
                    }
                    return result;
                } finally {
                    cursor.close();
                    // The release sits in the finally block, so it runs even when mapping a row
                    // threw.
                    query.release();
                }
            }
            // Last of the releasing variants; its body matches variants 2 to 4 exactly.
            case 5: {
                MessageDao dao = source;
                RoomDatabase database = dao.database;
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    final int colId = CursorUtil.getColumnIndexOrThrow(cursor, "msg_id");
                    final int colSession = CursorUtil.getColumnIndexOrThrow(cursor, "session_id");
                    final int colIdentity = CursorUtil.getColumnIndexOrThrow(cursor, "session_identity");
                    final int colRole = CursorUtil.getColumnIndexOrThrow(cursor, "role");
                    final int colFiles = CursorUtil.getColumnIndexOrThrow(cursor, "message_files");
                    final int colContent = CursorUtil.getColumnIndexOrThrow(cursor, "message_text");
                    final int colHtml = CursorUtil.getColumnIndexOrThrow(cursor, "message_html_text");
                    final int colCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                    final int colContext = CursorUtil.getColumnIndexOrThrow(cursor, "chat_context");
                    final int colSubContext = CursorUtil.getColumnIndexOrThrow(cursor, "chat_sub_context");
                    final int colConfig = CursorUtil.getColumnIndexOrThrow(cursor, "chat_session_config");
                    final int colMsgType = CursorUtil.getColumnIndexOrThrow(cursor, "msg_type");
                    final int colOwner = CursorUtil.getColumnIndexOrThrow(cursor, "owner_id");
                    List<MessageEntity> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(colId);
                        String sessionId = cursor.isNull(colSession) ? null : cursor.getString(colSession);
                        String sessionIdentity = cursor.isNull(colIdentity) ? null : cursor.getString(colIdentity);
                        String role = cursor.isNull(colRole) ? null : cursor.getString(colRole);
                        MessageRole messageRole = source.converters.toMessageRole(role);
                        String files = cursor.isNull(colFiles) ? null : cursor.getString(colFiles);
                        List<String> messageFiles = source.converters.toStringList(files);
                        String content = cursor.isNull(colContent) ? null : cursor.getString(colContent);
                        String htmlText = cursor.isNull(colHtml) ? null : cursor.getString(colHtml);
                        long createdAt = cursor.getLong(colCreatedAt);
                        String context = cursor.isNull(colContext) ? null : cursor.getString(colContext);
                        String subContext = cursor.isNull(colSubContext) ? null : cursor.getString(colSubContext);
                        String chatSessionConfig = cursor.isNull(colConfig) ? null : cursor.getString(colConfig);
                        String msgType = cursor.isNull(colMsgType) ? null : cursor.getString(colMsgType);
                        String ownerId = cursor.isNull(colOwner) ? null : cursor.getString(colOwner);
                        MessageEntity item = new MessageEntity(id, sessionId, sessionIdentity, messageRole, messageFiles, content, htmlText, createdAt, context, subContext, chatSessionConfig, msgType, ownerId);
                        result.add(item);
                    }
                    return result;
                } finally {
                    cursor.close();
                    // finalize falls through to super.finalize for variant 5 and does not release
                    // the query again.
                    query.release();
                }
            }
            // Taken by variant 6 and by any value outside 0 to 5. Like variants 0 and 1, it closes
            // only the cursor and leaves query for finalize, which releases it for variant 6.
            default: {
                MessageDao dao = source;
                RoomDatabase database = dao.database;
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    final int colId = CursorUtil.getColumnIndexOrThrow(cursor, "msg_id");
                    final int colSession = CursorUtil.getColumnIndexOrThrow(cursor, "session_id");
                    final int colIdentity = CursorUtil.getColumnIndexOrThrow(cursor, "session_identity");
                    final int colRole = CursorUtil.getColumnIndexOrThrow(cursor, "role");
                    final int colFiles = CursorUtil.getColumnIndexOrThrow(cursor, "message_files");
                    final int colContent = CursorUtil.getColumnIndexOrThrow(cursor, "message_text");
                    final int colHtml = CursorUtil.getColumnIndexOrThrow(cursor, "message_html_text");
                    final int colCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                    final int colContext = CursorUtil.getColumnIndexOrThrow(cursor, "chat_context");
                    final int colSubContext = CursorUtil.getColumnIndexOrThrow(cursor, "chat_sub_context");
                    final int colConfig = CursorUtil.getColumnIndexOrThrow(cursor, "chat_session_config");
                    final int colMsgType = CursorUtil.getColumnIndexOrThrow(cursor, "msg_type");
                    final int colOwner = CursorUtil.getColumnIndexOrThrow(cursor, "owner_id");
                    List<MessageEntity> result = new ArrayList<>(cursor.getCount());
                    // Row mapping here matches every other branch, so a change to MessageEntity's
                    // columns must be made in all seven copies.
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(colId);
                        String sessionId = cursor.isNull(colSession) ? null : cursor.getString(colSession);
                        String sessionIdentity = cursor.isNull(colIdentity) ? null : cursor.getString(colIdentity);
                        String role = cursor.isNull(colRole) ? null : cursor.getString(colRole);
                        MessageRole messageRole = source.converters.toMessageRole(role);
                        String files = cursor.isNull(colFiles) ? null : cursor.getString(colFiles);
                        List<String> messageFiles = source.converters.toStringList(files);
                        String content = cursor.isNull(colContent) ? null : cursor.getString(colContent);
                        String htmlText = cursor.isNull(colHtml) ? null : cursor.getString(colHtml);
                        long createdAt = cursor.getLong(colCreatedAt);
                        String context = cursor.isNull(colContext) ? null : cursor.getString(colContext);
                        String subContext = cursor.isNull(colSubContext) ? null : cursor.getString(colSubContext);
                        String chatSessionConfig = cursor.isNull(colConfig) ? null : cursor.getString(colConfig);
                        String msgType = cursor.isNull(colMsgType) ? null : cursor.getString(colMsgType);
                        String ownerId = cursor.isNull(colOwner) ? null : cursor.getString(colOwner);
                        MessageEntity item = new MessageEntity(id, sessionId, sessionIdentity, messageRole, messageFiles, content, htmlText, createdAt, context, subContext, chatSessionConfig, msgType, ownerId);
                        result.add(item);
                    }
                    // The returned list is a fresh ArrayList that the caller may modify; it shares
                    // nothing with the closed cursor.
                    return result;
                } finally {
                    cursor.close();
                }
            }
        }
    }

    /**
     * Runs when the garbage collector reclaims this object, at no fixed time, so the queries of
     * variants 0, 1 and 6 stay held until then.
     */
    @Override
    public void finalize() throws Throwable {
        switch (variant) {
            case 0: {
                query.release();
                return;
            }
            case 1: {
                query.release();
                return;
            }
            case 6: {
                query.release();
                return;
            }
            // Variants 2 to 5 already released the query in call, so only the superclass finalizer
            // runs here.
            default: super.finalize();
        }
    }
}
