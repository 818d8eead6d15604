package cowin.actions

/** The actions a beneficiary's primary CTA can carry, as the certificate server names them. */
enum class CowinCtaAction(val action: String) {
    DOWNLOAD_CERTIFICATE("download_certificate"),
    BOOK_APPOINTMENT("book_appointment"),
    MANAGE_APPOINTMENT("manage_appointment"),
}
