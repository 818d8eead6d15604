/*
 * Drives one of two RecyclerView lists, chosen once by which constructor runs: name suggestions
 * (type 0) or a profile picker (type 1). getItemViewType, onCreateViewHolder and onBindViewHolder
 * each branch on type and cast items and holders to what that mode produces. In profile mode each
 * UserData row picks its layout through its own type value, and binding a selected row records its
 * index in selectedPosition. Clicks go to listener objects that are handed this adapter, the
 * bind-time position and the item.
 */
package app.records.ui

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.analytics.ClickThrottle
import app.base.DrawableIds
import app.ui5.MultiTypeHolder
import app.res.strings.UserSession
import com.cysalix.eka.R.color as ColorRes
import com.cysalix.eka.R.layout as LayoutRes
import app.ui.binding.CreateProfileBinding
import app.ui.binding.CurrentProfileBinding
import app.ui.binding.SelectProfileBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.cysalix.eka.files.model.response.RecordsByNameSuggestions
import com.cysalix.eka.user.model.UserData
import androidx.core.content.ContextCompat
import logging.LogConfig as DebugFlags
import com.bumptech.glide.load.engine.DiskCacheStrategy
import unnamed.ActionDispatcher
import androidx.viewbinding.ViewBinding

class ProfileSelectAdapter: ListAdapter<Any, RecyclerView.ViewHolder> {

    @JvmField val context: Context
    /**
     * 0 means name suggestions and 1 means profiles; it is fixed at construction.
     */
    @JvmField val type: Int
    /**
     * Holds either a NameSuggestionFilterSelectListener or a RecordsTransferCallback, depending on
     * the constructor.
     */
    @JvmField val listener: Any

    /**
     * Index of the row last bound as selected; the constructors start it at 0 or -1.
     */
    @JvmField var selectedPosition: Int = 0

    constructor(context: Context, listener: NameSuggestionFilterSelectListener) :
            super(ItemDiffCallback(10)) {
        this.context = context
        this.listener = listener
        selectedPosition = 0
        type = 0
    }

    /**
     * Profile mode starts at -1, meaning no row has yet been bound as selected.
     */
    constructor(
        context: Context,
        listener: RecordsTransferCallback
    ) : super(ItemDiffCallback(19)) {
        this.context = context
        this.listener = listener
        selectedPosition = -1
        type = 1
    }

    /**
     * In profile mode the row's UserData.type is the view type, with null read as 0;
     * name-suggestion mode keeps the default view type.
     */
    override fun getItemViewType(position: Int): Int {
        when (type) {
            1 -> {
                // Every item is cast here, so in profile mode the whole list has to hold UserData.
                val data = currentList[position] as UserData
                return data.type ?: 0
            }

            else -> {
                return super.getItemViewType(position)
            }
        }
    }


    /**
     * The holder and item casts rely on onCreateViewHolder having built the matching holder for
     * the same mode.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (type) {
            0 -> {
                val nameViewHolder = holder as TextViewHolder
                val item = getItem(position) as RecordsByNameSuggestions
                try {
                    val nameSuggestionsTv = nameViewHolder.binding.extra as TextView
                    nameSuggestionsTv.isSelected = item.isSelected
                    // Selected suggestions get the brand colour and the rest get the primary text
                    // colour, so the colour follows isSelected.
                    if (item.isSelected) {
                        nameSuggestionsTv.setTextColor(
                            ContextCompat.getColor(
                                nameViewHolder.context,
                                ColorRes.text_brand
                            )
                        )
                    } else
                        nameSuggestionsTv.setTextColor(
                            ContextCompat.getColor(
                                nameViewHolder.context,
                                ColorRes.text_primary
                            )
                        )
                    // For example, name "Lab" with count 3 shows "Lab (3)".
                    nameSuggestionsTv.text = item.name + " (" + item.count + ")"

                    nameSuggestionsTv.setOnClickListener(
                        SelectionClickListener.ClickListener(
                            nameViewHolder.adapter, position,
                            nameViewHolder.binding, nameViewHolder, item
                        )
                    )


                } catch (ex: Exception) {
                    // An exception here leaves the row partly bound instead of propagating; it is
                    // logged only while DebugFlags.loggingEnabled is set.
                    if (DebugFlags.loggingEnabled) {
                        Log.e(
                            "log",
                            "Exception in SeldaTroByNameSuggestionsVH() = ",
                            ex
                        )
                    }
                }
            }

            else -> {
                // Profile rows always use RecordBindingViewHolder, and the concrete binding type
                // tells which layout it holds.
                val profilesViewHolder = holder as RecordBindingViewHolder
                val data = getItem(position) as UserData
                val binding = profilesViewHolder.binding
                val context = profilesViewHolder.context
                val adapter = profilesViewHolder.adapter
                // AUTOMATIC lets Glide choose what to keep in its disk cache for the avatar loads
                // below.
                val cacheStrategy = DiskCacheStrategy.AUTOMATIC
                // Starts as the first name; the when blocks below append the middle and last names
                // when present.
                var name = data.fn
                when (binding) {
                    is SelectProfileBinding -> {
                        // A selected row writes its index into the adapter's selectedPosition.
                        // Unselected rows leave that field alone, so it keeps the last selected
                        // row that was bound.
                        if (data.isProfileSelected) {
                            adapter.selectedPosition = position
                            binding.layout.background =
                                ContextCompat.getDrawable(
                                    context,
                                    ColorRes.background_accent_light_softpurple
                                )
                            binding.tickMark.visibility = View.VISIBLE
                        } else {
                            binding.layout.background =
                                ContextCompat.getDrawable(
                                    context,
                                    ColorRes.white
                                )
                            binding.tickMark.visibility = View.GONE
                        }

                        when {

                            (!data.mn.isNullOrEmpty() &&
                                    !data.ln.isNullOrEmpty()) ->
                                name = data.fn + " " + data.mn + " " + data.ln

                            // A row reaches this branch only when mn and ln are not both present.
                            // For example, fn "A", mn "B" and an empty ln give "A B". When both
                            // are empty, no branch matches and the name stays as fn.
                            data.ln.isNullOrEmpty() &&
                                    !data.mn.isNullOrEmpty() ->
                                name = data.fn + " " + data.mn

                            // Only the last name is present: fn "A" and ln "C" give "A C".
                            data.mn.isNullOrEmpty() &&
                                    !data.ln.isNullOrEmpty() ->
                                name = data.fn + " " + data.ln
                        }
                        val user = UserSession.getCurrentUser()
                        // A row whose oid equals the signed-in user's oid from UserSession gets a
                        // suffix, for example "A B (You)".
                        if (data.oid == user?.oid) {
                            name =
                                "$name (You)"
                        }
                        binding.name.setText(name)

                        // The avatar is requested only when the profile has an oid, with that oid
                        // appended to the image address. Glide shows DrawableIds.default_avatar
                        // until the image loads and crops the result to a circle.
                        data.oid?.let { id ->
                            val avatar = binding.avatar
                            val url =
                                "https://avatars.example/user-avatar/" + id
                            Glide.with(context)
                                .load(url).placeholder(DrawableIds.default_avatar)
                                .circleCrop().diskCacheStrategy(cacheStrategy).into(avatar)
                        }

                        // Selectable rows report clicks through ClickListener1, which receives the
                        // bind-time position, the holder, the adapter, the item and the binding.
                        profilesViewHolder.itemView.setOnClickListener(
                            SelectionClickListener.ClickListener1(
                                position,
                                profilesViewHolder,
                                adapter,
                                data,
                                binding
                            )
                        )
                    }

                    is CreateProfileBinding -> {
                        // The create-profile row binds no data; its click goes through
                        // ClickThrottle to an ActionDispatcher that holds the adapter.
                        profilesViewHolder.itemView.setOnClickListener(
                            ClickThrottle(
                                ActionDispatcher(
                                    adapter,
                                    8
                                )
                            )
                        )
                    }

                    is CurrentProfileBinding -> {

                        // Uses the same name assembly and "(You)" rule as the selectable row.
                        when {

                            (!data.mn.isNullOrEmpty() &&
                                    !data.ln.isNullOrEmpty()) ->
                                name = data.fn + " " + data.mn + " " + data.ln

                            data.ln.isNullOrEmpty() &&
                                    !data.mn.isNullOrEmpty() ->
                                name = data.fn + " " + data.mn

                            data.mn.isNullOrEmpty() &&
                                    !data.ln.isNullOrEmpty() ->
                                name = data.fn + " " + data.ln
                        }
                        val user = UserSession.getCurrentUser()
                        if (data.oid == user?.oid) {
                            name =
                                "$name (You)"
                        }
                        binding.name.setText(name)
                        // Only this layout shows a description, taken from
                        // recordsVisibleProfileDesc.
                        binding.desc.setText(data.recordsVisibleProfileDesc)
                        data.oid?.let { id ->

                            val avatar = binding.avatar
                            val url =
                                "https://avatars.example/user-avatar/" + id
                            Glide.with(context)
                                .load(url).placeholder(DrawableIds.default_avatar)
                                .circleCrop().diskCacheStrategy(cacheStrategy).into(avatar)
                        }

                        // The selection styling matches the selectable row, and this branch also
                        // updates selectedPosition.
                        if (data.isProfileSelected) {
                            adapter.selectedPosition = position
                            binding.layout.background =
                                ContextCompat.getDrawable(
                                    context,
                                    ColorRes.background_accent_light_softpurple
                                )
                            binding.tickMark.visibility = View.VISIBLE

                        } else {
                            binding.layout.background =
                                ContextCompat.getDrawable(
                                    context,
                                    ColorRes.white
                                )
                            binding.tickMark.visibility = View.GONE
                        }
                        // This row reports clicks through ListItemClickListener, which, unlike
                        // ClickListener1, gets no binding.
                        holder.itemView.setOnClickListener(
                            ListItemClickListener(
                                position,
                                profilesViewHolder,
                                adapter,
                                data
                            )
                        )
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Builds the holder that matches the mode and, in profile mode, the view type returned by
     * getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (type) {
            0 -> {
                // attachToRoot is false because RecyclerView adds the view itself; a null result
                // becomes a NullPointerException with the message "rootView".
                val view = LayoutInflater.from(parent.context)
                    .inflate(LayoutRes.name_suggestions_filter_item_layout, parent, false)
                    ?: throw NullPointerException("rootView")
                // The suggestion layout's root has to be a TextView, and it fills both TextView
                // slots of the MultiTypeHolder.
                val textView = view as TextView
                return TextViewHolder(
                    this, context, MultiTypeHolder(15, textView, textView)
                )
            }
            else -> {
                // View type -3 gives the current-profile layout and -2 the create-profile layout.
                // Every other value, including 0 from a null UserData.type, gives the selectable
                // profile layout.
                val binding: ViewBinding = when (viewType) {
                    -3 -> {
                        CurrentProfileBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent, false
                        )
                    }

                    -2 -> {
                        CreateProfileBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent, false
                        )
                    }

                    else -> {
                        SelectProfileBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent, false
                        )
                    }
                }
                // All three bindings share one holder type, and onBindViewHolder tells them apart
                // with is checks.
                return RecordBindingViewHolder(this, context, binding)
            }
        }
    }
}
