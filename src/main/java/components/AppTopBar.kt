package components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.cysalix.eka.R

/**
 * The screens' top bar with drawable icons, drawn by app.ui.compose.AppTopBar. The screens name
 * the same slots in several ways: the start icon is navigationIcon or startIcon (a back arrow when
 * only onBackClick is given), its click onNavigationClick, onStartIconClick or onBackClick; the end
 * icon is endIcon or trailingIcon, its click onEndIconClick, onTrailingIconClick or onActionClick,
 * followed by onDismiss. imageUrl is an avatar shown after the start icon.
 */
@Composable
fun AppTopBar(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String? = null,
    navigationIcon: Int? = null,
    onNavigationClick: (() -> Unit)? = null,
    startIcon: Int? = null,
    onStartIconClick: (() -> Unit)? = null,
    onBackClick: (() -> Unit)? = null,
    imageUrl: String? = null,
    endIcon: Int? = null,
    onEndIconClick: (() -> Unit)? = null,
    trailingIcon: Int? = null,
    onTrailingIconClick: (() -> Unit)? = null,
    onActionClick: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {}
) {
    val startClick = onNavigationClick ?: onStartIconClick ?: onBackClick
    val start = navigationIcon ?: startIcon ?: if (onBackClick != null) R.drawable.ic_back_arrow else null
    val end = endIcon ?: trailingIcon
    val endClick = onEndIconClick ?: onTrailingIconClick ?: onActionClick
    app.ui.compose.AppTopBar(
        modifier = modifier,
        title = title,
        subtitle = subtitle,
        navigationIcon = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                if (start != null) {
                    IconButton(onClick = { startClick?.invoke() }) {
                        Icon(painterResource(start), contentDescription = null)
                    }
                }
                if (imageUrl != null) {
                    AsyncImage(model = imageUrl, contentDescription = null, modifier = Modifier.size(32.dp).clip(CircleShape))
                }
            }
        },
        actions = {
            actions()
            if (end != null) {
                IconButton(onClick = { endClick?.invoke(); onDismiss?.invoke() }) {
                    Icon(painterResource(end), contentDescription = null)
                }
            }
        }
    )
}
