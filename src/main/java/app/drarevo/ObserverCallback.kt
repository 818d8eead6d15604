/*
 * Applies one observed value to a SearchDocumentsFragment, with type choosing how p1 is read: 0 as
 * a file search result, 1 as a string that only stops the shimmer, and any other value as a
 * Boolean for hasItems. A non-empty result fills the owner's list and adapter before the dotted
 * dialog is scheduled, while a null or empty one hides the shimmer and shows first.
 */
package app.drarevo

import android.util.Log
import logging.LogConfig.enabled as DEV_MODE
import android.view.View
import com.cysalix.eka.files.model.MyFileData
import com.facebook.shimmer.ShimmerFrameLayout

class ObserverCallback(
    private val owner: SearchDocumentsFragment,
    private val type: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                val it = p1 as List<MyFileData>?
                if (DEV_MODE) {
                    Log.d("log", "In observeChanges(), myFiles search result = $it")
                }

                if (!it.isNullOrEmpty()) {
                    owner.myFileList = it as MutableList<MyFileData>
                    owner.searchDocumentsAdapter.submitList(it as List<Any>)
                    // Runs 200 ms later on mainHandler, after submitList has already been called.
                    owner.mainHandler.postDelayed({ owner.showDottedDialogAndLoad() }, 200)
                } else {
                    with(owner.binding!!) {
                        (third as ShimmerFrameLayout).stopShimmer()
                        third.visibility = View.GONE
                        recyclerView.alpha = 0F
                        first.visibility = View.VISIBLE
                    }
                }
            }

            1 -> {
                p1 as String?
                with(owner.binding!!) {
                    (third as ShimmerFrameLayout).stopShimmer()
                    third.visibility = View.GONE
                }
            }

            else -> {
                // A null value counts as false, and hasItems changes 300 ms later.
                val it = p1 as Boolean?
                owner.mainHandler.postDelayed({ owner.hasItems = it == true }, 300)
            }
        }
    }
}
