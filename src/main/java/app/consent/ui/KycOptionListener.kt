package app.consent.ui

/** Receives the KYC method picked for an ABHA ("kycAadhaar…" or "kycAbhaNumber…"). */
interface KycOptionListener {
    fun onKycTypeSelected(kycType: String)
}
