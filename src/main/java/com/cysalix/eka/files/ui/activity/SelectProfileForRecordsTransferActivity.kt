/*
 * Shows the account's profiles so the user can pick one to move records to, and returns the pick
 * to the caller as an activity result. Hilt wiring is done by hand through an ActivityInjector
 * listener, generatedComponent and the Hilt view-model factory. onCreate registers the
 * ProfileViewModel success observer, shows a loader and requests user details.
 * renderProfileDetails then dismisses the loader and lists the profiles, leaving out pending ones
 * and profileOid. Confirm returns the launching intent's profile data with the chosen name and
 * oid, and activityResultLauncher passes a go-back-to-files flag from a child activity up to the
 * caller.
 */
package com.cysalix.eka.files.ui.activity

import app.abha.callbacks.ActivityInjector
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.android.internal.managers.ActivityComponentManager

import app.records.ui.ProfileSelectAdapter
import app.records.ui.RecordsTransferCallback
import app.analytics.AppUtils
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import base.BaseActivity
import databinding.ActivitySelectProfileForRecordsTransferBinding
import com.cysalix.eka.R
import com.cysalix.eka.files.model.response.RecordsCurrentProfileInfo
import com.cysalix.eka.user.model.ProfileInfo
import com.cysalix.eka.user.model.ProfileState
import com.cysalix.eka.user.model.UserData
import app.base.AppBridge
import dagger.hilt.android.AndroidEntryPoint
import dialogs.DottedDialogFragment
import logging.LogConfig
import app.account.ProfileViewModel
import app.files.viewmodel.MyFilesViewModel

@AndroidEntryPoint
class SelectProfileForRecordsTransferActivity : BaseActivity(), RecordsTransferCallback, GeneratedComponentManager<Any> {

    // Hilt's generated base is not built here: the glue that ActivityInjector (case 6) reads.
    @JvmField var injected = false

    init {
        // Registered at construction, so it runs when the context becomes available at the start
        // of super.onCreate, before the view models are fetched below.
        addOnContextAvailableListener(ActivityInjector(this, 6))
    }

    /**
     * Each call wraps this activity in a new ActivityComponentManager and returns that manager's
     * component.
     */
    override fun generatedComponent(): Any = ActivityComponentManager(this).generatedComponent()

    // Hilt's view-model factory, which makes ProfileViewModel with its dependencies.
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
    lateinit var binding: ActivitySelectProfileForRecordsTransferBinding
    lateinit var userViewModel: ProfileViewModel
    lateinit var loadingDialog: DottedDialogFragment
    lateinit var profilesListAdapter: ProfileSelectAdapter
    val profilesList = ArrayList<ProfileInfo>()
    var selectedProfileName: String? = null
    /**
     * Starts from the profile_oid extra and is overwritten in renderProfileDetails when the
     * account has exactly one profile.
     */
    var profileOid: String? = null
    var profileInfo: ProfileInfo? = null
    var currentProfileInfo: RecordsCurrentProfileInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySelectProfileForRecordsTransferBinding.inflate(layoutInflater)
        setContentView(binding.root)

        userViewModel = ViewModelProvider(this).get(ProfileViewModel::class.java)

        val myFilesViewModel = ViewModelProvider(this).get(MyFilesViewModel::class.java)

        AppUtils.trackPageView(this, "gmail_profile_selector", null)

        try {
            with(userViewModel) {
                // The observer is in place before the load below starts; a non-null value is cast
                // to List<UserData> and rendered.
                success.observe(this@SelectProfileForRecordsTransferActivity) { it?.run { renderProfileDetails(it as List<UserData>) } }
            }
        } catch (e: Exception) {
            if (LogConfig.isVerboseEnabled) {
                Log.e("log", "Exception in SelectProfileForRecordsTransferActivity::observeChanges() = ", e)
            }
        }
        loadingDialog = DottedDialogFragment().apply {
            backgroundColor = Color.parseColor("#FFFFFF")
            backgroundAlpha = 1f
            dotSize = 32
        }
        // The loader covers the screen until renderProfileDetails dismisses it on a non-null
        // success value.
        loadingDialog.show(supportFragmentManager, "DOTTED_DIALOG_FRAGMENT")
        userViewModel.loadUserDetails(false)

        val pageTitle: String? = intent.getStringExtra("pageTitle")
        val filesCount: Int = intent.getIntExtra("filesCount", 0)
        profileOid = intent.getStringExtra("profile_oid")
        profileInfo = intent.getParcelableExtra<ProfileInfo>("profile_info")
        currentProfileInfo = intent.getParcelableExtra<RecordsCurrentProfileInfo>("records_current_profile_info")

        with(binding) {
            // filesCount defaults to 0 without the extra. pageTitle "Files" with filesCount 3
            // gives "Files (3)" and the suffix "s"; a count of 0 or 1 gives an empty suffix.
            tvTitle.text = "$pageTitle (${filesCount})"
            tvDescription.text = getString(
                R.string.select_profile_move_records_desc,
                filesCount.toString(),
                if (filesCount > 1) "s" else ""
            )
        }

        try {
            profilesListAdapter = ProfileSelectAdapter(this, this)
            with(binding) {
                ivBack.setOnClickListener {
                    // Back finishes without setting a result, so the caller gets RESULT_CANCELED.
                    SelectProfileForRecordsTransferActivity::finishAfterTransition.invoke(this@SelectProfileForRecordsTransferActivity)
                }
                btnConfirm.apply {
                    setEnable(false)
                    setText(getString(R.string.confirm))
                    setOnClickListener {
                        // orEmpty sends "" in place of a null name or oid. profileOid is the
                        // picked profile (the one left out of the list until a row is picked).
                        val intent = Intent()

                        // profile_info and records_current_profile_info go back as they arrived in
                        // the launching intent, so the caller gets its own context along with the
                        // pick.
                        intent.putExtra("profile_info", profileInfo)
                        intent.putExtra("records_transfer_profile_name", selectedProfileName.orEmpty())
                        intent.putExtra("profile_oid", profileOid.orEmpty())
                        intent.putExtra("records_current_profile_info", currentProfileInfo)

                        setResult(RESULT_OK, intent)
                        finish()
                    }
                }
                tvAddNewProfile.setOnClickListener {
                    (application as AppBridge).navigateTo(this@SelectProfileForRecordsTransferActivity, "create_profile", null)
                }
                rvProfiles.adapter = profilesListAdapter
            }
        } catch (e: Exception) {
            if (LogConfig.isVerboseEnabled) {
                Log.e("log", "Exception in SelectProfileForRecordsTransferActivity::initUI() = ", e)
            }
        }
    }

    private fun renderProfileDetails(profiles: List<UserData>?) {
        loadingDialog.dismiss()

        if (profiles != null) {
            // with a single profile in the account, that profile is the default
            profileOid = if (profiles.size == 1) profiles.get(0).oid else profileOid
            // State is compared by the enum's name. Take a non-pending profile with oid1, a
            // pending one with oid2 and a third with oid3, with profileOid oid3: only oid1 is
            // listed. With a single profile, profileOid becomes that profile's oid, so the list
            // ends up empty.
            profilesListAdapter.submitList(profiles.filter { it.state != ProfileState.PENDING.name && it.oid != profileOid })
        }
    }

    /**
     * Registered as a property initializer, so it exists before the activity starts, as
     * registerForActivityResult requires. Only a RESULT_OK that carries go_back_to_files_page true
     * is passed up, as RESULT_OK with that flag, before this screen finishes; any other result
     * leaves it open.
     */
    internal val activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode === RESULT_OK) {
            val data: Intent? = it.data
            // Null data gives null here, which fails the == true check below.
            val shouldGoBackToFilesPage = data?.getBooleanExtra("go_back_to_files_page", false)
            if (shouldGoBackToFilesPage == true) {
                setResult(
                    RESULT_OK,
                    Intent().apply {
                        putExtra("go_back_to_files_page", shouldGoBackToFilesPage)
                    }
                )
                SelectProfileForRecordsTransferActivity::finishAfterTransition.invoke(this)
            }
        }
    }
}
