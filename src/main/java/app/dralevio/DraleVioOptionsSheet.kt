/*
 * Bottom sheet offering three actions for one synced Gmail account: unlink or remove it, sync it
 * now, or add another Gmail account. onCreate reads the account and the time of the API call that
 * produced it from the fragment arguments. onViewCreated hands view-model success and error
 * results to SheetResultHandler and routes each row's clicks through ClickThrottle to
 * SheetClickHandler. It also decides whether "sync now" stays locked behind a cooldown. While
 * locked, startCountdown runs a CountDownTimer that updates the label each second and calls
 * enableSyncNow when the cooldown ends.
 */
package app.dralevio

import com.cysalix.eka.BuildConfig
import android.app.Dialog
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import app.analytics.ClickThrottle
import app.cache.DataCacheStore
import dialogs.DottedDialogFragment
import app.files.viewmodel.FilesViewModel
import app.ui.binding.FragmentSyncedGmailAccountOptionsBottomSheetBinding

import com.cysalix.eka.files.model.request.DraleVioContext
import com.cysalix.eka.files.model.response.SyncedGmailAccount
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import dagger.hilt.android.AndroidEntryPoint
import com.cysalix.eka.R

@AndroidEntryPoint
class DraleVioOptionsSheet : BottomSheetDialogFragment() {

    internal var gmailAccount: SyncedGmailAccount? = null
    var binding: FragmentSyncedGmailAccountOptionsBottomSheetBinding? = null
    internal var analyticsHelper: DottedDialogFragment? = null
    var listener: DataCacheStore? = null

    private val dataCache: DataCacheStore? = null
    /**
     * Scoped to this fragment through ViewModelProvider(this), so its LiveData is created and
     * cleared with the sheet.
     */
    internal lateinit var draleVioVM: FilesViewModel
    private var syncTimer: CountDownTimer? = null

    companion object {
        private const val ARG_GMAIL_ACCOUNT = "gmailAccount"
        private const val ARG_CSRF_TOKEN = "csrfToken"
        private const val ARG_TIME_STAMP = "api_call_time_stamp"
        private const val ONE_SECOND = 1000
    }

    /**
     * Milliseconds of the API call that returned the account. It defaults to creation time and is
     * overwritten from the arguments. Bundle.getLong yields 0 when the key is absent, which makes
     * the elapsed time so large that sync now is enabled.
     */
    private var apiCallTimeStamp = System.currentTimeMillis()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        draleVioVM = ViewModelProvider(this)[FilesViewModel::class.java]

        arguments?.let {
            gmailAccount = it.get(ARG_GMAIL_ACCOUNT) as SyncedGmailAccount
            it.getString(ARG_CSRF_TOKEN)
            apiCallTimeStamp = it.getLong(ARG_TIME_STAMP)
        }
        // Applies the dialog theme before the dialog is built in onCreateDialog.
        setStyle(STYLE_NORMAL, R.style.CommentDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Opens the sheet fully expanded instead of at its default peek height.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.behavior.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSyncedGmailAccountOptionsBottomSheetBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // Observers are tied to viewLifecycleOwner, so they detach when the view is destroyed.
            // Index 0 handles success results and index 1 handles errors, both via
            // SheetResultHandler.
            draleVioVM.getSuccess.observe(
                viewLifecycleOwner,
                Observer { result: Any? ->
                    SheetResultHandler(this, 0)(result)
                })
            draleVioVM.getErrors.observe(
                viewLifecycleOwner,
                Observer { result: Any? ->
                    SheetResultHandler(this, 1)(result)
                })
        } catch (e: Exception) {
            if (BuildConfig.DEBUG) Log.e("log", "Exception in observeChanges() = ", e)
        }
        try {
            binding!!.run {
                val draleVioContext = DraleVioContext().apply {
                    allowedMimes = listOf("pdf")
                }

                // Indices 0, 1 and 2 tell SheetClickHandler which row was tapped: unlink, sync now
                // or add Gmail. ClickThrottle wraps each handler.
                clUnlinkGmailAccount.setOnClickListener(ClickThrottle(SheetClickHandler(this@DraleVioOptionsSheet, 0)))
                clSyncNow.setOnClickListener(ClickThrottle(SheetClickHandler(this@DraleVioOptionsSheet, 1)))
                clAddGmail.setOnClickListener(ClickThrottle(SheetClickHandler(this@DraleVioOptionsSheet, 2)))
                // The cooldown is only evaluated when the server sent a timer. onDemandSyncTimer
                // is in seconds, and the elapsed time is converted from milliseconds to seconds.
                // Example: a timer of 300 with the sheet opened 120 s after the call leaves 180,
                // so the row is disabled and counts down from (03m 00s).
                if (gmailAccount?.onDemandSyncTimer != null) {
                    val sinceLast = (System.currentTimeMillis() - apiCallTimeStamp) / 1000
                    val onDemandSyncLeft = gmailAccount?.onDemandSyncTimer?.minus(sinceLast)
                    if (onDemandSyncLeft != null && onDemandSyncLeft > 0) {
                        ivSyncNow.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_sync_now_disabled
                            )
                        )
                        tvSyncNow.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.text_tertiary
                            )
                        )
                        tvSyncNowTimer.visibility = View.VISIBLE
                        tvSyncNowSubText.text =
                            getString(R.string.please_wait_before_sync_again)
                        clSyncNow.isEnabled = false
                        startCountdown(onDemandSyncLeft)
                    } else {
                        enableSyncNow()
                    }
                }
                // A revoked account takes priority over the cooldown state above, because the sync
                // row is hidden entirely.
                if (gmailAccount?.syncStatus == "REVOKED") {
                    // If account revoked, change title,sub-text and hide sync now option
                    clSyncNow.visibility = View.GONE
                    unlinkSeparator.visibility = View.GONE
                    tvUnlinkGmail.text = getString(R.string.remove_account)
                    tvUnlinkGmailSubText.text = getString(R.string.remove_account_sub_text)
                }
            }
        } catch (e: Exception) {
            if (BuildConfig.DEBUG) Log.e("log", "Exception in initUI() = ", e)
        }
    }

    /**
     * Starts the countdown until sync now can be used again and shows the time left
     * @param millisUntilFinished time left to enable sync now in seconds
     */
    private fun startCountdown(millisUntilFinished: Long) {
        // The argument holds seconds despite its name. It is multiplied by ONE_SECOND to give the
        // timer milliseconds, and the timer ticks once per second.
        syncTimer = object : CountDownTimer(millisUntilFinished * ONE_SECOND, ONE_SECOND.toLong()) {

            override fun onTick(millisUntilFinished: Long) {
                // onTick receives milliseconds. Example: 179500 becomes 179 s, shown as (02m 59s).
                val secondsLeft = (millisUntilFinished / 1000) % 60
                val minutesLeft = (millisUntilFinished / 1000) / 60
                binding!!.tvSyncNowTimer.text = String.format("(%02dm %02ds)", minutesLeft, secondsLeft)
            }

            override fun onFinish() {
                enableSyncNow()
            }
        }.start()
        // Sets the text immediately so the full time shows before the first tick arrives. This
        // value is already in seconds, so 180 gives 3 minutes and 0 seconds.
        binding!!.tvSyncNowTimer.text =
            String.format("(%02dm %02ds)", millisUntilFinished / 60, millisUntilFinished % 60)
    }

    /**
     * Enabling sync now view and hiding the countdown timer
     */
    fun enableSyncNow() {
        // Restores every sync-now view that the cooldown branch changed: the timer label, enabled
        // state, icon, text colour and subtext.
        binding!!.run {
            tvSyncNowTimer.visibility = View.GONE
            clSyncNow.isEnabled = true
            ivSyncNow.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.icon_sync_now
                )
            )
            tvSyncNow.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.text_primary
                )
            )
            tvSyncNowSubText.text =
                getString(R.string.fetch_records_from_gmail)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so onTick and onFinish no longer run after the fragment is
        // destroyed.
        syncTimer?.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding when the view is destroyed so the fragment does not hold
        // references to the discarded view hierarchy.
        binding = null
    }

}
