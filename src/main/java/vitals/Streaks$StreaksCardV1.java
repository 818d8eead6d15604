/*
 * Holds an immutable card message built from four nested messages, a header meta, a plot, a latest
 * reading and a banner, and converts it to and from the protobuf lite wire format. Each field
 * starts null and stays null until set, merged or parsed; the getters substitute that type's
 * default instance so callers never see null, and the has methods report whether a value is
 * present. The merge methods fold a new sub-message into an existing one field by field rather
 * than replacing it. Parsing and building go through the static overloads and newBuilder with
 * DEFAULT_INSTANCE as the template, and the runtime calls back through dynamicMethod.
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

import streaks.StreaksCardV1Builder;

public final class Streaks$StreaksCardV1 extends GeneratedMessageLite<Streaks$StreaksCardV1, StreaksCardV1Builder> implements MessageLiteOrBuilder {
    /**
     * <code>BannerV1 banner = 4;</code>
     */
    public static final int BANNER_FIELD_NUMBER = 4;
    /**
     * <code>LatestReadingV1 latest_reading = 3;</code>
     */
    public static final int LATEST_READING_FIELD_NUMBER = 3;
    /**
     * <code>StreakCardMetaV1 meta = 1;</code>
     */
    public static final int META_FIELD_NUMBER = 1;
    /**
     * <code>StreaksPlotV1 plot = 2;</code>
     */
    public static final int PLOT_FIELD_NUMBER = 2;
    /**
     * Empty card shared as the template for every parse and builder call; all four sub-message
     * fields in it are null.
     */
    private static final Streaks$StreaksCardV1 DEFAULT_INSTANCE;
    /**
     * Created on first GET_PARSER request; volatile so the double-checked locking publishes a
     * fully built parser.
     */
    private static volatile Parser<Streaks$StreaksCardV1> PARSER;

    static {
        DEFAULT_INSTANCE = new Streaks$StreaksCardV1();
        // Registration lets GeneratedMessageLite look up the default instance from the class
        // object alone.
        GeneratedMessageLite.registerDefaultInstance(Streaks$StreaksCardV1.class, DEFAULT_INSTANCE);
    }

    /**
     * All four sub-message fields use null for not set, which is what the has methods test.
     */
    private Streaks$BannerV1 banner_;
    private Streaks$LatestReadingV1 latestReading_;
    private Streaks$StreakCardMetaV1 meta_;
    private Streaks$StreaksPlotV1 plot_;

    /**
     * Private; within this class it is called only from the static block and the
     * NEW_MUTABLE_INSTANCE branch.
     */
    private Streaks$StreaksCardV1() {
    }

    private void clearBanner() {
        // Null, not the banner default, so hasBanner returns false again; the other clear methods
        // follow the same rule.
        banner_ = null;
    }

    private void clearLatestReading() {
        latestReading_ = null;
    }

    private void clearMeta() {
        meta_ = null;
    }

    private void clearPlot() {
        plot_ = null;
    }

    /**
     * @return the default instance of {@code Streaks$StreaksCardV1}
     */
    public static Streaks$StreaksCardV1 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * @return the default instance of {@code Streaks$StreaksCardV1}
     */
    public static Streaks$StreaksCardV1 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Folds value into the current banner. With a stored banner of title "Hi" and icon "a",
     * merging a value of title "" and icon "b" gives title "Hi" and icon "b", because proto3
     * merging skips empty strings in value; a nested cta is merged the same way rather than
     * replaced.
     */
    private void mergeBanner(Streaks$BannerV1 value) {
        // getClass throws NullPointerException for null before any state changes.
        value.getClass();
        // Comparing by identity with the default instance treats a stored shared default as empty,
        // so value is stored directly instead of being merged into an empty copy.
        if (banner_ != null && banner_ != Streaks$BannerV1.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = Streaks$BannerV1.newBuilder(banner_);
            builder.mergeFrom(value);
            // buildPartial returns the merged message without the initialization check that build
            // adds.
            banner_ = (Streaks$BannerV1) builder.buildPartial();
        } else {
            banner_ = value;
        }
    }

    /**
     * Same rule as mergeBanner: a stored reading of value "12" and unit "kg" merged with a value
     * holding only value "15" gives value "15" and unit "kg".
     */
    private void mergeLatestReading(Streaks$LatestReadingV1 value) {
        value.getClass();
        if (latestReading_ != null && latestReading_ != Streaks$LatestReadingV1.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = Streaks$LatestReadingV1.newBuilder(latestReading_);
            builder.mergeFrom(value);
            latestReading_ = (Streaks$LatestReadingV1) builder.buildPartial();
        } else {
            latestReading_ = value;
        }
    }

    /**
     * Same rule as mergeBanner; the nested addCta is merged recursively, and cardState is taken
     * from value only when value's number is not 0.
     */
    private void mergeMeta(Streaks$StreakCardMetaV1 value) {
        value.getClass();
        if (meta_ != null && meta_ != Streaks$StreakCardMetaV1.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = Streaks$StreakCardMetaV1.newBuilder(meta_);
            builder.mergeFrom(value);
            meta_ = (Streaks$StreakCardMetaV1) builder.buildPartial();
        } else {
            meta_ = value;
        }
    }

    /**
     * Same rule as mergeBanner, except the point lists are joined: a stored plot with 3 points
     * merged with a value of 2 points ends with 5, the stored ones first; type is taken from value
     * only when value's number is not 0.
     */
    private void mergePlot(Streaks$StreaksPlotV1 value) {
        value.getClass();
        if (plot_ != null && plot_ != Streaks$StreaksPlotV1.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = Streaks$StreaksPlotV1.newBuilder(plot_);
            builder.mergeFrom(value);
            plot_ = (Streaks$StreaksPlotV1) builder.buildPartial();
        } else {
            plot_ = value;
        }
    }

    /**
     * @return a builder for a {@code Streaks$StreaksCardV1}
     */
    public static StreaksCardV1Builder newBuilder() {
        // The returned builder starts from the default instance, with all four fields null.
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Streaks$StreaksCardV1 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        // Reads a varint length prefix and then that many bytes, so cards can follow one another
        // on one stream.
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Streaks$StreaksCardV1 parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        // Parses the buffer's remaining bytes; malformed data throws
        // InvalidProtocolBufferException.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Streaks$StreaksCardV1 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Streaks$StreaksCardV1 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Streaks$StreaksCardV1 parseFrom(InputStream input) throws IOException {
        // Reads the stream to its end as one card.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Streaks$StreaksCardV1 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * <code>BannerV1 banner = 4;</code>
     *
     * @return The banner.
     */
    public Streaks$BannerV1 getBanner() {
        // Never returns null; an unset banner reads as the shared empty BannerV1, so only
        // hasBanner tells unset from empty.
        return banner_ == null ? Streaks$BannerV1.getDefaultInstance() : banner_;
    }

    /**
     * <code>LatestReadingV1 latest_reading = 3;</code>
     *
     * @return The latestReading.
     */
    public Streaks$LatestReadingV1 getLatestReading() {
        // Never returns null; only hasLatestReading tells unset from empty.
        return latestReading_ == null ? Streaks$LatestReadingV1.getDefaultInstance() : latestReading_;
    }

    /**
     * <code>StreakCardMetaV1 meta = 1;</code>
     *
     * @return The meta.
     */
    public Streaks$StreakCardMetaV1 getMeta() {
        // Never returns null; only hasMeta tells unset from empty.
        return meta_ == null ? Streaks$StreakCardMetaV1.getDefaultInstance() : meta_;
    }

    /**
     * <code>StreaksPlotV1 plot = 2;</code>
     *
     * @return The plot.
     */
    public Streaks$StreaksPlotV1 getPlot() {
        // Never returns null; only hasPlot tells unset from empty.
        return plot_ == null ? Streaks$StreaksPlotV1.getDefaultInstance() : plot_;
    }

    /**
     * <code>BannerV1 banner = 4;</code>
     *
     * @return Whether the banner field is set.
     */
    public boolean hasBanner() {
        // True after setBanner, mergeBanner or parsing that field, even when the banner's own
        // fields are all empty.
        return banner_ != null;
    }

    /**
     * <code>LatestReadingV1 latest_reading = 3;</code>
     *
     * @return Whether the latestReading field is set.
     */
    public boolean hasLatestReading() {
        return latestReading_ != null;
    }

    /**
     * <code>StreakCardMetaV1 meta = 1;</code>
     *
     * @return Whether the meta field is set.
     */
    public boolean hasMeta() {
        return meta_ != null;
    }

    /**
     * <code>StreaksPlotV1 plot = 2;</code>
     *
     * @return Whether the plot field is set.
     */
    public boolean hasPlot() {
        return plot_ != null;
    }

    /**
     * @param prototype the message whose fields the builder starts from
     * @return a builder for a {@code Streaks$StreaksCardV1}
     */
    public static StreaksCardV1Builder newBuilder(Streaks$StreaksCardV1 prototype) {
        // The builder starts from the prototype's field values instead of the empty default.
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Streaks$StreaksCardV1 parseDelimitedFrom(InputStream input) throws IOException {
        // Delimited read with no extension registry; same framing as the registry overload.
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Streaks$StreaksCardV1 parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Streaks$StreaksCardV1 parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Streaks$StreaksCardV1 parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Streaks$StreaksCardV1 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Streaks$StreaksCardV1 parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Parser<Streaks$StreaksCardV1> parser() {
        // Returns the parser that GET_PARSER caches in PARSER.
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setBanner(Streaks$BannerV1 value) {
        // Null is rejected with NullPointerException; clearBanner is the way to unset the field.
        // Each setter here replaces the sub-message wholesale.
        value.getClass();
        banner_ = value;
    }

    private void setLatestReading(Streaks$LatestReadingV1 value) {
        value.getClass();
        latestReading_ = value;
    }

    private void setMeta(Streaks$StreakCardMetaV1 value) {
        value.getClass();
        meta_ = value;
    }

    private void setPlot(Streaks$StreaksPlotV1 value) {
        value.getClass();
        plot_ = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // Single entry point the protobuf lite runtime calls for type-specific work; the caller
        // casts the result according to the constant it passed.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Streaks$StreaksCardV1();
            }
            case NEW_BUILDER: {
                return new StreaksCardV1Builder(defaultInstance());
            }
            case BUILD_MESSAGE_INFO: {
                // Field names the runtime looks up by reflection, in the order the info string
                // lists them; a renamed field must be renamed here too.
                Object[] objects = new Object[]{"meta_", "plot_", "latestReading_", "banner_",};
                // Encoded field table read by newMessageInfo; it must stay in step with the
                // objects array above.
                String info = "\0\004\0\0\001\004\004\0\0\0\001\t\002\t\003\t\004\t";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<Streaks$StreaksCardV1> parser = PARSER;
                if (parser == null) {
                    // Second read under the class lock stops two threads that both saw null from
                    // each publishing a parser.
                    synchronized (Streaks$StreaksCardV1.class) {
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
                return null;
            }
        }
        // Reached only for a MethodToInvoke constant with no case above.
        throw new UnsupportedOperationException();
    }
}
