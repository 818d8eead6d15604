/*
 * Bundles a PDF's page count with suspendable page loading by index and a close callback.
 */
package app.pdf

data class PdfDocumentHandle(
    val pageCount: Int,
    val loadPage: suspend (index: Int) -> PdfPageDescriptor?,
    val close: () -> Unit,
) {
    override fun toString(): String =
        "PdfDocuments(pageCount=$pageCount, getPage=$loadPage, close=$close)"
}
