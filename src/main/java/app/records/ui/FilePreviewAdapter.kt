package app.records.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui2.ClickHandler
import com.bumptech.glide.Glide
import com.cysalix.eka.R
import com.cysalix.eka.base.model.MyFilePage

/**
 * The thumbnail strip under a file preview: one tile per page (a MyFilePage or a local File). Tapping a
 * tile selects it and posts its position to [selectedTilePosLiveData]; mode 1 logs the selection.
 */
class FilePreviewAdapter(
    val context: Context,
    val selectedTilePosLiveData: MutableLiveData<Int>,
    val mode: Int
) : ListAdapter<Any, FilePreviewAdapter.TileHolder>(object : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any) = oldItem === newItem
    override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
}) {
    var selectedPosition = 0

    // Read-only lists, so callers hand in their own List<MyFilePage> or List<File>.
    override fun submitList(list: List<Any>?) = super.submitList(list)
    override fun submitList(list: List<Any>?, commitCallback: Runnable?) = super.submitList(list, commitCallback)

    class TileHolder(val image: ImageView) : RecyclerView.ViewHolder(image)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        TileHolder(LayoutInflater.from(context).inflate(R.layout.file_preview_tile, parent, false) as ImageView)

    override fun onBindViewHolder(holder: TileHolder, position: Int) {
        val item = getItem(position)
        Glide.with(context).load(if (item is MyFilePage) item.assetUrl else item).into(holder.image)
        holder.image.isSelected = position == selectedPosition
        holder.image.alpha = if (position == selectedPosition) 1f else 0.5f
        holder.image.setOnClickListener(if (mode == 1) ClickHandler(position, this) else ClickHandler(this, position, 2))
    }
}
