/*
 * Handles taps on the welcome screen, with mode picking the button: 0 closes the activity, 1 opens
 * the learn-more screen, and any other value starts key generation. Key generation records an
 * analytics event, draws twelve words from the word list, shuffles them and shows a progress
 * dialog. After 1.5 seconds it posts a DispatchTask to the main thread, carrying the activity, the
 * words and the dialog. This listener never dismisses the dialog itself; that is left to the
 * posted task.
 */
package app.jalletor

import app.analytics.AppUtils
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import com.cysalix.eka.files.ui.activity.secret_locker.JalleTorLearnMoreActivity
import com.cysalix.eka.files.ui.activity.secret_locker.JalleTorWelcomeActivity
import app.ads.CommonUtils
import app.ui3.ProgressDialogFragment
import org.json.JSONObject
import com.cysalix.eka.R as ResourceIds
import app.dispatch4.DispatchTask
import app.words.WordList
import java.security.SecureRandom
import kotlin.random.Random
import kotlin.random.asKotlinRandom

class JalleTorWelcomeClickListener(
    val activity: JalleTorWelcomeActivity,
    val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            // Mode 0 only closes the screen, returning to whatever lies under it in the task.
            0 -> {
                activity.finish()
            }

            1 -> {
                AppUtils.trackEvent(
                    activity,
                    "secret_locker_intro_page_clicks",
                    JSONObject().apply { put("type", "learn_more") })
                activity.startActivity(
                    Intent(
                        activity,
                        JalleTorLearnMoreActivity::class.java
                    )
                )
                // This must follow startActivity. The new screen slides up while this one holds
                // still beneath it.
                activity.overridePendingTransition(
                    ResourceIds.anim.slide_up,
                    ResourceIds.anim.hold
                )
            }

            else -> {
                AppUtils.trackEvent(
                    activity,
                    "secret_locker_intro_page_clicks",
                    JSONObject().apply { put("type", "generate_key") })
                // One generator feeds every draw and also the shuffle below.
                val random: Random = SecureRandom().asKotlinRandom()
                // Twelve words picked from the word list form the key
                val srcList: List<String> =
                    listOf(
                        CommonUtils.firstOf(
                            random,
                            WordList.WORDS
                        ),
                        CommonUtils.firstOf(
                            random,
                            WordList.WORDS
                        ),
                        CommonUtils.firstOf(
                            random,
                            WordList.WORDS
                        ),
                        CommonUtils.firstOf(
                            random,
                            WordList.WORDS
                        ),
                        CommonUtils.firstOf(
                            random,
                            WordList.WORDS
                        ),
                        CommonUtils.firstOf(
                            random,
                            WordList.WORDS
                        ),
                        CommonUtils.firstOf(
                            random,
                            WordList.WORDS
                        ),
                        CommonUtils.firstOf(
                            random,
                            WordList.WORDS
                        ),
                        CommonUtils.firstOf(
                            random,
                            WordList.WORDS
                        ),
                        CommonUtils.firstOf(
                            random,
                            WordList.WORDS
                        ),
                        CommonUtils.firstOf(
                            random,
                            WordList.WORDS
                        ),
                        CommonUtils.firstOf(
                            random,
                            WordList.WORDS
                        )
                    ) as List<String>
                // Shuffling with the same generator puts the twelve drawn words in a random order
                // before they are used.
                val words = srcList.shuffled(random)
                val mMessage = activity.getString(ResourceIds.string.gen_key_progress_txt)
                val progressFragment = ProgressDialogFragment()
                // The text is passed as the "message" argument, and the bundle is attached before
                // show so it is in place when the dialog is created.
                val bundle = Bundle()
                bundle.putString("message", mMessage)
                progressFragment.arguments = bundle
                progressFragment.show(
                    activity.supportFragmentManager,
                    "custom_progress_dialog"
                )
                // The 1500 ms delay keeps the progress dialog on screen before the task runs.
                // Posting to the main looper makes the task run on the UI thread.
                Handler(Looper.getMainLooper())
                    .postDelayed(
                        DispatchTask(
                            activity,
                            words,
                            progressFragment,
                            3
                        ), 1500
                    )
            }
        }
    }
}
