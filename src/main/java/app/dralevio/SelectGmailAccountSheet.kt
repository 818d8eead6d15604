/*
 * Shows the synced Gmail accounts in a bottom sheet that opens fully expanded. getInstance puts
 * the accounts into the fragment arguments under "gmailAccounts" and sets the listener on the new
 * instance. onCreate reads the accounts back, and after the view exists initUI gives them and the
 * listener to a RecordsAdapter. The view binding exists only between onCreateView and
 * onDestroyView.
 */
package app.dralevio

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.analytics.AppUtils
import app.analytics.ClickThrottle
import app.cache.DataCacheStore
import app.files.viewmodel.FilesViewModel as DraleVioViewModel
import app.records.ui.RecordsAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cysalix.eka.BuildConfig
import com.cysalix.eka.R
import com.cysalix.eka.files.databinding.FragmentSelectGmailAccountBottomSheetBinding
import com.cysalix.eka.files.model.response.SyncedGmailAccount
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectGmailAccountSheet : BottomSheetDialogFragment() {
    private lateinit var draleVioVM: DraleVioViewModel
    /**
     * Set only through getInstance and passed unchanged to the adapter, so it may be null.
     */
    internal var listener: DataCacheStore? = null
    private var _binding: FragmentSelectGmailAccountBottomSheetBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView, while
     * _binding is null.
     */
    private val binding get() = _binding!!

    private var gmailAccounts: ArrayList<SyncedGmailAccount>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        draleVioVM = ViewModelProvider(this)[DraleVioViewModel::class.java]
        arguments?.let {
            // If there are no arguments or the key is missing, gmailAccounts stays null and the
            // adapter is given a null list.
            gmailAccounts = it.getParcelableArrayList("gmailAccounts")
        }
        setStyle(STYLE_NORMAL, R.style.CommentDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        val bottomSheetBehavior = dialog.behavior
        // Opens the sheet at full height instead of its partly shown state.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding =
            FragmentSelectGmailAccountBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding with the view, because the fragment can outlive its view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppUtils.trackPageView(requireContext(), "select_gmail_account_bottom_sheet", null)
        // Each step has its own try, so a failure in observeChanges does not stop initUI.
        // Exceptions are logged only in debug builds and are otherwise ignored.
        try {
            observeChanges()
        } catch (e: Exception) {
            if (BuildConfig.DEBUG) Log.e("log", "Exception in observeChanges() = ", e)
        }
        try {
            initUI()
        } catch (e: Exception) {
            if (BuildConfig.DEBUG) Log.e("log", "Exception in initUI() = ", e)
        }
    }

    private fun observeChanges() {
        // Tied to viewLifecycleOwner, so observation ends when the view is destroyed.
        draleVioVM.getLoading.observe(viewLifecycleOwner) {
        }
    }

    private fun initUI() {
        val adapter = RecordsAdapter(requireContext(), listener)
        binding.rvGmailAccounts.adapter = adapter
        adapter.submitList(gmailAccounts)

        binding.llAddAnotherGmail.setOnClickListener(ClickThrottle {

        })
    }

    companion object {
        fun getInstance(
            gmailAccounts: ArrayList<SyncedGmailAccount>,
            listener: DataCacheStore? = null,
        ): SelectGmailAccountSheet {
            val dialog = SelectGmailAccountSheet()
            dialog.listener = listener
            val bundle = Bundle()
            // The same key that onCreate reads back.
            bundle.putParcelableArrayList("gmailAccounts", gmailAccounts)
            dialog.arguments = bundle
            return dialog
        }
    }
}
