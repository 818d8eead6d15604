package com.cysalix.eka.engagement

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.assessment.ui2.MultiQuestionFragment
import app.assessment.ui2.SaQuestionFragment
import app.assessment.ui2.SaTextFragment
import androidx.core.content.FileProvider
import app.assessment.ui2.DateQuestionFragment
import app.assessment.ui2.QuestionFragment4
import app.assessment.ui2.SaInfoFragment
import app.assessment.ui2.SaInputFragment
import app.assessment.ui2.SaTimeFragment
import app.assessment.ui2.SearchQuestionFragment
import app.assessment.ui2.SelfAssessmentSliderFragment
import app.assessment.ui2.StoryFragment
import app.obvolio.ui.MultiCardFragment
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.webkit.WebView
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate
import app.assessment.ui2.QuestionFragment
import app.assessment.ui2.QuestionFragment3
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import app.assessment.ui2.AudioRecordingSheet
import app.assessment.ui2.ImageUploadFragment
import android.graphics.Bitmap
import android.widget.Button
import com.cysalix.eka.files.ui.activity.ImageCroppingActivity
import org.junit.Assert.assertArrayEquals
import org.robolectric.annotation.GraphicsMode
import com.cysalix.eka.views
import org.robolectric.shadows.ShadowContentResolver
import java.io.File
import java.io.RandomAccessFile
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.assessment.ui2.NumericQuestionFragment2
import app.assessment.ui2.AssessmentQuestionFragment
import app.assessment.ui2.AutoSuggestDialogFragment
import app.assessment.ui2.MultiChoiceQuestionFragment
import app.assessment.ui2.QuestionFragment2
import app.assessment.ui2.AutoSuggestMultiFragment
import androidx.recyclerview.widget.RecyclerView
import com.cysalix.eka.engagement.assessment.model.response.Question
import com.cysalix.eka.engagement.assessment.model.response.SAResponse
import com.google.gson.Gson
import app.assessment.ui2.SaFormFragment
import app.assessment.ui2.UserInfoFragment
import app.assessment.ui2.UserSelectionFragment
import app.obvolio.ui.SelfAssessmentFragment
import com.cysalix.eka.R
import com.cysalix.eka.api
import com.cysalix.eka.closeAll
import app.res.strings.SecurePreferences
import com.cysalix.eka.presentation.ui.activity.LaunchpadActivity
import com.cysalix.eka.engagement.assessment.presentation.ui.activity.SelfAssessmentActivityNew
import com.cysalix.eka.idleUntil
import com.cysalix.eka.open
import com.cysalix.eka.signIn
import com.cysalix.eka.tap
import com.cysalix.eka.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Self-assessments (a file and a recording uploaded as an answer too): the page self_assessment (and bmi), opened as the
 * app's navigation opens it, asks who the assessment is for, then one question a page (I-MULT,
 * I-BOOL, I-RADO) and a grouped form page (a pop-up list, an auto-suggest search), each answer posted to the service, which picks the next
 * page; the outcome page shows what the answers give and its CTAs lead on.
 */
@RunWith(RobolectricTestRunner::class)
class SelfAssessmentActivityTest {
    @After
    fun close() = closeAll()

    private inline fun <reified T : Fragment> AppCompatActivity.reach(): T {
        idleUntil { supportFragmentManager.fragments.lastOrNull() is T }
        return supportFragmentManager.fragments.last() as T
    }

    /** Taps the app's button [id] on [page] (the inner button of an EkaButtonMedium, or the view itself). */
    private fun press(page: Fragment, id: Int) {
        val view = page.requireView().findViewById<View>(id)
        (view.findViewById<View>(R.id.btn) ?: view).performClick()
        idleUntil(1)
    }

    /** Taps the row under [root] that shows [text] (its nearest clickable parent). */
    private fun choose(root: View, text: String) {
        idleUntil { views(root).any { it is TextView && it.isShown && it.text.toString() == text } }
        generateSequence(views(root).first { it is TextView && it.isShown && it.text.toString() == text }) { it.parent as? View }
            .first { it.hasOnClickListeners() }.performClick()
        idleUntil(1)
    }

    /** Taps what shows [text] in the Compose content of [page] (the pages beneath it stay in the screen). */
    private fun tapIn(page: Fragment, text: String) = tapIn(page.requireView(), text)

    /** Taps what shows [text] in the Compose content under [root]. */
    private fun tapIn(root: View, text: String) {
        val node = views(root).filterIsInstance<ViewRootForTest>().flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
            .first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idleUntil(1)
    }

    /** The user picks "myself" and starts. */
    private fun forMyself(screen: AppCompatActivity) {
        val who = screen.reach<UserSelectionFragment>()
        who.onOptionSelected(0)
        press(who, R.id.primaryButton)
    }

    @Test
    fun someoneElseAnswersEachPageAndSeesTheOutcome() {
        val screen = openFromNotification("self_assessment", "9000017001")
        val who = screen.reach<UserSelectionFragment>()
        who.onOptionSelected(1)
        press(who, R.id.primaryButton)

        val details = screen.reach<UserInfoFragment>()
        val before = api.assessments.sessions.size
        press(details, R.id.startButton)
        // A name left empty is refused on the form: no session starts.
        assertNotNull(details.binding.nameInputLayout.error)
        assertEquals(before, api.assessments.sessions.size)
        details.binding.nameEditText.text = "Asha Rao"
        details.onDateSelected(1990, 10, 25)
        // One touch on the gender field opens its list, as on the date field; a touch on "Female" picks it. The field is
        // drawn as the name field: as high, its value written as low, under its label.
        val gender = details.binding.genderInputAutoComplete
        app.abha.touch(gender)
        assertTrue("one touch opens the list", gender.isPopupShowing)
        app.abha.touch(views(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView).first { it is TextView && it.text == "Female" })
        assertEquals("Female", gender.text.toString())
        assertEquals(details.binding.nameInputLayout.height, details.binding.genderInput.height)
        assertEquals(details.binding.nameEditText.totalPaddingTop, gender.totalPaddingTop)
        press(details, R.id.startButton)

        val symptoms = screen.reach<MultiChoiceQuestionFragment>()
        val session = api.assessments.sessions.values.last()
        assertEquals(listOf("1990-11-25", "F"), listOf("dob", "gender").map { session.patient!!.get(it).asString })
        symptoms.onOptionSelected(0)
        symptoms.onOptionSelected(1)
        press(symptoms, R.id.btnRight)

        val lasting = screen.reach<QuestionFragment2>()
        // A question page holds its own views only, none of the other screens that share its binding.
        assertNull(lasting.requireView().findViewById<View>(R.id.btn_secondary))
        lasting.onOptionSelected(0)
        press(lasting, R.id.rightButton)

        val severity = screen.reach<AssessmentQuestionFragment>()
        severity.onOptionSelected(0)
        press(severity, R.id.button)

        val form = screen.reach<SaFormFragment>()
        val (temperature, site, medicine) = form.questionFragments
        temperature.requireView().findViewById<EditText>(R.id.input_edit_text).setText("102.5")
        // The site comes from its pop-up list, the medicine from what the search finds as the user types.
        site.requireView().findViewById<View>(R.id.input_edit_text).performClick()
        idleUntil(1)
        choose((site.childFragmentManager.findFragmentByTag("FormMultiBottomSheet") as DialogFragment).requireView(), "Armpit")
        medicine.requireView().findViewById<View>(R.id.input_edit_text).performClick()
        idleUntil(1)
        val search = medicine.childFragmentManager.findFragmentByTag("ViewFormAutoSuggestSingle") as AutoSuggestDialogFragment
        search.requireView().findViewById<EditText>(R.id.etSearch).setText("ibu")
        idleUntil { search.options.map { it.label } == listOf("Ibuprofen") }
        choose(search.requireView(), "Ibuprofen")
        press(form, R.id.nextButton)

        screen.reach<SelfAssessmentFragment>()
        idleUntil(2)
        assertEquals(listOf("fever", "cough"), session.answers[101]!!.ids)
        assertEquals("102.5", session.answers[104]!!.value)
        assertEquals(listOf("armpit"), session.answers[106]!!.ids)
        // An armpit reading of 102.5 °F is a fever of 103.5 °F: a doctor today.
        assertTrue(texts(screen).toString(), texts(screen).containsAll(listOf("See a doctor today", "Ibuprofen")))
        tap(screen, "Done")
        assertTrue(screen.isFinishing)
    }

    /** A yes/no page lists each choice that its answer group holds, two here. */
    @Test
    fun aQuestionPageListsEachChoiceOfItsGroup() {
        val screen = openFromNotification("self_assessment", "9000017012")
        screen.reach<UserSelectionFragment>()
        val response = Gson().fromJson("""{"questions": [{"id": 102, "text": "Has it lasted more than three days?", "comp": "I-BOOL", "mandatory": true,
            "resp": [{"id": "102", "choices": [{"id": "yes", "label": "Yes"}, {"id": "no", "label": "No"}]}]}]}""", SAResponse::class.java)
        val page = QuestionFragment2().apply { arguments = android.os.Bundle().apply { putParcelable("response", response) } }
        screen.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        idleUntil(1)
        assertEquals(2, page.requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
    }

    /** The multi-pick sheet: a pick that the search leaves out of the list is dropped by a tap on its chip. */
    @Test
    fun aPickThatTheSearchHidesIsDroppedByItsChip() {
        val screen = openFromNotification("self_assessment", "9000017013")
        screen.reach<UserSelectionFragment>()
        val sheet = AutoSuggestMultiFragment()
        sheet.question = Gson().fromJson("""{"id": 107, "text": "Which medicines have you taken?", "comp": "F-ATSG", "mandatory": false,
            "url": "https://assessment.example/assess/suggest/medicines", "details": {"query": "q",
            "sections": [{"items": [{"id": "paracetamol", "common_name": "Paracetamol"}, {"id": "ibuprofen", "common_name": "Ibuprofen"}]}]}}""", Question::class.java)
        sheet.show(screen.supportFragmentManager, "multi")
        idleUntil(1)
        sheet.onOptionSelected(0)
        sheet.binding.toolbar.etSearch.setText("ibu")
        idleUntil { sheet.candidates.map { it.label } == listOf("Ibuprofen") }
        sheet.binding.rvSelection.getChildAt(0).performClick()
        assertEquals(emptyList<Any>(), sheet.selections)
    }

    @Test
    fun anAnonymousAssessmentStartsWithTheDetailsGiven() {
        val screen = openFromNotification("sa_anon", "9000017009")
        val details = screen.reach<UserInfoFragment>()
        details.binding.nameEditText.text = "Ravi Kumar"
        details.onDateSelected(1985, 0, 5)
        details.binding.genderInputAutoComplete.onItemClickListener!!.onItemClick(null, null, 0, 0)
        press(details, R.id.startButton)

        screen.reach<MultiChoiceQuestionFragment>()
        assertEquals("1985-01-05", api.assessments.sessions.values.last().patient!!.get("dob").asString)
    }

    @Test
    fun noSymptomGoesStraightToItsOutcome() {
        val screen = openFromNotification("self_assessment", "9000017002")
        forMyself(screen)
        val symptoms = screen.reach<MultiChoiceQuestionFragment>()
        symptoms.onOptionSelected(4)
        press(symptoms, R.id.btnRight)

        screen.reach<SelfAssessmentFragment>()
        idleUntil(2)
        assertTrue(texts(screen).contains("No symptoms reported"))
        assertEquals(setOf(101), api.assessments.sessions.values.last().answers.keys)
    }

    @Test
    fun aGroupedFormRefusesAnEmptyRequiredField() {
        // The BMI workflow skips the question of who it is for.
        val screen = openFromNotification("bmi", "9000017003")
        val form = screen.reach<SaFormFragment>()
        press(form, R.id.nextButton)
        assertEquals(form, screen.supportFragmentManager.fragments.last())
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.error_mandatory_fields), ShadowToast.getTextOfLatestToast())

        form.questionFragments.zip(listOf("170", "80")).forEach { (field, value) ->
            field.requireView().findViewById<EditText>(R.id.input_edit_text).setText(value)
        }
        press(form, R.id.nextButton)
        screen.reach<SelfAssessmentFragment>()
        idleUntil(2)
        assertTrue(texts(screen).containsAll(listOf("Overweight", "27.7")))
    }

    @Test
    fun theNewHostRunsAWorkflowToItsOutcome() {
        val screen = openFromNotification("self_assessment", "9000017004", """{"container": "sa_new", "wflow_id": "3050"}""")
        assertTrue(screen is SelfAssessmentActivityNew)
        forMyself(screen)
        val timing = screen.reach<AssessmentQuestionFragment>()
        timing.onOptionSelected(0)
        press(timing, R.id.button)
        val reading = screen.reach<NumericQuestionFragment2>()
        reading.requireView().findViewById<EditText>(R.id.number_edit_text).setText("130")
        press(reading, R.id.primaryButton)
        screen.reach<SelfAssessmentFragment>()
        idleUntil(2)
        assertTrue(texts(screen).toString(), texts(screen).contains("In the diabetic range"))
    }

    @Test
    fun aReportPickedFromTheGalleryIsUploadedAsTheAnswer() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val report = File(app.cacheDir, "checkup.jpg").apply { writeText("HbA1c 5.4 %") }
        // The device's media store (a stand-in): the picked image's row names its file.
        ShadowContentResolver.registerProviderInternal("media", object : ContentProvider() {
            override fun onCreate() = true
            override fun query(uri: Uri, columns: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
                MatrixCursor(arrayOf(MediaStore.Images.Media.DATA)).apply { addRow(arrayOf(report.path)) }
            override fun getType(uri: Uri) = "image/jpeg"
            override fun insert(uri: Uri, values: ContentValues?) = null
            override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
            override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
        })
        val (screen, upload, pick) = reportOption("9000017005", "Select from gallery")
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.parse("content://media/external/images/media/7")))
        idleUntil(1)
        press(upload, R.id.button)

        screen.reach<SelfAssessmentFragment>()
        val answer = api.assessments.sessions.values.last().answers[903]!!.value
        assertEquals("HbA1c 5.4 %", String(api.records.docs[answer]!!.pages.single().bytes))
        assertTrue(texts(screen).contains("High lifestyle risk"))
    }

    /** The camera takes the report's photo into a file of the app's (its FileProvider, which names no file path). */
    @Test
    fun aReportPhotographedWithTheCameraIsUploadedAsTheAnswer() {
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val (screen, upload, camera) = reportOption("9000017392", "Take picture")
        screen.contentResolver.openOutputStream(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)!!)!!.use { it.write("HbA1c 5.4 %".toByteArray()) }
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, null)
        idleUntil(1)
        press(upload, R.id.button)

        screen.reach<SelfAssessmentFragment>()
        val answer = api.assessments.sessions.values.last().answers[903]!!.value
        assertEquals("HbA1c 5.4 %", String(api.records.docs[answer]!!.pages.single().bytes))
    }

    /** A recorded video a little over the 30 MB that Remote Config allows (30.5 MB) is refused, not added for upload. */
    @Test
    fun aReportVideoOverTheSizeLimitIsRefused() {
        val app = RuntimeEnvironment.getApplication()
        val video = File(app.cacheDir, "report.mp4").apply { RandomAccessFile(this, "rw").use { it.setLength(30L * 1024 * 1024 + 512 * 1024) } }
        // The device's media store (a stand-in): the recorded video's row names its file.
        ShadowContentResolver.registerProviderInternal("media", object : ContentProvider() {
            override fun onCreate() = true
            override fun query(uri: Uri, columns: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
                MatrixCursor(arrayOf(MediaStore.Images.Media.DATA)).apply { addRow(arrayOf(video.path)) }
            override fun getType(uri: Uri) = "video/mp4"
            override fun insert(uri: Uri, values: ContentValues?) = null
            override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
            override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
        })
        val (screen, _, record) = reportOption("9000017393", "Record video")
        shadowOf(screen).receiveResult(record, Activity.RESULT_OK, Intent().setData(Uri.parse("content://media/external/video/media/8")))
        idleUntil(1)
        assertEquals("Uploaded file exceeded size limit of 30MB", ShadowToast.getTextOfLatestToast())
    }

    /** The lifestyle risk (3897) answered up to its report page, whose upload sheet's [option] is tapped: the intent it starts. */
    private fun reportOption(mobile: String, option: String): Triple<AppCompatActivity, SaQuestionFragment, Intent> {
        val screen = openFromNotification("self_assessment", mobile, """{"wflow_id": "3897"}""")
        forMyself(screen)
        val smoking = screen.reach<AssessmentQuestionFragment>()
        smoking.onOptionSelected(2)
        press(smoking, R.id.button)
        idleUntil { screen.supportFragmentManager.fragments.last() !== smoking }
        val exercise = screen.reach<AssessmentQuestionFragment>()
        exercise.onOptionSelected(2)
        press(exercise, R.id.button)

        val upload = screen.reach<SaQuestionFragment>()
        idleUntil(1)
        upload.childFragmentManager.fragments.single().requireView().findViewById<View>(R.id.upload).performClick()
        idleUntil(1)
        val sheet = screen.supportFragmentManager.findFragmentByTag("SA_FILE_UPLOAD") as DialogFragment
        (views(sheet.requireView()).filterIsInstance<TextView>().first { it.text == option }.parent as View).performClick()
        return Triple(screen, upload, shadowOf(screen).nextStartedActivityForResult.intent)
    }

    /** The cough check (3898) for a cough lasting [how] (an option's index), to its recording, uploaded. */
    private fun recordCough(mobile: String, how: Int): AppCompatActivity {
        // FileProvider keeps each authority's folders from the first test that asked, which were another test's temporary folders.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
        val screen = openFromNotification("self_assessment", mobile, """{"wflow_id": "3898"}""")
        forMyself(screen)
        val cough = screen.reach<AssessmentQuestionFragment>()
        cough.onOptionSelected(how)
        press(cough, R.id.button)

        val page = screen.reach<QuestionFragment>()
        idleUntil(1)
        page.childFragmentManager.fragments.single().requireView().findViewById<View>(R.id.upload).performClick()
        idleUntil(1)
        val sheet = page.childFragmentManager.fragments.single().childFragmentManager.findFragmentByTag("AudioRecordingBottomSheet") as AudioRecordingSheet
        sheet.binding.btnStart.performClick()
        // The microphone (a shadow) records nothing: the run writes the recording that it stands for.
        File(sheet.outputPath).writeText("cough cough")
        sheet.binding.btnStop.performClick()
        idleUntil(1)
        press(page, R.id.button)
        return screen
    }

    @Test
    fun aRecordedCoughIsUploadedAsTheAnswer() {
        val screen = recordCough("9000017007", 0)
        screen.reach<SelfAssessmentFragment>()
        val answer = api.assessments.sessions.values.last().answers[1002]!!.value
        assertEquals("cough cough", String(api.records.docs[answer]!!.pages.single().bytes))
        assertTrue(texts(screen).contains("Likely a passing cough"))
    }

    @Test
    fun aCoughOfWeeksAsksForAPhotoOfTheThroat() {
        val screen = recordCough("9000017008", 1)
        val page = screen.reach<SaTextFragment>()
        idleUntil(1)
        page.childFragmentManager.fragments.single().requireView().findViewById<View>(R.id.upload).performClick()
        idleUntil(1)
        // The camera opens to take the photo into a file of the app's; the user comes back without one and skips it.
        val camera = shadowOf(screen).nextStartedActivityForResult.intent
        assertNotNull(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT))
        shadowOf(screen).receiveResult(camera, Activity.RESULT_CANCELED, null)
        idleUntil(1)
        choose(page.requireView(), "Skip")

        screen.reach<SelfAssessmentFragment>()
        idleUntil(2)
        assertEquals(setOf(1001, 1002, 1003), api.assessments.sessions.values.last().answers.keys)
        assertTrue(texts(screen).contains("Have your cough checked"))
    }

    /**
     * The camera writes the photo into the app's file; the page decodes it and opens it in the cropping screen, whose
     * "Save" hands it back as the page's photo; "Next" uploads it and its id is the answer. (Writing and decoding close
     * the file provider's descriptors, which Robolectric can do only in a JVM that opens java.base/java.io to it: pom.xml.)
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aPhotoOfTheThroatIsCroppedThenUploadedAsTheAnswer() {
        val screen = recordCough("9000017391", 1)
        val page = screen.reach<SaTextFragment>()
        idleUntil(1)
        val upload = page.childFragmentManager.fragments.single() as ImageUploadFragment
        upload.requireView().findViewById<View>(R.id.upload).performClick()
        idleUntil(1)
        val camera = shadowOf(screen).nextStartedActivityForResult.intent
        screen.contentResolver.openOutputStream(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)!!)!!.use {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFFCC3333.toInt()) }.compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, null)
        idleUntil(1)
        val crop = shadowOf(screen).nextStartedActivityForResult.intent
        val cropper = open(ImageCroppingActivity::class.java, crop)
        idleUntil(1)
        views(cropper.window.decorView).filterIsInstance<Button>().first { it.text == "Save" }.performClick()
        shadowOf(screen).receiveResult(crop, shadowOf(cropper).resultCode, null)
        idleUntil(1)
        val photo = upload.selectedFiles2.single()
        assertTrue(views(page.requireView()).any { it is TextView && it.isShown && it.text == photo.name })
        press(page, R.id.button)

        screen.reach<SelfAssessmentFragment>()
        idleUntil(2)
        val answer = api.assessments.sessions.values.last().answers[1003]!!.value!!
        assertArrayEquals(photo.readBytes(), api.records.docs[answer]!!.pages.single().bytes)
        assertTrue(texts(screen).containsAll(listOf("Have your cough checked", answer)))
    }

    @Test
    fun aHeadacheDiaryTakesAnInformationPageADateATimeAScaleAndASearch() {
        val screen = openFromNotification("self_assessment", "9000017010", """{"wflow_id": "3830"}""")
        val who = screen.reach<UserSelectionFragment>()
        forMyself(screen)
        val info = screen.reach<SaInfoFragment>()
        val sessions = api.assessments.sessions.size
        // Each page covers the pages under it: a finger where the first page's "Start assessment" lies starts nothing again.
        val under = row(who, "Start assessment")
        val shown = shadowOf(views(info.requireView()).filterIsInstance<WebView>().single()).lastLoadedUrl
        assertTrue(shown, shown.startsWith("https://assessment.example/assess/info/1301"))
        idleUntil(1)
        app.abha.touch(under)
        app.abha.touch(row(info, "Next"))

        // The date page's field and "Next" are on the screen, under its question.
        val since = screen.reach<DateQuestionFragment>()
        app.abha.touch(since.binding.dateEditText)
        val start = LocalDate.now().minusDays(30)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(start.year, start.monthValue - 1, start.dayOfMonth) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil(1)
        app.abha.touch(row(since, "Next"))

        val time = screen.reach<SaTimeFragment>()
        idleUntil(1)
        // A finger where the date page's "Next" lies, on the time page, sends no date again.
        app.abha.touch(row(since, "Next"))
        assertSame(time, screen.supportFragmentManager.fragments.last())
        app.abha.touch(time.binding.inputEditText)
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply { updateTime(21, 5) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil(1)
        // Shown as a question's default time is ("15:07" is "3:07 pm"), and kept, then sent, in the default's "HH:mm".
        assertEquals("9:05 pm", time.binding.inputEditText.text.toString())
        app.abha.touch(row(time, "Next"))

        // The scale's rows run from the worst down to mild, as a finger finds them: a drag from "Mild" up to
        // "6" picks "The worst ever", then a tap on "4" (the sixth row) "Severe".
        val pain = screen.reach<SelfAssessmentSliderFragment>()
        drag(row(pain, "Mild"), row(pain, "6"))
        assertEquals("worst", pain.selectedOption?.id)
        app.abha.touch(row(pain, "4"))
        app.abha.touch(row(pain, "Next"))

        // The search's field takes what is typed; it finds a medicine that the first few offered don't hold.
        val medicine = screen.reach<SearchQuestionFragment>()
        // The page shows its question above the medicines that it first offers.
        assertEquals("Which medicine have you taken for it?" to true, medicine.binding.headingView.run { text.toString() to isShown })
        app.abha.touch(medicine.binding.searchView)
        type(screen, "azi")
        idleUntil { views(medicine.requireView()).any { it is TextView && it.isShown && it.text.toString() == "Azithromycin" } }
        app.abha.touch(row(medicine, "Azithromycin"))

        screen.reach<SelfAssessmentFragment>()
        idleUntil(2)
        assertEquals(sessions, api.assessments.sessions.size)
        val answers = api.assessments.sessions.values.last().answers
        assertEquals(listOf("$start", "21:05"), listOf(answers[1302]!!.value, answers[1303]!!.value))
        assertTrue(texts(screen).toString(), "21:05" in texts(screen))
        assertEquals(listOf("severe"), answers[1304]!!.ids)
        assertTrue(texts(screen).toString(), texts(screen).containsAll(listOf("Consult a doctor about your headaches", "Severe", "Azithromycin")))
    }

    /** The new host's medicine page (I-ATSS): a tapped chip shows as picked, another tap on it drops the pick, and its "Next" sends the pick. */
    @Test
    fun theNewHostsMedicineChipShowsItsPick() {
        val screen = openFromNotification("self_assessment", "9000017016", """{"container": "sa_new", "wflow_id": "3830"}""")
        forMyself(screen)
        app.abha.touch(row(screen.reach<SaInfoFragment>(), "Next"))
        val since = screen.reach<DateQuestionFragment>()
        app.abha.touch(since.binding.dateEditText)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(2024, 0, 1) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil(1)
        app.abha.touch(row(since, "Next"))
        val time = screen.reach<SaTimeFragment>()
        app.abha.touch(time.binding.inputEditText)
        (ShadowDialog.getLatestDialog() as TimePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil(1)
        app.abha.touch(row(time, "Next"))
        val pain = screen.reach<SelfAssessmentSliderFragment>()
        app.abha.touch(row(pain, "4"))
        app.abha.touch(row(pain, "Next"))

        val medicine = screen.reach<QuestionFragment3>()
        idleUntil(1)
        tapIn(medicine, "Paracetamol")
        assertEquals(listOf(Color.Green, Color.Black), listOf("Paracetamol", "Ibuprofen").map { chipColor(medicine, it) })
        tapIn(medicine, "Paracetamol")
        assertEquals(Color.Black, chipColor(medicine, "Paracetamol"))
        // The page's "Next" sends the chip picked as the answer.
        tapIn(medicine, "Ibuprofen")
        tapIn(screen.window.decorView, "Next")
        screen.reach<SelfAssessmentFragment>()
        assertEquals(listOf("ibuprofen"), api.assessments.sessions.values.last().answers[1305]!!.ids)
    }

    /** The colour of the label [text] in the Compose content of [page]. */
    private fun chipColor(page: Fragment, text: String): Color {
        val node = views(page.requireView()).filterIsInstance<ViewRootForTest>().flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
            .first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        return mutableListOf<TextLayoutResult>().also { node.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(it) }.single().layoutInput.style.color
    }

    @Test
    fun anActivityCheckTakesAStoryCardsATypedAnswerAndAVideo() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val screen = openFromNotification("self_assessment", "9000017011", """{"wflow_id": "3840"}""")
        forMyself(screen)
        val story = screen.reach<StoryFragment>()
        // Its pages move on by themselves or on a tap; the last one's "Next" goes on.
        assertTrue(texts(screen).toString(), idleUntil(3) { "Every step counts" in texts(screen) })
        if ("Next" !in texts(screen)) tapIn(story, "Every step counts")
        tapIn(story, "Next")

        val cards = screen.reach<MultiCardFragment>()
        idleUntil(1)
        tapIn(cards, "Brisk walks")
        tapIn(cards, "Strength training")
        tapIn(cards, "Next")

        val steps = screen.reach<SaInputFragment>()
        app.abha.touch(steps.binding.numberEditText)
        type(screen, "8200")
        app.abha.touch(row(steps, "Next"))

        val video = screen.reach<QuestionFragment4>()
        idleUntil(1)
        video.childFragmentManager.fragments.single().requireView().findViewById<View>(R.id.upload).performClick()
        idleUntil(1)
        // The camera app records the video that the run writes for it.
        val clip = File(RuntimeEnvironment.getApplication().cacheDir, "walk.mp4").apply { writeText("walking") }
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(clip)))
        idleUntil(1)
        press(video, R.id.button)

        screen.reach<SelfAssessmentFragment>()
        idleUntil(2)
        val answers = api.assessments.sessions.values.last().answers
        assertEquals(listOf("walk", "strength"), answers[1402]!!.ids)
        assertEquals("8200", answers[1403]!!.value)
        assertEquals("walking", String(api.records.docs[answers[1404]!!.value]!!.pages.single().bytes))
        assertTrue(texts(screen).toString(), texts(screen).containsAll(listOf("Active", "8200 yesterday", "Brisk walks, Strength training")))
    }

    /** The view of [page] that shows [text]. */
    private fun row(page: Fragment, text: String) = views(page.requireView()).first { it is TextView && it.isShown && it.text.toString() == text }

    /** A finger's drag from the middle of [from] to the middle of [to], on their window: down, ten moves, up. */
    private fun drag(from: View, to: View) {
        val (a, b) = listOf(from, to).map { view -> IntArray(2).also { view.getLocationInWindow(it) }.let { floatArrayOf(it[0] + view.width / 2f, it[1] + view.height / 2f) } }
        val now = android.os.SystemClock.uptimeMillis()
        // The window, once: the scale's rows are bound again as it moves.
        val window = from.rootView
        for (step in 0..11) {
            val action = when (step) { 0 -> android.view.MotionEvent.ACTION_DOWN; 11 -> android.view.MotionEvent.ACTION_UP; else -> android.view.MotionEvent.ACTION_MOVE }
            val at = minOf(step, 10) / 10f
            window.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 20L * step, action, a[0] + (b[0] - a[0]) * at, a[1] + (b[1] - a[1]) * at, 0))
        }
        idleUntil(1)
    }

    /** [text] typed as on the phone's keyboard, into the field that has the focus. */
    private fun type(screen: AppCompatActivity, text: String) =
        android.view.KeyCharacterMap.load(android.view.KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(text.toCharArray()).forEach { screen.dispatchKeyEvent(it) }

    @Test
    fun aNumberSigningInForTheFirstTimeIsSentToTheOnboardingAssessmentOnlyThen() {
        val next = signIn("9000017006", signedUp = false).next!!
        assertEquals(SelfAssessmentActivityNew::class.java.name, next.component!!.className)
        open(SelfAssessmentActivityNew::class.java, next).reach<MultiQuestionFragment>()
        // The onboarding's workflow (Remote Config's default, -1) is the symptom check.
        assertEquals(null, api.assessments.sessions.values.last().assessment.workflowId)
        // Signed out, the same number signs in again: it is no longer new and goes home.
        closeAll()
        SecurePreferences.preferencesFactory.getSecurePreferences(RuntimeEnvironment.getApplication()).clearSession()
        assertEquals(LaunchpadActivity::class.java.name, signIn("9000017006", signedUp = false).next!!.component!!.className)
    }

    /** The multi-pick sheet: with the search empty, its clear icon keeps it open and its back icon leaves it. */
    @Test
    fun theMultiPickSheetIsLeftByItsBackIcon() {
        val screen = openFromNotification("self_assessment", "9000017014")
        screen.reach<UserSelectionFragment>()
        val sheet = AutoSuggestMultiFragment()
        sheet.question = Gson().fromJson("""{"id": 107, "text": "Which medicines have you taken?", "comp": "F-ATSG", "mandatory": false,
            "details": {"sections": [{"items": [{"id": "ibuprofen", "common_name": "Ibuprofen"}]}]}}""", Question::class.java)
        sheet.show(screen.supportFragmentManager, "multi")
        idleUntil(1)
        sheet.binding.toolbar.ivClear.performClick()
        idleUntil(1)
        assertTrue(sheet.isAdded)
        sheet.binding.toolbar.ivBack.performClick()
        idleUntil(1)
        assertFalse(sheet.isAdded)
    }
}
