package app.records.ui

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.common.PagerItemBinding
import app.files.share.FileShareDataListener

/**
 * Page of a shared file in RecordsAdapter; the binding's root becomes itemView.
 */
class FileShareHolder(
    val context: Context,
    val fileShareDataListener: FileShareDataListener,
    val binding: PagerItemBinding
) : RecyclerView.ViewHolder(binding.root)
