package app.insurance2

/** The value that RecordsViewModel's plans flow starts with and that DocumentListLoader reads. */
object UnitValue
