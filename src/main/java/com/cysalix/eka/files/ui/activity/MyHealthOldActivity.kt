/*
 * Hosts MyHealthFragment in a container and passes the launching intent's "params" extra to it as
 * a fragment argument. Hilt wiring is done by hand: an ActivityInjector listener is registered
 * during construction, generatedComponent comes from ActivityComponentManager, and the default
 * ViewModel factory is wrapped with Hilt's activity factory.
 */
package com.cysalix.eka.files.ui.activity

import app.abha.callbacks.ActivityInjector
import dagger.hilt.android.internal.managers.ActivityComponentManager

import android.os.Bundle
import androidx.fragment.app.commit
import base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import app.drarevo.MyHealthFragment
import app.common.SyncRecordsBinding
import com.cysalix.eka.R

@AndroidEntryPoint
class MyHealthOldActivity : BaseActivity(), dagger.hilt.internal.GeneratedComponentManager<Any> {

    // Hilt's generated base is not built here: the glue that ActivityInjector (case 5) reads.
    @JvmField var injected = false

    init {
        // It is registered in the constructor so that it is in place before onCreate dispatches
        // context-available listeners.
        addOnContextAvailableListener(ActivityInjector(this, 5))
    }

    override fun generatedComponent(): Any = ActivityComponentManager(this).generatedComponent()

    /**
     * Hilt's activity factory wraps the superclass factory, so ViewModelProvider calls in this
     * activity can build Hilt view models and still fall back to the default factory.
     */
    override val defaultViewModelProviderFactory: androidx.lifecycle.ViewModelProvider.Factory
        get() = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
    lateinit var binding: SyncRecordsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SyncRecordsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.ivBack.setOnClickListener { finishAfterTransition() }

        supportFragmentManager.commit {
            add(
                R.id.fl_my_health_old,
                MyHealthFragment().apply {
                    arguments = Bundle().apply {
                        // A missing extra passes null through as the "params" argument.
                        putString("params", intent.getStringExtra("params"))
                    }
                }
            )
        }
    }
}
