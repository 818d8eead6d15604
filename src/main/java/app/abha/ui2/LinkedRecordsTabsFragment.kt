/*
 * Shows one care provider's linked records: a header with the provider name and HIP ID, a button
 * that starts record discovery, and a tab strip with a pager that holds the records list.
 * onCreateView inflates the layout, checks that each required child view exists, and packs the
 * ones it keeps into an ObjectHolder stored in binding. onViewCreated then reads the health ID,
 * provider name and provider ID arguments, fills the header, wires the button and back icon, and
 * builds a single-tab pager. binding must be set by onCreateView before onViewCreated runs,
 * because it is dereferenced with !!.
 */
package app.abha.ui2

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import abha.auth.HealthCareViewModel
import app.analytics.AppUtils
import app.callbacks.StaticHelpers
import app.core.helpers.CallHelpers
import app.core.helpers.ObjectHolder
import app.profile.deletion.ActionDispatcher
import app.records.ui.FileViewerTabAdapter
import app.res.strings.UserSession
import com.cysalix.eka.R.id as IdRes
import com.cysalix.eka.R.layout as LayoutRes
import app.resources11.StringResources
import androidx.viewbinding.ViewBindings
import com.google.android.material.tabs.TabLayout
import com.cysalix.eka.widgets.view.button.EkaButtonMedium

class LinkedRecordsTabsFragment : VisibilityAwareFragment() {
    var binding: ObjectHolder? = null
    /**
     * Filled from the fragment's arguments in onViewCreated and forwarded unchanged to the child
     * records fragment, together with providerId and providerName.
     */
    var healthId: String? = null
    var providerId: String? = null
    var providerName: String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(
            LayoutRes.fragment_linked_records_tabs, container, false
        )
        // actions always holds the ID currently being checked, so when a lookup fails, control
        // falls through and the thrown message names that missing view.
        var actions = IdRes.actions
        // The actions card, cv_header and tv_city are only checked for presence and are not stored
        // in the holder.
        if (ViewBindings.findChildViewById<android.view.View>(view, actions) as CardView? != null
        ) {
            actions = IdRes.cta_fetch_records
            val button_fetch = ViewBindings.findChildViewById<android.view.View>(view, actions) as EkaButtonMedium?
            if (button_fetch != null
            ) {
                actions = IdRes.cv_header
                if (ViewBindings.findChildViewById<android.view.View>(view, actions) as CardView? != null
                ) {
                    actions = IdRes.iv_back
                    val iv_back = ViewBindings.findChildViewById<android.view.View>(view, actions) as ImageView?
                    if (iv_back != null
                    ) {
                        // The inflated root must itself be a ConstraintLayout, or this cast
                        // throws.
                        val root = view as ConstraintLayout
                        actions = IdRes.tab_layout_care_provider
                        val tl_docs = ViewBindings.findChildViewById<android.view.View>(view, actions) as TabLayout?
                        if (tl_docs != null
                        ) {
                            actions = IdRes.tv_city
                            if (ViewBindings.findChildViewById<android.view.View>(view, actions) as TextView? != null) {
                                actions = IdRes.tv_hip_id
                                val tv_hip_id = ViewBindings.findChildViewById<android.view.View>(view, actions) as TextView?
                                if (tv_hip_id != null
                                ) {
                                    actions = IdRes.tv_provider_name
                                    val tv_provider_name = ViewBindings.findChildViewById<android.view.View>(view, actions) as TextView?
                                    if (tv_provider_name != null
                                    ) {
                                        actions = IdRes.vp_care_provider
                                        val vp_viewer = ViewBindings.findChildViewById<android.view.View>(view, actions) as ViewPager2?
                                        if (vp_viewer != null
                                        ) {
                                            this.binding = ObjectHolder(
                                                root,
                                                button_fetch,
                                                iv_back,
                                                tl_docs,
                                                tv_hip_id,
                                                tv_provider_name,
                                                vp_viewer
                                            )
                                            return root
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the stored ID into
        // its resource name for the message.
        val resourceName = view.getResources().getResourceName(actions)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Nothing happens when the visibility reported by VisibilityAwareFragment changes.
     */
    override fun onVisibleChanged() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        var heapApplication: Exception? = null
        AppUtils.trackPageView(requireContext(), "discover_records", null)
        val viewModelStore = viewModelStore
        val defaultViewModelProviderFactory = defaultViewModelProviderFactory
        val defaultViewModelCreationExtras = defaultViewModelCreationExtras
        // Builds a provider over this fragment's own view-model store, so the HealthCareViewModel
        // obtained below is scoped to this fragment.
        val viewModelProvider = StaticHelpers.createBinder(
            defaultViewModelCreationExtras,
            "defaultCreationExtras",
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras
        )
        val kClass = HealthCareViewModel::class
        val qualifiedName = kClass.qualifiedName
        // qualifiedName is null for local and anonymous classes, which cannot be given a key.
        if (qualifiedName == null) {
            val str = "Local and anonymous classes can not be ViewModels".toString()
            throw IllegalArgumentException(str)
        }
        // The key follows androidx's default key format, so any other default-key lookup of this
        // class on the same store gets the same instance.
        viewModelProvider.getViewModel(
            kClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName
        )
        val arguments = arguments
        // Each argument is read from the Bundle separately, and a missing Bundle or key leaves the
        // field null.
        this.healthId = if (arguments != null) arguments.getString("healthId") else null
        val arguments2 = getArguments()
        this.providerName =
            if (arguments2 != null) arguments2.getString("ProviderName")
            else null
        val arguments3 = getArguments()
        this.providerId = if (arguments3 != null) arguments3.getString("ProviderID")
        else null
        val binding = this.binding!!
        val imageView = binding.quaternary as ImageView
        imageView.setOnClickListener(ActionClickListener(this, 10))
        (binding.senary as TextView).setText(this.providerName)
        // For example, a providerId of "X1" shows "HIP ID: X1", while a null providerId appends
        // the text "null".
        val stringBuilder = StringBuilder("HIP ID: ")
        stringBuilder.append(this.providerId)
        (binding.tertiary as TextView).setText(stringBuilder.toString())
        val currentUser = UserSession.getCurrentUser()
        val fn = if (currentUser != null) currentUser.fn else null
        val currentUser2 = UserSession.getCurrentUser()
        val mn = if (currentUser2 != null) currentUser2.mn else null
        val currentUser3 = UserSession.getCurrentUser()
        val ln = if (currentUser3 != null) currentUser3.ln else null
        // For example, first "A", middle "B" and last "C" gives "A B C". With only a middle or
        // only a last name, CallHelpers.concatWithChar joins the first name and that part with a
        // space. With neither, the first name is used alone, and fn!! throws if it is null.
        val concatWithChar: String
        if (mn != null && mn.length != 0) {
            if (ln != null && ln.length != 0) {
                concatWithChar = fn + " " + mn + " " + ln
            } else concatWithChar = CallHelpers.concatWithChar(fn.toString(), ' ', mn)
        } else if (ln != null && ln.length != 0) concatWithChar =
            CallHelpers.concatWithChar(fn.toString(), ' ', ln)
        else concatWithChar = fn!!
        val string = getString(StringResources.discover_records)
        val button_fetch = binding.secondary as EkaButtonMedium
        button_fetch.setText(string)
        // The discover button's handler, ActionDispatcher in mode 29, receives the assembled full
        // name.
        button_fetch.setOnClickListener(
            ActionDispatcher(
                29,
                this,
                concatWithChar
            )
        )
        // Any exception while building the tabs is caught and logged only when StaticHelpers.DEBUG
        // is set, so the header stays filled while the pager may be left empty.
        try {
            val tabBinding = this.binding!!
            val tabLayout = tabBinding.quinary as TabLayout
            val viewPager2 = tabBinding.septenary as ViewPager2
            try {
                val requireContext = requireContext()
                val fileViewerTabAdapter = FileViewerTabAdapter(
                    requireContext, this.childFragmentManager, lifecycle, 5
                )
                // Keeps one page on each side of the current page alive off screen.
                viewPager2.setOffscreenPageLimit(1)
                viewPager2.setAdapter(fileViewerTabAdapter)
                val linkedRecordsFragment = LinkedRecordsFragment()
                val bundle = Bundle()
                bundle.putString("ProviderName", this.providerName)
                bundle.putString("ProviderID", this.providerId)
                bundle.putString("healthId", this.healthId)
                linkedRecordsFragment.setArguments(bundle)
                // The adapter's fragment list gets one entry, the records list, which receives the
                // same three arguments this fragment was given.
                fileViewerTabAdapter.fragments.add(linkedRecordsFragment)
                fileViewerTabAdapter.notifyDataSetChanged()
                val newTab = tabLayout.newTab()
                tabLayout.addTab(newTab)
                // The tab is added first and then given the adapter's custom view for position 0,
                // which matches the single fragment.
                newTab.setCustomView(fileViewerTabAdapter.getTabView(0))
                tabLayout.addOnTabSelectedListener(
                    TabStyleListener(1, tabBinding, fileViewerTabAdapter)
                )
                // Both listeners receive the same ObjectHolder, so they act on the same tab strip
                // and pager.
                viewPager2.registerOnPageChangeCallback(PageSelectedListener(this, tabBinding, 0))
            } catch (e: Exception) {
                heapApplication = e
                if (StaticHelpers.DEBUG) {
                    Log.e(
                        "log", "Exception in setupTabs() = ", heapApplication
                    )
                }
            }
        } catch (e2: Exception) {
            // The outer catch repeats the inner one and covers failures while reading the binding
            // and its views, before the inner block starts.
            heapApplication = e2
            if (StaticHelpers.DEBUG) {
                Log.e(
                    "log", "Exception in setupTabs() = ", heapApplication
                )
            }
        }
    }
}
