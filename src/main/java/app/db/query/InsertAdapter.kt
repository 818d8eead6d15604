/*
 * Turns one in-memory object into a parameterized SQLite insert for Room, and one class serves
 * three tables through the kind field. createQuery supplies the SQL text. bind casts the value to
 * the entity type for that kind and fills the statement's positional placeholders from it, so both
 * methods must take the same branch for a given instance. Each nullable field becomes NULL or a
 * typed value, and nested objects are flattened into separate columns. Some columns are converted
 * through helpers reached by casting owner to a per-kind DAO type, and owner and kind are fixed at
 * construction.
 */
package app.db.query

import androidx.room.EntityInsertAdapter
import com.google.gson.Gson
import com.cysalix.eka.notifications.db.converter.ActionConverter
import com.cysalix.eka.notifications.db.dao.ScheduledNotificationDao_Impl
import eka.care.core.local.data.db.entity.ExploreEkaEntity
import app.callback.VaultStoreHolder as ExploreEkaDao
import androidx.sqlite.SQLiteStatement
import notificationcontent.NotificationContent
import scheduling.PendingNotification as NotificationParams
import scheduling.NotificationUTM
import entity.EkaRecordEntity
import records.store.RecordsDaoImpl

// kind picks the table: 0 = scheduled notifications, 1 = explore items, else = records.
@Suppress("UNCHECKED_CAST", "DEPRECATION", "KotlinRedundantDiagnosticSuppress", "LocalVariableName", "MayBeConstant", "RedundantVisibilityModifier", "RemoveEmptyClassBody", "SpellCheckingInspection", "LocalVariableName")
class InsertAdapter(
  @JvmField val owner: Any,
  @JvmField val kind: Int,
) : EntityInsertAdapter<Any>() {
  /**
   * The placeholder count must match the highest index bind writes: 19 for kind 0, 7 for kind 1
   * and 16 otherwise. Kind 0 and the records branch use OR IGNORE, so a row that breaks a unique
   * or key constraint is skipped without error. Kind 1 uses OR REPLACE, which deletes the
   * conflicting row and then inserts the new one.
   */
  public override fun createQuery(): String = when (kind) {
    0 -> "INSERT OR IGNORE INTO `scheduled_notification` (`key`,`nid`,`schedule`,`oid`,`message_id`,`service`,`scheduled_at`,`end_date`,`status`,`title`,`body`,`sound`,`image`,`actions`,`sticky`,`stickyExp`,`utm_source`,`utm_campaign`,`utm_medium`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
    1 -> "INSERT OR REPLACE INTO `explore_eka_table` (`id`,`icon`,`title`,`group`,`pageid`,`params`,`tags`) VALUES (?,?,?,?,?,?,?)"
    else -> "INSERT OR IGNORE INTO `eka_records_table` (`local_id`,`document_id`,`status`,`owner_id`,`filter_id`,`thumbnail`,`created_at`,`updated_at`,`document_date`,`document_type`,`document_hash`,`source`,`is_dirty`,`is_archived`,`is_smart`,`smart_report_field`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
  }

  /**
   * Binds one entity using 1-based SQLite parameter indexes, in the same column order as
   * createQuery. Casting value to the kind's entity type throws ClassCastException if a caller
   * passes the wrong type for this adapter's kind.
   */
  public override fun bind(statement: SQLiteStatement, value: Any) {
    when (kind) {
      0 -> {
        val entity = value as NotificationParams
        val _tmpKey: String? = entity.key
        if (_tmpKey == null) {
          statement.bindNull(1)
        } else {
          statement.bindText(1, _tmpKey)
        }
        // nid, schedule and status are non-null numbers widened to Long, so this path never leaves
        // these columns NULL.
        statement.bindLong(2, entity.nid.toLong())
        statement.bindLong(3, entity.schedule.toLong())
        val _tmpOid: String? = entity.oid
        if (_tmpOid == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpOid)
        }
        val _tmpMessageId: String? = entity.msgId
        if (_tmpMessageId == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpMessageId)
        }
        val _tmpService: String? = entity.service
        if (_tmpService == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpService)
        }
        statement.bindLong(7, entity.scheduleTime)
        statement.bindLong(8, entity.end)
        statement.bindLong(9, entity.status.toLong())
        val _tmpContent: NotificationContent? = entity.content
        // Content is flattened into columns 10 to 16. When content is null, the else branch binds
        // all seven to NULL. Every index is bound on both branches because SQLite keeps earlier
        // bindings when a statement is reset for the next entity.
        if (_tmpContent != null) {
          val _tmpTitle: String? = _tmpContent.title
          if (_tmpTitle == null) {
            statement.bindNull(10)
          } else {
            statement.bindText(10, _tmpTitle)
          }
          val _tmpBody: String? = _tmpContent.body
          if (_tmpBody == null) {
            statement.bindNull(11)
          } else {
            statement.bindText(11, _tmpBody)
          }
          val _tmpSound: String? = _tmpContent.sound
          if (_tmpSound == null) {
            statement.bindNull(12)
          } else {
            statement.bindText(12, _tmpSound)
          }
          val _tmpImage: String? = _tmpContent.img
          if (_tmpImage == null) {
            statement.bindNull(13)
          } else {
            statement.bindText(13, _tmpImage)
          }
          // The owner must be a ScheduledNotificationDao_Impl. When content exists, actions always
          // receive the converter's string and never NULL.
          val _tmp: String = ((owner as ScheduledNotificationDao_Impl).actionConverter as ActionConverter).serializeActions(_tmpContent.notificationActions)
          statement.bindText(14, _tmp)
          val _tmpSticky: Boolean? = _tmpContent.sticky
          // Maps the nullable Boolean to a nullable Int: true gives 1, false gives 0 and null
          // stays null, so column 15 can hold three states.
          val _tmp_1: Int? = when(_tmpSticky) {
            null -> null
            else -> if (_tmpSticky) {
              1
            } else {
              0
            } 
          }
          if (_tmp_1 == null) {
            statement.bindNull(15)
          } else {
            statement.bindLong(15, _tmp_1.toLong())
          }
          val _tmpStickyExp: Int? = _tmpContent.stickyExp
          if (_tmpStickyExp == null) {
            statement.bindNull(16)
          } else {
            statement.bindLong(16, _tmpStickyExp.toLong())
          }
        } else {
          // Column 14 is NULL only here, when content is absent; with content present it always
          // gets the serialized actions.
          statement.bindNull(10)
          statement.bindNull(11)
          statement.bindNull(12)
          statement.bindNull(13)
          statement.bindNull(14)
          statement.bindNull(15)
          statement.bindNull(16)
        }
        val _tmpUtm: NotificationUTM? = entity.utm
        // UTM fields go to columns 17 to 19 and are all NULL when utm itself is null. A non-null
        // utm can still bind NULL for any of its own null fields.
        if (_tmpUtm != null) {
          val _tmpSource: String? = _tmpUtm.source
          if (_tmpSource == null) {
            statement.bindNull(17)
          } else {
            statement.bindText(17, _tmpSource)
          }
          val _tmpCampaign: String? = _tmpUtm.campaign
          if (_tmpCampaign == null) {
            statement.bindNull(18)
          } else {
            statement.bindText(18, _tmpCampaign)
          }
          val _tmpMedium: String? = _tmpUtm.medium
          if (_tmpMedium == null) {
            statement.bindNull(19)
          } else {
            statement.bindText(19, _tmpMedium)
          }
        } else {
          statement.bindNull(17)
          statement.bindNull(18)
          statement.bindNull(19)
        }
      }
      1 -> {
        // In the explore branch only params is converted through owner, and only tags is reshaped
        // before binding; all other fields bind as they are or as NULL.
        val entity = value as ExploreEkaEntity
        val _tmpId: Int? = entity.id
        if (_tmpId == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpId.toLong())
        }
        val _tmpIcon: String? = entity.icon
        if (_tmpIcon == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpIcon)
        }
        val _tmpTitle: String? = entity.title
        if (_tmpTitle == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpTitle)
        }
        val _tmpGroup: String? = entity.group
        if (_tmpGroup == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpGroup)
        }
        val _tmpPageId: String? = entity.pageId
        if (_tmpPageId == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpPageId)
        }
        // owner must be of the aliased ExploreEkaDao type, or this cast throws before params is
        // bound.
        val _tmpConverters = (owner as ExploreEkaDao).buffer
        // params is serialized to JSON text with the Gson instance reached through owner's
        // buffer.dataSource, and the result is bound into column 6.
        val _tmpParams: String? = (_tmpConverters.dataSource as Gson).toJson(entity.params)
        if (_tmpParams == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpParams)
        }
        val _tmpTags: List<String>? = entity.tags
        // Tags are stored as one comma-joined string: ["a", "b"] becomes "a,b" and an empty list
        // becomes an empty string. Only a null list binds NULL.
        val _tmpTagsJoined: String? = _tmpTags?.joinToString(",")
        if (_tmpTagsJoined == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpTagsJoined)
        }
      }
      else -> {
        // In the records branch the nullable strings bind NULL when absent. createdAt and
        // updatedAt are plain longs and always bind a number.
        val entity = value as EkaRecordEntity
        val _tmpLocalId: String? = entity.localId
        if (_tmpLocalId == null) {
          statement.bindNull(1)
        } else {
          statement.bindText(1, _tmpLocalId)
        }
        val _tmpDocumentId: String? = entity.documentId
        if (_tmpDocumentId == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpDocumentId)
        }
        // The owner must be a RecordsDaoImpl. The status is always stored as the string it
        // returns, never as NULL.
        statement.bindText(3, RecordsDaoImpl.statusToString(owner as RecordsDaoImpl, entity.status))
        val _tmpOwnerId: String? = entity.ownerId
        if (_tmpOwnerId == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpOwnerId)
        }
        val _tmpFilterId: String? = entity.filterId
        if (_tmpFilterId == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpFilterId)
        }
        val _tmpThumbnail: String? = entity.thumbnail
        if (_tmpThumbnail == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpThumbnail)
        }
        statement.bindLong(7, entity.createdAt)
        statement.bindLong(8, entity.updatedAt)
        val _tmpDocumentDate: Long? = entity.documentDate
        if (_tmpDocumentDate == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmpDocumentDate)
        }
        val _tmpDocumentType: String? = entity.documentType
        if (_tmpDocumentType == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpDocumentType)
        }
        val _tmpDocumentHash: String? = entity.documentHash
        if (_tmpDocumentHash == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpDocumentHash)
        }
        val _tmpSource: String? = entity.source
        if (_tmpSource == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpSource)
        }
        // The three Booleans are stored as integers, with true binding 1L and false binding 0L.
        // Unlike sticky, these columns never receive NULL from this code.
        statement.bindLong(13, if (entity.isDirty) 1L else 0L)
        statement.bindLong(14, if (entity.isArchived) 1L else 0L)
        statement.bindLong(15, if (entity.isSmart) 1L else 0L)
        // welviTix fills the smart_report_field column, which is the last of the 16 placeholders
        // for this table.
        val _tmpWelviTixField: String? = entity.welviTix
        if (_tmpWelviTixField == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpWelviTixField)
        }
      }
    }
  }
}
