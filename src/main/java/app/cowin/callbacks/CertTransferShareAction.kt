/*
 * Carries out one of three ways of sending the certificate transfer request text, chosen by
 * action: 0 sends shareText through WhatsApp, 1 opens an SMS composer with it, and any other value
 * opens the system share chooser. Each branch runs inside the activity via apply, so shareText,
 * packageManager and startActivity resolve against that activity. Each branch also records a
 * "cowin_clicks" analytics event with its own type. Exceptions are caught per branch and logged
 * only in debug builds, so a failed launch leaves the screen unchanged.
 */
package app.cowin.callbacks

import app.analytics.AppUtils
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.widget.Toast
import com.cysalix.eka.BuildConfig
import eka.care.cowin.ui.activity.SendCertTransferRequestActivity
import org.json.JSONObject

/**
 * Implements Function0<Unit> so it can be passed wherever a no-argument callback is expected, and
 * action is fixed when it is constructed.
 */
class CertTransferShareAction(private val activity: SendCertTransferRequestActivity, private val action: Int) : Function0<Unit> {

    override fun invoke() {
        when (action) {
            0 -> {
                activity.apply {
                    try {
                        val url = "https://api.whatsapp.com/send?text=${shareText}"
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(url)
                        // setPackage limits the VIEW intent to the WhatsApp package, so
                        // resolveActivity returns null when WhatsApp is not installed instead of
                        // falling back to a browser.
                        intent.setPackage("com.whatsapp")
                        if (intent.resolveActivity(packageManager) != null) {
                            startActivity(intent)
                        } else {
                            val toast = Toast.makeText(
                                this,
                                "whatsapp not installed please install whatsapp",
                                Toast.LENGTH_LONG
                            )
                            toast.show()
                        }
                        // Tracking runs after both the launch and the toast, so a click is
                        // recorded even when only the "not installed" toast appeared.
                        AppUtils.trackEvent(activity, "cowin_clicks", JSONObject().apply {
                            put("type", "send_transfer_req_whatsapp_click")
                        })
                    } catch (e: Exception) {
                        if (BuildConfig.DEBUG)
                            Log.e("log", "Exception in whatsappClick = ", e)
                    }
                }
            }

            1 -> {
                activity.apply {
                    try {
                        // ACTION_SENDTO with the bare "sms:" scheme matches only messaging apps,
                        // and the URI names no recipient, so the text goes in the "sms_body"
                        // extra.
                        val intent = Intent(Intent.ACTION_SENDTO,Uri.parse("sms:"))
                        intent.putExtra("sms_body",shareText)
                        if (intent.resolveActivity(packageManager) != null) {
                            startActivity(intent)
                        } else {
                            val toast = Toast.makeText(
                                this,
                                "Could not find default SMS app",
                                Toast.LENGTH_LONG
                            )
                            toast.show()
                        }
                        AppUtils.trackEvent(activity, "cowin_clicks", JSONObject().apply {
                            put("type", "send_transfer_req_sms_click")
                        })
                    } catch (e: Exception) {
                        if (BuildConfig.DEBUG)
                            Log.e("log", "Exception in SMSClick = ", e)
                    }
                }
            }

            else -> {
                activity.apply {
                    try {

                        val shareIntent = Intent()
                        shareIntent.action = Intent.ACTION_SEND
                        shareIntent.type = "text/plain"
                        shareIntent.putExtra(Intent.EXTRA_TEXT, shareText)
                        // There is no resolveActivity check here because the chooser handles the
                        // case of no matching app itself, and a null title leaves the system's
                        // default heading.
                        startActivity(Intent.createChooser(shareIntent, null))
                        AppUtils.trackEvent(activity, "cowin_clicks", JSONObject().apply {
                            put("type", "send_transfer_req_share_click")
                        })
                    } catch (e: Exception) {
                        if (BuildConfig.DEBUG)
                            Log.e("log", "Exception in ShareClick = ", e)
                    }
                }
            }
        }
    }
}
