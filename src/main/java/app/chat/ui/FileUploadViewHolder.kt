/*
 * Holds the views of one file-upload row so that an adapter can set the file icon, name, size,
 * upload state, progress and divider without looking them up again.
 */
package app.chat.ui

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.cysalix.eka.R.id as ViewIds

/**
 * Every lookup runs once, at construction. If an id is absent from the layout, the non-null
 * property type makes construction throw NullPointerException.
 */
class FileUploadViewHolder(val rootView: View) : RecyclerView.ViewHolder(rootView) {
    val fileTypeIcon: ImageView = rootView.findViewById(ViewIds.img_file_type)
    val fileName: TextView = rootView.findViewById(ViewIds.tv_file_name)
    val fileSize: TextView = rootView.findViewById(ViewIds.tv_file_size)
    val uploadStateIcon: ImageView = rootView.findViewById(ViewIds.img_upload_state)
    val row: ConstraintLayout = rootView.findViewById(ViewIds.row)
    val uploadProgress: ProgressBar = rootView.findViewById(ViewIds.state_uploading)
    val divider: View = rootView.findViewById(ViewIds.divider)
}
