/*
 * Hosts the Google Fit onboarding Compose screen in a fragment; each onCreateView builds a new
 * ComposeView and passes this fragment to the screen.
 */
package googlefit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import app.ui.screens.ComposeScreenContent

class GoogleFitOnboardingFragment: Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                ComposeScreenContent.GoogleFitOnboarding(this@GoogleFitOnboardingFragment)
            }
        }
    }
}
