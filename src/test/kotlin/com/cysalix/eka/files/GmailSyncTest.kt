package com.cysalix.eka.files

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
import com.cysalix.eka.signIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.google.android.gms.auth.api.signin.internal.zbn
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.api.Status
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

    /** The user connects a Gmail account: its mails' attachments become records, and the sync's notification follows them to the end. */
    @Test
    fun connectingGmailBringsItsRecordsIn() {
        signIn("9000015203")
        val email = "asha.rao@gmail.com"
        api.recordsInbox.mail(email, "cbc.pdf", "Haemoglobin: 13.5 g/dL (12-16)")
        api.recordsInbox.mail(email, "lipid.pdf", "Cholesterol: 180 mg/dL (100-200)")
        val page = openPage("gmail_sync") as SyncRecordsFromGmailActivity
        assertTrue(idleUntil { page.findViewById<android.view.View>(R.id.cl_sign_in)?.isShown == true })
        page.findViewById<android.view.View>(R.id.cl_sign_in).performClick()
        googleSignIn(page, email)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        assertTrue(idleUntil { app.peekNextStartedService() != null })
        val intent = app.nextStartedService
        assertEquals(DraleVioStatusForegroundService::class.java.name, intent.component?.className)
        val service = Robolectric.buildService(DraleVioStatusForegroundService::class.java, intent).create().startCommand(0, 1).get()
        val manager = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        assertTrue(idleUntil { shadowOf(service).isStoppedBySelf })
        assertEquals(1, manager.getNotification(2022).actions?.size)
        val records = api.records.docs.values.filter { "gmail" in it.tags }
        assertEquals(listOf("cbc.pdf", "lipid.pdf"), records.map { it.pages.single().name }.sorted())
    }
}
