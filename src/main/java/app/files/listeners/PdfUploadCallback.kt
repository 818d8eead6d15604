/*
 * Upload result callback for PDFFileUploadPreviewActivity. Switch 0 takes a FileUploadResponse,
 * shows a success toast near the top of the screen and closes the activity. Any other value takes
 * a String error, shows a fixed failure toast and leaves the activity open. Both branches return
 * Unit.
 */
package app.files.listeners

import android.util.Log
import android.view.Gravity
import android.widget.Toast
import logging.LogConfig
import app.resources3.StringResources
import com.cysalix.eka.base.model.FileUploadResponse
import com.cysalix.eka.files.ui.activity.PDFFileUploadPreviewActivity

@Suppress ("DEPRECATION")
public class PdfUploadCallback (
val activity: PDFFileUploadPreviewActivity,
val switch: Int
) : Function1 <Any?, Any> {
    
    override fun invoke (data: Any?): Any {
        
        when (switch) {
            
            0 -> {
                // The cast only checks the type and throws ClassCastException on a mismatch. The
                // response itself is never read.
                data as FileUploadResponse
                val TAG = PDFFileUploadPreviewActivity.defaultCode
                
                if (LogConfig.debugLogEnabled) Log.d ("log", "pdf file uploaded successfully")
    
                val toast = Toast.makeText (activity, activity.resources.getString (StringResources.upload_success), Toast.LENGTH_LONG)
                toast.setGravity (Gravity.TOP, 0, 500)
                toast.show ()
                activity.finish ()
            }
            
            else -> {
                data as String
                val TAG = PDFFileUploadPreviewActivity.defaultCode
                
                Toast.makeText (activity, "Something went wrong!", Toast.LENGTH_LONG).show ()
            }
            
        }
        
        return Unit
    }
    
}
