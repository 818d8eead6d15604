package app.pdf

/** Whether a PDF page stands upright or lies on its side. */
enum class PageOrientation {
    PORTRAIT
}
