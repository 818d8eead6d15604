package app.cowin.api

import com.haroldadmin.cnradapter.NetworkResponse
import eka.care.cowin.model.request.CowinConfirmOTPRequest
import eka.care.cowin.model.request.CowinGenerateOTPRequest
import eka.care.cowin.model.response.CowinGenerateOTPResponse
import eka.care.cowin.model.response.GetCertificateResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Both paths have no leading slash, so Retrofit appends them to the base URL's path. Error bodies
 * parse into the same model as success bodies.
 */
internal interface CowinCertificateApi
{
    /**
     * Method to create request OTP for certificate.
     *
     * @param cowinGenerateOTPRequest The required body fields to request OTP for certificate fetching.
     */
    @POST("v1/generate_otp")
    suspend fun generateOtp(@Body cowinGenerateOTPRequest: CowinGenerateOTPRequest): NetworkResponse<CowinGenerateOTPResponse, CowinGenerateOTPResponse>

    /**
     * Method to get certificate PDF URL.
     *
     * @param cowinConfirmOTPRequest The required body fields to fetch certificate.
     */
    @POST("v1/certificates")
    suspend fun createCertificate(@Body cowinConfirmOTPRequest: CowinConfirmOTPRequest): NetworkResponse<GetCertificateResponse, GetCertificateResponse>
}
