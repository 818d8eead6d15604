package app.findings

import android.content.Context
import android.graphics.Typeface
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cysalix.eka.R.id as IdRes

/** Shows the second-level heading of a self-assessment result element in its tv_text child; callers set the text and colour. */
class Head2View(context: Context) : ConstraintLayout(context, null, 0) {

    init {
        addView(TextView(context).apply {
            id = IdRes.tv_text
            textSize = 17f
            setTypeface(typeface, Typeface.BOLD)
        }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }
}
