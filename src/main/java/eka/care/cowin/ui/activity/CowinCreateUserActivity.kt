/*
 * Decides whether a vaccination user still needs a member profile. onCreate reads the stored auth
 * token, fetches the members with it and shows a full-screen loading dialog. The files observer
 * then dismisses the dialog and either clears the task and goes home when members exist, or adds
 * the profile-creation fragment to the container.
 */
package eka.care.cowin.ui.activity

import app.abha.callbacks.ActivityInjector
import dagger.hilt.android.internal.managers.ActivityComponentManager
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import base.BaseActivity
import app.base.AppBridge
import com.cysalix.eka.R
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.internal.GeneratedComponentManager
import databinding.ActivityCowinCreateUserBinding
import dialogs.DottedDialogFragment
import observers.ResultObserver
import app.certificate.CowinViewModel
import com.cysalix.eka.presentation.ui.activity.LaunchpadActivity as HomeActivity
import cowin.ui.CreateProfileFragment as CreateBenefFragment

@AndroidEntryPoint
class CowinCreateUserActivity : BaseActivity(), GeneratedComponentManager<Any> {

    // Hilt's generated base is not built here: the glue that ActivityInjector (case 21) reads.
    @JvmField var injected = false

    init {
        addOnContextAvailableListener(ActivityInjector(this, 21))
    }

    override fun generatedComponent(): Any = ActivityComponentManager(this).generatedComponent()


    companion object {
        const val DEFAULT_FLAG = 0
        const val INTENT_ACTION_TO_HOME = "INTENT_ACTION_TO_HOME"
    }

    private lateinit var cowinViewModel: CowinViewModel
    internal var loadingDialog: DottedDialogFragment? = null
    private var authToken: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityCowinCreateUserBinding.inflate(layoutInflater).root)

        // A missing or null token becomes "", and the fetch is still made with it.
        authToken = (application as AppBridge).getValue(
            "COWIN_AUTHTOKEN",
            "",
        ) as String? ?: ""
        cowinViewModel = ViewModelProvider(this).get(CowinViewModel::class.java)

        cowinViewModel.fetchBeneficiaries(authToken)

        // Shown at once; only the files observer dismisses it.
        loadingDialog = supportFragmentManager.run {
            DottedDialogFragment().apply {
                backgroundColor = Color.parseColor("#FFFFFF")
                dimAmount = 1f
                cornerRadius = 32
                show(this@run, "DOTTED_DIALOG_FRAGMENT")
            }
        }

        cowinViewModel.files.observe(this, ResultObserver {
            // dismissAllowingStateLoss avoids the exception a plain dismiss throws when the result
            // arrives after the activity's state has been saved.
            loadingDialog?.dismissAllowingStateLoss()
            if (!it.beneficiaries.isNullOrEmpty()) {
                //navigate to home
                val intent: Intent = Intent(
                    this, HomeActivity::class.java,
                ).apply {
                    // The action marks this route for the home screen, and the three flags clear
                    // the back stack so that back cannot return here.
                    action = INTENT_ACTION_TO_HOME
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                startActivity(intent)
                this@CowinCreateUserActivity.finish()
            } else if (supportFragmentManager.findFragmentById(R.id.cowin_container) == null) {
                addFragment(CreateBenefFragment())
            }
        })
    }

    fun addFragment(fragment: Fragment) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // The four animations are, in order, enter, exit, pop-enter and pop-exit.
        fragmentTransaction.setCustomAnimations(
            R.anim.slide_in,
            R.anim.fade_out,
            R.anim.fade_in,
            R.anim.slide_out
        )
        fragmentTransaction.add(R.id.cowin_container, fragment, null)
        // commit is asynchronous, so the fragment is attached only on a later main-thread pass.
        fragmentTransaction.commit()
    }
}
