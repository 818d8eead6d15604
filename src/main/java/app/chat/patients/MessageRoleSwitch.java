/*
 * Fills the table at class load: USER maps to 1, AI to 2, and any other role stays 0.
 */
package app.chat.patients;

import com.zalnerix.conversation.data.local.db.entities.models.MessageRole;

public abstract class MessageRoleSwitch {
    public static final int[] $SwitchMap$com$eka$conversation$data$local$db$entities$models$MessageRole;

    // Maps MessageRole ordinals to switch case indices.
    static {
        int[] mapping = new int[MessageRole.values().length];
        // NoSuchFieldError is swallowed, leaving that entry 0 and the table still usable.
        try {
            mapping[MessageRole.USER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MessageRole.AI.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$eka$conversation$data$local$db$entities$models$MessageRole = mapping;
    }
}
