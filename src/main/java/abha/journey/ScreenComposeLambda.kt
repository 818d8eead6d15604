/*
 * Stores the arguments for either ProfileScreen or FilesScreen in one shared set of slots and
 * renders the matching screen when invoke is called. The public constructors choose the mode, 0
 * for profile and 1 for files. The composable then casts the slots back to the types that mode
 * needs.
 */
package abha.journey

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import abha.auth.AbhaSettingsViewModel
import eka.care.uhi.data.remote.model.request.AbhaSettingsAutoLinkPref
import files.FilesScreen
import h0.q0_2
import profile.ProfileScreen
import app.files.viewmodel.RecordsViewModel

public class ScreenComposeLambda private constructor(
    private val mode: Int,
    private val onLinkClick: Function1<*, Unit>,
    private val onCloseClick: () -> Unit,
    private val onModifyClick: () -> Unit,
    private val onAbhaLockerClick: () -> Unit,
    private val onConsentPinClick: () -> Unit,
    private val onAbhaDelete: () -> Unit,
    private val content: Any,
    private val viewModel: ViewModel,
    private val flags: Int
) {

    /**
     * onClick through cameraLauncher fill the six callback slots in order, pickImagesFromGallery
     * goes into content and viewModel into viewModel. FilesScreen later receives them in the same
     * order they were passed here.
     */
    public constructor(
        onClick: Function1<*, Unit>,
        onShare: () -> Unit,
        onEditDocument: () -> Unit,
        scanDocument: () -> Unit,
        pickPdf: () -> Unit,
        cameraLauncher: () -> Unit,
        pickImagesFromGallery: () -> Unit,
        viewModel: RecordsViewModel,
        flags: Int
    ) : this(1, onClick, onShare, onEditDocument, scanDocument, pickPdf, cameraLauncher, pickImagesFromGallery, viewModel, flags)

    /**
     * content goes into the content slot, and onLinkClick, listed later here, moves to the first
     * callback slot.
     */
    public constructor(
        content: q0_2,
        abhaSettingsViewModel: AbhaSettingsViewModel,
        onCloseClick: () -> Unit,
        onModifyClick: () -> Unit,
        onAbhaLockerClick: () -> Unit,
        onConsentPinClick: () -> Unit,
        onLinkClick: (AbhaSettingsAutoLinkPref) -> Unit,
        onAbhaDelete: () -> Unit,
        flags: Int
    ) : this(0, onLinkClick, onCloseClick, onModifyClick, onAbhaLockerClick, onConsentPinClick, onAbhaDelete, content, abhaSettingsViewModel, flags)

    @Suppress("UNCHECKED_CAST")
    @Composable
    public fun invoke() {
        // The primary constructor is private, so the mode always matches the variant that filled
        // the slots and the casts below line up with it.
        when (this.mode) {
            0 -> {
                val content = this.content
                val viewModel = this.viewModel
                ProfileScreen(content as q0_2, viewModel as AbhaSettingsViewModel, this.onCloseClick, this.onModifyClick, this.onAbhaLockerClick, this.onConsentPinClick, this.onLinkClick as (AbhaSettingsAutoLinkPref) -> Unit, this.onAbhaDelete)
            }
            // Files variant: the callback slots hold the files screen actions
            else -> {
                val content2 = this.content
                val viewModel2 = this.viewModel
                FilesScreen(this.onLinkClick as (Any?) -> Unit, this.onCloseClick, this.onModifyClick, this.onAbhaLockerClick, this.onConsentPinClick, this.onAbhaDelete, content2 as () -> Unit, viewModel2 as RecordsViewModel)
            }
        }
    }
}
