package vault.common;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

import rangebuilders.TimeRangeBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * TimeRange has start and end
 */
public final class Range$TimeRange extends GeneratedMessageLite<Range$TimeRange, TimeRangeBuilder> implements MessageLiteOrBuilder {
    private int bitField0_;
    public static final int END_FIELD_NUMBER = 2;
    private Timestamp end_;
    private static final Range$TimeRange DEFAULT_INSTANCE;
    private static volatile Parser<Range$TimeRange> PARSER;
    public static final int START_FIELD_NUMBER = 1;
    private Timestamp start_;

    private Range$TimeRange() {
    }

    private void clearEnd() {
        this.end_ = null;
        this.bitField0_ &= -3;
    }

    private void clearStart() {
        this.start_ = null;
        this.bitField0_ &= -2;
    }

    public static Range$TimeRange defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Range$TimeRange getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        Range$TimeRange range$TimeRange = new Range$TimeRange();
        DEFAULT_INSTANCE = range$TimeRange;
        GeneratedMessageLite.registerDefaultInstance(Range$TimeRange.class, range$TimeRange);
    }

    public static TimeRangeBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Range$TimeRange parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Range$TimeRange parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<Range$TimeRange> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setEnd(Timestamp timestamp) {
        timestamp.getClass();
        this.end_ = timestamp;
        this.bitField0_ |= 2;
    }

    private void mergeEnd(Timestamp timestamp) {
        timestamp.getClass();
        Timestamp timestamp2 = this.end_;
        if (timestamp2 != null && timestamp2 != Timestamp.getDefaultInstance()) {
            this.end_ = (Timestamp) Timestamp.newBuilder(this.end_).mergeFrom(timestamp).buildPartial();
        } else {
            this.end_ = timestamp;
        }
        this.bitField0_ |= 2;
    }

    private void setStart(Timestamp timestamp) {
        timestamp.getClass();
        this.start_ = timestamp;
        this.bitField0_ |= 1;
    }

    private void mergeStart(Timestamp timestamp) {
        timestamp.getClass();
        Timestamp timestamp2 = this.start_;
        if (timestamp2 != null && timestamp2 != Timestamp.getDefaultInstance()) {
            this.start_ = (Timestamp) Timestamp.newBuilder(this.start_).mergeFrom(timestamp).buildPartial();
        } else {
            this.start_ = timestamp;
        }
        this.bitField0_ |= 1;
    }

    public static TimeRangeBuilder newBuilder(Range$TimeRange range$TimeRange) {
        return DEFAULT_INSTANCE.createBuilder(range$TimeRange);
    }

    public static Range$TimeRange parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Range$TimeRange parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static Range$TimeRange parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Range$TimeRange parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static Range$TimeRange parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Range$TimeRange parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static Range$TimeRange parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static Range$TimeRange parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static Range$TimeRange parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Range$TimeRange parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke dynamicMethodType, Object obj, Object obj2) {
        switch (dynamicMethodType) {
            case NEW_MUTABLE_INSTANCE:
                return new Range$TimeRange();
            case NEW_BUILDER:
                return new TimeRangeBuilder(defaultInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1009\0\u0002\u1009\u0001", new Object[]{"bitField0_", "start_", "end_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Range$TimeRange> parser = PARSER;
                if (parser == null) {
                    synchronized (Range$TimeRange.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public Timestamp getStart() {
        Timestamp timestamp = this.start_;
        return timestamp == null ? Timestamp.getDefaultInstance() : timestamp;
    }

    public Timestamp getEnd() {
        Timestamp timestamp = this.end_;
        return timestamp == null ? Timestamp.getDefaultInstance() : timestamp;
    }

    public boolean hasStart() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasEnd() {
        return (this.bitField0_ & 2) != 0;
    }
}
