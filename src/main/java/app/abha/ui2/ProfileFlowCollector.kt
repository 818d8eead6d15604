package app.abha.ui2

import app.account.ProfileViewModel
import kotlinx.coroutines.flow.collectLatest

class ProfileFlowCollector(private val owner: AbhaCreateFragment) {

    /**
     * collectLatest abandons handling of an older value when a new one arrives. A non-null user
     * loads the health id screen only when the parent is a HealthIdHomeFragment.
     */
    suspend fun collectProfile() = owner.userViewModel.session.collectLatest { user -> if (user != null) { if (owner.parentFragment is HealthIdHomeFragment) {
        (owner.parentFragment as HealthIdHomeFragment).loadHealthIdFragment()
    } } }
}
