package vault.keyvitals;

import com.google.protobuf.AbstractMessageLite;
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

import vitalresponses.KeyVitalsAPIResponseBuilder;

public final class KeyVitals$KeyVitalsAPIResponse extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final KeyVitals$KeyVitalsAPIResponse DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    public static final int VITALS_FIELD_NUMBER = 1;
    private Internal.ProtobufList vitals_ = GeneratedMessageLite.emptyProtobufList();

    static {
        KeyVitals$KeyVitalsAPIResponse keyvitalsapiresponse = new KeyVitals$KeyVitalsAPIResponse();
        DEFAULT_INSTANCE = keyvitalsapiresponse;
        GeneratedMessageLite.registerDefaultInstance(KeyVitals$KeyVitalsAPIResponse.class, keyvitalsapiresponse);
    }

    private KeyVitals$KeyVitalsAPIResponse() {
    }

    private void addAllVitals(Iterable<? extends KeyVitals$KeyVital> iterable) {
        ensureVitalsIsMutable();
        AbstractMessageLite.addAll(iterable, this.vitals_);
    }

    private void addVitals(KeyVitals$KeyVital keyVitals$KeyVital) {
        keyVitals$KeyVital.getClass();
        ensureVitalsIsMutable();
        this.vitals_.add(keyVitals$KeyVital);
    }

    private void clearVitals() {
        this.vitals_ = GeneratedMessageLite.emptyProtobufList();
    }

    public static KeyVitals$KeyVitalsAPIResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void ensureVitalsIsMutable() {
        Internal.ProtobufList vitals = this.vitals_;
        // d is the list's "still modifiable" flag
        if (!vitals.isModifiable()) {
            this.vitals_ = GeneratedMessageLite.mutableCopy(vitals);
        }
    }

    public static KeyVitals$KeyVitalsAPIResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static KeyVitalsAPIResponseBuilder newBuilder() {
        return (KeyVitalsAPIResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static KeyVitals$KeyVitalsAPIResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (KeyVitals$KeyVitalsAPIResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static KeyVitals$KeyVitalsAPIResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (KeyVitals$KeyVitalsAPIResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeVitals(int i) {
        ensureVitalsIsMutable();
        this.vitals_.remove(i);
    }

    private void setVitals(int i, KeyVitals$KeyVital keyVitals$KeyVital) {
        keyVitals$KeyVital.getClass();
        ensureVitalsIsMutable();
        this.vitals_.set(i, keyVitals$KeyVital);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new KeyVitals$KeyVitalsAPIResponse();
            case NEW_BUILDER:
                return new KeyVitalsAPIResponseBuilder(defaultInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"vitals_", KeyVitals$KeyVital.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (KeyVitals$KeyVitalsAPIResponse.class) {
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

    public KeyVitals$KeyVital getVitals(int i) {
        return (KeyVitals$KeyVital) this.vitals_.get(i);
    }

    public int getVitalsCount() {
        return this.vitals_.size();
    }

    public List<KeyVitals$KeyVital> getVitalsList() {
        return this.vitals_;
    }

    public KeyVitalOrBuilder getVitalsOrBuilder(int i) {
        return (KeyVitalOrBuilder) this.vitals_.get(i);
    }

    public List<? extends KeyVitalOrBuilder> getVitalsOrBuilderList() {
        return this.vitals_;
    }

    public static KeyVitalsAPIResponseBuilder newBuilder(KeyVitals$KeyVitalsAPIResponse keyVitalsAPIResponse) {
        return (KeyVitalsAPIResponseBuilder) DEFAULT_INSTANCE.createBuilder(keyVitalsAPIResponse);
    }

    public static KeyVitals$KeyVitalsAPIResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (KeyVitals$KeyVitalsAPIResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static KeyVitals$KeyVitalsAPIResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (KeyVitals$KeyVitalsAPIResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static KeyVitals$KeyVitalsAPIResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (KeyVitals$KeyVitalsAPIResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    private void addVitals(int i, KeyVitals$KeyVital keyVitals$KeyVital) {
        keyVitals$KeyVital.getClass();
        ensureVitalsIsMutable();
        this.vitals_.add(i, keyVitals$KeyVital);
    }

    public static KeyVitals$KeyVitalsAPIResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (KeyVitals$KeyVitalsAPIResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static KeyVitals$KeyVitalsAPIResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (KeyVitals$KeyVitalsAPIResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static KeyVitals$KeyVitalsAPIResponse parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (KeyVitals$KeyVitalsAPIResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static KeyVitals$KeyVitalsAPIResponse parseFrom(InputStream inputStream) throws IOException {
        return (KeyVitals$KeyVitalsAPIResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static KeyVitals$KeyVitalsAPIResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (KeyVitals$KeyVitalsAPIResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static KeyVitals$KeyVitalsAPIResponse parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (KeyVitals$KeyVitalsAPIResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static KeyVitals$KeyVitalsAPIResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (KeyVitals$KeyVitalsAPIResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }
}
