package app.common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.cysalix.eka.R

/**
 * A view binding shared by several small layouts: the root (primary) and three more views, by role.
 * kind tells which layout it binds.
 */
class MultiRoleHolder(
    val primary: View,
    val secondary: View,
    val tertiary: View,
    val quaternary: View,
    val kind: Int
) : ViewBinding {
    val firstView: View get() = secondary
    val secondView: View get() = tertiary
    val thirdView: View get() = quaternary

    override fun getRoot(): View = primary

    companion object {
        /** A selectable document row: its select button, thumbnail and description. */
        @JvmStatic
        fun inflateFileDuplicate(inflater: LayoutInflater, parent: ViewGroup?): MultiRoleHolder {
            val root = inflater.inflate(R.layout.file_duplicate_item, parent, false)
            return MultiRoleHolder(
                root,
                root.findViewById(R.id.btn_select),
                root.findViewById(R.id.iv_thumbnail),
                root.findViewById(R.id.tv_description),
                0
            )
        }
    }
}
