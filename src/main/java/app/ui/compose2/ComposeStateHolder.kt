package app.ui.compose2

import androidx.activity.ComponentActivity

/** Keeps the activity whose Compose screen it belongs to. */
class ComposeStateHolder(val activity: ComponentActivity)
