/*
 * Lets a user create or update a profile, either through SelectProfileFragment when other profiles
 * exist or through the Compose CreateProfileScreen otherwise. onCreate first runs Hilt's component
 * setup through initBase, then reads the intent flags, logs a page view and picks the screen. An
 * update_profile value in the params JSON takes precedence over the extra of the same name. The
 * Compose path pre-fills ProfileViewModel from the passed profile or, when updating, from the
 * current session user, and onDateSelected writes picked dates into the same view model. Any
 * message the view model emits finishes the activity, and back presses go through an exit dialog
 * first.
 */
package com.cysalix.eka.user.ui.activity

import datepicker.DatePickerListener
import app.ui.screens.ActivityContextInjector
import com.cysalix.eka.R
import app.res.strings.UserSession
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager
import app.profile.deletion.DialogDismissListener
import app.profile3.SelectProfileFragment
import app.account.ProfileViewModel
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.cysalix.eka.user.common.LoginMethod
import com.cysalix.eka.user.model.ProfileInfo
import androidx.activity.compose.setContent
import base.BaseActivity
import app.analytics.AppUtils
import org.json.JSONObject
import unnamed.ClickActionListener
import theme.EkaTheme

class CreateProfileActivity :
    BaseActivity(),
    DatePickerListener,
    GeneratedComponentManager<Any> {

    /**
     * Holder that receives the default view-model creation extras; it is set only when the
     * application is a GeneratedComponentManager, and it is cleared in onDestroy.
     */
    private var extrasHolder: SavedStateHandleHolder? = null

    private var generatedComponentCache: ActivityComponentManager? = null

    /**
     * Monitor guarding the lazy creation of generatedComponentCache in componentManager.
     */
    private val lock: Any = Any()

    @JvmField var injected = false

    /**
     * These flags come from intent extras in onCreate and are false when absent; updateProfile can
     * also be overridden by the params JSON.
     */
    private var updateProfile = false
    private var linkProfile = false
    private var linkProfileOnboarding = false
    private var hasOtherProfiles = false
    private var seldaTroProfileMapping = false
    private var profileInfo: ProfileInfo? = null

    /**
     * Resolved on first access through the factory returned by defaultViewModelProviderFactory
     * below.
     */
    private val viewModel: ProfileViewModel by viewModels()

    init {
        // Registered in init so the injector runs as soon as the context becomes available during
        // onCreate.
        addOnContextAvailableListener(
            ActivityContextInjector(this, 4))
    }

    /**
     * Double-checked locking: the outer check skips the lock once the manager exists, and the
     * inner check stops two threads from each creating one.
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
        // super.onCreate runs first, so the context-available listener from init has already fired
        // before the holder is read.
        super.onCreate(bundle)
        val application = getApplication()
        if (application is GeneratedComponentManager<*>) {
            // Pass the default creation extras to the component holder.

            extrasHolder = componentManager().savedStateHandleHolder
            // Extras are handed over only while the holder is invalid, so a holder that already
            // has them keeps them.
            if (extrasHolder!!.isInvalid()) {
                extrasHolder!!.setExtras(defaultViewModelCreationExtras)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This must stay first because it calls super.onCreate and prepares the extras before any
        // view model is created.
        this.initBase(savedInstanceState)
        val container =
            getLayoutInflater().inflate(
                R.layout.activity_create_profile_v2,
                null,
                false
                )
        val fragmentContainer =
            ViewBindings.findChildViewById<FrameLayout>(container, R.id.create_profile_fragment_container)
        // A layout without the fragment container throws here and names the missing ID, rather
        // than continuing.
        if (fragmentContainer == null) {
            val missingId: String = container.resources.getResourceName(R.id.create_profile_fragment_container)
            throw NullPointerException("Missing required view with ID: " + missingId)
        } else {
            val root = container as ConstraintLayout
            setContentView(root)

            updateProfile = getIntent().getBooleanExtra("update_profile", false)
            linkProfile = getIntent().getBooleanExtra("link_profile", false)
            linkProfileOnboarding = getIntent().getBooleanExtra("link_profile_onboarding", false)
            seldaTroProfileMapping = getIntent().getBooleanExtra("gmail_records_profile_mapping", false)
            hasOtherProfiles = getIntent().getBooleanExtra("hasOtherProfiles", false)
            // This may be null when the extra is absent, so later reads use safe calls.
            profileInfo = getIntent().getParcelableExtra("profile_info")

            // When the params JSON has an update_profile boolean, it overrides the extra read
            // above; a string that fails to parse leaves the extra's value in place.
            val params = getIntent().getStringExtra("params")
            if (params != null) {
                try {
                    val json = JSONObject(params)
                    if (json.has("update_profile")) {
                        updateProfile = json.getBoolean("update_profile")
                    }
                }
                catch (e: Exception) {
                }
            }

            // The login method is reported as its enum ordinal, defaulting to MOBILE's ordinal
            // when the extra is missing.
            AppUtils.trackPageView(
                this,
                "create_profile",
                JSONObject().put(
                    "method",
                    getIntent().getIntExtra("login_method", LoginMethod.MOBILE.ordinal)
                )
            )

            // Pass data to SelectProfileFragment
            val args = Bundle()
            // The fragment gets the same keys as the incoming intent; hasOtherProfiles is not
            // forwarded, because here it only picks the screen.
            args.putBoolean("update_profile", updateProfile)
            args.putBoolean("link_profile", linkProfile)
            args.putBoolean("link_profile_onboarding", linkProfileOnboarding)
            args.putBoolean("gmail_records_profile_mapping", seldaTroProfileMapping)
            args.putParcelable("profile_info", profileInfo)

            if (hasOtherProfiles) {
                // The fragment is added only on a fresh start; after recreation the fragment
                // manager restores the existing one, and adding again would stack a second copy.
                if (savedInstanceState == null) supportFragmentManager.beginTransaction().apply {
                    val fragment = SelectProfileFragment()
                    fragment.arguments = args
                    add(R.id.create_profile_fragment_container, fragment)
                    commitAllowingStateLoss()
                }
            } else {
                // setContent replaces the inflated layout as the content view, so the fragment
                // container goes unused on this path.
                setContent {
                    EkaTheme {
                        CreateProfileScreen(
                            viewModel = viewModel,
                            updateProfile = updateProfile
                        )
                    }
                }

                // Pre-fill from the passed profile, or from the current user when updating
                if (seldaTroProfileMapping || !profileInfo?.name.isNullOrEmpty()) {
                    // The profile branch runs whenever the mapping flag is set, even with a null
                    // profile, and fills gaps with "" or gender "M". For example, name "A" with
                    // null gender and dob gives "A", "M" and "".
                    viewModel.firstNameState.value = profileInfo?.name ?: ""
                    viewModel.genderState.value = profileInfo?.gender ?: "M"
                    viewModel.dateState.value = profileInfo?.dob ?: ""
                } else if (updateProfile) {
                    // This runs only when no profile was passed in and the screen is updating;
                    // with no session user, nothing is pre-filled.
                    UserSession.getCurrentUser()?.let { user ->
                        user.fn?.let { viewModel.firstNameState.value = it }
                        user.ln?.let { ln ->
                            val fullName = if (!user.mn.isNullOrEmpty()) "${user.mn} $ln" else ln
                            viewModel.lastNameState.value = fullName
                        }
                        // Unlike the name fields, these are always overwritten, with "" or gender
                        // "M" when the user's value is null.
                        val dobStr = user.dob ?: ""
                        viewModel.dateState.value = dobStr
                        viewModel.genderState.value = user.gen ?: "M"
                        viewModel.picture.value = user.picture ?: ""
                        viewModel.relationState.value = user.relation ?: ""
                        viewModel.phoneState.value = user.mobile ?: ""
                        viewModel.emailState.value = user.email ?: ""
                    }
                }
            }
        }

        // This is registered on both paths, and any emitted value finishes the activity, whatever
        // it holds.
        viewModel.message.observe(this) {
            finish()
        }
    }

    override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        // Hilt's factory wraps the default one, so viewModels() above builds injected view models.
        return DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (extrasHolder != null) {
            // Releases the extras handed to the holder in initBase.
            extrasHolder!!.clear()
        }
    }

    override fun onDateSelected(year: Int, month: Int, day: Int) {
        // Month and day are zero-padded to two digits.
        val m = (month + 1).let { if (it < 10) "0$it" else "$it" }
        // month is zero-based and gets 1 added, so (2000, 8, 7) becomes "2000-09-07"; values of 10
        // or more are used as they are.
        val d = day.let { if (it < 10) "0$it" else "$it" }
        viewModel.dateState.value = "$year-$m-$d"
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back never closes the screen directly; the exit dialog decides.
        showExitDialog()
    }

    private fun showExitDialog() {
        val dialogBuilder = AlertDialog.Builder(this)
        val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogView: View = inflater.inflate(R.layout.exit_profile_layout, null)
        dialogBuilder.setView(dialogView)
        // show() builds and displays the dialog, and the returned instance is the one both buttons
        // receive.
        val alertDialog = dialogBuilder.show()

        val tvBody = dialogView.findViewById<TextView>(R.id.tv_body)!!
        // The body string takes the "updating" or "completing" text as its argument, depending on
        // updateProfile.
        tvBody.text =
            getString(R.string.create_profile_exit_text,
                getString(
                if (updateProfile) R.string.updating else R.string.completing,
            )
        )
        val btnSkip = dialogView.findViewById<TextView>(R.id.profile_no)!!
        val btnContinue = dialogView.findViewById<TextView>(R.id.profile_yes)!!
        // Skip goes to DialogDismissListener, and continue goes to ClickActionListener with this
        // activity and the dialog.
        btnSkip.setOnClickListener(DialogDismissListener(alertDialog, 0))
        btnContinue.setOnClickListener(ClickActionListener(7, this, alertDialog))
    }

}
