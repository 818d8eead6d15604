package app.findings

import android.content.Context
import android.text.util.Linkify
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cysalix.eka.R.id as IdRes

/** Shows a link of a self-assessment result element in its tv_text child; web addresses in it open when tapped. */
class LinkView(context: Context) : ConstraintLayout(context, null, 0) {

    init {
        addView(TextView(context).apply {
            id = IdRes.tv_text
            autoLinkMask = Linkify.WEB_URLS
            linksClickable = true
        }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }
}
