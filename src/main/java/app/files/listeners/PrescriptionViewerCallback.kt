/*
 * Feeds results into the prescription viewer according to the branch chosen at construction.
 * Branch 0 loads a PDF from a Uri into the viewer. Branch 1 closes the loading dialog and shows
 * banners in a paging list above the viewer. Any other branch closes the dialog and shows a
 * generic error toast.
 */
package app.files.listeners

import android.net.Uri
import android.view.Gravity
import android.view.View
import android.widget.Toast
import app.records.ui.MultiViewAdapter
import app.resources3.StringResources
import app.analytics.AppUtils
import com.cysalix.eka.files.model.response.PrescriptionBannersResp
import com.cysalix.eka.files.ui.activity.PrescriptionViewerActivity

class PrescriptionViewerCallback(
    private val activity: PrescriptionViewerActivity,
    private val branch: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (branch) {
            0 -> {
                val uri = p1 as Uri
                // Keeps the local file because the share action in PrescriptionViewerClickListener
                // reads pdfFile.
                activity.pdfFile = AppUtils.uriToFile(uri)
                // The !! throws if uriToFile returns null.
                activity.binding.pdfViewer.loadFile(activity.pdfFile!!)
                // With a prescriptionId, the viewer is left for branch 1 to reveal once banners
                // arrive.
                if (activity.prescriptionId == null) {
                    activity.binding.pdfViewer.visibility = View.VISIBLE
                }
            }
            1 -> {
                val bannerResp = p1 as PrescriptionBannersResp?
                activity.loadingDialog?.dismissAllowingStateLoss()
                activity.binding.recyclerView.visibility = View.VISIBLE
                // A new adapter is created on each call and stored both on the activity and on the
                // RecyclerView.
                activity.prescriptionBannerAdapter = MultiViewAdapter(activity).also {
                    activity.binding.recyclerView.adapter = it
                }
                // The snap helper makes each fling settle on one banner. Attaching throws
                // IllegalStateException if the RecyclerView already has a fling listener.
                androidx.recyclerview.widget.PagerSnapHelper().attachToRecyclerView(activity.binding.recyclerView)
                activity.binding.pdfViewer.visibility = View.VISIBLE
                // With a null response the list is shown with an empty adapter.
                if (bannerResp != null) {
                    activity.prescriptionBannerAdapter.submitList(bannerResp.banners)
                }
            }
            else -> {
                val errorMsg = p1 as String
                activity.loadingDialog?.dismissAllowingStateLoss()
                Toast.makeText(
                    activity,
                    activity.resources.getString(StringResources.common_error_msg),
                    Toast.LENGTH_LONG
                ).apply {
                    // The toast is placed at the top, 500 pixels down. Android ignores this on
                    // text toasts for apps targeting Android 11 or later.
                    setGravity(Gravity.TOP, 0, 500)
                    show()
                }
            }
        }
    }
}
