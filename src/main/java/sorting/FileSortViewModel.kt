package sorting

/** A screen whose records list the file sort sheet re-sorts (the sheet's sortViewModel). */
interface FileSortViewModel
