package app.obvolio.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.assessment.ui2.MultiSelectFragment2
import com.cysalix.eka.engagement.assessment.model.response.Option

/**
 * One row of a multi-group question: the option's label and its choices. Picking a choice records
 * [option id, choice id] in the fragment's selectedPairs in place of the option's earlier pick, and
 * Next is enabled once every option has a pick.
 */
fun ItemContent(
    options: List<Option>,
    fragment: MultiSelectFragment2,
    nextEnabled: MutableState<Any?>,
    kind: Int,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val option = options[index]
    val picked = remember { mutableStateOf(fragment.selectedPairs.firstOrNull { it[0] == option.id }?.get(1)) }
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(option.label ?: "")
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            option.choices?.forEach { choice ->
                FilterChip(
                    selected = picked.value == choice.id,
                    onClick = {
                        fragment.selectedPairs.removeAll { it[0] == option.id }
                        fragment.selectedPairs.add(listOf(option.id, choice.id))
                        picked.value = choice.id
                        nextEnabled.value = fragment.selectedPairs.size == options.size
                    },
                    label = { Text(choice.label) },
                    enabled = !option.isDisabled,
                )
            }
        }
    }
}
