package placeholder

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.AppColors

/** A grey block that stands where content is still loading. */
@Composable
fun Placeholder(modifier: Modifier = Modifier) {
    Box(modifier.fillMaxWidth().height(48.dp).background(AppColors.borderLight, RoundedCornerShape(8.dp)))
}

/** [content] laid over a grey block while it loads. */
@Composable
fun LoadingPlaceholder(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    Box(modifier.fillMaxWidth().background(AppColors.borderLight, RoundedCornerShape(8.dp)).padding(16.dp)) { content() }
}
