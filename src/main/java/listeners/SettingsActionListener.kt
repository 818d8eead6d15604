package listeners

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View

/** Opens this app's page in the system settings, where its permissions are granted. kind is the number the caller builds it with. */
class SettingsActionListener(private val context: Context, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        context.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null)))
    }
}
