package app.cowin

import app.cowin.api.CowinApi
import app.cowin.api.CowinCardsApi
import app.cowin.api.CowinCertificateApi
import eka.care.cowin.model.request.GetCertificateRequest
import eka.care.cowin.model.response.GetCertificateResponse
import network2.ApiClientFactory

/**
 * Calls the vaccination-certificate server. A call answered with code 491 means the certificate
 * session has expired: [onSessionExpired] is then run and the call gives null.
 */
class CowinRepository {

    internal val cowinApi: CowinApi = ApiClientFactory.create("https://cowin.example/", 0, CowinApi::class.java)
    internal val cowinCertificateApi: CowinCertificateApi =
        ApiClientFactory.create("https://cowin.example/", 0, CowinCertificateApi::class.java)
    internal val cowinCardsApi: CowinCardsApi = ApiClientFactory.create("https://cowin.example/", 0, CowinCardsApi::class.java)

    var onSessionExpired: (() -> Any?)? = null

    /** The certificate files for one reference id; a server error still gives its body. */
    suspend fun getCertificate(token: String, request: GetCertificateRequest): GetCertificateResponse? =
        bodyOf(cowinApi.getCertificate(token, request))
}
