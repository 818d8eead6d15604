/*
 * Builds a one-time-code entry widget by stacking an OtpEditText and a row of OtpDigitView boxes
 * inside a FrameLayout. The edit text holds the real text, limited by AlphaNumericInputFilter and
 * by the configured length. Its text watcher is the central path: each change is copied into the
 * boxes, the box states are updated, and the listener is notified. Setting text from outside goes
 * through the edit text, so the boxes and callbacks stay in sync with it.
 */
package com.cysalix.eka.widgets.view

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.cysalix.eka.R
import widgetkit.AlphaNumericInputFilter
import widgetkit.DimensionUtils
import app.findings.OtpTextView2 as OtpDigitView
import widgetkit.OtpEditText
import widgetkit.OtpListener

class OtpTextViewAlphaNumeric(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet) {

    var otpListener: OtpListener? = null
    /**
     * Read from the length attribute with a default of 4; it sets both the edit text's character
     * limit and the number of boxes.
     */
    private var length: Int
    var boxes: ArrayList<OtpDigitView>
    private var editText: OtpEditText? = null
    /**
     * The getter builds a new AlphaNumericInputFilter on each access; it is read only once, when
     * the edit text is configured.
     */
    private val filter: InputFilter
        get() = AlphaNumericInputFilter()

    init {
        val attributes = context.obtainStyledAttributes(attributeSet, R.styleable.OtpTextView)
        length = attributes.getInt(R.styleable.OtpTextView_length, 4)
        boxes = ArrayList()

        // A zero or negative length throws, so the box list is never empty later, which
        // boxes.last() in setFocus depends on.
        if (length <= 0) {
            throw IllegalStateException("Please specify the length of the otp view")
        } else {

            val text = attributes.getString(R.styleable.OtpTextView_otp)
            val width = attributes.getDimension(R.styleable.OtpTextView_width,
                    DimensionUtils.dpToPx(48, context)).toInt()
            val height = attributes.getDimension(R.styleable.OtpTextView_height,
                    DimensionUtils.dpToPx(48, context)).toInt()

            val boxMargin = attributes.getDimension(R.styleable.OtpTextView_box_margin,
                    DimensionUtils.dpToPx(-1, context)).toInt() //Default -1

            val boxMarginLeft = attributes.getDimension(R.styleable.OtpTextView_box_margin_left,
                    DimensionUtils.dpToPx(4, context)).toInt()

            val boxMarginRight = attributes.getDimension(R.styleable.OtpTextView_box_margin_right,
                    DimensionUtils.dpToPx(4, context)).toInt()

            val boxMarginTop = attributes.getDimension(R.styleable.OtpTextView_box_margin_top,
                    DimensionUtils.dpToPx(4, context)).toInt()

            val boxMarginBottom = attributes.getDimension(R.styleable.OtpTextView_box_margin_bottom,
                    DimensionUtils.dpToPx(4, context)).toInt()

            val boxParams = LinearLayout.LayoutParams(width, height)
            // A single uniform margin is used only when box_margin resolves above zero; otherwise
            // the four per-side values, each defaulting to 4dp, apply.
            if (boxMargin > 0) {
                boxParams.setMargins(boxMargin, boxMargin, boxMargin, boxMargin)
            } else {
                boxParams.setMargins(boxMarginLeft, boxMarginTop, boxMarginRight, boxMarginBottom)
            }

            //Add edit text
            val editTextParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            editTextParams.gravity = Gravity.CENTER

            editText = OtpEditText(context)
            editText?.apply {
                // The LengthFilter keeps the text at or below length characters, so the index
                // passed to setFocus never exceeds the box count.
                filters = arrayOf(filter, InputFilter.LengthFilter(length))
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
            }

            // The watcher is attached before setOTP runs at the end of init, so the initial text
            // also reaches the boxes.
            setTextWatcher(editText)
            addView(editText, editTextParams)

            //Add boxes
            val linearLayoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val linearLayout = LinearLayout(context)
            addView(linearLayout, linearLayoutParams)

            for (index in 0 until length) {
                context.let {
                    val otpDigitView = OtpDigitView(context, attributeSet!!)
                    otpDigitView.setViewState(0)
                    linearLayout.addView(otpDigitView, index, boxParams)
                    boxes.add(otpDigitView)
                }
            }

            // A String argument selects the edit-text overload; setText then fires the watcher,
            // which calls the CharSequence overload to fill the boxes.
            if (text != null) {
                setOTP(text)
            } else {
                setOTP("")
            }

            attributes.recycle()
        }

    }

    /**
     * Gives state 1 to the box at index and state 0 to the rest. With 4 boxes and 2 characters,
     * box 2 gets state 1. With 4 characters the loop matches no box, so the last box is set to 1
     * afterwards.
     */
    private fun setFocus(index: Int) {
        boxes.let {
            for (i in 0 until it.size) {
                if (i == index) {
                    it[i].setViewState(1)
                } else {
                    it[i].setViewState(0)
                }
            }

            if (index == boxes.size) {
                boxes.last().setViewState(1)
            }
        }
    }

    /**
     * Wraps a lambda as an OtpListener that reacts only to completion; per-keystroke changes are
     * ignored.
     */
    fun setOtpListener(listener: (String) -> Unit) {
        otpListener = object : OtpListener {
            override fun onOtpTextChanged() {}
            override fun onOtpComplete(otp: String) = listener(otp)
        }
    }

    /**
     * Writes one character per box and "-" where the text is shorter. For example, "A7" with 4
     * boxes gives A, 7, -, -.
     */
    fun setOTP(otp: CharSequence) {
        for (iterator in 0 until boxes.size) {
            if (iterator < otp.length) {
                boxes[iterator].setText(otp[iterator].toString())
            } else {
                boxes[iterator].setText("-")
            }
        }
    }

    /**
     * This changes only the edit text; the boxes update through the watcher.
     */
    fun setOTP(otp: String) {
        if (editText != null) {
            editText?.apply {
                setText(otp)
            }
        }
    }

    fun getOtp(): String? = editText?.text?.toString()


    /**
     * Registers the same listener on both the container and the edit text, so touches on either
     * one reach it.
     */
    override fun setOnTouchListener(listener: View.OnTouchListener) {
        super.setOnTouchListener(listener)
        editText?.setOnTouchListener(listener)
    }

    private fun setTextWatcher(editText: OtpEditText?) {
        editText?.addTextChangedListener(object : TextWatcher {
            // The boxes and states are refreshed before the listener runs, so callbacks see the
            // display already updated.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                setOTP(s)
                setFocus(s.length)
                if (otpListener != null) {
                    otpListener?.onOtpTextChanged()
                    // Completion fires on every change that leaves the text at exactly length
                    // characters. With length 4, typing the fourth character fires it, and so does
                    // any later edit that keeps four characters.
                    if (s.toString().length == length) {
                        otpListener?.onOtpComplete(s.toString())
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable) {}
        })
    }

    companion object {
        const val ZERO = 0
    }
}
