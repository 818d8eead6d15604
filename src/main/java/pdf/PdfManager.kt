/*
 * Stand-in for the manager of the maker's PDF library (not served), written from its one caller,
 * ZaldeLinActivity: getInstance gives the one manager, kept with the page setup it was first given.
 */
package pdf

import eka.doctor.core.jetpdf.jetpdfgenerate.utilsx.models.Config

/** The default page setup: A4, portrait. */
val pdfConfig = Config()

class PdfManager private constructor(val config: Config) {
    companion object {
        @Volatile
        private var instance: PdfManager? = null

        fun getInstance(config: Config): PdfManager =
            instance ?: synchronized(this) { instance ?: PdfManager(config).also { instance = it } }
    }
}
