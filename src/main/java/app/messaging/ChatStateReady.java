package app.messaging;

/**
 * Stateless ChatState variant, reachable through the INSTANCE constant.
 */
public final class ChatStateReady extends ChatState {
    public static final ChatStateReady INSTANCE = new ChatStateReady();
}
