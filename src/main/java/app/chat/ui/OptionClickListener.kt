/*
 * Click handler for an option row that passes the tap, with the row's position, to the adapter's
 * single-option toggle.
 */
package app.chat.ui

import adapter.OptionListAdapter
import android.view.View

// Mode 0 flips the check box before notifying the adapter; any other mode only notifies it.
class OptionClickListener : View.OnClickListener {

    val mode: Int
    val adapter: OptionListAdapter
    val holder: CheckOptionViewHolder
    val position: Int

    /**
     * Adapter-first argument order selects mode 1, so the tap is forwarded without touching the
     * check box.
     */
    constructor(
        adapter: OptionListAdapter,
        holder: CheckOptionViewHolder,
        position: Int
    ) {
        this.adapter = adapter
        this.holder = holder
        this.position = position
        mode = 1
    }

    /**
     * Holder-first order selects mode 0; the two constructors differ only in the order of their
     * parameters.
     */
    constructor(
        holder: CheckOptionViewHolder,
        adapter: OptionListAdapter,
        position: Int
    ) {
        this.holder = holder
        this.adapter = adapter
        this.position = position
        mode = 0
    }

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                // The box is flipped before the call, so the adapter finds the post-tap state in
                // the holder it receives.
                holder.checkBox.isChecked = !holder.checkBox.isChecked
                adapter.toggleOptionSelection(holder, position)
            }
            else -> adapter.toggleOptionSelection(holder, position)
        }
    }
}
