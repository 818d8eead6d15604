package com.cysalix.eka.files

import android.Manifest
import android.accounts.Account
import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import app.abha.openPage
import app.abha.started
import com.cysalix.eka.R
import com.cysalix.eka.api
import com.cysalix.eka.closeAll
import com.cysalix.eka.files.notification.DraleVioStatusForegroundService
import com.cysalix.eka.files.ui.activity.gmail_sync.SyncRecordsFromGmailActivity
import com.cysalix.eka.idleUntil
import com.cysalix.eka.open
import com.cysalix.eka.signIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.google.android.gms.auth.api.signin.internal.zbn
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.api.Status
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.abha.press
import app.abha.views
import app.dralevio.DraleVioOptionsSheet
import app.dralevio.GmailSyncedAccountsFragment
import app.dralevio.SelectGmailAccountSheet
import app.drarevo.UploadOptionsBottomSheet
import com.cysalix.eka.files.ui.activity.gmail_sync.SeldaTroActionsActivity
import com.cysalix.eka.files.ui.activity.SelectProfileForRecordsTransferActivity
import com.google.android.material.tabs.TabLayout
import org.robolectric.shadows.ShadowAlertDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Records found in Gmail: connecting an account, its sync and the notification that follows it. */
@RunWith(RobolectricTestRunner::class)
class GmailSyncTest {
    @After
    fun close() = closeAll()

    /**
     * Google's sign-in (a sign-in service, not rebuilt): the run is the user at Google's sign-in
     * page, who signs in as [email] and grants read access to the mails; the page keeps the account
     * and hands it back as Google's sign-in hub does (zbn is the library's store of the signed-in account).
     */
    private fun googleSignIn(activity: Activity, email: String) {
        val hub = started(activity, SignInHubActivity::class.java)
        assertNotNull(hub)
        val account = GoogleSignInAccount.fromAccountAndScopes(Account(email, "com.google"), Scope("https://www.googleapis.com/auth/gmail.readonly"))
        zbn.zbc(activity).zbe(GoogleSignInOptions.DEFAULT_SIGN_IN, account)
        shadowOf(activity).receiveResult(hub, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS))
    }

    /** On the page the user taps [button] (the sign-in page's) and signs in with Google as [email]; the sync's notification service, which it starts, runs to the end. */
    private fun connect(page: Activity, email: String, button: Int = R.id.cl_sign_in) {
        page.findViewById<View>(button).performClick()
        googleSignIn(page, email)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        assertTrue(idleUntil { app.peekNextStartedService() != null })
        val intent = app.nextStartedService
        assertEquals(DraleVioStatusForegroundService::class.java.name, intent.component?.className)
        val service = Robolectric.buildService(DraleVioStatusForegroundService::class.java, intent).create().startCommand(0, 1)
        assertTrue(idleUntil { shadowOf(service.get()).isStoppedBySelf })
        // The system ends a service that stopped itself; a later sync in this process starts it again.
        service.destroy()
    }

    /** The synced account's options sheet: "Sync now" brings in a mail that came after the account was linked. */
    @Test
    fun syncNowBringsANewMailIn() {
        signIn("9000015204")
        val email = "ravi.k@gmail.com"
        api.recordsInbox.mail(email, "cbc.pdf", "Haemoglobin: 13.5 g/dL (12-16)")
        val page = openPage("gmail_sync") as SyncRecordsFromGmailActivity
        assertTrue(idleUntil { page.findViewById<View>(R.id.cl_sign_in)?.isShown == true })
        connect(page, email)
        closeAll()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (app.nextStartedActivity != null) continue
        api.recordsInbox.mail(email, "thyroid.pdf", "TSH: 2.1 mIU/L (0.4-4)")
        val synced = openPage("gmail_sync") as SyncRecordsFromGmailActivity
        assertTrue(idleUntil { synced.findViewById<TextView>(R.id.tvEmail)?.text == email })
        synced.findViewById<View>(R.id.ivOverflowMenu).performClick()
        idleUntil(2)
        val sheet = synced.supportFragmentManager.findFragmentByTag("SYNCED_GMAIL_ACCOUNT_OPTIONS_BOTTOM_SHEET") as DraleVioOptionsSheet
        sheet.binding!!.clSyncNow.performClick()
        assertTrue(idleUntil { api.records.docs.values.any { "gmail" in it.tags && it.pages.single().name == "thyroid.pdf" } })
        val uuid = api.accounts.forMobile("9000015204").uuid
        assertEquals(2, api.records.docs.values.count { it.account == uuid && "gmail" in it.tags })
        assertTrue(idleUntil { sheet.isRemoving || !sheet.isAdded })
    }

    /**
     * An account whose mailbox holds no records: the page's no-records state, whose "Upload records" offers the more upload options
     * (from the phone opens the gallery), and "Sign in with Google" beside it adds another account, which has a record: then "All Accounts"
     * shows that record, and the email picker lists both accounts, where a tap on the empty one shows its no-records state.
     */
    @Test
    fun anAccountWithNoRecordsOffersMoreUploadOptions() {
        signIn("9000015205")
        val page = openPage("gmail_sync") as SyncRecordsFromGmailActivity
        assertTrue(idleUntil { page.findViewById<View>(R.id.cl_sign_in)?.isShown == true })
        connect(page, "kavya.m@gmail.com")
        closeAll()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (app.nextStartedActivity != null) continue
        val synced = openPage("gmail_sync") as SyncRecordsFromGmailActivity
        assertTrue(idleUntil { synced.findViewById<View>(R.id.btnUploadRecords)?.isShown == true })
        assertTrue(synced.findViewById<View>(R.id.btnSyncSignInInfo).isShown)
        synced.findViewById<View>(R.id.btnUploadRecords).performClick()
        idleUntil(2)
        val fragment = synced.supportFragmentManager.fragments.filterIsInstance<GmailSyncedAccountsFragment>().first()
        val sheet = fragment.childFragmentManager.findFragmentByTag("more_upload_options_bottom_sheet") as UploadOptionsBottomSheet
        val options = sheet.binding!!
        assertTrue(listOf(options.tvScanUploadRecords, options.tvUploadFromPhone, options.tvForwardRecordsWhatsapp).all { it.isShown })
        app.grantPermissions(Manifest.permission.CAMERA)
        options.tvUploadFromPhone.performClick()
        assertTrue(idleUntil { shadowOf(synced).peekNextStartedActivityForResult()?.intent?.action == Intent.ACTION_PICK })
        api.recordsInbox.mail("kavya.mehta@gmail.com", "cbc.pdf", "Haemoglobin: 13.5 g/dL (12-16)")
        connect(synced, "kavya.mehta@gmail.com", R.id.btnSyncSignInInfo)
        closeAll()
        while (app.nextStartedActivity != null) continue
        val both = openPage("gmail_sync") as SyncRecordsFromGmailActivity
        assertTrue(idleUntil { both.findViewById<TextView>(R.id.tvEmail)?.text == "All Accounts" && both.findViewById<View>(R.id.tabLayoutSeldaTroCategories).isShown })
        both.findViewById<View>(R.id.clEmailSelector).performClick()
        idleUntil(2)
        val picker = both.supportFragmentManager.fragments.filterIsInstance<GmailSyncedAccountsFragment>().last().childFragmentManager
            .findFragmentByTag("select_gmail_account_bottom_sheet") as SelectGmailAccountSheet
        // The list's rows, each scrolled to as the user would, its address within the row (a row as high as the sheet had drawn it below).
        val list = picker.dialog!!.findViewById<RecyclerView>(R.id.rvGmailAccounts)
        fun row(i: Int) = list.scrollToPosition(i).let { idleUntil(1); list.findViewHolderForAdapterPosition(i)!!.itemView }
        val titles = (0 until list.adapter!!.itemCount).map { i -> row(i).let { it.findViewById<TextView>(R.id.tv_account_name).apply { assertTrue(bottom <= it.height) }.text.toString() } }
        assertEquals(setOf("All Accounts", "kavya.m@gmail.com", "kavya.mehta@gmail.com"), titles.toSet())
        row(titles.indexOf("kavya.m@gmail.com")).performClick()
        assertTrue(idleUntil { both.findViewById<TextView>(R.id.tvEmail).text == "kavya.m@gmail.com" && both.findViewById<View>(R.id.btnSyncSignInInfo).isShown })
    }

    /** The user connects a Gmail account: its mails' attachments become records, and the sync's notification follows them to the end. */
    @Test
    fun connectingGmailBringsItsRecordsIn() {
        signIn("9000015203")
        val email = "asha.rao@gmail.com"
        val account = api.accounts.forMobile("9000015203")
        val ravi = api.accounts.newId()
        account.profiles[ravi] = mutableMapOf("uuid" to account.uuid, "oid" to ravi, "type" to 2, "fn" to "Ravi")
        api.recordsInbox.mail(email, "cbc.pdf", "Haemoglobin: 13.5 g/dL (12-16)")
        api.recordsInbox.mail(email, "lipid.pdf", "Cholesterol: 180 mg/dL (100-200)")
        val page = openPage("gmail_sync") as SyncRecordsFromGmailActivity
        assertTrue(idleUntil { page.findViewById<android.view.View>(R.id.cl_sign_in)?.isShown == true })
        connect(page, email)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val manager = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        // The finished sync's notification ends with its button, labelled.
        assertTrue(idleUntil { manager.getNotification(2022)?.actions?.singleOrNull()?.title == "View records" })
        val records = api.records.docs.values.filter { it.account == account.uuid && "gmail" in it.tags }
        assertEquals(listOf("cbc.pdf", "lipid.pdf"), records.map { it.pages.single().name }.sorted())

        // The synced accounts' page: the account, and under Needs review the user's own profile with both records.
        closeAll()
        while (app.nextStartedActivity != null) continue
        val synced = openPage("gmail_sync") as SyncRecordsFromGmailActivity
        assertTrue(idleUntil { synced.findViewById<TextView>(R.id.tvEmail)?.text == email })
        synced.findViewById<TabLayout>(R.id.tabLayoutSeldaTroCategories).getTabAt(1)!!.select()
        idleUntil(2)
        val profiles = views(synced.window.decorView).filterIsInstance<RecyclerView>().first { it.id == R.id.rv_gmail_records_profiles_mapping && it.isShown && it.childCount > 0 }
        // The profile's row: its name beside the avatar, the records count under the name (all had lain at the card's top left, over each other).
        val (avatar, name, count) = listOf(R.id.iv_profile, R.id.tv_name, R.id.tv_records_count).map { profiles.getChildAt(0).findViewById<View>(it) }
        assertTrue(name.left >= avatar.right && count.top >= name.bottom)
        profiles.getChildAt(0).performClick()
        val reviewIntent = started(synced, SeldaTroActionsActivity::class.java)
        val review = open(SeldaTroActionsActivity::class.java, reviewIntent)
        val list = review.findViewById<RecyclerView>(R.id.rvRecordsList)
        assertTrue(idleUntil { list.childCount == 2 })
        // The page's title names the profile (the user's, who gave no name, by the mobile number).
        assertEquals("Records of +919000015203", review.binding.tvTitle.text.toString())
        // The user selects the first record and deletes it: it is gone, the other stays.
        val first = views(list.getChildAt(0)).filterIsInstance<TextView>().first { it.id == R.id.tv_description }.text.toString()
        list.getChildAt(0).findViewById<View>(R.id.btn_select).performClick()
        press(review.findViewById(R.id.ctaDelete))
        ShadowAlertDialog.getLatestAlertDialog().findViewById<View>(R.id.tv_approve).performClick()
        assertTrue(idleUntil { api.records.docs.values.count { it.account == account.uuid && "gmail" in it.tags } == 1 })
        assertTrue(api.records.docs.values.none { it.account == account.uuid && it.pages.single().name == first })
        // Then the other one, moved to Ravi's profile: it counts as his now.
        val again = open(SeldaTroActionsActivity::class.java, reviewIntent)
        val rest = again.findViewById<RecyclerView>(R.id.rvRecordsList)
        assertTrue(idleUntil { rest.childCount == 1 })
        rest.getChildAt(0).findViewById<View>(R.id.btn_select).performClick()
        press(again.findViewById(R.id.ctaMove))
        val pick = started(again, SelectProfileForRecordsTransferActivity::class.java)!!
        val picker = open(SelectProfileForRecordsTransferActivity::class.java, pick)
        val rows = picker.findViewById<RecyclerView>(R.id.rvProfiles)
        assertTrue(idleUntil { views(rows).any { it is TextView && it.text == "Ravi" } })
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { row -> views(row).any { it is TextView && it.text == "Ravi" } }.performClick()
        press(picker.findViewById(R.id.btnConfirm))
        shadowOf(again).receiveResult(pick, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        assertTrue(idleUntil { api.records.docs.values.single { it.account == account.uuid && "gmail" in it.tags }.let { it.patient == ravi && "identified" in it.tags } })
    }
}
