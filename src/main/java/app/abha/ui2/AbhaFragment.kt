package app.abha.ui2

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.account.ActionCardViewModel
import app.account.ProfileViewModel
import app.res.strings.UserSession
import com.cysalix.eka.R
import tracking.ActivityType as AbhaFlow
import app.request.ActivityReq
import dagger.hilt.android.AndroidEntryPoint
import theme.EkaTheme as AbhaTheme

@AndroidEntryPoint
class AbhaFragment : BaseAbhaFragment() {

    private val viewModel: ActionCardViewModel by viewModels()
    private val userViewModel: ProfileViewModel by viewModels()

    private var healthId: String? = null
    private var abhaProfileInfo: String? = null
    private var referralSubmitted = false

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Both stay null when arguments are absent or lack the key.
        healthId = arguments?.getString("healthId")
        abhaProfileInfo = arguments?.getString("abhaProfileInfo")

        // Submitted once per fragment, not again after a configuration change or return from the back stack,
        // before the dialog is fetched.
        if (savedInstanceState == null && !referralSubmitted) {
            referralSubmitted = true
            viewModel.submitReferral(
                ActivityReq(
                    activity = AbhaFlow.CREATE_ABHA.activity,
                )
            )
        }
        viewModel.fetchDialog()
        // The new ABHA is the user's: its profile, which holds the new health ID, is read again (UserSession), and
        // the flow that opened the creation gets the health ID back (AbhaCreateFragment saves it and shows the ABHA tab).
        UserSession.getCurrentUser()?.oid?.let { userViewModel.fetchUser(it) }
        activity?.setResult(Activity.RESULT_OK, Intent().putExtra("healthId", healthId))
        view.postDelayed({ activity?.finish() }, 3000)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                AbhaTheme {
                    Column(Modifier.padding(16.dp)) {
                        Text(stringResource(R.string.abha_address_creation_success))
                        Text(arguments?.getString("healthId").orEmpty())
                    }
                }
            }
        }
    }


}
