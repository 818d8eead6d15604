package app.chat.ui

import adapter.OptionListAdapter
import android.view.View

/**
 * The CHECK_OPTION rows' click handler, in the same two forms as CheckboxClickListener: the
 * holder-first form (the row) flips the check box before telling the adapter, the adapter-first
 * form (the check box itself, already flipped) only tells it.
 */
class CheckOptionClickListener private constructor(
    val adapter: OptionListAdapter,
    val holder: CheckOptionViewHolder,
    val position: Int,
    val mode: Int
) : View.OnClickListener {

    constructor(adapter: OptionListAdapter, holder: CheckOptionViewHolder, position: Int) :
        this(adapter, holder, position, 1)

    constructor(holder: CheckOptionViewHolder, adapter: OptionListAdapter, position: Int) :
        this(adapter, holder, position, 0)

    override fun onClick(v: View) {
        if (mode == 0) holder.checkBox.isChecked = !holder.checkBox.isChecked
        adapter.toggleOptionSelection(holder, position)
    }
}
