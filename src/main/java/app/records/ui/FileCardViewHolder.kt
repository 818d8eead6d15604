/*
 * Holds an encrypted record row's binding together with the adapter and context, so click actions
 * can reach them.
 */
package app.records.ui

import android.content.Context
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.bindings.EncryptedRecordItemBinding

class FileCardViewHolder(
    val adapter: RecordsAdapter,
    val context: Context,
    val binding: EncryptedRecordItemBinding
) : RecyclerView.ViewHolder(binding.root as CardView)
