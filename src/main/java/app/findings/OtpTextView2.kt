/*
 * Draws one OTP character box as a FrameLayout holding a centred TextView and, when bar_enabled is
 * set, a bar along the bottom. The init block reads all styling from the OtpTextView styleable,
 * falling back to dp-converted defaults and colour resources, and keeps the box backgrounds and
 * bar colours in fields. Callers then drive the view from outside. setViewState swaps the box
 * background and bar colour for one of the state constants. setText either shows the character or,
 * with hide_otp, keeps the text empty and only changes the text view's background.
 */
package app.findings

import android.content.Context
import android.graphics.Typeface
import android.text.Html
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.cysalix.eka.R

class OtpTextView2(context: Context, attr: AttributeSet) : FrameLayout(context, attr) {
    private val textView: TextView
    /**
     * Null unless bar_enabled is true; setViewState uses safe calls, so state changes still update
     * the box background without a bar.
     */
    private var bar: View? = null
    private val hideOtp: Boolean
    private val hidePassword: Boolean
    private val emptyBoxBackground: Int
    private val activeBoxBackground: Int
    private val inactiveBoxBackground: Int
    private val successBoxBackground: Int
    private val errorBoxBackground: Int
    private val activeBarColor: Int
    private val inactiveBarColor: Int
    private val errorBarColor: Int
    private val successBarColor: Int


    /**
     * With hideOtp false the text is shown as given. With hideOtp true nothing is shown: an empty
     * string sets emptyBoxBackground on the text view, and any other string sets resource 0,
     * clearing the text view's background so the frame's own background shows.
     */
    fun setText(text: String) {
        if (!hideOtp) textView.text = text
        else {
            textView.text = ""
            if (text == "") textView.setBackgroundResource(emptyBoxBackground)
            else textView.setBackgroundResource(0)
        }
    }

    /**
     * Values other than the five constants are ignored. STATE_PASSWORD leaves the background and
     * bar as they were and does nothing unless hidePassword is set.
     */
    fun setViewState(state: Int) {
        when (state) {
            STATE_ACTIVE -> {
                bar?.setBackgroundColor(activeBarColor)
                setBackgroundResource(activeBoxBackground)
            }
            STATE_INACTIVE -> {
                bar?.setBackgroundColor(inactiveBarColor)
                setBackgroundResource(inactiveBoxBackground)
            }
            STATE_ERROR -> {
                bar?.setBackgroundColor(errorBarColor)
                setBackgroundResource(errorBoxBackground)
            }
            STATE_SUCCESS -> {
                bar?.setBackgroundColor(successBarColor)
                setBackgroundResource(successBoxBackground)
            }
            STATE_PASSWORD ->
                if (hidePassword) {
                    // Adds 10px of top padding, then shows one bold, enlarged asterisk whatever
                    // character was set; a later setText overwrites it.
                    textView.setPadding(0, 10, 0, 0)
                    val html = "<big><b>*</b></big>"
                    textView.text = Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT)
                }
        }
    }

    /**
     * State codes accepted by setViewState; error is -1 and inactive is 0.
     */
    companion object {
        const val STATE_ERROR = -1
        const val STATE_INACTIVE = 0
        const val STATE_ACTIVE = 1
        const val STATE_SUCCESS = 2
        const val STATE_PASSWORD = 3
    }

    init {
        val typedArray = context.obtainStyledAttributes(attr,R.styleable.OtpTextView)
        // applyDimension converts dp to pixels and toInt truncates, so 2dp at a density of 2.75
        // gives 5.5 and then 5f.
        val defaultBarHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f,context.resources.displayMetrics).toInt().toFloat()
        val defaultTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24f,context.resources.displayMetrics).toInt().toFloat()
        // Converting 0dp always yields 0, so by default the per-side bar margins below apply.
        val defaultMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0f,context.resources.displayMetrics).toInt().toFloat()
        val textColor = typedArray.getColor(R.styleable.OtpTextView_android_textColor, ResourcesCompat.getColor(context.resources,R.color.gray_05_Dark, null))
        val barHeight = typedArray.getDimension(R.styleable.OtpTextView_bar_height, defaultBarHeight)
        val margin = typedArray.getDimension(R.styleable.OtpTextView_bar_margin, defaultMargin)
        // These fallbacks are raw pixels: getDimension returns the default unchanged, so an unset
        // side gets 2px at every density.
        val marginBottom = typedArray.getDimension(R.styleable.OtpTextView_bar_margin_bottom, 2f)
        val marginRight = typedArray.getDimension(R.styleable.OtpTextView_bar_margin_right, 2f)
        val marginLeft = typedArray.getDimension(R.styleable.OtpTextView_bar_margin_left, 2f)
        val marginTop = typedArray.getDimension(R.styleable.OtpTextView_bar_margin_top, 2f)
        hideOtp = typedArray.getBoolean(R.styleable.OtpTextView_hide_otp, false)
        hidePassword = typedArray.getBoolean(R.styleable.OtpTextView_hide_password, false)
        emptyBoxBackground = ResourcesCompat.getColor(context.resources,R.color.transparent, null)
        val barEnabled = typedArray.getBoolean(R.styleable.OtpTextView_bar_enabled, false)
        val textSize = typedArray.getDimension(R.styleable.OtpTextView_otp_text_size, defaultTextSize)
        val fontPath = typedArray.getString(R.styleable.OtpTextView_text_typeface)
        // Also the fallback for all four state backgrounds below, so any state whose attribute is
        // unset reuses this background.
        val boxDefaultBackground = typedArray.getResourceId(R.styleable.OtpTextView_otp_box_background, ResourcesCompat.getColor(context.resources,R.color.transparent, null))
        activeBoxBackground = typedArray.getResourceId(R.styleable.OtpTextView_otp_box_background_active, boxDefaultBackground)
        inactiveBoxBackground = typedArray.getResourceId(R.styleable.OtpTextView_otp_box_background_inactive, boxDefaultBackground)
        successBoxBackground = typedArray.getResourceId(R.styleable.OtpTextView_otp_box_background_success, boxDefaultBackground)
        errorBoxBackground = typedArray.getResourceId(R.styleable.OtpTextView_otp_box_background_error, boxDefaultBackground)
        activeBarColor = typedArray.getColor(R.styleable.OtpTextView_bar_active_color, ResourcesCompat.getColor(context.resources,R.color.gray_05_Dark, null))
        inactiveBarColor = typedArray.getColor(R.styleable.OtpTextView_bar_inactive_color, ResourcesCompat.getColor(context.resources,R.color.textDark, null))
        errorBarColor = typedArray.getColor(R.styleable.OtpTextView_bar_error_color, ResourcesCompat.getColor(context.resources,R.color.redDark, null))
        successBarColor = typedArray.getColor(R.styleable.OtpTextView_bar_success_color, ResourcesCompat.getColor(context.resources,R.color.gray_05_Dark, null))
        // Applies the default background before any setViewState call.
        setBackgroundResource(boxDefaultBackground)
        val layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        layoutParams.gravity = Gravity.CENTER

        textView = TextView(context)
        textView.gravity = Gravity.CENTER
        // A typeface is loaded only when text_typeface is given. If loading fails, the stack trace
        // is printed and the TextView keeps its default font.
        if (fontPath != null) {
            try {
                val tf = Typeface.createFromAsset(context.assets, fontPath)
                textView.typeface = tf
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        textView.setTextColor(textColor)
        // PX is used because getDimension has already converted the attribute, or the dp default,
        // to pixels.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        addView(textView, layoutParams)

        if (barEnabled) {
            // The bar spans the full width at barHeight pixels and sits at the bottom of the
            // frame.
            val barLayoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, barHeight.toInt())
            barLayoutParams.gravity = Gravity.BOTTOM
            // Any non-zero bar_margin overrides all four per-side values. For example, bar_margin
            // of 4px gives 4 on every side even when bar_margin_left is set.
            if (margin == 0f) {
                barLayoutParams.leftMargin = marginLeft.toInt()
                barLayoutParams.rightMargin = marginRight.toInt()
                barLayoutParams.bottomMargin = marginBottom.toInt()
                barLayoutParams.topMargin = marginTop.toInt()
            } else {
                barLayoutParams.leftMargin = margin.toInt()
                barLayoutParams.rightMargin = margin.toInt()
                barLayoutParams.bottomMargin = margin.toInt()
                barLayoutParams.topMargin = margin.toInt()
            }
            bar = View(context)
            addView(bar, barLayoutParams)
        }
        // Releases the attribute array only after the last read; reading from it after this point
        // is not allowed.
        typedArray.recycle()
    }
}
