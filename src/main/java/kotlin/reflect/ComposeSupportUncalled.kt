// Parts that R8 merged into ComposeSupport and that nothing in the app calls, moved here unchanged; out of the build (README).
package kotlin.reflect

import chatmessage.MessageEntityHolder
import chat.session.SessionMessagesState
import chatui.MessageBubble
import chatui.UserMessageItem
import app.ui.search.ChatViewModel
import com.zalnerix.conversation.data.local.db.entities.models.MessageRole
import emptychat.EmptyChatState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.foundation.layout.fillMaxSize

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import app.theme.ColorPalette
import typography.AppTypography as TextStyles
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Scaffold
import androidx.compose.ui.semantics.Role
import app.radio.model.RadioModel

class ComposeSupportUncalled {

    companion object {

        @Composable
        @JvmStatic
        fun TabsRow(
            tabs: List<Any?>,
            onTabBarVisibilityChanged: () -> Unit
        ) {
            Scaffold(
                topBar = { TabsTopBar(onTabBarVisibilityChanged) }
            ) { padding ->
                TabsContent(tabs, padding)
            }
        }

        @Composable
        @JvmStatic
        fun ClickListRow(
            modifier: Modifier = Modifier,
            options: List<RadioModel>,
            selectedItem: ((RadioModel) -> Unit)?
        ) {
            val interactionSource = remember { MutableInteractionSource() }
            // Seeded once from the first option with isSelected. It is not keyed on options, so
            // later changes to options or to their flags do not reset it. Rows match it with ==.
            var selectedOption by remember {
                mutableStateOf(options.firstOrNull { it.isSelected })
            }
            Column(
                modifier = modifier.selectableGroup(),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                options.forEach { item ->
                    val isSelected = item == selectedOption
                    val borderColor by animateColorAsState(
                        targetValue = if (isSelected) ColorPalette.selectedBorder else ColorPalette.outline,
                        animationSpec = tween(durationMillis = 300),
                        label = ""
                    )
                    // item.enabled only affects the radio's colors. The row's selectable has no
                    // enabled flag, so clicking an item that is not enabled still selects it and
                    // calls selectedItem.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(16.dp))
                            .background(ColorPalette.surfaceContainer)
                            .border(
                                width = 1.dp,
                                color = borderColor,
                                shape = RoundedCornerShape(16.dp)
                            )
                            .selectable(
                                selected = isSelected,
                                interactionSource = interactionSource,
                                indication = null,
                                role = Role.RadioButton,
                                onClick = {
                                    selectedOption = item
                                    selectedItem?.invoke(item)
                                }
                            )
                            .padding(16.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // onClick is null, so the whole row takes the click and the radio only
                        // shows state.
                        RadioButton(
                            selected = isSelected,
                            onClick = null,
                            enabled = item.enabled,
                            colors = RadioButtonDefaults.colors(
                                selectedColor = ColorPalette.radio,
                                unselectedColor = ColorPalette.radio,
                                disabledColor = ColorPalette.radioDisabled
                            )
                        )
                        Text(
                            text = item.tag ?: "",
                            modifier = Modifier
                                .padding(horizontal = 16.dp)
                                .weight(1f),
                            color = if (isSelected) ColorPalette.primary else ColorPalette.textSecondary,
                            style = TextStyles.option
                        )
                        val imageUrl = item.imageUrl
                        if (imageUrl != null) {
                            AsyncImage(
                                model = imageUrl,
                                contentDescription = "",
                                modifier = Modifier.size(100.dp, 80.dp)
                            )
                        }
                    }
                }
            }
        }

        @Composable
        @JvmStatic
        fun ChatMessageItem(
            message: MessageEntityHolder,
            viewModel: ChatViewModel,
            sessionMessages: SessionMessagesState
        ) {
            val context = LocalContext.current
            val entity = message.entity
            // Only USER and AI roles render; every other role produces no UI.
            when (entity.role) {
                MessageRole.USER -> {
                    UserMessageItem(message, {})
                }

                MessageRole.AI -> {
                    val taTesting = entity.messageText.toString()
                    // Only the first of consecutive AI messages shows its source.
                    val showSrcText = if (entity.role == MessageRole.AI) {
                        // Message ids must run consecutively from 0 within sessionMessages. For a
                        // nonzero msgId, first() needs a message with msgId - 1 and throws
                        // NoSuchElementException when none exists. Id 0 always shows its source.
                        if (entity.msgId != 0) {
                            sessionMessages.messages
                                .filter { it.entity.msgId == entity.msgId - 1 }
                                .first().entity.role != MessageRole.AI
                        } else {
                            true
                        }
                    } else {
                        false
                    }
                    MessageBubble(taTesting, showSrcText, {})
                }

                else -> {}
            }
        }

        @Composable
        @JvmStatic
        fun SessionMessagesPanel(
            viewModel: ChatViewModel,
            onNavigate: (String) -> Unit,
            sessionId: String?,
            onStartChat: (String) -> Unit
        ) {
            val state by viewModel.inputState.collectAsState()
            val listState = rememberLazyListState()
            // With reverseLayout, messages[0] is drawn at the bottom. Scrolling to index 0 after
            // each state change keeps that item in view.
            LaunchedEffect(state) {
                listState.animateScrollToItem(0)
            }
            // Keyed on Unit, so loadSession runs once each time this enters composition. A
            // different sessionId passed while it stays composed does not reload.
            LaunchedEffect(Unit) {
                viewModel.loadSession(sessionId)
            }
            Column(
                modifier = Modifier.fillMaxSize()
            ) {
                if (state.messages.isNotEmpty()) {
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(start = 16.dp, end = 8.dp, bottom = 16.dp),
                        state = listState,
                        reverseLayout = true,
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        items(state.messages) { message ->
                            ChatMessageItem(
                                message = message,
                                viewModel = viewModel,
                                sessionMessages = state
                            )
                        }
                    }
                } else {
                    EmptyChatState(Modifier, onStartChat)
                }
            }
        }
    }
}
