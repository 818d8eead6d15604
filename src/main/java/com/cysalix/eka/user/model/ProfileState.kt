package com.cysalix.eka.user.model

/** A profile's state in the account, as [UserData.state] names it; a PENDING profile is not set up yet. */
enum class ProfileState {
    PENDING
}
