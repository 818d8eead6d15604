/*
 * When mode is 0, applies the result of an encrypted-records fetch to the home screen; for any
 * other mode, shows an error string instead. For records, it stops the pull-to-refresh spinner and
 * switches between the empty state and the records list. It then fills the banner card from the
 * first banner and re-enables the four tabs. A null response counts as having no documents and no
 * banners.
 */
package app.jalletor

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.Toast
import com.cysalix.eka.files.model.EncryptedRecords
import com.cysalix.eka.files.ui.activity.secret_locker.JalleTorHomeActivity
import dispatch.DispatchRunnable
import filesort.FilterType
import logging.LogConfig as DebugConfig

class JalleTorHomeCallback(
    private val activity: JalleTorHomeActivity,
    // 0 handles the loaded records, any other value an error message
    private val mode: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (mode == 0) {
            val records = value as EncryptedRecords?
            val logMessage = "encryptedRecordsResp = $records"
            if (DebugConfig.enabled) {
                Log.d("log", logMessage)
            }

            val binding = activity.binding

            binding.viewOption.isRefreshing = false

            val docs = records?.encryptedDocs
            if (docs.isNullOrEmpty()) {

                // On an empty result, the ALL filter hides llMedicalHistory, and any other filter
                // keeps it visible.
                if (activity.selectedFilterType == FilterType.ALL.type) {
                    binding.llMedicalHistory.visibility = View.GONE
                } else {
                    binding.llMedicalHistory.visibility = View.VISIBLE
                }

                binding.cgNotHaving.tertiary.visibility = View.VISIBLE
                binding.flSaResult.visibility = View.GONE
                binding.rvDoctors.visibility = View.GONE
                binding.cgSymptoms.container.visibility = View.GONE
                binding.shimmerLayout.c()
                binding.shimmerLayout.visibility = View.GONE
            } else {
                binding.rvDoctors.visibility = View.VISIBLE
                // The list is made visible but fully transparent, and its alpha stays 0 here.
                binding.rvDoctors.alpha = 0f
                binding.flSaResult.visibility = View.VISIBLE
                binding.cgNotHaving.tertiary.visibility = View.GONE
                binding.llMedicalHistory.visibility = View.VISIBLE

                val adapter = activity.encryptedRecordsAdapter
                adapter.submitList(records?.encryptedDocs)

                // After the list is submitted, DispatchRunnable mode 20 runs on the main thread
                // after 4000 / 20 = 200 ms.
                Handler(Looper.getMainLooper()).postDelayed(
                    DispatchRunnable(activity, 20),
                    4000 / 20L
                )
            }

            val banners = records?.banners
            if (banners.isNullOrEmpty()) {
                val bannerBinding = binding.cgHaving
                bannerBinding.bannerCard.visibility = View.GONE
            } else {
                val bannerBinding = binding.cgHaving
                bannerBinding.bannerCard.visibility = View.VISIBLE

                // Only the first banner is shown, and any later entries are ignored.
                val banner = records?.banners?.get(0)
                bannerBinding.bannerTitle.text = banner?.title
                bannerBinding.bannerBody.text = banner?.body

                com.bumptech.glide.b_2.c(activity)
                    .h(activity)
                    .m(banner?.image)
                    .C(bannerBinding.bannerImage)
            }

            // These lines run after both record branches, once the views have been switched.
            binding.tvAbsent.isEnabled = true
            binding.tvSymptoms.isEnabled = true
            binding.tvMedHistory.isEnabled = true
            binding.tvPresent.isEnabled = true

            return
        }

        // A value that is neither null nor a String throws ClassCastException here.
        val message = value as String?
        val binding = activity.binding

        // The spinner is stopped on the error path as well as the records path.
        binding.viewOption.isRefreshing = false

        Toast.makeText(activity, message, Toast.LENGTH_LONG).apply {
            setGravity(Gravity.CENTER, 0, 0)
            show()
        }
    }
}
