package app.abha.state

import state.AbhaState

/** The first health ID of the current user was saved with its session code. */
object HealthIdSaved : AbhaState()
