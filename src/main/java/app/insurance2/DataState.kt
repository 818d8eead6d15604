package app.insurance2

/**
 * State of a record's data: SuccessData with the record, or ErrorMessage.
 */
abstract class DataState
