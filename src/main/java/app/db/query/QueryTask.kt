/*
 * Dispatches on a fixed kind and a nullable key, both set at construction, to a single SQLite read
 * or write, or to an in-memory comparison of key against p1. Each database kind prepares one
 * parameterised statement on the passed connection and binds key as parameter 1. It then steps the
 * statement, maps the rows into model objects or scalars, and closes the statement in a finally
 * block. The other kinds combine key with p1 or compare key against p1, and return a String or a
 * Boolean. The instance holds only the two read-only values, so it can be invoked many times with
 * the same key and kind.
 */
package app.db.query

import functions.ValueCallback
import app.model.ABHAEntity
import app.model.UserEntity
import app.tokenstore.TokenStoreEntity
import ads2.InterstitialAds
import ads2.RewardAds
import androidx.room.util.getColumnIndex
import androidx.sqlite.SQLiteConnection
import app.records.EkaRecordFile

/**
 * Runs one operation chosen by kind. For kinds 0-9 and any kind above 14, p1 must be a
 * SQLiteConnection. Kind 10 takes a String, 11 and 12 a List, 13 an InterstitialAds and 14 a
 * RewardAds. A p1 of the wrong type throws ClassCastException. The return type differs by kind.
 */
class QueryTask(val key:String?,val kind : Int):ValueCallback{

    /**
     * The result is the value of the when expression. The last expression of each branch is what
     * the caller receives: null for kind 0, Unit for kinds 6 and 9, and a list, entity, String,
     * Int or Boolean for the others.
     */
    override fun invoke(p1: Any?): Any? {
        return when(kind){
            //Delete Scheduled Notification
            0 -> {
                val db = p1 as SQLiteConnection
                val sql = "DELETE FROM scheduled_notification WHERE message_id = ?"
                val statement = db.prepare(sql)
                try{
                    // A null key is bound as SQL NULL, and "message_id = NULL" is never true in
                    // SQL, so nothing is deleted in that case. The same holds for every database
                    // branch below, where a null key matches no rows.
                    if(key == null){
                        statement.bindNull(1)
                    }else{
                        statement.bindText(1,key)
                    }
                    // A single step runs the DELETE, and its Boolean result is not needed because
                    // a delete returns no rows.
                    statement.step()
                }finally {
                    // Closing in finally releases the native statement even when binding or
                    // stepping throws, so the statement does not stay open on the caller's
                    // connection.
                    statement.close()
                }
                null
            }

            //Entity Requests Query Task
            1 -> {
                val db = p1 as SQLiteConnection
                // Rows with the same hip fields for this uuid collapse into one group. Because MAX
                // is the only aggregate, SQLite fills the bare id column from the row with the
                // group's newest created_at. Each result therefore carries the id of the latest
                // token for that hospital tuple, and column 1 itself is never read.
                val sql = "SELECT id,MAX(created_at),hip_id,hip_name,hip_code,address FROM token_store_table WHERE uuid = ? GROUP BY hip_id,hip_name,hip_code,address"
                val statement = db.prepare(sql)
                val tokenStoreEntities = ArrayList<TokenStoreEntity>()
                try{
                    if(key == null){
                        statement.bindNull(1)
                    }else{
                        statement.bindText(1,key)
                    }
                    while(statement.step()){
                        // The id is read as a Long and narrowed with toInt, which keeps only its
                        // low 32 bits.
                        val id = statement.getLong(0).toInt()
                        val hipId = if(statement.isNull(2)) null else statement.getText(2)
                        val hipName = if(statement.isNull(3)) null else statement.getText(3)
                        val hipCode = if(statement.isNull(4)) null else statement.getText(4)
                        val address = if(statement.isNull(5)) null else statement.getText(5)
                        // Only id and the four hip columns come from the query, and every other
                        // constructor slot is filled with null.
                        val token = TokenStoreEntity(
                            id, null, null, null, null, hipId, hipName, hipCode, null, address, null, null, null
                        )
                        tokenStoreEntities.add(token)
                    }
                }finally {
                    statement.close()
                }
                // When nothing matches, this is an empty list, not null.
                tokenStoreEntities
            }

            //Abha Query Task
            2 -> {
                val db = p1 as SQLiteConnection
                val sql = "SELECT * FROM abha_table WHERE abha_address=?"
                val statement = db.prepare(sql)
                try{
                    if(key == null){
                        statement.bindNull(1)
                    }else{
                        statement.bindText(1,key)
                    }
                    // Indices are looked up by column name once before stepping, so reading from
                    // SELECT * does not depend on the table's column order.
                    val abha_address = getColumnIndex(statement,"abha_address")
                    val uuid = getColumnIndex(statement,"uuid")
                    val oid = getColumnIndex(statement,"oid")
                    val abha_number = getColumnIndex(statement,"abha_number")
                    val abha_card = getColumnIndex(statement,"abha_card")
                    val qr_code = getColumnIndex(statement,"qr_code")
                    val abha_settings = getColumnIndex(statement,"abha_settings")
                    val demographics = getColumnIndex(statement,"demographics")
                    // Only the first matching row is mapped, and any further rows are ignored.
                    // abha_address and uuid are read without a null check, unlike the other six
                    // columns.
                    if (statement.step()) {
                        ABHAEntity(
                            abhaAddress = statement.getText(abha_address),
                            uuid = statement.getText(uuid),
                            oid = if(statement.isNull(oid)) null else statement.getText(oid),
                            abhaNumber = if(statement.isNull(abha_number)) null else statement.getText(abha_number),
                            abhaCard = if(statement.isNull(abha_card)) null else statement.getText(abha_card),
                            qrCode = if(statement.isNull(qr_code)) null else statement.getText(qr_code),
                            abhaSettings = if(statement.isNull(abha_settings)) null else statement.getText(abha_settings),
                            demographics = if(statement.isNull(demographics)) null else statement.getText(demographics)
                        )
                    }else null
                }finally {
                    // The finally block runs after the if-expression has been evaluated, so every
                    // read happens before the statement closes and the built entity becomes the
                    // branch result.
                    statement.close()
                }
            }

            //Abha Card Query Task
            3 -> {
                val db = p1 as SQLiteConnection
                val sql = "SELECT abha_card FROM abha_table WHERE abha_address =?"
                val statement = db.prepare(sql)
                try{
                    if(key == null){
                        statement.bindNull(1)
                    }else{
                        statement.bindText(1,key)
                    }
                    // This yields null both when no row matches and when the matching row's
                    // abha_card is NULL, so the caller cannot tell the two cases apart.
                    if(statement.step()) if(statement.isNull(0)) null else statement.getText(0) else null
                }finally {
                    statement.close()
                }
            }

            //Favorites Query Task
            4 -> {
                val db = p1 as SQLiteConnection
                val sql = "SELECT card_id FROM favorites_table WHERE oid = ?"
                val statement = db.prepare(sql)
                val cardIds = ArrayList<Int?>()
                try{
                    if(key == null){
                        statement.bindNull(1)
                    }else{
                        statement.bindText(1,key)
                    }
                    while(statement.step()){
                        // A NULL card_id is kept as a null entry rather than skipped, so the list
                        // size always equals the number of matching rows.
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
                val db = p1 as SQLiteConnection
                val sql = "SELECT * FROM USER_TABLE WHERE UUID = ?"
                val statement = db.prepare(sql)
                val userArray = ArrayList<UserEntity>()
                try{
                    if(key == null){
                        statement.bindNull(1)
                    }else{
                        statement.bindText(1,key)
                    }
                    // The same name-based lookup covers all seventeen user columns; the relation
                    // and pin columns feed the relation and pinCode fields.
                    val oid = getColumnIndex(statement, "oid")
                    val uuid = getColumnIndex(statement, "uuid")
                    val email = getColumnIndex(statement, "email")
                    val dob = getColumnIndex(statement, "dob")
                    val gender = getColumnIndex(statement, "gender")
                    val mobile = getColumnIndex(statement, "mobile")
                    val first_name = getColumnIndex(statement, "first_name")
                    val middle_name = getColumnIndex(statement, "middle_name")
                    val last_name = getColumnIndex(statement, "last_name")
                    val full_name = getColumnIndex(statement, "full_name")
                    val profile_picture = getColumnIndex(statement, "profile_picture")
                    val health_ids = getColumnIndex(statement, "health_ids")
                    val blood_group = getColumnIndex(statement, "blood_group")
                    val selected = getColumnIndex(statement, "selected")
                    val type = getColumnIndex(statement, "type")
                    val userRelation = getColumnIndex(statement, "relation")
                    val qrPin = getColumnIndex(statement, "pin")
                    // Each row with this uuid becomes one UserEntity, so one uuid can yield
                    // several users. For selected, any nonzero integer maps to true: 2 gives true,
                    // 0 gives false, and NULL stays null.
                    while(statement.step()){
                        val user = UserEntity(
                            oid = statement.getText(oid),
                            uuid = statement.getText(uuid),
                            email = if(statement.isNull(email)) null else statement.getText(email),
                            dob = if(statement.isNull(dob)) null else statement.getText(dob),
                            gender = if(statement.isNull(gender)) null else statement.getText(gender),
                            mobile = if(statement.isNull(mobile)) null else statement.getText(mobile),
                            fn = if(statement.isNull(first_name)) null else statement.getText(first_name),
                            mn = if(statement.isNull(middle_name)) null else statement.getText(middle_name),
                            ln = if(statement.isNull(last_name)) null else statement.getText(last_name),
                            fln = if(statement.isNull(full_name)) null else statement.getText(full_name),
                            picture = if(statement.isNull(profile_picture)) null else statement.getText(profile_picture),
                            healthIds = if(statement.isNull(health_ids)) null else statement.getText(health_ids),
                            bloodGroup = if(statement.isNull(blood_group)) null else statement.getText(blood_group),
                            selected = if(statement.isNull(selected)) null else statement.getLong(selected).toInt() != 0,
                            type = if(statement.isNull(type)) null else statement.getLong(type).toInt(),
                            relation = if(statement.isNull(userRelation)) null else statement.getText(userRelation),
                            pinCode = if(statement.isNull(qrPin)) null else statement.getText(qrPin),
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
                val db = p1 as SQLiteConnection
                // This deletes every user row whose oid equals the key.
                val sql = "DELETE FROM USER_TABLE WHERE OID = ?"
                val statement = db.prepare(sql)
                try{
                    if(key == null){
                        statement.bindNull(1)
                    }else{
                        statement.bindText(1,key)
                    }
                    statement.step()
                }finally {
                    statement.close()
                }
                Unit
            }

            //Check User Exist Task
            7 -> {
                val db = p1 as SQLiteConnection
                // With no FROM clause, the count runs over one virtual row that the WHERE keeps or
                // drops. The result is 1 when any user has this uuid and 0 otherwise; two matching
                // users still give 1.
                val sql = "SELECT count(1) WHERE EXISTS (SELECT * FROM USER_TABLE WHERE UUID = ?)"
                val statement = db.prepare(sql)
                try{
                    if(key == null){
                        statement.bindNull(1)
                    }else{
                        statement.bindText(1,key)
                    }
                    // The aggregate always produces exactly one row, so the else branch is reached
                    // only if step returns false.
                    if(statement.step()) statement.getLong(0).toInt() else 0
                }finally {
                    statement.close()
                }
            }

            //UserEntity table Query Single
            8 -> {
                val db = p1 as SQLiteConnection
                val sql = "SELECT * FROM USER_TABLE WHERE OID = ?"
                val statement = db.prepare(sql)
                try{
                    if(key == null){
                        statement.bindNull(1)
                    }else{
                        statement.bindText(1,key)
                    }
                    val oid = getColumnIndex(statement, "oid")
                    val uuid = getColumnIndex(statement, "uuid")
                    val email = getColumnIndex(statement, "email")
                    val dob = getColumnIndex(statement, "dob")
                    val gender = getColumnIndex(statement, "gender")
                    val mobile = getColumnIndex(statement, "mobile")
                    val first_name = getColumnIndex(statement, "first_name")
                    val middle_name = getColumnIndex(statement, "middle_name")
                    val last_name = getColumnIndex(statement, "last_name")
                    val full_name = getColumnIndex(statement, "full_name")
                    val profile_picture = getColumnIndex(statement, "profile_picture")
                    val health_ids = getColumnIndex(statement, "health_ids")
                    val blood_group = getColumnIndex(statement, "blood_group")
                    val selected = getColumnIndex(statement, "selected")
                    val type = getColumnIndex(statement, "type")
                    val userRelation = getColumnIndex(statement, "relation")
                    val qrPin = getColumnIndex(statement, "pin")
                    // Only the first user with this oid is mapped, using the same column handling
                    // as kind 5; no match gives null.
                    if(statement.step()){
                        UserEntity(
                            oid = statement.getText(oid),
                            uuid = statement.getText(uuid),
                            email = if(statement.isNull(email)) null else statement.getText(email),
                            dob = if(statement.isNull(dob)) null else statement.getText(dob),
                            gender = if(statement.isNull(gender)) null else statement.getText(gender),
                            mobile = if(statement.isNull(mobile)) null else statement.getText(mobile),
                            fn = if(statement.isNull(first_name)) null else statement.getText(first_name),
                            mn = if(statement.isNull(middle_name)) null else statement.getText(middle_name),
                            ln = if(statement.isNull(last_name)) null else statement.getText(last_name),
                            fln = if(statement.isNull(full_name)) null else statement.getText(full_name),
                            picture = if(statement.isNull(profile_picture)) null else statement.getText(profile_picture),
                            healthIds = if(statement.isNull(health_ids)) null else statement.getText(health_ids),
                            bloodGroup = if(statement.isNull(blood_group)) null else statement.getText(blood_group),
                            selected = if(statement.isNull(selected)) null else statement.getLong(selected).toInt() != 0,
                            type = if(statement.isNull(type)) null else statement.getLong(type).toInt(),
                            relation = if(statement.isNull(userRelation)) null else statement.getText(userRelation),
                            pinCode = if(statement.isNull(qrPin)) null else statement.getText(qrPin),
                        )
                    }else
                        null
                }finally {
                    statement.close()
                }
            }

            //Mark Vault File Deleted
            9 -> {
                val db = p1 as SQLiteConnection
                // The vault row is kept, with only is_deleted set to 1; no other column changes.
                val sql = "UPDATE vault_table SET is_deleted=1 WHERE local_id=?"
                val statement = db.prepare(sql)
                try{
                    if(key == null){
                        statement.bindNull(1)
                    }else{
                        statement.bindText(1,key)
                    }
                    statement.step()
                }finally {
                    statement.close()
                }
                Unit
            }

            //Append value to key, or keep the longer one when value is blank
            10 -> {
                // p1 must be a non-null String here; a null or non-String p1 makes the cast throw
                // before any comparison.
                val value : String = p1 as String
                // A non-blank value is appended, so key "ab" and value "cd" give "abcd". For a
                // blank value, the longer of value and key wins, and a tie goes to value: three
                // spaces against "ab" return the spaces, while an empty value against "ab" returns
                // "ab".
                if(!value.isBlank())
                    key + value else {
                    if(value.length >= key?.length!!) value else key
                }
            }

          //Match first list element against key
          11 -> {
              // Only index 0 is compared, using equals; an empty list throws
              // IndexOutOfBoundsException.
              val list = p1 as List<*>
              list[0] == key
          }

          //Match first list element against key
          12 -> {
              // This performs the same first-element check as kind 11.
              val list = p1 as List<*>
              list[0] == key
          }

          //Match interstitial ad by key
            13 -> {
                val model = p1 as InterstitialAds
                // Returns true when the ad's adName equals key; with a null key, only a null
                // adName would match.
                model.adName == key
            }

          //Match reward ad by key
          14 -> {
              val model = p1 as RewardAds
              // This performs the same name match as kind 13, applied to a reward ad.
              model.adName == key
          }

          //Record Files Query Task

            else ->  {
                // Every kind not named above reaches this branch, including negative values as
                // well as values above 14.
                val db = p1 as SQLiteConnection
                val sql = "SELECT * FROM EKA_RECORD_FILE WHERE LOCAL_ID = ?"
                val statement = db.prepare(sql)
                val localIds = ArrayList<EkaRecordFile>()
                try{
                    if(key == null){
                        statement.bindNull(1)
                    }else{
                        statement.bindText(1,key)
                    }
                    // _id is read with getLong and no null check, while local_id, file_path and
                    // file_type may each be null.
                    val id = getColumnIndex(statement,"_id")
                    val localId = getColumnIndex(statement,"local_id")
                    val filePath = getColumnIndex(statement,"file_path")
                    val filetype = getColumnIndex(statement,"file_type")
                    while(statement.step()){
                        val file = EkaRecordFile(
                            id = statement.getLong(id),
                            localId = if(statement.isNull(localId)) null else statement.getText(localId),
                            filePath = if(statement.isNull(filePath)) null else statement.getText(filePath),
                            fileType = if(statement.isNull(filetype)) null else statement.getText(filetype),
                        )
                        localIds.add(file)
                    }
                }finally {
                    statement.close()
                }
                // This holds every record file whose local_id equals the key, and is an empty list
                // when none match.
                localIds
            }
        }
    }
}
