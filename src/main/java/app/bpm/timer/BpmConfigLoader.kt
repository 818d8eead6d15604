package app.bpm.timer

import android.content.Context
import callbacks.BpmListener
import camera.CameraSelection
import camerasession.BoundCamera
import camerasession.CameraProviderAccess
import com.google.gson.Gson
import com.cysalix.bpm.core.Config
import app.base.AppBridge as IAmCommon
import futures.PendingResult
import signal.ChannelValue
import java.util.concurrent.ExecutionException

/**
 * The declared exceptions come from the holder.get() call made during init.
 */
class BpmConfigLoader @Throws(InterruptedException::class, ExecutionException::class) constructor(
                      mContext: Context, val key: String?,
                      val provider: CameraSelection?,
                      val redChannelValue: ChannelValue,
                      var config: Config?,
                      val listener: BpmListener) {

    val context: Context
    val holder: PendingResult<*>
    val manager: CameraProviderAccess
    var store: BoundCamera? = null

    companion object {
        val TAG: String? = BpmConfigLoader::class.simpleName
    }

    init {
        this.context = mContext

        holder = CameraProviderAccess.getInstance(mContext)
        manager = holder.get() as CameraProviderAccess

        val sp = mContext.applicationContext as IAmCommon
        // A missing stored value is treated the same as an empty one.
        var str = sp.getValue("bpm_config", "") as String?
        if (str == null) {
            str = ""
        }

        // A config passed in always wins; otherwise the stored JSON is parsed, or a default Config
        // is used when nothing is stored.
        if (str != "" && config == null) {
            config = Gson().fromJson(str, Config::class.java)
        } else if (str == "" && config == null) {
            config = Config()
        }
    }

}
