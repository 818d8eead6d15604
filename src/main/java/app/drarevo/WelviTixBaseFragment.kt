/*
 * Declares an abstract Fragment subclass that adds no members of its own.
 */
package app.drarevo

import androidx.fragment.app.Fragment

abstract class WelviTixBaseFragment : Fragment()
