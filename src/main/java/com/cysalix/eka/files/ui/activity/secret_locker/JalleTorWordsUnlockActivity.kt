/*
 * Runs a screen where the user types twelve words into numbered fields to unlock a secret vault.
 * Each edit in any field goes through afterTextChanged, which recolours that field's number badge,
 * hides the warning views and enables the unlock button only when all twelve fields hold text.
 * Pressing Done on the keyboard goes through onEditorAction, which walks focus from field 1 to
 * field 12 in numeric order and closes the keyboard at the last one. onCreate must inflate the
 * binding before any listener or observer is attached, because every callback reads views through
 * it. It also obtains the view model, whose lock and records LiveData drive the rest of the flow.
 */
package com.cysalix.eka.files.ui.activity.secret_locker

import com.cysalix.eka.R

import app.ui.binding.JalleTorBinding

import app.abha.ui2.DispatchAction

import app.jalletor.JalleTorUnlockCallback
import app.jalletor.GenericClickListener

import app.ui3.ProgressDialogFragment

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.cysalix.eka.files.model.response.SecretVaultData

import base.BaseActivity

import app.analytics.AppUtils
import app.analytics.ClickThrottle

import app.files.listeners.FunctionObserver

import app.files.viewmodel.MyFilesViewModel

class JalleTorWordsUnlockActivity : BaseActivity(), TextWatcher,
    TextView.OnEditorActionListener{

    /**
     * Nullable backing slot for the progress dialog; nothing in this class assigns it, so it stays
     * null until some other code in the module sets it.
     */
    internal var helper: ProgressDialogFragment? = null
    /**
     * Non-null view of helper: reading it while helper is still null throws a
     * NullPointerException, so helper must be assigned before progressDialog is used.
     */
    internal val progressDialog: ProgressDialogFragment get() = helper!!

    companion object {
        /**
         * Passed as the second argument of the callback that observes the lock LiveData; the
         * records observer passes 1 instead, and that argument is the only difference between the
         * two callbacks.
         */
        const val DEFAULT_VALUE = 0
    }
    /**
     * Set first thing in onCreate; being lateinit, any access before that throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var binding: JalleTorBinding
    internal lateinit var myFilesVM: MyFilesViewModel
    /**
     * Parcelable handed in by the starting Intent under the key "secret_vault_data"; stays null
     * when the extra is absent.
     */
    internal var secretVaultData : SecretVaultData? = null
    /**
     * Order matters here: the content view and the view model must exist before listeners and
     * observers are registered, since they read binding and myFilesVM as soon as they fire.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = JalleTorBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // ViewModelProvider scoped to this activity returns the same MyFilesViewModel instance
        // across configuration changes such as rotation.
        myFilesVM = ViewModelProvider(this).get(MyFilesViewModel::class.java)
        secretVaultData = intent.getParcelableExtra<SecretVaultData>("secret_vault_data")


        binding.ivBack.setOnClickListener(GenericClickListener(this, 3))
        // The unlock click is wrapped in ClickThrottle around a DispatchAction that receives this
        // activity and the binding, so the action can read the entered words from the views.
        binding.btnUnlock.setOnClickListener(ClickThrottle(DispatchAction(7, this, binding)))




        // The activity itself is the TextWatcher for all twelve fields; afterTextChanged tells
        // them apart by the identity of the Editable it receives, so the order of these
        // registrations does not matter.
        binding.etWord1.addTextChangedListener(this)
        binding.etWord10.addTextChangedListener(this)
        binding.etWord11.addTextChangedListener(this)
        binding.etWord12.addTextChangedListener(this)
        binding.etWord2.addTextChangedListener(this)
        binding.etWord3.addTextChangedListener(this)
        binding.etWord4.addTextChangedListener(this)
        binding.etWord5.addTextChangedListener(this)
        binding.etWord6.addTextChangedListener(this)
        binding.etWord7.addTextChangedListener(this)
        binding.etWord8.addTextChangedListener(this)
        binding.etWord9.addTextChangedListener(this)

        // The same single listener handles the keyboard action of every field; onEditorAction
        // decides what to do from which field currently has focus.
        binding.etWord1.setOnEditorActionListener(this)
        binding.etWord10.setOnEditorActionListener(this)
        binding.etWord11.setOnEditorActionListener(this)
        binding.etWord12.setOnEditorActionListener(this)
        binding.etWord2.setOnEditorActionListener(this)
        binding.etWord3.setOnEditorActionListener(this)
        binding.etWord4.setOnEditorActionListener(this)
        binding.etWord5.setOnEditorActionListener(this)
        binding.etWord6.setOnEditorActionListener(this)
        binding.etWord7.setOnEditorActionListener(this)
        binding.etWord8.setOnEditorActionListener(this)
        binding.etWord9.setOnEditorActionListener(this)


        // Observing with this activity as lifecycle owner means LiveData delivers values only
        // while the activity is at least started and drops the observer when it is destroyed.
        myFilesVM.lock.observe(this, FunctionObserver(26, JalleTorUnlockCallback(this,DEFAULT_VALUE)))

        myFilesVM.records.observe(this, FunctionObserver(26, JalleTorUnlockCallback(this, 1)))
        // Records a page view under the name "enter_secret_key" each time onCreate runs, which
        // includes recreation after a configuration change.
        AppUtils.trackPageView(
            this,
            "enter_secret_key",
            null
        )

    }


    /**
     * Empty, as is onTextChanged below; TextWatcher requires both, and all the work happens once
     * the edit is complete in afterTextChanged.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }



    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }
    /**
     * Runs after every change to any of the twelve fields, whether typed or set in code, so it
     * also refreshes the badge and button state when text is filled in programmatically.
     */
    override fun afterTextChanged(s: Editable?) {
        // Any edit clears an earlier warning, so a failed attempt stops showing an error as soon
        // as the user starts correcting a word.
        binding.tvWarning.visibility = View.GONE
        binding.tvWarningSign.visibility = View.GONE
        // Highlight the number badge of the word field that was edited
        when {
            // Uses === against each field's editableText: the Editable passed in is that field's
            // own buffer, so exactly one branch matches. A non-empty field gets a white number on
            // a yellow outline, and an emptied field goes back to the tertiary colour and outline.
            s === binding.etWord1.editableText -> {
                if (binding.etWord1.text.isNotEmpty()){
                    binding.tvWordNum1.setTextColor(getColor(R.color.white))
                    binding.tvWordNum1.background = getDrawable(R.drawable.circle_yellow_outline_1dp)
                }
                else {
                    binding.tvWordNum1.setTextColor(getColor(R.color.text_tertiary))
                    binding.tvWordNum1.background = getDrawable(R.drawable.circle_tertiary_outline_1dp)
                }

            }
            s === binding.etWord10.editableText -> {
                if (binding.etWord10.text.isNotEmpty()){
                    binding.tvWordNum10.setTextColor(getColor(R.color.white))
                    binding.tvWordNum10.background = getDrawable(R.drawable.circle_yellow_outline_1dp)
                }
                else {
                    binding.tvWordNum10.setTextColor(getColor(R.color.text_tertiary))
                    binding.tvWordNum10.background = getDrawable(R.drawable.circle_tertiary_outline_1dp)
                }
            }
            s === binding.etWord11.editableText -> {
                if (binding.etWord11.text.isNotEmpty()){
                    binding.tvWordNum11.setTextColor(getColor(R.color.white))
                    binding.tvWordNum11.background = getDrawable(R.drawable.circle_yellow_outline_1dp)
                }
                else {
                    binding.tvWordNum11.setTextColor(getColor(R.color.text_tertiary))
                    binding.tvWordNum11.background = getDrawable(R.drawable.circle_tertiary_outline_1dp)
                }
            }
            s === binding.etWord12.editableText -> {
                if (binding.etWord12.text.isNotEmpty()){
                    binding.tvWordNum12.setTextColor(getColor(R.color.white))
                    binding.tvWordNum12.background = getDrawable(R.drawable.circle_yellow_outline_1dp)
                }
                else {
                    binding.tvWordNum12.setTextColor(getColor(R.color.text_tertiary))
                    binding.tvWordNum12.background = getDrawable(R.drawable.circle_tertiary_outline_1dp)
                }
            }
            s === binding.etWord2.editableText -> {
                if (binding.etWord2.text.isNotEmpty()){
                    binding.tvWordNum2.setTextColor(getColor(R.color.white))
                    binding.tvWordNum2.background = getDrawable(R.drawable.circle_yellow_outline_1dp)
                }
                else {
                    binding.tvWordNum2.setTextColor(getColor(R.color.text_tertiary))
                    binding.tvWordNum2.background = getDrawable(R.drawable.circle_tertiary_outline_1dp)
                }
            }
            s === binding.etWord3.editableText -> {
                if (binding.etWord3.text.isNotEmpty()){
                    binding.tvWordNum3.setTextColor(getColor(R.color.white))
                    binding.tvWordNum3.background = getDrawable(R.drawable.circle_yellow_outline_1dp)
                }
                else {
                    binding.tvWordNum3.setTextColor(getColor(R.color.text_tertiary))
                    binding.tvWordNum3.background = getDrawable(R.drawable.circle_tertiary_outline_1dp)
                }
            }
            s === binding.etWord4.editableText -> {
                if (binding.etWord4.text.isNotEmpty()){
                    binding.tvWordNum4.setTextColor(getColor(R.color.white))
                    binding.tvWordNum4.background = getDrawable(R.drawable.circle_yellow_outline_1dp)
                }
                else {
                    binding.tvWordNum4.setTextColor(getColor(R.color.text_tertiary))
                    binding.tvWordNum4.background = getDrawable(R.drawable.circle_tertiary_outline_1dp)
                }
            }
            s === binding.etWord5.editableText -> {
                if (binding.etWord5.text.isNotEmpty()){
                    binding.tvWordNum5.setTextColor(getColor(R.color.white))
                    binding.tvWordNum5.background = getDrawable(R.drawable.circle_yellow_outline_1dp)
                }
                else {
                    binding.tvWordNum5.setTextColor(getColor(R.color.text_tertiary))
                    binding.tvWordNum5.background = getDrawable(R.drawable.circle_tertiary_outline_1dp)
                }
            }
            s === binding.etWord6.editableText -> {
                if (binding.etWord6.text.isNotEmpty()){
                    binding.tvWordNum6.setTextColor(getColor(R.color.white))
                    binding.tvWordNum6.background = getDrawable(R.drawable.circle_yellow_outline_1dp)
                }
                else {
                    binding.tvWordNum6.setTextColor(getColor(R.color.text_tertiary))
                    binding.tvWordNum6.background = getDrawable(R.drawable.circle_tertiary_outline_1dp)
                }
            }
            s === binding.etWord7.editableText -> {
                if (binding.etWord7.text.isNotEmpty()){
                    binding.tvWordNum7.setTextColor(getColor(R.color.white))
                    binding.tvWordNum7.background = getDrawable(R.drawable.circle_yellow_outline_1dp)
                }
                else {
                    binding.tvWordNum7.setTextColor(getColor(R.color.text_tertiary))
                    binding.tvWordNum7.background = getDrawable(R.drawable.circle_tertiary_outline_1dp)
                }
            }
            s === binding.etWord8.editableText -> {
                if (binding.etWord8.text.isNotEmpty()){
                    binding.tvWordNum8.setTextColor(getColor(R.color.white))
                    binding.tvWordNum8.background = getDrawable(R.drawable.circle_yellow_outline_1dp)
                }
                else {
                    binding.tvWordNum8.setTextColor(getColor(R.color.text_tertiary))
                    binding.tvWordNum8.background = getDrawable(R.drawable.circle_tertiary_outline_1dp)
                }
            }
            s === binding.etWord9.editableText -> {
                if (binding.etWord9.text.isNotEmpty()){
                    binding.tvWordNum9.setTextColor(getColor(R.color.white))
                    binding.tvWordNum9.background = getDrawable(R.drawable.circle_yellow_outline_1dp)
                }
                else {
                    binding.tvWordNum9.setTextColor(getColor(R.color.text_tertiary))
                    binding.tvWordNum9.background = getDrawable(R.drawable.circle_tertiary_outline_1dp)
                }
            }

        }
        // The unlock button is enabled only when all twelve words are filled in
        if(
            (binding.etWord1.text.isNotEmpty() &&
            binding.etWord10.text.isNotEmpty() &&
            binding.etWord11.text.isNotEmpty() &&
            binding.etWord12.text.isNotEmpty() &&
            binding.etWord2.text.isNotEmpty() &&
            binding.etWord3.text.isNotEmpty() &&
            binding.etWord4.text.isNotEmpty() &&
            binding.etWord5.text.isNotEmpty() &&
            binding.etWord6.text.isNotEmpty() &&
            binding.etWord7.text.isNotEmpty() &&
            binding.etWord8.text.isNotEmpty() &&
            binding.etWord9.text.isNotEmpty())) {
            // Rechecked from all twelve fields on every edit rather than tracked as a count. For
            // example, with eleven fields filled, typing the first letter into field 5 enables the
            // button, and deleting that letter again disables it. Until the first edit, the button
            // keeps whatever enabled state the layout gives it.
            binding.btnUnlock.isEnabled = true
        }
        else {
            binding.btnUnlock.isEnabled = false
        }
    }


    /**
     * Handles only IME_ACTION_DONE and returns true to consume it; any other action returns false
     * so the field's default handling still runs.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        return if (actionId == EditorInfo.IME_ACTION_DONE) {

            // Move focus to the next word field; the last one closes the keyboard
            when {
                // The branch is chosen from which field currently has focus, not from the
                // parameter v. If no word field is focused, nothing moves, but the action is still
                // consumed.
                binding.etWord1.hasFocus() -> {
                    binding.etWord2.requestFocus()
                }
                binding.etWord2.hasFocus() -> {
                    binding.etWord3.requestFocus()
                }
                binding.etWord3.hasFocus() -> {
                    binding.etWord4.requestFocus()
                }
                binding.etWord4.hasFocus() -> {
                    binding.etWord5.requestFocus()
                }
                binding.etWord5.hasFocus() -> {
                    binding.etWord6.requestFocus()
                }
                binding.etWord6.hasFocus() -> {
                    binding.etWord7.requestFocus()
                }
                binding.etWord7.hasFocus() -> {
                    binding.etWord8.requestFocus()
                }
                binding.etWord8.hasFocus() -> {
                    binding.etWord9.requestFocus()
                }
                binding.etWord9.hasFocus() -> {
                    binding.etWord10.requestFocus()
                }
                binding.etWord10.hasFocus() -> {
                    binding.etWord11.requestFocus()
                }
                binding.etWord11.hasFocus() -> {
                    binding.etWord12.requestFocus()
                }
                // Field 12 has no next field, so instead of moving focus it hides the soft
                // keyboard using the field's window token.
                binding.etWord12.hasFocus() -> {
                    val view: View = binding.etWord12
                    // Cast as nullable so that a missing input method service skips the hide call
                    // instead of throwing.
                    val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                    imm?.hideSoftInputFromWindow(view.windowToken, 0)
                }
            }
            true
        } else {
            false
        }
    }

}
