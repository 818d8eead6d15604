package app.messaging;

/**
 * Field-free ChatState variant, with a shared object held in INSTANCE.
 */
public final class ChatStateClosed extends ChatState {
    public static final ChatStateClosed INSTANCE = new ChatStateClosed();
}
