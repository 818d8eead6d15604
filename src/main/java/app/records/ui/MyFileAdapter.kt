/*
 * Shows a RecyclerView list that mixes header items with file items, diffing them through
 * ListAdapter with ItemDiffCallback. getItemViewType sorts each item into type 1 or 2, and
 * onCreateViewHolder inflates the matching binding inside a SearchResultViewHolder.
 * onBindViewHolder fills only file rows from their MyFileData: type tag, thumbnail, tags, analysis
 * state, search highlight and click handlers. onViewAttachedToWindow then gives every attached
 * file row the one spin animation the adapter holds. Clicks go back through the holder or to a
 * ListItemClickListener, not to the adapter itself.
 */
package app.records.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.analytics.ClickThrottle
import app.ui.binding.MyFileItemBinding
import app.support.ListHeaderBinding
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.cysalix.eka.files.model.MyFileData
import com.cysalix.eka.files.model.MyFileHeader
import com.cysalix.eka.files.model.response.SearchMeta
import androidx.core.content.ContextCompat
import logging.LogConfig as AppLog
import app.drarevo.SearchDocumentsFragment as MyFileFragment
import com.cysalix.eka.R.color as ColorRes
import app.resources3.DrawableResources
import app.resources3.StringResources
import androidx.core.text.HtmlCompat

/**
 * Adapter for a mixed list of MyFileHeader and MyFileData items. Binding only fills
 * MyFileItemBinding rows, which hold the MyFileData items.
 */
class MyFileAdapter(
    val context: Context,
    val fileSelectedListener: MyFileFragment,
    val fileOpsMenuListener: FileOpsMenuListener,
    val fileShareToggleSwitchClickListener: MyFileFragment
) : ListAdapter<Any, RecyclerView.ViewHolder>(ItemDiffCallback(17)) {

    /**
     * One rotation shared by every file row. It turns from 0 to 360 degrees about the view's own
     * centre (0.5, 0.5 relative to self), so the icon spins in place rather than around a corner.
     */
    val spinAnimation = RotateAnimation(
        0f,
        360f,
        Animation.RELATIVE_TO_SELF,
        0.5f,
        Animation.RELATIVE_TO_SELF,
        0.5f
    ).apply {
        // 5000 ms per full turn, which is 72 degrees a second. With the linear interpolator the
        // speed stays constant, and the infinite repeat count means it never ends on its own.
        duration = 5000
        interpolator = LinearInterpolator()
        repeatCount = Animation.INFINITE
    }

    var isActive = false

    /**
     * Files get view type 2 and every other item (the header, the footer) gets 1, which
     * onCreateViewHolder gives the empty header layout.
     */
    override fun getItemViewType(position: Int): Int =
        if (getItem(position) !is MyFileData) 1
        else 2

    /**
     * Binds one row. Only rows whose binding is MyFileItemBinding get any work; header rows fall
     * through the when untouched. Most views are set in both branches of their condition, so a
     * recycled row does not keep the previous file's state. The item is treated as MyFileData
     * throughout.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns SearchResultViewHolder.
        val accountActivityHolder = holder as SearchResultViewHolder
        val myFile = getItem(position)
        val binding = accountActivityHolder.binding

        // Any exception thrown while binding, such as the cast to MyFileData failing, is caught
        // below and only logged. The row then keeps whatever was set before the throw.
        try {
            when (binding) {
                is MyFileItemBinding -> {

                    // Show doctor name if available
                    if ((myFile as MyFileData).doctorName != null) {
                        binding.doctorName.visibility = View.VISIBLE
                        binding.doctorName.text = myFile.doctorName
                    } else {
                        binding.doctorName.visibility = View.GONE
                    }

                    // Show file type tag (prescription)
                    if (myFile.fileTypeId == "ps") {
                        binding.fileTypeIcon.setImageDrawable(
                            ContextCompat.getDrawable(
                                accountActivityHolder.context,
                                DrawableResources.ic_prescription
                            )
                        )
                        binding.fileTypeText.text = accountActivityHolder.context.resources.getString(
                            StringResources.prescription
                        )
                    }
                    // Show file type tag (lab report)
                    else if (myFile.fileTypeId == "lr") {
                        binding.fileTypeIcon.setImageDrawable(
                            ContextCompat.getDrawable(
                                accountActivityHolder.context,
                                DrawableResources.ic_lab_report
                            )
                        )
                        binding.fileTypeText.text = accountActivityHolder.context.resources.getString(
                            StringResources.lab_report
                        )
                    }
                    // Show file type tag (others)
                    else {
                        binding.fileTypeIcon.setImageDrawable(
                            ContextCompat.getDrawable(
                                accountActivityHolder.context,
                                DrawableResources.ic_others
                            )
                        )
                        binding.fileTypeText.text = accountActivityHolder.context.resources.getString(
                            StringResources.others
                        )
                    }

                    // hasWelviTix shows the smart report tag with its icon. An analysing item
                    // later reuses this same tag layout with different text and no icon, so this
                    // step must run before the isAnalyzing block.
                    if (myFile.hasWelviTix) {
                        binding.analysingTagLayout.visibility = View.VISIBLE
                        binding.analysingTagText.text =
                            accountActivityHolder.context.resources.getString(StringResources.smart_report)
                        binding.analysingTagIcon.visibility = View.VISIBLE
                        binding.analysingTagIcon.setImageDrawable(
                            ContextCompat.getDrawable(
                                accountActivityHolder.context,
                                DrawableResources.ic_smart_report_tag
                            )
                        )
                    } else {
                        binding.analysingTagLayout.visibility = View.GONE
                    }

                    if (AppLog.isEnabled) {
                        Log.d("log", "myFile.tags in MyFileAdapter = ${myFile.tags}")
                    }

                    // More than six tags gives two staggered columns, otherwise one: 7 tags lay
                    // out in 2 columns and 6 tags in 1. A new MultiViewAdapter is made on every
                    // bind and gets a copy of the list. The shimmer check further down reads the
                    // visibility set here.
                    if (!(myFile as MyFileData).tags.isNullOrEmpty()) {

                        val fileTagsAdapter = MultiViewAdapter(accountActivityHolder.context, 1)
                        binding.fileTags.visibility = View.VISIBLE

                        if (myFile.tags?.size!! > 6) binding.fileTags.layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
                        else binding.fileTags.layoutManager = StaggeredGridLayoutManager(1, RecyclerView.VERTICAL)
                        binding.fileTags.adapter = fileTagsAdapter
                        fileTagsAdapter.submitList(myFile.tags!!.toList())

                    } else {
                        binding.fileTags.visibility = View.GONE

                    }

                    // With a null or empty picture URL, a local placeholder is shown centred
                    // without cropping. It is the image placeholder when fileFormatType is "IMG"
                    // and the PDF one for any other format. A real URL loads cropped to fill the
                    // view.
                    if ((myFile as MyFileData).filePic.isNullOrEmpty()) {
                        if (myFile.fileFormatType == "IMG") {
                            val imgDrawable: Drawable? = ContextCompat.getDrawable(
                                accountActivityHolder.context,
                                DrawableResources.image_thumbnail_placeholder)
                            Glide.with(accountActivityHolder.context)
                                .load(imgDrawable)
                                .centerInside()
                                .into(binding.filePic as ImageView)
                        } else {
                            val pdfDrawable: Drawable? = ContextCompat.getDrawable(
                                accountActivityHolder.context,
                                DrawableResources.pdf_thumbnail_placeholder)
                            Glide.with(accountActivityHolder.context)
                                .load(pdfDrawable)
                                .centerInside()
                                .into(binding.filePic as ImageView)
                        }
                    } else {
                        Glide.with(accountActivityHolder.context)
                            .load((myFile as MyFileData).filePic)
                            .centerCrop()
                            .into(binding.filePic as ImageView)
                    }

                    // A null description sets empty text, so the recycled row's old text is not
                    // left behind.
                    binding.descText.text = (myFile as MyFileData).desc ?: ""

                    // Stays true unless the file is still analysing; it is passed to the menu
                    // listener below.
                    var documentClickedValue = true

                    // isAnalyzing has three states. True shows the analyzing tag and the shimmer,
                    // false shows any post-analysis note, and null sets none of these views here.
                    if (myFile.isAnalyzing != null) {
                        if (myFile.isAnalyzing!!) {

                            // While analysing, the note row is hidden and the tag layout shows the
                            // analyzing text instead of the smart report tag set above.
                            binding.analyzingLayout.visibility = View.GONE
                            binding.analysingTagLayout.visibility = View.VISIBLE
                            binding.analysingTagText.text = accountActivityHolder.context.resources.getString(StringResources.analyzing)
                            binding.analysingTagIcon.visibility = View.GONE
                            documentClickedValue = false

                            if ((myFile as MyFileData).filePic.isNullOrEmpty()) {
                                if (myFile.fileFormatType == "IMG") {
                                    val imgDrawable: Drawable? = ContextCompat.getDrawable(
                                        accountActivityHolder.context,
                                        DrawableResources.image_thumbnail_placeholder)
                                    Glide.with(accountActivityHolder.context)
                                        .load(imgDrawable)
                                        .centerInside()
                                        .into(binding.filePic as ImageView)
                                } else {
                                    val pdfDrawable: Drawable? = ContextCompat.getDrawable(
                                        accountActivityHolder.context,
                                        DrawableResources.pdf_thumbnail_placeholder)
                                    Glide.with(accountActivityHolder.context)
                                        .load(pdfDrawable)
                                        .centerInside()
                                        .into(binding.filePic as ImageView)
                                }
                            }

                            // Shimmer in place of the tags while they are not there yet
                            if (binding.fileTags.visibility == View.GONE) {
                                binding.tagsShimmer.visibility = View.VISIBLE
                                binding.tagsShimmer.startShimmer()
                            } else {
                                binding.tagsShimmer.visibility = View.GONE
                                binding.tagsShimmer.stopShimmer()
                            }
                        } else {
                            // After analysis, a non-empty observation is shown in brand colour
                            // under an info icon, and tapping that row opens the file.
                            if (!myFile.postAnalyzerObservations.isNullOrEmpty()) {

                                binding.analyzingLayout.visibility = View.VISIBLE
                                binding.analyzingIcon.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        accountActivityHolder.context,
                                        DrawableResources.ic_info_icon
                                    )
                                )
                                binding.analyzingText.text = myFile.postAnalyzerObservations
                                binding.analyzingText.setTextColor(ContextCompat.getColor(accountActivityHolder.context, ColorRes.text_brand))

                                // Captured together with the bind-time position for the click,
                                // which goes through ClickThrottle to the holder.
                                val myFileClicked = myFile

                                binding.analyzingLayout.setOnClickListener(
                                    ClickThrottle { holder.openSearchResult(myFileClicked, position) }
                                )
                            } else {
                                binding.analyzingLayout.visibility = View.GONE
                            }
                            // Analysis is done, so the shimmer is removed whether or not there are
                            // tags.
                            documentClickedValue = true
                            binding.tagsShimmer.visibility = View.GONE
                            binding.tagsShimmer.stopShimmer()
                        }
                    }

                    // Tapping the thumbnail opens the file through the holder, whatever the
                    // analysis state.
                    binding.filePic.setOnClickListener(
                        ClickThrottle { holder.openSearchResult(myFile as MyFileData, position) }
                    )

                    // Sets the tag list again by the same rule as above, with more than six tags
                    // in two columns, this time after the analysis block.
                    if (!(myFile as MyFileData).tags.isNullOrEmpty()) {
                        val fileTagsAdapter = MultiViewAdapter(accountActivityHolder.context, 1)
                        binding.fileTags.visibility = View.VISIBLE
                        if (myFile.tags?.size!! > 6) binding.fileTags.layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
                        else binding.fileTags.layoutManager = StaggeredGridLayoutManager(1, RecyclerView.VERTICAL)

                        binding.fileTags.adapter = fileTagsAdapter
                        fileTagsAdapter.submitList(myFile.tags!!.toList())

                    } else {
                        binding.fileTags.visibility = View.GONE
                    }

                    // The highlight is HTML taken from searchMeta. A missing meta or an empty
                    // highlight hides the view; otherwise it is parsed in legacy mode so its
                    // markup shows as styled text.
                    val searchMeta: SearchMeta? = myFile.searchMeta
                    val highlightText: String? = searchMeta?.highlight

                    if (AppLog.isEnabled) {
                        Log.d("log", "highlightText = $highlightText")
                    }

                    if (!highlightText.isNullOrEmpty()) {
                        binding.searchHighlight.visibility = View.VISIBLE
                        binding.searchHighlight.text = HtmlCompat.fromHtml(highlightText, HtmlCompat.FROM_HTML_MODE_LEGACY)
                    } else {
                        binding.searchHighlight.visibility = View.GONE
                    }

                    // The menu listener gets the bind-time position, 4, the item, the click flag
                    // from above and the holder's parent adapter.
                    binding.fileOpsMenuIcon.setOnClickListener(ListItemClickListener(
                        position, 4, myFile,
                        documentClickedValue, accountActivityHolder.parentAdapter
                    ))

                    // The holder sets the share-with-doctor views last, from the same binding and
                    // position.
                    holder.setShareWithDoctorViews2(binding, position)

                }

            }
        } catch (e: Exception) {
            // Errors are logged only when AppLog is enabled; otherwise they are dropped with no
            // trace.
            if (AppLog.isEnabled) {
                Log.e("log", "Exception in MyFileVH = ", e)
            }
        }

    }

    /**
     * Type 1 gets the header layout and any other type gets the file row. Both are wrapped in the
     * same holder class with this adapter and its context, which is why onBindViewHolder must
     * check the binding type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = if (viewType == 1) ListHeaderBinding.inflate(inflater, parent, false) else MyFileItemBinding.inflate(inflater, parent, false)
        return SearchResultViewHolder(this, context, binding)
    }

    /**
     * Each time a file row comes on screen, its tag icon is given the adapter's one spinAnimation,
     * so all attached rows share a single animation instance. Header rows are skipped.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        val myFileViewHolder = holder as SearchResultViewHolder
        super.onViewAttachedToWindow(myFileViewHolder)
        val binding = myFileViewHolder.binding
        when (binding) {
            is MyFileItemBinding -> {
                binding.analysingTagIcon.animation = spinAnimation
            }
        }
    }

}
