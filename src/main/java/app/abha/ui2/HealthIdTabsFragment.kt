/*
 * Builds a three-page screen on a ViewPager2. onCreateView checks that six child views exist and
 * stores four of them with the root in a MultiRoleHolder. onViewCreated fills a
 * FileViewerTabAdapter with a TalroVanFragment, a ConsentTabsFragment and a ProvidersFragment,
 * adds one hand-made tab per page and jumps to the page index from the arguments once the pager is
 * laid out. The consent and provider pages receive this fragment, and refresh from Refreshable
 * sends the pager back to the first page.
 */
package app.abha.ui2

import androidx.core.view.doOnLayout
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.res.strings.UserSession
import app.common.MultiRoleHolder
import logging.LogConfig
import talrovan.TalroVanFragment
import app.records.ui.FileViewerTabAdapter
import com.cysalix.eka.R.layout as LayoutRes
import com.cysalix.eka.R.id as IdRes
import androidx.viewbinding.ViewBindings
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textview.MaterialTextView

class HealthIdTabsFragment() : HiltHealthIdTabsFragment(), Refreshable {
    /**
     * Set in onCreateView; onViewCreated and refresh both read it with !!.
     */
    var binding: MultiRoleHolder? = null
    /**
     * The initial -1 is overwritten in onViewCreated. The value becomes null with no arguments
     * bundle and 0 when the key is missing, because Bundle.getInt defaults to 0.
     */
    var uhiTabIndex: Int? = -1
    var hipName: String? = null
    /**
     * Uses the same presence check as the OTP screen: each required view is looked up in turn, and
     * the first missing one throws a NullPointerException naming its resource. Only the tab
     * layout, separator and pager are stored, with the root and the number 25.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view =
            inflater.inflate(LayoutRes.fragment_health_id_tabs, container, false)
        val reqClToolbar = IdRes.cl_tooltip_consent
        val clTooltipConsent: ConstraintLayout? = ViewBindings.findChildViewById<ConstraintLayout>(view, reqClToolbar)
        if (clTooltipConsent != null) {
            val reqIvProfile = IdRes.iv_indicator
            val ivIndicator: AppCompatImageView? = ViewBindings.findChildViewById<AppCompatImageView>(view, reqIvProfile)
            if (ivIndicator != null) {
                val reqResConfigPermissions = IdRes.tab_layout_abha
                val tabLayout: TabLayout? = ViewBindings.findChildViewById<TabLayout>(view, reqResConfigPermissions)
                if (tabLayout != null) {
                    val reqClAction = IdRes.tabs_separator
                    val tabsSeparator: View? = ViewBindings.findChildViewById<android.view.View>(view, reqClAction)
                    if (tabsSeparator != null) {
                        val reqTvUserName = IdRes.tv_consent_info
                        val tvConsentInfo: MaterialTextView? = ViewBindings.findChildViewById<MaterialTextView>(view, reqTvUserName)
                        if (tvConsentInfo != null) {
                            val reqToolbar = IdRes.vp_health_id
                            val vpHealthId: ViewPager2? = ViewBindings.findChildViewById<ViewPager2>(view, reqToolbar)
                            if (vpHealthId != null) {
                                binding =
                                    MultiRoleHolder(
                                        view as ConstraintLayout,
                                        tabLayout,
                                        tabsSeparator,
                                        vpHealthId,
                                        25,
                                    )
                                return view
                            } else throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(reqToolbar))
                        } else throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(reqTvUserName))
                    } else throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(reqClAction))
                } else throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(reqResConfigPermissions))
            } else throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(reqIvProfile))
        } else throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(reqClToolbar))
    }

    /**
     * Left empty, so nothing happens when the parent signals a visibility change.
     */
    override fun onVisibleChanged() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val selectedProfile = UserSession.loginListeners
        val currentUser = UserSession.getCurrentUser()
        val healthId = currentUser?.healthIDs?.firstOrNull()
        uhiTabIndex = arguments?.getInt("uhiTabIndex")
        hipName = arguments?.getString("hipName")
        try {
            // The local non-null copy is what the doOnLayout lambda below captures.
            val binding = binding!!
            val viewPager = binding.quaternary as ViewPager2
            val tabLayout = binding.secondary as TabLayout
            // Pages are built with the child fragment manager and this fragment's lifecycle, so
            // they live and die with this fragment.
            val headerTabAdapter = FileViewerTabAdapter(
                requireContext(),
                getChildFragmentManager(),
                lifecycle,
                4
            )
            // Pages are appended to the adapter's own list. The order below therefore fixes page
            // indices 0, 1 and 2, which uhiTabIndex and refresh rely on.
            val tabsList: ArrayList<Fragment> = headerTabAdapter.fragments

            val recordsFragment = TalroVanFragment()
            tabsList.add(recordsFragment as Fragment)
            headerTabAdapter.notifyDataSetChanged()

            val uhiTransactionsFragment = ConsentTabsFragment()
            // The consent page gets this fragment as its listener.
            uhiTransactionsFragment.listener = this
            tabsList.add(uhiTransactionsFragment as Fragment)
            headerTabAdapter.notifyDataSetChanged()

            val uhiProvidersFragment = ProvidersFragment()
            val bundle = Bundle()
            // The provider page receives hipName through its arguments; it is null when this
            // fragment got none.
            bundle.putString("hipName", hipName)
            uhiProvidersFragment.setArguments(bundle)
            uhiProvidersFragment.pendingState = this
            tabsList.add(uhiProvidersFragment as Fragment)
            headerTabAdapter.notifyDataSetChanged()

            // A limit of 2 on each side keeps all three pages created whichever one is shown.
            viewPager.setOffscreenPageLimit(2)
            viewPager.setAdapter(headerTabAdapter)
            // Swiping is off, so pages change only through setCurrentItem or the tab listener.
            viewPager.setUserInputEnabled(false)

            viewPager.registerOnPageChangeCallback(TabPageListener(binding, 0))

            // Tabs are created by hand, one per page index, using the adapter's custom views. They
            // are not linked to the pager, so TabPageListener and TabStyleListener are the only
            // shown ties between tab and page.
            for (tab in listOf(0, 1, 2)) {
                val newTab = tabLayout.newTab()
                newTab.setCustomView(headerTabAdapter.getTabView(tab))
                tabLayout.addTab(newTab)
            }
            tabLayout.addOnTabSelectedListener(TabStyleListener(0, headerTabAdapter, binding))

            // The index is applied only once the pager is laid out, which is why setCurrentItem is
            // deferred with doOnLayout otherwise. For example, uhiTabIndex 2 opens the providers
            // page without animation, and null falls back to page 0.
            if (viewPager.isLaidOut && !viewPager.isLayoutRequested) {
                val tabIndex: Int?
                tabIndex = uhiTabIndex
                if (tabIndex != null) viewPager.setCurrentItem(tabIndex, false)
                else viewPager.setCurrentItem(0, false)
            } else viewPager.doOnLayout {
                val viewPager2 = binding.quaternary as ViewPager2
                val int: Int?
                int = uhiTabIndex
                if (int != null) viewPager2.setCurrentItem(int, false)
                else viewPager2.setCurrentItem(0, false)
            }

        } catch (e: java.lang.Exception) {
            // Any failure while building the pages is logged only when debug logging is on. The
            // screen then keeps whatever was set up before the exception.
            if (LogConfig.debugLogEnabled) Log.e("log", "Exception in setupTabs() = ", e)
        }
    }

    /**
     * Jumps back to page 0, the records page, without animation, waiting for layout first if the
     * pager isn't laid out yet.
     */
    override fun refresh() {
        val viewPager2 = binding!!.quaternary as ViewPager2
        if (viewPager2.isLaidOut && !viewPager2.isLayoutRequested) viewPager2.setCurrentItem(
            0, false
        )
        else viewPager2.doOnLayout { viewPager2.setCurrentItem(0, false) }
    }
}
