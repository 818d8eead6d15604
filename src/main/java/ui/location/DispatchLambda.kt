/*
 * Runs one of two screen actions from a no-argument function whose four captured values are typed
 * only when it is invoked, with caseIndex picking which action they belong to. Index 6 validates
 * and saves edited file details: it reports a missing record type on the form, otherwise shows a
 * loader and starts an update in the files view model, or in the encrypted-upload flow closes the
 * activity. Any other index asks ZaldeLinViewModel's getThought for the selected weekday. Callers
 * must place values in the slots the chosen branch casts, or invoke throws ClassCastException.
 */
package ui.location

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.callbacks.StaticHelpers
import databinding.ActivityEnterFileDetailsBinding
import app.files.viewmodel.UpdateFileDetails
import app.analytics.AppUtils
import logging.LogConfig
import viewmodel.DeepThoughtViewModel as ZaldeLinViewModel
import com.cysalix.eka.R
import app.base.AppBridge
import com.cysalix.eka.engagement.zaldelin.data.remote.dto.request.ZaldeLinRequest
import com.cysalix.eka.engagement.zaldelin.data.remote.dto.response.Weekday
import com.cysalix.eka.files.model.response.FilesStaticDataResponse
import com.cysalix.eka.files.model.response.Filter
import com.cysalix.eka.files.ui.activity.EnterFileDetailsActivity
import java.text.SimpleDateFormat
import java.time.Instant
import java.util.Date
import java.util.Locale
import android.app.Application
import android.graphics.Color
import android.util.Log
import android.view.Gravity
import android.widget.Toast
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textfield.TextInputLayout
import org.json.JSONObject

/**
 * The slots have no fixed types; their meaning depends on caseIndex, as the casts in invoke show.
 */
class DispatchLambda : () -> Any? {
    /**
     * 6 selects the file-details save; any other value selects the weekday request.
     */
    @JvmField val caseIndex: Int
    @JvmField val capturedOne: Any?
    @JvmField val capturedFour: Any?
    @JvmField val capturedTwo: Any?
    @JvmField val capturedThree: Any?

    /**
     * The arguments are not stored in field order. scope goes to capturedTwo, second to
     * capturedFour and third to capturedThree.
     */
    constructor(scope: CoroutineScope, first: Any?, second: Any?, third: Any?, index: Int) {
        caseIndex = index
        capturedTwo = scope
        capturedOne = first
        capturedFour = second
        capturedThree = third
    }

    /**
     * The slots are filled as first→One, second→Four, third→Two and fourth→Three.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, index: Int) {
        caseIndex = index
        capturedOne = first
        capturedFour = second
        capturedTwo = third
        capturedThree = fourth
    }

    /**
     * Every branch returns Unit, so callers gain nothing from the result.
     */
    override fun invoke(): Any? {
        val a = Unit
        // Each index selects the action that the captured values belong to
        when (caseIndex) {
            6 -> {
                val z = EnterFileDetailsActivity.defaultCode
                val activity = capturedOne as EnterFileDetailsActivity
                val set = capturedFour as Set<*>
                val binding = capturedTwo as ActivityEnterFileDetailsBinding
                // A null record type stops the save: the field error and toast are the only
                // effects, and no loader is shown.
                if (activity.medType == null) {
                    val activityBinding = activity.binding
                        ?: throw UninitializedPropertyAccessException("lateinit property binding has not been initialized")
                    val selectRecordType = R.string.select_record_type
                    val string = activity.getString(selectRecordType)
                    (activityBinding.recordTypeInputLayout as TextInputLayout).error = string
                    // The same message is also shown as a long toast centred on screen.
                    val toast = Toast.makeText(activity, activity.getString(selectRecordType), Toast.LENGTH_LONG)
                    toast.setGravity(Gravity.CENTER, 0, 0)
                    toast.show()
                } else if (!activity.isEncryptUploadFlow) {
                    val supportFragmentManager = activity.supportFragmentManager
                    val loader = StaticHelpers.createSheet(supportFragmentManager, "getSupportFragmentManager(...)")
                    loader.backgroundColor = Color.parseColor("#FFFFFF")
                    loader.backgroundAlpha = 1.0F
                    loader.dotSize = 32
                    // The loader is kept in dialog so that it can be dismissed later.
                    loader.show(supportFragmentManager, "DOTTED_DIALOG_FRAGMENT")
                    activity.dialog = loader
                    val recordType = activity.medType
                        ?: throw UninitializedPropertyAccessException("lateinit property selectedRecordType has not been initialized")
                    // The analytics event carries the selected record type as file_category; the
                    // application must implement AppBridge or the cast below throws.
                    val properties = JSONObject()
                    val fileCategory = activity.medType
                        ?: throw UninitializedPropertyAccessException("lateinit property selectedRecordType has not been initialized")
                    properties.put("file_category", fileCategory)
                    AppUtils.trackEvent(activity, "file_save", properties)
                    val application: Application = activity.application
                    (application as AppBridge).sendBranchEvent("file_save_click", null)
                    val message = "tags = $set"
                    // The chosen tags are logged only when debug logging is on.
                    if (LogConfig.debugLogEnabled) {
                        Log.d("log", message)
                    }
                    val selectedText = activity.selectedText
                    // The loader is already showing here; when selectedText or lastValue is null,
                    // no update is launched and nothing in this method dismisses it.
                    if (selectedText != null) {
                        val lastValue = activity.lastValue
                        if (lastValue != null) {
                            val myFilesVM = activity.myFilesVM
                                ?: throw UninitializedPropertyAccessException("lateinit property myFilesVM has not been initialized")
                            val dobDate = activity.dobDate
                            // Tags become strings through string templates below, so each
                            // element's toString becomes one entry.
                            val list = set.toList()
                            // The screen's one switch links the record to the health ID; nothing archives it here.
                            val linkRecords = binding.switchLinkRecords.isChecked
                            val archive = false
                            // The update runs in myFilesVM's viewModelScope, so it is cancelled
                            // when that view model is cleared; a null dobDate is sent as an empty
                            // string.
                            myFilesVM.viewModelScope.launch(
                                block = { UpdateFileDetails(lastValue, recordType, dobDate ?: "", list.map { "$it" }, emptyList(), emptyList(), linkRecords, archive, myFilesVM, selectedText).execute() })
                        }
                    }
                } else {
                    // The looked-up filter and the parsed date are not used further
                    val documentFilters = (capturedThree as FilesStaticDataResponse).documentFilters
                    if (documentFilters != null) {
                        val iterator = documentFilters.iterator()
                        var matchingFilter: Filter? = null
                        // After the loop, matchingFilter holds the first filter whose id equals
                        // selectedRecordType, or null if none matches.
                        while (true) {
                            if (!iterator.hasNext()) {
                                matchingFilter = null
                                break
                            }
                            val candidate = iterator.next()
                            matchingFilter = candidate
                            val id = candidate.id
                            // The record type is reread for each element, so a null record type
                            // throws once the list has any element rather than before the loop.
                            val recordType = activity.medType
                                ?: throw UninitializedPropertyAccessException("lateinit property selectedRecordType has not been initialized")
                            if (id == recordType) break
                        }
                        val filter = matchingFilter
                        if (filter != null) {
                            filter.idNew
                        }
                    }
                    val dobDate = activity.dobDate
                    if (dobDate != null) {
                        // parse throws ParseException when dobDate does not start with a
                        // dd-MM-yyyy date, so closeActivity below is then not reached.
                        val date: Date? = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).parse(dobDate)
                        if (date != null) {
                            val instant: Instant? = date.toInstant()
                            instant?.epochSecond
                        }
                    }
                    // In the encrypted-upload flow the activity is closed without a loader or an
                    // update call.
                    activity.closeActivity()
                }
                return a
            }
            else -> {
                // Any index other than 6 lands here, so a wrong index with file-details values
                // fails at this cast.
                val viewModel = capturedOne as ZaldeLinViewModel
                val path = capturedFour as String
                val localDates = capturedTwo as MutableState<List<Weekday>>
                val selectedIndex = capturedThree as MutableIntState
                // The request body is JSON with the selected weekday's dateDetails.id inserted
                // unquoted, so an id of 42 gives {"start_epoch": 42}; an index outside the list
                // throws IndexOutOfBoundsException.
                viewModel.getThought(path, ZaldeLinRequest("{\"start_epoch\": "
                        + localDates.value[selectedIndex.intValue].dateDetails.id + "}"))
                return a
            }
        }
    }
}
