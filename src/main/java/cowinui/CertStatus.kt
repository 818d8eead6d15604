package cowinui

/** The ownership states of a vaccination certificate, as the "cert_status" of a certificate's params carries them. */
enum class CertStatus(val state: String) {
    CLAIM_NOW("claim_now"),
    REQUEST_OWNERSHIP("request_ownership"),
    REQUEST_IN_PROGRESS("request_in_progress"),
}
