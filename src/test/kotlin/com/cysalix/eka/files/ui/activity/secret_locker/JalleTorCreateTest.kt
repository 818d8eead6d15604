/*
 * Drives the secret locker under Robolectric, from key generation to sealed records. createLocker
 * walks the welcome, key and confirmation screens and returns the key screen with its words, while
 * stored reads what the app kept in SecurePreferences. Most tests install api and sign in first.
 * They then check the key kept on the device against the locker recorded in api and against
 * records sealed with it. Between flows, the tests drain the application's queue of started
 * intents before opening a page, so later lookups see only new starts.
 */
package com.cysalix.eka.files.ui.activity.secret_locker

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import app.abha.started
import app.drarevo.ChooseFileUploadOptionsBottomSheet
import com.cossacklabs.themis.SecureCell
import com.cossacklabs.themis.SymmetricKey
import com.cysalix.eka.files.model.EncryptedRecordInfo
import com.cysalix.eka.files.ui.activity.EnterFileDetailsActivity
import com.cysalix.eka.files.ui.activity.ImageFileUploadPreviewActivity
import com.cysalix.eka.presentation.ui.activity.LaunchpadActivity
import java.io.File
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import app.abha.openPage
import app.locker.ui.ConfirmSavePrivateKeyBottomSheet
import app.res.strings.SecurePreferences
import app.upload.UploadRepository
import com.cysalix.eka.network.model.request.FileType
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.runBlocking
import app.resources3.StringResources
import com.cysalix.eka.R
import com.cysalix.eka.api
import com.cysalix.eka.closeAll
import com.cysalix.eka.freshProcess
import com.cysalix.eka.idleUntil
import com.cysalix.eka.open
import com.cysalix.eka.signIn
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Creating the secret locker from its welcome screen and keeping its key, against the replacement of the app's API. */
@RunWith(RobolectricTestRunner::class)
class JalleTorCreateTest {
    @After
    fun close() = closeAll()

    /** Generates a key on the welcome screen, proceeds and taps Create locker; returns the key's screen and its twelve words. */
    private fun createLocker(): Pair<JalleTorSavePrivateKeyActivity, List<String>> {
        val welcome = open(JalleTorWelcomeActivity::class.java, null)
        welcome.findViewById<android.view.View>(R.id.btn_generate_key).performClick()
        // peekNextStartedActivity leaves the intent queued, so waiting does not consume it; the
        // next line then takes it off the queue.
        idleUntil(20) { shadowOf(welcome).peekNextStartedActivity() != null }
        val next = shadowOf(welcome).nextStartedActivity
        // The same intent that opens the key screen supplies the words under secret_key_words at
        // the end.
        val save = open(JalleTorSavePrivateKeyActivity::class.java, next)
        save.binding.btnProceed.performClick()
        // The sheet's view is waited for, not just the fragment, because its button is looked up
        // through requireView.
        idleUntil(5) { save.supportFragmentManager.findFragmentByTag("confirm_save_key_bottom_sheet")?.view != null }
        val sheet = save.supportFragmentManager.findFragmentByTag("confirm_save_key_bottom_sheet") as ConfirmSavePrivateKeyBottomSheet
        sheet.requireView().findViewById<android.view.View>(R.id.btn_create_locker).performClick()
        // The !! fails the flow if the intent carries no words.
        return save to next.getStringArrayListExtra("secret_key_words")!!
    }

    private fun stored(name: String): String? {
        // SecurePreferences is initialised with the application on every call before the read; a
        // missing name reads as null.
        SecurePreferences.initialize(RuntimeEnvironment.getApplication())
        return SecurePreferences.getPrefValue(name, null) as String?
    }

    @Test
    fun createdLockerKeepsItsKeyAndSettingsShowsItsQrCode() {
        api.install()
        signIn("9000000118")
        val (save, words) = createLocker()
        // The key id appearing is the sign that creation finished; only then are the sheet and the
        // words checked.
        assertTrue(idleUntil(20) { stored("SECRET_LOCKER_KEY_ID") != null })
        assertTrue(idleUntil(3) { save.supportFragmentManager.findFragmentByTag("confirm_save_key_bottom_sheet") == null })
        assertEquals(12, words.size)
        val account = api.accounts.forMobile("9000000118").uuid
        // The id on the device must equal the locker that api holds for this account's uuid.
        assertEquals(api.locker.lockers[account], stored("SECRET_LOCKER_KEY_ID"))
        val key = stored("SECRET_LOCKER_ENC_KEY")!!
        // The kept key begins with the words joined by spaces and then one more space, so more
        // follows the words in the stored value.
        assertTrue(key.startsWith(words.joinToString(" ") + " "))

        // The locker's home (the page secret_locker_home) opens on it: nothing sealed in it yet.
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) continue
        val home = openPage("secret_locker_home") as JalleTorHomeActivity
        // An empty locker counts only when the view model asks for the empty layout and that
        // layout's root is actually visible.
        assertTrue(idleUntil { home.myFilesViewModel.shouldShowEmptyLayout.value == true && home.binding.emptyLayout.clRoot.isShown })

        val settings = open(JalleTorSettingsActivity::class.java, null)
        val shown = (settings.findViewById<ImageView>(R.id.iv_qr_code).drawable as BitmapDrawable).bitmap
        // The expected QR code is the stored key encoded by ZXing at 200×200, and its width must
        // match the shown bitmap's.
        val matrix = QRCodeWriter().encode(key, BarcodeFormat.QR_CODE, 200, 200)
        assertEquals(matrix.width, shown.width)
        // Every module is compared pixel for pixel: a set cell must be black and an unset cell
        // white, so the shown bitmap adds no scaling or margin beyond the encoder's.
        for (i in 0 until matrix.width) for (j in 0 until matrix.height)
            assertEquals(if (matrix.get(i, j)) Color.BLACK else Color.WHITE, shown.getPixel(i, j))
    }

    @Test
    fun theLockersKeyOutlivesALogoutAndANewStart() {
        api.install()
        signIn("9000000120")
        createLocker()
        assertTrue(idleUntil(10) { stored("SECRET_LOCKER_ENC_KEY") != null })
        val key = stored("SECRET_LOCKER_ENC_KEY")
        // The user logs out, then signs in again after a new start of the app.
        SecurePreferences.preferencesFactory.getSecurePreferences(RuntimeEnvironment.getApplication()).clearSession()
        signIn("9000000120")
        assertEquals(key, stored("SECRET_LOCKER_ENC_KEY"))
    }

    @Test
    fun lockerHomesAddRecordsSealsThePhotosWithTheKey() {
        api.install()
        signIn("9000000119")
        createLocker()
        assertTrue(idleUntil(10) { stored("SECRET_LOCKER_ENC_KEY") != null })
        val app = RuntimeEnvironment.getApplication()
        while (shadowOf(app).nextStartedActivity != null) continue
        // The locker home's add records (the page secret_locker): the records tab, with the add-files sheet of the locker.
        val tab = openPage("secret_locker") as LaunchpadActivity
        assertTrue(idleUntil { tab.supportFragmentManager.findFragmentByTag("CHOOSE_FILE_UPLOAD_OPTIONS") != null })
        val sheet = tab.supportFragmentManager.findFragmentByTag("CHOOSE_FILE_UPLOAD_OPTIONS") as ChooseFileUploadOptionsBottomSheet
        sheet.requireView().findViewById<android.view.View>(R.id.cl_gallery).performClick()
        idleUntil(1)
        // A 30×20 JPEG in the cache directory is the picked photo; its width of 30 is checked on
        // the thumbnail below.
        val photo = File(app.cacheDir, "photo.jpg").apply { outputStream().use { Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) } }
        // The result goes back to the very intent the gallery click started, with RESULT_OK and
        // the photo's file URI as the only clip item.
        shadowOf(tab).receiveResult(shadowOf(tab).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().apply { clipData = ClipData.newRawUri(null, Uri.fromFile(photo)) })
        val preview = open(ImageFileUploadPreviewActivity::class.java, started(tab, ImageFileUploadPreviewActivity::class.java))
        preview.findViewById<android.view.View>(R.id.btn_done).performClick()
        open(EnterFileDetailsActivity::class.java, started(preview, EnterFileDetailsActivity::class.java))
        // The record is the locker's, sealed with its key: only that key opens it.
        val account = api.accounts.forMobile("9000000119").uuid
        // The record must belong to this account, be restricted and have pending at 0 before its
        // bytes are read.
        assertTrue(idleUntil { api.records.docs.values.any { it.account == account && it.restricted && it.pending == 0 } })
        // The two single() calls require exactly one record for the account and exactly one page
        // in it.
        val sealed = api.records.docs.values.single { it.account == account }.pages.single().bytes
        // The key is the UTF-8 bytes of the stored string, as Kotlin's toByteArray gives them by
        // default.
        val key = stored("SECRET_LOCKER_ENC_KEY")!!.toByteArray()
        // Themis decrypt throws when the key does not match, so a non-empty result shows the page
        // was sealed with the locker's key.
        assertTrue(SecureCell.SealWithKey(SymmetricKey(key)).decrypt(sealed).isNotEmpty())
        // The locker's home lists it as an image: the photo, opened with the key.
        while (shadowOf(app).nextStartedActivity != null) continue
        val home = openPage("secret_locker_home") as JalleTorHomeActivity
        assertTrue(idleUntil { home.encryptedRecordsAdapter.itemCount == 1 })
        val row = home.encryptedRecordsAdapter.currentList.single() as EncryptedRecordInfo
        assertEquals("IMG", row.fileFormatType)
        // The thumbnail decodes to 30 pixels wide, the photo's own width, so it is the decrypted
        // photo.
        assertEquals(30, BitmapFactory.decodeFile(row.thumbnail).width)
        // alpha 1f rules out a list that is laid out but still faded.
        assertTrue(home.binding.rvEncryptedFiles.isShown && home.binding.rvEncryptedFiles.alpha == 1f)
    }

    @Test
    fun aRecordSealedWithAnotherKeyShowsNoPictureInTheLockersHome() {
        api.install()
        signIn("9876509201")
        createLocker()
        assertTrue(idleUntil(10) { stored("SECRET_LOCKER_ENC_KEY") != null })
        val app = RuntimeEnvironment.getApplication()
        // A photo and a PDF sealed with another key than the locker's, uploaded as the locker's records as the app uploads one.
        val photo = ByteArrayOutputStream().also { Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        // Each triple holds a file name, the clear bytes and a MIME type; the PDF is just a header
        // line and an end marker.
        for ((name, bytes, type) in listOf(Triple("sealed.jpg", photo, "image/jpeg"), Triple("sealed.pdf", "%PDF-1.4\n%%EOF\n".toByteArray(), "application/pdf"))) {
            // The bytes are sealed with the UTF-8 bytes of a key other than the locker's and
            // written to the cache directory.
            val sealed = File(app.cacheDir, name).apply { writeBytes(SecureCell.SealWithKey(SymmetricKey("another key".toByteArray())).encrypt(bytes)) }
            // requestUploadInit must answer with exactly one batch, which uploadBatches then sends
            // the sealed file in.
            runBlocking { UploadRepository().run { uploadBatches(sealed, requestUploadInit(arrayListOf(FileType(type, sealed.length())), false, true)!!.batchResponse!!.single()) } }
        }
        while (shadowOf(app).nextStartedActivity != null) continue
        val home = openPage("secret_locker_home") as JalleTorHomeActivity
        // Both are listed; the locker's key opens neither, so no picture is decrypted for their rows.
        assertTrue(idleUntil { home.encryptedRecordsAdapter.itemCount == 2 })
        // Both rows exist but carry null thumbnails, since the locker's key decrypts neither file.
        assertEquals(listOf(null, null), home.encryptedRecordsAdapter.currentList.map { (it as EncryptedRecordInfo).thumbnail })
    }

    /** Once the locker's records are in, its home offers its add button again. */
    @Test
    fun lockerHomeShowsItsAddButtonOnceItsRecordsAreIn() {
        api.install()
        signIn("9876509202")
        createLocker()
        assertTrue(idleUntil(10) { stored("SECRET_LOCKER_ENC_KEY") != null })
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) continue
        val home = openPage("secret_locker_home") as JalleTorHomeActivity
        // A non-null value means the view model has chosen between the empty and filled layouts;
        // only then is the add button checked.
        assertTrue(idleUntil { home.myFilesViewModel.shouldShowEmptyLayout.value != null })
        assertTrue(home.binding.fabAddFile.isShown)
    }

    @Test
    fun refusedCreationKeepsNoKey() {
        api.install()
        // No sign-in precedes this flow, so creation is expected to fail.
        freshProcess()
        // The count is taken before creation so that any locker added would show as a change.
        val before = api.locker.lockers.size
        createLocker()
        // If no toast appeared, the latest toast's text would be null and the comparison would
        // fail.
        idleUntil(5) { ShadowToast.getLatestToast() != null }
        assertEquals(RuntimeEnvironment.getApplication().getString(StringResources.common_error_msg), ShadowToast.getTextOfLatestToast())
        assertEquals(before, api.locker.lockers.size)
    }

    @Test
    fun learnMoreOpensFromTheWelcomeAndCloses() {
        val welcome = open(JalleTorWelcomeActivity::class.java, null)
        welcome.findViewById<android.view.View>(R.id.btn_learn_more).performClick()
        val learnMore = open(JalleTorLearnMoreActivity::class.java, shadowOf(welcome).nextStartedActivity)
        learnMore.findViewById<android.view.View>(R.id.btn_got_it).performClick()
        idleUntil(1)
        // isFinishing shows that Got it closes the screen; the test does not wait for it to be
        // destroyed.
        assertTrue(learnMore.isFinishing)
    }
}
