/*
 * Adapts one shared callback shape to many screens: each instance pairs a target object with an
 * integer kind, and invoking it with a value runs the branch for that kind. Every branch casts
 * both the value and the target to the types it expects, then updates the target's state, views or
 * adapter, or starts work on it. Most branches mark a question screen answered or complete and
 * rebuild its list of selected answers. A caller must build the dispatcher with the target type
 * that its kind expects and pass a matching value, because the casts are unchecked.
 */
package app.callback

import app.analytics.AppUtils as AnalyticsUtils
import android.content.Context
import android.net.Uri
import android.util.Log
import android.view.Gravity
import android.widget.Toast
import asr.AsrViewModel
import app.assessment.ui2.AutoSuggestDialogFragment
import app.assessment.ui2.AutoSuggestFragment
import app.assessment.ui2.AutoSuggestMultiFragment
import app.assessment.ui2.AutoSuggestMultiFragment2
import app.assessment.ui2.FileUploadOptionsSheet
import app.assessment.ui2.InputFormFragment
import app.assessment.ui2.MultiSelectQuestionFragment
import app.assessment.ui2.NumericQuestionFragment
import app.assessment.ui2.SingleSelectFragment
import app.assessment.ui2.TextFormFragment
import app.assessment.ui2.TimeQuestionFragment
import com.cysalix.eka.engagement.assessment.ui.view.ViewFormAutoSuggestSingle
import com.cysalix.eka.engagement.assessment.ui.view.ViewFormSingle
import app.certificate.CowinViewModel
import com.zalnerix.asr_data_collection.ui.presentation.models.ASRLanguagesItem
import com.quarilin.admobs.component.EkaNativeAd
import com.cysalix.eka.engagement.assessment.model.request.AnswerMultiGroup
import com.cysalix.eka.engagement.assessment.model.response.AutoSuggestResponse
import com.cysalix.eka.engagement.assessment.model.response.Option
import com.cysalix.eka.widgets.pdf.PDFViewer
import app.analytics.AppUtils
import eka.care.cowin.model.response.VaccineBeneficiariesResponse
import app.dralevio.SelectGmailAccountSheet
import java.io.File
import org.json.JSONObject
import app.res.strings.UserSession

/**
 * Single-argument callback whose behaviour is selected by [kind]; [target] is the object it acts on.
 */
class CaseDispatcher(val target: Any?, val kind: Int) : (Any?) -> Any? {
    /**
     * Both casts use `as`, so a mismatched kind, target or value throws ClassCastException instead
     * of falling through. Every branch returns Unit except kind 2, and any unlisted kind, 0
     * included, lands in the else branch.
     */
    override fun invoke(value: Any?): Any? = when (kind) {


        // The context is only cast, not used. The ad starts loading under the "sa_native" key and
        // is returned as the result.
        2 -> {
            value as Context
            target as EkaNativeAd
            target.initAndLoad("sa_native")
            target
        }







        9 -> {
            // The message may be null. Android's JSONObject.put with a null value removes the key,
            // so a null message sends an empty analytics payload.
            val errorMsg = value as String?
            target as SelectGmailAccountSheet
            val toast = Toast.makeText(target.requireContext(), errorMsg, Toast.LENGTH_LONG)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
            val errorObj = JSONObject().apply {
                put("type", errorMsg)
            }
            AnalyticsUtils.trackEvent(target.requireContext(), "error", errorObj)
            Unit
        }



        12 -> {
            val list = value as List<AutoSuggestResponse>?
            target as AutoSuggestMultiFragment
            // The list is cleared before it is refilled, so candidates hold only the latest
            // response. A null list then throws at `!!` and leaves the candidates empty.
            target.candidates.clear()
            list!!.forEach {
                target.candidates.add(
                    Option(
                        it.id, it.commonName, null
                    )
                )
            }
            // The whole data set is replaced, so the adapter gets a full refresh rather than
            // item-level notices.
            target.adapter.notifyDataSetChanged()
            Unit
        }

        13 -> {
            val list = value as List<AutoSuggestResponse>?
            target as AutoSuggestDialogFragment
            // This works like kind 12, but it fills the dialog's options list.
            target.options.clear()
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
            // Only the first group's text is shown in the secondary view, so an empty list throws
            // at it[0] after selectedFiles has been cleared.
            val it = value as List<AnswerMultiGroup>
            target as AutoSuggestFragment
            target.uploadComplete = true
            target.selectedFiles.clear()
            (target.binding.secondary as ViewFormAutoSuggestSingle).text = it[0].text ?: ""
            // Each saved answer keeps the id and text, and its middle field is null.
            it.forEach {
                target.selectedFiles.add(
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
            target.uploadComplete = true
            target.selectedFiles.clear()
            // The texts are joined with ", " and no separator follows the last one. For example,
            // "A", "B", "C" becomes "A, B, C", and a null text is appended as "null".
            val textToSet = StringBuilder()
            it.forEachIndexed { index, group ->
                textToSet.append(it[index].text)
                if (index < it.size - 1) textToSet.append(", ")
            }
            target.binding.multi.text = textToSet.toString()
            it.forEach {
                target.selectedFiles.add(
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
            // Whitespace-only input counts as blank. For example, "  " leaves uploadComplete
            // false.
            target.uploadComplete = answerText.isNotBlank()
            Unit
        }

        17 -> {
            val it = value as List<Option>
            target as MultiSelectQuestionFragment
            // The screen is marked answered even when the list is empty, because answered is set
            // before the list is checked.
            target.answered = true
            target.answers.clear()
            // The raw options go to showSelection before the answers list is rebuilt from them.
            target.showSelection(it)
            it.forEach {
                target.answers.add(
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
            // The same blank test as the text forms decides whether a numeric answer counts.
            target.answered = answerText.isNotBlank()
            Unit
        }

        19 -> {
            val it = value as Option
            target as SingleSelectFragment
            target.uploadComplete = true
            (target.binding.secondary as ViewFormSingle).text = it.label ?: ""
            target.selectedFiles.clear()
            target.selectedFiles.add(
                AnswerMultiGroup(
                    it.id, null, it.label
                )
            )
            Unit
        }

        20 -> {
            val answerText = value as String
            target as TextFormFragment
            // This mirrors kind 16 for free-text questions.
            target.uploadComplete = answerText.isNotBlank()
            Unit
        }

        21 -> {
            val file = value as File
            target as FileUploadOptionsSheet
            // The sheet takes the recorded file's path and title, as for any picked file.
            target.pickerCallback?.invoke(file.path, file.name)
            Unit
        }



        24 -> {
            val dob = value as String
            target as TimeQuestionFragment
            // The string becomes the default value whether or not it is blank, while completion
            // depends on it being non-blank.
            target.defaultValue = dob
            target.uploadComplete = dob.isNotBlank()
            Unit
        }


        27 -> {
            val response = value as VaccineBeneficiariesResponse?
            val beneficiaries = response?.beneficiaries
            target as CowinViewModel
            // A null response, null beneficiaries and an empty list all set the record flag to
            // false, and only a non-empty list is saved.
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
            target.selectedLanguage.value = it
            Log.d("ASRViewModel", "Selected Language: ${target.selectedLanguage.value}")
            // The language is stored first, and data is fetched only when a current user exists,
            // using that user's oid.
            UserSession.getCurrentUser()?.let { it1 ->
                target.fetchAsrData(
                    it1.oid,
                    it
                )
            }
            Unit
        }

        else -> {
            // Here the roles are reversed: the value is the viewer and the target is the Uri. The
            // Uri is turned into a file path before it is loaded.
            val result = value as PDFViewer
            target as Uri
            val filePath = AppUtils.uriToFile(target)
            result.loadFile(filePath)
            Unit
        }
    }
}
