/*
 * Binds one PropertiesItem to a row: its pgName goes into the name text view and its pgValues into
 * the description view, both found by id in the already inflated child layout.
 */
package app.assessment.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.cysalix.eka.R.id as ViewIds
import com.cysalix.eka.engagement.assessment.model.response.PropertiesItem
import android.widget.TextView

class PropertyItemView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet?,
    defStyleRes: Int,
) : ConstraintLayout(context, attributeSet, defStyleRes) {
    fun setData(item: PropertiesItem){
       findViewById<TextView>(ViewIds.tv_name).text=item.pgName
       findViewById<TextView>(ViewIds.tv_desc).text=item.pgValues
    }
}
