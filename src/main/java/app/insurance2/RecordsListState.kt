package app.insurance2

/**
 * State of the records list: Empty, or Success with the records.
 */
abstract class RecordsListState {
    object Empty : RecordsListState()
}
