/*
 * A chat state that holds one boolean. Equality and hashing use only that flag, so two instances
 * with the same value are interchangeable in comparisons and hash-based collections.
 */
package app.messaging;

import app.ads.CommonUtils;

public final class ChatEnabledState extends ChatState {
    public final boolean enabled;

    public ChatEnabledState(boolean enabled) {
        super();
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Other ChatState subclasses never equal this one, because the instanceof check fails for
        // them.
        if (!(object instanceof ChatEnabledState)) {
            return false;
        }
        object = (ChatEnabledState)object;
        return this.enabled == ((ChatEnabledState)object).enabled;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.enabled);
    }

    @Override
    public final String toString() {
        // The output starts with the name ChatState rather than the class name. The flag and ')'
        // are handed to CommonUtils.appendBooleanChar to finish the string.
        StringBuilder stringBuilder = new StringBuilder("ChatState(enabled=");
        return CommonUtils.appendBooleanChar(stringBuilder, this.enabled, ')');
    }
}
