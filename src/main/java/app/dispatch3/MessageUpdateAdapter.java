/*
 * Updates one message row per entity. Room's update adapter takes the SQL from createQuery and
 * calls bind for each entity, which fills the thirteen SET values through the insert adapter's
 * shared binder and then the two WHERE keys.
 */
package app.dispatch3;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalnerix.conversation.data.local.db.entities.MessageEntity;

/** Updates a chat message's row, found by its id within its session (the pair the DAO's searches match on). */
public final class MessageUpdateAdapter extends EntityDeletionOrUpdateAdapter<MessageEntity> {

    public MessageUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    protected String createQuery() {
        return "UPDATE OR ABORT `messages` SET `msg_id` = ?,`session_id` = ?,`session_identity` = ?,`role` = ?,"
                + "`message_files` = ?,`message_text` = ?,`message_html_text` = ?,`created_at` = ?,`chat_context` = ?,"
                + "`chat_sub_context` = ?,`chat_session_config` = ?,`msg_type` = ?,`owner_id` = ? "
                + "WHERE `msg_id` = ? AND `session_id` = ?";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, MessageEntity entity) {
        MessageInsertAdapter.bindMessage(statement, entity);
        // Positions 14 and 15 fill the WHERE clause. A message with id 42 in session s1 binds 42
        // at 1 and 14, and s1 at 2 and 15. A null session id binds NULL at 15, and session_id =
        // NULL matches no row.
        statement.bindLong(14, entity.getMsgId());
        MessageInsertAdapter.bindText(statement, 15, entity.getSessionId());
    }
}
