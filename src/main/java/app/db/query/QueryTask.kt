package app.db.query

import functions.ValueCallback
import app.model.AbhaEntity
import app.model.UserEntity
import app.tokenstore.TokenStoreEntity
import ads2.InterstitialAdItem
import ads2.RewardAdItem
import dbutil.CursorUtils
import strings.StringUtils
import database.SqlDatabase
import records.EkaRecordFile

/**
 * Runs one operation chosen by kind. For kinds 0-9 and any kind above 14, p1 must be a
 * SqlDatabase. Kind 10 takes a String, 11 and 12 a List, 13 an InterstitialAdItem and 14 a
 * RewardAdItem. A p1 of the wrong type throws ClassCastException. The return type differs by kind.
 */
class QueryTask(val key:String?,val kind : Int):ValueCallback{

    override fun invoke(p1: Any?): Any? {
        return when(kind){
            //Delete Scheduled Notification
            0 -> {
                val db = p1 as SqlDatabase
                val sql = "DELETE FROM scheduled_notification WHERE message_id = ?"
                val statement = db.compileStatement(sql)
                try{
                    // A null key is bound as SQL NULL. Since "message_id = NULL" is never true in
                    // SQL, nothing is deleted. The same holds for every other null bind in this
                    // class.
                    if(key == null){
                        statement.bindNull(1)
                    }else{
                        statement.bindString(1,key)
                    }
                    statement.step()
                }finally {
                    statement.close()
                }
                null
            }

            //Entity Requests Query Task
            1 -> {
                val db = p1 as SqlDatabase
                // One row per distinct (hip_id, hip_name, hip_code, address) group. In SQLite, the
                // bare id column takes its value from the row holding MAX(created_at), so id is
                // the newest entry of each group.
                val sql = "SELECT id,MAX(created_at),hip_id,hip_name,hip_code,address FROM token_store_table WHERE uuid = ? GROUP BY hip_id,hip_name,hip_code,address"
                val statement = db.compileStatement(sql)
                val tokenStoreEntities = ArrayList<TokenStoreEntity>()
                try{
                    if(key == null){
                        statement.bindNull(1)
                    }else{
                        statement.bindString(1,key)
                    }
                    while(statement.step()){
                        // Column 1, the MAX(created_at) value, is skipped. The id is narrowed from
                        // Long to Int.
                        val id = statement.getLong(0).toInt()
                        val hipId = if(statement.isNull(2)) null else statement.getString(2)
                        val hipName = if(statement.isNull(3)) null else statement.getString(3)
                        val hipCode = if(statement.isNull(4)) null else statement.getString(4)
                        val address = if(statement.isNull(5)) null else statement.getString(5)
                        // Only id and the hip/address fields are filled. Every other field is left
                        // null.
                        val token = TokenStoreEntity(
                            id, null, null, null, null, hipId, hipName, hipCode, null, address, null, null, null
                        )
                        tokenStoreEntities.add(token)
                    }
                }finally {
                    statement.close()
                }
                // The list is empty when the uuid has no rows or the key is null.
                tokenStoreEntities
            }

            //Abha Query Task
            2 -> {
                val db = p1 as SqlDatabase
                val sql = "SELECT * FROM abha_table WHERE abha_address=?"
                val statement = db.compileStatement(sql)
                try{
                    if(key == null){
                        statement.bindNull(1)
                    }else{
                        statement.bindString(1,key)
                    }
                    // SELECT * leaves column order to the table schema, so each index is looked up
                    // by name before stepping.
                    val abha_address = CursorUtils.getColumnIndex(statement,"abha_address")
                    val uuid = CursorUtils.getColumnIndex(statement,"uuid")
                    val oid = CursorUtils.getColumnIndex(statement,"oid")
                    val abha_number = CursorUtils.getColumnIndex(statement,"abha_number")
                    val abha_card = CursorUtils.getColumnIndex(statement,"abha_card")
                    val qr_code = CursorUtils.getColumnIndex(statement,"qr_code")
                    val abha_settings = CursorUtils.getColumnIndex(statement,"abha_settings")
                    val demographics = CursorUtils.getColumnIndex(statement,"demographics")
                    // Only the first matching row is read. If there is no row, the result is null.
                    if (statement.step()) {
                        AbhaEntity(
                            abha_address = if(statement.isNull(abha_address)) null else statement.getString(abha_address),
                            uuid = if(statement.isNull(uuid)) null else statement.getString(uuid),
                            oid = if(statement.isNull(oid)) null else statement.getString(oid),
                            abha_number = if(statement.isNull(abha_number)) null else statement.getString(abha_number),
                            abha_card = if(statement.isNull(abha_card)) null else statement.getString(abha_card),
                            qr_code = if(statement.isNull(qr_code)) null else statement.getString(qr_code),
                            abha_settings = if(statement.isNull(abha_settings)) null else statement.getString(abha_settings),
                            demographics = if(statement.isNull(demographics)) null else statement.getString(demographics)
                        )
                    }else null
                }finally {
                    statement.close()
                }
            }

            //Abha Card Query Task
            3 -> {
                val db = p1 as SqlDatabase
                val sql = "SELECT abha_card FROM abha_table WHERE abha_address =?"
                val statement = db.compileStatement(sql)
                try{
                    if(key == null){
                        statement.bindNull(1)
                    }else{
                        statement.bindString(1,key)
                    }
                    // Returns null both when no row matches and when abha_card is NULL, so a
                    // caller cannot tell these apart.
                    if(statement.step()) if(statement.isNull(0)) null else statement.getString(0) else null
                }finally {
                    statement.close()
                }
            }

            //Favorites Query Task
            4 -> {
                val db = p1 as SqlDatabase
                val sql = "SELECT card_id FROM favorites_table WHERE oid = ?"
                val statement = db.compileStatement(sql)
                val cardIds = ArrayList<Int?>()
                try{
                    if(key == null){
                        statement.bindNull(1)
                    }else{
                        statement.bindString(1,key)
                    }
                    while(statement.step()){
                        // The list keeps NULL card_id values as null entries, so it may hold
                        // nulls.
                        val id = if(statement.isNull(0)) null else statement.getLong(0).toInt()
                        cardIds.add(id)
                    }
                }finally {
                    statement.close()
                }
                cardIds
            }

            //Users Query Task
            5 -> {
                val db = p1 as SqlDatabase
                val sql = "SELECT * FROM USER_TABLE WHERE UUID = ?"
                val statement = db.compileStatement(sql)
                val userArray = ArrayList<UserEntity>()
                try{
                    if(key == null){
                        statement.bindNull(1)
                    }else{
                        statement.bindString(1,key)
                    }
                    // Indexes are resolved by name because SELECT * fixes no column order. The
                    // "relation" and "pin" columns fill userRelation and qrPin.
                    val oid = CursorUtils.getColumnIndex(statement, "oid")
                    val uuid = CursorUtils.getColumnIndex(statement, "uuid")
                    val email = CursorUtils.getColumnIndex(statement, "email")
                    val dob = CursorUtils.getColumnIndex(statement, "dob")
                    val gender = CursorUtils.getColumnIndex(statement, "gender")
                    val mobile = CursorUtils.getColumnIndex(statement, "mobile")
                    val first_name = CursorUtils.getColumnIndex(statement, "first_name")
                    val middle_name = CursorUtils.getColumnIndex(statement, "middle_name")
                    val last_name = CursorUtils.getColumnIndex(statement, "last_name")
                    val full_name = CursorUtils.getColumnIndex(statement, "full_name")
                    val profile_picture = CursorUtils.getColumnIndex(statement, "profile_picture")
                    val health_ids = CursorUtils.getColumnIndex(statement, "health_ids")
                    val blood_group = CursorUtils.getColumnIndex(statement, "blood_group")
                    val selected = CursorUtils.getColumnIndex(statement, "selected")
                    val type = CursorUtils.getColumnIndex(statement, "type")
                    val userRelation = CursorUtils.getColumnIndex(statement, "relation")
                    val qrPin = CursorUtils.getColumnIndex(statement, "pin")
                    // Every user sharing the uuid is returned. The list is empty when none match.
                    while(statement.step()){
                        val user = UserEntity(
                            oid = if(statement.isNull(oid)) null else statement.getString(oid),
                            uuid = if(statement.isNull(uuid)) null else statement.getString(uuid),
                            email = if(statement.isNull(email)) null else statement.getString(email),
                            dob = if(statement.isNull(dob)) null else statement.getString(dob),
                            gender = if(statement.isNull(gender)) null else statement.getString(gender),
                            mobile = if(statement.isNull(mobile)) null else statement.getString(mobile),
                            first_name = if(statement.isNull(first_name)) null else statement.getString(first_name),
                            middle_name = if(statement.isNull(middle_name)) null else statement.getString(middle_name),
                            last_name = if(statement.isNull(last_name)) null else statement.getString(last_name),
                            full_name = if(statement.isNull(full_name)) null else statement.getString(full_name),
                            profile_picture = if(statement.isNull(profile_picture)) null else statement.getString(profile_picture),
                            health_ids = if(statement.isNull(health_ids)) null else statement.getString(health_ids),
                            blood_group = if(statement.isNull(blood_group)) null else statement.getString(blood_group),
                            selected = if(statement.isNull(selected)) null else statement.getLong(selected).toInt() != 0,
                            type = if(statement.isNull(type)) null else statement.getLong(type).toInt(),
                            userRelation = if(statement.isNull(userRelation)) null else statement.getString(userRelation),
                            qrPin = if(statement.isNull(qrPin)) null else statement.getString(qrPin),
                        )
                        userArray.add(user)
                    }
                }finally {
                    statement.close()
                }
                userArray
            }

            //Clear User Query Task
            6 -> {
                val db = p1 as SqlDatabase
                val sql = "DELETE FROM USER_TABLE WHERE OID = ?"
                val statement = db.compileStatement(sql)
                try{
                    if(key == null){
                        statement.bindNull(1)
                    }else{
                        statement.bindString(1,key)
                    }
                    statement.step()
                }finally {
                    statement.close()
                }
                // Returns Unit, while kind 0 returns null, so callers must not rely on a common
                // delete result.
                Unit
            }

            //Check User Exist Task
            7 -> {
                val db = p1 as SqlDatabase
                // With no FROM, the aggregate always yields exactly one row. It is 1 when a
                // matching user exists and 0 otherwise, so the else branch only covers a failed
                // step.
                val sql = "SELECT count(1) WHERE EXISTS (SELECT * FROM USER_TABLE WHERE UUID = ?)"
                val statement = db.compileStatement(sql)
                try{
                    if(key == null){
                        statement.bindNull(1)
                    }else{
                        statement.bindString(1,key)
                    }
                    if(statement.step()) statement.getLong(0).toInt() else 0
                }finally {
                    statement.close()
                }
            }

            //UserEntity table Query Single
            8 -> {
                val db = p1 as SqlDatabase
                val sql = "SELECT * FROM USER_TABLE WHERE OID = ?"
                val statement = db.compileStatement(sql)
                try{
                    if(key == null){
                        statement.bindNull(1)
                    }else{
                        statement.bindString(1,key)
                    }
                    // Same column mapping as kind 5, but keyed by OID and limited to the first
                    // row.
                    val oid = CursorUtils.getColumnIndex(statement, "oid")
                    val uuid = CursorUtils.getColumnIndex(statement, "uuid")
                    val email = CursorUtils.getColumnIndex(statement, "email")
                    val dob = CursorUtils.getColumnIndex(statement, "dob")
                    val gender = CursorUtils.getColumnIndex(statement, "gender")
                    val mobile = CursorUtils.getColumnIndex(statement, "mobile")
                    val first_name = CursorUtils.getColumnIndex(statement, "first_name")
                    val middle_name = CursorUtils.getColumnIndex(statement, "middle_name")
                    val last_name = CursorUtils.getColumnIndex(statement, "last_name")
                    val full_name = CursorUtils.getColumnIndex(statement, "full_name")
                    val profile_picture = CursorUtils.getColumnIndex(statement, "profile_picture")
                    val health_ids = CursorUtils.getColumnIndex(statement, "health_ids")
                    val blood_group = CursorUtils.getColumnIndex(statement, "blood_group")
                    val selected = CursorUtils.getColumnIndex(statement, "selected")
                    val type = CursorUtils.getColumnIndex(statement, "type")
                    val userRelation = CursorUtils.getColumnIndex(statement, "relation")
                    val qrPin = CursorUtils.getColumnIndex(statement, "pin")
                    if(statement.step()){
                        UserEntity(
                            oid = if(statement.isNull(oid)) null else statement.getString(oid),
                            uuid = if(statement.isNull(uuid)) null else statement.getString(uuid),
                            email = if(statement.isNull(email)) null else statement.getString(email),
                            dob = if(statement.isNull(dob)) null else statement.getString(dob),
                            gender = if(statement.isNull(gender)) null else statement.getString(gender),
                            mobile = if(statement.isNull(mobile)) null else statement.getString(mobile),
                            first_name = if(statement.isNull(first_name)) null else statement.getString(first_name),
                            middle_name = if(statement.isNull(middle_name)) null else statement.getString(middle_name),
                            last_name = if(statement.isNull(last_name)) null else statement.getString(last_name),
                            full_name = if(statement.isNull(full_name)) null else statement.getString(full_name),
                            profile_picture = if(statement.isNull(profile_picture)) null else statement.getString(profile_picture),
                            health_ids = if(statement.isNull(health_ids)) null else statement.getString(health_ids),
                            blood_group = if(statement.isNull(blood_group)) null else statement.getString(blood_group),
                            selected = if(statement.isNull(selected)) null else statement.getLong(selected).toInt() != 0,
                            type = if(statement.isNull(type)) null else statement.getLong(type).toInt(),
                            userRelation = if(statement.isNull(userRelation)) null else statement.getString(userRelation),
                            qrPin = if(statement.isNull(qrPin)) null else statement.getString(qrPin),
                        )
                    }else
                        null
                }finally {
                    statement.close()
                }
            }

            //Mark Vault File Deleted
            9 -> {
                val db = p1 as SqlDatabase
                // Marks the row instead of removing it, so vault rows stay readable until
                // something else deletes them.
                val sql = "UPDATE vault_table SET is_deleted=1 WHERE local_id=?"
                val statement = db.compileStatement(sql)
                try{
                    if(key == null){
                        statement.bindNull(1)
                    }else{
                        statement.bindString(1,key)
                    }
                    statement.step()
                }finally {
                    statement.close()
                }
                Unit
            }

            //Append value to key, or keep the longer one when value is blank
            10 -> {
                // Worked examples. Key "ab" with value "cd" gives "abcd". Key "abcd" with value "
                // " gives "abcd", since 2 < 4. Key "ab" with value "  " gives "  ", since a tie
                // keeps value.
                val value : String = p1 as String
                if(!StringUtils.isBlank(value))
                    key + value else {
                    // When value is blank, key must be non-null, or the !! throws
                    // NullPointerException.
                    if(value.length >= key?.length!!) value else key
                }
            }

          //Match first list element against key
          11 -> {
              val list = p1 as List<*>
              // Throws IndexOutOfBoundsException on an empty list. A null key matches a null first
              // element.
              list[0] == key
          }

          //Match first list element against key
          12 -> {
              val list = p1 as List<*>
              list[0] == key
          }

          //Match interstitial ad by key
            13 -> {
                val model = p1 as InterstitialAdItem
                // Plain equality on adName. A null key matches an ad whose adName is null.
                model.adName == key
            }

          //Match reward ad by key
          14 -> {
              val model = p1 as RewardAdItem
              model.adName == key
          }

          //Record Files Query Task

            else ->  {
                // Every kind not listed above falls through to this record-file query.
                val db = p1 as SqlDatabase
                val sql = "SELECT * FROM EKA_RECORD_FILE WHERE LOCAL_ID = ?"
                val statement = db.compileStatement(sql)
                val localIds = ArrayList<EkaRecordFile>()
                try{
                    if(key == null){
                        statement.bindNull(1)
                    }else{
                        statement.bindString(1,key)
                    }
                    // "_id" is read without a NULL check, unlike the other columns.
                    val id = CursorUtils.getColumnIndex(statement,"_id")
                    val localId = CursorUtils.getColumnIndex(statement,"local_id")
                    val filePath = CursorUtils.getColumnIndex(statement,"file_path")
                    val filetype = CursorUtils.getColumnIndex(statement,"file_type")
                    while(statement.step()){
                        val file = EkaRecordFile(
                            id = statement.getLong(id),
                            local_id = if(statement.isNull(localId)) null else statement.getString(localId),
                            file_path = if(statement.isNull(filePath)) null else statement.getString(filePath),
                            file_type = if(statement.isNull(filetype)) null else statement.getString(filetype),
                        )
                        localIds.add(file)
                    }
                }finally {
                    statement.close()
                }
                // All files sharing the local id are returned. The list is empty when none match.
                localIds
            }
        }
    }
}
