/*
 * Draws a collapsible sheet section: a header row with a title and an arrow icon, and the animated
 * ZallaTroSheetBody below it. The caller supplies the visibility flag, coroutine scope and
 * bring-into-view requester, so other code holding them shares the expanded state. Clicking the
 * icon flips the flag and launches a delayed scroll that brings the body, which carries the
 * requester, into view. Kind picks the title and column layout and is passed unchanged to the
 * body.
 */
package app.zallatro

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import theme.AppColors
import app.typography.styles.AppTypography
import app.ui.location.ZallaTroSheetState
import com.cysalix.eka.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ZallaTroSheetContent(
    val intoViewRequester: BringIntoViewRequester,
    val isVisible: MutableState<Boolean>,
    val scope: CoroutineScope,
    private val sheetState: ZallaTroSheetState,
    private val kind: Int
) {

    @Composable
    fun Content() {
        val data = sheetState.zallaTroBottomSheetResp
        // Kind 0 takes the title from the response and falls back to an empty string when the
        // response, its data or the title is null. Other kinds use the fixed terms-and-conditions
        // string.
        val name = if (kind == 0) {
            data?.data?.title ?: ""
        } else {
            stringResource(R.string.terms_and_conditions)
        }

        // Only kind 0 wraps its height. The choice between Top and Center arrangement takes effect
        // only when the column has spare height.
        Column(
            modifier = if (kind == 0) {
                Modifier.fillMaxWidth().padding(16.dp).wrapContentHeight()
            } else {
                Modifier.fillMaxWidth().padding(16.dp)
            },
            verticalArrangement = if (kind == 0) Arrangement.Top else Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = name,
                    color = AppColors.titleText,
                    style = AppTypography.sectionTitle,
                )

                // The arrow follows the flag on each recomposition: up while expanded, down while
                // collapsed. Only the icon is clickable, not the title.
                Icon(
                    imageVector = if (isVisible.value) {
                        Icons.Filled.KeyboardArrowUp
                    } else {
                        Icons.Filled.KeyboardArrowDown
                    },
                    contentDescription = "Back",
                    modifier = Modifier
                        .clickable {
                            // The flag flips before the coroutine launches, so the body starts
                            // animating while the scroll effect waits 200 ms. Collapsing also
                            // launches the scroll.
                            isVisible.value = !isVisible.value
                            scope.launch {
                                ScrollToVisibleRetryEffect(intoViewRequester)
                            }
                        },
                    tint = AppColors.iconTint
                )
            }

            // The requester sits on the animated container, so bringIntoView targets the body
            // area, not the header. Entering combines a fade with vertical expansion, while
            // exiting only shrinks, without a fade.
            AnimatedVisibility(
                visible = isVisible.value,
                modifier = Modifier.bringIntoViewRequester(intoViewRequester),
                enter = fadeIn() + expandVertically(),
                exit = shrinkVertically()
            ) {
                // A new ZallaTroSheetBody is built each time this block recomposes. Inside apply,
                // Content gets its AnimatedVisibilityScope receiver from the enclosing
                // AnimatedVisibility lambda.
                ZallaTroSheetBody(
                    sheetState = sheetState,
                    kind = kind
                ).apply {
                    Content()
                }
            }
        }
    }
}
