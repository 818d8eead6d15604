/*
 * Holds the add-profile card's button, looked up once when the holder is created so binding code
 * can attach a click handler without repeated searches.
 */
package adapter

import android.view.View
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.cysalix.eka.R

class AddProfileViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val addProfileButton: Button
    init {
        itemView.findViewById<ConstraintLayout>(R.id.card_view)
        addProfileButton = itemView.findViewById<Button>(R.id.btn_add_profile)
    }
}
