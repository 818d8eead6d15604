/*
 * Turns a picker or scanner result into a launch of the record preview screen. caseId selects how
 * the untyped value is read: as a list of image URIs, as a single PDF URI, or as an activity
 * result carrying a scanning result. Each path builds the same kind of JSON from the URIs, the
 * current user's oid and the stored owner id. It serializes that JSON with Gson into the "params"
 * extra and launches the intent through the shared launcher.
 */
package app.ui6

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import app.assessment.ui2.ActionHandler
import app.res.strings.SecurePreferences
import app.res.strings.UserSession
import app.files.listeners.ParamKey
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.cysalix.eka.files.ui.activity.AddRecordPreviewActivity
import com.cysalix.eka.user.model.UserData

class RecordPickerResultHandler(
    val context: Context,
    val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    val caseId: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        // Fetched once before the branch, so every case reads the owner id from the same factory.
        val preferenceStore = SecurePreferences.preferencesFactory
        when (this.caseId) {
            0 -> {
                // The cast throws if the value is not a list, including when it is null; an empty
                // list still launches, with an empty URI string.
                val list = value as List<*>
                val data: UserData? = UserSession.getCurrentUser()
                // A missing user or owner id becomes an empty string rather than an absent
                // property, so the preview receives all three keys.
                val oid = data?.oid ?: ""
                val ownerId = preferenceStore.getInstance(context).getOwnerId() ?: ""
                val intent = Intent(context, AddRecordPreviewActivity::class.java).apply {
                    val jsonObject = JsonObject()
                    // Each URI is joined by its toString with commas; for example, two URIs a and
                    // b give "a,b".
                    jsonObject.addProperty(ParamKey.IMAGE_URIS.key, list.joinToString(","))
                    jsonObject.addProperty(ParamKey.FILTER_ID.key, oid)
                    jsonObject.addProperty(ParamKey.OWNER_ID.key, ownerId)
                    putExtra("params", Gson().toJson(jsonObject))
                }
                launcher.launch(intent)
            }

            1 -> {
                val uri = value as Uri?
                val data2: UserData? = UserSession.getCurrentUser()
                val oid2 = data2?.oid ?: ""
                val ownerId2 = preferenceStore.getInstance(context).getOwnerId() ?: ""
                // A null URI launches nothing, but the user and owner lookups above have already
                // run.
                if (uri != null) {
                    val intent2 = Intent(context, AddRecordPreviewActivity::class.java).apply {
                        val jsonObject2 = JsonObject()
                        jsonObject2.addProperty(ParamKey.PDF_URI.key, uri.toString())
                        jsonObject2.addProperty(ParamKey.FILTER_ID.key, oid2)
                        jsonObject2.addProperty(ParamKey.OWNER_ID.key, ownerId2)
                        putExtra( "params", Gson().toJson(jsonObject2))
                    }
                    launcher.launch(intent2)
                }
            }
            else -> {
                val result = value as ActivityResult
                // Any other result code, such as a cancelled scan, ends here without a launch.
                if (result.resultCode == Activity.RESULT_OK) {
                    val data3: UserData? = UserSession.getCurrentUser()
                    val oid3 = data3?.oid ?: ""
                    val ownerId3 = preferenceStore.getInstance(context).getOwnerId() ?: ""
                    val data4 = result.data
                    // A missing extra and a missing list under it both skip the launch.
                    val scanningResult = data4?.getParcelableExtra<gf.c_2>("extra_scanning_result")
                    if (scanningResult != null) {
                        val list2 = scanningResult.d
                        if (list2 != null) {
                            val intent3 = Intent(context, AddRecordPreviewActivity::class.java).apply {
                                val jsonObject3 = JsonObject()
                                // Unlike case 0, each element is mapped through ActionHandler(7)
                                // before joining.
                                jsonObject3.addProperty(ParamKey.IMAGE_URIS.key, list2.joinToString(",", transform = ActionHandler(7)))
                                jsonObject3.addProperty(ParamKey.FILTER_ID.key, oid3)
                                jsonObject3.addProperty(ParamKey.OWNER_ID.key, ownerId3)
                                putExtra("params", Gson().toJson(jsonObject3))
                            }
                            launcher.launch(intent3)
                        }
                    }
                }
            }
        }
    }
}
