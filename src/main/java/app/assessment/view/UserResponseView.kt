/*
 * Shows one ResponsesItem as a heading, a sub-heading and a RecyclerView list of its items, with
 * each child view looked up by id.
 */
package app.assessment.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.cysalix.eka.R.id as ViewIds
import com.cysalix.eka.engagement.assessment.model.response.ResponsesItem
import app.chat.ui.ResultsAdapter

class UserResponseView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet?,
    defStyleRes: Int,
) : ConstraintLayout(context, attributeSet, defStyleRes) {
    fun setContent(userResponse: ResponsesItem){
        findViewById<TextView>(ViewIds.tv_heading).text=userResponse.title
        findViewById<TextView>(ViewIds.tv_sub_heading).text=userResponse.description
        // With null items no adapter is set, so the list keeps whatever adapter it had before.
        userResponse.items?.let {
            val adapter  = ResultsAdapter(context, it,2)
            findViewById<RecyclerView>(ViewIds.rv_user_response).adapter =adapter
        }
    }
}
