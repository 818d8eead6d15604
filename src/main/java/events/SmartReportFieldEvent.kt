package events

import app.auth2.BaseSettings
import com.cysalix.eka.files.model.response.WelviTixField

/** Posted when a report field has been saved (with the field) or reviewed (null); its type is 3. */
class SmartReportFieldEvent(val welviTixField: WelviTixField?) : BaseSettings() {
    init {
        level = 3
    }
}
