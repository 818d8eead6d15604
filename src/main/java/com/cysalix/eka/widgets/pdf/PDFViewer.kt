/*
 * Hosts a vertical RecyclerView that shows a PDF file through a MultiModeAdapter, replacing the
 * adapter on each load. loadFile builds the new adapter before calling cleanup, so the previous
 * adapter's job, renderer and file descriptor are released only after the replacement exists.
 * cleanup does nothing before the first load. Any exception in either method is logged in debug
 * builds and otherwise swallowed.
 */
package com.cysalix.eka.widgets.pdf

import app.ui2.MultiModeAdapter
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cysalix.eka.BuildConfig
import kotlinx.coroutines.cancel
import com.cysalix.eka.R
import java.io.File

class PDFViewer(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs) {
    lateinit var adapter: MultiModeAdapter

    init {
        LayoutInflater.from(context).inflate(R.layout.view_pdf_viewer, this, true)
    }

    fun loadFile(file: File) {
        try {
            if (BuildConfig.DEBUG) Log.d("log", "PDFViewer::loadFile()")
            val newAdapter = MultiModeAdapter(context, file)
            // The new adapter is built first, so if construction throws, the old adapter is
            // neither closed nor replaced and stays on screen.
            cleanup()
            adapter = newAdapter
            findViewById<RecyclerView>(R.id.pdf_view).let { recyclerView ->
                recyclerView.adapter = adapter
                recyclerView.clipChildren = false
                recyclerView.clipToPadding = false
                recyclerView.layoutManager = LinearLayoutManager(
                    recyclerView.context,
                    LinearLayoutManager.VERTICAL,
                    false
                )
            }
        } catch (e: Exception) {
            if (BuildConfig.DEBUG) Log.e("log", "Exception in PDFViewer::loadFile() = ", e)
        }
    }

    /**
     * adapter is not cleared afterwards, so a second call closes the same job, renderer and
     * descriptor again.
     */
    fun cleanup() {
        // Reading an uninitialized lateinit would throw, and before the first load there is
        // nothing to release.
        if (!::adapter.isInitialized) return
        try {
            if (BuildConfig.DEBUG) Log.d("log", "PDFAdapter::cleanup()")
            val iterator = adapter
            iterator.pdfIndexContainer
                ?.job
                ?.cancel()
            iterator.pdfRenderer?.let {
                // Closing inside the renderer's own monitor waits out any other code that holds
                // that lock while using it.
                synchronized(it) { it.close() }
            }
            iterator.fileDescriptor?.close()
        } catch (e: Exception) {
            if (BuildConfig.DEBUG) Log.e("log", "Exception in PDFAdapter::cleanup() = ", e)
        }
    }
}
