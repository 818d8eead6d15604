package callbacks

/** The screen that the beneficiary chooser sheet hands the picked beneficiary to (TransferBenefMobNumActivity). */
interface ClickActionHandler {
    fun onBeneficiarySelected(position: Int)
}
