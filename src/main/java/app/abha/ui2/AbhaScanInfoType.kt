package app.abha.ui2

/**
 * What AbhaScanInfoBottomSheet explains: the first scan of a user, or a scan that found no health
 * facility. It travels in the sheet's arguments as a Serializable.
 */
enum class AbhaScanInfoType { SCAN_FIRST_TIME_USER, SCAN_EMPTY }
