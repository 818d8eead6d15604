package app.transfer

/** The screen that a list of transfer beneficiaries belongs to. */
interface TransferBeneficiarySelectListener
