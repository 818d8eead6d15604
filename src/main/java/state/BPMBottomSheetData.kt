package state

/** What the launchpad's bottom sheet shows; Hidden until a sheet is chosen. */
sealed class BPMBottomSheetData {
    object Hidden : BPMBottomSheetData()
}
