/*
 * Caches the five views of a profile card from the item layout once at construction, so binding
 * code can set name, avatar, ABHA address and linked icon without searching again; the layout must
 * contain every id.
 */
package adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.cysalix.eka.R

class ProfileViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val nameText: TextView
    val avatarImage: ImageView
    val cardView: ConstraintLayout
    val abhaAddressText: TextView
    val healthIdLinkedIcon: ImageView

    init {
        this.nameText = itemView.findViewById(R.id.tv_name)
        this.avatarImage = itemView.findViewById(R.id.img_avatar)
        this.cardView = itemView.findViewById(R.id.card_view)
        this.abhaAddressText = itemView.findViewById(R.id.tv_abha_address)
        this.healthIdLinkedIcon = itemView.findViewById(R.id.iv_health_id_linked)
    }
}
