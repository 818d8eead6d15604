package app.messaging;

/**
 * Stateless ChatState variant, exposed through the static INSTANCE field.
 */
public final class ChatStateBusy extends ChatState {
    public static final ChatStateBusy INSTANCE = new ChatStateBusy();
}
