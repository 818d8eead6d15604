package insurance;

import policy.OverallPoliciesSummaryBuilder;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Insurance$OverallPoliciesSummary
        extends GeneratedMessageLite<Insurance$OverallPoliciesSummary, OverallPoliciesSummaryBuilder>
        implements MessageLiteOrBuilder {
    public static final int COUNT_FIELD_NUMBER = 1;
    private static final Insurance$OverallPoliciesSummary DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private int count_;

    static {
        Insurance$OverallPoliciesSummary defaultInstance = new Insurance$OverallPoliciesSummary();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                Insurance$OverallPoliciesSummary.class,
                defaultInstance
        );
    }

    private Insurance$OverallPoliciesSummary() {
    }

    private void clearCount() {
        this.count_ = 0;
    }

    public static Insurance$OverallPoliciesSummary defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Insurance$OverallPoliciesSummary getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static OverallPoliciesSummaryBuilder newBuilder() {
        return (OverallPoliciesSummaryBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Insurance$OverallPoliciesSummary parseDelimitedFrom(InputStream inputStream)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Insurance$OverallPoliciesSummary parseFrom(ByteBuffer byteBuffer)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setCount(int value) {
        this.count_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Insurance$OverallPoliciesSummary();
            case NEW_BUILDER:
                return new OverallPoliciesSummaryBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0004",
                        new Object[]{"count_"}
                );
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Insurance$OverallPoliciesSummary.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

    public int getCount() {
        return this.count_;
    }

    public static OverallPoliciesSummaryBuilder newBuilder(
            Insurance$OverallPoliciesSummary prototype
    ) {
        return (OverallPoliciesSummaryBuilder) DEFAULT_INSTANCE.createBuilder(
                prototype
        );
    }

    public static Insurance$OverallPoliciesSummary parseDelimitedFrom(
            InputStream inputStream,
            ExtensionRegistryLite extensionRegistry
    ) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE,
                inputStream,
                extensionRegistry
        );
    }

    public static Insurance$OverallPoliciesSummary parseFrom(
            ByteBuffer byteBuffer,
            ExtensionRegistryLite extensionRegistry
    ) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static Insurance$OverallPoliciesSummary parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Insurance$OverallPoliciesSummary parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry
    ) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Insurance$OverallPoliciesSummary parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Insurance$OverallPoliciesSummary parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry
    ) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Insurance$OverallPoliciesSummary parseFrom(InputStream inputStream)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Insurance$OverallPoliciesSummary parseFrom(
            InputStream inputStream,
            ExtensionRegistryLite extensionRegistry
    ) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Insurance$OverallPoliciesSummary parseFrom(
            CodedInputStream input
    ) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Insurance$OverallPoliciesSummary parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry
    ) throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE,
                input,
                extensionRegistry
        );
    }
}
