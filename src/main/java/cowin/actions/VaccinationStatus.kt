package cowin.actions

/** A beneficiary's vaccination_status as the certificate server sends it. */
enum class VaccinationStatus(val state: String) {
    NOT_VACCINATED("NV"),
}
