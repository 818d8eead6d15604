/*
 * Holds an immutable banner message with three text fields and an optional nested call-to-action,
 * and converts it to and from the protobuf lite wire format. Callers read through the public
 * getters, build through the static newBuilder methods, and parse through the static parseFrom and
 * parseDelimitedFrom overloads, each of which hands DEFAULT_INSTANCE to GeneratedMessageLite as
 * the template. The runtime reaches back into the class through dynamicMethod to get instances,
 * builders, the field table and the parser. Text fields are never null and default to the empty
 * string, while cta_ stays null until set, so hasCta is the only way to tell an absent
 * call-to-action from an empty one.
 */
package vitals;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import streaks.BannerV1Builder;

import vitals.commons.cta.StreaksCta$CTAV1;

public final class Streaks$BannerV1 extends
        com.google.protobuf.GeneratedMessageLite<
                Streaks$BannerV1,
                BannerV1Builder>
        implements
        com.google.protobuf.MessageLiteOrBuilder {
    /**
     * <code>string title = 1;</code>
     */
    public static final int TITLE_FIELD_NUMBER = 1;
    /**
     * <code>string icon = 2;</code>
     */
    public static final int ICON_FIELD_NUMBER = 2;
    /**
     * <code>string background_color = 3;</code>
     */
    public static final int BACKGROUND_COLOR_FIELD_NUMBER = 3;
    /**
     * <code>CTAV1 cta = 4;</code>
     */
    public static final int CTA_FIELD_NUMBER = 4;
    /**
     * Shared empty message that every parse and builder call starts from; created once in the
     * static block and returned by both default-instance accessors.
     */
    private static final Streaks$BannerV1 DEFAULT_INSTANCE;
    /**
     * Built lazily by the GET_PARSER branch of dynamicMethod; volatile so a parser written under
     * the class lock is seen fully built by threads that read it without taking the lock.
     */
    private static volatile Parser<Streaks$BannerV1> PARSER;

    static {
        DEFAULT_INSTANCE = new Streaks$BannerV1();
        // Registering lets GeneratedMessageLite find the default instance from the class object
        // alone; it runs once, when the class is first initialized.
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(Streaks$BannerV1.class, DEFAULT_INSTANCE);
    }

    /**
     * Null means the call-to-action was never set; getCta hides this by returning the CTAV1
     * default instance, and hasCta reports it.
     */
    private StreaksCta$CTAV1 cta_;
    /**
     * The empty-string initializers are also the field defaults: the default instance is built
     * with them, and the clear methods read them back from it.
     */
    private String title_ = "";
    private String icon_ = "";
    private String backgroundColor_ = "";

    /**
     * Private; within this class it is called only from the static block and the
     * NEW_MUTABLE_INSTANCE branch of dynamicMethod.
     */
    private Streaks$BannerV1() {
    }

    private void clearBackgroundColor() {

        // Restores the empty string by reading it from the default instance rather than writing a
        // literal, so the value always matches the field initializer.
        backgroundColor_ = getDefaultInstance().getBackgroundColor();
    }

    private void clearCta() {
        // Resetting to null rather than to the CTAV1 default instance makes hasCta return false
        // again.
        cta_ = null;
    }

    private void clearIcon() {

        icon_ = getDefaultInstance().getIcon();
    }

    private void clearTitle() {

        title_ = getDefaultInstance().getTitle();
    }

    /**
     * @return the default instance of {@code Streaks$BannerV1}
     */
    public static Streaks$BannerV1 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * @return the default instance of {@code Streaks$BannerV1}
     */
    public static Streaks$BannerV1 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Folds value into the current call-to-action. When there is none yet, or it is the shared
     * CTAV1 default instance, value is stored as it is; otherwise a builder seeded with the
     * current cta_ takes value's fields on top. Under proto3 merge rules a string field holding
     * "A" merged with a value whose same field is empty keeps "A", while a non-empty value field
     * wins.
     */
    private void mergeCta(StreaksCta$CTAV1 value) {
        // getClass throws NullPointerException for a null value before any state changes.
        value.getClass();
        if (cta_ != null && cta_ != StreaksCta$CTAV1.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = StreaksCta$CTAV1.newBuilder(cta_);
            builder.mergeFrom(value);
            // buildPartial returns the merged message without the initialization check that build
            // would add.
            cta_ = (StreaksCta$CTAV1) builder.buildPartial();
        } else {
            cta_ = value;
        }
    }

    /**
     * @return a builder for a {@code Streaks$BannerV1}
     */
    public static BannerV1Builder newBuilder() {
        // The returned builder starts from the default instance, so every field begins empty.
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Streaks$BannerV1 parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry
    ) throws IOException {
        // Reads a varint length prefix and then exactly that many bytes, so several messages can
        // be read one after another from one stream; the registry resolves extension fields met
        // while parsing.
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Streaks$BannerV1 parseFrom(
            ByteBuffer data
    ) throws com.google.protobuf.InvalidProtocolBufferException {
        // Parses the buffer's remaining bytes; malformed input throws
        // InvalidProtocolBufferException rather than returning a partial message.
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Streaks$BannerV1 parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry
    ) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Streaks$BannerV1 parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry
    ) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Streaks$BannerV1 parseFrom(
            InputStream input
    ) throws IOException {
        // Consumes the stream to its end as a single message; concatenated messages need
        // parseDelimitedFrom instead.
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Streaks$BannerV1 parseFrom(
            com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry
    ) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<Streaks$BannerV1> parser() {
        // Returns the parser that GET_PARSER caches in PARSER.
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setBackgroundColor(
            String value
    ) {
        // Null is rejected with NullPointerException; the empty string is allowed and is the same
        // value clearBackgroundColor restores.
        value.getClass();

        backgroundColor_ = value;
    }

    private void setBackgroundColorBytes(
            ByteString value
    ) {
        // Bytes that are not valid UTF-8 are rejected with IllegalArgumentException before the
        // field is touched.
        checkByteStringIsUtf8(value);
        backgroundColor_ = value.toStringUtf8();

    }

    private void setCta(
            StreaksCta$CTAV1 value
    ) {
        value.getClass();
        // Stores value as it is, replacing any earlier call-to-action wholesale instead of merging
        // field by field as mergeCta does.
        cta_ = value;
    }

    private void setIcon(
            String value
    ) {
        value.getClass();

        icon_ = value;
    }

    private void setIconBytes(
            ByteString value
    ) {
        checkByteStringIsUtf8(value);
        icon_ = value.toStringUtf8();

    }

    private void setTitle(
            String value
    ) {
        value.getClass();

        title_ = value;
    }

    private void setTitleBytes(
            ByteString value
    ) {
        checkByteStringIsUtf8(value);
        title_ = value.toStringUtf8();

    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0,
            Object arg1
    ) {
        // Single entry point the protobuf lite runtime calls for type-specific work; each case
        // returns a different kind of object, so the caller casts according to the constant it
        // passed.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // Fresh instance with empty fields, which parsing and builders then fill.
                return new Streaks$BannerV1();
            }
            case NEW_BUILDER: {
                // The builder is handed the default instance as its starting message.
                return new BannerV1Builder(defaultInstance());
            }
            case BUILD_MESSAGE_INFO: {
                // The runtime locates the fields by these names, in the order the info string
                // lists them, so renaming a field without updating this array breaks
                // serialization.
                Object[] objects = new Object[]{
                        "title_",
                        "icon_",
                        "backgroundColor_",
                        "cta_",
                };
                String info =
                        "\0\004\0\0\001\004\004\0\0\0\001Ȉ\002Ȉ\003Ȉ\004\t";
                // The resulting table drives parsing and serializing for this type.
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<Streaks$BannerV1> parser = PARSER;
                if (parser == null) {
                    // Double-checked locking: the second read under the class lock keeps two
                    // threads from each creating and publishing a parser.
                    synchronized (Streaks$BannerV1.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser =
                                            new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Always reports 1, meaning initialized, so no field check can make build or parse
                // fail.
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                // Nothing is stored, because the answer above is fixed.
                return null;
            }
        }
        // Reached only for a MethodToInvoke constant with no case above.
        throw new UnsupportedOperationException();
    }

    /**
     * <code>string background_color = 3;</code>
     *
     * @return The backgroundColor.
     */
    public String getBackgroundColor() {
        return backgroundColor_;
    }

    /**
     * <code>string background_color = 3;</code>
     *
     * @return The bytes for backgroundColor.
     */
    public ByteString
    getBackgroundColorBytes() {
        // Encodes the String to UTF-8 anew on every call; no byte form is cached.
        return ByteString.copyFromUtf8(backgroundColor_);
    }

    /**
     * <code>CTAV1 cta = 4;</code>
     *
     * @return The cta.
     */
    public StreaksCta$CTAV1 getCta() {
        // Never returns null: an unset cta reads as the shared empty CTAV1, so only hasCta can
        // tell unset from empty.
        return cta_ == null ? StreaksCta$CTAV1.getDefaultInstance() : cta_;
    }

    /**
     * <code>string icon = 2;</code>
     *
     * @return The icon.
     */
    public String getIcon() {
        return icon_;
    }

    /**
     * <code>string icon = 2;</code>
     *
     * @return The bytes for icon.
     */
    public ByteString
    getIconBytes() {
        return ByteString.copyFromUtf8(icon_);
    }

    /**
     * <code>string title = 1;</code>
     *
     * @return The title.
     */
    public String getTitle() {
        return title_;
    }

    /**
     * <code>string title = 1;</code>
     *
     * @return The bytes for title.
     */
    public ByteString
    getTitleBytes() {
        return ByteString.copyFromUtf8(title_);
    }

    /**
     * <code>CTAV1 cta = 4;</code>
     *
     * @return Whether the cta field is set.
     */
    public boolean hasCta() {
        // True after setCta, mergeCta or parsing a cta field, even one whose own fields are all
        // empty; false after clearCta.
        return cta_ != null;
    }

    /**
     * @param prototype the message whose fields the builder starts from
     * @return a builder for a {@code Streaks$BannerV1}
     */
    public static BannerV1Builder newBuilder(
            Streaks$BannerV1 prototype
    ) {
        // The builder starts from the prototype's field values instead of the empty default.
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Streaks$BannerV1 parseDelimitedFrom(
            InputStream input
    ) throws IOException {
        // Delimited read with no extension registry; same length-prefix framing as the registry
        // overload.
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Streaks$BannerV1 parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry
    ) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Streaks$BannerV1 parseFrom(
            ByteString data
    ) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Streaks$BannerV1 parseFrom(
            byte[] data
    ) throws com.google.protobuf.InvalidProtocolBufferException {
        // Parses the whole array as one message with no extension registry.
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Streaks$BannerV1 parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry
    ) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Streaks$BannerV1 parseFrom(
            com.google.protobuf.CodedInputStream input
    ) throws IOException {
        // Parses one message from the coded stream's current position.
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
}
