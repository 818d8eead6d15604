/*
 * Serves a RecyclerView in one of two working modes, fixed by the constructor used: the File
 * constructor opens the file read-only into a PdfRenderer with an IndexCache of page bitmaps, and
 * the list constructor holds RadioModel items with a ChoiceSelectListener and a SelectionMode.
 * Every adapter method branches on mode first and then on whether selectionMode is CARD to choose
 * the layout, the holder type, the count and the binding. In option mode the RadioModel items are
 * the shared state: binding reads isSelected and isDisabled, and the click listeners lead back to
 * onRadioChecked or onRadioLineChecked, which write isSelected and report selections. Fields that
 * a mode does not use stay null, so the non-null assertions hold only while the mode and the
 * fields match.
 */
package app.ui2

import androidx.viewbinding.ViewBindings

import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.util.Log
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.animation.SelectionAnimatorListener
import binding.ViewBindingPair
import com.bumptech.glide.Glide
import com.github.chrisbanes.photoview.PhotoView
import androidx.core.content.ContextCompat
import logging.LogConfig
import app.vitals.RadioModel
import app.findings.SelectionMode
import app.findings.SelectionMode.CARD as CardMode
import app.findings.ChoiceSelectListener
import app.findings.FindingViewHolder
import app.findings.ItemClickListener
import app.findings.RadioLineHolder
import app.findings.SelectionClickListener
import pdfcache.IndexCache
import pdfview.PdfPageHolder
import com.cysalix.eka.R.color as ColorRes
import com.cysalix.eka.R.id as IdRes
import com.cysalix.eka.R.layout as LayoutRes
import com.cysalix.eka.R.layout as LayoutIds
import java.io.File

/**
 * Adapter that works in one of three modes:
 * 0 - player settings list (media3's, in MultiModeAdapterLibraryCopies.kt; no call builds it)
 * 1 - pages of a PDF file
 * 2 - selectable options, shown as cards or as radio lines
 */
class MultiModeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Only the constructors assign mode: 1 for PDF pages and 2 for options. Branches test for 1,
     * so option mode is reached through the later conditions.
     */
    val mode: Int
    val context: Context?
    val fileDescriptor: ParcelFileDescriptor?
    val pdfRenderer: PdfRenderer?
    val pdfIndexContainer: IndexCache?
    val listData: List<RadioModel>?
    val btnClickListener: ChoiceSelectListener?
    val selectionMode: SelectionMode?


    constructor(mContext: Context, file: File) {
        // PDF mode needs the file descriptor, the renderer and the page cache, and it leaves the
        // option fields null.
        this.mode = 1
        this.context = mContext

        // Open file descriptor in read-only mode
        val fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        this.fileDescriptor = fd

        // Create PdfRenderer instance
        val renderer = try {
            // If the renderer cannot be created from the descriptor, the descriptor is closed
            // before the exception is rethrown, so a failed construction leaves no open file and
            // the caller receives the original exception.
            PdfRenderer(fd)
        } catch (e: Exception) {
            fd.close()
            throw e
        }
        // The cache is built from the renderer, the ARGB_8888 bitmap format, the screen density in
        // dpi and this adapter.
        pdfRenderer = renderer

        // Initialize the page cache for the PDF
        pdfIndexContainer = IndexCache(
            renderer,
            Bitmap.Config.ARGB_8888,
            mContext.resources.displayMetrics.densityDpi,
            this
        )
        this.listData = null
        this.btnClickListener = null
        this.selectionMode = null
    }

    /**
     * The SelectionMode parameter is named mode, but it goes into selectionMode; this.mode is
     * fixed at 2.
     */
    constructor(
        context: Context,
        list: ArrayList<RadioModel>,
        btnListener: ChoiceSelectListener,
        mode: SelectionMode
    ) {
        this.mode = 2
        this.context = context
        listData = list
        btnClickListener = btnListener
        selectionMode = mode
        this.fileDescriptor = null
        this.pdfRenderer = null
        this.pdfIndexContainer = null
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Mode 1 is tested first, so in PDF mode the null selectionMode is never consulted. In
        // option mode CARD inflates view_sa_radio with a FindingViewHolder, and every other
        // SelectionMode inflates the radio line layout.
        return when {
            mode == 1 -> {
                val view =
                    LayoutInflater.from(context)
                        .inflate(LayoutRes.pdf_page_layout, parent, false)

                PdfPageHolder(this, view)
            }

            selectionMode == CardMode -> {
                val view =
                    LayoutInflater.from(context)
                        .inflate(LayoutRes.view_sa_radio, parent, false)
                FindingViewHolder(view)
            }

            else -> {
                val view =
                    LayoutInflater.from(context)
                        .inflate(LayoutRes.view_sa_radio_line, parent, false)
                val radio = IdRes.radio
                // The radio line layout must contain a child with the radio id; if it is absent,
                // construction stops with an exception that names the missing resource.
                val button = ViewBindings.findChildViewById<android.view.View>(view, radio) as RadioButton?
                if (button == null) {
                    throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(radio)
                    )
                }
                // The root of the inflated line layout is cast to ConstraintLayout, so that
                // layout's root element must be a ConstraintLayout.
                val layout = view as ConstraintLayout
                RadioLineHolder(
                    ViewBindingPair(26, layout, button)
                )
            }
        }
    }


    override fun getItemCount(): Int {
        return when (mode) {
            // In PDF mode there is one row per page, so a 12-page file gives 12 rows; in option
            // mode the count is the list size.
            1 -> pdfRenderer!!.pageCount
            else -> listData!!.size
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when {
            mode == 1 -> {
                val pdfPageHolder = holder as PdfPageHolder
                // Any failure while showing a page is caught here, so one bad page does not stop
                // the list. It is only logged when LogConfig.debugLogEnabled is set.
                try {
                    val imgPdf = pdfPageHolder.view.findViewById<PhotoView>(IdRes.page)
                    val pageCache = pdfPageHolder.adapter.pdfIndexContainer!!

                    // Use the cached page if available, else load it
                    val pageIndex = (pageCache.pages as SparseArray<*>).get(position)
                    imgPdf.setImageBitmap((pageIndex ?: pageCache.renderPage(position)) as Bitmap?)

                } catch (e: Exception) {
                    if (LogConfig.debugLogEnabled) Log.e("log", "Exception in bind() = ", e)
                }
            }

            selectionMode == CardMode -> {
                val findingHolder = holder as FindingViewHolder
                // The index is read from the holder and shadows the method's position parameter;
                // every later lookup in this branch uses it.
                val position = findingHolder.position

                val text = listData?.get(position)?.text
                val radioButton = findingHolder.radioButton
                radioButton.setText(text)
                radioButton.setChecked(listData?.get(position)?.isSelected ?: false)
                val icon = listData?.get(position)?.icon
                val findingIcon = findingHolder.icon
                // An icon that is null or empty is hidden with GONE, so it takes no space;
                // otherwise Glide loads it into the holder's icon view.
                val hasIcon = !icon.isNullOrEmpty()
                if (hasIcon) {
                    findingIcon.setVisibility(View.VISIBLE)
                    Glide.with(context!!).load(icon).into(findingIcon)
                }
                else {
                    findingIcon.setVisibility(View.GONE)
                }

                val isSelected = listData?.get(position)?.isSelected ?: false
                val mainLayout = findingHolder.mainLayout
                // A selected card fades mainLayout from alpha 0 to 1 over 70 ms, and a listener is
                // attached; an unselected card runs a zero-length animator that sets alpha to 0 at
                // once.
                if (isSelected) {
                    radioButton.setChecked(true)
                    radioButton.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            ColorRes.colorPrimary
                        )
                    )
                    val animator =
                        ObjectAnimator.ofFloat(mainLayout, View.ALPHA, 0f, 1f)
                    animator.addListener(
                        SelectionAnimatorListener(
                            1,
                            findingHolder,
                            this
                        )
                    )
                    animator.setDuration(70).start()
                }
                else {
                    radioButton.setChecked(false)
                    radioButton.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            ColorRes.text_secondary
                        )
                    )

                    // Fade out the layout
                    val animator =
                        ObjectAnimator.ofFloat(mainLayout, View.ALPHA, 1f, 0f)
                    animator.setDuration(0).start()
                }


                // This check runs after the selection styling, so a disabled item gets tertiary
                // text even when it is selected, and it stays checked. Enabling restores the
                // default button tint but keeps the colour set by the selection styling.
                if (listData?.get(position)?.isDisabled == true) {
                    radioButton.setEnabled(false)
                    radioButton.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            ColorRes.text_tertiary
                        )
                    )
                    radioButton.setButtonTintList(
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                context!!,
                                ColorRes.text_tertiary
                            )
                        )
                    )
                } else {
                    radioButton.setEnabled(true)
                    radioButton.setButtonTintList(null)
                }

                // The row and its radio button both get an ItemClickListener for this holder,
                // differing only in the last argument, 0 or 1. Setting them on every bind replaces
                // the listeners a recycled holder had before.
                holder.itemView.setOnClickListener(
                    ItemClickListener(
                        this,
                        findingHolder,
                        0
                    )
                )
                radioButton.setOnClickListener(
                    ItemClickListener(
                        this,
                        findingHolder,
                        1
                    )
                )
            }

            else -> {
                val radioLineHolder = holder as RadioLineHolder
                // As in card mode, the index comes from the holder and not from the position
                // parameter.
                val position = radioLineHolder.position

                val radio = radioLineHolder.binding.child as RadioButton
                // The text lookup asserts that listData is non-null, while the selection and
                // disabled checks below use safe calls that read null as false.
                radio.setText(listData!![position].text)

                if (listData?.get(position)?.isSelected == true) {
                    radio.setChecked(true)
                    radio.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            ColorRes.colorPrimary
                        )
                    )
                } else {
                    radio.setChecked(false)
                    radio.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            ColorRes.text_secondary
                        )
                    )
                }

                // The same disabled styling as in card mode is applied after the selected or
                // unselected colours, so a disabled line shows tertiary text.
                if (listData?.get(position)?.isDisabled == true) {
                    radio.setEnabled(false)
                    radio.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            ColorRes.text_tertiary
                        )
                    )
                    radio.setButtonTintList(
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                context!!,
                                ColorRes.text_tertiary
                            )
                        )
                    )
                } else {
                    radio.setEnabled(true)
                    radio.setButtonTintList(null)
                }
                // Row and radio clicks go to SelectionClickListener, which is given this adapter
                // and the holder, with 0 or 1 telling the two apart.
                radioLineHolder.itemView.setOnClickListener(
                    SelectionClickListener(this, radioLineHolder, 0)
                )
                radio.setOnClickListener(
                    SelectionClickListener(this, radioLineHolder, 1)
                )
            }
        }
    }

    override fun getItemId(position: Int): Long {
        // In modes 1 and 2 this defers to RecyclerView's default, which gives NO_ID unless a
        // subclass supplies ids.
        return if (mode == 0) position.toLong() else super.getItemId(position)
    }

    /**
     * SELECTION HANDLER
     */
    fun onRadioChecked(holder: FindingViewHolder, position: Int) {
        // Reads the checked state the RadioButton already holds after the click and copies it into
        // the item. The listener hears only about newly checked positions, unchecking updates the
        // model silently, and nothing here clears other items or refreshes the list.
        val isChecked = holder.radioButton.isChecked

        if (isChecked) {
            listData!![position].isSelected = true
            btnClickListener!!.onOptionSelected(position)
        } else {
            listData!![position].isSelected = false
        }
    }

    fun onRadioLineChecked(holder: RadioLineHolder, position: Int) {
        // Same as onRadioChecked, but the RadioButton is taken from the binding pair held by the
        // line holder.
        val isChecked = (holder.binding.child as RadioButton).isChecked

        if (isChecked) {
            listData!![position].isSelected = true
            btnClickListener!!.onOptionSelected(position)
        } else {
            listData!![position].isSelected = false
        }
    }
}
