package app.media

import dao.HipQuery
import dbutil.CursorUtils
import eka.care.uhi.data.local.db.UhiDatabase
import eka.care.uhi.domain.model.HipDataModel
import eka.care.uhi.domain.model.TokenCardModel
import layout.LayoutSpec
import app.db.query.QueryTask
import roomdb.DatabaseFactory
import app.shell.ApplicationHolder
import settings.SettingsMode
import settings.ViewSettings

/**
 * Shared implementation whose logging tag is selected by [variant]. The media DRM members
 * either do nothing or reject every call.
 */
class DummyMediaDrmCodec(val variant: Int) {

    suspend fun loadHipDataModels(name:String): ArrayList<HipDataModel> {

        // A missing database or dao gives an empty list instead of an error.
        val hipList=   getDatabase()?.dao()?.let { CursorUtils.performQuery(QueryTask(name,1), it.primary, true, false) }
        val hipListModel  = ArrayList<HipDataModel>()
        hipList?.map {
            hipListModel.add(HipDataModel(it.hipId,it.displayName,it.hipCode,it.address))
        }
        return hipListModel
    }
    suspend fun loadTokenCardModel(consentId: String, cardDisplayName: String,): TokenCardModel {
         // With no database or no result, every field of the card is null.
         val token=   getDatabase()?.dao()?.let { CursorUtils.performQuery(HipQuery(consentId,cardDisplayName,0), it.primary, true, false) }
         return TokenCardModel(tokenId = token?.token, display = token?.displayName, hipName = token?.hipName, expiry = token?.expiredAt)
    }
    fun log(message: String) {
        when (variant) {
            // Only variant 2 logs as OkHttpCurl. Every other value uses ChatSDK.
            2 -> android.util.Log.v("OkHttpCurl", message)
            else -> android.util.Log.v("ChatSDK", message)
        }
    }
    /**
     * Builds uhi_db on first use and returns the same UhiDatabase.instance afterwards.
     */
    @Synchronized
    fun getDatabase(): UhiDatabase? {
        if (UhiDatabase.instance == null) {
            val builder = DatabaseFactory.newBuilder(
                ApplicationHolder.getContext(),
                UhiDatabase::class.java, "uhi_db"
            )
            builder.configure()
            UhiDatabase.instance = builder.create() as UhiDatabase?
        }
        return UhiDatabase.instance
    }
    companion object{

        @JvmStatic
        fun createDefaultSettings(): ViewSettings {
            val dt1 = LayoutSpec.DEFAULT
            return ViewSettings(dt1, true, true, SettingsMode.DEFAULT, null)
        }

    }
}
