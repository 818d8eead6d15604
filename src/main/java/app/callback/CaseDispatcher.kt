package app.callback

import app.analytics.AppUtils as AnalyticsUtils
import android.content.Context
import android.content.IntentSender
import android.graphics.Bitmap
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.widget.Toast
import androidx.activity.result.IntentSenderRequest
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import asr.AsrViewModel
import app.assessment.ui2.AutoSuggestDialogFragment
import app.assessment.ui2.AutoSuggestFragment
import app.assessment.ui2.AutoSuggestMultiFragment
import app.assessment.ui2.AutoSuggestMultiFragment2
import app.assessment.ui2.FileUploadOptionsSheet
import app.assessment.ui2.InputFormFragment
import app.assessment.ui2.MultiSelectQuestionFragment
import app.assessment.ui2.NumericQuestionFragment
import app.assessment.ui2.QuestionFragment3
import app.assessment.ui2.SAQuestionFragment
import app.assessment.ui2.SingleSelectFragment
import app.assessment.ui2.TextFormFragment
import app.assessment.ui2.TimeQuestionFragment
import app.cowin.callbacks.BeneficiaryInfo
import app.cart.ui.LazyItemContent
import app.obvolio.ui.ListIndexLookup
import app.certificate.CowinViewModel
import com.applovin.impl.sdk.utils.I_2
import com.zalnerix.asr_data_collection.ui.presentation.models.ASRLanguagesItem
import com.google.gson.reflect.TypeToken
import com.quarilin.admobs.component.EkaNativeAd
import com.cysalix.eka.engagement.assessment.model.request.AnswerMultiGroup
import com.cysalix.eka.engagement.assessment.model.response.AutoSuggestResponse
import com.cysalix.eka.engagement.assessment.model.response.Option
import com.cysalix.eka.files.model.response.DeleteGmailAccountResp
import com.cysalix.eka.files.model.response.MyDocument
import com.cysalix.eka.notification.EkaNotificationManager
import com.cysalix.eka.widgets.pdf.PDFViewer
import app.analytics.AppUtils
import logging.LogConfig as DebugConfig
import cowin.ui.CowinBeneficiaryFragment
import cowin.ui.CreateProfileFragment
import eka.care.core.local.data.db.entity.ExploreEkaEntity
import eka.care.cowin.model.response.VaccineBeneficiariesResponse
import eka.care.cowin.model.response.VaccineBeneficiary
import eka.care.cowin.ui.activity.CowinCreateUserActivity
import event.ReportCountEvent
import app.dralevio.GmailUnlinkStatusFragment
import app.dralevio.SelectGmailAccountSheet
import app.insurance2.InsuranceSummary
import java.io.File
import java.lang.reflect.Type
import app.abha.state.AbhaLocationData
import location.LocationDisabled
import app.checkout2.LocationEnabled
import location.LocationFound
import notification.AbhaFailureRunnable
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import picker.ChoicePicker
import app.radio.model.RadioModel
import abha.auth.ReferralViewModel
import app.res.strings.UserSession
import app.drarevo.ChooseFileUploadOptionsBottomSheet
import app.drarevo.RemoteFileFragment
import app.drarevo.WelviTixFragment
import app.sync.ui.ComposeScreenLambda

/**
 * Single-argument callback whose behaviour is selected by [kind]; [target] is the object it acts on.
 */
class CaseDispatcher(val target: Any?, val kind: Int) : (Any?) -> Any? {
    /**
     * Each kind fixes the types of target and value; a wrong type throws ClassCastException. Every
     * kind outside 0 to 28 falls to the else branch.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            val holder = (target as ListenerRegistry).holder
            val response = value as SQLiteConnection
            // The statement is closed in the finally block, even when a column is missing or a row
            // fails to parse.
            val header0 = response.prepare("SELECT * FROM explore_eka_table")
            try {
                // getColumnIndexOrThrow throws if the table lacks the column, so a schema without
                // any of these seven columns fails before any row is read.
                val header1 = getColumnIndexOrThrow(header0, "id")
                val header2 = getColumnIndexOrThrow(header0, "icon")
                val header3 = getColumnIndexOrThrow(header0, "title")
                val header4 = getColumnIndexOrThrow(header0, "group")
                val header5 = getColumnIndexOrThrow(header0, "pageid")
                val header6 = getColumnIndexOrThrow(header0, "params")
                val header7 = getColumnIndexOrThrow(header0, "tags")
                val result = ArrayList<ExploreEkaEntity>()

                // Each step() moves to the next row; an empty table returns an empty list.
                while (header0.step()) {
                    val tmpId: Int?
                    if (header0.isNull(header1)) {
                        tmpId = null
                    } else {
                        val _tmp = header0.getLong(header1)
                        // The id is read as a long and narrowed to Int, so values outside the Int
                        // range wrap.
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
                    // The params column holds a JSON object. A null column gives a null map, not
                    // an empty one.
                    tmpParams = if (_tmp_1 != null) {
                        // The anonymous TypeToken subclass keeps the generic Map type, which Gson
                        // needs to build the map.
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
                    // Tags are comma-separated with no trimming: "a,b" gives ["a", "b"], "a, b"
                    // gives ["a", " b"], and an empty string gives [""].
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
                header0.close()
            }
        }

        1 -> {
            val loc1 = value as Location?
            val viewModel1 = target as ReferralViewModel
            val locData = if (loc1 != null) LocationFound(
                AbhaLocationData(
                    latitude = loc1.latitude.toString(),
                    longitude = loc1.longitude.toString()
                )
            ) else {
                val context = viewModel1.getApplication<android.app.Application>()
                // From API 28, LocationManager reports the setting directly. Older versions read
                // LOCATION_MODE, which counts as off when unset.
                val enabled =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) (context.getSystemService(
                        Context.LOCATION_SERVICE
                    ) as LocationManager).isLocationEnabled else Settings.Secure.getInt(
                        context.contentResolver,
                        Settings.Secure.LOCATION_MODE,
                        Settings.Secure.LOCATION_MODE_OFF
                    ) != Settings.Secure.LOCATION_MODE_OFF
                // Without a fix, the result separates a device with location on from one with
                // location off.
                if (enabled) LocationEnabled else LocationDisabled
            }
            viewModel1.locationLiveData.k(locData)
            Unit
        }

        2 -> {
            value as Context
            target as EkaNativeAd
            // The context is not used. The ad instance is returned so the caller receives the
            // loaded ad.
            target.initAndLoad("sa_native")
            target
        }

        3 -> {
            val bitmap = value as Bitmap
            target as AbhaFailureRunnable
            EkaNotificationManager.attachLargeIcon(target, bitmap)
        }

        4 -> {
            val sender = value as IntentSender?
            target as ChooseFileUploadOptionsBottomSheet
            // A null sender throws here before anything is launched.
            val request = IntentSenderRequest(sender!!, null, 0, 0)
            target.documentLauncher.launch(request)
            Unit
        }

        5 -> {
            val uri1 = value as Uri?
            target as RemoteFileFragment
            val binding = target.binding!!
            // A null uri or a null binding throws before the viewer is touched.
            val filePath = AppUtils.uriToFile(uri1!!)
            binding.pdfViewer.loadFile2(filePath)
            Unit
        }

        6 -> {
            val myDocument = value as MyDocument
            target as WelviTixFragment
            val message: String? = "myDocument = $myDocument"
            if (DebugConfig.isLoggingEnabled) {
                Log.d("log", message ?: "Something went wrong!")
            }
            target.viewModel.welviTix = myDocument.welviTix
            // Gives 0 when there is no smart report or no unverified list, so the posted count is
            // never null.
            val unverifiedCount = target.viewModel.welviTix?.unverified?.size ?: 0
            EventBus.getDefault().post(ReportCountEvent(unverifiedCount))
            target.setDataToAdapters2()
            Unit
        }

        7 -> {
            val other = value as RadioModel
            val radioModel = target as RadioModel
            // Two RadioModels match on radioId alone; other fields are ignored.
            other.radioId == radioModel.radioId
        }

        8 -> {
            val response = value as DeleteGmailAccountResp?
            target as GmailUnlinkStatusFragment
            // The response is handled on the main handler 2000 ms later, not at once.
            target.mainHandler.postDelayed(I_2(15, response, target), 2000)
            Unit
        }

        9 -> {
            val errorMsg = value as String?
            target as SelectGmailAccountSheet
            val toast = Toast.makeText(target.requireContext(), errorMsg, Toast.LENGTH_LONG)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
            // The same message is shown centred for a long duration and sent to analytics as the
            // error type.
            val errorObj = JSONObject().apply {
                put("type", errorMsg)
            }
            AnalyticsUtils.trackEvent(target.requireContext(), "error", errorObj)
            Unit
        }

        10 -> {
            val index = value as Int
            target as ChoicePicker
            target.select(index)
        }

        11 -> {
            val response = value as VaccineBeneficiariesResponse?
            target as CowinCreateUserActivity
            target.loadingDialog?.dismissAllowingStateLoss()
            val beneficiaries =
                response?.beneficiaries ?: emptyList<VaccineBeneficiary>()
            // beneficiaries is never null here, so only an empty list leads to profile creation.
            if (beneficiaries.isNullOrEmpty()) {
                target.showFragment(CreateProfileFragment().apply {
                    // The extra key must match the spelling used by whoever starts this activity.
                    pendingCheck = target.intent.getBooleanExtra("fromOboarding", false)
                })
            } else {
                val fragment = CowinBeneficiaryFragment()
                val args = Bundle()

                val beneficiariesList = ArrayList<BeneficiaryInfo>()
                // The response is non-null in this branch because the list is non-empty. Missing
                // name, year of birth or gender become empty strings.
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

        12 -> {
            val list = value as List<AutoSuggestResponse>?
            target as AutoSuggestMultiFragment
            target.candidates.clear()
            // A null list throws here, after the candidates have already been cleared.
            list!!.forEach {
                target.candidates.add(
                    Option(
                        it.id, it.commonName, null
                    )
                )
            }
            target.adapter.notifyDataSetChanged()
            Unit
        }

        13 -> {
            val list = value as List<AutoSuggestResponse>?
            target as AutoSuggestDialogFragment
            target.options.clear()
            // A null list throws here, after the options have already been cleared.
            list!!.forEach {
                target.options.add(
                    Option(
                        it.id, it.commonName, null
                    )
                )
            }
            target.adapter.notifyDataSetChanged()
            Unit
        }

        14 -> {
            val it = value as List<AnswerMultiGroup>
            target as AutoSuggestFragment
            // Selections are replaced, not merged, so each call reflects only the latest list.
            target.answered = true
            target.selections.clear()
            // An empty list throws here. Only the first item's text is shown, but every item is
            // stored.
            target.binding.secondary.setText(it[0].text ?: "")
            it.forEach {
                target.selections.add(
                    AnswerMultiGroup(
                        it.id, null, it.text
                    )
                )
            }
            Unit
        }

        15 -> {
            val it = value as List<AnswerMultiGroup>
            target as AutoSuggestMultiFragment2
            target.answered = true
            target.selections.clear()
            val textToSet = StringBuilder()
            // Texts are joined with ", ", so ["A", "B", "C"] shows "A, B, C". A null text appears
            // as "null".
            it.forEachIndexed { index, group ->
                textToSet.append(it[index].text)
                if (index < it.size - 1) textToSet.append(", ")
            }
            target.binding.secondary.setText(textToSet.toString())
            it.forEach {
                target.selections.add(
                    AnswerMultiGroup(
                        it.id, null, it.text
                    )
                )
            }
            Unit
        }

        16 -> {
            val answerText = value as String
            target as InputFormFragment
            // Whitespace-only input counts as unanswered: "  " gives false.
            target.answered = answerText.isNotBlank()
            Unit
        }

        17 -> {
            val it = value as List<Option>
            target as MultiSelectQuestionFragment
            target.answered = true
            target.selections.clear()
            // The selection is shown before the selections are rebuilt from the same list.
            target.showSelection(it)
            it.forEach {
                target.selections.add(
                    AnswerMultiGroup(
                        it.id, null, it.label
                    )
                )
            }
            Unit
        }

        18 -> {
            val answerText = value as String
            target as NumericQuestionFragment
            // Whitespace-only input counts as unanswered.
            target.answered = answerText.isNotBlank()
            Unit
        }

        19 -> {
            val it = value as Option
            target as SingleSelectFragment
            target.answered = true
            target.binding.secondary.setText(it.label ?: "")
            target.selections.clear()
            // A single choice replaces any earlier selection. A null label shows as empty text.
            target.selections.add(
                AnswerMultiGroup(
                    it.id, null, it.label
                )
            )
            Unit
        }

        20 -> {
            val answerText = value as String
            target as TextFormFragment
            // Whitespace-only input counts as unanswered.
            target.answered = answerText.isNotBlank()
            Unit
        }

        21 -> {
            val file = value as File
            target as FileUploadOptionsSheet
            target.onFileAdded.invoke(file, "audio")
            Unit
        }

        22 -> {
            val it = value as RadioModel
            target as SAQuestionFragment
            target.selectedOption = it
            // Every pick reports an answer, including a repeat of the same option.
            target.listener?.onAnswerSelected(true)
            Unit
        }

        23 -> {
            val scope = value as LazyListScope
            target as QuestionFragment3
            scope.item(
                content = composableLambdaInstance(1804680259, true, ComposeScreenLambda(target, 18)),
            )
            Unit
        }

        24 -> {
            val dob = value as String
            target as TimeQuestionFragment
            target.defaultValue = dob
            // A blank value is still kept as the default but marks the question unanswered.
            target.answered = dob.isNotBlank()
            Unit
        }

        25 -> {
            val scope = value as LazyListScope
            target as InsuranceSummary
            // One item per plan. A null key means items are keyed by position.
            scope.items(
                count = target.plans.size,
                key = null,
                contentType = ListIndexLookup(target.plans, 15),
                itemContent = composableLambdaInstance(-632812321, true, LazyItemContent(target.plans, 4)),
            )
            Unit
        }

        27 -> {
            val response = value as VaccineBeneficiariesResponse?
            val beneficiaries = response?.beneficiaries
            target as CowinViewModel
            // A null response and an empty list both post false and save nothing.
            if (beneficiaries.isNullOrEmpty()) {
                target.mutableRecord.setValue(false)
            } else {
                target.saveBeneficiaries(response?.beneficiaries)
            }
            Unit
        }

        28 -> {
            val it = value as ASRLanguagesItem
            target as AsrViewModel
            // The language is stored even when no user is signed in. Data is fetched only for a
            // current user.
            target.selectedLanguage.value = it
            Log.d("ASRViewModel", "Selected Language: ${target.selectedLanguage.value}")
            UserSession.getCurrentUser()?.let { it1 ->
                target.fetchAsrData(
                    it1.oid,
                    it
                )
            }
            Unit
        }

        else -> {
            // Here the roles are reversed: target is the Uri to load and value is the viewer that
            // shows it.
            val result = value as PDFViewer
            target as Uri
            val filePath = AppUtils.uriToFile(target)
            result.loadFile2(filePath)
            Unit
        }
    }
}
