/*
 * Shows a prognosis screen: the fragment reads a JSON prognosis from its arguments, loads a native
 * ad and lists the prognosis likelihoods in a RecyclerView. It also carries Hilt plumbing: a
 * context wrapper built on first need from onAttach or getContext, a FragmentComponentManager
 * created lazily under a lock, a wrapped layout inflater and a Hilt ViewModel factory. The order
 * of calls matters: onCreateView must run before onViewCreated because it assigns the lateinit
 * binding, and onViewCreated reads the ad and list views back out of that binding.
 */
package app.assessment.ui2

import android.content.ContextWrapper
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import app.chat.ui.ResultsAdapter
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import layouts.EmptyStateBinding
import androidx.viewbinding.ViewBindings
import com.google.gson.Gson
import com.quarilin.admobs.component.EkaNativeAd
import com.cysalix.eka.engagement.assessment.model.response.Prognosis
import com.cysalix.eka.R.layout as LayoutIds
import com.cysalix.eka.R.id as ViewIds

/**
 * Implements GeneratedComponentManager so the fragment itself hands out its Hilt component through
 * generatedComponent().
 */
class PrognosisFragment : Fragment(), GeneratedComponentManager<Any> {

    /**
     * Assigned in onCreateView; touching it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: EmptyStateBinding
    /**
     * Set only when the parsed prognosis has a non-null likelihoods list; otherwise it stays
     * uninitialized.
     */
    private lateinit var adapter: ResultsAdapter

    /**
     * Wrapper that getContext returns in place of the base context; created once by
     * initComponentManager.
     */
    private var componentManager: ContextWrapper? = null

    /**
     * Read from FragmentGetContextFix together with the wrapper; while false, getContext returns
     * null whenever the base context is null.
     */
    private var disableGetContextFix = false

    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager published by
     * another thread.
     */
    @Volatile
    private var fragmentComponent: FragmentComponentManager? = null


    private val componentLock = Any()

    /**
     * Guards the block in both onAttach overloads so it runs once per instance, even when both
     * overloads run for the same attach.
     */
    private var injected = false


    private fun initComponentManager() {

        // Only the first call builds the wrapper, so later calls keep the context captured at that
        // time.
        if (componentManager == null) {

            componentManager = FragmentComponentManager.createContextWrapper(
                super.getContext(), this
            )

            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(
                super.getContext()
            )

        }
    }

    /**
     * Returns generated Hilt component.
     */
    override fun generatedComponent(): Any {

        // The first check skips the lock once the manager exists; the second check inside the lock
        // stops two threads that both saw null from each creating one.
        if (fragmentComponent == null) {

            synchronized(componentLock) {


                if (fragmentComponent == null) {
                    fragmentComponent = FragmentComponentManager(this)
                }


            }
        }

        // The manager produces the component; this fragment only caches the manager.
        return fragmentComponent!!.generatedComponent()
    }


    override fun getContext(): Context? {
        // Before the first attach, the base context is null and the flag is still false, so
        // callers get null. Once the wrapper exists and the flag is true, the old wrapper is
        // returned even without a base context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }

        initComponentManager()
        return componentManager
    }

    /**
     * Provides ViewModel factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {

        // Passes the standard factory to Hilt's fragment factory as the delegate that it builds
        // on.
        return DefaultViewModelFactories.getFragmentFactory(
            this, super.defaultViewModelProviderFactory
        )

    }


    override fun onAttach(context: Context) {

        super.onAttach(context)


        // Runs after super.onAttach so the base context is already set when the wrapper is
        // created.
        initComponentManager()


        if (!injected) {
            injected = true
            (generatedComponent() as ActionListener).javaClass
        }
    }

    /**
     * Inflate layout and bind views.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflate XML
        val root = layoutInflater.inflate(LayoutIds.fragment_prognosis, container, false)


        // The root was inflated with this fragment's layoutInflater, the Hilt-wrapped one from
        // onGetLayoutInflater, not with the inflater parameter. Each lookup returns null when the
        // id is absent, but the cast throws ClassCastException if the view has another type.
        val id= ViewIds.clNote
        val clNote = ViewBindings.findChildViewById<android.view.View>(root, id) as ConstraintLayout?

        val id2= ViewIds.guideline_end
        val guidelineEnd = ViewBindings.findChildViewById<android.view.View>(root, id2) as Guideline?

        val id3= ViewIds.guideline_start
        val guidelineStart = ViewBindings.findChildViewById<android.view.View>(root, id3) as Guideline?

        val id4= ViewIds.img_info
        val imgInfo = ViewBindings.findChildViewById<android.view.View>(root, id4) as ImageView?

        val id5= ViewIds.nativeAd
        val nativeAd = ViewBindings.findChildViewById<android.view.View>(root, id5) as EkaNativeAd?

        val id6= ViewIds.rv_likelihood
        val rvLikelihood = ViewBindings.findChildViewById<android.view.View>(root, id6) as RecyclerView?

        val id7= ViewIds.tv_sub_title
        val tvSubTitle = ViewBindings.findChildViewById<android.view.View>(root, id7) as TextView?

        val id8= ViewIds.tv_title
        val tvTitle = ViewBindings.findChildViewById<android.view.View>(root, id8) as TextView?

        // Missing required view check
        if (clNote == null || guidelineEnd == null || guidelineStart == null || imgInfo == null || nativeAd == null || rvLikelihood == null || tvSubTitle == null || tvTitle == null) {
            // Report the first missing view in layout order
            val missingId = when {
                // The checks run in the same order as the lookups: with clNote present and
                // guidelineEnd missing, the message names guideline_end through id2.
                clNote == null -> id
                guidelineEnd == null -> id2
                guidelineStart == null -> id3
                imgInfo == null -> id4
                nativeAd == null -> id5
                rvLikelihood == null -> id6
                tvSubTitle == null -> id7
                else -> id8
            }
            // getResourceName gives the full package:id/name string; all eight views are required,
            // although the binding keeps only the root, the ad and the list.
            val resourceName = root.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        // Bind XML views
        binding = EmptyStateBinding(
            root as ConstraintLayout,
            nativeAd,
            rvLikelihood,
            5
        )


        // A root that is not a ConstraintLayout has already failed with ClassCastException in the
        // binding call.
        return root
    }

    /**
     * Hilt compatible layout inflater.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {

        val baseInflater = super.onGetLayoutInflater(savedInstanceState)


        // Cloning the base inflater into this component-aware wrapper gives every view inflated
        // through it, including the root in onCreateView, that context.
        val wrapper = FragmentComponentManager.createContextWrapper(
            baseInflater, this
        )


        return baseInflater.cloneInContext(wrapper)
    }

    /**
     * Setup UI after view is created.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {

        super.onViewCreated(view, savedInstanceState)


        // The prognosis arrives as a JSON string under the "prognosis" argument key and is parsed
        // with Gson.
        val jsonString = arguments?.getString("prognosis")


        val prognosis =
            Gson().fromJson(jsonString, Prognosis::class.java)



        // Load ad
        (binding.primaryView as EkaNativeAd).initAndLoad("prognosis_screen_native_medium")

        // Setup RecyclerView
        prognosis.likelihoods?.let {

            // requireContext() throws if the fragment is detached; the likelihoods list is passed
            // to the adapter as it is.
            adapter = ResultsAdapter(requireContext(), it, 0)

            val layoutManager = LinearLayoutManager(context)
            // Item prefetch is turned off and the initial prefetch count for nested use is zero.
            layoutManager.initialPrefetchItemCount = 0
            layoutManager.isItemPrefetchEnabled = false

            (binding.secondaryView as RecyclerView).layoutManager = layoutManager

            (binding.secondaryView as RecyclerView).adapter = adapter
        }
    }

    /**
     * Checks that the fragment is not attached again to a different context.
     */
    override fun onAttach(activity: Activity) {

        super.onAttach(activity)


        // Read before initComponentManager, so on a first attach it is null and the check passes.
        val currentContext = componentManager

        // An attach to a different activity than the one the wrapper was built for fails here with
        // IllegalStateException.
        Preconditions.checkState(
            currentContext == null || FragmentComponentManager.findActivity(currentContext) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )


        initComponentManager()


        if (!injected) {
            injected = true
            (generatedComponent() as ActionListener).javaClass
        }
    }
}
