/*
 * Click listener for PDFFileUploadPreviewActivity. Switch 0 only closes the preview. Any other
 * value records a files_draft analytics event, opens EnterFileDetailsActivity with the PDF path,
 * and then closes the preview.
 */
package app.files.listeners

import android.content.Intent
import android.view.View
import app.analytics.AppUtils
import com.cysalix.eka.R.anim as AnimRes
import com.cysalix.eka.files.ui.activity.EnterFileDetailsActivity
import com.cysalix.eka.files.ui.activity.PDFFileUploadPreviewActivity
import org.json.JSONObject

public class PdfPreviewClickListener (
    val activity: PDFFileUploadPreviewActivity,
    val switch: Int
) : View.OnClickListener {
    
    override fun onClick (v: View) {
        
        when (switch) {
            
            0 -> {
    
                val TAG = PDFFileUploadPreviewActivity.defaultCode
                
                activity.finish ()
            }
            
            else -> {
    
                val TAG = PDFFileUploadPreviewActivity.defaultCode
                
                val analData = JSONObject ()
                analData.put ("type", "done")
                AppUtils.trackEvent (activity, "files_draft", analData)
                val intent = Intent (activity, EnterFileDetailsActivity::class.java)
                intent.apply {
                    // fileType is sent as the FileKind ordinal, so the receiver must read it as an
                    // Int that follows the same enum order.
                    putExtra ("fileType", FileKind.PDF.ordinal)
                    putExtra ("fileList", arrayListOf (activity.filePath))
                    putExtra ("clearActivityStack", activity.clearActivityStack)
                    // FLAG_ACTIVITY_FORWARD_RESULT hands this activity's result target on to
                    // EnterFileDetailsActivity, so a result set there reaches whoever started the
                    // preview.
                    flags = Intent.FLAG_ACTIVITY_FORWARD_RESULT
                }
                
                activity.startActivity (intent)
                activity.overridePendingTransition (AnimRes.slide_up, AnimRes.hold)
                activity.finish ()
            }
            
        }
        
    }
}
