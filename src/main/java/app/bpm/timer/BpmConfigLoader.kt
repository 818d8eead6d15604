/*
 * Gets a ready camera provider and settles the session's Config when constructed. It blocks on the
 * provider future, then reads JSON stored under "bpm_config" through the application context cast
 * to AppBridge; a passed-in config wins, else the JSON is parsed with Gson, else a default Config
 * is built.
 */
package app.bpm.timer

import android.content.Context
import callbacks.BpmListener
import androidx.camera.core.Preview.SurfaceProvider
import androidx.camera.core.Camera
import androidx.camera.lifecycle.ProcessCameraProvider
import com.google.gson.Gson
import com.cysalix.bpm.core.Config
import app.base.AppBridge
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.ExecutionException

class BpmConfigLoader @Throws(InterruptedException::class, ExecutionException::class) constructor(
                      mContext: Context, val sessionId: String?,
                      val surfaceProvider: SurfaceProvider?,
                      val frameListener: Any,
                      var config: Config?,
                      val listener: BpmListener) {

    val context: Context
    val cameraProviderFuture: ListenableFuture<ProcessCameraProvider>
    val cameraProvider: ProcessCameraProvider
    var camera: Camera? = null

    companion object {
        val TAG: String? = BpmConfigLoader::class.simpleName
    }

    init {
        this.context = mContext

        cameraProviderFuture = ProcessCameraProvider.getInstance(mContext)
        // Blocks until the provider is ready; failures surface as the declared ExecutionException
        // or InterruptedException.
        cameraProvider = cameraProviderFuture.get()

        val sp = mContext.applicationContext as AppBridge
        var str = sp.getValue("bpm_config", "") as String?
        if (str == null) {
            str = ""
        }

        if (str != "" && config == null) {
            config = Gson().fromJson(str, Config::class.java)
        } else if (str == "" && config == null) {
            config = Config()
        }
    }

}
