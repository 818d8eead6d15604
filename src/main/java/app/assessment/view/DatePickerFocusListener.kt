/*
 * Opens the owner's date picker whenever the watched view gains focus, passing the stored min
 * date, max date and pattern strings. Losing focus does nothing.
 */
package app.assessment.view

import android.view.View
import com.cysalix.eka.engagement.assessment.ui.view.ViewFormDatePicker
import kotlin.jvm.internal.Ref

class DatePickerFocusListener(
    @JvmField val owner: ViewFormDatePicker,
    @JvmField val minDate: String?,
    @JvmField val maxDate: String?,
    @JvmField val pattern: String?
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            this.owner.showDatePicker(this.minDate, this.maxDate, this.pattern)
        }
    }
}
