package app.transfer

/** The screen that a list of transfer beneficiaries belongs to; a tapped row hands it its position. */
interface TransferBeneficiarySelectListener {
    fun onBeneficiarySelected(position: Int)
}
