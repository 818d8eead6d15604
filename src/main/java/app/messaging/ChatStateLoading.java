package app.messaging;

/** The chat state while the user's tokens are synced before the chat opens (set by app.obvolio.HandleAuthStateJob). */
public final class ChatStateLoading extends ChatState {
    public static final ChatStateLoading INSTANCE = new ChatStateLoading();
}
