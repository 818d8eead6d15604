/*
 * Vertical LinearLayout that inflates the permission list layout into itself; with a root given
 * and no attach flag, the children are attached directly.
 */
package com.cysalix.eka.widgets.permissions.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.cysalix.eka.R

class PermissionListView(
    context: Context,
    attributeSet: AttributeSet?
) : LinearLayout(
    context,
    attributeSet
) {
    init {
        LayoutInflater.from(context)
            .inflate(R.layout.permission_list_view, this)
        orientation = VERTICAL
    }
}
