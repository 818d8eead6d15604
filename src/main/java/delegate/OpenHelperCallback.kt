package delegate

import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import com.zalnerix.conversation.data.local.db.ChatDatabase_Impl

/**
 * The chat database's open delegate, in Room's generated form: the messages table (keyed by
 * message and session, as MessageDao's update finds a row), the files of the messages, and
 * messages_fts, the full-text index of the messages' text and context that MessageDao searches,
 * kept in step with messages by triggers.
 */
class OpenHelperCallback(private val database: ChatDatabase_Impl) : RoomOpenHelper.Delegate(1) {
    override fun createAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `messages` (`msg_id` INTEGER NOT NULL, `session_id` TEXT, `session_identity` TEXT, `role` TEXT NOT NULL, `message_files` TEXT, `message_text` TEXT, `message_html_text` TEXT, `created_at` INTEGER NOT NULL, `chat_context` TEXT, `chat_sub_context` TEXT, `chat_session_config` TEXT, `msg_type` TEXT, `owner_id` TEXT, PRIMARY KEY(`msg_id`, `session_id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `messages_files` (`local_file_id` INTEGER NOT NULL, `name` TEXT, `src` TEXT NOT NULL, `file_type` TEXT NOT NULL, PRIMARY KEY(`local_file_id`))")
        db.execSQL("CREATE VIRTUAL TABLE IF NOT EXISTS `messages_fts` USING FTS4(`msg_id` INTEGER NOT NULL, `session_id` TEXT NOT NULL, `message_text` TEXT NOT NULL, `chat_context` TEXT, `chat_sub_context` TEXT, content=`messages`)")
        for (event in listOf("UPDATE", "DELETE")) {
            db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_messages_fts_BEFORE_$event BEFORE $event ON `messages` BEGIN DELETE FROM `messages_fts` WHERE `docid`=OLD.`rowid`; END")
        }
        for (event in listOf("UPDATE", "INSERT")) {
            db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_messages_fts_AFTER_$event AFTER $event ON `messages` BEGIN INSERT INTO `messages_fts`(`docid`, `msg_id`, `session_id`, `message_text`, `chat_context`, `chat_sub_context`) VALUES (NEW.`rowid`, NEW.`msg_id`, NEW.`session_id`, NEW.`message_text`, NEW.`chat_context`, NEW.`chat_sub_context`); END")
        }
    }

    override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `messages`")
        db.execSQL("DROP TABLE IF EXISTS `messages_files`")
        db.execSQL("DROP TABLE IF EXISTS `messages_fts`")
    }

    override fun onCreate(db: SupportSQLiteDatabase) {}

    override fun onOpen(db: SupportSQLiteDatabase) {
        database.initInvalidationTracker(db)
    }
}
