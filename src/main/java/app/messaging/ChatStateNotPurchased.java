package app.messaging;

/** The chat state of a user whose pass is not purchased (set by app.obvolio.CheckPassPurchaseJob). */
public final class ChatStateNotPurchased extends ChatState {
    public static final ChatStateNotPurchased INSTANCE = new ChatStateNotPurchased();
}
