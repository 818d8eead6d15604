/*
 * Result callback for LinkRecordsActivity in which switch decides how data is cast and handled.
 * Switch 0 shows or dismisses a loading sheet from a Boolean, and 1 loads a BatchDocsResponse into
 * the list with every record preselected. Switch 2 adds unlinked documents to records and asks the
 * view model to delete them. Switch 3 shows the success state and closes the screen after a delay,
 * and any other value toasts a String message. Each branch casts data to the type it expects, so
 * data of the wrong type throws ClassCastException. Every call returns Unit.
 */
package app.files.listeners

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import app.analytics.AppUtils
import app.callbacks.StaticHelpers
import app.resources3.StringResources
import com.cysalix.eka.files.model.response.BatchDocsResponse
import com.cysalix.eka.files.model.response.UnlinkedDocsResp
import com.cysalix.eka.files.model.response.DocumentDetails
import com.cysalix.eka.files.ui.activity.LinkRecordsActivity
import org.json.JSONObject

@Suppress ("DEPRECATION")
public class LinkRecordsCallback (
    val activity: LinkRecordsActivity,
    val switch: Int
) : Function1 <Any?, Any> {
    
    override fun invoke (data: Any?): Any {
        val TAG = LinkRecordsActivity.DEFAULT_FLAG
        
        when (switch) {
            
            0 -> {
                // A true value creates and shows the dotted sheet and keeps it in dialogHelper, so
                // that a later false call can dismiss it. dismissAllowingStateLoss allows that
                // dismissal even after the activity state has been saved.
                if (data as Boolean) {
                    val fragmentManager = activity.supportFragmentManager
                    val dialog = StaticHelpers.createSheet (fragmentManager)
                    dialog.apply {
                        backgroundColor = Color.parseColor ("#FFFFFF")
                        backgroundAlpha = 1f
                        dotSize = 32
                    }
                        .show (fragmentManager, "DOTTED_DIALOG_FRAGMENT")
                    activity.dialogHelper = dialog
                }
                else {
                    
                    activity.dialogHelper?.dismissAllowingStateLoss ()
                    
                }
            }
            
            1 -> {
                
                (data as BatchDocsResponse?)?.let {
                    // A null response skips this branch. Every record then starts with isSelected
                    // set to true, so LinkRecordsAction's selected-only branch takes all of them
                    // unless some are changed afterwards.
                    activity.linkRecords = it.documents as MutableList <DocumentDetails>
                    activity.linkRecords.forEach { d ->
                        d.isSelected = true
                    }
                    activity.linkRecordsAdapter.submitList (activity.linkRecords)
                }
                
            }
            
            2 -> {
                
                (data as UnlinkedDocsResp).let {
                    // A null or empty list does nothing. Otherwise the count shown in the title is
                    // the size of this batch, not the total in records.
                    if (it.unlinkedDocs?.isNotEmpty () == true) {
                        for (record in it.unlinkedDocs) {
                            activity.records.add (record)
                        }
                        activity.binding.extraBytes.text = activity.getString (StringResources.link_medical_records_title, it.unlinkedDocs.size.toString ())
                        
                        activity.viewModel.deleteDocuments (docsToDelete = it.unlinkedDocs)
                    }
                }
                
            }
            
            3 -> {
                
                (data as Boolean).let {
                    
                    AppUtils.trackPageView (activity, "link_records_abha_success", null)
                    AppUtils.trackEvent (activity, "link_records_abha_success_count", JSONObject ().put ("count", activity.linkedRecords.size))
                    activity.binding.fileViewPager.visibility = View.GONE
                    activity.binding.documentName.text = activity.getString (StringResources.link_success, activity.linkedRecords.size.toString ())
                    activity.binding.progressBar.visibility = View.VISIBLE
                    
                    // Closes the activity 2000 ms after showing the success text. The Boolean
                    // value itself is never read.
                    Handler (Looper.getMainLooper ()).postDelayed ({
                        activity.finish ()
                    }, 2000)
                }
                
            }
            
            else -> {
                
                (data as String).let {
                    Toast.makeText (activity, it, Toast.LENGTH_LONG).show ()
                }
                
            }
            
        }
        
        return Unit
    }
}
