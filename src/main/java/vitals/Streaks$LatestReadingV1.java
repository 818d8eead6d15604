/*
 * Holds an immutable reading message of seven text fields and converts it to and from the protobuf
 * lite wire format. Every field is a plain proto3 string with no presence bit, so a field that was
 * never set and one set to the empty string read back the same, and neither is written to the
 * wire. Callers read through the getters, build through newBuilder, and parse through the static
 * overloads that pass DEFAULT_INSTANCE to GeneratedMessageLite. The runtime in turn calls
 * dynamicMethod for new instances, builders, the field table and the parser.
 */
package vitals;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import streaks.LatestReadingV1Builder;

public final class Streaks$LatestReadingV1 extends GeneratedMessageLite<Streaks$LatestReadingV1, LatestReadingV1Builder> implements MessageLiteOrBuilder {
    /**
     * <code>string source_icon_url = 7;</code>
     */
    public static final int SOURCE_ICON_URL_FIELD_NUMBER = 7;
    /**
     * <code>string state_display = 4;</code>
     */
    public static final int STATE_DISPLAY_FIELD_NUMBER = 4;
    /**
     * <code>string source_display = 6;</code>
     */
    public static final int SOURCE_DISPLAY_FIELD_NUMBER = 6;
    /**
     * <code>string state_color = 5;</code>
     */
    public static final int STATE_COLOR_FIELD_NUMBER = 5;
    /**
     * <code>string unit = 2;</code>
     */
    public static final int UNIT_FIELD_NUMBER = 2;
    /**
     * <code>string time = 3;</code>
     */
    public static final int TIME_FIELD_NUMBER = 3;
    /**
     * <code>string value = 1;</code>
     */
    public static final int VALUE_FIELD_NUMBER = 1;
    /**
     * Empty reading that every parse and builder call uses as its template; created once in the
     * static block.
     */
    private static final Streaks$LatestReadingV1 DEFAULT_INSTANCE;
    /**
     * Created on first GET_PARSER request; volatile so the double-checked locking in dynamicMethod
     * publishes a fully built parser.
     */
    private static volatile Parser<Streaks$LatestReadingV1> PARSER;

    static {
        DEFAULT_INSTANCE = new Streaks$LatestReadingV1();
        // Registration lets GeneratedMessageLite look up the default instance from the class
        // object alone.
        GeneratedMessageLite.registerDefaultInstance(Streaks$LatestReadingV1.class, DEFAULT_INSTANCE);
    }

    /**
     * Each field starts as the empty string, which is also the value its clear method reads back
     * from the default instance.
     */
    private String value_ = "";
    private String unit_ = "";
    private String time_ = "";
    private String stateDisplay_ = "";
    private String stateColor_ = "";
    private String sourceDisplay_ = "";
    private String sourceIconUrl_ = "";

    /**
     * Private; within this class it is called only from the static block and the
     * NEW_MUTABLE_INSTANCE branch.
     */
    private Streaks$LatestReadingV1() {
    }

    /**
     * Each of the seven clear methods copies the field's value from the default instance, so all
     * of them reset to the empty string given by the initializers.
     */
    private void clearSourceDisplay() {

        sourceDisplay_ = getDefaultInstance().getSourceDisplay();
    }

    private void clearSourceIconUrl() {

        sourceIconUrl_ = getDefaultInstance().getSourceIconUrl();
    }

    private void clearStateColor() {

        stateColor_ = getDefaultInstance().getStateColor();
    }

    private void clearStateDisplay() {

        stateDisplay_ = getDefaultInstance().getStateDisplay();
    }

    private void clearTime() {

        time_ = getDefaultInstance().getTime();
    }

    private void clearUnit() {

        unit_ = getDefaultInstance().getUnit();
    }

    private void clearValue() {

        value_ = getDefaultInstance().getValue();
    }

    /**
     * @return the default instance of {@code Streaks$LatestReadingV1}
     */
    public static Streaks$LatestReadingV1 defaultInstance() {
        // Returns the same object as getDefaultInstance.
        return DEFAULT_INSTANCE;
    }

    /**
     * @return the default instance of {@code Streaks$LatestReadingV1}
     */
    public static Streaks$LatestReadingV1 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * @return a builder for a {@code Streaks$LatestReadingV1}
     */
    public static LatestReadingV1Builder newBuilder() {
        // The returned builder starts from the default instance, with all seven fields empty.
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Streaks$LatestReadingV1 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        // Reads a varint length prefix and then that many bytes, leaving the stream positioned at
        // the next message.
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Streaks$LatestReadingV1 parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        // Parses the buffer's remaining bytes; malformed data throws
        // InvalidProtocolBufferException.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Streaks$LatestReadingV1 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Streaks$LatestReadingV1 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Parses the whole array as one message, resolving extensions through the given registry.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Streaks$LatestReadingV1 parseFrom(InputStream input) throws IOException {
        // Reads the stream to its end as one message.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Streaks$LatestReadingV1 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        // Parses one message from the coded stream's current position, using any limits already
        // set on that stream.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<Streaks$LatestReadingV1> parser() {
        // Returns the parser that GET_PARSER caches in PARSER.
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setSourceDisplay(String value) {
        // getClass throws NullPointerException for null, so the field can never hold null.
        value.getClass();

        sourceDisplay_ = value;
    }

    private void setSourceDisplayBytes(ByteString value) {
        // Invalid UTF-8 throws IllegalArgumentException and leaves the field unchanged.
        checkByteStringIsUtf8(value);
        sourceDisplay_ = value.toStringUtf8();

    }

    private void setSourceIconUrl(String value) {
        value.getClass();

        sourceIconUrl_ = value;
    }

    private void setSourceIconUrlBytes(ByteString value) {
        // The bytes are decoded to a String once here; getSourceIconUrlBytes encodes them again on
        // each call.
        checkByteStringIsUtf8(value);
        sourceIconUrl_ = value.toStringUtf8();

    }

    private void setStateColor(String value) {
        // Stored as any text; no colour format is checked.
        value.getClass();

        stateColor_ = value;
    }

    private void setStateColorBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        stateColor_ = value.toStringUtf8();

    }

    private void setStateDisplay(String value) {
        value.getClass();

        stateDisplay_ = value;
    }

    private void setStateDisplayBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        stateDisplay_ = value.toStringUtf8();

    }

    private void setTime(String value) {
        // Stored as text; no time format is checked.
        value.getClass();

        time_ = value;
    }

    private void setTimeBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        time_ = value.toStringUtf8();

    }

    private void setUnit(String value) {
        // Stored as text; no unit is checked against a list.
        value.getClass();

        unit_ = value;
    }

    private void setUnitBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        unit_ = value.toStringUtf8();

    }

    private void setValue(String value) {
        // Stores the reading as text; nothing here checks that it is numeric.
        value.getClass();

        value_ = value;
    }

    private void setValueBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        value_ = value.toStringUtf8();

    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // Single entry point the protobuf lite runtime calls for type-specific work; the caller
        // casts the result according to the constant it passed.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Streaks$LatestReadingV1();
            }
            case NEW_BUILDER: {
                // The builder is handed the default instance as its starting message.
                return new LatestReadingV1Builder(defaultInstance());
            }
            case BUILD_MESSAGE_INFO: {
                // Field names the runtime looks up by reflection, in the order the info string
                // lists them; renaming a field without updating this array breaks serialization.
                Object[] objects = new Object[]{"value_", "unit_", "time_", "stateDisplay_", "stateColor_", "sourceDisplay_", "sourceIconUrl_",};
                // Encoded field table read by newMessageInfo; it must stay in step with the
                // objects array above.
                String info = "\0\007\0\0\001\007\007\0\0\0\001Ȉ\002Ȉ\003Ȉ\004Ȉ\005Ȉ\006Ȉ\007Ȉ";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<Streaks$LatestReadingV1> parser = PARSER;
                if (parser == null) {
                    // Second read under the class lock stops two threads that both saw null from
                    // each publishing a parser.
                    synchronized (Streaks$LatestReadingV1.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
                return null;
            }
        }
        // Reached only for a MethodToInvoke constant with no case above.
        throw new UnsupportedOperationException();
    }

    /**
     * <code>string source_display = 6;</code>
     *
     * @return The sourceDisplay.
     */
    public String getSourceDisplay() {
        // Returns the stored reference, never null because the initializer sets the empty string
        // and every setter rejects null.
        return sourceDisplay_;
    }

    /**
     * <code>string source_display = 6;</code>
     *
     * @return The bytes for sourceDisplay.
     */
    public ByteString getSourceDisplayBytes() {
        // Encodes to UTF-8 on each call; no byte form is cached.
        return ByteString.copyFromUtf8(sourceDisplay_);
    }

    /**
     * <code>string source_icon_url = 7;</code>
     *
     * @return The sourceIconUrl.
     */
    public String getSourceIconUrl() {
        return sourceIconUrl_;
    }

    /**
     * <code>string source_icon_url = 7;</code>
     *
     * @return The bytes for sourceIconUrl.
     */
    public ByteString getSourceIconUrlBytes() {
        return ByteString.copyFromUtf8(sourceIconUrl_);
    }

    /**
     * <code>string state_color = 5;</code>
     *
     * @return The stateColor.
     */
    public String getStateColor() {
        return stateColor_;
    }

    /**
     * <code>string state_color = 5;</code>
     *
     * @return The bytes for stateColor.
     */
    public ByteString getStateColorBytes() {
        return ByteString.copyFromUtf8(stateColor_);
    }

    /**
     * <code>string state_display = 4;</code>
     *
     * @return The stateDisplay.
     */
    public String getStateDisplay() {
        // Returns the empty string both when the field was never set and when it was set to empty.
        return stateDisplay_;
    }

    /**
     * <code>string state_display = 4;</code>
     *
     * @return The bytes for stateDisplay.
     */
    public ByteString getStateDisplayBytes() {
        return ByteString.copyFromUtf8(stateDisplay_);
    }

    /**
     * <code>string time = 3;</code>
     *
     * @return The time.
     */
    public String getTime() {
        // Returns the time text exactly as stored; callers that need a date must parse it
        // themselves.
        return time_;
    }

    /**
     * <code>string time = 3;</code>
     *
     * @return The bytes for time.
     */
    public ByteString getTimeBytes() {
        return ByteString.copyFromUtf8(time_);
    }

    /**
     * <code>string unit = 2;</code>
     *
     * @return The unit.
     */
    public String getUnit() {
        return unit_;
    }

    /**
     * <code>string unit = 2;</code>
     *
     * @return The bytes for unit.
     */
    public ByteString getUnitBytes() {
        return ByteString.copyFromUtf8(unit_);
    }

    /**
     * <code>string value = 1;</code>
     *
     * @return The value.
     */
    public String getValue() {
        // Returns the reading exactly as stored text; callers that need a number must parse it
        // themselves.
        return value_;
    }

    /**
     * <code>string value = 1;</code>
     *
     * @return The bytes for value.
     */
    public ByteString getValueBytes() {
        return ByteString.copyFromUtf8(value_);
    }

    /**
     * @param prototype the message whose fields the builder starts from
     * @return a builder for a {@code Streaks$LatestReadingV1}
     */
    public static LatestReadingV1Builder newBuilder(Streaks$LatestReadingV1 prototype) {
        // The builder starts from the prototype's field values instead of the empty default.
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Streaks$LatestReadingV1 parseDelimitedFrom(InputStream input) throws IOException {
        // Delimited read with no extension registry; same length-prefix framing as the registry
        // overload.
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Streaks$LatestReadingV1 parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Streaks$LatestReadingV1 parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Streaks$LatestReadingV1 parseFrom(byte[] data) throws InvalidProtocolBufferException {
        // Parses the whole array as one message with no extension registry.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Streaks$LatestReadingV1 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Streaks$LatestReadingV1 parseFrom(CodedInputStream input) throws IOException {
        // Parses one message from the coded stream's current position.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
}
