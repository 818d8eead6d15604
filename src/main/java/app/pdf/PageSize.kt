package app.pdf

/** The size of a PDF page. */
enum class PageSize {
    A4
}
