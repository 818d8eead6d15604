// Parts that R8 merged into CaseDispatcher and that nothing in the app calls, moved here unchanged; out of the build (README).
// Kinds 0, 1, 3-8, 10, 11, 22, 23, 25: no constructor call in the tree builds them.
package app.callback

import android.content.IntentSender
import android.graphics.Bitmap
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.IntentSenderRequest
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.assessment.ui2.QuestionFragment3
import app.assessment.ui2.SAQuestionFragment
import app.cowin.callbacks.BeneficiaryInfo
import app.cart.ui.LazyItemContent
import app.obvolio.ui.ListIndexLookup
import com.applovin.impl.sdk.utils.I_2
import com.google.gson.reflect.TypeToken
import com.cysalix.eka.files.model.response.DeleteGmailAccountResp
import com.cysalix.eka.files.model.response.MyDocument
import com.cysalix.eka.notification.EkaNotificationManager
import logging.LogConfig as DebugConfig
import cowin.ui.CowinBeneficiaryFragment
import cowin.ui.CreateProfileFragment
import eka.care.core.local.data.db.entity.ExploreEkaEntity
import eka.care.cowin.model.response.VaccineBeneficiary
import eka.care.cowin.ui.activity.CowinCreateUserActivity
import event.ReportCountEvent
import app.dralevio.GmailUnlinkStatusFragment
import app.insurance2.InsuranceSummary
import java.lang.reflect.Type
import app.abha.state.AbhaLocationData
import location.LocationDisabled
import app.checkout2.LocationEnabled
import location.LocationFound
import notification.AbhaFailureRunnable
import org.greenrobot.eventbus.EventBus
import picker.ChoicePicker
import app.radio.model.RadioModel
import abha.auth.ReferralViewModel
import app.drarevo.ChooseFileUploadOptionsBottomSheet
import app.drarevo.RemoteFileFragment
import app.drarevo.WelviTixFragment
import app.sync.ui.ComposeScreenLambda

/**
 * Runs one of several unrelated callbacks chosen by kind: target is cast to the type that kind
 * expects, and value is the callback's argument. Branches that only act end with Unit, so every
 * kind returns a value.
 */
class CaseDispatcherUncalled(val target: Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            // Kind 0 reads every explore_eka_table row on the given connection into
            // ExploreEkaEntity objects, using holder's Gson for the params column.
            val holder = (target as ListenerRegistry).holder
            val response = value as SQLiteConnection
            val header0 = response.prepare("SELECT * FROM explore_eka_table")
            try {
                // Column indexes are looked up once before the loop, so a missing column throws
                // before any row is read.
                val header1 = getColumnIndexOrThrow(header0, "id")
                val header2 = getColumnIndexOrThrow(header0, "icon")
                val header3 = getColumnIndexOrThrow(header0, "title")
                val header4 = getColumnIndexOrThrow(header0, "group")
                val header5 = getColumnIndexOrThrow(header0, "pageid")
                val header6 = getColumnIndexOrThrow(header0, "params")
                val header7 = getColumnIndexOrThrow(header0, "tags")
                val result = ArrayList<ExploreEkaEntity>()

                // step moves to the next row and returns false after the last one, so an empty
                // table gives an empty list. Each column is null-checked before it is read, so SQL
                // NULL stays null.
                while (header0.step()) {
                    val tmpId: Int?
                    if (header0.isNull(header1)) {
                        tmpId = null
                    } else {
                        val _tmp = header0.getLong(header1)
                        // The stored integer is read as a Long and narrowed with toInt, so a value
                        // outside the Int range wraps instead of failing.
                        tmpId = _tmp.toInt()
                    }
                    val tmpIcon: String?
                    if (header0.isNull(header2)) {
                        tmpIcon = null
                    } else {
                        tmpIcon = header0.getText(header2)
                    }
                    val tmpTitle: String?
                    if (header0.isNull(header3)) {
                        tmpTitle = null
                    } else {
                        tmpTitle = header0.getText(header3)
                    }
                    val tmpGroup: String?
                    if (header0.isNull(header4)) {
                        tmpGroup = null
                    } else {
                        tmpGroup = header0.getText(header4)
                    }
                    val tmpPageid: String?
                    if (header0.isNull(header5)) {
                        tmpPageid = null
                    } else {
                        tmpPageid = header0.getText(header5)
                    }
                    val tmpParams: Map<String?, String?>?
                    val _tmp_1: String?
                    if (header0.isNull(header6)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = header0.getText(header6)
                    }
                    tmpParams = if (_tmp_1 != null) {
                        // The anonymous TypeToken subclass keeps the Map type arguments, so Gson
                        // can build a typed map from the JSON text; for example, {"a":"b"} becomes
                        // a map from a to b.
                        val _tmpType: Type = object : TypeToken<Map<String?, String?>?>() {

                        }.getType()
                        holder.gson.fromJson(_tmp_1, _tmpType)
                    } else {
                        null
                    }
                    val tmpTags: List<String?>?
                    val _tmp_2: String?
                    if (header0.isNull(header7)) {
                        _tmp_2 = null
                    } else {
                        _tmp_2 = header0.getText(header7)
                    }
                    // Tags are stored as one comma-joined string: "x,y" becomes [x, y], and an
                    // empty string becomes a single empty tag.
                    tmpTags = _tmp_2?.split(",")
                    result.add(
                        ExploreEkaEntity(
                            tmpId,
                            tmpIcon,
                            tmpTitle,
                            tmpGroup,
                            tmpPageid,
                            tmpParams as Map<String, Any>?,
                            tmpTags
                        )
                    )
                }
                result
            } finally {
                // The statement is closed in finally, so it is released even when a column lookup
                // or a Gson parse throws.
                header0.close()
            }
        }
        1 -> {
            // Kind 1 turns a possibly null location into a location state. A fix becomes
            // LocationFound with its coordinates as strings. No fix becomes LocationEnabled or
            // LocationDisabled, depending on the device setting.
            val loc1 = value as Location?
            val viewModel1 = target as ReferralViewModel
            val locData = if (loc1 != null) LocationFound(
                AbhaLocationData(
                    latitude = loc1.latitude.toString(),
                    longitude = loc1.longitude.toString()
                )
            ) else {
                val context = viewModel1.getApplication<android.app.Application>()
                // From Android P on, LocationManager answers directly. Earlier versions read the
                // LOCATION_MODE secure setting, which defaults to off, so an unset mode counts as
                // disabled.
                val enabled =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) (context.getSystemService(
                        Context.LOCATION_SERVICE
                    ) as LocationManager).isLocationEnabled else Settings.Secure.getInt(
                        context.contentResolver,
                        Settings.Secure.LOCATION_MODE,
                        Settings.Secure.LOCATION_MODE_OFF
                    ) != Settings.Secure.LOCATION_MODE_OFF
                if (enabled) LocationEnabled else LocationDisabled
            }
            viewModel1.locationLiveData.k(locData)
            Unit
        }
        3 -> {
            // Kind 3 returns whatever attachLargeIcon returns for the notification runnable and
            // bitmap.
            val bitmap = value as Bitmap
            target as AbhaFailureRunnable
            EkaNotificationManager.attachLargeIcon(target, bitmap)
        }
        4 -> {
            val sender = value as IntentSender?
            target as ChooseFileUploadOptionsBottomSheet
            // The request carries no fill-in intent and zero flag masks, and it needs a non-null
            // sender.
            val request = IntentSenderRequest(sender!!, null, 0, 0)
            target.documentLauncher.launch(request)
            Unit
        }
        5 -> {
            val uri1 = value as Uri?
            target as RemoteFileFragment
            val binding = target.binding!!
            // Kind 5 first turns the URI into a file path, then loads that path into the PDF
            // viewer of the fragment's current binding.
            val filePath = AppUtils.uriToFile(uri1!!)
            binding.pdfViewer.loadFile2(filePath)
            Unit
        }
        6 -> {
            val myDocument = value as MyDocument
            target as WelviTixFragment
            val message: String? = "myDocument = $myDocument"
            // The debug line is written only when logging is enabled.
            if (DebugConfig.isLoggingEnabled) {
                Log.d("log", message ?: "Something went wrong!")
            }
            // The document's welviTix is stored first, and the count is taken from the stored
            // value. A null welviTix or unverified list counts as 0. The count event is posted
            // before the adapters refresh.
            target.viewModel.welviTix = myDocument.welviTix
            val unverifiedCount = target.viewModel.welviTix?.unverified?.size ?: 0
            EventBus.getDefault().post(ReportCountEvent(unverifiedCount))
            target.setDataToAdapters2()
            Unit
        }
        7 -> {
            val other = value as RadioModel
            val radioModel = target as RadioModel
            // Kind 7 returns a Boolean: two RadioModel values match when their radioId values are
            // equal.
            other.radioId == radioModel.radioId
        }
        8 -> {
            val response = value as DeleteGmailAccountResp?
            target as GmailUnlinkStatusFragment
            // Kind 8 waits 2000 ms on the fragment's main handler, then runs the posted task built
            // with the response and the fragment.
            target.mainHandler.postDelayed(I_2(15, response, target), 2000)
            Unit
        }
        10 -> {
            val index = value as Int
            target as ChoicePicker
            // Kind 10 returns the picker's select result for the given index.
            target.select(index)
        }
        11 -> {
            val response = value as VaccineBeneficiariesResponse?
            target as CowinCreateUserActivity
            // Kind 11 first dismisses any loading dialog, allowing state loss, so the dismissal
            // does not throw after the activity has saved its state.
            target.loadingDialog?.dismissAllowingStateLoss()
            val beneficiaries =
                response?.beneficiaries ?: emptyList<VaccineBeneficiary>()
            // A null response counts as no beneficiaries and shows CreateProfileFragment. Its
            // pendingCheck comes from the fromOboarding extra, which is false when absent.
            if (beneficiaries.isNullOrEmpty()) {
                target.showFragment(CreateProfileFragment().apply {
                    pendingCheck = target.intent.getBooleanExtra("fromOboarding", false)
                })
            } else {
                val fragment = CowinBeneficiaryFragment()
                val args = Bundle()

                val beneficiariesList = ArrayList<BeneficiaryInfo>()
                // A null name, year of birth or gender becomes an empty string, and the list is
                // passed as a Serializable argument under the key beneficiaries.
                response?.beneficiaries?.forEach {
                    beneficiariesList.add(
                        BeneficiaryInfo(
                            it.name ?: "",
                            it.yearOfBirth ?: "",
                            it.gender ?: ""
                        )
                    )
                }
                args.putSerializable("beneficiaries", beneficiariesList)
                fragment.arguments = args
                target.showFragment(fragment)
            }
            Unit
        }
        22 -> {
            val it = value as RadioModel
            target as SAQuestionFragment
            // Kind 22 records the chosen option, then tells the listener, if there is one, that an
            // answer is selected.
            target.selectedOption = it
            target.listener?.onAnswerSelected(true)
            Unit
        }
        23 -> {
            val scope = value as LazyListScope
            target as QuestionFragment3
            // Kind 23 adds a single item to the lazy list, and its content is drawn by the
            // ComposeScreenLambda built for the fragment.
            scope.item(
                content = composableLambdaInstance(1804680259, true, ComposeScreenLambda(target, 18)),
            )
            Unit
        }
        25 -> {
            val scope = value as LazyListScope
            target as InsuranceSummary
            // Kind 25 adds one item per plan. A null key keeps items keyed by position, and each
            // item's content type comes from ListIndexLookup over the same plans.
            scope.items(
                count = target.plans.size,
                key = null,
                contentType = ListIndexLookup(target.plans, 15),
                itemContent = composableLambdaInstance(-632812321, true, LazyItemContent(target.plans, 4)),
            )
            Unit
        }
    }
}
