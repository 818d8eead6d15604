package com.cysalix.eka.user.ui.activity

import Eh.ActivityContextInjector
import G6.DefaultViewModelFactories
import Km.ActivityComponentManager
import Km.ComponentHolder
import Mm.GeneratedComponentManager
import Vk.ProfileViewModel
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.cysalix.eka.base.model.CTA
import e.ComponentActivity
import app.base.IAmCommon
import f.setContent
import android.os.Bundle
import org.json.JSONObject

class DeleteProfileActivity :
    ComponentActivity(),
    GeneratedComponentManager<Any> {

    companion object {
        /**
         * A null CTA just finishes. Otherwise its params are copied into JSON and navigation goes
         * to pageId, or "tab_2" when pageId is null. The application must implement IAmCommon or
         * the cast throws.
         */
        private fun navigateFromCta(
            activity: DeleteProfileActivity,
            cta: CTA?
        ) {
            if (cta == null) {
                activity.finish()
            } else {
                val json = JSONObject()
                cta.params?.let {
                    for ((key, value) in it) {
                        json.put(key, value)
                    }
                }
                (activity.application as IAmCommon).navigateTo(activity, cta.pageId ?: "tab_2", json)
            }
        }
    }

    private var extrasHolder: ComponentHolder? = null

    private var generatedComponentCache: ActivityComponentManager? = null

    private val lock: Any = Any()

    private var injected = false

    private val viewModel: ProfileViewModel by viewModels()

    init {
        addOnContextAvailableListener(
            ActivityContextInjector(this, 5))
    }

    /**
     * Built at most once; the re-check inside the lock stops concurrent callers from each creating
     * a manager.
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

    /**
     * Must run before the view model is used; extras are attached only when the application is a
     * GeneratedComponentManager and the holder is invalid.
     */
    private fun initBase(bundle: Bundle?) {
        super.onCreate(bundle)
        val application = getApplication()
        if (application is GeneratedComponentManager<*>) {
            // Pass the default creation extras to the component holder.

            extrasHolder = componentManager().createViewModelComponent()
            if (extrasHolder!!.isInvalid()) {
                extrasHolder!!.extras = defaultViewModelCreationExtras
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        initBase(savedInstanceState)
        // Loading starts before the UI is set.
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
    }

    override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        return DefaultViewModelFactories.wrap(this, super.getDefaultViewModelProviderFactory())
    }

    /**
     * Clears extras so the holder holds nothing after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (extrasHolder != null) {
            extrasHolder!!.extras = null
        }
    }
}
