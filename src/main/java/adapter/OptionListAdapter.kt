/*
 * A single RecyclerView adapter serves many unrelated screens. Each secondary constructor fixes
 * `adapterType` to one companion constant and stores an untyped item source and listener. Every
 * override then branches on that type. getItemViewType splits only the profile, home-card and
 * issue-tag lists into several row kinds, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder casts `items`, `context` and `listener` back to the constructor's types before
 * filling the row and wiring click handlers that receive the adapter itself. The two city types
 * keep rows in an AsyncListDiffer instead, and their view creation reuses the `context` field to
 * hold the row binding that the bind step checks.
 */
package adapter

import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.text.Html
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import talrovan.TalroVanFragment
import app.actions.ButtonClickListener
import app.animation.SelectionAnimatorListener
import app.assessment.ui2.SelfAssessmentSliderFragment
import app.assessment.ui2.WaterReminderFragment
import app.chat.ui.ActionHeaderViewHolder
import app.chat.ui.AvatarTagViewHolder
import app.chat.ui.ChoiceAnswerListener
import app.chat.ui.ChoiceCheckedListener
import app.chat.ui.CheckOptionClickListener
import app.chat.ui.CheckOptionViewHolder
import app.chat.ui.CheckboxClickListener
import app.chat.ui.CheckboxViewHolder
import app.chat.ui.FileRemovalListener
import app.chat.ui.FileUploadViewHolder
import app.chat.ui.HealthCheckClickListener
import app.chat.ui.IssueClickListener
import app.chat.ui.OptionSelectionListener
import app.chat.ui.OptionSelectionListener2
import app.chat.ui.OptionViewHolder
import app.chat.ui.ProfileCardViewHolder
import app.chat.ui.QuestionViewHolder
import app.chat.ui.RangeViewHolder
import app.chat.ui.SaListCallback
import app.chat.ui.SimpleTagViewHolder
import app.chat.ui.TagClickListener
import app.chat.ui.TagItemClickListener
import app.chat.ui.TagTextViewHolder
import app.chat.ui.TagViewHolder
import app.chat.ui.TextViewHolder
import app.chat.ui.SingleOptionListener
import app.common.CitySearchItemBinding
import app.consent.ui.BannerViewHolder
import app.consent.ui.CardViewHolder
import app.core.helpers.loadDefaultAvatar
import app.explore.viewholder.PlaceholderViewHolderA as CitySearchViewHolder
import app.explore.viewholder.PlaceholderViewHolderC as PopularCityViewHolder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import unnamed.ClickActionListener
import unnamed.ClickDispatcher
import app.profile3.ProfileSwitchFragment
import com.cysalix.eka.R.id as ExploreIds
import com.cysalix.eka.R.layout as SearchLayoutRes
import com.cysalix.eka.R.layout as CardLayouts
import app.res.strings.DrawableRes
import app.res.strings.UserSession
import com.cysalix.eka.R.drawable as CardDrawables
import com.cysalix.eka.R.color as ColorRes
import com.cysalix.eka.R.id as IdRes
import com.cysalix.eka.R.layout as LayoutRes
import com.cysalix.eka.R.color as ThemeColors
import com.cysalix.eka.R.layout as ThemeLayouts
import com.cysalix.eka.R.array as ArrayIds
import com.cysalix.eka.R.color as ColorTokens
import app.resources7.DrawableIds
import com.cysalix.eka.R.layout as LayoutIds
import app.resources7.ResourceIds
import app.ui2.ClickHandler as GenericClickListener
import app.text.StringUtils2
import app.core.HolderItem
import app.upload.FileRowClickListener
import app.vitals.HomeCardModel
import app.consent.ui.ItemDiffCallback
import cowin.actions.SlotClickListener
import cowin.actions.SlotViewHolder
import eka.care.cowin.ui.model.SlotModel
import ui.models.FileRow
import ui.models.SARangeModel
import ui.models.Tag
import com.bumptech.glide.Glide
import androidx.viewbinding.ViewBindings
import com.cysalix.eka.engagement.assessment.model.response.Assessment
import com.cysalix.eka.discovery.model.response.CityData
import com.cysalix.eka.engagement.assessment.model.response.Option
import com.cysalix.eka.engagement.assessment.model.response.RecommendationItem
import com.cysalix.eka.engagement.assessment.model.response.TagsItem
import com.cysalix.eka.user.model.UserData
import java.util.Locale

/**
 * Because the fields are typed Any?, a mismatch between a constructor's arguments and the casts
 * done for its adapterType only shows up at runtime as a ClassCastException. A new row kind needs
 * a constant, a constructor and a branch in each override, since the else branches treat any
 * unknown type as a slot chip or a plain list.
 */
class OptionListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Set once by a constructor and never changed, so one adapter instance always shows a single
     * kind of row set; every callback below switches on it.
     */
    @JvmField
    val adapterType: Int
    /**
     * Holds the Context given to most constructors and is cast back with `as Context` before
     * inflating or loading resources. A null value there throws on the first inflate. The Int-only
     * constructor leaves it null, and for the city types onCreateViewHolder overwrites it with the
     * most recent row binding.
     */
    @JvmField
    var context: Any? = null
    /**
     * The callback object handed to the constructor, left null by the Int-only constructor. Within
     * this class only the two toggle methods cast it, to OptionSelectionListener or
     * OptionSelectionListener2.
     */
    @JvmField
    var listener: Any? = null
    /**
     * Either the caller's ArrayList, stored by reference without copying, or, for the two city
     * types, an AsyncListDiffer owned by the adapter. Because the list is shared, the caller's
     * later edits appear on the next bind once the adapter is notified.
     */
    @JvmField
    val items: Any?

    companion object {
        // These values are the only adapterType values the overrides recognise. They are private,
        // so code outside this class that uses the Int constructor has to pass the raw numbers 1
        // or 2 itself.
        private const val ADAPTER_PROFILE = 0
        private const val ADAPTER_CITY_SEARCH = 1
        private const val ADAPTER_POPULAR_CITY = 2
        private const val ADAPTER_ABHA_HOME = 3
        private const val ADAPTER_FILE_UPLOAD = 4
        private const val ADAPTER_ACTION_HEADER = 5
        private const val ADAPTER_CHECK_OPTION = 6
        private const val ADAPTER_QUESTION = 7
        private const val ADAPTER_RANGE = 8
        private const val ADAPTER_CHECKBOX = 9
        private const val ADAPTER_TEXT_OPTION = 10
        private const val ADAPTER_TAG = 11
        private const val ADAPTER_ISSUE_TAG = 12
        private const val ADAPTER_PROFILE_CARD = 13
        private const val ADAPTER_SIMPLE_TAG = 14
        private const val ADAPTER_WATER_TRACKER = 15
        private const val ADAPTER_SLOT = 16
    }


    // profile switch module
    constructor(context: Context?, items: ArrayList<Any?>, listener: ProfileSwitchFragment) : super() {
        // The profile list may mix UserData with other entries. getItemViewType shows UserData as
        // a profile card and anything else as the add-member card.
        this.adapterType = ADAPTER_PROFILE
        this.context = context
        this.items = items
        this.listener = listener
    }

    // city search and popular city module
    constructor(adapterType: Int) : super() {
        // This is the only constructor that leaves context and listener null. The city rows
        // therefore inflate from the parent's context, and the bind step reads its views through
        // itemView.
        this.adapterType = adapterType
        // Popular cities get one ItemDiffCallback and every other value passed here gets another.
        // The differ starts with an empty currentList, so the adapter shows nothing until a list
        // is submitted to it.
        if (adapterType == ADAPTER_POPULAR_CITY) {
            this.items = AsyncListDiffer(this, ItemDiffCallback(8))
        } else {
            this.items = AsyncListDiffer(this, ItemDiffCallback(6))
        }
    }

    // abha home module
    constructor(context: Context?, items: ArrayList<HomeCardModel?>, listener: TalroVanFragment) : super() {
        // Entries may be null. A null entry gets view type 4, which is created as a static card
        // and skipped by the filling code in onBindViewHolder.
        this.adapterType = ADAPTER_ABHA_HOME
        this.context = context
        this.items = items
        this.listener = listener
    }

    // file upload module
    constructor(context: Context?, items: ArrayList<FileRow>, listener: FileRemovalListener) : super() {
        // Rows are FileRow objects whose fileType and state enums choose the icons in
        // onBindViewHolder.
        this.adapterType = ADAPTER_FILE_UPLOAD
        this.context = context
        this.items = items
        this.listener = listener
    }


    // sa list module
    constructor(context: Context, items: ArrayList<Assessment>, listener: SaListCallback) : super() {
        this.adapterType = ADAPTER_ACTION_HEADER
        this.context = context
        this.items = items
        this.listener = listener
    }

    // sa multi module
    constructor(context: Context?, items: ArrayList<Option>, listener: OptionSelectionListener2) : super() {
        // Four constructors take ArrayList<Option>. Kotlin picks among them by the listener's
        // static type, so the listener alone decides whether the options appear as check options,
        // radio questions, checkboxes or single-select text.
        this.adapterType = ADAPTER_CHECK_OPTION
        this.context = context
        this.items = items
        this.listener = listener
    }

    // sa question module
    constructor(context: Context?, items: ArrayList<Option>, listener: ChoiceAnswerListener) : super() {
        this.adapterType = ADAPTER_QUESTION
        this.context = context
        this.items = items
        this.listener = listener
    }

    // sa range module
    constructor(context: Context?, items: ArrayList<SARangeModel>, listener: SelfAssessmentSliderFragment) : super() {
        // Each SARangeModel's position also picks its colour from the saRange array, so the list
        // order matters here.
        this.adapterType = ADAPTER_RANGE
        this.context = context
        this.items = items
        this.listener = listener
    }

    // sc issues module
    constructor(context: Context, items: ArrayList<TagsItem>, listener: IssueClickListener) : super() {
        this.adapterType = ADAPTER_TAG
        this.context = context
        this.items = items
        this.listener = listener
    }

    // health check module
    constructor(context: Context, items: ArrayList<RecommendationItem>, listener: HealthCheckClickListener) : super() {
        this.adapterType = ADAPTER_PROFILE_CARD
        this.context = context
        this.items = items
        this.listener = listener
    }

    // multi-select module
    constructor(context: Context?, items: ArrayList<Option>, listener: OptionSelectionListener) : super() {
        this.adapterType = ADAPTER_CHECKBOX
        this.context = context
        this.items = items
        this.listener = listener
    }

    // single-select module
    constructor(context: Context?, items: ArrayList<Option>, listener: SingleOptionListener) : super() {
        this.adapterType = ADAPTER_TEXT_OPTION
        this.context = context
        this.items = items
        this.listener = listener
    }

    // sn issues and tags module
    constructor(context: Context, items: ArrayList<Any?>, listener: TagItemClickListener) : super() {
        // This list may mix TagsItem and Tag entries. TagsItem rows get view type 1 with an
        // avatar, and anything else gets type 2, which the bind step casts to Tag, so entries of a
        // third type fail when bound.
        this.adapterType = ADAPTER_ISSUE_TAG
        this.context = context
        this.items = items
        this.listener = listener
    }

    // water tracker module
    constructor(context: Context?, items: ArrayList<String>?, listener: WaterReminderFragment) : super() {
        // The list parameter is nullable, but getItemCount casts items to List<*> with no null
        // check. A non-null list is therefore required before RecyclerView asks for the item
        // count.
        this.adapterType = ADAPTER_WATER_TRACKER
        this.context = context
        this.items = items
        this.listener = listener
    }

    constructor(context: Context, items: ArrayList<Tag>, listener: TagClickListener) : super() {
        // The Tag chips' background reflects Tag.selected, which the ADAPTER_SIMPLE_TAG bind
        // branch reads on each bind.
        this.adapterType = ADAPTER_SIMPLE_TAG
        this.context = context
        this.items = items
        this.listener = listener
    }

    // for slotSelector
    constructor(context: Context, items: ArrayList<SlotModel>, listener: SlotClickListener) : super() {
        // Slot chips are also the fallback row. Any adapterType that onCreateViewHolder and
        // onBindViewHolder do not match is drawn and bound as a slot.
        this.adapterType = ADAPTER_SLOT
        this.context = context
        this.items = items
        this.listener = listener
    }

    /**
     * Only the profile, home-card and issue-tag types return their own view types. The rest get
     * RecyclerView's default of 0, which their onCreateViewHolder branches ignore.
     */
    override fun getItemViewType(position: Int): Int {
        return when (adapterType) {
            ADAPTER_PROFILE -> {
                val item = (items as List<*>)[position]
                if (item is UserData) 1 else 2
            }
            ADAPTER_ABHA_HOME -> {
                // Example: an entry with layout "bannerImage" yields 2 (banner holder), any other
                // layout yields 1 (static card), and a null entry yields 4.
                val item = (items as ArrayList<HomeCardModel?>)[position]
                if (item != null) {
                    if (item.layout == "bannerImage") 2 else 1
                } else 4
            }
            ADAPTER_ISSUE_TAG -> {
                val item = (items as List<*>)[position]
                if (item is TagsItem) 1 else 2
            }
            else -> super.getItemViewType(position)
        }
    }

    /**
     * Chooses the layout and holder class first by adapterType and then, for the three split
     * types, by viewType. Layouts are inflated with attachToRoot false so RecyclerView attaches
     * each row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (adapterType) {
            ADAPTER_PROFILE -> {
                val context = context as Context
                when (viewType) {
                    // Type 2 marks non-UserData entries and gets the add-member card. Type 1 and
                    // any unexpected value fall back to the profile card.
                    2 -> AddProfileViewHolder(LayoutInflater.from(context).inflate(CardLayouts.add_member_card, parent, false))
                    1 -> ProfileViewHolder(LayoutInflater.from(context).inflate(CardLayouts.profile_card, parent, false))
                    else -> ProfileViewHolder(LayoutInflater.from(context).inflate(CardLayouts.profile_card, parent, false))
                }
            }
            ADAPTER_CITY_SEARCH -> {
                // The two child views the binding needs are looked up in turn. If one is absent, a
                // NullPointerException naming its resource is thrown, so a layout edit that drops
                // location_icon or tv_title fails here at creation rather than at bind.
                val inflater = LayoutInflater.from(parent.context)
                val view = inflater.inflate(SearchLayoutRes.city_search_item, parent, false)
                // missingId always holds the ID currently being looked up, so the exception below
                // names the view that was actually missing.
                var missingId = ExploreIds.location_icon
                if (ViewBindings.findChildViewById<android.view.View>(view, missingId) as ImageView? != null) {
                    missingId = ExploreIds.tv_title
                    val tvCityName = ViewBindings.findChildViewById<android.view.View>(view, missingId) as TextView?
                    if (tvCityName != null) {
                        // The new binding replaces whatever the shared context field held, once
                        // per created row. onBindViewHolder only tests that this field is non-null
                        // and reads its views through each holder's itemView.
                        context = CitySearchItemBinding(11, view as ConstraintLayout, tvCityName)
                        val binding = context as CitySearchItemBinding
                        return CitySearchViewHolder(binding.root as ConstraintLayout)
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            ADAPTER_POPULAR_CITY -> {
                val inflater = LayoutInflater.from(parent.context)
                // Same pattern as the search row, checking city_image first and then city_name,
                // and naming whichever is missing.
                val view = inflater.inflate(SearchLayoutRes.popular_city_item, parent, false)
                var missingId = ExploreIds.city_image
                val cityImage = ViewBindings.findChildViewById<android.view.View>(view, missingId) as ImageView?
                if (cityImage != null) {
                    missingId = ExploreIds.city_name
                    val tvCityName = ViewBindings.findChildViewById<android.view.View>(view, missingId) as TextView?
                    if (tvCityName != null) {
                        // The HolderItem binding likewise overwrites the context field each time a
                        // popular-city row is created.
                        context = HolderItem(view as ConstraintLayout, cityImage, tvCityName, 16)
                        val binding = context as HolderItem
                        return PopularCityViewHolder(binding.root as ConstraintLayout)
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            ADAPTER_ABHA_HOME -> {
                val context = context as Context
                when (viewType) {
                    1 -> CardViewHolder(LayoutInflater.from(context).inflate(LayoutRes.abha_static_card, parent, false))
                    2 -> {
                        val view = LayoutInflater.from(context).inflate(LayoutRes.abha_banner_card, parent, false)
                        // The banner height is sized from the whole screen width taken from system
                        // display metrics, not from the parent's width.
                        val bannerImage = view.findViewById<ImageView>(IdRes.banner)
                        // Get screen width
                        val screenWidth = Resources.getSystem().displayMetrics.widthPixels
                        // Convert 16dp to pixels
                        val marginInPixels = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            16f,
                            context.resources.displayMetrics
                        ).toInt()
                        // Calculate width for image (full width minus 32dp margins)
                        val imageWidth = screenWidth - (2 * marginInPixels)
                        // Calculate height based on 8:16 aspect ratio
                        val imageHeight = (imageWidth * 8) / 16
                        // Apply dimensions to the image view
                        val layoutParams = bannerImage.layoutParams
                        // Example: a 1080 px wide screen at density 2.625 makes 16dp equal 42 px,
                        // so the image width is 1080 - 84 = 996 px and the height written here is
                        // 996 * 8 / 16 = 498 px.
                        layoutParams.height = imageHeight
                        BannerViewHolder(view)
                    }
                    else -> CardViewHolder(LayoutInflater.from(context).inflate(LayoutRes.abha_static_card, parent, false))
                }
            }
            // This and the single-layout types below ignore viewType and inflate from the stored
            // context, so each of them throws if its constructor received a null Context.
            ADAPTER_FILE_UPLOAD -> {
                val view = LayoutInflater.from(context as Context)
                    .inflate(LayoutIds.layout_file_row, parent, false)
                FileUploadViewHolder(view)
            }
            ADAPTER_ACTION_HEADER -> {
                val view = LayoutInflater.from(context as Context)
                    .inflate(LayoutIds.view_sa_list, parent, false)
                ActionHeaderViewHolder(view)
            }
            ADAPTER_CHECK_OPTION -> {
                val view = LayoutInflater.from(context as Context)
                    .inflate(LayoutIds.view_sa_multi, parent, false)
                CheckOptionViewHolder(view)
            }
            ADAPTER_QUESTION -> {
                val view = LayoutInflater.from(context as Context)
                    .inflate(LayoutIds.view_sa_radio_group, parent, false)
                QuestionViewHolder(view)
            }
            ADAPTER_RANGE -> {
                val view = LayoutInflater.from(context as Context)
                    .inflate(LayoutIds.view_range, parent, false)
                RangeViewHolder(view)
            }
            ADAPTER_TAG -> {
                val view = LayoutInflater.from(context as Context)
                    .inflate(LayoutIds.view_sc_issues, parent, false)
                TagViewHolder(view)
            }
            ADAPTER_PROFILE_CARD -> {
                val view = LayoutInflater.from(context as Context)
                    .inflate(LayoutIds.view_health_check, parent, false)
                ProfileCardViewHolder(view)
            }
            ADAPTER_CHECKBOX -> {
                val view = LayoutInflater.from(context as Context)
                    .inflate(LayoutIds.layout_multi_select, parent, false)
                CheckboxViewHolder(view)
            }
            ADAPTER_TEXT_OPTION -> {
                val view = LayoutInflater.from(context as Context)
                    .inflate(LayoutIds.layout_single_select, parent, false)
                TextViewHolder(view)
            }
            ADAPTER_ISSUE_TAG -> {
                val context = context as Context
                when (viewType) {
                    1 -> AvatarTagViewHolder(LayoutInflater.from(context).inflate(LayoutIds.view_sn_issues, parent, false))
                    else -> TagTextViewHolder(LayoutInflater.from(context).inflate(LayoutIds.view_sn_tag, parent, false))
                }
            }
            ADAPTER_WATER_TRACKER -> {
                val view = LayoutInflater.from(context as Context)
                    .inflate(LayoutIds.water_tracker_step_layout, parent, false)
                OptionViewHolder(view)
            }
            ADAPTER_SIMPLE_TAG -> {
                val view = LayoutInflater.from(context as Context)
                    .inflate(LayoutIds.view_tag, parent, false)
                SimpleTagViewHolder(view)
            }
            ADAPTER_SLOT -> {
                val view = LayoutInflater.from(context as Context)
                    .inflate(ThemeLayouts.slots_chip, parent, false)
                SlotViewHolder(view)
            }
            else -> {
                // Unknown adapter types fall back to the slot chip, matching the else branch of
                // onBindViewHolder, which casts the holder to SlotViewHolder.
                val view = LayoutInflater.from(context as Context).inflate(ThemeLayouts.slots_chip, parent, false)
                SlotViewHolder(view)
            }
        }
    }

    /**
     * Each branch casts holder and items to the types its constructor and onCreateViewHolder
     * produced. Because holders are recycled between positions, most branches set visibility,
     * colours and listeners on both sides of each condition, and click listeners are replaced on
     * every bind with the current position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (adapterType) {
            ADAPTER_PROFILE -> {
                if (holder is ProfileViewHolder) {
                    val user = (items as List<*>)[position] as UserData
                    // Set the user's name
                    var fullName = user.fn
                    val middleNameStr = user.mn
                    val lastNameStr = user.ln
                    if (middleNameStr != null && !middleNameStr.isEmpty()) {
                        if (lastNameStr != null && !lastNameStr.isEmpty()) {
                            fullName = fullName + " " + middleNameStr + " " + lastNameStr
                        } else {
                            fullName = fullName + " " + middleNameStr
                        }
                    } else {
                        if (lastNameStr != null && !lastNameStr.isEmpty()) {
                            fullName = fullName + " " + lastNameStr
                        }
                    }
                    holder.nameText.setText(fullName)
                    // Set profile picture if available
                    user.oid?.let {
                        loadDefaultAvatar(context as Context, it, holder.avatarImage)
                    }
                    val viewmodel = UserSession.loginListeners
                    // Check if this profile is the current one
                    val isCurrentProfile = UserSession.getCurrentUser()?.oid == user.oid
                    // Set background if it's the current profile
                    val selectedBackground = if (isCurrentProfile) {
                        ContextCompat.getDrawable(context as Context, DrawableRes.selected_profile_bg)
                    } else null
                    // Other rows get a null background, which clears a highlight a recycled holder
                    // may still carry from the current profile.
                    holder.cardView.background = selectedBackground
                    // Handle profile click
                    holder.itemView.setOnClickListener(ClickActionListener(8, user, this))
                    val abhaData = user.healthIDs
                    val abhaLinkIcon = holder.healthIdLinkedIcon
                    val abhaLabel = holder.abhaAddressText
                    // Set ABHA address if available
                    if (!abhaData.isNullOrEmpty()) {
                        abhaLinkIcon.visibility = View.VISIBLE
                        abhaLabel.visibility = View.VISIBLE
                        abhaLabel.text = user.healthIDs?.get(0)
                    } else {
                        abhaLinkIcon.visibility = View.INVISIBLE
                        abhaLabel.visibility = View.GONE
                    }
                } else if (holder is AddProfileViewHolder) {
                    // The add-member card has no data to bind; only its button's click handler is
                    // set.
                    holder.addProfileButton.setOnClickListener(ClickDispatcher(this, 10))
                }
            }
            ADAPTER_CITY_SEARCH -> {
                // The binding check below only confirms that onCreateViewHolder has run for some
                // row. The title is read from this row's own itemView, so each recycled row shows
                // its own city.
                val holder = holder as CitySearchViewHolder
                val cityName = (items as AsyncListDiffer<CityData>).currentList[position]
                val itemView = holder.itemView
                val binding = context as CitySearchItemBinding?
                if (binding == null) {
                    throw UninitializedPropertyAccessException("lateinit property binding has not been initialized")
                }
                itemView.findViewById<TextView>(ExploreIds.tv_title).text = cityName.city
                itemView.setOnClickListener(ClickActionListener(12, this, cityName))
            }
            ADAPTER_POPULAR_CITY -> {
                val holder = holder as PopularCityViewHolder
                // Rows come from the differ's currentList, the latest list submitted to it, so
                // position is read against that list on each bind.
                val cityInfo = (items as AsyncListDiffer<CityData>).currentList[position]
                val itemView = holder.itemView
                val binding = context as HolderItem?
                if (binding == null) {
                    throw UninitializedPropertyAccessException("lateinit property binding has not been initialized")
                }
                itemView.findViewById<TextView>(ExploreIds.city_name).text = cityInfo.city
                // The image goes into the view looked up on this holder.
                val request = Glide.with(itemView).load(cityInfo.image_url).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).centerCrop()
                // Loading into the same ImageView makes Glide replace any earlier request for that
                // view, so a recycled row does not later show the previous city's image.
                request.into(itemView.findViewById<ImageView>(ExploreIds.city_image))
                itemView.setOnClickListener(ClickActionListener(13, this, cityInfo))
            }
            ADAPTER_ABHA_HOME -> {
                // A null entry has view type 4. RecyclerView pools holders by view type, so that
                // CardViewHolder is never reused for non-null entries and skips both blocks below.
                val itemNew = (items as ArrayList<HomeCardModel?>)[position]
                val context = context as Context
                if (holder is CardViewHolder && itemNew != null) {
                    // Primary cards use white text and a white button tint over a gradient
                    // drawable. Other cards use theme text colours, a brand button tint and a
                    // plain white background.
                    val colorRInt = if (itemNew.isPrimaryCard) ColorRes.white else ColorRes.text_primary
                    val colorDInt = if (itemNew.isPrimaryCard) ColorRes.white else ColorRes.text_secondary
                    holder.subHeadingView.setTextColor(
                        ContextCompat.getColor(
                            context,
                            colorRInt
                        )
                    )
                    holder.bodyView.setTextColor(ContextCompat.getColor(context, colorDInt))
                    val buttonReduce = if (itemNew.isPrimaryCard) ColorRes.white else ColorRes.background_action_states_brand
                    holder.ctaButton.setBackgroundTintList(
                        context.getColorStateList(
                            buttonReduce
                        )
                    )
                    // card holds a drawable id for primary cards and a colour id otherwise.
                    // cardColor is therefore a Drawable or an Int, and the casts below rely on
                    // repeating the same isPrimaryCard test.
                    val card = if (itemNew.isPrimaryCard) CardDrawables.bg_gradiant else ColorRes.white
                    val cardColor = if (itemNew.isPrimaryCard) {
                        ContextCompat.getDrawable(context, card)
                    } else ContextCompat.getColor(context, card)
                    if (itemNew.isPrimaryCard) {
                        holder.cardLayout.background = cardColor as Drawable?
                    } else {
                        holder.cardLayout.background = null
                        holder.cardLayout.setBackgroundColor(cardColor as Int)
                    }
                    val localTitle = itemNew.title
                    if (!localTitle.isNullOrEmpty()) {
                        holder.titleView.visibility = View.VISIBLE
                        holder.titleView.text = localTitle
                    } else holder.titleView.visibility = View.GONE
                    // Handle body text
                    val body = itemNew.body
                    if (!body.isNullOrEmpty()) {
                        holder.bodyView.visibility = View.VISIBLE
                        holder.bodyView.text = body
                    } else {
                        holder.bodyView.visibility = View.GONE
                    }
                    // Handle sub-header text
                    val subHeader = itemNew.subHeader
                    if (!subHeader.isNullOrEmpty()) {
                        holder.subHeadingView.visibility = View.VISIBLE
                        holder.subHeadingView.text = subHeader
                    } else {
                        holder.subHeadingView.visibility = View.GONE
                    }
                    // Handle icon
                    val icon = itemNew.icon
                    if (!icon.isNullOrEmpty()) {
                        holder.iconView.visibility = View.VISIBLE
                        Glide.with(context).load(icon).into(holder.iconView)
                    } else {
                        holder.iconView.visibility = View.GONE
                    }
                    // Handle button
                    itemNew.cta?.let {
                        // With a cta the button shows its title, or an empty string, and gets a
                        // listener carrying the adapter, the bind-time position and the item.
                        // Without one it turns INVISIBLE and its listener is removed, so a
                        // recycled card's old action cannot fire.
                        holder.ctaButton.visibility = View.VISIBLE
                        holder.ctaButton.setText(it.title ?: "")

                        holder.ctaButton.setOnClickListener(
                            ActionClickListener(
                                this,
                                position,
                                itemNew,
                                4
                            )
                        )
                    } ?: run {
                        holder.ctaButton.visibility = View.INVISIBLE
                        holder.ctaButton.setOnClickListener(null)
                    }


                } else if (holder is BannerViewHolder) {
                    // itemNew!! holds because banner holders are only created for entries whose
                    // layout is "bannerImage", and such entries are non-null.
                    val title = itemNew!!.title
                    if (!title.isNullOrEmpty()) {
                        holder.titleView.visibility = View.VISIBLE
                        holder.titleView.text = title
                    } else {
                        holder.titleView.visibility = View.GONE
                    }
                    // Int.MIN_VALUE is the value of Glide's Target.SIZE_ORIGINAL, so the banner
                    // loads at its source size rather than being scaled to the view's measured
                    // size.
                    Glide.with(context)
                        .load(itemNew.banner)
                        .override(Int.MIN_VALUE, Int.MIN_VALUE)
                        .into(holder.bannerView)
                    holder.itemView.setOnClickListener(
                        ActionClickListener(
                            this,
                            position,
                            itemNew,
                            4
                        )
                    )
                }
            }
            ADAPTER_FILE_UPLOAD -> {
                val holder = holder as FileUploadViewHolder
                val list = items as ArrayList<FileRow>
                val context = context as Context
                val fileTypeIcon = holder.fileTypeIcon
                // Icons are chosen by enum ordinal, so reordering the file type enum changes which
                // icon appears. Here ordinals 0 to 3 give image, audio, file and video, and any
                // other ordinal throws.
                when (list[position].fileType.ordinal) {
                    1 -> fileTypeIcon.setImageDrawable(ContextCompat.getDrawable(context, DrawableIds.ic_upload_audio))
                    0 -> fileTypeIcon.setImageDrawable(ContextCompat.getDrawable(context, DrawableIds.ic_upload_image))
                    3 -> fileTypeIcon.setImageDrawable(ContextCompat.getDrawable(context, DrawableIds.ic_upload_video))
                    2 -> fileTypeIcon.setImageDrawable(ContextCompat.getDrawable(context, DrawableIds.ic_upload_file))
                    else -> throw NoWhenBranchMatchedException()
                }
                val progressView = holder.uploadProgress
                val actionIcon = holder.uploadStateIcon
                // State ordinal 0 shows the delete icon, 1 hides it behind the progress bar, and 2
                // shows a tick with the progress bar removed from layout. Ordinal 3 changes
                // neither view.
                when (list[position].state.ordinal) {
                    0 -> {
                        actionIcon.visibility = View.VISIBLE
                        progressView.visibility = View.INVISIBLE
                        actionIcon.setImageDrawable(ContextCompat.getDrawable(context, DrawableIds.ic_delete_file))
                    }
                    1 -> {
                        actionIcon.visibility = View.INVISIBLE
                        progressView.visibility = View.VISIBLE
                    }
                    2 -> {
                        actionIcon.visibility = View.VISIBLE
                        progressView.visibility = View.GONE
                        actionIcon.setImageDrawable(ContextCompat.getDrawable(context, DrawableIds.ic_tick_mark_circle))
                    }
                    3 -> {
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                holder.fileName.text = list[position].fileName
                holder.fileSize.text = list[position].fileSize
                // The last row has no divider
                if (position == list.size - 1) {
                    holder.divider.visibility = View.GONE
                } else {
                    holder.divider.visibility = View.VISIBLE
                }
                // Both listeners capture the bind-time position. The action icon and the whole row
                // get separate handler classes, so they can react differently to the same row.
                actionIcon.setOnClickListener(GenericClickListener(this, position, 3))
                holder.row.setOnClickListener(FileRowClickListener(this, position))
            }
            ADAPTER_ACTION_HEADER -> {
                val holder = holder as ActionHeaderViewHolder
                val assessment = (items as ArrayList<Assessment>)[position]
                holder.titleText.text = assessment.displayName
                holder.subHeadingText.text = assessment.description
                val startButton = holder.proceedButton
                // The button is re-enabled on every bind. Its label falls back to the
                // start_assessment string when the assessment has no cta or the cta has no title.
                startButton.setEnable(true)
                val title = assessment.cta?.title ?: (context as Context).getString(ResourceIds.start_assessment)
                startButton.setText(title)
                startButton.setOnClickListener(ButtonClickListener(this, position, 5))
                holder.itemView.setOnClickListener(GenericClickListener(this, position, 4))
            }
            ADAPTER_CHECK_OPTION -> {
                val holder = holder as CheckOptionViewHolder
                val list = items as ArrayList<Option>
                val checkBox = holder.checkBox
                checkBox.text = list[position].label
                val context = context as Context
                val highlightView = holder.radioView
                // Both animators have zero duration, so the highlight view jumps straight to fully
                // shown or fully hidden. Only the selecting path attaches a
                // SelectionAnimatorListener.
                if (list[position].userSelection) {
                    checkBox.isChecked = true
                    checkBox.setTextColor(ContextCompat.getColor(context, ColorTokens.colorPrimary))
                    val animator = ObjectAnimator.ofFloat(highlightView, View.ALPHA, 0.0f, 1.0f)
                    animator.addListener(SelectionAnimatorListener(2, holder, this))
                    animator.duration = 0L
                    animator.start()
                } else {
                    checkBox.isChecked = false
                    checkBox.setTextColor(ContextCompat.getColor(context, ColorTokens.text_secondary))
                    val animator = ObjectAnimator.ofFloat(highlightView, View.ALPHA, 1.0f, 0.0f)
                    animator.duration = 0L
                    animator.start()
                }
                // The row and the checkbox pass the holder and adapter in opposite orders, so the
                // two calls reach different constructors of CheckOptionClickListener.
                holder.itemView.setOnClickListener(CheckOptionClickListener(holder, this, position))
                checkBox.setOnClickListener(CheckOptionClickListener(this, holder, position))
            }
            ADAPTER_QUESTION -> {
                holder as QuestionViewHolder
                val list = items as ArrayList<Option>
                // capitalizeFirst runs only for a non-null label, using the default locale. A null
                // label leaves the question text null.
                val title = list[position].label?.let { StringUtils2.capitalizeFirst(it, Locale.getDefault()) }
                holder.questionText.text = title
                // Hide all radio buttons
                holder.radio1.visibility = View.GONE
                holder.radio2.visibility = View.GONE
                holder.radio3.visibility = View.GONE
                holder.radio1.setOnCheckedChangeListener(null)
                holder.radio2.setOnCheckedChangeListener(null)
                holder.radio3.setOnCheckedChangeListener(null)
                holder.radio1.isChecked = false
                holder.radio2.isChecked = false
                holder.radio3.isChecked = false
                // Checked state is matched by choice id to fixed radios, whatever the choices'
                // order: "p" to radio1, "a" to radio2 and "u" to radio3.
                list[position].choices?.forEach {
                    when (it.id) {
                        "u" ->
                            if (it.selected == true) holder.radio3.isChecked = true
                        "p" ->
                            if (it.selected == true) holder.radio1.isChecked = true
                        "a" ->
                            if (it.selected == true) holder.radio2.isChecked = true
                    }
                }
                // Listeners are attached only after the saved checked states are restored, so
                // restoring an answer is not reported back as a new one.
                holder.radio1.setOnCheckedChangeListener(ChoiceCheckedListener(this, position, 0))
                holder.radio2.setOnCheckedChangeListener(ChoiceCheckedListener(this, position, 1))
                holder.radio3.setOnCheckedChangeListener(ChoiceCheckedListener(this, position, 2))
                // Bind in order based on the choices list
                list[position].choices?.forEachIndexed { index, choice ->
                    when (index) {
                        0 -> {
                            holder.radio1.visibility = View.VISIBLE
                            holder.radio1.text = choice.label
                        }
                        1 -> {
                            holder.radio2.visibility = View.VISIBLE
                            holder.radio2.text = choice.label
                        }
                        2 -> {
                            holder.radio3.visibility = View.VISIBLE
                            holder.radio3.text = choice.label
                        }
                    }
                }
            }
            ADAPTER_RANGE -> {
                val holder = holder as RangeViewHolder
                val context = context as Context
                // The colour index counts down from the end of the array. Example: with a 5-colour
                // saRange array, position 0 uses rangeColors[4] and position 4 uses
                // rangeColors[0], so the list may have no more entries than the array.
                val rangeColors = context.resources.getIntArray(ArrayIds.saRange)
                val list = items as ArrayList<SARangeModel>
                holder.rangeText.text = list[position].text
                if (list[position].selected) {
                    holder.selector.setCardBackgroundColor(rangeColors[rangeColors.size - position - 1])
                } else {
                    holder.selector.setCardBackgroundColor(ContextCompat.getColor(context, ColorTokens.colorDisabled))
                }
                holder.itemView.setOnClickListener(GenericClickListener(this, position, 5))
            }
            ADAPTER_CHECKBOX -> {
                val holder = holder as CheckboxViewHolder
                val checkBox = holder.checkBox
                // Removing the button drawable hides the check mark, leaving only the text and the
                // view's own styling to show the checked state.
                checkBox.setButtonDrawable(null)
                val list = items as ArrayList<Option>
                checkBox.text = list[position].label
                checkBox.isChecked = list[position].isSelected
                // As with the check options, the row and the checkbox pass their arguments in
                // opposite orders and so reach different CheckboxClickListener constructors.
                holder.itemView.setOnClickListener(CheckboxClickListener(holder, this, position))
                checkBox.setOnClickListener(CheckboxClickListener(this, holder, position))
            }
            ADAPTER_TEXT_OPTION -> {
                val holder = holder as TextViewHolder
                holder.text.text = (items as ArrayList<Option>)[position].label
                holder.itemView.setOnClickListener(GenericClickListener(this, position, 6))
            }
            ADAPTER_TAG -> {
                val holder = holder as TagViewHolder
                holder.tagText.text = (items as ArrayList<TagsItem>)[position].commonName
                holder.rootView.setOnClickListener(GenericClickListener(this, position, 7))
            }
            ADAPTER_ISSUE_TAG -> {
                val list = items as List<*>
                // Only avatar rows, built from TagsItem entries, load an image and get a click
                // listener. Text rows for Tag entries show only the tag name.
                if (holder is AvatarTagViewHolder) {
                    val requestManager = Glide.with(context as Context)
                    val request = requestManager.load((list[position] as TagsItem).img)
                    request.into(holder.avatarImage)
                    holder.tagText.text = (list[position] as TagsItem).name
                    holder.itemView.setOnClickListener(GenericClickListener(this, position, 8))
                } else if (holder is TagTextViewHolder) {
                    val tag = list[position] as Tag
                    holder.tagText.text = tag.name
                }
            }
            ADAPTER_PROFILE_CARD -> {
                val holder = holder as ProfileCardViewHolder
                val requestManager = Glide.with(context as Context)
                val list = items as ArrayList<RecommendationItem>
                requestManager.load(list[position].img).into(holder.avatarImage)
                val titleText = holder.nameText
                titleText.text = list[position].displayText
                holder.ctaText.text = list[position].cta?.title
                val builder = StringBuilder()
                // Descriptions are joined with " | ", skipping the separator after the last one.
                // Example: ["a", "b", "c"] gives "a | b | c", and a null list leaves the text
                // empty.
                list[position].descriptions?.forEachIndexed { index, description ->
                    builder.append(description)
                    if (index < (list[position].descriptions?.size ?: 0) - 1) {
                        builder.append(" | ")
                    }
                }
                // The joined text is parsed as HTML, so markup inside descriptions renders as
                // styling, and literal < or & characters must arrive escaped.
                val spanned = Html.fromHtml(builder.toString())
                val descriptionText = holder.descText
                descriptionText.text = spanned
                // Setting isSelected on both text views lets them scroll as a marquee when their
                // layout sets ellipsize to marquee.
                titleText.isSelected = true
                descriptionText.isSelected = true
                holder.itemView.setOnClickListener(GenericClickListener(this, position, 9))
            }
            ADAPTER_SIMPLE_TAG -> {
                val holder = holder as SimpleTagViewHolder
                val list = items as ArrayList<Tag>
                val context = context as Context
                val tagText = holder.tagText
                // Selected tags get the soft purple background and others get white, so every bind
                // resets a recycled chip's colour.
                if (list[position].selected) {
                    tagText.setBackgroundColor(ContextCompat.getColor(context, ColorTokens.background_accent_light_softpurple))
                } else {
                    tagText.setBackgroundColor(ContextCompat.getColor(context, ColorTokens.white))
                }
                holder.itemView.setOnClickListener(GenericClickListener(this, position, 10))
                tagText.text = list[position].name
            }
            ADAPTER_WATER_TRACKER -> {
                val holder = holder as OptionViewHolder
                // Each entry must be a String or another CharSequence, or the cast fails.
                holder.optionText.text = (items as List<*>)[position] as CharSequence
                holder.rootView.setOnClickListener(GenericClickListener(this, position, 12))
            }
            else -> {
                // Reached for ADAPTER_SLOT and for any adapterType not listed above, so every such
                // type needs a SlotModel list.
                val holder = holder as SlotViewHolder
                holder.itemView.setOnClickListener(GenericClickListener(this, position, 13))
                val list = items as ArrayList<SlotModel>
                val slotText = holder.slotText
                slotText.text = list[position].slot
                val context = context as Context
                val slotBackground = holder.rootLayout
                // Selected slots get the brand tint with white text. Others get a white tint with
                // primary text, so both branches overwrite a recycled chip's previous look.
                if (list[position].isSelected) {
                    slotBackground.backgroundTintList = ContextCompat.getColorStateList(context, ThemeColors.background_action_states_brand)
                    slotText.setTextColor(ContextCompat.getColor(context, ThemeColors.text_white))
                } else {
                    slotBackground.backgroundTintList = ContextCompat.getColorStateList(context, ThemeColors.white)
                    slotText.setTextColor(ContextCompat.getColor(context, ThemeColors.text_primary))
                }
            }
        }
    }

    /**
     * The city types count the differ's current list. Every other type needs items to be a
     * non-null List, or the cast throws.
     */
    override fun getItemCount(): Int {
        return when (adapterType) {
            ADAPTER_CITY_SEARCH, ADAPTER_POPULAR_CITY -> (items as AsyncListDiffer<*>).currentList.size
            else -> (items as List<*>).size
        }
    }

    /**
     * Uses the checkbox's current checked state as the source of truth, writes it into
     * userSelection, and then tells the OptionSelectionListener, so the listener sees the updated
     * item. It works only for adapters built with that listener type; any other listener makes the
     * cast throw.
     */
    fun toggleOptionSelectionMulti(holder: CheckboxViewHolder, position: Int) {
        if (holder.checkBox.isChecked) {
            (items as ArrayList<Option>)[position].userSelection = true
            (listener as OptionSelectionListener).onOptionSelected(position)
        } else {
            (items as ArrayList<Option>)[position].userSelection = false
            (listener as OptionSelectionListener).onOptionDeselected(position)
        }
    }

    /**
     * Same flow for the check-option rows: the checkbox state is copied into userSelection before
     * OptionSelectionListener2 is notified. It requires the adapter to have been built with that
     * listener type.
     */
    fun toggleOptionSelection(holder: CheckOptionViewHolder, position: Int) {
        if (holder.checkBox.isChecked) {
            (items as ArrayList<Option>)[position].userSelection = true
            (listener as OptionSelectionListener2).onOptionSelected(position)
        } else {
            (items as ArrayList<Option>)[position].userSelection = false
            (listener as OptionSelectionListener2).onOptionDeselected(position)
        }
    }

}
