package app.abha.ui

/** Told of each care-context row that is bound checked (onSelect) or unchecked (onDeselect). */
interface ProviderRecordCallback {
    fun onSelect(hipIndex: Int, position: Int)
    fun onDeselect(hipIndex: Int, position: Int)
}
