/*
 * Handles a callback value for an OriginalFileFragment: with index 0 it shows the document at the
 * given position, and otherwise it posts m_2 to the main thread 300 ms later.
 */
package app.drarevo

import android.os.Handler
import android.os.Looper
import com.applovin.exoplayer2.ui.m_2
import com.bumptech.glide.Glide

class PreviewPageAction(private val owner: OriginalFileFragment, private val index: Int) :
    ValueCallback {

    override fun invoke(value: Any?): Any {

        when (index) {
            0 -> {
                // A non-Int value throws ClassCastException here, and a null one throws at a !!
                // below. When selectedDocIds is null, the stored type becomes null and the id
                // empty, yet the pager still moves.
                val position = value as Int?
                p("setting selected tile preview at pos = $position")
                owner.viewModel.lastDocumentType =
                    owner.viewModel.selectedDocIds?.get(position!!)?.assetUrl
                owner.viewModel.currentDocId =
                    owner.viewModel.selectedDocIds?.get(position!!)?.shareText.orEmpty()

                Glide.with(owner)
                    .load(owner.viewModel.lastDocumentType)
                    .apply(ImageOptions.defaults())
                    .into(owner.binding.photoView)

                owner.binding.pager.setCurrentItem(position!!, true)

            }
            else -> {
                val state = value as Boolean?
                Handler(Looper.getMainLooper()).postDelayed(m_2(owner, state), 300)
            }
        }
        return Unit
    }
}
