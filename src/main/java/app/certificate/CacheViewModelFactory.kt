/*
 * ViewModelProvider factory that picks the class by kind alone, each built on the context's cache
 * directory. kind 2 gives AssessmentFileViewModel, 1 gives PdfViewModel, 0 gives PdfLoader and any
 * other value gives PdfLoaderViewModel. modelClass is not consulted.
 */
package app.certificate

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.assessment2.AssessmentFileViewModel
import app.files.viewmodel.PdfViewModel
import pdf.loader.PdfLoaderViewModel

class CacheViewModelFactory(val context: Context,
                            val kind: Int) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        when (kind) {
            2 -> return AssessmentFileViewModel(context.cacheDir) as T
            1 -> return PdfViewModel(context.cacheDir) as T
            0 -> return PdfLoader(context.cacheDir) as T
            else -> return PdfLoaderViewModel(context.cacheDir) as T
        }
    }
}
