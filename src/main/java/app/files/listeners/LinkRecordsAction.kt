/*
 * Action for LinkRecordsActivity that gathers document ids into the activity's linkedRecords and
 * then asks for confirmation through showConfirmPopup2. Switch 0 tracks an analytics event, takes
 * every loaded record and passes true. Any other value takes only records whose isSelected is true
 * and passes false. If linkRecords was never assigned, reading it throws
 * UninitializedPropertyAccessException; that exception is caught, and the action then does
 * nothing.
 */
package app.files.listeners

import app.analytics.AppUtils
import com.cysalix.eka.files.ui.activity.LinkRecordsActivity
import org.json.JSONObject

public class LinkRecordsAction (
    val activity: LinkRecordsActivity,
    val switch: Int
) : Function0 <Unit> {
    
    override fun invoke () {
        
        when (switch) {
            
            0 -> {
                
                val TAG = LinkRecordsActivity.DEFAULT_FLAG
                AppUtils.trackEvent (activity, "link_records_abha_clicks", JSONObject ().put ("type", "link_all_records"))
                // nothing to link while the records have not been loaded yet
                val linkRecords = try { activity.linkRecords } catch (e: UninitializedPropertyAccessException) { null }
                if (linkRecords != null) {
                    // Ids are added to activity.linkedRecords without clearing it first. Records
                    // with a null documentId are skipped.
                    val linkedRecords = activity.linkedRecords
                    linkRecords.forEach { record ->
                        record.documentId?.let {
                            linkedRecords.add (it)
                        }
                    }
                    activity.showConfirmPopup2 (linkedRecords, true)
                }
                
            }
            
            else -> {
                
                val TAG = LinkRecordsActivity.DEFAULT_FLAG
                
                // nothing to link while the records have not been loaded yet
                val linkRecords = try { activity.linkRecords } catch (e: UninitializedPropertyAccessException) { null }
                if (linkRecords != null) {
                    val linkedRecords = activity.linkedRecords
                    linkRecords.forEach { record ->
                        if (record.isSelected == true) {
                            record.documentId?.let {
                                linkedRecords.add (it)
                            }
                        }
                    }
                    activity.showConfirmPopup2 (linkedRecords, false)
                }
                
            }
            
            
        }
    }
}
