package app.findings

import android.content.Context
import android.graphics.Typeface
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cysalix.eka.R.id as IdRes

/** Shows the first-level heading of a self-assessment result element in its tv_text child; callers set the text and colour. */
class Head1View(context: Context) : ConstraintLayout(context, null, 0) {

    init {
        addView(TextView(context).apply {
            id = IdRes.tv_text
            textSize = 20f
            setTypeface(typeface, Typeface.BOLD)
        }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }
}
