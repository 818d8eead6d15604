/*
 * Bottom sheet where the user picks how the file list is sorted, either by upload date or by
 * document date. onCreate reads ENCRYPTED_RECORDS_FLOW from the arguments, and that flag decides
 * which stored preference key onViewCreated reads. The saved choice is highlighted with the brand
 * background. Both rows get a SortOptionClickListener that carries this sheet, the previous
 * preference and a row index. The view binding exists only between onCreateView and onDestroyView.
 */
package app.drarevo

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.AppBridge
import app.databinding.FragmentFileSortOptionsBottomSheetBinding
import sorting.FileSortViewModel
import logging.LogConfig
import com.cysalix.eka.R as ResourceIds
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class FileSortOptionsBottomSheet : BottomSheetDialogFragment() {

    var _binding: FragmentFileSortOptionsBottomSheetBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null at those
     * times.
     */
    private val binding get() = _binding!!
    var sortViewModel: FileSortViewModel? = null
    var encryptedRecordsFlow = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, ResourceIds.style.CommentDialogTheme)
        // Missing arguments or a missing key give false, which selects the normal, non-encrypted
        // key.
        encryptedRecordsFlow = arguments?.getBoolean("ENCRYPTED_RECORDS_FLOW") ?: false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Opens the sheet fully expanded instead of at its peek height.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFileSortOptionsBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // Separate keys keep the choices of the encrypted and normal flows apart. The value is
            // cast to String?, so a stored non-string value would throw and be caught below.
            val previousSortPreference: String? =
                if (encryptedRecordsFlow) {
                    (requireActivity().application as AppBridge).getValue("ENCRYPTED_FILE_SORT_SELECTION","ut") as String?
                } else {
                    (requireActivity().application as AppBridge).getValue("FILE_SORT_SELECTION","ut") as String?
                }

            val sh = binding
            val cloDocument = sh.clDocumentDate
            val cloUpload = sh.clUploadDate
            // "ut" means the list is sorted by upload date
            val isSelected: Boolean = previousSortPreference == "ut"
            // Any value other than ut, including null, highlights the document-date row instead.
            if (isSelected) {
                // If the context is null, the background falls back to color value 0.
                cloUpload.setBackgroundColor(context?.getColor(ResourceIds.color.bg_brand_02) ?: 0)
            } else {
                cloDocument.setBackgroundColor(context?.getColor(ResourceIds.color.bg_brand_02) ?: 0)
            }


            // Index 0 marks the upload-date row and index 1 marks the document-date row.
            cloUpload.setOnClickListener(SortOptionClickListener(this, previousSortPreference,0))
            cloDocument.setOnClickListener(SortOptionClickListener(this, previousSortPreference,1))
        } catch (e: Exception) {
            // A failure during setup can leave the rows without a highlight or click handlers. It
            // is logged only when debug logging is enabled.
            if (LogConfig.debugLogEnabled) {
                Log.e("log", "Exception in FileSortOptionsBottomSheet::initUI() = ", e)
            }
        }
    }
}
