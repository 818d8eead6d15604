package com.cysalix.eka.files.ui.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import com.cysalix.eka.R
import java.io.File

/** Opens the share chooser for a PDF file, handed on through the app's file provider. */
fun sharePdfFile(file: File, context: Context) {
    val uri = FileProvider.getUriForFile(context, context.getString(R.string.file_provider), file)
    val intent = Intent(Intent.ACTION_SEND).apply {
        type = "application/pdf"
        putExtra(Intent.EXTRA_STREAM, uri)
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
    context.startActivity(Intent.createChooser(intent, null))
}

/** Shares the PDF behind a file uri, as a loader posts it. */
fun sharePdfUri(uri: Uri, context: Context) = sharePdfFile(File(uri.path!!), context)
