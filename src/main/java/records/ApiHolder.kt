package records

import network2.ApiClientFactory
import user.api.CertificateApi
import user.api.HealthRecordApi

/** The medical-profile screen's services (ScreenStateViewModel.requests), built on the app's base URL. */
class ApiHolder {
    val healthRecordApi: HealthRecordApi = ApiClientFactory.create(HealthRecordApi::class.java, null)
    val certificateApi: CertificateApi = ApiClientFactory.create(CertificateApi::class.java, null)
}
