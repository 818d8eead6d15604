package app.callback

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.model.UserEntity
import kotlinx.coroutines.flow.Flow

/** The user_table DAO of HealthDatabase; VaultSyncer is its Room implementation. */
@Dao
interface UserDao {
    /** Writes the rows; a row with the same oid is replaced. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun syncVault(users: List<UserEntity>)

    @Query("DELETE FROM USER_TABLE WHERE OID = :oid")
    suspend fun deleteProfile(oid: String)

    /** The account's profiles, emitted again whenever user_table changes. */
    @Query("SELECT * FROM USER_TABLE WHERE UUID = :uuid")
    fun getAllUsers(uuid: String): Flow<List<UserEntity>>

    /** 1 when the account has a stored profile, else 0. */
    @Query("SELECT count(1) WHERE EXISTS (SELECT * FROM USER_TABLE WHERE UUID = :uuid)")
    suspend fun checkUserExist(uuid: String): Int
}
