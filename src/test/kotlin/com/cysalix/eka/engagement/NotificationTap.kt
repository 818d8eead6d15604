package com.cysalix.eka.engagement

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.cysalix.eka.closeAll
import com.cysalix.eka.idleUntil
import com.cysalix.eka.open
import com.cysalix.eka.signIn
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A user signs in (unless [signedIn]), then taps a notification that opens [page] with [params]: the screen it opens. */
fun openFromNotification(page: String, mobile: String, params: String? = null, signedIn: Boolean = false): AppCompatActivity {
    if (!signedIn) signIn(mobile)
    closeAll()
    val app = RuntimeEnvironment.getApplication()
    // What earlier screens started is no part of this tap.
    while (shadowOf(app).nextStartedActivity != null) continue
    val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!.putExtra("pid", page).putExtra("params", params)
    val splash = open(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
    idleUntil(10) { shadowOf(splash).peekNextStartedActivity() != null }
    val next = shadowOf(splash).nextStartedActivity
    val screen = open(Class.forName(next.component!!.className).asSubclass(AppCompatActivity::class.java), next)
    idleUntil(3)
    return screen
}
