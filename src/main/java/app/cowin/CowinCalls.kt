/*
 * Wraps each certificate-server endpoint in a suspend function that awaits a NetworkResponse from
 * one of the repository's API clients and reduces it to a nullable body through bodyOf. They all
 * share the repository's onSessionExpired callback, which bodyOf runs when a server or unknown
 * error carries code 491. The functions keep no state of their own, and the token, or a header
 * value for the appointment slip, is passed in on each call. The three OTP calls send no token,
 * and the card call goes to cowinCardsApi.
 */
package app.cowin

import android.util.Log
import com.haroldadmin.cnradapter.NetworkResponse
import eka.care.cowin.model.request.CowinGenerateOTPRequest
import eka.care.cowin.model.request.GetAppointmentSlipRequest
import eka.care.cowin.model.request.ProposeTransferMemberRequest
import eka.care.cowin.model.request.RescheduleAppointmentRequest
import eka.care.cowin.model.request.ScheduleAppointmentRequest
import eka.care.cowin.model.request.TransferBeneficiaryGenerateOTPRequest
import eka.care.cowin.model.request.TransferBeneficiaryRequest
import eka.care.cowin.model.request.VaccinationOTPRequest
import eka.care.cowin.model.request.VaccinationOTPRequestV2
import eka.care.cowin.model.response.AppointmentResponse
import eka.care.cowin.model.response.CowinCardsResponse
import eka.care.cowin.model.response.CowinGenerateOTPResponse
import eka.care.cowin.model.response.GetAppointmentSlipResponse
import eka.care.cowin.model.response.IdentityCardGenderTypesResponse
import eka.care.cowin.model.response.ProposeTransferMemberResponse
import eka.care.cowin.model.response.RequestCertificateMessageResponse
import eka.care.cowin.model.response.ScheduleAppointmentResponse
import eka.care.cowin.model.response.TransferBeneficiaryGenerateOTPResponse
import eka.care.cowin.model.response.TransferBeneficiaryResponse
import eka.care.cowin.model.response.VaccineBeneficiariesResponse
import logging.LogConfig

/**
 * The repository calls that the certificate view model's jobs make. Like the other calls, a server
 * error gives its body, a failed connection null, and code 491 runs onSessionExpired and gives null.
 */
internal fun <T> CowinRepository.bodyOf(result: NetworkResponse<T, T>): T? = when (result) {
    is NetworkResponse.Success -> result.body
    is NetworkResponse.ServerError -> if (result.code == 491) {
        // A 491 server error drops its body: the callback runs if one is set, and null is
        // returned, so a caller cannot tell it apart from a network failure.
        onSessionExpired?.invoke()
        null
    } else result.body
    is NetworkResponse.NetworkError -> null
    is NetworkResponse.UnknownError -> {
        // An unknown error always gives null; code 491 only adds the callback.
        if (result.code == 491) {
            onSessionExpired?.invoke()
        }
        null
    }
}

/**
 * Each wrapper awaits one API call and passes the result to bodyOf. A server error other than 491
 * therefore returns its body just like a success, so a caller must check the body's contents to
 * tell them apart.
 */
suspend fun getVaccineBeneficiariesCoroutine(repository: CowinRepository, token: String): VaccineBeneficiariesResponse? =
    repository.bodyOf(repository.cowinApi.getVaccineBeneficiaries(token))

suspend fun getIdentityCardGenderTypesCoroutine(repository: CowinRepository, token: String): IdentityCardGenderTypesResponse? =
    repository.bodyOf(repository.cowinApi.getIdentityCardGenderTypes(token))

suspend fun requestCertificateMessageCoroutine(repository: CowinRepository, token: String,
                                               request: ProposeTransferMemberRequest): RequestCertificateMessageResponse? =
    repository.bodyOf(repository.cowinApi.requestCertificateMessage(token, request))

suspend fun proposeTransferMemberCoroutine(repository: CowinRepository, token: String,
                                           request: ProposeTransferMemberRequest): ProposeTransferMemberResponse? =
    repository.bodyOf(repository.cowinApi.proposeTransferMember(token, request))

suspend fun TransferOtpRequestCoroutine(repository: CowinRepository, token: String,
                                       request: TransferBeneficiaryGenerateOTPRequest): TransferBeneficiaryGenerateOTPResponse? =
    repository.bodyOf(repository.cowinApi.generateTransferBeneficiaryOtp(token, request))

suspend fun transferBeneficiaryCoroutine(repository: CowinRepository, token: String,
                                        request: TransferBeneficiaryRequest): TransferBeneficiaryResponse? =
    repository.bodyOf(repository.cowinApi.transferBeneficiary(token, request))

suspend fun rescheduleAppointmentCoroutine(repository: CowinRepository, token: String,
                                           request: RescheduleAppointmentRequest): AppointmentResponse? =
    repository.bodyOf(repository.cowinApi.rescheduleAppointment(token, request))

suspend fun scheduleAppointmentCoroutine(repository: CowinRepository, token: String,
                                         request: ScheduleAppointmentRequest): ScheduleAppointmentResponse? =
    repository.bodyOf(repository.cowinApi.scheduleAppointment(token, request))

/**
 * Unlike the vaccination OTP calls below, this OTP call goes to cowinCertificateApi, and it sends
 * no token.
 */
suspend fun GenerateOtpCoroutine(repository: CowinRepository, request: CowinGenerateOTPRequest): CowinGenerateOTPResponse? =
    repository.bodyOf(repository.cowinCertificateApi.generateOtp(request))

/**
 * Both vaccination OTP calls go through cowinApi without a token, and they differ only in request
 * type and endpoint.
 */
suspend fun VaccinationOtpCoroutine(repository: CowinRepository, request: VaccinationOTPRequest): CowinGenerateOTPResponse? =
    repository.bodyOf(repository.cowinApi.generateVaccinationOtp(request))

suspend fun VaccinationOtpV2Coroutine(repository: CowinRepository, request: VaccinationOTPRequestV2): CowinGenerateOTPResponse? =
    repository.bodyOf(repository.cowinApi.generateVaccinationOtpV2(request))

/**
 * The transaction id and the OTP are passed as separate arguments next to the token.
 */
suspend fun GetCowinCardsCoroutine(repository: CowinRepository, token: String, transactionId: String, otp: String): CowinCardsResponse? =
    repository.bodyOf(repository.cowinCardsApi.getCowinCards(token, transactionId, otp))

/** Writes an info line of the certificate calls when logging is on. */
internal fun logI(message: String) {
    // The flag is checked on every call, so while logging is off the message is dropped rather
    // than kept. The tag is always "log".
    if (LogConfig.enabled) Log.i("log", message)
}

/**
 * The header string takes the place the token has in the other calls.
 */
suspend fun GetAppointmentSlipCoroutine(repository: CowinRepository, vm_header: String,
                                        appointmentSlipRequest: GetAppointmentSlipRequest): GetAppointmentSlipResponse? =
    repository.bodyOf(repository.cowinApi.downloadAppointmentSlip(vm_header, appointmentSlipRequest))
