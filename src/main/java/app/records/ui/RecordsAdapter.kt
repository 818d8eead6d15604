/*
 * Drives a RecyclerView list whose rows are all of one kind, chosen once when the adapter is
 * built. Each constructor sets viewType, stores a Context or callback in context and a callback,
 * list, string or nothing in listener, and gives ListAdapter a diff callback. onCreateViewHolder
 * switches on the stored viewType, inflates that kind's layout, checks every required child view
 * and wraps them in a binding and holder. onBindViewHolder switches on the same value, casts
 * getItem(position) to that kind's model, and fills text, Glide images and click listeners. Binds
 * of types 8, 9 and 12 change listener, and most bind branches catch exceptions and log them only
 * when LogConfig.debugLogEnabled is set.
 */
package app.records.ui

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import androidx.viewbinding.ViewBindings
import com.facebook.shimmer.ShimmerFrameLayout
import com.github.chrisbanes.photoview.PhotoView
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import databinding.ItemInformationTypeLayoutBinding
import databinding.ItemLinkedRecordsLayoutBinding
import com.cysalix.eka.base.model.BookDoctorAppointment
import com.cysalix.eka.base.model.MyFilePage
import com.cysalix.eka.files.model.EncryptedRecordInfo
import com.cysalix.eka.files.model.response.DocumentDetails
import com.cysalix.eka.files.model.response.GmailAccountInfo
import com.cysalix.eka.user.model.AuthOptionsData
import com.cysalix.eka.user.model.SelectProfileData
import com.cysalix.eka.user.model.response.HealthCondition
import com.cysalix.eka.widgets.view.button.EkaButtonMedium
import eka.care.uhi.data.remote.model.CareContextRecordData
import eka.care.uhi.data.remote.model.GrantedProvidersData
import eka.care.uhi.data.remote.model.InformationTypesData
import eka.care.uhi.data.remote.model.OtherProvidersData
import eka.care.uhi.data.remote.model.ProviderRecordsData
import eka.care.uhi.data.remote.model.RecordData
import eka.care.uhi.data.remote.model.response.StepData
import java.time.LocalDate
import java.time.Period
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.GregorianCalendar
import app.abha.ui.AuthOptionSelectListener
import app.abha.ui.ProviderRecordCallback
import app.abha.ui.RecordClickListener
import app.abha.ui.StepClickListener
import app.actions.HolderItemAction
import app.auth.KycOptionBinding
import app.base.CtaHandler
import app.binding.StepRowBinding
import app.bindings.EncryptedRecordItemBinding
import app.callbacks.InformationTypesCallback
import app.carecontext.CareContextRecordBinding
import app.common.MultiRoleHolder
import app.common.PagerItemBinding
import app.conditions.MedicalConditionItemBinding
import app.consent.ui.AuthOptionsViewHolder
import app.records.ui.CareContextViewHolder
import app.consent.ui.ExpandToggleClickListener
import app.consent.ui.GrantedProvidersViewHolder
import app.records.ui.InformationTypeViewHolder
import app.consent.ui.LinkedRecordViewHolder
import app.consent.ui.LinkedRecordsAdapter
import app.consent.ui.OtherProvidersViewHolder
import app.consent.ui.ProviderRecordViewHolder
import app.consent.ui.ItemDiffCallback as SimpleDiffCallback
import app.consent.ui.StepViewHolder
import app.core.helpers.AccountRowBinding
import app.chat.ui.BookAppointmentClickListener
import app.chat.ui.BookAppointmentViewHolder
import app.files.share.FileShareDataListener
import app.files.share.GmailAccountSelectListener
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import app.profile.SelectProfileListener
import fileops.DocumentType as RecordFileType
import app.profile.deletion.ActionDispatcher as StepClickHandler
import app.support.BeneficiaryNameBinding
import app.support.OtherProvidersBinding
import app.transfer.TransferBeneficiarySelectListener
import cowin.actions.ListHeaderViewHolder
import app.ui.actions.AdapterClickListener
import unnamed.ClickActionListener as TypedClickListener
import app.ui.binding.CardRowBinding
import app.ui.binding.ProviderDetailsBinding
import app.cart.ui.DispatchingClickAction
import app.user.ui.HealthConditionActionListener
import adapter.HealthConditionViewHolder
import adapter.ActionClickListener as ItemActionClickListener
import app.user.ui.ProfileHolder
import logging.LogConfig
import app.analytics.ClickThrottle
import app.analytics.AppUtils as DateUtils
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.cysalix.eka.R as BeneficiaryR
import com.cysalix.eka.R as DoctorR
import com.cysalix.eka.R as FilesR
import com.cysalix.eka.R as UhiR
import com.cysalix.eka.R as UserR

/**
 * Multi-purpose list adapter. [viewType] picks the row layout and binding; [context] and
 * [listener] hold whatever the chosen row type needs (a context, callbacks, or a child adapter).
 */
class RecordsAdapter : ListAdapter<Any, RecyclerView.ViewHolder> {

    /**
     * Set by every constructor and never changed afterwards. Both onCreateViewHolder and
     * onBindViewHolder switch on this value, so every row of one adapter instance uses the same
     * layout and model type. Values 0 to 14 have their own branches. The value 15 from the
     * transfer-beneficiary constructor, and any other value passed to the (Context, Int)
     * constructor, falls to the beneficiary-name else branches.
     */
    val viewType: Int
    /**
     * Typed Any because not every constructor stores a Context here. The information-type
     * constructor stores its InformationTypesCallback and the provider-record constructor stores
     * its select callback. Branches that need a Context cast this back with "as Context" or "as
     * Activity", so pairing a row type with a constructor that stored something else throws
     * ClassCastException at that cast.
     */
    val context: Any
    /**
     * Holds whatever a row type needs besides context: a click or selection callback, the deselect
     * callback, a growing list of information types, a string, or a child adapter. It is a var
     * because the binds for types 8 and 12 overwrite it with a new child adapter. It stays null
     * after the (Context, Int) constructor until one of those binds runs.
     */
    var listener: Any? = null

    /**
     * File-card rows (type 0), with the FileOpsMenuListener kept in listener. Each constructor
     * passes its own integer to the diff callback. What that integer selects is decided inside the
     * callback class, not in this file.
     */
    constructor(
        context: Context,
        fileOpsMenuListener: FileOpsMenuListener
    ) : super(ItemDiffCallback(2)) {
        this.viewType = 0
        this.context = context
        this.listener = fileOpsMenuListener
    }

    /**
     * Full-page file share pager (type 1). This is the only type whose submitList copies the
     * incoming list before submitting it. onCreateViewHolder casts listener back to
     * FileShareDataListener, so only this constructor can build type 1 holders.
     */
    constructor(
        context: Context,
        fileShareDataListener: FileShareDataListener
    ) : super(ItemDiffCallback(8)) {
        this.viewType = 1
        this.context = context
        this.listener = fileShareDataListener
    }

    /**
     * Document pick rows (type 2). onCreateViewHolder casts listener back to RecordSelectListener
     * and hands it to each RecordSelectViewHolder.
     */
    constructor(
        context: Context,
        recordSelectListener: RecordSelectListener
    ) : super(ItemDiffCallback(12)) {
        this.viewType = 2
        this.context = context
        this.listener = recordSelectListener
    }

    /**
     * Gmail account rows (type 3). Unlike most constructors here, this one accepts a null listener
     * and stores it as given.
     */
    constructor(
        context: Context,
        listener: GmailAccountSelectListener?
    ) : super(ItemDiffCallback(21)) {
        this.viewType = 3
        this.context = context
        this.listener = listener
    }

    /**
     * Health-condition rows (type 4). onCreateViewHolder passes the stored
     * HealthConditionActionListener to every HealthConditionViewHolder.
     */
    constructor(
        context: Context,
        healthConditionActionListener: HealthConditionActionListener
    ) : super(ItemDiffCallback(4)) {
        this.viewType = 4
        this.context = context
        this.listener = healthConditionActionListener
    }

    /**
     * Profile picker rows (type 5). The activity is stored as context, and the bind path reads it
     * back as a Context for the view-more and age strings and for getGenderLabel.
     */
    constructor(
        activity: FragmentActivity,
        selectProfileListener: SelectProfileListener
    ) : super(ItemDiffCallback(5)) {
        this.viewType = 5
        this.context = activity
        this.listener = selectProfileListener
    }

    /**
     * Care-context record rows (type 6). Their bind uses adapter.context as a Context for Glide.
     */
    constructor(
        activity: FragmentActivity,
        onRecordClickListener: RecordClickListener
    ) : super(ItemDiffCallback(11)) {
        this.viewType = 6
        this.context = activity
        this.listener = onRecordClickListener
    }

    /**
     * Fetch-records step rows (type 7). Their bind uses adapter.context as a Context for Glide.
     */
    constructor(
        activity: FragmentActivity,
        onStepClickListener: StepClickListener
    ) : super(ItemDiffCallback(14)) {
        this.viewType = 7
        this.context = activity
        this.listener = onStepClickListener
    }

    /**
     * Book-appointment cards (type 14). This constructor uses the ItemDiffCallback imported from
     * app.consent.ui under the alias SimpleDiffCallback, not the one used by most other
     * constructors. The CtaHandler is cast back in onCreateViewHolder and given to each
     * BookAppointmentViewHolder.
     */
    constructor(
        activity: FragmentActivity,
        listener: CtaHandler
    ) : super(SimpleDiffCallback(2)) {
        this.viewType = 14
        this.context = activity
        this.listener = listener
    }

    /**
     * Takes the row type directly and leaves listener null. The diff callback gets 23 when
     * viewType is 12 and 17 for any other value. Branches that cast listener in onCreateViewHolder
     * (types 1, 2, 4 and 14) need a constructor that filled it. Types 8 and 12 set listener
     * themselves during bind.
     */
    constructor(
        context: Context,
        viewType: Int
    ) : super(if (viewType == 12) ItemDiffCallback(23) else ItemDiffCallback(17)) {
        this.viewType = viewType
        this.context = context
    }

    /**
     * Information-type rows (type 9). The callback is stored in context instead of a Context, and
     * the context parameter itself is not kept. listener starts as an empty ArrayList that
     * bindInformationType appends to as rows are bound.
     */
    constructor(
        context: Context,
        onSelectInformationTypes: InformationTypesCallback
    ) : super(ItemDiffCallback(18)) {
        this.viewType = 9
        this.context = onSelectInformationTypes
        this.listener = ArrayList<InformationTypesData>()
    }

    /**
     * Beneficiary-name rows. The value 15 has no numbered branch, so both onCreateViewHolder and
     * onBindViewHolder reach their else branch. Diffing uses the aliased callback from
     * app.consent.ui with 3.
     */
    constructor(
        context: Context,
        transferBeneficiarySelectListener: TransferBeneficiarySelectListener
    ) : super(SimpleDiffCallback(3)) {
        this.viewType = 15
        this.context = context
        this.listener = transferBeneficiarySelectListener
    }

    /**
     * Provider-record rows (type 13). Both arguments are callbacks: the select callback goes into
     * context and the deselect callback into listener, and the context parameter is not stored.
     * bindProviderRecord calls one of the two on every bind, depending on the checkbox state.
     */
    constructor(
        context: Context,
        onSelectProviderRecord: ProviderRecordCallback,
        onDeselectProviderRecord: ProviderRecordCallback
    ) : super(ItemDiffCallback(26)) {
        this.viewType = 13
        this.context = onSelectProviderRecord
        this.listener = onDeselectProviderRecord
    }

    /**
     * Auth option rows (type 10). bindAuthOption casts context to Activity, which this constructor
     * always satisfies because it stores a FragmentActivity.
     */
    constructor(
        activity: FragmentActivity,
        onSelectListener: AuthOptionSelectListener
    ) : super(ItemDiffCallback(20)) {
        this.viewType = 10
        this.context = activity
        this.listener = onSelectListener
    }

    /**
     * Linked-record rows (type 11). The given string is stored in listener as it is.
     */
    constructor(
        activity: FragmentActivity,
        listener: String
    ) : super(ItemDiffCallback(22)) {
        this.viewType = 11
        this.context = activity
        this.listener = listener
    }

    /**
     * For the share pager a fresh ArrayList copy is submitted. ListAdapter skips diffing when it
     * receives the same list instance it already holds, so copying makes a list that was changed
     * in place and resubmitted still be diffed and dispatched. A null list stays null, which
     * clears the adapter. All other types pass the list through unchanged.
     */
    override fun submitList(list: List<Any>?) {
        when (viewType) {
            1 -> {
                val copy = list?.let { ArrayList(it) }
                super.submitList(copy)
            }
            else -> super.submitList(list)
        }
    }

    /**
     * Dispatches on the adapter's fixed viewType, not on holder.itemViewType. The holder and item
     * casts assume the holder came from this adapter's onCreateViewHolder and that every submitted
     * item has the model type of that branch. In every branch these casts run before the try
     * block, so a ClassCastException from them is not caught by the branch's handler.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        when (viewType) {

            0 -> {
                val typedHolder = holder as FileCardViewHolder
                val item = getItem(position) as EncryptedRecordInfo
                try {
                    // The holder's own context, binding and owning adapter are read once here.
                    // They are used by every step below, including the two click actions.
                    val context = typedHolder.context
                    val binding = typedHolder.binding
                    val adapter = typedHolder.adapter

                    // Picks the icon and label from fileType. Prescription and lab report each get
                    // their own pair, and every other value, including unknown ones, gets the
                    // generic "other" icon and label.
                    when (item.fileType) {
                        RecordFileType.PRESCRIPTION.type -> {
                            binding.ivFileType.setImageDrawable(
                                ContextCompat.getDrawable(context, FilesR.drawable.ic_prescription)
                            )
                            binding.tvFileType.text =
                                context.resources.getString(FilesR.string.prescription)
                        }
                        RecordFileType.LAB_REPORT.type -> {
                            binding.ivFileType.setImageDrawable(
                                ContextCompat.getDrawable(context, FilesR.drawable.ic_lab_report)
                            )
                            binding.tvFileType.text =
                                context.resources.getString(FilesR.string.lab_report)
                        }
                        else -> {
                            binding.ivFileType.setImageDrawable(
                                ContextCompat.getDrawable(context, FilesR.drawable.ic_others)
                            )
                            binding.tvFileType.text =
                                context.resources.getString(FilesR.string.other)
                        }
                    }

                    binding.tvDesc.text = item.desc

                    // Tags are shown only when the collection is non-null and non-empty. A new
                    // MultiViewAdapter, built with the integer 1, is created on every bind and
                    // replaces whatever adapter the recycled RecyclerView had.
                    val allTags = item.tags
                    val rvFileTags = binding.rvFileTags
                    if (!allTags.isNullOrEmpty()) {
                        val tagsAdapter = MultiViewAdapter(context, 1)
                        rvFileTags.visibility = View.VISIBLE

                        val tagSet = item.tags
                        // More than six tags switch the tag list to two vertical staggered
                        // columns, and six or fewer use one column. For example, seven tags give
                        // two columns and exactly six give one.
                        if (tagSet.size > 6) {
                            rvFileTags.layoutManager =
                                StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                        } else {
                            rvFileTags.layoutManager =
                                StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
                        }

                        rvFileTags.adapter = tagsAdapter
                        tagsAdapter.submitList(tagSet.toList())
                    } else {
                        // Hidden when there are no tags, so a recycled card does not keep showing
                        // the previous record's tag list.
                        rvFileTags.visibility = View.GONE
                    }

                    val filePic = binding.filePic as ShapeableImageView
                    // A non-empty thumbnail URL is loaded and center-cropped to fill the shaped
                    // image.
                    if (!item.thumbnail.isNullOrEmpty()) {
                        Glide.with(context)
                            .load(item.thumbnail)
                            .centerCrop()
                            .into(filePic)
                    } else {
                        // Without a thumbnail, a local placeholder is chosen by fileFormatType.
                        // Exactly "IMG" gives the image placeholder, and any other value or null
                        // gives the PDF one. It still goes through Glide, so any request still
                        // pending for this recycled ImageView is replaced. centerInside fits the
                        // placeholder without cropping it.
                        val defaultDrawable: Drawable? = if (item.fileFormatType == "IMG") {
                            ContextCompat.getDrawable(context, FilesR.drawable.image_thumbnail_placeholder)
                        } else {
                            ContextCompat.getDrawable(context, FilesR.drawable.pdf_thumbnail_placeholder)
                        }
                        Glide.with(context)
                            .load(defaultDrawable)
                            .centerInside()
                            .into(filePic)
                    }

                    // Both listeners capture the position and item from this bind. A tap on the
                    // picture runs CardClickAction, and a tap on the menu icon runs
                    // SelectionAction with the holder's adapter. Both actions are wrapped in
                    // ClickThrottle.
                    filePic.setOnClickListener(
                        ClickThrottle(CardClickAction(position, item, typedHolder))
                    )
                    binding.ivFileOpsMenu.setOnClickListener(
                        ClickThrottle(SelectionAction(position, item, adapter, typedHolder))
                    )
                } catch (e: Exception) {
                    // Any failure while filling the card is swallowed. With debug logging off
                    // nothing is reported, and the views set before the failure keep their new
                    // values.
                    if (LogConfig.debugLogEnabled) {
                        Log.e("log", "Exception in EncryptedRecordsVH = ", e)
                    }
                }
            }

            // Share pager page, with no try block. Only the asset URL is drawn. If assetUrl is
            // null, the holder is not touched and onShareData is not called.
            1 -> {
                val typedHolder = holder as FileShareHolder
                val item = getItem(position) as MyFilePage

                item.assetUrl?.let { imageUrl ->
                    val context = typedHolder.context

                    // Placeholder spinner shown until Glide delivers the image: stroke width 10
                    // and center radius 100, both in pixels, tinted with the brand icon color.
                    // start() is needed because a CircularProgressDrawable does not animate until
                    // it is started.
                    val circularProgressDrawable = CircularProgressDrawable(context).apply {
                        setStrokeWidth(10f)
                        centerRadius = 100f
                        invalidateSelf()
                        setColorSchemeColors(
                            ContextCompat.getColor(context, FilesR.color.icons_brand)
                        )
                        start()
                    }

                    // The loaded image fades in over the spinner through the crossfade transition,
                    // into the page's PhotoView.
                    Glide.with(context)
                        .load(imageUrl)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .placeholder(circularProgressDrawable)
                        .into(typedHolder.binding.pvImage as PhotoView)

                    // onShareData runs on every bind of a page, so it fires again when the same page
                    // is rebound, for example after scrolling back to it.
                    typedHolder.fileShareDataListener.onShareData(
                        item.assetUrl,
                        item.shareText
                    )
                }
            }

            // Document pick row, with no try block. A tap anywhere on the row runs
            // HolderItemAction built with 19, the holder and the item, wrapped in ClickThrottle.
            2 -> {
                val typedHolder = holder as RecordSelectViewHolder
                val item = getItem(position) as DocumentDetails

                typedHolder.itemView.setOnClickListener(
                    ClickThrottle(HolderItemAction(19, typedHolder, item))
                )

                val binding = typedHolder.binding
                (binding.thirdView as TextView).text = item.description
                val context = typedHolder.context
                // The thumbnail is loaded into the second view as given, with no placeholder or
                // scale option.
                Glide.with(context)
                    .load(item.thumbnail)
                    .into(binding.secondView as ShapeableImageView)

                // The button state is read from currentList of the holder's adapter at this
                // position, not from the item fetched above.
                val adapter = typedHolder.adapter
                val currentItem = adapter.currentList[position] as DocumentDetails

                (binding.firstView as AppCompatButton).apply {
                    // Both branches set the text, the color and the selected flag, because the
                    // button is reused across rows and would otherwise keep the last row's state.
                    // Selected shows the "selected" string in white, and unselected shows "select"
                    // in the brand text color.
                    if (currentItem.isSelected) {
                        text = context.resources.getString(FilesR.string.selected)
                        setTextColor(ContextCompat.getColor(context, FilesR.color.white))
                        isSelected = true
                    } else {
                        text = context.resources.getString(FilesR.string.select)
                        setTextColor(ContextCompat.getColor(context, FilesR.color.text_brand))
                        isSelected = false
                    }
                    // The click listener gets the holder's adapter, this position, the holder and
                    // the binding, so the button handles selection separately from the row tap
                    // above.
                    setOnClickListener(ListItemClickListener(adapter, position, typedHolder, binding))
                }
            }

            3 -> {
                val typedHolder = holder as GmailAccountViewHolder
                val item = getItem(position) as GmailAccountInfo
                val context = typedHolder.context
                val binding = typedHolder.binding

                try {
                    binding.tvAccountName.text = item.title
                    binding.tvRecordsCount.text = item.desc

                    Glide.with(context).load(item.image).into(binding.ivAccount)

                    // A selected account gets the tinted background and a visible tick mark, and
                    // an unselected one goes back to white with the tick hidden.
                    // ContextCompat.getDrawable on a color resource gives a plain color drawable.
                    val ivTickMark = binding.ivTickMark
                    val clBody = binding.clBody
                    if (item.isSelected) {
                        clBody.background = ContextCompat.getDrawable(
                            context,
                            FilesR.color.foundations_purple_shades_10
                        )
                        ivTickMark.visibility = View.VISIBLE
                    } else {
                        clBody.background = ContextCompat.getDrawable(
                            context,
                            FilesR.color.white
                        )
                        ivTickMark.visibility = View.GONE
                    }

                    // The whole row selects the account. The action gets this position, the item,
                    // the holder and the holder's adapter, wrapped in ClickThrottle.
                    typedHolder.itemView.setOnClickListener(
                        ClickThrottle(
                            GmailAccountSelectAction(position, item, typedHolder, typedHolder.adapter)
                        )
                    )
                } catch (e: Exception) {
                    if (LogConfig.debugLogEnabled) {
                        Log.e("log", "Exception in SelectGmailAccountVH() = ", e)
                    }
                }
            }

            4 -> {
                val typedHolder = holder as HealthConditionViewHolder
                val item = getItem(position) as HealthCondition

                try {
                    val binding = typedHolder.binding

                    binding.tvName.text = item.name

                    val tvCta = binding.tvCta
                    val tvSince = binding.tvSince
                    val ivIcon = binding.ivIcon
                    // The "since" text and the icon are shown together only when since is
                    // non-empty, and the icon is loaded from iconUrl only in that case. Otherwise
                    // both are hidden, so a recycled row does not keep the previous condition's
                    // icon.
                    if (!item.since.isNullOrEmpty()) {
                        tvSince.text = item.since
                        tvSince.visibility = View.VISIBLE
                        ivIcon.visibility = View.VISIBLE

                        Glide.with(typedHolder.context)
                            .load(item.iconUrl)
                            .into(ivIcon)
                    } else {
                        ivIcon.visibility = View.GONE
                        tvSince.visibility = View.GONE
                    }

                    // A missing CTA gives an empty string, which clears any text left from a
                    // recycled row. The click listener is set either way.
                    tvCta.text = item.cta?.title ?: ""
                    tvCta.setOnClickListener(ItemActionClickListener(item, typedHolder, position))
                } catch (e: Exception) {
                    if (LogConfig.debugLogEnabled) {
                        Log.e("log", "Exception in HealthConditionVH = ", e)
                    }
                }
            }

            5 -> {
                val typedHolder = holder as ProfileHolder
                val item = getItem(position) as SelectProfileData

                try {
                    val binding = typedHolder.binding
                    val adapter = typedHolder.adapter

                    // A non-zero viewMoreProfiles turns the row into a "view more profiles" entry.
                    // For example, 3 is formatted into view_more_profiles as "3", the name and
                    // gender/age views are hidden, and the row click goes to AdapterClickListener
                    // with 11. The return skips all the profile fields and the per-profile click
                    // listener.
                    if (item.viewMoreProfiles != 0) {
                        (binding.thirdView as MaterialTextView).text =
                            (adapter.context as Context).getString(
                                UserR.string.view_more_profiles,
                                item.viewMoreProfiles.toString()
                            )
                        (binding.thirdView as MaterialTextView).visibility = View.VISIBLE
                        (binding.secondView as MaterialTextView).visibility = View.GONE
                        (binding.firstView as MaterialTextView).visibility = View.GONE

                        typedHolder.itemView.setOnClickListener(AdapterClickListener(adapter, 11))
                        return
                    }

                    // Visibility is reset on the normal path because a recycled holder may have
                    // shown the view-more entry last time.
                    val tvViewMoreProfiles = binding.thirdView as MaterialTextView
                    val tvName = binding.secondView as MaterialTextView
                    val tvGenAge = binding.firstView as MaterialTextView

                    tvViewMoreProfiles.visibility = View.GONE
                    tvName.visibility = View.VISIBLE
                    tvGenAge.visibility = View.VISIBLE

                    tvName.text = item.name

                    // The age is the number of whole years from an ISO date of birth to today. A
                    // dob that cannot be parsed gives 0, the same value as a child under one year,
                    // so both show no age below.
                    val age = try {
                        Period.between(
                            LocalDate.parse(item.dob, DateTimeFormatter.ISO_DATE),
                            LocalDate.now()
                        ).years
                    } catch (e: Exception) {
                        0
                    }

                    // A null gender becomes empty. Only an exact empty string counts as unknown,
                    // so a value such as "x" still shows the "other" label from getGenderLabel.
                    val gender = item.gender.orEmpty()
                    val genderText = getGenderLabel(adapter, gender)

                    // There are four cases. With no age and no gender, the text is hidden but
                    // keeps its space (INVISIBLE). Only gender shows the label, and only age shows
                    // the bare number. Both use age_in_profile, so gender "m" with age 42 passes
                    // the male label and "42".
                    when {
                        age == 0 && gender.isEmpty() -> {
                            tvGenAge.visibility = View.INVISIBLE
                        }
                        age == 0 -> {
                            tvGenAge.text = genderText
                        }
                        gender.isEmpty() -> {
                            tvGenAge.text = age.toString()
                        }
                        else -> {
                            tvGenAge.text = (adapter.context as Context).resources.getString(
                                UserR.string.age_in_profile,
                                genderText,
                                age.toString()
                            )
                        }
                    }

                    // Profile rows use this three-argument ItemActionClickListener, with position,
                    // adapter and item. The view-more entry above uses AdapterClickListener
                    // instead.
                    typedHolder.itemView.setOnClickListener(
                        ItemActionClickListener(position, adapter, item)
                    )
                } catch (e: Exception) {
                    if (LogConfig.debugLogEnabled) {
                        Log.e("log", "Exception in AvailableRecordsVH = ", e)
                    }
                }
            }

            6 -> {
                val typedHolder = holder as CareContextViewHolder
                val item = getItem(position) as CareContextRecordData

                try {
                    val binding = typedHolder.binding
                    val adapter = typedHolder.adapter

                    // The record name comes from the CTA title. A null CTA sets null text, which
                    // shows as empty.
                    binding.tvRecordName.text = item.recordCTA?.title

                    // The separator is hidden only on the last row. With 3 items, position 2 hides
                    // it and positions 0 and 1 show it.
                    if (position == adapter.itemCount - 1) {
                        binding.itemSeparator.visibility = View.GONE
                    } else {
                        binding.itemSeparator.visibility = View.VISIBLE
                    }

                    Glide.with(adapter.context as Context)
                        .load(item.recordIcon)
                        .into(binding.ivRecord as ShapeableImageView)

                    // The whole row opens the record through TypedClickListener with 15, the
                    // adapter and the item.
                    typedHolder.itemView.setOnClickListener(TypedClickListener(15, adapter, item))
                } catch (e: Exception) {
                    if (LogConfig.debugLogEnabled) {
                        Log.e("log", "Exception in ProvidersVH = ", e)
                    }
                }
            }

            7 -> {
                val typedHolder = holder as StepViewHolder
                val item = getItem(position) as StepData

                try {
                    val binding = typedHolder.binding
                    val adapter = typedHolder.adapter

                    binding.tvTitle.text = item.stepTitle?.text
                    binding.tvDesc.text = item.stepDesc?.text

                    // The step icon is loaded with ic_step_complete as its placeholder, so the
                    // completed-step image shows while the icon loads.
                    Glide.with(adapter.context as Context)
                        .load(item.stepIcon)
                        .placeholder(UhiR.drawable.ic_step_complete)
                        .into(binding.ivStep as AppCompatImageView)

                    // The progress view is hidden only on the final step. With four steps,
                    // position 3 hides it.
                    val isLastItem = position == adapter.itemCount - 1

                    val progressView = binding.viewProgress
                    if (isLastItem) {
                        progressView.visibility = View.GONE
                    } else {
                        progressView.visibility = View.VISIBLE
                    }

                    val stepCta = item.stepCTA
                    val btnStep = binding.btnStep as EkaButtonMedium
                    // The step button is shown only when the CTA has a non-empty title, and is
                    // otherwise hidden so a recycled row does not keep an old button.
                    if (!stepCta?.title.isNullOrEmpty()) {
                        btnStep.visibility = View.VISIBLE
                        btnStep.text = item.stepCTA?.title!!
                        // Each tap builds a handler from 13, the adapter and the item, and invokes
                        // it at once through its invoke operator.
                        btnStep.setOnClickListener { StepClickHandler(13, adapter, item)() }
                    } else {
                        btnStep.visibility = View.GONE
                    }
                } catch (e: Exception) {
                    if (LogConfig.debugLogEnabled) {
                        Log.e("log", "Exception in ProvidersVH = ", e)
                    }
                }
            }

            8 -> {
                val typedHolder = holder as GrantedProvidersViewHolder
                val item = getItem(position) as GrantedProvidersData

                // Every bind builds a new LinkedRecordsAdapter, constructed with
                // ItemDiffCallback(27) and 2, and stores it in this adapter's listener. It
                // replaces the one from the previous bind. Rows bound earlier keep the child
                // adapter they were given.
                listener = LinkedRecordsAdapter(ItemDiffCallback(27), 2)

                try {
                    val binding = typedHolder.binding
                    val adapter = typedHolder.adapter

                    binding.tvHealthcareProvider.text = item.hipDetails?.hipName

                    // Only recordName and recordCode of each linked record are copied into new
                    // ProviderRecordsData objects. A null linkedRecordsDetails gives an empty
                    // child list.
                    val childItems = ArrayList<ProviderRecordsData>()
                    item.linkedRecordsDetails?.forEach {
                        childItems.add(
                            ProviderRecordsData(
                                recordName = it.recordName,
                                recordCode = it.recordCode
                            )
                        )
                    }

                    val tvGranted = binding.tvGranted
                    val tvRevoked = binding.tvRevoked
                    val tvExpired = binding.tvExpired

                    // One status label is shown for GRANTED, REVOKED or EXPIRED, matched
                    // case-sensitively. A null or empty status hides all three. Any other value
                    // matches no branch and leaves the three labels as they were.
                    when {
                        item.status.isNullOrEmpty() -> {
                            tvGranted.visibility = View.GONE
                            tvRevoked.visibility = View.GONE
                            tvExpired.visibility = View.GONE
                        }

                        item.status == "GRANTED" -> {
                            tvGranted.visibility = View.VISIBLE
                            tvRevoked.visibility = View.GONE
                            tvExpired.visibility = View.GONE
                        }

                        item.status == "REVOKED" -> {
                            tvGranted.visibility = View.GONE
                            tvRevoked.visibility = View.VISIBLE
                            tvExpired.visibility = View.GONE
                        }

                        item.status == "EXPIRED" -> {
                            tvGranted.visibility = View.GONE
                            tvRevoked.visibility = View.GONE
                            tvExpired.visibility = View.VISIBLE
                        }
                    }

                    // The nested list gets its adapter and its items through the listener of the
                    // holder's adapter.
                    val rvCareContexts = binding.rvCareContexts
                    rvCareContexts.adapter = adapter.listener as LinkedRecordsAdapter
                    (adapter.listener as LinkedRecordsAdapter).submitList(childItems as List<Any>)

                    // Nested scrolling is turned off so the inner list does not scroll on its own
                    // inside the outer list.
                    rvCareContexts.isNestedScrollingEnabled = false

                    (binding.ivDown as AppCompatImageView).setOnClickListener(
                        ExpandToggleClickListener(binding, 0)
                    )

                    (binding.ivUp as AppCompatImageView).setOnClickListener(
                        ExpandToggleClickListener(binding, 1)
                    )
                } catch (e: Exception) {
                    if (LogConfig.debugLogEnabled) {
                        Log.e("log", "Exception in LinkedRecordsVH = ", e)
                    }
                }
            }

            // Types 9 to 14 are bound in the private helpers below.
            9 -> {
                bindInformationType(holder, position)
            }

            10 -> {
                bindAuthOption(holder, position)
            }

            11 -> {
                bindRecord(holder, position)
            }

            12 -> {
                bindOtherProviders(holder, position)
            }

            13 -> {
                bindProviderRecord(holder, position)
            }

            14 -> {
                bindBookAppointment(holder, position)
            }

            else -> {
                // Beneficiary rows hold plain strings, and this branch has no try block, so a
                // failure here propagates out of the bind.
                val typedHolder = holder as ListHeaderViewHolder
                val item = getItem(position) as String

                val binding = typedHolder.binding
                val tvBeneficiaryName = binding.tvBeneficiaryName

                tvBeneficiaryName.text = item

                // A tap on the name dispatches through the holder's callback with this position
                // and 6, wrapped in ClickThrottle.
                tvBeneficiaryName.setOnClickListener(
                    ClickThrottle(
                        DispatchingClickAction(
                            typedHolder.callback,
                            position,
                            6
                        )
                    )
                )
            }
        }
    }

    /**
     * The viewType parameter is not used; this.viewType picks the layout. getItemViewType is not
     * overridden, so the parameter is 0 for every row anyway.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Each branch inflates its layout without attaching it to parent and looks up the required
        // children in a fixed order. The binding is built only when all of them are found. viewId
        // always holds the id being looked up, so the NullPointerException names the first missing
        // view.
        val inflater = LayoutInflater.from(parent.context)

        return when (this.viewType) {
            // cl_doc_info, cl_file_type, tags_shimmer and tv_new_label are required to exist even
            // though they are not passed to the binding. If tv_desc were missing, the message
            // would name tv_desc.
            0 -> {
                val view = inflater.inflate(FilesR.layout.encrypted_record_item_layout, parent, false)
                var viewId = FilesR.id.cl_doc_info
                if ((ViewBindings.findChildViewById<android.view.View>(view, viewId) as ConstraintLayout?) != null) {
                    viewId = FilesR.id.cl_file_type
                    if ((ViewBindings.findChildViewById<android.view.View>(view, viewId) as ConstraintLayout?) != null) {
                        viewId = FilesR.id.file_pic
                        val filePic = ViewBindings.findChildViewById<android.view.View>(view, viewId) as ShapeableImageView?
                        if (filePic != null) {
                            viewId = FilesR.id.iv_file_ops_menu
                            val ivFileOpsMenu = ViewBindings.findChildViewById<android.view.View>(view, viewId) as ImageView?
                            if (ivFileOpsMenu != null) {
                                viewId = FilesR.id.iv_file_type
                                val ivFileType = ViewBindings.findChildViewById<android.view.View>(view, viewId) as ImageView?
                                if (ivFileType != null) {
                                    viewId = FilesR.id.rv_file_tags
                                    val rvFileTags = ViewBindings.findChildViewById<android.view.View>(view, viewId) as RecyclerView?
                                    if (rvFileTags != null) {
                                        viewId = FilesR.id.tags_shimmer
                                        if ((ViewBindings.findChildViewById<android.view.View>(view, viewId) as ShimmerFrameLayout?) != null) {
                                            viewId = FilesR.id.tv_desc
                                            val tvDesc = ViewBindings.findChildViewById<android.view.View>(view, viewId) as TextView?
                                            if (tvDesc != null) {
                                                viewId = FilesR.id.tv_file_type
                                                val tvFileType = ViewBindings.findChildViewById<android.view.View>(view, viewId) as TextView?
                                                if (tvFileType != null) {
                                                    viewId = FilesR.id.tv_new_label
                                                    if ((ViewBindings.findChildViewById<android.view.View>(view, viewId) as TextView?) != null) {
                                                        // The binding receives the root as a CardView, so a
                                                        // layout whose root is another type fails with
                                                        // ClassCastException here, after every child was
                                                        // found.
                                                        val binding = EncryptedRecordItemBinding(
                                                            view as CardView, filePic, ivFileOpsMenu,
                                                            ivFileType, rvFileTags, tvDesc, tvFileType, 5
                                                        )
                                                        return FileCardViewHolder(this, context as Context, binding)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(viewId)
                )
            }

            // cb_masked_share and ll_masked_share must exist, but only pv_image goes into the
            // binding.
            1 -> {
                val view = inflater.inflate(FilesR.layout.files_view_pager_item_layout, parent, false)
                var viewId = FilesR.id.cb_masked_share
                if ((ViewBindings.findChildViewById<android.view.View>(view, viewId) as AppCompatCheckBox?) != null) {
                    viewId = FilesR.id.ll_masked_share
                    if ((ViewBindings.findChildViewById<android.view.View>(view, viewId) as LinearLayout?) != null) {
                        viewId = FilesR.id.pv_image
                        val pvImage = ViewBindings.findChildViewById<android.view.View>(view, viewId) as PhotoView?
                        if (pvImage != null) {
                            val binding = PagerItemBinding(17, view as ConstraintLayout, pvImage)
                            // The holder takes listener as a FileShareDataListener, so only the
                            // share constructor can reach this branch without a cast failure.
                            return FileShareHolder(
                                context as Context,
                                listener as FileShareDataListener,
                                binding
                            )
                        }
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(viewId)
                )
            }

            2 -> {
                // The binding comes from MultiRoleHolder.inflateFileDuplicate with a new inflater
                // for the parent. This branch does no per-view lookup of its own, and
                // RecordSelectViewHolder gets this adapter, the context and the
                // RecordSelectListener.
                RecordSelectViewHolder(
                    this,
                    context as Context,
                    MultiRoleHolder.inflateFileDuplicate(
                        LayoutInflater.from(parent.context),
                        parent
                    ),
                    listener as RecordSelectListener
                )
            }

            // Six children are required, and all of them go into the binding along with the root
            // cast to ConstraintLayout.
            3 -> {
                val view = inflater.inflate(FilesR.layout.select_gmail_account_item_layout, parent, false)
                var viewId = FilesR.id.bottom_separator
                val bottomSeparator = ViewBindings.findChildViewById<android.view.View>(view, viewId) as View?
                if (bottomSeparator != null) {
                    viewId = FilesR.id.cl_body
                    val clBody = ViewBindings.findChildViewById<android.view.View>(view, viewId) as ConstraintLayout?
                    if (clBody != null) {
                        viewId = FilesR.id.iv_account
                        val ivAccount = ViewBindings.findChildViewById<android.view.View>(view, viewId) as ImageView?
                        if (ivAccount != null) {
                            viewId = FilesR.id.iv_tick_mark
                            val ivTickMark = ViewBindings.findChildViewById<android.view.View>(view, viewId) as ImageView?
                            if (ivTickMark != null) {
                                viewId = FilesR.id.tv_account_name
                                val tvAccountName = ViewBindings.findChildViewById<android.view.View>(view, viewId) as TextView?
                                if (tvAccountName != null) {
                                    viewId = FilesR.id.tv_records_count
                                    val tvRecordsCount = ViewBindings.findChildViewById<android.view.View>(view, viewId) as TextView?
                                    if (tvRecordsCount != null) {
                                        val binding = AccountRowBinding(
                                            view as ConstraintLayout, bottomSeparator, clBody, ivAccount,
                                            ivTickMark, tvAccountName, tvRecordsCount, 6
                                        )
                                        return GmailAccountViewHolder(this, context as Context, binding)
                                    }
                                }
                            }
                        }
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(viewId)
                )
            }

            // Both guidelines must exist, but only the icon, CTA, name and since views are bound.
            4 -> {
                val view = inflater.inflate(UserR.layout.medical_conditions_item_layout, parent, false)
                var viewId = UserR.id.guideline_end
                if ((ViewBindings.findChildViewById<android.view.View>(view, viewId) as Guideline?) != null) {
                    viewId = UserR.id.guideline_start
                    if ((ViewBindings.findChildViewById<android.view.View>(view, viewId) as Guideline?) != null) {
                        viewId = UserR.id.iv_medical_condition_icon
                        val ivIcon = ViewBindings.findChildViewById<android.view.View>(view, viewId) as ImageView?
                        if (ivIcon != null) {
                            viewId = UserR.id.tv_cta
                            val tvCta = ViewBindings.findChildViewById<android.view.View>(view, viewId) as TextView?
                            if (tvCta != null) {
                                viewId = UserR.id.tv_medical_condition_name
                                val tvName = ViewBindings.findChildViewById<android.view.View>(view, viewId) as TextView?
                                if (tvName != null) {
                                    viewId = UserR.id.tv_medical_condition_since
                                    val tvSince = ViewBindings.findChildViewById<android.view.View>(view, viewId) as TextView?
                                    if (tvSince != null) {
                                        val binding = MedicalConditionItemBinding(
                                            view as ConstraintLayout, ivIcon, tvCta, tvName, tvSince, 7
                                        )
                                        // The holder receives the stored
                                        // HealthConditionActionListener. A constructor that left
                                        // listener null fails at this cast.
                                        return HealthConditionViewHolder(
                                            context as Context,
                                            binding,
                                            listener as HealthConditionActionListener
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(viewId)
                )
            }

            // card_view is looked up as a ConstraintLayout child, while the root itself is cast to
            // CardView for the binding.
            5 -> {
                val view = inflater.inflate(UserR.layout.item_select_profile, parent, false)
                var viewId = UserR.id.card_view
                if ((ViewBindings.findChildViewById<android.view.View>(view, viewId) as ConstraintLayout?) != null) {
                    viewId = UserR.id.tv_gen_age
                    val tvGenAge = ViewBindings.findChildViewById<android.view.View>(view, viewId) as MaterialTextView?
                    if (tvGenAge != null) {
                        viewId = UserR.id.tv_name
                        val tvName = ViewBindings.findChildViewById<android.view.View>(view, viewId) as MaterialTextView?
                        if (tvName != null) {
                            viewId = UserR.id.tv_view_more_profiles
                            val tvViewMoreProfiles = ViewBindings.findChildViewById<android.view.View>(view, viewId) as MaterialTextView?
                            if (tvViewMoreProfiles != null) {
                                val binding = MultiRoleHolder(
                                    view as CardView, tvGenAge, tvName, tvViewMoreProfiles, 3
                                )
                                // ProfileHolder is created with this adapter, which the bind path
                                // reads back as typedHolder.adapter.
                                return ProfileHolder(this, binding)
                            }
                        }
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(viewId)
                )
            }

            // iv_open must exist, but only the separator, the record icon and the record name are
            // bound.
            6 -> {
                val view = inflater.inflate(UhiR.layout.item_care_context_record_layout, parent, false)
                var viewId = UhiR.id.item_separator
                val itemSeparator = ViewBindings.findChildViewById<android.view.View>(view, viewId) as View?
                if (itemSeparator != null) {
                    viewId = UhiR.id.iv_open
                    if ((ViewBindings.findChildViewById<android.view.View>(view, viewId) as ShapeableImageView?) != null) {
                        viewId = UhiR.id.iv_record
                        val ivRecord = ViewBindings.findChildViewById<android.view.View>(view, viewId) as ShapeableImageView?
                        if (ivRecord != null) {
                            viewId = UhiR.id.tv_record_name
                            val tvRecordName = ViewBindings.findChildViewById<android.view.View>(view, viewId) as TextView?
                            if (tvRecordName != null) {
                                val binding = CareContextRecordBinding(
                                    view as ConstraintLayout, itemSeparator, ivRecord, tvRecordName, 23
                                )
                                return CareContextViewHolder(this, binding)
                            }
                        }
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(viewId)
                )
            }

            // The root is cast to ConstraintLayout only after btn_step has been found, so a layout
            // missing btn_step reports the missing view before any root cast.
            7 -> {
                val view = inflater.inflate(UhiR.layout.item_fetch_records_step, parent, false)
                var viewId = UhiR.id.btn_step
                val btnStep = ViewBindings.findChildViewById<android.view.View>(view, viewId) as EkaButtonMedium?
                if (btnStep != null) {
                    val root = view as ConstraintLayout
                    viewId = UhiR.id.iv_step
                    val ivStep = ViewBindings.findChildViewById<android.view.View>(view, viewId) as AppCompatImageView?
                    if (ivStep != null) {
                        viewId = UhiR.id.tv_desc
                        val tvDesc = ViewBindings.findChildViewById<android.view.View>(view, viewId) as TextView?
                        if (tvDesc != null) {
                            viewId = UhiR.id.tv_title
                            val tvTitle = ViewBindings.findChildViewById<android.view.View>(view, viewId) as TextView?
                            if (tvTitle != null) {
                                viewId = UhiR.id.view_progress
                                val viewProgress = ViewBindings.findChildViewById<android.view.View>(view, viewId) as View?
                                if (viewProgress != null) {
                                    val binding = StepRowBinding(root, btnStep, ivStep, tvDesc, tvTitle, viewProgress)
                                    return StepViewHolder(this, binding)
                                }
                            }
                        }
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(viewId)
                )
            }

            // cv_status must exist but is not bound. The other nine children and the root make up
            // ProviderDetailsBinding, including the nested list and both arrows.
            8 -> {
                val view = inflater.inflate(UhiR.layout.item_healthcare_providers_details_layout, parent, false)
                var viewId = UhiR.id.cl_care_contexts
                val clCareContexts = ViewBindings.findChildViewById<android.view.View>(view, viewId) as ConstraintLayout?
                if (clCareContexts != null) {
                    val root = view as ConstraintLayout
                    viewId = UhiR.id.cv_status
                    if ((ViewBindings.findChildViewById<android.view.View>(view, viewId) as CardView?) != null) {
                        viewId = UhiR.id.item_separator
                        val itemSeparator = ViewBindings.findChildViewById<android.view.View>(view, viewId) as View?
                        if (itemSeparator != null) {
                            viewId = UhiR.id.iv_down
                            val ivDown = ViewBindings.findChildViewById<android.view.View>(view, viewId) as AppCompatImageView?
                            if (ivDown != null) {
                                viewId = UhiR.id.iv_up
                                val ivUp = ViewBindings.findChildViewById<android.view.View>(view, viewId) as AppCompatImageView?
                                if (ivUp != null) {
                                    viewId = UhiR.id.rv_care_contexts
                                    val rvCareContexts = ViewBindings.findChildViewById<android.view.View>(view, viewId) as RecyclerView?
                                    if (rvCareContexts != null) {
                                        viewId = UhiR.id.tv_expired
                                        val tvExpired = ViewBindings.findChildViewById<android.view.View>(view, viewId) as TextView?
                                        if (tvExpired != null) {
                                            viewId = UhiR.id.tv_granted
                                            val tvGranted = ViewBindings.findChildViewById<android.view.View>(view, viewId) as TextView?
                                            if (tvGranted != null) {
                                                viewId = UhiR.id.tv_healthcare_provider
                                                val tvHealthcareProvider = ViewBindings.findChildViewById<android.view.View>(view, viewId) as TextView?
                                                if (tvHealthcareProvider != null) {
                                                    viewId = UhiR.id.tv_revoked
                                                    val tvRevoked = ViewBindings.findChildViewById<android.view.View>(view, viewId) as TextView?
                                                    if (tvRevoked != null) {
                                                        val binding = ProviderDetailsBinding(
                                                            root, clCareContexts, itemSeparator, ivDown, ivUp,
                                                            rvCareContexts, tvExpired, tvGranted,
                                                            tvHealthcareProvider, tvRevoked
                                                        )
                                                        return GrantedProvidersViewHolder(this, binding)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(viewId)
                )
            }

            // The checkbox, the separator and the label are all required, and all three are bound.
            9 -> {
                val view = inflater.inflate(UhiR.layout.item_information_type_layout, parent, false)
                var viewId = UhiR.id.cb_select_information_type
                val checkBox = ViewBindings.findChildViewById<android.view.View>(view, viewId) as MaterialCheckBox?
                if (checkBox != null) {
                    val root = view as ConstraintLayout
                    viewId = UhiR.id.item_separator
                    val itemSeparator = ViewBindings.findChildViewById<android.view.View>(view, viewId) as View?
                    if (itemSeparator != null) {
                        viewId = UhiR.id.tv_information_type
                        val tvInformationType = ViewBindings.findChildViewById<android.view.View>(view, viewId) as TextView?
                        if (tvInformationType != null) {
                            val binding = ItemInformationTypeLayoutBinding(root, checkBox, itemSeparator, tvInformationType)
                            return InformationTypeViewHolder(this, binding)
                        }
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(viewId)
                )
            }

            // iv_next and tv_abha_auth_desc must exist, but only the auth container, the icon and
            // the title are bound.
            10 -> {
                val view = inflater.inflate(UhiR.layout.item_kyc_options_layout, parent, false)
                var viewId = UhiR.id.cl_abha_auth
                val clAbhaAuth = ViewBindings.findChildViewById<android.view.View>(view, viewId) as ConstraintLayout?
                if (clAbhaAuth != null) {
                    viewId = UhiR.id.iv_abha_kyc
                    val ivAbhaKyc = ViewBindings.findChildViewById<android.view.View>(view, viewId) as ShapeableImageView?
                    if (ivAbhaKyc != null) {
                        viewId = UhiR.id.iv_next
                        if ((ViewBindings.findChildViewById<android.view.View>(view, viewId) as ShapeableImageView?) != null) {
                            viewId = UhiR.id.tv_abha_auth_desc
                            if ((ViewBindings.findChildViewById<android.view.View>(view, viewId) as MaterialTextView?) != null) {
                                viewId = UhiR.id.tv_abha_kyc
                                val tvAbhaKyc = ViewBindings.findChildViewById<android.view.View>(view, viewId) as MaterialTextView?
                                if (tvAbhaKyc != null) {
                                    val binding = KycOptionBinding(
                                        view as ConstraintLayout, clAbhaAuth, ivAbhaKyc, tvAbhaKyc, 25
                                    )
                                    return AuthOptionsViewHolder(this, binding)
                                }
                            }
                        }
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(viewId)
                )
            }

            // Here the root is cast before any lookup, so a non-ConstraintLayout root throws
            // ClassCastException before the missing-view check runs. iv_right_arrow must exist but
            // is not bound.
            11 -> {
                val view = inflater.inflate(UhiR.layout.item_linked_records_layout, parent, false)
                val root = view as ConstraintLayout
                var viewId = UhiR.id.item_separator
                val itemSeparator = ViewBindings.findChildViewById<android.view.View>(view, viewId) as View?
                if (itemSeparator != null) {
                    viewId = UhiR.id.iv_right_arrow
                    if ((ViewBindings.findChildViewById<android.view.View>(view, viewId) as ImageView?) != null) {
                        viewId = UhiR.id.tv_code
                        val tvCode = ViewBindings.findChildViewById<android.view.View>(view, viewId) as TextView?
                        if (tvCode != null) {
                            viewId = UhiR.id.tv_record_name
                            val tvRecordName = ViewBindings.findChildViewById<android.view.View>(view, viewId) as TextView?
                            if (tvRecordName != null) {
                                val binding = ItemLinkedRecordsLayoutBinding(root, itemSeparator, tvCode, tvRecordName)
                                return LinkedRecordViewHolder(this, binding)
                            }
                        }
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(viewId)
                )
            }

            // The nested provider list and the title are required. bindOtherProviders attaches a
            // new child adapter to rv_provider_card on each bind.
            12 -> {
                val view = inflater.inflate(UhiR.layout.other_providers_item_layout, parent, false)
                var viewId = UhiR.id.rv_provider_card
                val rvProviderCard = ViewBindings.findChildViewById<android.view.View>(view, viewId) as RecyclerView?
                if (rvProviderCard != null) {
                    viewId = UhiR.id.tv_other_provider
                    val tvOtherProvider = ViewBindings.findChildViewById<android.view.View>(view, viewId) as MaterialTextView?
                    if (tvOtherProvider != null) {
                        val binding = OtherProvidersBinding(
                            view as ConstraintLayout, rvProviderCard, tvOtherProvider, 19
                        )
                        return OtherProvidersViewHolder(this, binding)
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(viewId)
                )
            }

            // All four children are required. The binding receives the checkbox, separator,
            // reference code and reference details, which bindProviderRecord reads.
            13 -> {
                val view = inflater.inflate(UhiR.layout.item_care_contexts_layout, parent, false)
                var viewId = UhiR.id.cb_select_hip_details
                val checkBox = ViewBindings.findChildViewById<android.view.View>(view, viewId) as MaterialCheckBox?
                if (checkBox != null) {
                    val root = view as ConstraintLayout
                    viewId = UhiR.id.item_separator
                    val itemSeparator = ViewBindings.findChildViewById<android.view.View>(view, viewId) as View?
                    if (itemSeparator != null) {
                        viewId = UhiR.id.tv_reference_code
                        val tvReferenceCode = ViewBindings.findChildViewById<android.view.View>(view, viewId) as TextView?
                        if (tvReferenceCode != null) {
                            viewId = UhiR.id.tv_reference_details
                            val tvReferenceDetails = ViewBindings.findChildViewById<android.view.View>(view, viewId) as TextView?
                            if (tvReferenceDetails != null) {
                                val binding = StepRowBinding(
                                    root, checkBox, root, itemSeparator, tvReferenceCode, tvReferenceDetails, 2
                                )
                                return ProviderRecordViewHolder(this, binding)
                            }
                        }
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(viewId)
                )
            }

            // cv_image must exist but is not bound. The holder gets the context and listener cast
            // to CtaHandler, so only the book-appointment constructor fits.
            14 -> {
                val view = inflater.inflate(DoctorR.layout.rv_book_doctor_appointment_item_layout, parent, false)
                var viewId = DoctorR.id.cta
                val cta = ViewBindings.findChildViewById<android.view.View>(view, viewId) as TextView?
                if (cta != null) {
                    viewId = DoctorR.id.cv_image
                    if ((ViewBindings.findChildViewById<android.view.View>(view, viewId) as CardView?) != null) {
                        viewId = DoctorR.id.iv_doc_avatar
                        val ivDocAvatar = ViewBindings.findChildViewById<android.view.View>(view, viewId) as ImageView?
                        if (ivDocAvatar != null) {
                            viewId = DoctorR.id.tv_doc_name
                            val tvDocName = ViewBindings.findChildViewById<android.view.View>(view, viewId) as TextView?
                            if (tvDocName != null) {
                                viewId = DoctorR.id.tv_speciality
                                val tvSpeciality = ViewBindings.findChildViewById<android.view.View>(view, viewId) as TextView?
                                if (tvSpeciality != null) {
                                    val binding = CardRowBinding(
                                        view as CardView, cta, ivDocAvatar, tvDocName, tvSpeciality
                                    )
                                    return BookAppointmentViewHolder(
                                        context as Context,
                                        binding,
                                        listener as CtaHandler
                                    )
                                }
                            }
                        }
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(viewId)
                )
            }

            else -> {
                // Fallback layout with a single required child, tv_beneficiary_name. It throws at
                // once when that child is missing.
                val view = inflater.inflate(BeneficiaryR.layout.beneficiary_name_item_layout, parent, false)
                val viewId = BeneficiaryR.id.tv_beneficiary_name
                val tvBeneficiaryName = ViewBindings.findChildViewById<android.view.View>(view, viewId) as TextView?
                if (tvBeneficiaryName == null) {
                    throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(viewId)
                    )
                }
                val binding = BeneficiaryNameBinding(1, view as LinearLayoutCompat, tvBeneficiaryName)
                // This holder is the value of the when expression, so it is returned without an
                // explicit return.
                ListHeaderViewHolder(this, context as Context, binding)
            }
        }
    }

    /**
     * Binds an information type row. For this row type, context holds the InformationTypesCallback
     * and listener holds the list created by the constructor. Each bind appends the item to that
     * one list instance unless it is already there, and then passes the whole list to onItems. A
     * null isSelected throws at the
     * !!; the catch below logs it, and the row is left without a click listener.
     */
    private fun bindInformationType(holder: RecyclerView.ViewHolder, position: Int) {
        val typedHolder = holder as InformationTypeViewHolder
        val item = getItem(position) as InformationTypesData

        try {
            val binding = typedHolder.binding
            val adapter = typedHolder.adapter

            binding.tvInformationType.text = item.hiType
            // The checkbox mirrors isSelected on every bind, so a recycled row does not keep the
            // previous item's check state.
            binding.cbSelectInformationType.isChecked = item.isSelected!!

            // A tap anywhere on the row goes to TypedClickListener with 19, the binding and the
            // item, so the handler can update the checkbox directly.
            binding.root.setOnClickListener(TypedClickListener(19, binding, item))

            // contains relies on InformationTypesData equality. Rebinding a row after scrolling
            // does not add it twice, and an item equal to one already in the list is not added
            // either. The list only grows here.
            if (!(adapter.listener as ArrayList<InformationTypesData>).contains(item)) {
                (adapter.listener as ArrayList<InformationTypesData>).add(item)
            }
            (adapter.context as InformationTypesCallback)
                .onItems(adapter.listener as ArrayList<InformationTypesData>)
        } catch (e: Exception) {
            if (LogConfig.debugLogEnabled) {
                Log.e("log", "Exception in LinkedRecordsVH = ", e)
            }
        }
    }

    private fun bindAuthOption(holder: RecyclerView.ViewHolder, position: Int) {
        val typedHolder = holder as AuthOptionsViewHolder
        val item = getItem(position) as AuthOptionsData

        try {
            val binding = typedHolder.binding
            val adapter = typedHolder.adapter
            // The activity stored by the auth-option constructor is read back as an Activity.
            // Glide.with(Activity) ties the image request to that activity's lifecycle.
            val context = adapter.context as Activity

            Glide.with(context)
                .load(item.icon)
                .into(binding.ivAbhaKyc as ShapeableImageView)

            (binding.tvAbhaKyc as MaterialTextView).text = item.title

            // Only the auth container is clickable, not the whole row. The listener gets 20, the
            // adapter and the item.
            binding.clAbhaAuth.setOnClickListener(
                TypedClickListener(20, adapter, item)
            )
        } catch (e: Exception) {
            if (LogConfig.debugLogEnabled) {
                Log.e("log", "Exception in ProvidersVH = ", e)
            }
        }
    }

    private fun bindRecord(holder: RecyclerView.ViewHolder, position: Int) {
        val typedHolder = holder as LinkedRecordViewHolder
        val item = getItem(position) as RecordData

        try {
            val binding = typedHolder.binding
            val adapter = typedHolder.adapter
            binding.tvRecordName.text = item.name
            // The code is shown after a hash and a space, so a code of AB12 appears as "# AB12".
            binding.tvCode.text = "# ${item.code}"

            // A tap anywhere on the row goes to TypedClickListener with 21, the adapter and the
            // item.
            binding.root.setOnClickListener(TypedClickListener(21, adapter, item))
        } catch (e: Exception) {
            if (LogConfig.debugLogEnabled) {
                Log.e("log", "Exception in LinkedRecordsVH = ", e)
            }
        }
    }

    private fun bindOtherProviders(holder: RecyclerView.ViewHolder, position: Int) {
        val typedHolder = holder as OtherProvidersViewHolder
        val item = getItem(position) as OtherProvidersData

        try {
            val binding = typedHolder.binding
            val adapter = typedHolder.adapter

            (binding.tvOtherProvider as MaterialTextView).text = item.title

            // The row's nested list of providers is kept in the owning adapter's listener slot.
            adapter.listener = MultiViewAdapter(
                adapter.context as Context,
                14
            )
            (adapter.listener as MultiViewAdapter)
                .submitList(item.providerItemData)

            // A new child adapter, built with 14, is made on every bind and filled with
            // providerItemData before it is attached. Each bound row therefore ends up with its
            // own child adapter, while listener keeps only the most recent one.
            binding.rvProviderCard.adapter = adapter.listener as MultiViewAdapter
        } catch (e: Exception) {
            if (LogConfig.debugLogEnabled) {
                Log.e("log", "Exception in GovtProgramsVH = ", e)
            }
        }
    }

    private fun bindProviderRecord(holder: RecyclerView.ViewHolder, position: Int) {
        val typedHolder = holder as ProviderRecordViewHolder
        val item = getItem(position) as ProviderRecordsData

        try {
            val binding = typedHolder.binding
            val adapter = typedHolder.adapter

            binding.tvReferenceDetails.text = item.recordName
            binding.tvReferenceCode.text = item.recordCode
            // The checkbox state is taken from isSelected on every bind. A null isSelected throws
            // at the !!, and the catch below logs it.
            val cbSelectHipDetails = binding.checkBox as MaterialCheckBox
            cbSelectHipDetails.isChecked = item.isSelected!!

            // The checkbox state just set decides which callback is told. Checked calls onSelect
            // on the callback held in context, and unchecked calls onDeselect on the one in
            // listener, both with hipIndex and this position. This runs on every bind, so a row
            // scrolled back into view is reported again.
            if (cbSelectHipDetails.isChecked) {
                (adapter.context as ProviderRecordCallback)
                    .onSelect(item.hipIndex!!, position)
            } else {
                (adapter.listener as ProviderRecordCallback)
                    .onDeselect(item.hipIndex!!, position)
            }

            (binding.root as ConstraintLayout).setOnClickListener(
                ListItemClickListener(position, 7, binding, adapter, item)
            )
        } catch (e: Exception) {
            if (LogConfig.debugLogEnabled) {
                Log.e("log", "Exception in LinkedRecordsVH = ", e)
            }
        }
    }

    private fun bindBookAppointment(holder: RecyclerView.ViewHolder, position: Int) {
        val typedHolder = holder as BookAppointmentViewHolder
        val item = getItem(position) as BookDoctorAppointment
        // The card's views come from the holder's data binding: the doctor name goes into
        // subtitleText, the CTA title into titleText, the picture into icon and the speciality
        // into captionText.
        val binding = typedHolder.data

        try {
            binding.subtitleText.text = item.doctorName

            Glide.with(typedHolder.context)
                .load(item.doctorPic)
                .into(binding.icon)

            binding.titleText.text = item.cta?.title

            // Two listeners share BookAppointmentClickListener and are told apart by the last
            // argument: 0 for the CTA text and 1 for the rest of the card.
            binding.titleText.setOnClickListener(
                BookAppointmentClickListener(item, typedHolder, position, 0)
            )

            typedHolder.itemView.setOnClickListener(
                BookAppointmentClickListener(item, typedHolder, position, 1)
            )

            // The speciality is written only when it is non-null. Otherwise the caption keeps
            // whatever text it already had.
            item.speciality?.let { binding.captionText.text = it }

            item.nextAvailableSlot?.let { slot ->
                val slotDate = DateUtils.parseIsoDateMillis(slot)
                val now = GregorianCalendar().apply { time = Date() }.timeInMillis

                val isToday = DateUtils.isSameDay(slotDate, now)
                val isTodayAgain = DateUtils.isSameDay(
                    DateUtils.parseIsoDateMillis(slot),
                    GregorianCalendar().apply { time = Date() }.timeInMillis
                )

                if (isToday || isTodayAgain) {
                    DateUtils.formatDate(
                        DateUtils.parseIsoDateMillis(slot),
                        "h:mm a"
                    )
                } else {
                    DateUtils.formatDate(
                        DateUtils.parseIsoDateMillis(slot),
                        "h:mm a, d MMM yyyy"
                    )
                }
            }
        } catch (e: Exception) {
            if (LogConfig.debugLogEnabled) {
                Log.e("log", "Exception in BookDocAppointmentVH = ", e)
            }
        }
    }

    companion object {
        @JvmStatic
        fun getGenderLabel(adapter: RecordsAdapter, gender: String): String {
            // The strings are read through the adapter's context, so this needs an adapter whose
            // context holds a Context or activity.
            val context = adapter.context as Context
            // Matching ignores case but needs the whole string: "M" or "m" gives the male string
            // and "F" gives the female string. Anything else gives the "other" string, including
            // an empty string and a full word such as "male".
            return when {
                gender.equals("m", ignoreCase = true) ->
                    context.resources.getString(UserR.string.male)
                gender.equals("f", ignoreCase = true) ->
                    context.resources.getString(UserR.string.female)
                else ->
                    context.resources.getString(UserR.string.other)
            }
        }
    }
}
