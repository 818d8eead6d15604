/*
 * Renders one lazy-list row by index: kind 0 shows a family member followed by a divider, and any
 * other kind shows a hospital entry.
 */
package app.profile2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.actions.MemberClickAction
import app.home.FamilyMemberItem
import app.home.actioncard.HospitalWithDistance
import app.hospital.HospitalList
import app.widgets.DividerLine
import com.cysalix.eka.user.model.UserData

class UserListContent(
    private val users: List<Any>,
    private val onSelect: (UserData) -> Unit,
    private val onAdd: () -> Unit,
    private val kind: Int,
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        when (kind) {
            0 -> {
                // The cast throws ClassCastException if the list holds anything other than
                // UserData at this index.
                val user = users[index] as UserData
                // Keyed on both callbacks, so the click action is rebuilt only when one of them
                // changes across recompositions.
                val onClick = remember(onSelect, onAdd) { MemberClickAction(1, onSelect, onAdd) }
                FamilyMemberItem(item = user, onClick = onClick)
                DividerLine()
            }
            1 -> {
                val item = users[index] as HospitalWithDistance
                HospitalList(item, onSelect = onSelect, onAdd = onAdd)
            }
            else -> HospitalList(users[index] as HospitalWithDistance, onSelect, onAdd)
        }
    }
}
