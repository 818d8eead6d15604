package pdfview

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui2.MultiModeAdapter

/** One PDF page row of MultiModeAdapter (mode 1): its view, and the adapter whose page cache fills it. */
class PdfPageHolder(val adapter: MultiModeAdapter, val view: View) : RecyclerView.ViewHolder(view)
