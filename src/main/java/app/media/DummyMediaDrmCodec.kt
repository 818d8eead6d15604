/*
 * Reads and writes token-store rows through a lazily built Room database and turns them into HIP
 * and token-card models. Each data method first calls getDatabase, which builds the shared
 * UhiDatabase.instance once while holding the lock on the database class, then reuses it. Database
 * work goes through performSuspending, so the data methods must run in a coroutine. log picks its
 * tag from variant.
 */
package app.media

import androidx.room.Room
import androidx.room.util.performSuspending
import app.data.store.StoreInsert
import app.data.store.StoreQuery
import app.tokenstore.TokenStoreEntity
import eka.care.uhi.data.local.db.UhiDatabase
import eka.care.uhi.domain.model.HipDataModel
import eka.care.uhi.domain.model.TokenCardModel
import app.db.query.QueryTask
import app.shell.ApplicationHolder

/**
 * Shared implementation whose logging tag is selected by [variant]. The media DRM members
 * either do nothing or reject every call.
 */
class DummyMediaDrmCodec(val variant: Int) {

    suspend fun loadHipDataModels(name:String?): ArrayList<HipDataModel> {

        // A missing database gives an empty list instead of an error.
        @Suppress("UNCHECKED_CAST")
        val hipList=   getDatabase()?.let { performSuspending(it, true, false, QueryTask(name,1)) as List<TokenStoreEntity>? }
        val hipListModel  = ArrayList<HipDataModel>()
        // A null query result also gives the empty list; each returned row becomes one model.
        hipList?.map {
            hipListModel.add(HipDataModel(it.hipId,it.hipName,it.hipCode,it.address))
        }
        return hipListModel
    }
    suspend fun loadTokenCardModel(consentId: String?, cardDisplayName: String?,): TokenCardModel {
         // With no database or no matching row, token is null and every card field is null.
         val token=   getDatabase()?.let { performSuspending(it, true, false, StoreQuery(consentId,cardDisplayName,0)) as TokenStoreEntity? }
         return TokenCardModel(tokenNumber = token?.token, footer = token?.display, hipName = token?.hipName, expiryTime = token?.expiredAt)
    }
    suspend fun saveToken(token: TokenStoreEntity) {
        // Does nothing when no database is available.
        getDatabase()?.let { db -> performSuspending(db, false, true) { StoreInsert(0).insert(it, token) } }
    }
    fun log(message: String) {
        when (variant) {
            // Variant 2 logs as OkHttpCurl; any other value uses ChatSDK.
            2 -> android.util.Log.v("OkHttpCurl", message)
            else -> android.util.Log.v("ChatSDK", message)
        }
    }
    fun getDatabase(): UhiDatabase? = synchronized(UhiDatabase::class.java) {
        if (UhiDatabase.instance == null) {
            val builder = Room.databaseBuilder(
                ApplicationHolder.getContext(),
                UhiDatabase::class.java, "uhi_db"
            )
            // A schema version change drops and recreates the tables, losing stored tokens,
            // instead of failing.
            builder.fallbackToDestructiveMigration()
            UhiDatabase.instance = builder.build()
        }
        UhiDatabase.instance
    }
}
