/*
 * Shows a Uri through one of two preview functions, picked by the public constructor that built
 * the object. The order (uri, modifier, flags) leads to DocumentPreviewKt.ImagePreview, and the
 * order (modifier, uri, flags) leads to ComposeUtils.showUriImage.
 */
package app.gartelin

import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.composekit.ComposeSupport
import app.support.ComposeUtils

class UriPreviewContent private constructor(
    val mode: Int,
    val modifier: Modifier,
    val uri: Uri,
    val changedFlags: Int
) : (Composer, Int) -> Unit {

    constructor(modifier: Modifier, uri: Uri, changedFlags: Int) : this(1, modifier, uri, changedFlags)

    constructor(uri: Uri, modifier: Modifier, changedFlags: Int) : this(0, modifier, uri, changedFlags)

    /**
     * The changed argument is ignored. Both branches pass the stored flags with their lowest bit
     * set through updateChangedFlags.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (mode) {
            0 -> {
                DocumentPreviewKt.ImagePreview(
                    ComposeSupport.updateChangedFlags(changedFlags or 1),
                    composer,
                    modifier,
                    uri
                )
            }

            else -> {
                ComposeUtils.showUriImage(
                    ComposeSupport.updateChangedFlags(changedFlags or 1),
                    composer,
                    modifier,
                    uri
                )
            }
        }

    }

}
