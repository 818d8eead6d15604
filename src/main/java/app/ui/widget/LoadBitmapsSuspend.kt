/*
 * Loads every image URL in the model through Glide and appends each decoded bitmap to a snapshot
 * list, so composables reading that list recompose as bitmaps arrive.
 */
package app.ui.widget

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.bumptech.glide.Glide
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.ImagesModel

suspend fun loadBitmaps(
    imagesModel: ImagesModel,
    context: Context,
    bitmaps: SnapshotStateList<Bitmap>,
) {
    // get() blocks the calling thread until each image is ready, so images load one at a time in
    // list order. A failed load throws out of get() and ends the loop.
    imagesModel.items.forEach { item ->
        val bitmap = Glide.with(context)
            .asBitmap()
            .load(item.url)
            .submit()
            .get()
        bitmaps.add(bitmap)
    }
}
