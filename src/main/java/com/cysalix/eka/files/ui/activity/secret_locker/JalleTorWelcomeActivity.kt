package com.cysalix.eka.files.ui.activity.secret_locker

import android.os.Bundle
import android.view.View
import app.jalletor.JalleTorWelcomeClickListener
import com.cysalix.eka.R
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import app.abha.callbacks.ActivityInjector
import app.draledor.ObvoLioViewModel
import dagger.hilt.android.internal.managers.ActivityComponentManager
import databinding.ActivitySecretLockerWelcomeBinding

/**
 * The secret locker's welcome screen, with the members that app/jalletor's JalleTorWelcomeJob,
 * JalleTorWelcomeClickListener, JalleTorAnimationListener and JalleTorPassCheckContinuation use:
 * its binding (the intro animation), the pass view model, and [launcher] for the pass screen; its
 * buttons close it, open the learn-more page and generate a new key.
 */
class JalleTorWelcomeActivity : AppCompatActivity() {

    // Hilt's generated base is not built here: the glue that ActivityInjector (case 14) reads.
    @JvmField var injected = false

    init {
        addOnContextAvailableListener(ActivityInjector(this, 14))
    }

    fun generatedComponent(): Any = ActivityComponentManager(this).generatedComponent()

    lateinit var binding: ActivitySecretLockerWelcomeBinding
    val viewModel: ObvoLioViewModel by viewModels()
    val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySecretLockerWelcomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Close, learn more and generate key: JalleTorWelcomeClickListener's modes 0, 1 and 2.
        listOf(R.id.btn_close, R.id.btn_learn_more, R.id.btn_generate_key).forEachIndexed { mode, id ->
            findViewById<View>(id).setOnClickListener(JalleTorWelcomeClickListener(this, mode))
        }
    }
}
