/*
 * Shows the records of one care context in a list screen that closes its host activity on exit. On
 * view creation it reads the health ID, care context label, hip and care context ID from the
 * arguments, and asks the view model to start the fetch through submitAbhaOtp. The view model's
 * LiveData then drives the screen. loading shows or hides a blocking dotted dialog, consent fills
 * the adapter, and error closes the dialog and shows a toast.
 */
package app.abha.ui2

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.addCallback
import androidx.lifecycle.ViewModelProvider
import app.analytics.AppUtils
import app.binding.ListScreenBinding
import app.records.ui.RecordsAdapter
import dialogs.DottedDialogFragment
import abha.auth.HealthCareViewModel
import eka.care.uhi.data.remote.model.CareContextRecordData
import eka.care.uhi.data.remote.model.response.FetchRecordsResp
import app.abha.ui.RecordClickListener

class CareContextRecordsFragment : VisibilityAwareFragment(), RecordClickListener {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists; the observers below use viewLifecycleOwner so they stop at the same point.
     */
    private var binding: ListScreenBinding? = null
    private lateinit var adapter: RecordsAdapter
    private lateinit var viewModel: HealthCareViewModel
    /**
     * Holds the last loader dialog shown, so a later false loading value or an error can dismiss
     * it.
     */
    private var dottedDialog: DottedDialogFragment? = null
    private var healthId: String? = null
    private var careContext: String? = null
    private var hip: String? = null
    private var careContextId: String? = null

    /**
     * Reports a page view on each visibility change signalled by VisibilityAwareFragment, not once
     * per creation.
     */
    override fun onVisibleChanged() {
        AppUtils.trackPageView(requireContext(), "care_context_records", null)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = ListScreenBinding.inflate(inflater, container, false)

        // Scoped to the fragment rather than its view, so the same instance and its LiveData
        // outlive view recreation.
        viewModel = ViewModelProvider(this)[HealthCareViewModel::class.java]

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        healthId = arguments?.getString("healthId")
        careContext = arguments?.getString("care_context")
        hip = arguments?.getString("hip")
        careContextId = arguments?.getString("care_context_id")
        // The adapter gets this fragment as its RecordClickListener and is attached to the
        // recycler view below.
        adapter = RecordsAdapter(requireActivity(), this)

        // The fetch starts only when both hip and careContextId are non-empty; otherwise no
        // request is made and the list stays empty.
        if (!hip.isNullOrEmpty() && !careContextId.isNullOrEmpty()) {
            viewModel.submitAbhaOtp(careContextId!!, hip!!, healthId!!)
        }

        binding!!.apply {
            recyclerView.adapter = adapter

            // The icon, the action button and the back callback below all finish the whole
            // activity instead of popping this fragment.
            iconImage.setOnClickListener { activity?.finish() }

            // A null or empty label falls back to the fixed title.
            if (!careContext.isNullOrEmpty()) {
                messageText.text = careContext
            } else {
                messageText.text = "Care Context Documents"
            }

            actionButton.setOnClickListener { activity?.finish() }
        }

        // Tied to viewLifecycleOwner, so the callback is removed with the view and does not pile
        // up when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            activity?.finish()
        }

        // A true value shows a loader; false dismisses only the dialog held in dottedDialog.
        viewModel.loading.observe(viewLifecycleOwner) {
            if (it) {
                val fragmentManager = childFragmentManager
                // Every true emission shows a new dialog after dismissing any earlier one, so only
                // the latest one is on screen and dismissed on false.
                (dottedDialog ?: fragmentManager.findFragmentByTag("DOTTED_DIALOG_FRAGMENT") as? DottedDialogFragment)?.dismissAllowingStateLoss()
                dottedDialog = DottedDialogFragment().apply {
                    backgroundColor = Color.parseColor("#FFFFFF")
                    dimAmount = 1.0F
                    dotSize = 32
                    show(fragmentManager, "DOTTED_DIALOG_FRAGMENT")
                }
            } else {
                dottedDialog?.dismissAllowingStateLoss()
            }
        }

        // Each consent emission replaces the whole list contents.
        viewModel.consent.observe(viewLifecycleOwner) {
            getCareContDocuments(it, healthId!!, careContextId!!)
        }

        // Errors dismiss the loader directly, without waiting for loading to emit false, then show
        // the message as a long toast.
        viewModel.error.observe(viewLifecycleOwner) {
            dottedDialog?.dismissAllowingStateLoss()
            Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
        }

    }

    /** Lists the records of the care context that [response] returned (date, type, icon and their CTA). */
    private fun getCareContDocuments(response: FetchRecordsResp?, healthId: String, careContextId: String) {
        // A null response or null recordsList gives an empty list, which clears the adapter.
        adapter.submitList(response?.recordsList.orEmpty().map { CareContextRecordData(it.recordDate, it.recordType, it.cta, it.icon) })
    }
}
