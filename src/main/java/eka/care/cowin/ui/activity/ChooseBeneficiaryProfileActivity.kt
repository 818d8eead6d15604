/*
 * Lists the account's vaccination beneficiaries and opens CertificateViewerActivity once a
 * certificate URI becomes available. onCreate checks each required child view, builds a
 * MultiRoleHolder, sets the list to a one-column grid and starts loadBeneficiaries with the stored
 * token. Three observers then drive the screen: status shows the loader, pdfUri launches the
 * viewer, and error hides the loader and usually shows a toast. The viewer gets only a url in its
 * params JSON, so its claim panel stays hidden.
 */
package eka.care.cowin.ui.activity

import android.content.Intent
import org.json.JSONObject
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseActivity
import androidx.viewbinding.ViewBindings
import com.google.android.material.progressindicator.CircularProgressIndicator
import app.base.AppBridge
import app.cowin.callbacks.BeneficiaryItemDecoration
import com.cysalix.eka.R.layout as LayoutIds
import com.cysalix.eka.R.id as ViewIds
import app.common.MultiRoleHolder
import app.certificate.CertificateViewModel
import app.certificate.loadBeneficiaries

class ChooseBeneficiaryProfileActivity : BaseActivity() {

    lateinit var bind: MultiRoleHolder
    private val viewModel: CertificateViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(LayoutIds.activity_choose_beneficiary_profile, null, false)
        // Each required child is looked up in turn; the last id tried names the missing one
        var missingId = ViewIds.iv_back_arrow
        val backArrow = ViewBindings.findChildViewById<android.view.View>(view, missingId) as ImageView?
        if (backArrow != null) {
            missingId = ViewIds.linearLayout
            // linearLayout and linearLayoutCompat are only checked for presence; neither is passed
            // to the holder.
            if ((ViewBindings.findChildViewById<android.view.View>(view, missingId) as LinearLayout?) != null) {
                missingId = ViewIds.linearLayoutCompat
                if ((ViewBindings.findChildViewById<android.view.View>(view, missingId) as LinearLayoutCompat?) != null) {
                    missingId = ViewIds.progress_bar
                    val progressIndicator = ViewBindings.findChildViewById<android.view.View>(view, missingId) as CircularProgressIndicator?
                    if (progressIndicator != null) {
                        missingId = ViewIds.rv_cowin_beneficiaries
                        val beneficiariesList = ViewBindings.findChildViewById<android.view.View>(view, missingId) as RecyclerView?
                        if (beneficiariesList != null) {
                            // The holder takes the root, back arrow, progress indicator and list
                            // in that order; the code below reads them back as root, secondary and
                            // quaternary.
                            bind = MultiRoleHolder(
                                view as ConstraintLayout,
                                backArrow,
                                progressIndicator,
                                beneficiariesList,
                                16
                            )
                            setContentView(bind.root as ConstraintLayout)
                            bind.run {
                                (quaternary as RecyclerView).run {
                                    // A span count of 1 lays the grid out as a single vertical
                                    // column.
                                    val gridLayoutManager = GridLayoutManager(context, 1)
                                    this.layoutManager = gridLayoutManager
                                    addItemDecoration(BeneficiaryItemDecoration(this.context))
                                }
                                val authToken =
                                    (application as AppBridge).getValue("COWIN_AUTHTOKEN", "") as String? ?: ""
                                // The token falls back to an empty string when the lookup yields
                                // null, and the load starts before any observer below is attached.
                                viewModel.loadBeneficiaries(authToken)
                                (secondary as ImageView).setOnClickListener {
                                    finish()
                                }
                                // LiveData hands a new observer its latest value, so a result set
                                // while the load was starting still arrives here.
                                viewModel.error.observe(this@ChooseBeneficiaryProfileActivity, Observer {
                                    hideLoader()
                                    // Errors whose text contains "401", such as "HTTP 401", end
                                    // the loader without a toast; all other errors are shown as
                                    // given.
                                    if (!it.contains("401")) {
                                        Toast.makeText(
                                            this@ChooseBeneficiaryProfileActivity,
                                            it,
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }
                                })
                                viewModel.pdfUri.observe(this@ChooseBeneficiaryProfileActivity, Observer {
                                    // An empty URI is ignored. Otherwise the viewer starts first
                                    // and the loader is hidden afterwards.
                                    if (it.isNotEmpty()) {
                                        startActivity(
                                            Intent(
                                                this@ChooseBeneficiaryProfileActivity,
                                                CertificateViewerActivity::class.java
                                            )
                                                .putExtra("params", JSONObject().put("url", it).toString())
                                        )
                                        hideLoader()
                                    }
                                })

                                viewModel.status.observe(this@ChooseBeneficiaryProfileActivity, Observer {
                                    // A false status leaves the loader as it is; only the error
                                    // and pdfUri observers hide it.
                                    if (it) {
                                        showLoader()
                                    }
                                })

                            }
                            return
                        }
                    }
                }
            }
        }
        // Thrown only when a lookup above returned null; missingId names the view that was
        // missing.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

}
