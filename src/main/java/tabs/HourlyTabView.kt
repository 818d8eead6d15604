package tabs

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.cysalix.eka.R

/**
 * Builds the custom views of the trend screen's period tabs (one per tab name). The default tab
 * starts in the brand colour; TrendTabListener recolours them on selection through [primary].
 */
class HourlyTabView(val primary: Context, private val tabNames: List<String>, private val defaultTab: Int?) {
    fun createTabView(position: Int): View {
        val view = LayoutInflater.from(primary).inflate(R.layout.custom_tab_view_for_tablayout, null)
        val color = if (position == (defaultTab ?: 0)) R.color.text_brand else R.color.text_secondary
        view.findViewById<TextView>(R.id.tv_tab_name).apply {
            text = tabNames[position]
            setTextColor(ContextCompat.getColor(primary, color))
        }
        return view
    }
}
