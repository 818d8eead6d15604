/*
 * A generic RecyclerView holder that keeps any ViewBinding together with its Context.
 */
package cowin.actions

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class ContextViewHolder(val context: Context, val data: ViewBinding) :
    RecyclerView.ViewHolder(data.root)
