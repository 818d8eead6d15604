// Parts of media3's player settings list (PlayerControlView's settings adapter) that R8 merged into MultiModeAdapter as its
// mode 0, and that no caller reaches (nothing builds MultiModeAdapter(controlView, items, mItems)); moved here unchanged; out of
// the build (README).
package app.ui2

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import playback.BasePlaybackHandle
import com.cysalix.eka.R.layout as LayoutIds

/**
 * Adapter parts for a settings list in which each row shows a name, an optional description and an
 * optional icon. Rows that the current player cannot serve collapse to zero size.
 */
private class MultiModeAdapterLibraryCopies {
    val controlView: ControllerView?
    val drawables: Array<Drawable?>?
    val drawableNames: Array<String>?
    val drawableDescription: Array<String?>?

    constructor(
        controlView: ControllerView,
        items: Array<String>,
        mItems: Array<Drawable?>
    ) {
        // Mode 0 selects the settings-list branches for view creation, item count and binding; the
        // fields that other modes use stay null.
        this.mode = 0
        this.controlView = controlView
        this.drawableNames = items
        // Every description starts as null, so each row hides its subtext until a description is
        // stored at that index.
        this.drawableDescription = arrayOfNulls<String>(items.size)
        this.drawables = mItems
        this.context = null
        this.fileDescriptor = null
        this.pdfRenderer = null
        this.pdfIndexContainer = null
        this.listData = null
        this.btnClickListener = null
        this.selectionMode = null
    }


            mode == 0 -> {
                // The non-null assertion holds because this constructor, the one that sets mode 0,
                // also sets controlView.
                val settingsView = controlView!!
                val view =
                    LayoutInflater.from(settingsView.context)
                        .inflate(LayoutIds.exo_styled_settings_list_item, parent, false)

                SettingViewHolder(settingsView, view)
            }


            /**
             * There is one row per name, so items and mItems are expected to have the same length.
             */
            0 -> drawableNames!!.size

            mode == 0 -> {
                val settingHolder = holder as SettingViewHolder
                // Disabled rows stay in the list but get 0 by 0 layout params, so they take no
                // space and the positions keep their indexes.
                if (isOptionEnabled(position)) {
                    settingHolder.itemView.setLayoutParams(RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                } else {
                    settingHolder.itemView.setLayoutParams(RecyclerView.LayoutParams(0, 0))
                }
                settingHolder.mainText.setText(drawableNames!![position])
                val subText = drawableDescription!![position]
                // A null description or icon hides its view with GONE.
                if (subText == null) {
                    settingHolder.subText.setVisibility(View.GONE)
                } else {
                    settingHolder.subText.setText(subText)
                }
                val drawable = drawables!![position]
                if (drawable == null) {
                    settingHolder.iconView.setVisibility(View.GONE)
                } else {
                    settingHolder.iconView.setImageDrawable(drawable)
                }
            }


    /**
     * Whether the settings row at [index] is available for the current player.
     */
    fun isOptionEnabled(index: Int): Boolean {
        // Rows 0 and 1 depend on player commands. With no player every row is disabled, and any
        // index other than 0 or 1 is always enabled.
        val view = controlView!!
        val f = view.player
        if (f == null) {
            return false
        }

        when (index) {
            0 -> return (f as BasePlaybackHandle).isCommandAvailable(13)

            // Row 1 is enabled only when both commands are available.
            1 -> return ((f as BasePlaybackHandle).isCommandAvailable(30) &&
                    (view.player as BasePlaybackHandle).isCommandAvailable(29))
        }

        return true
    }

import playback.BasePlaybackHandle

}
