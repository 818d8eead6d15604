package app.dralevio

import androidx.fragment.app.Fragment

/**
 * The base that Hilt would generate for GmailUnlinkStatusFragment. The fragment injects nothing
 * (it takes its view model from a ViewModelProvider), so the base adds nothing to Fragment.
 */
abstract class Hilt_GmailUnlinkStatusFragment : Fragment()
