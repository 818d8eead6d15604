package vitals.sources;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Parser;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import leaderboard.LeaderboardSourceDetailsOrBuilder;
import leaderboard.LeaderboardSourceRespBuilder;

public final class LeaderboardSources$SourceResp extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final LeaderboardSources$SourceResp DEFAULT_INSTANCE = new LeaderboardSources$SourceResp();
    private static volatile Parser PARSER = null;
    public static final int SOURCES_FIELD_NUMBER = 1;
    private Internal.ProtobufList sources_ = GeneratedMessageLite.emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(LeaderboardSources$SourceResp.class, DEFAULT_INSTANCE);
    }

    private LeaderboardSources$SourceResp() {
    }

    private void addAllSources(Iterable<? extends LeaderboardSources$SourceDetails> values) {
        ensureSourcesIsMutable();
        AbstractMessageLite.addAll(values, this.sources_);
    }

    private void addSources(LeaderboardSources$SourceDetails value) {
        value.getClass();
        ensureSourcesIsMutable();
        this.sources_.add(value);
    }

    private void clearSources() {
        this.sources_ = GeneratedMessageLite.emptyProtobufList();
    }

    public static LeaderboardSources$SourceResp defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void ensureSourcesIsMutable() {
        Internal.ProtobufList protobufList = this.sources_;
        if (!protobufList.isModifiable()) {
            this.sources_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    public static LeaderboardSources$SourceResp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LeaderboardSourceRespBuilder newBuilder() {
        return (LeaderboardSourceRespBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static LeaderboardSources$SourceResp parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static LeaderboardSources$SourceResp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeSources(int index) {
        ensureSourcesIsMutable();
        this.sources_.remove(index);
    }

    private void setSources(int index, LeaderboardSources$SourceDetails value) {
        value.getClass();
        ensureSourcesIsMutable();
        this.sources_.set(index, value);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LeaderboardSources$SourceResp();
            case NEW_BUILDER:
                return new LeaderboardSourceRespBuilder(defaultInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"sources_", LeaderboardSources$SourceDetails.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<LeaderboardSources$SourceResp> parser = PARSER;
                if (parser == null) {
                    synchronized (LeaderboardSources$SourceResp.class) {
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

    public LeaderboardSources$SourceDetails getSources(int index) {
        return (LeaderboardSources$SourceDetails) this.sources_.get(index);
    }

    public int getSourcesCount() {
        return this.sources_.size();
    }

    public List<LeaderboardSources$SourceDetails> getSourcesList() {
        return this.sources_;
    }

    public LeaderboardSourceDetailsOrBuilder getSourcesOrBuilder(int index) {
        return (LeaderboardSourceDetailsOrBuilder) this.sources_.get(index);
    }

    public List<? extends LeaderboardSourceDetailsOrBuilder> getSourcesOrBuilderList() {
        return this.sources_;
    }

    public static LeaderboardSourceRespBuilder newBuilder(LeaderboardSources$SourceResp prototype) {
        return (LeaderboardSourceRespBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static LeaderboardSources$SourceResp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LeaderboardSources$SourceResp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LeaderboardSources$SourceResp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    private void addSources(int index, LeaderboardSources$SourceDetails value) {
        value.getClass();
        ensureSourcesIsMutable();
        this.sources_.add(index, value);
    }

    public static LeaderboardSources$SourceResp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LeaderboardSources$SourceResp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LeaderboardSources$SourceResp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LeaderboardSources$SourceResp parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LeaderboardSources$SourceResp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LeaderboardSources$SourceResp parseFrom(CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LeaderboardSources$SourceResp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
