/*
 * Shows a bottom sheet listing the Cowin actions passed in through fragment arguments, leaving out
 * those flagged as cross-sell, with close and certificate rows that dismiss the sheet. onCreate
 * reads the arguments and onCreateView inflates the binding. onViewCreated then obtains the
 * CowinViewModel before wiring the observers and the list. A non-null PDF URI from pdfLoader is
 * passed to the view model's transferResponseLiveData. Each value on its transfer LiveData closes
 * the sheet and shows a success or failure toast, while its error LiveData either shows the
 * message or closes the sheet.
 */
package cowin.ui

import app.certificate.CacheViewModelFactory
import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.certificate.CowinViewModel
import app.certificate.PdfLoader
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import cowin.actions.BeneficiaryListener
import cowin.actions.CowinActionsAdapter
import dialogs.DottedDialogFragment
import com.cysalix.eka.BuildConfig
import com.cysalix.eka.R
import eka.care.cowin.databinding.FragmentCowinActionsBottomSheetBinding
import eka.care.cowin.model.response.CowinAction
import eka.care.cowin.model.response.VaccineBeneficiary
import java.io.File

class CowinActionsBottomSheet : BottomSheetDialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; the !! uses in initUI rely on initUI
     * being called from onViewCreated.
     */
    private var binding: FragmentCowinActionsBottomSheetBinding? = null
    internal lateinit var cowinViewModel: CowinViewModel
    internal lateinit var dottedDialogFragment: DottedDialogFragment

    internal var isInitialized = false

    lateinit var beneficiaryListener: BeneficiaryListener
    var beneficiary: VaccineBeneficiary? = null
    var source: String? = null
    internal var isLoaded = false
    private var certificateFile: File? = null
    private var certificateName: String? = null

    private var cowinActions: ArrayList<CowinAction>? = null
    private var cowinMenu: Boolean = false

    internal var benefRefId: String? = null
    private var benefName: String? = null
    /**
     * The factory lambda runs on first access, which happens when observeChanges subscribes to
     * pdfUri, so requireContext() is only called once the fragment is attached.
     */
    private val pdfLoader: PdfLoader by viewModels {
        CacheViewModelFactory(requireContext(), 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CommentDialogTheme)
        // With no arguments every field keeps its default: no actions, cowinMenu false and null
        // beneficiary id and name.
        arguments?.let { bundle ->
            cowinActions = bundle.getParcelableArrayList("cowin_actions")
            cowinMenu = bundle.getBoolean("cowin_menu")
            benefRefId = bundle.getString("benef_ref_id")
            benefName = bundle.getString("benef_name")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Opens fully expanded rather than at the peek height.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentCowinActionsBottomSheetBinding.inflate(layoutInflater, container, false)
            .also { binding = it }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive by the fragment.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assigned before observeChanges, which reads it; the ViewModel is scoped to this
        // fragment.
        cowinViewModel = ViewModelProvider(this).get(CowinViewModel::class.java)
        observeChanges()
        initUI()
    }

    private fun observeChanges() {
        try {
            // Any transfer value closes the sheet first; true picks the certificate text if a PDF
            // URI has set certificateName, otherwise the shared-success text, and anything else
            // shows the generic failure text.
            cowinViewModel.transfer.observe(this) { saved ->
                dismissAllowingStateLoss()
                if (saved == true) {
                    Toast.makeText(
                        requireContext(),
                        if (certificateName != null) getString(R.string.cowin_certificate_downloaded) else getString(
                            R.string.close_contact_shared_success
                        ),
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.cowin_something_went_wrong),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
            // The nullable cast lets a null error reach the else branch, so a null or empty error
            // closes the sheet without a toast.
            cowinViewModel.error.observe(this) { error ->
                if ((error as String?)?.isNotEmpty() == true) {
                    Toast.makeText(requireContext(), error, Toast.LENGTH_LONG).show()
                } else {
                    dismissAllowingStateLoss()
                }
            }
            // Null URIs are ignored; certificateName is set before the transfer so the later
            // transfer toast uses the certificate text.
            pdfLoader.pdfUri.observe(this) { uri ->
                uri?.let {
                    certificateName = getString(R.string.cowin_certificate_downloaded)
                    cowinViewModel.transferResponseLiveData(
                        getString(R.string.cowin_certificate_downloaded),
                        uri
                    )
                }
            }
        } catch (e: Exception) {
            // Failures while wiring observers are logged only in debug builds and otherwise
            // swallowed, leaving the observers after the failing one unregistered.
            if (BuildConfig.DEBUG) Log.e("log", "Exception in CowinActionsBottomSheet::observeChanges() = ", e)
        }
    }

    private fun initUI() {
        try {
            // The adapter gets this fragment together with the beneficiary and source, which must
            // be set on the fragment before its view is created.
            val adapter = CowinActionsAdapter(requireContext(), this, beneficiary, source)
            binding!!.rvCowinActionsList.adapter = adapter
            // Remove CrossSell
            adapter.submitList(cowinActions.orEmpty().filter { !it.crossSell })
            binding!!.llViewVaccineCert.setOnClickListener {
                this.dismissAllowingStateLoss()
            }
            binding!!.llDownloadCert.setOnClickListener {
                this.dismissAllowingStateLoss()
            }
            // In menu mode the view-certificate row and its separator are hidden, leaving the
            // download row and the action list.
            if (cowinMenu) {
                binding!!.llViewVaccineCert.visibility = View.GONE
                binding!!.viewCertSeparator.visibility = View.GONE
            }
            binding!!.ivClose.setOnClickListener { dismissAllowingStateLoss() }
        } catch (e: Exception) {
            if (BuildConfig.DEBUG) Log.e("log", "Exception in CowinActionsBottomSheet::initUI() = ", e)
        }
    }
}
