/*
 * Puts four small composable bodies behind one Function2, chosen by the index given at
 * construction, and the CachedLambdas classes wrap these shared instances. Each call receives the
 * composer and the change flags. It either skips or draws one part from ChatComposablesPartsKt,
 * passing 0 as that part's change flags.
 */
package app.chat.patients;

import kotlin.Unit;

public final class ChatComposables implements kotlin.jvm.functions.Function2 {
    /**
     * Indices 0 to 3 pick the switch case in invoke; any other value falls to the default branch,
     * the chevron icon.
     */
    public static final ChatComposables BACK_BUTTON = new ChatComposables(0);
    public static final ChatComposables NEW_CHAT_TITLE = new ChatComposables(1);
    public static final ChatComposables SEND_BUTTON = new ChatComposables(2);
    public static final ChatComposables CHEVRON_ICON = new ChatComposables(3);

    public ChatComposables(int id) {
        this.index = id;
    }

    public final int index;

    @Override
    public final Object invoke(Object composerValue, Object changed) {
        // Compose passes the change flags boxed as a Number, so they are unboxed before masking.
        int $changed = ((Number) changed).intValue();
        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
        switch(this.index) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
                // Skips only when the masked flags equal 2 and the composer reports it is
                // skipping; skipToGroupEnd then keeps the earlier output and nothing new is drawn.
                // Otherwise the part is emitted.
                if ((0b1011 & $changed) == 2) {
                    androidx.compose.runtime.ComposerImpl skippingComposer = (androidx.compose.runtime.ComposerImpl) composer;
                    if (skippingComposer.getSkipping()) {
                        skippingComposer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }

                ChatComposablesPartsKt.ChatBackArrow(composer, 0);
                return Unit.INSTANCE;
            case 1:
                composer = (androidx.compose.runtime.Composer) composerValue;
                if ((0b1011 & $changed) == 2) {
                    androidx.compose.runtime.ComposerImpl skippingComposer = (androidx.compose.runtime.ComposerImpl) composer;
                    if (skippingComposer.getSkipping()) {
                        skippingComposer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                ChatComposablesPartsKt.ChatNewChatTitle(composer, 0);
                return Unit.INSTANCE;
            case 2:
                composer = (androidx.compose.runtime.Composer) composerValue;
                // Same skip rule as the other cases, written as one condition.
                if ((0b1011 & $changed) == 2 && ((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                    ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
                    return Unit.INSTANCE;
                } else {
                    ChatComposablesPartsKt.ChatSendIcon(composer, 0);
                    return Unit.INSTANCE;
                }
            // Index 3, and any index not listed above, lands here.
            default:
                composer = (androidx.compose.runtime.Composer) composerValue;
                if ((0b1011 & $changed) == 2) {
                    androidx.compose.runtime.ComposerImpl skippingComposer = (androidx.compose.runtime.ComposerImpl) composer;
                    if (skippingComposer.getSkipping()) {
                        skippingComposer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                ChatComposablesPartsKt.ChatChevronIcon(composer, 0);
                return Unit.INSTANCE;
        }
    }
}
