/*
 * Shows a PDF preview for the path given in the "filePath" extra. Before that, it constructs a
 * LibraryInitializer with the application and a callback that finishes this activity.
 */
package com.cysalix.eka.engagement.zaldelin.presentation.ui.activity

import android.app.Application
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import initializer.LibraryInitializer

class PdfPreviewActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val application = applicationContext as Application
        LibraryInitializer(application) { finish() }

        // The value is null when the extra is absent, and it is passed to the screen as is.
        val filePath = intent.getStringExtra("filePath")
        setContent {
            com.zalnerix.eka_jetpdf.PdfPreviewScreen(filePath = filePath)
        }
    }
}
