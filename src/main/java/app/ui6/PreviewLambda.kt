// updateChangedFlags is published only for compiler-generated code.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui6

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.screens.FilePreviewScreen
import com.bumptech.glide.TopUpEmptyScreen

// For caseIndex 1, pdfUriString carries the user id, onClick the upload action
// and filePreviewList the empty-state top-up cards.
class PreviewLambda : (Composer, Int) -> Unit {
    /**
     * Fixed by the constructor used: 0 draws FilePreviewScreen, and any other value draws
     * TopUpEmptyScreen.
     */
    val caseIndex: Int
    val onBackClick: () -> Unit
    val onClick: () -> Unit
    /**
     * Handed to either screen unchanged; an empty list passes through without any check here.
     */
    val filePreviewList: List<Any?>
    val pdfUriString: String
    val changedFlags: Int

    /**
     * A callback as the first argument selects caseIndex 0, while the String-first overload below
     * selects 1, so argument order rather than names decides which screen is drawn.
     */
    constructor(
        onBackClick: () -> Unit,
        onClick: () -> Unit,
        filePreviewList: List<Any?>,
        pdfUriString: String,
        changedFlags: Int,
    ) {
        caseIndex = 0
        this.onBackClick = onBackClick
        this.onClick = onClick
        this.filePreviewList = filePreviewList
        this.pdfUriString = pdfUriString
        this.changedFlags = changedFlags
    }

    constructor(
        pdfUriString: String,
        onBackClick: () -> Unit,
        onClick: () -> Unit,
        filePreviewList: List<Any?>,
        changedFlags: Int,
    ) {
        caseIndex = 1
        this.pdfUriString = pdfUriString
        this.onBackClick = onBackClick
        this.onClick = onClick
        this.filePreviewList = filePreviewList
        this.changedFlags = changedFlags
    }

    /**
     * Both branches pass the same six arguments in the same order, with changedFlags plus bit 0
     * first, and both ignore the changed value given to invoke; only the called screen differs.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (caseIndex) {
            0 -> FilePreviewScreen(
                updateChangedFlags(changedFlags or 1),
                composer,
                onBackClick,
                onClick,
                pdfUriString,
                filePreviewList,
            )
            else -> TopUpEmptyScreen(
                updateChangedFlags(changedFlags or 1),
                composer,
                onBackClick,
                onClick,
                pdfUriString,
                filePreviewList,
            )
        }
    }
}
