package layoutparams

import android.view.ViewGroup

/**
 * Layout params of a row added in code: the given width (callers pass MATCH_PARENT), wrap-content
 * height, and margins that callers set afterwards.
 */
class FullWidthLayoutParams(width: Int) :
    ViewGroup.MarginLayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
