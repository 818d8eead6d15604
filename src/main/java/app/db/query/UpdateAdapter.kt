/*
 * Builds parameterized SQLite updates for Room on two tables chosen by kind. Kind 0 selects the
 * scheduled notifications table, and any other value selects the records table, including 1, which
 * means explore items in the insert adapter. createQuery repeats the insert column order in its
 * SET list and adds one final WHERE placeholder. bind fills the SET values from the entity and
 * then binds the entity's key column again into that last slot. Column conversions use helpers
 * reached by casting owner, so owner must match the DAO type the chosen kind expects.
 */
package app.db.query

import androidx.room.EntityDeleteOrUpdateAdapter
import com.cysalix.eka.notifications.db.converter.ActionConverter
import com.cysalix.eka.notifications.db.dao.ScheduledNotificationDao_Impl
import androidx.sqlite.SQLiteStatement
import notificationcontent.NotificationContent
import scheduling.PendingNotification as NotificationParams
import scheduling.NotificationUTM
import entity.EkaRecordEntity
import records.store.RecordsDaoImpl

// kind picks the table: 0 = scheduled notifications, else = records.
@Suppress("UNCHECKED_CAST", "DEPRECATION", "KotlinRedundantDiagnosticSuppress", "LocalVariableName", "MayBeConstant", "RedundantVisibilityModifier", "RemoveEmptyClassBody", "SpellCheckingInspection", "LocalVariableName")
class UpdateAdapter(
  @JvmField val owner: Any,
  @JvmField val kind: Int,
) : EntityDeleteOrUpdateAdapter<Any>() {
  /**
   * Kind 0 uses OR ABORT, so a constraint conflict stops the statement with an error and undoes
   * its changes. The records branch uses OR REPLACE, which removes the rows that would conflict
   * and then applies the update. The placeholder counts are 20 and 17, one more than the column
   * count, because the last placeholder is the WHERE key.
   */
  public override fun createQuery(): String = when (kind) {
    0 -> "UPDATE OR ABORT `scheduled_notification` SET `key` = ?,`nid` = ?,`schedule` = ?,`oid` = ?,`message_id` = ?,`service` = ?,`scheduled_at` = ?,`end_date` = ?,`status` = ?,`title` = ?,`body` = ?,`sound` = ?,`image` = ?,`actions` = ?,`sticky` = ?,`stickyExp` = ?,`utm_source` = ?,`utm_campaign` = ?,`utm_medium` = ? WHERE `key` = ?"
    else -> "UPDATE OR REPLACE `eka_records_table` SET `local_id` = ?,`document_id` = ?,`status` = ?,`owner_id` = ?,`filter_id` = ?,`thumbnail` = ?,`created_at` = ?,`updated_at` = ?,`document_date` = ?,`document_type` = ?,`document_hash` = ?,`source` = ?,`is_dirty` = ?,`is_archived` = ?,`is_smart` = ?,`smart_report_field` = ? WHERE `local_id` = ?"
  }

  /**
   * Binds the SET values from index 1 in createQuery's column order, then the WHERE key. The same
   * key value fills both column 1 and the WHERE slot, so this update can never change a row's key;
   * it only rewrites the other columns of the row holding that key.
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
        // nid, schedule and status are non-null numbers widened to Long, so these columns are
        // never set to NULL here.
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
        // Content maps to columns 10 to 16, and all seven are bound to NULL when it is absent.
        // Every index is bound on each path because SQLite keeps earlier bindings across a
        // statement reset.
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
          // The owner must be a ScheduledNotificationDao_Impl. Actions are always a string when content
          // exists and NULL only when content is absent.
          val _tmp: String = ((owner as ScheduledNotificationDao_Impl).actionConverter as ActionConverter).serializeActions(_tmpContent.notificationActions)
          statement.bindText(14, _tmp)
          val _tmpSticky: Boolean? = _tmpContent.sticky
          // Maps the nullable Boolean to an Int: true gives 1, false gives 0 and null binds NULL
          // into column 15.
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
          statement.bindNull(10)
          statement.bindNull(11)
          statement.bindNull(12)
          statement.bindNull(13)
          statement.bindNull(14)
          statement.bindNull(15)
          statement.bindNull(16)
        }
        val _tmpUtm: NotificationUTM? = entity.utm
        // UTM maps to columns 17 to 19. A null utm nulls all three, while a present utm nulls only
        // its own missing fields.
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
        // Reuses the key read at the start. A null key binds NULL, and `key` = NULL is never true
        // in SQL, so no row is updated.
        if (_tmpKey == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmpKey)
        }
      }
      else -> {
        // Casting to the records entity throws ClassCastException if this adapter's kind does not
        // match the value passed in.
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
        // The owner must be a RecordsDaoImpl. The status column always receives its string form.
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
        // createdAt and updatedAt are non-null longs, so these columns always get a number on
        // update.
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
        // Booleans are stored as 1L for true and 0L for false, and these three columns are never
        // NULL from this path.
        statement.bindLong(13, if (entity.isDirty) 1L else 0L)
        statement.bindLong(14, if (entity.isArchived) 1L else 0L)
        statement.bindLong(15, if (entity.isSmart) 1L else 0L)
        // welviTix fills smart_report_field, the 16th SET placeholder.
        val _tmpWelviTixField: String? = entity.welviTix
        if (_tmpWelviTixField == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpWelviTixField)
        }
        // Reads localId again for WHERE slot 17. It equals the value bound to column 1, so
        // local_id is never changed. A null localId binds NULL, which matches no row.
        val _tmpWhereLocalId: String? = entity.localId
        if (_tmpWhereLocalId == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpWhereLocalId)
        }
      }
    }
  }
}
