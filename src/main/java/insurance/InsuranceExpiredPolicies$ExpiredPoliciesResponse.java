package insurance;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;


import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class InsuranceExpiredPolicies$ExpiredPoliciesResponse extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final InsuranceExpiredPolicies$ExpiredPoliciesResponse DEFAULT_INSTANCE;
    public static final int EXPIRED_POLICIES_FIELD_NUMBER = 1;
    public static final int NEXT_TOKEN_FIELD_NUMBER = 2;
    private static volatile Parser PARSER;
    private int bitField0_;
    private Internal.ProtobufList expiredPolicies_ = GeneratedMessageLite.emptyProtobufList();
    private String nextToken_ = "";

    public static InsuranceExpiredPolicies$ExpiredPoliciesResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        InsuranceExpiredPolicies$ExpiredPoliciesResponse instance = new InsuranceExpiredPolicies$ExpiredPoliciesResponse();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(InsuranceExpiredPolicies$ExpiredPoliciesResponse.class, instance);
    }

    private InsuranceExpiredPolicies$ExpiredPoliciesResponse() {
    }

    public List<PolicyOuterClass$Policy> getExpiredPoliciesList() {
        return this.expiredPolicies_;
    }

    public List<? extends MessageLiteOrBuilder> getExpiredPoliciesOrBuilderList() {
        return this.expiredPolicies_;
    }

    public int getExpiredPoliciesCount() {
        return this.expiredPolicies_.size();
    }

    public PolicyOuterClass$Policy getExpiredPolicies(int i) {
        return (PolicyOuterClass$Policy) this.expiredPolicies_.get(i);
    }

    public MessageLiteOrBuilder getExpiredPoliciesOrBuilder(int i) {
        return (MessageLiteOrBuilder) this.expiredPolicies_.get(i);
    }

    private void ensureExpiredPoliciesIsMutable() {
        Internal.ProtobufList current = this.expiredPolicies_;
        if (!current.isModifiable()) {
            this.expiredPolicies_ = GeneratedMessageLite.mutableCopy(current);
        }
    }

    private void setExpiredPolicies(int i, PolicyOuterClass$Policy policy) {
        policy.getClass();
        ensureExpiredPoliciesIsMutable();
        this.expiredPolicies_.set(i, policy);
    }

    private void addExpiredPolicies(PolicyOuterClass$Policy policy) {
        policy.getClass();
        ensureExpiredPoliciesIsMutable();
        this.expiredPolicies_.add(policy);
    }

    private void addExpiredPolicies(int i, PolicyOuterClass$Policy policy) {
        policy.getClass();
        ensureExpiredPoliciesIsMutable();
        this.expiredPolicies_.add(i, policy);
    }

    private void addAllExpiredPolicies(Iterable<? extends PolicyOuterClass$Policy> iterable) {
        ensureExpiredPoliciesIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(iterable, this.expiredPolicies_);
    }

    private void clearExpiredPolicies() {
        this.expiredPolicies_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removeExpiredPolicies(int i) {
        ensureExpiredPoliciesIsMutable();
        this.expiredPolicies_.remove(i);
    }

    public boolean hasNextToken() {
        return (this.bitField0_ & 1) != 0;
    }

    public String getNextToken() {
        return this.nextToken_;
    }

    public ByteString getNextTokenBytes() {
        return ByteString.copyFromUtf8(this.nextToken_);
    }

    private void setNextToken(String value) {
        value.getClass();
        this.bitField0_ |= 1;
        this.nextToken_ = value;
    }

    private void clearNextToken() {
        this.bitField0_ &= -2;
        this.nextToken_ = getDefaultInstance().getNextToken();
    }

    private void setNextTokenBytes(ByteString byteString) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.nextToken_ = byteString.toStringUtf8();
        this.bitField0_ |= 1;
    }

    public static InsuranceExpiredPolicies$ExpiredPoliciesResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static InsuranceExpiredPolicies$ExpiredPoliciesResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (InsuranceExpiredPolicies$ExpiredPoliciesResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static InsuranceExpiredPolicies$ExpiredPoliciesResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (InsuranceExpiredPolicies$ExpiredPoliciesResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static InsuranceExpiredPolicies$ExpiredPoliciesResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (InsuranceExpiredPolicies$ExpiredPoliciesResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static InsuranceExpiredPolicies$ExpiredPoliciesResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (InsuranceExpiredPolicies$ExpiredPoliciesResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static InsuranceExpiredPolicies$ExpiredPoliciesResponse parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return (InsuranceExpiredPolicies$ExpiredPoliciesResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static InsuranceExpiredPolicies$ExpiredPoliciesResponse parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (InsuranceExpiredPolicies$ExpiredPoliciesResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static InsuranceExpiredPolicies$ExpiredPoliciesResponse parseFrom(InputStream inputStream) throws IOException {
        return (InsuranceExpiredPolicies$ExpiredPoliciesResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static InsuranceExpiredPolicies$ExpiredPoliciesResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (InsuranceExpiredPolicies$ExpiredPoliciesResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static InsuranceExpiredPolicies$ExpiredPoliciesResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (InsuranceExpiredPolicies$ExpiredPoliciesResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static InsuranceExpiredPolicies$ExpiredPoliciesResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (InsuranceExpiredPolicies$ExpiredPoliciesResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static InsuranceExpiredPolicies$ExpiredPoliciesResponse parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (InsuranceExpiredPolicies$ExpiredPoliciesResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static InsuranceExpiredPolicies$ExpiredPoliciesResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (InsuranceExpiredPolicies$ExpiredPoliciesResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static MessageBuilderA newBuilder() {
        return (MessageBuilderA) DEFAULT_INSTANCE.createBuilder();
    }

    public static MessageBuilderA newBuilder(InsuranceExpiredPolicies$ExpiredPoliciesResponse response) {
        return (MessageBuilderA) DEFAULT_INSTANCE.createBuilder(response);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Parser parser;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new InsuranceExpiredPolicies$ExpiredPoliciesResponse();
            case NEW_BUILDER:
                return new MessageBuilderA(defaultInstance());
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"bitField0_", "expiredPolicies_", PolicyOuterClass$Policy.class, "nextToken_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\u0001\u0001\u0002\u0002\0\u0001\0\u0001\u001b\u0002\u1208\0", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                parser = PARSER;
                if (parser == null) {
                    synchronized (InsuranceExpiredPolicies$ExpiredPoliciesResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
