package vitals.sources;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Parser;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import leaderboard.LeaderboardSourcePrefReqBuilder;

public final class LeaderboardSources$SourcePrefReq extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final LeaderboardSources$SourcePrefReq DEFAULT_INSTANCE = new LeaderboardSources$SourcePrefReq();
    private static volatile Parser PARSER = null;
    public static final int SOURCE_ID_FIELD_NUMBER = 2;
    private int sourceId_;
    public static final int TEST_EKA_ID_FIELD_NUMBER = 1;
    private String testEkaId_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(LeaderboardSources$SourcePrefReq.class, DEFAULT_INSTANCE);
    }

    private LeaderboardSources$SourcePrefReq() {
    }

    private void clearSourceId() {
        this.sourceId_ = 0;
    }

    private void clearTestEkaId() {
        this.testEkaId_ = getDefaultInstance().getTestEkaId();
    }

    public static LeaderboardSources$SourcePrefReq defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LeaderboardSources$SourcePrefReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LeaderboardSourcePrefReqBuilder newBuilder() {
        return (LeaderboardSourcePrefReqBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static LeaderboardSources$SourcePrefReq parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static LeaderboardSources$SourcePrefReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setSourceId(int value) {
        this.sourceId_ = value;
    }

    private void setTestEkaId(String value) {
        value.getClass();
        this.testEkaId_ = value;
    }

    private void setTestEkaIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.testEkaId_ = value.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LeaderboardSources$SourcePrefReq();
            case NEW_BUILDER:
                return new LeaderboardSourcePrefReqBuilder(defaultInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u000b", new Object[]{"testEkaId_", "sourceId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<LeaderboardSources$SourcePrefReq> parser = PARSER;
                if (parser == null) {
                    synchronized (LeaderboardSources$SourcePrefReq.class) {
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

    public int getSourceId() {
        return this.sourceId_;
    }

    public String getTestEkaId() {
        return this.testEkaId_;
    }

    public ByteString getTestEkaIdBytes() {
        return ByteString.copyFromUtf8(this.testEkaId_);
    }

    public static LeaderboardSourcePrefReqBuilder newBuilder(LeaderboardSources$SourcePrefReq prototype) {
        return (LeaderboardSourcePrefReqBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static LeaderboardSources$SourcePrefReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LeaderboardSources$SourcePrefReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LeaderboardSources$SourcePrefReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LeaderboardSources$SourcePrefReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LeaderboardSources$SourcePrefReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LeaderboardSources$SourcePrefReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LeaderboardSources$SourcePrefReq parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LeaderboardSources$SourcePrefReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LeaderboardSources$SourcePrefReq parseFrom(CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LeaderboardSources$SourcePrefReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
