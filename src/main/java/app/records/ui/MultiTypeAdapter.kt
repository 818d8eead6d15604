/*
 * Picks, by a mode number fixed at construction, which kind of row the list shows: key vitals,
 * doctor search results with a trailing footer row, vaccine beneficiaries, more-action rows,
 * doctor cards mixed with lab test and help rows, location results, or single-line specialisation
 * rows. getItemCount and getItemViewType read the mode to size the list and, for modes 1, 2 and 5,
 * to split rows into sub-types. onCreateViewHolder inflates a layout and builds a binding for that
 * mode and sub-type, and onBindViewHolder casts the holder back and fills it from the item at that
 * position. The fields items and clickListener are untyped storage whose meaning depends on the
 * mode, so every method casts them, and a constructor that does not match the mode fails with a
 * ClassCastException once a row is bound. Clicks are not handled here: each is forwarded to a
 * listener object built from a numeric code, a target and the row's item.
 */
package app.records.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.CommonUtils
import adapter.ActionClickListener as DoctorItemClickListener
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.cowin.callbacks.BeneficiaryViewHolder
import app.cowin.callbacks.ChooseBeneficiaryAction
import com.cysalix.eka.R.layout as LayoutIds
import com.cysalix.eka.R.id as ViewIds
import app.discovery.ui.RecentlySearchedDoctorsFragment
import app.doctors3.CardItemType
import app.doctors3.MoreAction
import app.doctors3.BelmeVex
import app.doctors3.SearchLocation
import app.doctors3.Specialization
import app.explore.viewholder.CardViewHolder
import app.explore.viewholder.DoctorSearchListener
import app.explore.viewholder.PlaceholderViewHolderB
import app.explore.viewholder.PlaceholderViewHolderD
import app.explore.viewholder.TileViewHolder
import app.health.model.RangeCategory
import app.help.HelpNudgeBinding
import app.holder.AppointmentFooterBinding
import com.cysalix.eka.R.id as DoctorIdRes
import com.cysalix.eka.R.layout as DoctorLayoutRes
import com.cysalix.eka.R.drawable as DrawableResources
import app.resources9.StringIds
import app.belmevex.ui.ComposableContent
import app.belmevex.ui.DoctorCardClickListener
import app.belmevex.ui.DoctorCardViewHolder
import app.belmevex.ui.HelpNudgeViewHolder
import app.belmevex.ui.LabTestViewHolder
import app.belmevex.ui.LocationClickListener
import app.belmevex.ui.LocationSearchViewHolder
import app.belmevex.ui.SingleLineIconViewHolder
import app.belmevex.ui.SingleLineTextViewHolder
import app.parser.TypedHolder
import com.cysalix.eka.R.color as ColorRes
import com.cysalix.eka.R.drawable as DrawableRes
import com.cysalix.eka.R.id as IdRes
import com.cysalix.eka.R.layout as LayoutRes
import app.resources3.StringResources
import com.cysalix.eka.R.layout as SearchLayoutRes
import app.drarevo.MyHealthFragment
import app.support.FileUploadOptionsBinding
import app.holder.TaggedHolder
import app.ui6.ActionRunnables
import app.ui.binding.AbhaDetailsBinding
import app.ui.binding.DoctorCardBinding
import app.ui.binding.InfoFooterBinding
import app.ui.binding.SingleTextBinding
import app.insurance2.VitalType
import com.bumptech.glide.Glide
import androidx.viewbinding.ViewBindings
import com.cysalix.eka.discovery.model.response.DoctorData
import com.cysalix.eka.files.ui.state.KeyVital
import com.cysalix.eka.widgets.view.button.EkaButtonMedium
import eka.care.cowin.model.response.VaccineBeneficiary
import ui.bottomsheet.MoreActionsBottomSheet
import ui.bottomsheet.SpecialitiesBottomSheet
import ui.clicks2.DispatchClickListener
import unnamed.ClickActionListener
import unnamed.ClickDispatcher
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * Every override branches first on the viewType field, so adding a mode means adding a branch to
 * getItemCount, to getItemViewType when rows differ, to onCreateViewHolder and to
 * onBindViewHolder; an unlisted number falls into the specialities branches in both create and
 * bind.
 */
class MultiTypeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Mode numbers used across the class: 0 key vitals, 1 and 2 doctor lists backed by an
     * AsyncListDiffer, 3 vaccine beneficiaries, 4 more actions, 5 doctor cards, 6 locations, and 7
     * or any other value specialities.
     */
    val viewType: Int

    // Holds the item list, or the listener for the doctor search types (1 and 2)
    var items: Any?

    // Holds the click listener, or the list differ for the doctor search types (1 and 2)
    val clickListener: Any?

    constructor(viewType: Int, clickListener: Any?, items: List<*>?) : super() {
        // Only this constructor can set modes 0 and 6; the caller passes the mode, the host object
        // or listener that mode's bind branch casts clickListener to, and the list.
        this.viewType = viewType
        this.items = items
        this.clickListener = clickListener
    }

    /**
     * Specialities mode 7; onCreateViewHolder later hands this bottom sheet to each
     * SingleLineTextViewHolder.
     */
    constructor(items: List<*>?, clickListener: SpecialitiesBottomSheet) : this(
        7,
        clickListener,
        items
    )

    /**
     * More-actions mode 4; the bottom sheet receives row clicks through DispatchClickListener with
     * code 17.
     */
    constructor(items: ArrayList<MoreAction?>?, clickListener: MoreActionsBottomSheet) : this(
        4,
        clickListener,
        items
    )

    /**
     * Mode 1 is backed by an AsyncListDiffer bound to this adapter, so new lists go to the differ,
     * which computes the diff off the main thread and sends the change notifications to this
     * adapter; in this mode items is never read as a list.
     */
    constructor(listener: DoctorSearchListener) : super() {
        viewType = 1
        items = listener
        clickListener = AsyncListDiffer(this, ReportFieldDiffCallback(7))
    }

    /**
     * Doctor card mode 5 starts with an empty list, so getItemCount is 0 until items is replaced;
     * items is a plain var with no differ, so whoever replaces it also has to notify the adapter.
     */
    constructor(clickListener: DoctorCardClickListener) : this(
        5,
        clickListener,
        emptyList<Any>()
    )

    /**
     * Beneficiary mode 3; getItemCount casts items to a non-null List for this mode, so items must
     * stay non-null afterwards.
     */
    constructor(
        items: List<VaccineBeneficiary?>,
        clickListener: ChooseBeneficiaryAction?
    ) : this(
        3,
        clickListener,
        items
    )

    /**
     * Recently searched mode 2 mirrors mode 1 with its own differ callback argument; the two modes
     * differ only in the layouts and holders they create and in the code passed to the row click
     * listener.
     */
    constructor(listener: RecentlySearchedDoctorsFragment) : super() {
        viewType = 2
        items = listener
        clickListener = AsyncListDiffer(this, ReportFieldDiffCallback(9))
    }

    /**
     * Only modes 1, 2 and 5 have several row layouts; every other mode returns the superclass
     * default of 0 and builds one kind of holder.
     */
    override fun getItemViewType(position: Int): Int {
        when (viewType) {
            5 -> {
                // A null item and any card type other than LAB_TEST_PACKAGES or HELP_WIDGET both give type 2, which
                // becomes a doctor card. These numbers must stay in step with the itemViewType
                // checks in onCreateViewHolder and with the second switch in the mode 5 bind.
                return when (((items as List<*>?)?.get(position) as BelmeVex?)?.type) {
                    CardItemType.LAB_TEST_PACKAGES -> 1
                    CardItemType.HELP_WIDGET -> 3
                    else -> 2
                }
            }
            1 -> {
                // The footer row sits one past the last differ item. Example: with three doctors,
                // positions 0 to 2 return 0 and position 3 returns 1, which onCreateViewHolder
                // turns into the placeholder card.
                return if (position == (clickListener as AsyncListDiffer<*>).currentList.size) 1 else 0
            }
            2 -> {
                // Same footer rule as mode 1; here type 1 becomes a PlaceholderViewHolderD.
                return if (position == (clickListener as AsyncListDiffer<*>).currentList.size) 1 else 0
            }
            else -> {
                return super.getItemViewType(position)
            }
        }
    }

    override fun getItemCount(): Int {
        when (viewType) {
            // Key vitals show at most ten rows: a list of 15 gives 10, a list of 4 gives 4 and a
            // null list gives 0. Bind reads by position, so only the first ten items are ever
            // drawn.
            0 -> return if (((items as List<*>?)?.size ?: 0) > 10) 10 else ((items as List<*>?)?.size ?: 0)
            // One extra row for the footer, so an empty differ list still shows a single row, the
            // placeholder at position 0.
            1 -> return (this.clickListener as AsyncListDiffer<*>).currentList.size + 1
            2 -> return (this.clickListener as AsyncListDiffer<*>).currentList.size + 1
            3 -> return (items as List<*>).size
            else -> return (items as List<*>?)?.size ?: 0
        }
    }

    /**
     * Row data comes from items, or for modes 1 and 2 from the differ's current list; each branch
     * assumes the holder was created by the same mode in onCreateViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // AUTOMATIC lets Glide choose per source what to keep in its disk cache; only the two
        // doctor-list modes use it.
        val CACHE_STRATEGY = DiskCacheStrategy.AUTOMATIC
        val viewType = this.viewType
        val clickListener = this.clickListener
        when (viewType) {
            0 -> {
                // Null rows and rows whose KeyVital type is not KEY_VITAL are left unbound,
                // keeping whatever the recycled holder last showed.
                val list = items as List<*>?
                if ((list?.get(position) as KeyVital?)?.type != VitalType.KEY_VITAL) {
                    return
                }
                // A holder of another class is skipped here instead of throwing.
                val keyVitalHolder = holder as? KeyVitalViewHolder ?: return
                val vital = list!![position] as KeyVital?
                val myHealth = clickListener as MyHealthFragment
                if (vital != null) {
                    val binding = keyVitalHolder.binding
                    (binding.addressText as TextView).text = vital.name
                    (binding.errorImage as TextView).text = vital.value
                    (binding.viewCardText as TextView).text = vital.unit
                    val measuredAt = vital.measuredAt
                    val measuredAtView = binding.numberText as TextView
                    // A measuredAt of null or "" shows the old_data string instead of a blank
                    // time. In the next assignment the literal 0 is View.VISIBLE, so that image
                    // shows only when isOld is true, and a null isOld counts as false.
                    measuredAtView.text = if (measuredAt != null && measuredAt.length != 0) vital.measuredAt else measuredAtView.context.getString(
                        StringResources.old_data)
                    (binding.qrImage as ImageView).visibility =
                        if (vital.isOld ?: false) 0 else View.GONE
                    (binding.dobGenderText as TextView).background.alpha = 180
                    // The result chip gets one of three looks keyed by resultId: NORMAL picks the
                    // normal drawable and text_success, INTERPRETATION_UNSPECIFIED the unspecified
                    // drawable and text_tertiary, and any other id the abnormal drawable and
                    // text_error.
                    val resultView = binding.nameText as TextView
                    resultView.background =
                        (if ((vital.resultId == RangeCategory.NORMAL.value)) resultView.context.getDrawable(
                            DrawableRes.round_corner_normal
                        ) else if ((vital.resultId == RangeCategory.INTERPRETATION_UNSPECIFIED.value)) resultView.context.getDrawable(
                            DrawableRes.round_corner_un_specified
                        ) else resultView.context.getDrawable(
                            DrawableRes.round_corner_abnormal
                        ))
                    // The alpha is set after the drawable is assigned because it applies to
                    // whichever drawable is current; 180 of 255 is about 70 percent opacity. Of
                    // the two groups that follow, exactly one is visible: a non-empty value shows
                    // detailsDataLayout and hides footerKycLayout, and a null or empty value does
                    // the reverse.
                    resultView.background.alpha = 180
                    (binding.detailsDataLayout as Group).visibility =
                        if (vital.value == null || vital.value!!.length == 0) View.GONE else 0
                    (binding.footerKycLayout as Group).visibility =
                        if (vital.value != null && vital.value!!.length != 0) View.GONE else 0
                    resultView.setTextColor(
                        if (vital.resultId == RangeCategory.NORMAL.value) ResourcesCompat.getColor(
                            resultView.context.resources,
                            ColorRes.text_success,
                            null
                        ) else if (vital.resultId == RangeCategory.INTERPRETATION_UNSPECIFIED.value) ResourcesCompat.getColor(
                            resultView.context.resources,
                            ColorRes.text_tertiary,
                            null
                        ) else ResourcesCompat.getColor(resultView.context.resources, ColorRes.text_error, null))
                    // The chip text comes from the string resource id in displayResult, not from
                    // the numeric value. The card click set next carries code 3, the fragment and
                    // this vital.
                    resultView.text =
                        resultView.context.resources.getString(vital.displayResult ?: 0)
                    (binding.rootView as CardView).setOnClickListener(
                        ClickActionListener(
                            3,
                            myHealth,
                            vital
                        )
                    )
                }
            }
            // Result rows get their data and a click listener; the trailing placeholder only gets
            // a click dispatched with this adapter and code 17.
            1 -> {
                if (holder is TileViewHolder) {
                    @Suppress("UNCHECKED_CAST")
                    val data = (clickListener as AsyncListDiffer<DoctorData>).currentList[position]
                    // With no profile picture, a fixed default image URL is chosen by gender: only
                    // the exact string "Male" selects the first one, and every other value, null
                    // included, selects the other.
                    val doctorImageUrl = data.image.pic ?: if (data.gender == "Male") {
                        "https://www.health-app.example/doc-profile/male_doctor.png"
                    } else {
                        "https://www.health-app.example/doc-profile/female_doctor.png"
                    }
                    holder.titleView.setText(data.title + " " + data.name)
                    holder.subtitleView.setText(data.major_specialisation)
                    val glideRequest = Glide.with(holder.itemView.context)
                        .load(doctorImageUrl)
                        .diskCacheStrategy(CACHE_STRATEGY)
                    // centerCrop fills the image view and crops the overflow; Glide ties the
                    // request to the target view, so binding the same view again replaces the
                    // earlier load.
                    glideRequest.centerCrop().into(holder.imageView)
                    // The listener captures this bind's position and data with code 2; mode 2
                    // passes 3 instead.
                    holder.itemView.setOnClickListener(DoctorItemClickListener(this, position, data, 2))
                } else if (holder is PlaceholderViewHolderB) {
                    holder.itemView.setOnClickListener(
                        ClickDispatcher(
                            this,
                            17
                        )
                    )
                }
            }
            // Recently searched rows bind like mode 1 but into CardViewHolder; the
            // PlaceholderViewHolderD footer takes no data and gets no click listener here.
            2 -> {
                if (holder is CardViewHolder) {
                    @Suppress("UNCHECKED_CAST")
                    val data = (clickListener as AsyncListDiffer<DoctorData>).currentList[position]
                    val doctorImageUrl = data.image.pic ?: if (data.gender == "Male") {
                        "https://www.health-app.example/doc-profile/male_doctor.png"
                    } else {
                        "https://www.health-app.example/doc-profile/female_doctor.png"
                    }
                    holder.titleView.setText(data.title + " " + data.name)
                    holder.subtitleView.setText(data.major_specialisation)
                    val glideRequest = Glide.with(holder.itemView.context)
                        .load(doctorImageUrl)
                        .diskCacheStrategy(CACHE_STRATEGY)
                    glideRequest.centerCrop().into(holder.imageView)
                    holder.itemView.setOnClickListener(DoctorItemClickListener(this, position, data, 3))
                } else if (holder is PlaceholderViewHolderD) {
                    return
                }
            }
            // Unlike modes 0 and 5, this branch uses hard casts and !!, so it requires a
            // BeneficiaryViewHolder and a non-null item at every position.
            3 -> {
                val beneficiaryHolder = holder as BeneficiaryViewHolder
                val vaccineBeneficiary =
                    (items as List<*>)[position] as VaccineBeneficiary?
                val w = beneficiaryHolder.binding
                w.tvHeader.text = vaccineBeneficiary!!.name
                // Gender and birth year are joined by a comma with no space, for example
                // "Female,1990".
                w.tvSubheader.text =
                    vaccineBeneficiary.gender + "," + vaccineBeneficiary.yearOfBirth
                (w.root as ConstraintLayout).setOnClickListener(
                    DispatchClickListener(
                        1,
                        this,
                        vaccineBeneficiary
                    )
                )
            }
            // The title colour is a colour resource id carried by the MoreAction and resolved
            // against the view's context.
            4 -> {
                val iconHolder = holder as SingleLineIconViewHolder
                val moreAction =
                    (items as List<*>?)?.get(position) as MoreAction?
                val sheet = clickListener as MoreActionsBottomSheet
                // The whole row reports clicks to the sheet with code 17 and the MoreAction, which
                // may be null.
                val w = iconHolder.binding
                val titleView = w.tvMoreActions
                titleView.setText(moreAction?.title)
                titleView.setTextColor(
                    titleView.context.getColor(
                        moreAction?.color ?: 0
                    )
                )
                val iconView = w.ivMoreActions
                // The icon is loaded by URL with Glide defaults, without the crop, placeholder or
                // cache setting the doctor rows use.
                Glide.with(iconView.context).load(moreAction?.iconUrl)
                    .into(iconView)
                (w.root as ConstraintLayout).setOnClickListener(
                    DispatchClickListener(
                        17,
                        sheet,
                        moreAction
                    )
                )
            }
            // Calls getItemViewType again so the bind branch matches the layout chosen in
            // onCreateViewHolder; a holder of the wrong class returns early through the safe
            // casts.
            5 -> {
                when (getItemViewType(position)) {
                    1 -> {
                        val labTestViewHolder = holder as? LabTestViewHolder ?: return
                        (labTestViewHolder.binding.value as ConstraintLayout).setOnClickListener {
                        }
                    }
                    3 -> {
                        // Each bind passes the same shared composable; setContent replaces
                        // whatever this ComposeView showed before.
                        val helpViewHolder = holder as? HelpNudgeViewHolder ?: return
                        (helpViewHolder.binding.helpComposeView as ComposeView).setContent(ComposableContent.content)
                    }
                    else -> {
                        val myDoctorCardViewHolder = holder as? DoctorCardViewHolder ?: return
                        // Type 2 also covers null items; the let below leaves a null item's
                        // recycled card unchanged.
                        val belmeVex = (items as List<*>?)?.get(position) as BelmeVex?
                        val cardClickListener = clickListener as DoctorCardClickListener
                        belmeVex?.let { doctor ->
                            val binding = myDoctorCardViewHolder.binding
                            binding.tvDoctorName.text = doctor.name
                            binding.tvDescription.text = doctor.intro
                            val ivDoctor = binding.ivDoctor
                            // CenterCrop runs before CircleCrop, so the photo first fills the
                            // square and is then clipped to a circle; one placeholder drawable
                            // covers both loading and failure.
                            Glide.with(ivDoctor.context)
                                .load(doctor.profilePic).apply(
                                    RequestOptions().transform(
                                        MultiTransformation(
                                            CenterCrop(),
                                            CircleCrop()
                                        )
                                    )
                                )
                                .placeholder(DrawableResources.ic_doctotor_placeholder)
                                .error(DrawableResources.ic_doctotor_placeholder)
                                .into(ivDoctor)
                            // A doctor without primaryCta gets an empty button label instead of
                            // keeping the recycled one.
                            val btnText = doctor.primaryCta?.title ?: ""
                            val btnBookAppointment = binding.btnBookAppointment
                            btnBookAppointment.text = btnText
                            val rvMeta = binding.rvMeta
                            // Each bind installs a new layout manager and a new DoctorMetaAdapter
                            // in the nested list, so its rows always come from this doctor's meta.
                            rvMeta.layoutManager = LinearLayoutManager(rvMeta.context)
                            rvMeta.adapter = DoctorMetaAdapter(doctor.meta)
                            // Both branches set visibility, so a recycled card never keeps the
                            // previous doctor's footer state; only whether actionFooter is present
                            // is checked, and its content is not bound here.
                            if (doctor.actionFooter == null) {
                                (binding.layoutDoctorsCardFooter.root as ConstraintLayout).visibility = View.GONE
                            } else {
                                (binding.layoutDoctorsCardFooter.root as ConstraintLayout).visibility = View.VISIBLE
                            }
                            // Hidden first and shown again only when infoFooter exists; without
                            // this reset a doctor with no info footer would show the previous
                            // doctor's address.
                            binding.layoutInfoFooter.root.visibility = View.GONE
                            doctor.infoFooter?.let { infoFooter ->
                                val footerBinding = binding.layoutInfoFooter
                                footerBinding.root.visibility = View.VISIBLE
                                // distance fills the format argument of the
                                // away_from_your_searched_location string.
                                footerBinding.tvAddressHeader.text =
                                    footerBinding.tvAddressHeader.context.getString(
                                        StringIds.away_from_your_searched_location,
                                        infoFooter.distance
                                    )
                                footerBinding.tvAddress.text = infoFooter.address
                                // backgroundColor and textColor are colour resource ids resolved
                                // through getColor, not colour values.
                                footerBinding.infoBackground.setBackgroundColor(
                                    footerBinding.root.context.getColor(
                                        infoFooter.backgroundColor ?: 0
                                    )
                                )
                                footerBinding.tvAddress.setTextColor(
                                    footerBinding.tvAddress.context.getColor(
                                        infoFooter.textColor ?: 0
                                    )
                                )
                                footerBinding.tvAddressHeader.setTextColor(
                                    footerBinding.tvAddress.context.getColor(
                                        infoFooter.textColor ?: 0
                                    )
                                )
                                // One textColor resource colours both texts and tints the icon's
                                // current drawable.
                                footerBinding.ivAddress.drawable.setTint(
                                    footerBinding.ivAddress.context.getColor(
                                        infoFooter.textColor ?: 0
                                    )
                                )
                            }
                            // The card border drawable is set again on every bind.
                            val clHeader = binding.clBelmeVex
                            clHeader.background =
                                ContextCompat.getDrawable(
                                    clHeader.context,
                                    DrawableResources.card_border
                                )

                            // Three click targets report to the same listener with different
                            // codes: the more icon 7, the whole card 18 and the book button 9. The
                            // more-icon listener receives the doctor twice.
                            binding.ivMore.setOnClickListener(
                                ActionClickListener(
                                    cardClickListener,
                                    doctor,
                                    doctor,
                                    7
                                )
                            )
                            (binding.root as CardView).setOnClickListener(
                                DispatchClickListener(
                                    18,
                                    cardClickListener,
                                    doctor
                                )
                            )
                            // Each tap builds a new ActionRunnables and invokes it at once, using
                            // the doctor captured at bind time.
                            btnBookAppointment.setOnClickListener {
                                ActionRunnables(
                                    9,
                                    cardClickListener,
                                    doctor
                                )()
                            }
                        }
                    }
                }

            }
            // Text is set only for a non-null location, but the click listener is attached either
            // way and carries the location, possibly null, with code 19.
            6 -> {
                val locationHolder = holder as LocationSearchViewHolder
                val location =
                    (items as List<*>?)?.get(position) as SearchLocation?
                val listener = clickListener as LocationClickListener
                val w = locationHolder.binding
                if (location != null) {
                    (w.secondary as TextView).text = location.primaryText
                    (w.tertiary as TextView).text = location.secondaryText
                }
                (w.primary as CardView).setOnClickListener(
                    DispatchClickListener(
                        19,
                        listener,
                        location
                    )
                )
            }
            else -> {
                // Default branch for mode 7 and any unlisted mode, matching the default branch in
                // onCreateViewHolder.
                val textHolder = holder as SingleLineTextViewHolder
                val specialization =
                    (items as List<*>?)?.get(position) as Specialization?
                val w = textHolder.binding
                w.titleText.text = specialization?.name
                // The click target is the holder itself, which got the SpecialitiesBottomSheet
                // when it was created, not the sheet.
                w.root.setOnClickListener(
                    DispatchClickListener(
                        20,
                        textHolder,
                        specialization
                    )
                )
            }
        }
    }

    /**
     * Branches on the adapter mode and, for modes 1, 2 and 5, on the itemViewType returned by
     * getItemViewType. Every required child view is resolved here, so a layout that lacks one
     * fails when the row is created, not when it is bound.
     */
    override fun onCreateViewHolder(parent: ViewGroup, itemViewType: Int): RecyclerView.ViewHolder {
        // Fails like a generated view binding when a required child view is absent
        fun missingView(root: View, id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        when (viewType) {
            0 -> {
                val layoutInflater = CommonUtils.inflaterOf(parent, "parent")
                val view = layoutInflater.inflate(LayoutRes.item_key_vitals, parent, false)
                // Some lookups keep no result and only check that the view exists, so removing
                // cl_unverified_fields, ivForward or tvNoData from item_key_vitals still throws
                // here.
                ViewBindings.findChildViewById<android.view.View>(view, IdRes.cl_unverified_fields) as ConstraintLayout?
                    ?: missingView(view, IdRes.cl_unverified_fields)
                // The error message uses getResourceName, which gives the package:type/entry form,
                // so a missing grpData reports a name ending in id/grpData.
                val grpData = ViewBindings.findChildViewById<android.view.View>(view, IdRes.grpData) as Group? ?: missingView(view, IdRes.grpData)
                val grpNoData = ViewBindings.findChildViewById<android.view.View>(view, IdRes.grpNoData) as Group? ?: missingView(view, IdRes.grpNoData)
                ViewBindings.findChildViewById<android.view.View>(view, IdRes.ivForward) as ImageView? ?: missingView(view, IdRes.ivForward)
                val ivOldData = ViewBindings.findChildViewById<android.view.View>(view, IdRes.ivOldData) as ImageView? ?: missingView(view, IdRes.ivOldData)
                val tvAdd = ViewBindings.findChildViewById<android.view.View>(view, IdRes.tvAdd) as TextView? ?: missingView(view, IdRes.tvAdd)
                val tvMeasuredAt = ViewBindings.findChildViewById<android.view.View>(view, IdRes.tvMeasuredAt) as TextView?
                    ?: missingView(view, IdRes.tvMeasuredAt)
                ViewBindings.findChildViewById<android.view.View>(view, IdRes.tvNoData) as TextView? ?: missingView(view, IdRes.tvNoData)
                val tvResult = ViewBindings.findChildViewById<android.view.View>(view, IdRes.tvResult) as TextView? ?: missingView(view, IdRes.tvResult)
                val tvUnit = ViewBindings.findChildViewById<android.view.View>(view, IdRes.tvUnit) as TextView? ?: missingView(view, IdRes.tvUnit)
                val tvValue = ViewBindings.findChildViewById<android.view.View>(view, IdRes.tvValue) as TextView? ?: missingView(view, IdRes.tvValue)
                val tvVitalName = ViewBindings.findChildViewById<android.view.View>(view, IdRes.tvVitalName) as TextView?
                    ?: missingView(view, IdRes.tvVitalName)
                val viewHozizontal = ViewBindings.findChildViewById<android.view.View>(view, IdRes.viewHozizontal) ?: missingView(view, IdRes.viewHozizontal)
                // The arguments are positional, so their order must match the AbhaDetailsBinding
                // constructor; bind reads them back through that binding's own property names.
                return KeyVitalViewHolder(
                    AbhaDetailsBinding(
                        view as CardView, grpData, grpNoData, ivOldData, tvAdd, tvMeasuredAt,
                        tvResult, tvUnit, tvValue, tvVitalName, viewHozizontal
                    )
                )
            }
            // Type 1 is the footer position computed in getItemViewType; type 0 inflates a doctor
            // result row.
            1 -> {
                val inflater = LayoutInflater.from(parent.context)
                return if (itemViewType == 1) {
                    val view =
                        inflater.inflate(SearchLayoutRes.did_not_find_your_doctor_card, parent, false)
                    PlaceholderViewHolderB(view)
                } else {
                    val view = inflater.inflate(SearchLayoutRes.doctor_search_item, parent, false)
                    TileViewHolder(view)
                }
            }
            2 -> {
                val inflater2 = LayoutInflater.from(parent.context)
                // Same split as mode 1 with a different footer layout and holders, though the
                // result row reuses the doctor_search_item layout.
                return if (itemViewType == 1) {
                    val view = inflater2.inflate(SearchLayoutRes.find_your_doctor, parent, false)
                    PlaceholderViewHolderD(view)
                } else {
                    val view = inflater2.inflate(SearchLayoutRes.doctor_search_item, parent, false)
                    CardViewHolder(view)
                }
            }
            3 -> {
                val layoutInflater = LayoutInflater.from(parent.context)
                // Unlike the other modes this inflates with a null root, so the item_beneficiary
                // root gets no LayoutParams from inflation and the RecyclerView's layout manager
                // supplies default ones when the row is added.
                val view = layoutInflater.inflate(LayoutIds.item_beneficiary, null, false)
                val tvHeader = ViewBindings.findChildViewById<android.view.View>(view, ViewIds.tv_header) as TextView? ?: missingView(view, ViewIds.tv_header)
                val tvSubheader = ViewBindings.findChildViewById<android.view.View>(view, ViewIds.tv_subheader) as TextView?
                    ?: missingView(view, ViewIds.tv_subheader)

                val contact = BeneficiaryViewHolder(
                    FileUploadOptionsBinding(view as ConstraintLayout, tvHeader, tvSubheader, 3)
                )
                return contact
            }
            4 -> {
                val view = CommonUtils.inflaterOf(parent, "parent")
                    .inflate(DoctorLayoutRes.item_single_line_with_bg_ic, parent, false)
                val ivMoreActions = ViewBindings.findChildViewById<android.view.View>(view, DoctorIdRes.ivMoreActions) as ImageView?
                    ?: missingView(view, DoctorIdRes.ivMoreActions)
                val tvMoreActions = ViewBindings.findChildViewById<android.view.View>(view, DoctorIdRes.tvMoreActions) as TextView?
                    ?: missingView(view, DoctorIdRes.tvMoreActions)
                val binding = FileUploadOptionsBinding(view as ConstraintLayout, ivMoreActions, tvMoreActions, 15)
                return SingleLineIconViewHolder(binding)
            }
            5 -> {
                val layoutInflater = LayoutInflater.from(parent.context)
                // Type 2 inflates the doctor card, type 3 the help nudge and type 1 the lab test
                // row, the same numbers getItemViewType returns in mode 5.
                if (itemViewType != 1) {
                    if (itemViewType != 3) {
                        val view = layoutInflater.inflate(DoctorLayoutRes.item_doctors_card, parent, false)
                        val btnBookAppointment = ViewBindings.findChildViewById<android.view.View>(view, DoctorIdRes.btnBookAppointment) as EkaButtonMedium?
                            ?: missingView(view, DoctorIdRes.btnBookAppointment)
                        val clBelmeVex = ViewBindings.findChildViewById<android.view.View>(view, DoctorIdRes.clBelmeVex) as ConstraintLayout?
                            ?: missingView(view, DoctorIdRes.clBelmeVex)
                        val ivDoctor = ViewBindings.findChildViewById<android.view.View>(view, DoctorIdRes.ivDoctor) as ImageView?
                            ?: missingView(view, DoctorIdRes.ivDoctor)
                        ViewBindings.findChildViewById<android.view.View>(view, DoctorIdRes.ivForward) as ImageView? ?: missingView(view, DoctorIdRes.ivForward)
                        val ivMore = ViewBindings.findChildViewById<android.view.View>(view, DoctorIdRes.ivMore) as ImageView?
                            ?: missingView(view, DoctorIdRes.ivMore)
                        // Both footers contain a view with the viewBackGround id, so each footer's
                        // children are looked up from that footer's root; searching from the card
                        // root would return whichever match it reaches first.
                        val footerView = ViewBindings.findChildViewById<android.view.View>(view, DoctorIdRes.layoutDoctorsCardFooter)
                            ?: missingView(view, DoctorIdRes.layoutDoctorsCardFooter)
                        // ivAppointmentStatus and tvAppointmentLabel are only checked for
                        // presence; the footer binding keeps just its root and background.
                        ViewBindings.findChildViewById<android.view.View>(footerView, DoctorIdRes.ivAppointmentStatus) as ImageView?
                            ?: missingView(footerView, DoctorIdRes.ivAppointmentStatus)
                        ViewBindings.findChildViewById<android.view.View>(footerView, DoctorIdRes.tvAppointmentLabel) as TextView?
                            ?: missingView(footerView, DoctorIdRes.tvAppointmentLabel)
                        val footerBackground = ViewBindings.findChildViewById<android.view.View>(footerView, DoctorIdRes.viewBackGround)
                            ?: missingView(footerView, DoctorIdRes.viewBackGround)
                        val appointmentFooter =
                            AppointmentFooterBinding(10, footerView as ConstraintLayout, footerBackground)
                        val infoFooterView = ViewBindings.findChildViewById<android.view.View>(view, DoctorIdRes.layoutInfoFooter)
                            ?: missingView(view, DoctorIdRes.layoutInfoFooter)
                        val ivAddress = ViewBindings.findChildViewById<android.view.View>(infoFooterView, DoctorIdRes.ivAddress) as ImageView?
                            ?: missingView(infoFooterView, DoctorIdRes.ivAddress)
                        val tvAddress = ViewBindings.findChildViewById<android.view.View>(infoFooterView, DoctorIdRes.tvAddress) as TextView?
                            ?: missingView(infoFooterView, DoctorIdRes.tvAddress)
                        val tvAddressHeader = ViewBindings.findChildViewById<android.view.View>(infoFooterView, DoctorIdRes.tvAddressHeader) as TextView?
                            ?: missingView(infoFooterView, DoctorIdRes.tvAddressHeader)
                        val infoBackground = ViewBindings.findChildViewById<android.view.View>(infoFooterView, DoctorIdRes.viewBackGround)
                            ?: missingView(infoFooterView, DoctorIdRes.viewBackGround)
                        val infoFooter = InfoFooterBinding(
                            infoFooterView as ConstraintLayout, ivAddress, tvAddress, tvAddressHeader, infoBackground
                        )
                        val rvMeta = ViewBindings.findChildViewById<android.view.View>(view, DoctorIdRes.rvMeta) as RecyclerView?
                            ?: missingView(view, DoctorIdRes.rvMeta)
                        val tvDescription = ViewBindings.findChildViewById<android.view.View>(view, DoctorIdRes.tvDescription) as TextView?
                            ?: missingView(view, DoctorIdRes.tvDescription)
                        val tvDoctorName = ViewBindings.findChildViewById<android.view.View>(view, DoctorIdRes.tvDoctorName) as TextView?
                            ?: missingView(view, DoctorIdRes.tvDoctorName)
                        // The arguments are positional, so their order must match
                        // DoctorCardBinding, whose properties bind reads by name.
                        val binding = DoctorCardBinding(
                            view as CardView, btnBookAppointment, clBelmeVex, ivDoctor, ivMore,
                            appointmentFooter, infoFooter, rvMeta, tvDescription, tvDoctorName
                        )
                        return DoctorCardViewHolder(binding)
                    }
                    // Reached only for itemViewType 3.
                    val view = layoutInflater.inflate(DoctorLayoutRes.item_help_nudge, parent, false)
                    val helpComposeView = ViewBindings.findChildViewById<android.view.View>(view, DoctorIdRes.helpComposeView) as ComposeView?
                        ?: missingView(view, DoctorIdRes.helpComposeView)
                    val binding = HelpNudgeBinding(view as ConstraintLayout, helpComposeView)
                    return HelpNudgeViewHolder(binding)
                } else {
                    // itemViewType 1, the lab test row; only the gradient view is looked up.
                    val view = layoutInflater.inflate(DoctorLayoutRes.item_my_doctors_lab_test, parent, false)
                    val viewGradient = ViewBindings.findChildViewById<android.view.View>(view, DoctorIdRes.viewGradient)
                        ?: missingView(view, DoctorIdRes.viewGradient)
                    val binding = TaggedHolder(12, view as ConstraintLayout, viewGradient)
                    return LabTestViewHolder(binding)
                }
            }

            6 -> {
                val layoutInflater = CommonUtils.inflaterOf(parent, "parent")
                val inflate = layoutInflater.inflate(
                    DoctorLayoutRes.item_location_search_result,
                    parent, false
                )
                // TypedHolder.bindLocationCard does this mode's child lookups instead of inline
                // code.
                return LocationSearchViewHolder(TypedHolder.bindLocationCard(inflate))

            }
            else -> {
                val inflaterOf = CommonUtils.inflaterOf(parent, "parent")
                val view = inflaterOf.inflate(DoctorLayoutRes.item_single_line_with_bg, parent, false)
                val textView = ViewBindings.findChildViewById<android.view.View>(view, DoctorIdRes.textView) as TextView?
                    ?: missingView(view, DoctorIdRes.textView)
                // The holder gets the bottom sheet here because bind uses the holder as its click
                // target. Any mode number not handled above ends up here and fails this cast
                // unless its clickListener is a SpecialitiesBottomSheet.
                return SingleLineTextViewHolder(
                    SingleTextBinding(view as ConstraintLayout, textView, 1),
                    clickListener as SpecialitiesBottomSheet
                )
            }
        }
    }
}
