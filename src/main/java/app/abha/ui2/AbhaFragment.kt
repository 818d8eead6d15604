package app.abha.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.account.ActionCardViewModel
import tracking.ActivityType as AbhaFlow
import app.request.ActivityReq
import dagger.hilt.android.AndroidEntryPoint
import theme.EkaTheme as AbhaTheme

@AndroidEntryPoint
class AbhaFragment : BaseAbhaFragment() {

    private val viewModel: ActionCardViewModel by viewModels()

    private var healthId: String? = null
    private var abhaProfileInfo: String? = null

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Both stay null when arguments are absent or lack the key.
        healthId = arguments?.getString("healthId")
        abhaProfileInfo = arguments?.getString("abhaProfileInfo")

        // Runs on every view creation, so a configuration change or return from the back stack
        // submits the referral again before the dialog is fetched.
        viewModel.submitReferral(
            ActivityReq(
                activity = AbhaFlow.CREATE_ABHA.activity,
            )
        )
        viewModel.fetchDialog()
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                AbhaTheme {

                }
            }
        }
    }


}
