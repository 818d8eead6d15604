/*
 * Runnable that clears its owner's loading flag; every kind value does the same.
 */
package pdf.loader

class LoadingResetTask(
    val owner: PdfLoaderViewModel,
    val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                owner.loading = false
            }

            else -> {
                owner.loading = false
            }
        }
    }
}
