package com.cysalix.eka.widgets.view

import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.findings.OtpTextView2
import com.cysalix.eka.R
import widgetkit.OtpEditText
import widgetkit.OtpListener

/**
 * The numeric PIN field of the consent PIN screens, the digit twin of OtpTextViewAlphaNumeric: one
 * input under a row of `length` boxes (OtpTextView2, default 4). The listener hears of each change,
 * and gets the code each time it reaches full length.
 */
class OtpTextView(context: Context, attributeSet: AttributeSet) : FrameLayout(context, attributeSet) {

    private val length: Int
    private val boxes = ArrayList<OtpTextView2>()
    private val editText = OtpEditText(context)
    private var otpListener: OtpListener? = null

    init {
        val attributes = context.obtainStyledAttributes(attributeSet, R.styleable.OtpTextView)
        length = attributes.getInt(R.styleable.OtpTextView_length, 4)
        editText.filters = arrayOf(InputFilter.LengthFilter(length))
        editText.inputType = InputType.TYPE_CLASS_NUMBER
        editText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                for (i in 0 until boxes.size) {
                    boxes[i].setText(if (i < s.length) s[i].toString() else "")
                    boxes[i].setViewState(if (i == minOf(s.length, length - 1)) OtpTextView2.STATE_ACTIVE else OtpTextView2.STATE_INACTIVE)
                }
                otpListener?.onOtpTextChanged()
                if (s.length == length) otpListener?.onOtpComplete(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable) {}
        })
        val editTextParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        editTextParams.gravity = Gravity.CENTER
        addView(editText, editTextParams)
        val linearLayout = LinearLayout(context)
        addView(linearLayout, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        for (index in 0 until length) {
            val box = OtpTextView2(context, attributeSet)
            // A box reads the field's own attributes: the field's visibility (view_verify_otp starts gone) is not the box's.
            box.visibility = VISIBLE
            box.setViewState(OtpTextView2.STATE_INACTIVE)
            linearLayout.addView(box, index, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            boxes.add(box)
        }
        attributes.recycle()
    }

    fun setOtpListener(listener: OtpListener) {
        otpListener = listener
    }

    /** Only the full code is wanted: [listener] hears it, changes on the way are ignored. */
    fun setOtpListener(listener: (String) -> Unit) {
        otpListener = object : OtpListener {
            override fun onOtpTextChanged() {}

            override fun onOtpComplete(otp: String) = listener(otp)
        }
    }

    /** Marks every box as wrong, e.g. when the two PIN entries differ. */
    fun showError() {
        boxes.forEach { it.setViewState(OtpTextView2.STATE_ERROR) }
    }

    fun setOTP(otp: String) {
        editText.setText(otp)
    }

    fun getOtp(): String = editText.text?.toString() ?: ""

    /** Focus goes to the input, so the keyboard types into the boxes. */
    override fun requestFocus(direction: Int, previouslyFocusedRect: Rect?): Boolean =
        editText.requestFocus(direction, previouslyFocusedRect)
}
