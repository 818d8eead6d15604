/*
 * Holds an immutable plot message, an ordered list of point messages and an enum plot type, and
 * converts it to and from the protobuf lite wire format. The list starts as the shared empty
 * protobuf list, and every list mutator except clearPlotData first calls ensurePlotDataIsMutable,
 * which swaps a frozen list for a modifiable copy, so a frozen list is never written to. The type
 * is kept as its raw int, so a number PlotType does not define is still stored while getType
 * reports UNRECOGNIZED. Parsing and building go through the static overloads and newBuilder with
 * DEFAULT_INSTANCE as the template.
 */
package vitals;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import streaks.PlotDataV1OrBuilder;
import streaks.StreaksPlotV1Builder;

import plots.PlotType;

public final class Streaks$StreaksPlotV1 extends GeneratedMessageLite<Streaks$StreaksPlotV1, StreaksPlotV1Builder> implements MessageLiteOrBuilder {
    /**
     * the list of datapoints that should be plotted
     * <p>
     * <code>repeated StreaksPlotDataV1 plot_data = 1;</code>
     */
    public static final int PLOT_DATA_FIELD_NUMBER = 1;
    /**
     * The type of the plot
     *
     * <code>PlotType type = 2;</code>
     */
    public static final int TYPE_FIELD_NUMBER = 2;
    /**
     * Empty plot shared as the template for every parse and builder call.
     */
    private static final Streaks$StreaksPlotV1 DEFAULT_INSTANCE;
    /**
     * Created on first GET_PARSER request; volatile so the double-checked locking publishes a
     * fully built parser.
     */
    private static volatile Parser<Streaks$StreaksPlotV1> PARSER;

    static {
        DEFAULT_INSTANCE = new Streaks$StreaksPlotV1();
        // Registration lets GeneratedMessageLite look up the default instance from the class
        // object alone.
        GeneratedMessageLite.registerDefaultInstance(Streaks$StreaksPlotV1.class, DEFAULT_INSTANCE);
    }

    /**
     * Raw wire number of the plot type; 0 until set and not limited to the numbers PlotType
     * defines.
     */
    private int type_;
    /**
     * Starts as the shared empty list, so a new plot allocates no list of its own until a point is
     * added.
     */
    private ProtobufList plotData_ = emptyProtobufList();

    private Streaks$StreaksPlotV1() {
    }

    /**
     * Appends each element of values in iteration order after the existing points.
     */
    private void addAllPlotData(Iterable<? extends Streaks$StreaksPlotDataV1> values) {
        ensurePlotDataIsMutable();
        addAll(values, plotData_);
    }

    private void addPlotData(Streaks$StreaksPlotDataV1 value) {
        // getClass throws NullPointerException for a null point before the list is touched.
        value.getClass();
        ensurePlotDataIsMutable();
        plotData_.add(value);
    }

    /**
     * Inserts at index and shifts later points right; index must lie between 0 and the current
     * size inclusive, else the list throws IndexOutOfBoundsException.
     */
    private void addPlotData(int index, Streaks$StreaksPlotDataV1 value) {
        value.getClass();
        ensurePlotDataIsMutable();
        plotData_.add(index, value);
    }

    private void clearPlotData() {
        // Replaces the field with the shared empty list instead of clearing in place, so a list
        // previously returned by getPlotDataList keeps its points.
        plotData_ = emptyProtobufList();
    }

    private void clearType() {

        // Writes the raw default 0, the same value a new instance starts with.
        type_ = 0;
    }

    /**
     * @return the default instance of {@code Streaks$StreaksPlotV1}
     */
    public static Streaks$StreaksPlotV1 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void ensurePlotDataIsMutable() {
        ProtobufList<Streaks$StreaksPlotDataV1> tmp = plotData_;
        // a frozen list is replaced by a mutable copy before it is changed
        if (!tmp.isModifiable()) {
            // Only the field is repointed at the copy; the frozen original keeps its contents for
            // anyone else holding it.
            plotData_ = mutableCopy(tmp);
        }
    }

    /**
     * @return the default instance of {@code Streaks$StreaksPlotV1}
     */
    public static Streaks$StreaksPlotV1 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * @return a builder for a {@code Streaks$StreaksPlotV1}
     */
    public static StreaksPlotV1Builder newBuilder() {
        // The returned builder starts from the default instance, with no points and type 0.
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Streaks$StreaksPlotV1 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        // Reads a varint length prefix and then that many bytes, so plots can follow one another
        // on one stream.
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Streaks$StreaksPlotV1 parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        // Parses the buffer's remaining bytes; malformed data throws
        // InvalidProtocolBufferException.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Streaks$StreaksPlotV1 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Streaks$StreaksPlotV1 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Streaks$StreaksPlotV1 parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Streaks$StreaksPlotV1 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * the list of datapoints that should be plotted
     * <p>
     * <code>repeated StreaksPlotDataV1 plot_data = 1;</code>
     *
     * @return A list containing the plotData.
     */
    public List<Streaks$StreaksPlotDataV1> getPlotDataList() {
        // Returns the field's own list object, not a copy.
        return plotData_;
    }

    public static StreaksPlotV1Builder newBuilder(Streaks$StreaksPlotV1 prototype) {
        // The builder starts from the prototype's field values instead of the empty default.
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Streaks$StreaksPlotV1 parseDelimitedFrom(InputStream input) throws IOException {
        // Delimited read with no extension registry; same framing as the registry overload.
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Streaks$StreaksPlotV1 parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Streaks$StreaksPlotV1 parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Streaks$StreaksPlotV1 parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Streaks$StreaksPlotV1 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Streaks$StreaksPlotV1 parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Parser<Streaks$StreaksPlotV1> parser() {
        // Returns the parser that GET_PARSER caches in PARSER.
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removePlotData(int index) {
        ensurePlotDataIsMutable();
        // Removes the point at index and shifts later points left; an index outside 0 to size
        // minus one throws IndexOutOfBoundsException.
        plotData_.remove(index);
    }

    private void setPlotData(int index, Streaks$StreaksPlotDataV1 value) {
        value.getClass();
        ensurePlotDataIsMutable();
        // Replaces the point at index without changing the count; the index must already exist.
        plotData_.set(index, value);
    }

    private void setType(PlotType value) {
        // Stores the constant's wire number; a null value throws NullPointerException from the
        // getNumber call.
        type_ = value.getNumber();

    }

    private void setTypeValue(int value) {
        // Accepts any int without a range check; a number PlotType does not define later reads
        // back as UNRECOGNIZED from getType.
        type_ = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // Single entry point the protobuf lite runtime calls for type-specific work; the caller
        // casts the result according to the constant it passed.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Streaks$StreaksPlotV1();
            }
            case NEW_BUILDER: {
                return new StreaksPlotV1Builder(defaultInstance());
            }
            case BUILD_MESSAGE_INFO: {
                // The class entry that follows plotData_ gives the element type the runtime
                // creates for each parsed point.
                Object[] objects = new Object[]{"plotData_", Streaks$StreaksPlotDataV1.class, "type_",};
                // Encoded field table read by newMessageInfo; it must stay in step with the
                // objects array above.
                String info = "\0\002\0\0\001\002\002\0\001\0\001\033\002\f";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<Streaks$StreaksPlotV1> parser = PARSER;
                if (parser == null) {
                    // Second read under the class lock stops two threads that both saw null from
                    // each publishing a parser.
                    synchronized (Streaks$StreaksPlotV1.class) {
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

    /**
     * the list of datapoints that should be plotted
     * <p>
     * <code>repeated StreaksPlotDataV1 plot_data = 1;</code>
     *
     * @param index The index of the element to return.
     * @return The plotData at the given index.
     */
    public Streaks$StreaksPlotDataV1 getPlotData(int index) {
        // The cast is needed because plotData_ is declared without a type argument; an index
        // outside 0 to size minus one throws IndexOutOfBoundsException.
        return (Streaks$StreaksPlotDataV1) plotData_.get(index);
    }

    /**
     * the list of datapoints that should be plotted
     * <p>
     * <code>repeated StreaksPlotDataV1 plot_data = 1;</code>
     *
     * @return The count of plotData.
     */
    public int getPlotDataCount() {
        // Zero both for a new plot and after clearPlotData.
        return plotData_.size();
    }

    /**
     * the list of datapoints that should be plotted
     * <p>
     * <code>repeated StreaksPlotDataV1 plot_data = 1;</code>
     */
    public List<? extends PlotDataV1OrBuilder> getPlotDataOrBuilderList() {
        // The same list object as getPlotDataList, seen through the PlotDataV1OrBuilder interface.
        return plotData_;
    }

    /**
     * the list of datapoints that should be plotted
     * <p>
     * <code>repeated StreaksPlotDataV1 plot_data = 1;</code>
     */
    public PlotDataV1OrBuilder getPlotDataOrBuilder(int index) {
        // Same element as getPlotData at that index, cast to the interface type.
        return (PlotDataV1OrBuilder) plotData_.get(index);
    }

    /**
     * The type of the plot
     *
     * <code>PlotType type = 2;</code>
     *
     * @return The type.
     */
    public PlotType getType() {
        // forNumber returns null for a number with no PlotType constant; a stored 9 with no such
        // constant gives null here, becomes UNRECOGNIZED on the next line, and getTypeValue still
        // returns 9.
        PlotType result = PlotType.forNumber(type_);
        return result == null ? PlotType.UNRECOGNIZED : result;
    }

    /**
     * The type of the plot
     *
     * <code>PlotType type = 2;</code>
     *
     * @return The enum numeric value on the wire for type.
     */
    public int getTypeValue() {
        // Returns the stored number unchanged, including numbers getType reports as UNRECOGNIZED.
        return type_;
    }
}
