/*
 * Hosts the Compose DeleteProfileScreen over ProfileViewModel, with the same Hilt plumbing as the
 * create screen: a lazily created ActivityComponentManager, plus creation extras given to its
 * holder in initBase and cleared in onDestroy. onCreate starts loading user details, composes the
 * screen and launches DeleteStateObserver in the lifecycle scope. A back click just finishes. A
 * successful deletion finishes and then navigates according to the returned CTA through
 * navigateFromCta.
 */
package com.cysalix.eka.user.ui.activity

import app.ui.screens.ActivityContextInjector
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager
import app.account.ProfileViewModel
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.cysalix.eka.base.model.CTA
import androidx.activity.ComponentActivity
import app.base.AppBridge
import androidx.activity.compose.setContent
import android.os.Bundle
import org.json.JSONObject
import theme.EkaTheme
import androidx.lifecycle.lifecycleScope
import app.profile.deletion.DeleteStateObserver
import kotlinx.coroutines.launch

class DeleteProfileActivity :
    ComponentActivity(),
    GeneratedComponentManager<Any> {

    companion object {
        /**
         * A null CTA just finishes. Otherwise its params are copied into JSON and navigation goes
         * to pageId, or "tab_2" when pageId is null. The application must implement AppBridge or
         * the cast throws.
         */
        internal fun navigateFromCta(
            activity: DeleteProfileActivity,
            cta: CTA?
        ) {
            if (cta == null) {
                activity.finish()
            } else {
                val json = JSONObject()
                cta.params?.let {
                    // Each param entry becomes a JSON field with the same key, so a null or empty
                    // params map sends an empty object.
                    for ((key, value) in it) {
                        json.put(key, value)
                    }
                }
                (activity.application as AppBridge).navigateTo(activity, cta.pageId ?: "tab_2", json)
            }
        }
    }

    private var extrasHolder: SavedStateHandleHolder? = null

    private var generatedComponentCache: ActivityComponentManager? = null

    private val lock: Any = Any()

    @JvmField var injected = false

    /**
     * Internal, so it is visible across the module rather than only inside this class.
     */
    internal val viewModel: ProfileViewModel by viewModels()

    init {
        // Attached in init so the injector runs as soon as the context is available during
        // onCreate.
        addOnContextAvailableListener(
            ActivityContextInjector(this, 5))
    }

    /**
     * Same double-checked lazy creation as the create screen: the inner check stops two threads
     * from each building a manager.
     */
    private fun componentManager(): ActivityComponentManager =
        if (generatedComponentCache == null) {
            synchronized (lock) {
                if (generatedComponentCache == null) {
                    generatedComponentCache = ActivityComponentManager(this)
                }
            }

            generatedComponentCache!!
        }
        else {
            generatedComponentCache!!
        }

    private fun initBase(bundle: Bundle?) {
        // super.onCreate runs before the holder is read, so the context-available listener has
        // already fired.
        super.onCreate(bundle)
        val application = getApplication()
        if (application is GeneratedComponentManager<*>) {
            // Pass the default creation extras to the component holder.

            extrasHolder = componentManager().savedStateHandleHolder
            if (extrasHolder!!.isInvalid()) {
                extrasHolder!!.setExtras(defaultViewModelCreationExtras)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        initBase(savedInstanceState)
        // Called after initBase so the view model is built once the extras are in place; loading
        // starts before the UI is composed.
        viewModel.loadUserDetails(false)
        setContent {
            EkaTheme {
                DeleteProfileScreen(
                    viewModel = viewModel,
                    onBackClick = { finish() },
                    onDeleteSuccess = { cta ->
                        finish()
                        navigateFromCta(this, cta)
                    }
                )
            }
        }
        // DeleteStateObserver is the coroutine body, and lifecycleScope cancels it when the
        // activity is destroyed.
        lifecycleScope.launch(block = DeleteStateObserver(this))
    }

    override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        // Hilt's factory wraps the default one, so viewModels() produces injected view models.
        return DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (extrasHolder != null) {
            // Releases the extras set in initBase.
            extrasHolder!!.clear()
        }
    }
}
