package app.cowin.api

import com.haroldadmin.cnradapter.NetworkResponse
import com.cysalix.eka.user.model.response.CreateProfileResponse
import eka.care.cowin.model.request.AddBeneficiaryData
import eka.care.cowin.model.request.BeneficiaryIdData
import eka.care.cowin.model.request.DeleteAppointmentRequest
import eka.care.cowin.model.request.DeleteBeneficiaryResponse
import eka.care.cowin.model.request.GetAppointmentSlipRequest
import eka.care.cowin.model.request.GetCertificateRequest
import eka.care.cowin.model.request.ProposeTransferMemberRequest
import eka.care.cowin.model.request.RescheduleAppointmentRequest
import eka.care.cowin.model.request.ScheduleAppointmentRequest
import eka.care.cowin.model.request.TransferBeneficiaryGenerateOTPRequest
import eka.care.cowin.model.request.TransferBeneficiaryRequest
import eka.care.cowin.model.request.VaccinationConfirmOTPRequest
import eka.care.cowin.model.request.VaccinationOTPRequest
import eka.care.cowin.model.request.VaccinationOTPRequestV2
import eka.care.cowin.model.response.AppointmentResponse
import eka.care.cowin.model.response.CowinConfirmOTPResponse
import eka.care.cowin.model.response.CowinGenerateOTPResponse
import eka.care.cowin.model.response.GetAppointmentSlipResponse
import eka.care.cowin.model.response.GetCertificateResponse
import eka.care.cowin.model.response.IdentityCardGenderTypesResponse
import eka.care.cowin.model.response.ProposeTransferMemberResponse
import eka.care.cowin.model.response.RequestCertificateMessageResponse
import eka.care.cowin.model.response.ScheduleAppointmentResponse
import eka.care.cowin.model.response.TransferBeneficiaryGenerateOTPResponse
import eka.care.cowin.model.response.TransferBeneficiaryResponse
import eka.care.cowin.model.response.VaccineBeneficiariesResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST

internal interface CowinApi
{
    /**
     * Method to get the cowin card benificieries.
     *
     */
    @GET("v1/beneficiary")
    suspend fun getVaccineBeneficiaries(@Header("x-token") xToken: String): NetworkResponse<VaccineBeneficiariesResponse, VaccineBeneficiariesResponse>

    /**
     * Method to create cowin card benificiery.
     *
     * @param addBeneficiaryData The required fields for cowin card creation.
     */
    @POST("v1/beneficiary")
    suspend fun addBeneficiary(@Header("x-token") token: String, @Body addBeneficiaryData: AddBeneficiaryData): NetworkResponse<BeneficiaryIdData, BeneficiaryIdData>

    /**
     * Method to create cowin card benificiery.
     *
     * @param addBeneficiaryData The required fields for cowin card creation.
     */
    @POST("v2/beneficiary")
    suspend fun addBeneficiaryV2(@Header("x-token") token: String, @Body addBeneficiaryData: AddBeneficiaryData): NetworkResponse<CreateProfileResponse, CreateProfileResponse>


    // Needs the x-token header. The path has no leading slash, so it resolves under the base URL's
    // path.
    @GET("v1/beneficiary_genders_and_id_types")
    suspend fun getIdentityCardGenderTypes(@Header("x-token") token: String): NetworkResponse<IdentityCardGenderTypesResponse, IdentityCardGenderTypesResponse>

    /**
     * Method to schedule cowin card benificiery.
     *
     * @param scheduleAppointmentRequest The required fields for cowin card schedule.
     */
    @POST("/v1/schedule")
    suspend fun scheduleAppointment(@Header("x-token") token: String, @Body scheduleAppointmentRequest: ScheduleAppointmentRequest): NetworkResponse<ScheduleAppointmentResponse, ScheduleAppointmentResponse>

    /**
     * Method to reschedule cowin card benificiery.
     *
     * @param rescheduleAppointmentRequest The required fields for cowin card reschedule.
     */
    @POST("/v1/reschedule")
    suspend fun rescheduleAppointment(@Header("x-token") token: String, @Body rescheduleAppointmentRequest: RescheduleAppointmentRequest): NetworkResponse<AppointmentResponse, AppointmentResponse>

    /**
     * Method to delete cowin card benificiery.
     *
     * @param deleteAppointmentRequest The required fields for cowin card deletion.
     */
    @HTTP(hasBody = true, method = "DELETE", path = "/v1/schedule")
    suspend fun deleteAppointment(@Header("x-token") token: String, @Body deleteAppointmentRequest: DeleteAppointmentRequest): NetworkResponse<AppointmentResponse, AppointmentResponse>

    /**
     * Method to download cowin booking slip.
     *
     * @param getAppointmentSlipRequest The required fields for cowin slip.
     */
    @POST("/v1/downloadslip")
    suspend fun downloadAppointmentSlip(@Header("x-token") token: String, @Body getAppointmentSlipRequest: GetAppointmentSlipRequest): NetworkResponse<GetAppointmentSlipResponse, GetAppointmentSlipResponse>

    // The body is a ProposeTransferMemberRequest, the same model that proposeTransferMember sends.
    // The leading slash resolves this path from the host root.
    @POST("/v1/request-certificate-message")
    suspend fun requestCertificateMessage(@Header("x-token") token: String, @Body proposeTransferMemberRequest: ProposeTransferMemberRequest): NetworkResponse<RequestCertificateMessageResponse, RequestCertificateMessageResponse>

    /**
     * Method to create request OTP for certificate.
     *
     * @param cowinGenerateOTPRequest The required body fields to request OTP for certificate fetching.
     */
    @POST("v1/generate_otp")
    suspend fun generateVaccinationOtp(@Body cowinGenerateOTPRequest: VaccinationOTPRequest): NetworkResponse<CowinGenerateOTPResponse, CowinGenerateOTPResponse>

    /**
     * Method to create request OTP for certificate.
     *
     * @param cowinGenerateOTPRequest The required body fields to request OTP for certificate fetching.
     */
    @POST("v2/generate_otp")
    suspend fun generateVaccinationOtpV2(@Body cowinGenerateOTPRequest: VaccinationOTPRequestV2): NetworkResponse<CowinGenerateOTPResponse, CowinGenerateOTPResponse>

    /**
     * Confirm OTP for vaccination beneficiary creation.
     *
     * @param cowinConfirmOTPRequest The required body fields to confirm otp.
     */
    @POST("v1/confirm_otp")
    suspend fun confirmVaccinationOtp(@Body cowinConfirmOTPRequest: VaccinationConfirmOTPRequest): NetworkResponse<CowinConfirmOTPResponse, CowinConfirmOTPResponse>

    /**
     * Confirm OTP for vaccination beneficiary creation.
     *
     * @param cowinConfirmOTPRequest The required body fields to confirm otp.
     */
    @POST("v2/confirm_otp")
    suspend fun confirmVaccinationOtpV2(@Body cowinConfirmOTPRequest: VaccinationConfirmOTPRequest): NetworkResponse<CreateProfileResponse, CreateProfileResponse>

    /**
     * Method to get certificate PDF URL.
     *
     * @param getCertificateRequest The required body fields to fetch certificate.
     */
    @POST("/v1/certificate")
    suspend fun getCertificate(@Header("x-token") token: String, @Body getCertificateRequest: GetCertificateRequest): NetworkResponse<GetCertificateResponse, GetCertificateResponse>

    // This call and transferBeneficiary both sit under /v1/grievance from the host root, and both
    // send the x-token header.
    @POST("/v1/grievance/generate_transfer_beneficiary_otp")
    suspend fun generateTransferBeneficiaryOtp(@Header("x-token") token: String, @Body transferBeneficiaryGenerateOTPRequest: TransferBeneficiaryGenerateOTPRequest): NetworkResponse<TransferBeneficiaryGenerateOTPResponse, TransferBeneficiaryGenerateOTPResponse>

    /**
     * Method to propose transferring a member.
     *
     * @param proposeTransferMemberRequest The required body fields for the proposal.
     */
    @POST("/v1/propose-transfer-member")
    suspend fun proposeTransferMember(@Header("x-token") token: String, @Body proposeTransferMemberRequest: ProposeTransferMemberRequest): NetworkResponse<ProposeTransferMemberResponse, ProposeTransferMemberResponse>

    /**
     * Method to transfer a beneficiary.
     *
     * @param transferBeneficiaryRequest The required body fields to transfer the beneficiary.
     */
    @POST("/v1/grievance/transfer_beneficiary")
    suspend fun transferBeneficiary(@Header("x-token") token: String, @Body transferBeneficiaryRequest: TransferBeneficiaryRequest): NetworkResponse<TransferBeneficiaryResponse, TransferBeneficiaryResponse>

    /**
     * Method to delete a beneficiary.
     *
     * @param beneficiaryIdData The required body fields to identify the beneficiary to delete.
     */
    @HTTP(hasBody = true, method = "DELETE", path = "v1/beneficiary")
    suspend fun deleteBeneficiary(@Header("x-token") token: String, @Body beneficiaryIdData: BeneficiaryIdData): NetworkResponse<DeleteBeneficiaryResponse, DeleteBeneficiaryResponse>
}
