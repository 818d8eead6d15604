package app.drarevo

import app.auth2.BaseSettings
import com.cysalix.eka.files.model.response.DoctorInfo

/** Carries the doctors a file is shared with, for the file screen's doctor pictures; its type is 8. */
class DoctorPicsEvent(val pics: List<DoctorInfo>?) : BaseSettings() {
    init {
        level = 8
    }
}
