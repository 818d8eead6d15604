package app.messaging;

/**
 * ChatState variant with no state; INSTANCE holds its shared object.
 */
public final class ChatStateIdle extends ChatState {
    public static final ChatStateIdle INSTANCE = new ChatStateIdle();
}
