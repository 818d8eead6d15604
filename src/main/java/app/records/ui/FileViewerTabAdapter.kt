/*
 * Feeds a ViewPager2 with fragments from a list the caller fills, and builds and restyles the
 * custom views shown in a paired TabLayout. The variant fixed at construction changes only
 * getTabView's layout and labels; createFragment and getItemCount give the same answer for every
 * variant. A new tab view starts with one label in the brand colour, and setTabAsSelection or
 * updateTabState then recolour tab views as the selection moves. Callers must fill fragments
 * before the pager asks for pages, and keep tab positions in the same order as the list.
 */
package app.records.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.cysalix.eka.files.ui.activity.CompareRecordsActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.cysalix.eka.R.color as HealthColorRes
import com.cysalix.eka.R.id as HealthIdRes
import com.cysalix.eka.R.layout as HealthLayoutRes
import com.cysalix.eka.R.string as HealthStringResources
import com.cysalix.eka.R.color as ColorRes
import app.resources3.DrawableResources
import com.cysalix.eka.R.id as IdRes
import com.cysalix.eka.R.layout as LayoutRes
import com.cysalix.eka.R.string as StringResources

class FileViewerTabAdapter : FragmentStateAdapter {

    /**
     * Resolves every layout, string, colour and drawable used in this class.
     */
    val context: Context
    /**
     * Picks the getTabView branch: 0, 2, 3 and 4 have their own, while 1 and any other value take
     * the visits branch.
     */
    val variant: Int
    /**
     * Pages by position; nothing here notifies the adapter when the list changes, so a caller that
     * edits it after the pager is attached must call a notify method itself.
     */
    val fragments = ArrayList<Fragment>()

    /**
     * Variant is fixed to 0 here, which gives the numbered record tabs.
     */
    constructor(
        context: CompareRecordsActivity,
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle
    ) : super(fragmentManager, lifecycle) {
        this.variant = 0
        this.context = context
    }

    constructor(
        context: Context,
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle,
        variant : Int
    ) : super(fragmentManager, lifecycle) {
        this.variant = variant
        this.context = context
        if(variant == 4){
            FirebaseRemoteConfig.getInstance().getString("health_id_acronym")
        }

    }

    /**
     * Indexes the list directly, so a position at or past fragments.size throws
     * IndexOutOfBoundsException, and the same stored instance is returned each time that position
     * is asked for.
     */
    override fun createFragment(position: Int): Fragment = when(variant){
        0 -> fragments[position]
        1 -> fragments[position]
        2 -> fragments[position]
        3 -> fragments[position]
        4 -> fragments[position]
        else -> fragments[position]
    }

    /**
     * An empty list shows no pages, whatever the variant.
     */
    override fun getItemCount() = when(variant){
        0 -> fragments.size
        1 -> fragments.size
        2 -> fragments.size
        3 -> fragments.size
        4 -> fragments.size
        else -> fragments.size
    }

    /**
     * Expects a view with both tv_tab_name and tv_count, such as the one from
     * getGmailCategoryTabView; a view missing either fails on the first call made on it. Active
     * tabs get an icon_rare_red label and an icon_error badge, inactive ones text_brand for both,
     * and the badge text is white either way.
     */
    fun updateTabState(tabView: View, isActive : Boolean){
        val tabName = tabView.findViewById<TextView>(IdRes.tv_tab_name)
        if(isActive){
            tabName.setTextColor(ContextCompat.getColor(context, ColorRes.icon_rare_red))
        }else{
            tabName.setTextColor(ContextCompat.getColor(context, ColorRes.text_brand))
        }

        val tabCount = tabView.findViewById<TextView>(IdRes.tv_count)

        // The rounded drawable is set before tinting so the tint applies to it rather than to the
        // layout's own background.
        tabCount.background =context.getDrawable(DrawableResources.round_corner_4dp_radius)

        if(isActive){
            tabCount.backgroundTintList = (ContextCompat.getColorStateList(context, ColorRes.icon_error))
        }else{
            tabCount.backgroundTintList = (ContextCompat.getColorStateList(context, ColorRes.text_brand))
        }
        tabCount.setTextColor(ContextCompat.getColor(context, ColorRes.white))
    }

    /** Colours the picked tab's label brand and the other tabs' labels text_primary. */
    fun setTabAsSelection(tab: TabLayout.Tab?) {
        // A null tab, or one not yet added to a TabLayout, leaves every label unchanged.
        val tabs = tab?.parent ?: return
        for (i in 0 until tabs.tabCount) {
            val label = tabs.getTabAt(i)?.customView?.findViewById<TextView>(IdRes.tv_tab_name)
            label?.setTextColor(ContextCompat.getColor(context, if (i == tab.position) ColorRes.text_brand else ColorRes.text_primary))
        }
    }

    /**
     * Inflates with no parent, so TabLayout supplies layout params when it attaches the view. In
     * each branch only the tab meant to start selected gets text_brand, and positions without a
     * case keep whatever text the layout holds.
     */
    fun getTabView(position: Int): View {
        when(variant){
            0 -> {
                var v =
                    LayoutInflater.from(context).inflate(LayoutRes.view_custom_file_viewer_tab, null)
                val tabCount = v.findViewById<TextView>(IdRes.tv_tab_name)
                // Label is the record string, a space, then the raw position, so position 1 reads
                // "<record> 1" and position 0 reads "<record> 0"; position 1, not 0, starts
                // highlighted.
                tabCount.text = context.resources.getString(StringResources.record) + " " + position
                if (position == 1) {
                    tabCount.setTextColor(
                        ContextCompat.getColor(
                            context,
                            ColorRes.text_brand
                        )
                    )
                }
                return v
            }
            2 -> {
                var v =
                    LayoutInflater.from(context).inflate(LayoutRes.view_custom_file_viewer_tab, null)
                val tabCount = v.findViewById<TextView>(IdRes.tv_tab_name)

                when (position) {
                    0 -> {
                        tabCount.text =
                            context.resources.getString(StringResources.documents_tab_title)
                        tabCount.setTextColor(
                            ContextCompat.getColor(
                                context,
                                ColorRes.text_brand
                            )
                        )
                    }
                    1 -> {
                        tabCount.text =
                            context.resources.getString(StringResources.vitals_tab_title)
                    }
                }
                return v
            }

            3 -> {

                val layoutInflater = LayoutInflater.from(context)
                var v = layoutInflater.inflate(LayoutRes.view_custom_file_viewer_tab, null)

                var tabCount = v.findViewById<TextView>(IdRes.tv_tab_name)
                // Position 1 starts highlighted; 0 and any position above 2 fall to else and show
                // the trends label.
                when (position) {
                    1 -> {
                        tabCount.text =
                            context.resources.getString(StringResources.smart_report)
                        tabCount.setTextColor(
                            ContextCompat.getColor(
                                context,
                                ColorRes.text_brand
                            )
                        )
                    }
                    2 -> {
                        tabCount.text =
                            context.resources.getString(StringResources.original_file)
                    }
                    else -> {
                        tabCount.text =
                            context.resources.getString(StringResources.trends)
                    }
                }


                return v
            }

            4 -> {

                val cl_Phr = LayoutInflater.from(context)
                var view = cl_Phr.inflate(HealthLayoutRes.custom_tab_view_for_tablayout , null)
                val tv_TabName = view.findViewById<TextView>(HealthIdRes.tv_tab_name)

                // Positions 0 to 2 are labelled with 0 highlighted; any other position keeps the
                // layout's text.
                when (position) {
                    0 -> {
                        tv_TabName.text =
                            context.resources.getString(HealthStringResources.abha_num)
                        tv_TabName.setTextColor(ContextCompat.getColor(context, HealthColorRes.text_brand))

                    }
                    1 -> {
                        tv_TabName.text =
                            context.resources.getString(HealthStringResources.consents)
                    }

                    2 -> {
                        tv_TabName.text =
                            context.resources.getString(HealthStringResources.providers)
                    }
                }
                return view
            }
            else -> {

                val cl_Phr = LayoutInflater.from(context)
                // Reached for variant 1 and any value other than 0, 2, 3 or 4; every position gets
                // the same visits label on the second tab layout.
                var view = cl_Phr.inflate(HealthLayoutRes.type2_custom_tab_view_for_tablayout , null)
                val tv_TabName = view.findViewById<TextView>(HealthIdRes.tv_tab_name)
                val cl_TabBg = view.findViewById<ConstraintLayout>(HealthIdRes.cl_custom_tab_view_root)

                tv_TabName.text =
                    context.resources.getString(HealthStringResources.visits)

                return view
            }
        }


    }

    /**
     * Position 0 gets a brand label and a brand-tinted rounded badge with white count text, the
     * same look updateTabState gives with isActive false; position 1 gets its title and count
     * unstyled; any other position gets neither text set.
     */
    fun getGmailCategoryTabView(position: Int, categoryCount: Int, categoryName: String): View {

        val layoutInflater = LayoutInflater.from(context)
        var v =
            layoutInflater.inflate(LayoutRes.gmail_records_categories_tab_view, null)
        val tabTitle = v.findViewById<TextView>(IdRes.tv_tab_name)

        val tabCount = v.findViewById<TextView>(IdRes.tv_count)

        when (position) {
            0 -> {
                tabTitle.text = categoryName
                tabCount.text = categoryCount.toString()
                tabTitle.setTextColor(
                    ContextCompat.getColor(
                        context,
                        ColorRes.text_brand
                    )
                )
                tabCount.background =context.getDrawable(DrawableResources.round_corner_4dp_radius)
                tabCount.backgroundTintList = (ContextCompat.getColorStateList(context, ColorRes.text_brand))
                tabCount.setTextColor(ContextCompat.getColor(context, ColorRes.white))
            }
            1 -> {
                tabTitle.text = categoryName
                tabCount.text = categoryCount.toString()
            }
        }
        return v
    }
}
