/*
 * Holds an immutable card-header message with an icon string, a display string, an optional nested
 * add call-to-action and an enum card state, and converts it to and from the protobuf lite wire
 * format. The enum is kept as its raw int, so a number this build's CardState does not define is
 * still stored, while getCardState reports it as UNRECOGNIZED. addCta_ stays null until set;
 * hasAddCta exposes that and getAddCta hides it behind the CTAV1 default instance. Parsing and
 * building go through the static overloads and newBuilder, which pass DEFAULT_INSTANCE to
 * GeneratedMessageLite, and the runtime calls back through dynamicMethod.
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

import streaks.CardState;
import streaks.StreakCardMetaV1Builder;

import vitals.commons.cta.StreaksCta$CTAV1;

public final class Streaks$StreakCardMetaV1 extends GeneratedMessageLite<Streaks$StreakCardMetaV1, StreakCardMetaV1Builder> implements MessageLiteOrBuilder {
    /**
     * <code>CTAV1 add_cta = 3;</code>
     */
    public static final int ADD_CTA_FIELD_NUMBER = 3;
    /**
     * <code>CardState card_state = 4;</code>
     */
    public static final int CARD_STATE_FIELD_NUMBER = 4;
    /**
     * <code>string display = 2;</code>
     */
    public static final int DISPLAY_FIELD_NUMBER = 2;
    /**
     * <code>string icon = 1;</code>
     */
    public static final int ICON_FIELD_NUMBER = 1;
    /**
     * Empty header shared as the template for every parse and builder call.
     */
    private static final Streaks$StreakCardMetaV1 DEFAULT_INSTANCE;
    /**
     * Created on first GET_PARSER request; volatile so the double-checked locking publishes a
     * fully built parser.
     */
    private static volatile Parser<Streaks$StreakCardMetaV1> PARSER;

    static {
        DEFAULT_INSTANCE = new Streaks$StreakCardMetaV1();
        // Registration lets GeneratedMessageLite look up the default instance from the class
        // object alone.
        GeneratedMessageLite.registerDefaultInstance(Streaks$StreakCardMetaV1.class, DEFAULT_INSTANCE);
    }

    /**
     * Null means never set; getAddCta substitutes the CTAV1 default instance.
     */
    private StreaksCta$CTAV1 addCta_;
    /**
     * Raw wire number of the card state; 0 until set, and not limited to the numbers CardState
     * defines.
     */
    private int cardState_;
    private String display_ = "";
    private String icon_ = "";

    private Streaks$StreakCardMetaV1() {
    }

    private void clearAddCta() {
        // Resetting to null, not to the default instance, makes hasAddCta return false again.
        addCta_ = null;
    }

    private void clearCardState() {

        // Writes the raw default 0, the same value a new instance starts with.
        cardState_ = 0;
    }

    private void clearDisplay() {

        // Reads the empty string back from the default instance, so it always matches the field
        // initializer.
        display_ = getDefaultInstance().getDisplay();
    }

    private void clearIcon() {

        icon_ = getDefaultInstance().getIcon();
    }

    /**
     * @return the default instance of {@code Streaks$StreakCardMetaV1}
     */
    public static Streaks$StreakCardMetaV1 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * @return the default instance of {@code Streaks$StreakCardMetaV1}
     */
    public static Streaks$StreakCardMetaV1 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Folds value into the current add call-to-action. When none is stored, or the stored one is
     * the shared default, value is kept as it is; otherwise the current message seeds a builder
     * and value's set fields are laid on top, so a non-empty string in value wins and an empty one
     * leaves the existing text in place.
     */
    private void mergeAddCta(StreaksCta$CTAV1 value) {
        // getClass throws NullPointerException for null before any state changes.
        value.getClass();
        if (addCta_ != null && addCta_ != StreaksCta$CTAV1.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = StreaksCta$CTAV1.newBuilder(addCta_);
            builder.mergeFrom(value);
            // buildPartial returns the merged message without the initialization check that build
            // adds.
            addCta_ = (StreaksCta$CTAV1) builder.buildPartial();
        } else {
            addCta_ = value;
        }
    }

    /**
     * @return a builder for a {@code Streaks$StreakCardMetaV1}
     */
    public static StreakCardMetaV1Builder newBuilder() {
        // The returned builder starts from the default instance, with every field empty.
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Streaks$StreakCardMetaV1 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        // Reads a varint length prefix and then that many bytes, so messages can follow one
        // another on one stream.
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Streaks$StreakCardMetaV1 parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        // Parses the buffer's remaining bytes; malformed data throws
        // InvalidProtocolBufferException.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Streaks$StreakCardMetaV1 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Streaks$StreakCardMetaV1 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Streaks$StreakCardMetaV1 parseFrom(InputStream input) throws IOException {
        // Reads the stream to its end as one message.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Streaks$StreakCardMetaV1 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * <code>CTAV1 add_cta = 3;</code>
     *
     * @return The addCta.
     */
    public StreaksCta$CTAV1 getAddCta() {
        // Never returns null; only hasAddCta tells an unset call-to-action from an empty one.
        return addCta_ == null ? StreaksCta$CTAV1.getDefaultInstance() : addCta_;
    }

    /**
     * <code>CardState card_state = 4;</code>
     *
     * @return The enum numeric value on the wire for cardState.
     */
    public int getCardStateValue() {
        // Returns the stored number unchanged, including numbers getCardState reports as
        // UNRECOGNIZED.
        return cardState_;
    }

    /**
     * <code>string display = 2;</code>
     *
     * @return The display.
     */
    public String getDisplay() {
        return display_;
    }

    /**
     * <code>string display = 2;</code>
     *
     * @return The bytes for display.
     */
    public ByteString getDisplayBytes() {
        // Encodes to UTF-8 on each call; no byte form is cached.
        return ByteString.copyFromUtf8(display_);
    }

    /**
     * <code>string icon = 1;</code>
     *
     * @return The icon.
     */
    public String getIcon() {
        return icon_;
    }

    /**
     * <code>string icon = 1;</code>
     *
     * @return The bytes for icon.
     */
    public ByteString getIconBytes() {
        return ByteString.copyFromUtf8(icon_);
    }

    /**
     * <code>CTAV1 add_cta = 3;</code>
     *
     * @return Whether the addCta field is set.
     */
    public boolean hasAddCta() {
        // True after setAddCta, mergeAddCta or parsing that field, even when its own fields are
        // all empty.
        return addCta_ != null;
    }

    /**
     * @param prototype the message whose fields the builder starts from
     * @return a builder for a {@code Streaks$StreakCardMetaV1}
     */
    public static StreakCardMetaV1Builder newBuilder(Streaks$StreakCardMetaV1 prototype) {
        // The builder starts from the prototype's field values instead of the empty default.
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Streaks$StreakCardMetaV1 parseDelimitedFrom(InputStream input) throws IOException {
        // Delimited read with no extension registry; same framing as the registry overload.
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Streaks$StreakCardMetaV1 parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Streaks$StreakCardMetaV1 parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Streaks$StreakCardMetaV1 parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Streaks$StreakCardMetaV1 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Streaks$StreakCardMetaV1 parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Parser<Streaks$StreakCardMetaV1> parser() {
        // Returns the parser that GET_PARSER caches in PARSER.
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAddCta(StreaksCta$CTAV1 value) {
        value.getClass();
        // Replaces any earlier call-to-action wholesale instead of merging as mergeAddCta does.
        addCta_ = value;
    }

    private void setCardState(CardState value) {
        // Stores the constant's wire number; a null value throws NullPointerException from the
        // getNumber call.
        cardState_ = value.getNumber();

    }

    private void setCardStateValue(int value) {
        // Accepts any int without a range check; a number CardState does not define later reads
        // back as UNRECOGNIZED from getCardState.
        cardState_ = value;
    }

    private void setDisplay(String value) {
        value.getClass();

        display_ = value;
    }

    private void setDisplayBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        // Invalid UTF-8 is rejected with IllegalArgumentException by the check above before this
        // assignment runs.
        display_ = value.toStringUtf8();

    }

    private void setIcon(String value) {
        value.getClass();

        icon_ = value;
    }

    private void setIconBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        icon_ = value.toStringUtf8();

    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // Single entry point the protobuf lite runtime calls for type-specific work; the caller
        // casts the result according to the constant it passed.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Streaks$StreakCardMetaV1();
            }
            case NEW_BUILDER: {
                return new StreakCardMetaV1Builder(defaultInstance());
            }
            case BUILD_MESSAGE_INFO: {
                // Field names the runtime looks up by reflection, in the order the info string
                // lists them; a renamed field must be renamed here too.
                Object[] objects = new Object[]{"icon_", "display_", "addCta_", "cardState_",};
                // Encoded field table read by newMessageInfo; it must stay in step with the
                // objects array above.
                String info = "\0\004\0\0\001\004\004\0\0\0\001Ȉ\002Ȉ\003\t\004\f";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<Streaks$StreakCardMetaV1> parser = PARSER;
                if (parser == null) {
                    // Second read under the class lock stops two threads that both saw null from
                    // each publishing a parser.
                    synchronized (Streaks$StreakCardMetaV1.class) {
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
     * <code>CardState card_state = 4;</code>
     *
     * @return The cardState.
     */
    public CardState getCardState() {
        // forNumber returns null for a number with no CardState constant; a stored 42 with no such
        // constant gives null here, the next line turns it into UNRECOGNIZED, and
        // getCardStateValue still returns 42.
        CardState result = CardState.forNumber(cardState_);
        return result == null ? CardState.UNRECOGNIZED : result;
    }
}
