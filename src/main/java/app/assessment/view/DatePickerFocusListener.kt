package app.assessment.view

import android.view.View
import com.cysalix.eka.engagement.assessment.ui.view.ViewFormDatePicker
import kotlin.jvm.internal.Ref

class DatePickerFocusListener(
    @JvmField val owner: ViewFormDatePicker,
    @JvmField val minDate: Ref.ObjectRef<String?>,
    @JvmField val maxDate: Ref.ObjectRef<String?>,
    @JvmField val pattern: String
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            // The ObjectRefs are read at focus time, so any later change to the min or max date is
            // used.
            this.owner.showDatePicker(this.minDate.element, this.maxDate.element, this.pattern)
        }
    }
}
