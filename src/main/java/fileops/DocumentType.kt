package fileops

/** The record filters of the lists, with the document type that each sends; ALL sends none. */
enum class DocumentType(val type: String) {
    ALL("all"),
    PRESCRIPTION("ps"),
    LAB_REPORT("lr"),
    OTHERS("ot")
}
