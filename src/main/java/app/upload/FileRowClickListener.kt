package app.upload

import android.view.View
import adapter.OptionListAdapter
import app.chat.ui.FileRemovalListener

/** The cancel control of a picked file's row: drops the file at [position] from the upload. */
class FileRowClickListener(val adapter: OptionListAdapter, val position: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        (adapter.listener as FileRemovalListener).onRemove(position)
    }
}
