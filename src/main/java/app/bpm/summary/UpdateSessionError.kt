/*
 * Single shared UpdateSessionState instance with no fields, compared by identity.
 */
package app.bpm.summary

import com.cysalix.bpm.presentation.ui.state.UpdateSessionState

object UpdateSessionError : UpdateSessionState()
