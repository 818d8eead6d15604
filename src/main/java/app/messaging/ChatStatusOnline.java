package app.messaging;

/**
 * Field-free ChatStatusBase variant; INSTANCE holds its shared object.
 */
public final class ChatStatusOnline
extends ChatStatusBase {
    public static final ChatStatusOnline INSTANCE = new ChatStatusOnline();
}
