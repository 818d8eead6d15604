package app.dispatch3;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;
import com.zalnerix.conversation.data.local.db.entities.MessageEntity;

/**
 * Inserts chat messages into the messages table, one row per MessageEntity, with the columns that
 * the DAO's queries read; the role is stored by name and the file list as JSON, the forms that the
 * DAO's converters read back.
 */
public final class MessageInsertAdapter extends EntityInsertionAdapter<MessageEntity> {
    private final MessageDao dao;

    public MessageInsertAdapter(MessageDao dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    protected String createQuery() {
        return "INSERT OR ABORT INTO `messages` (`msg_id`,`session_id`,`session_identity`,`role`,`message_files`,"
                + "`message_text`,`message_html_text`,`created_at`,`chat_context`,`chat_sub_context`,"
                + "`chat_session_config`,`msg_type`,`owner_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, MessageEntity entity) {
        bindMessage(statement, entity);
    }

    /** Binds the thirteen columns of a message in the order of the insert; the update adds its key after them. */
    static void bindMessage(SupportSQLiteStatement statement, MessageEntity entity) {
        statement.bindLong(1, entity.getMsgId());
        bindText(statement, 2, entity.getSessionId());
        bindText(statement, 3, entity.getSessionIdentity());
        bindText(statement, 4, entity.getRole().name());
        bindText(statement, 5, entity.getMessageFiles() == null ? null : new Gson().toJson(entity.getMessageFiles()));
        bindText(statement, 6, entity.getMessageText());
        bindText(statement, 7, entity.getMessageHtmlText());
        statement.bindLong(8, entity.getCreatedAt());
        bindText(statement, 9, entity.getChatContext());
        bindText(statement, 10, entity.getChatSubContext());
        bindText(statement, 11, entity.getChatSessionConfig());
        bindText(statement, 12, entity.getMsgType());
        bindText(statement, 13, entity.getOwnerId());
    }

    static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}
