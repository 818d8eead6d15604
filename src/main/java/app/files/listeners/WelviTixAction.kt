/*
 * Runs one of several actions for FileViewerWithWelviTixActivity, chosen by the integer case given
 * at construction. Case 0 returns a CacheViewModelFactory. Case 1 starts a Glide request based on
 * myFilesVM.lastDocumentType together with a WelviTixImageTarget. Case 2 reports a refused
 * permission with a toast. Any other case shows a permission message with a Settings action. Every
 * case except case 0 returns Unit.
 */
package app.files.listeners

import android.util.Log
import android.widget.Toast
import app.certificate.CacheViewModelFactory
import logging.LogConfig
import app.ui4.FooterClickListener
import com.bumptech.glide.Glide
import com.cysalix.eka.files.ui.activity.FileViewerWithWelviTixActivity

class WelviTixAction(
    private val activity: FileViewerWithWelviTixActivity, val case: Int ) : ( ) -> Any? {

    override fun invoke() : Any? {
        when( case ) {
            0 -> {
                // Built from the activity itself, whereas FileViewerAction's factory case passes
                // the application context.
                return CacheViewModelFactory( activity , 1 )
            }
            1-> {
                try {
                    val requestBuilder = Glide.c( activity ).h( activity ).g()
                        .D(activity.myFilesVM.lastDocumentType)
                    requestBuilder.B(
                            WelviTixImageTarget(
                                activity, 1
                            ), null,
                            requestBuilder
                            ,b9.e_2.a)
                } catch (e: Exception) {
                    // A failure while starting the load is logged in debug builds; the user
                    // sees a short toast.
                    if (LogConfig.isDebug)
                        Log.e("log", "Exception in FileViewerWithWelviTixActivity::shareImage() = ", e)
                    Toast.makeText(activity, "Unable to share image.", Toast.LENGTH_SHORT).show()
                }
                return Unit

            }
            2-> {
                Toast.makeText(activity, "Permissions not granted by the user.", Toast.LENGTH_SHORT).show()
                return Unit
            }
            else ->  {
                val snackbar = gc.k_2.f(activity.binding.welviTixActivityRootView, "Please enable permissions.", -2)
                // The Settings action uses FooterClickListener(activity, 0), the same listener the
                // permission snackbars of FileViewerAction and ViewTrendAction use.
                snackbar.g("Settings", FooterClickListener( activity, 0) )
                snackbar.h()
                return Unit
            }

        }
    }
}
