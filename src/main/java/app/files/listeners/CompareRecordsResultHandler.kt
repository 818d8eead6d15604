/*
 * Turns the batch document result for CompareRecordsActivity into its file viewer. The first asset
 * URL of each document is appended to the activity's fileUrls, and the header, action button, tabs
 * and ViewPager2 on the activity's binding are then set up from those URLs. The flags
 * addDocDateFlow and viewRecordFlow choose which CompareRecordsActionHandler mode the action
 * button gets. Most of the state read or written here lives on the activity: fileUrls,
 * compareRecordsAdapter, tabPos, the dialog and the handlers.
 */
package app.files.listeners

import app.records.ui.FileViewerTabAdapter
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.Toast
import app.abha.ui2.ActionClickListener
import app.abha.ui2.TabPageListener
import app.abha.ui2.TabStyleListener
import com.google.android.material.tabs.TabLayout
import com.cysalix.eka.files.model.response.BatchDocsResponse
import com.cysalix.eka.files.ui.activity.CompareRecordsActivity
import app.drarevo.RemoteFileFragment
import logging.LogConfig
import app.resources3.StringResources
import app.dispatch6.DispatchRunnable

class CompareRecordsResultHandler(
    private val activity: CompareRecordsActivity,
    private val mode: Int
    ) : (Any?) -> Unit {

    /**
     * Mode 0 builds the viewer from a BatchDocsResponse and does nothing for a null result. Other
     * modes, and an error String, dismiss the progress dialog and show a centred error toast.
     */
    override fun invoke(it: Any?) {
        // An error String is mapped to 1, so it reaches the error branch whatever the mode; for
        // example, mode 0 with "timeout" shows the toast.
        when(if (it is String) 1 else mode){

            0 -> it?.let {
                // In mode 0 any non-null, non-String result must be a BatchDocsResponse, or this
                // cast throws before any UI work.
                val res = it as BatchDocsResponse

                // URLs are appended to the activity's own list, so anything it already held stays
                // there and also gets a page.
                val fileUrls = activity.fileUrls
                res.documents?.forEach { it_ ->
                    if (it_?.files.isNullOrEmpty().not()) {
                        // Only the first file of each document counts, and documents with null or
                        // empty files or a null assetUrl add nothing; documents with files [a, b],
                        // [] and [c] give fileUrls a, c.
                        val file = it_?.files?.get(0)
                        file?.assetUrl?.let { it1 ->
                            fileUrls.add(it1)
                        }
                    }
                }

                val message = "fileUrls = $fileUrls, fileUrls.size = ${fileUrls.size}"
                if (LogConfig.isEnabled) {
                    Log.d("log", message)
                }

                try {
                    with(activity) { with(binding) {
                        // addDocDateFlow is checked first, so it wins when both flags are set.
                        if (addDocDateFlow) {
                            tabLayout.visibility = View.GONE
                            headerText.visibility = View.GONE
                            actionButton.visibility = View.VISIBLE

                            actionButton.setText(getString(StringResources.add_date))
                            actionButton.setOnClickListener(CompareRecordsActionHandler(activity, 0))
                        } else if (viewRecordFlow) {
                            tabLayout.visibility = View.GONE
                            headerText.visibility = View.GONE
                            actionButton.visibility = View.VISIBLE

                            actionButton.setText(getString(StringResources.close))
                            actionButton.setOnClickListener(CompareRecordsActionHandler(activity, 1))
                        } else {
                            // Unlike the two flows above, this branch leaves tabLayout as it is
                            // and shows the header.
                            headerText.visibility = View.VISIBLE
                            actionButton.visibility = View.VISIBLE

                            actionButton.setText(getString(StringResources.close))
                            actionButton.setOnClickListener(CompareRecordsActionHandler(activity, 2))
                        }

                        backButton.setOnClickListener(ActionClickListener(activity, 15))

                        compareRecordsAdapter = FileViewerTabAdapter(
                            activity,
                            supportFragmentManager, lifecycle
                        )

                        // Keeps up to two pages on each side of the current one alive instead of
                        // recreating them.
                        viewPager.offscreenPageLimit = 2
                        viewPager.adapter = compareRecordsAdapter

                        // one page and one tab per file, tab labels start at 1
                        fileUrls.forEachIndexed { index, fileUrl ->

                            compareRecordsAdapter.fragments.add(RemoteFileFragment.newInstance(fileUrl))
                            // Called after every add so that the pager's item count follows the
                            // fragment list.
                            compareRecordsAdapter.notifyDataSetChanged()

                            val tab: TabLayout.Tab = tabLayout.newTab()
                            tabLayout.addTab(tab)

                            tab.setCustomView(compareRecordsAdapter.getTabView(index + 1))
                        }

                        // Five or more files make the tabs scrollable; up to four keep the default
                        // mode.
                        if (fileUrls.size > 4)
                            tabLayout.tabMode = TabLayout.MODE_SCROLLABLE

                        tabLayout.addOnTabSelectedListener(TabStyleListener(2, this, activity))
                        viewPager.registerOnPageChangeCallback(TabPageListener(this, 1))
                        // tabPos is read from the activity, and true asks for a smooth scroll.
                        viewPager.setCurrentItem(tabPos, true)

                        Handler(Looper.getMainLooper()).postDelayed(DispatchRunnable(
                            5, this, activity
                        ), 200)
                    }}

                } catch(e: Exception) {
                    if (LogConfig.isEnabled) {
                        Log.e("log", "Exception in initUI() = ", e)
                    }
                }

                // DispatchRunnable 14 (app.dispatch5) is posted even when the UI setup threw.
                activity.mainHandler.postDelayed(app.dispatch5.DispatchRunnable(activity, 14), 400)
            }

            else -> {
                // dottedDialog may be null; dismissAllowingStateLoss does not throw if the
                // activity has already saved its state.
                activity.dottedDialog?.dismissAllowingStateLoss()
                val toast = Toast.makeText(
                    activity,
                    activity.resources.getString(StringResources.common_error_msg),
                    Toast.LENGTH_LONG
                )
                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0)
                toast.show()
            }
        }
    }
}
