/*
 * Opens the Gmail sign-in page for a signed-in user and presses back, then checks that a sign-in
 * nudge dialog appears instead of the page closing, and that the dialog's later option closes the
 * page.
 */
package com.cysalix.eka.files

import android.view.View
import app.abha.openPage
import com.cysalix.eka.R
import com.cysalix.eka.closeAll
import com.cysalix.eka.files.ui.activity.gmail_sync.SyncRecordsFromGmailActivity
import com.cysalix.eka.idleUntil
import com.cysalix.eka.signIn
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The nudge to sign in with Gmail (GmailSigninBottomSheet), which the Gmail sign-in page offers when the user leaves it. */
@RunWith(RobolectricTestRunner::class)
class GmailSignInNudgeTest {
    @After
    fun close() = closeAll()

    @Test
    fun leavingTheSignInPageOffersTheNudgeAndNotNowClosesThePage() {
        signIn("9738381616")
        val page = openPage("gmail_sync") as SyncRecordsFromGmailActivity
        // The sign-in card shows only once the page has loaded, so the back press waits for it.
        assertTrue(idleUntil { page.findViewById<View>(R.id.cl_sign_in)?.isShown == true })
        page.findViewById<View>(R.id.iv_back).performClick()
        idleUntil(1)
        // getLatestDialog returns the most recently shown dialog, here the one the back press
        // opened.
        val nudge = ShadowDialog.getLatestDialog()
        assertTrue(nudge.isShowing && nudge.findViewById<View>(R.id.cl_sign_in).isShown)
        nudge.findViewById<View>(R.id.tv_later).performClick()
        assertTrue(idleUntil(2) { page.isFinishing })
    }
}
