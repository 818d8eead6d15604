/*
 * Renders the expandable body of a bottom sheet from the shared sheet state, and kind picks the
 * layout. Kind 0 shows a date heading and a checked row for each pointer string. Any other kind
 * lists the response's terms. Content is an extension on AnimatedVisibilityScope, so it can only
 * be called where such a receiver is in scope, as inside the AnimatedVisibility block of
 * ZallaTroSheetContent.
 */
package app.zallatro

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import theme.AppColors
import app.typography.TextStyles as AppTypography
import app.ui.common.TermText
import app.ui.location.ZallaTroSheetState
import com.cysalix.eka.R

/**
 * Any kind other than 0, negatives included, selects the terms layout.
 */
class ZallaTroSheetBody(
    private val sheetState: ZallaTroSheetState,
    private val kind: Int
) {
    @Composable
    fun AnimatedVisibilityScope.Content() {
        // The response is read on each composition. When it is null, neither branch shows its
        // list, but the kind-0 heading still appears.
        val data = sheetState.zallaTroBottomSheetResp
        when (kind) {
            0 -> {
                Column(
                    modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = stringResource(R.string.set_date),
                        modifier = Modifier
                            .padding(top = 16.dp),
                        color = AppColors.sectionLabel,
                        style = AppTypography.label14Bold,
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    // A null response, null nested data or null pointer list renders nothing here,
                    // and an empty list renders no rows. Each row passes its index and the whole
                    // list to intervalRow.
                    data?.data?.pointers?.let { pointers ->
                        pointers.forEachIndexed { i, string ->
                            Row(
                                modifier = Modifier
                                    .intervalRow(mode = i, intervals = pointers),
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.Top
                            ) {
                                Image(
                                    painter = painterResource(id = R.drawable.check_icon),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .size(24.dp)
                                )
                                Spacer(modifier = Modifier.width(9.dp))
                                Text(
                                    text = string,
                                    color = AppColors.pointerText,
                                    style = AppTypography.label14Bold
                                )
                            }
                            // A 16 dp gap follows every row, the last included. So three pointers
                            // give three gaps, after the 16 dp gap under the heading.
                            Spacer(modifier = Modifier.height(16.dp))
                        }
                    }
                }
            }

            else -> {
                // The outer column adds a 16 dp top gap before the terms. Unlike the kind-0
                // column, the inner one fills the width without wrapping its height.
                Column {
                    Spacer(modifier = Modifier.height(16.dp))
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Terms are shown one TermText per entry, in list order. A null response
                        // or null terms list leaves only the gap.
                        data?.terms?.forEach { it ->
                            TermText(it)
                        }
                    }
                }
            }
        }
    }
}
