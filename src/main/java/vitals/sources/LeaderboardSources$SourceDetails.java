package vitals.sources;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Parser;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import leaderboard.LeaderboardSourceDetailsBuilder;
import leaderboard.LeaderboardSourceDetailsOrBuilder;

public final class LeaderboardSources$SourceDetails extends GeneratedMessageLite implements LeaderboardSourceDetailsOrBuilder {
    public static final int EXTERNAL_SOURCE_ID_FIELD_NUMBER = 2;
    public static final int ICON_FIELD_NUMBER = 4;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int IS_PRIMARY_FIELD_NUMBER = 3;
    private static final LeaderboardSources$SourceDetails DEFAULT_INSTANCE = new LeaderboardSources$SourceDetails();
    private static volatile Parser PARSER;
    private int bitField0_;
    private int id_;
    private String externalSourceId_ = "";
    private boolean isPrimary_;
    private String icon_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(LeaderboardSources$SourceDetails.class, DEFAULT_INSTANCE);
    }

    private LeaderboardSources$SourceDetails() {
    }

    private void clearExternalSourceId() {
        this.externalSourceId_ = getDefaultInstance().getExternalSourceId();
    }

    private void clearIcon() {
        this.bitField0_ &= -2;
        this.icon_ = getDefaultInstance().getIcon();
    }

    private void clearId() {
        this.id_ = 0;
    }

    private void clearIsPrimary() {
        this.isPrimary_ = false;
    }

    public static LeaderboardSources$SourceDetails defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LeaderboardSources$SourceDetails getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LeaderboardSourceDetailsBuilder newBuilder() {
        return (LeaderboardSourceDetailsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static LeaderboardSources$SourceDetails parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static LeaderboardSources$SourceDetails parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setExternalSourceId(String value) {
        value.getClass();
        this.externalSourceId_ = value;
    }

    private void setExternalSourceIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.externalSourceId_ = value.toStringUtf8();
    }

    private void setIcon(String value) {
        value.getClass();
        this.bitField0_ |= 1;
        this.icon_ = value;
    }

    private void setIconBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.icon_ = value.toStringUtf8();
        this.bitField0_ |= 1;
    }

    private void setId(int value) {
        this.id_ = value;
    }

    private void setIsPrimary(boolean value) {
        this.isPrimary_ = value;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LeaderboardSources$SourceDetails();
            case NEW_BUILDER:
                return new LeaderboardSourceDetailsBuilder(defaultInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u000b\u0002\u0208\u0003\u0007\u0004\u1208\u0000", new Object[]{"bitField0_", "id_", "externalSourceId_", "isPrimary_", "icon_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<LeaderboardSources$SourceDetails> parser = PARSER;
                if (parser == null) {
                    synchronized (LeaderboardSources$SourceDetails.class) {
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

    @Override // leaderboard.LeaderboardSourceDetailsOrBuilder
    public String getExternalSourceId() {
        return this.externalSourceId_;
    }

    @Override // leaderboard.LeaderboardSourceDetailsOrBuilder
    public ByteString getExternalSourceIdBytes() {
        return ByteString.copyFromUtf8(this.externalSourceId_);
    }

    @Override // leaderboard.LeaderboardSourceDetailsOrBuilder
    public String getIcon() {
        return this.icon_;
    }

    @Override // leaderboard.LeaderboardSourceDetailsOrBuilder
    public ByteString getIconBytes() {
        return ByteString.copyFromUtf8(this.icon_);
    }

    @Override // leaderboard.LeaderboardSourceDetailsOrBuilder
    public int getId() {
        return this.id_;
    }

    @Override // leaderboard.LeaderboardSourceDetailsOrBuilder
    public boolean getIsPrimary() {
        return this.isPrimary_;
    }

    @Override // leaderboard.LeaderboardSourceDetailsOrBuilder
    public boolean hasIcon() {
        return (this.bitField0_ & 1) != 0;
    }

    public static LeaderboardSourceDetailsBuilder newBuilder(LeaderboardSources$SourceDetails prototype) {
        return (LeaderboardSourceDetailsBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static LeaderboardSources$SourceDetails parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LeaderboardSources$SourceDetails parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LeaderboardSources$SourceDetails parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LeaderboardSources$SourceDetails parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LeaderboardSources$SourceDetails parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LeaderboardSources$SourceDetails parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LeaderboardSources$SourceDetails parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LeaderboardSources$SourceDetails parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LeaderboardSources$SourceDetails parseFrom(CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LeaderboardSources$SourceDetails parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
