package insurance;

import app.policy.Gender;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Insurance$Member extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final int AGE_FIELD_NUMBER = 1;
    private static final Insurance$Member DEFAULT_INSTANCE;
    public static final int DB_ID_FIELD_NUMBER = 5;
    public static final int GENDER_FIELD_NUMBER = 2;
    public static final int ID_FIELD_NUMBER = 4;
    public static final int NAME_FIELD_NUMBER = 3;
    private static volatile Parser PARSER = null;
    public static final int P_OID_FIELD_NUMBER = 6;
    private Insurance$Age age_;
    private int bitField0_;
    private int gender_;
    private String name_ = "";
    private String id_ = "";
    private String dbId_ = "";
    private String pOid_ = "";

    static {
        Insurance$Member defaultInstance = new Insurance$Member();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Insurance$Member.class, defaultInstance);
    }

    private Insurance$Member() {
    }

    private void clearAge() {
        this.age_ = null;
        this.bitField0_ &= -2;
    }

    private void clearDbId() {
        this.dbId_ = getDefaultInstance().getDbId();
    }

    private void clearGender() {
        this.bitField0_ &= -3;
        this.gender_ = 0;
    }

    private void clearId() {
        this.bitField0_ &= -9;
        this.id_ = getDefaultInstance().getId();
    }

    private void clearName() {
        this.bitField0_ &= -5;
        this.name_ = getDefaultInstance().getName();
    }

    private void clearPOid() {
        this.bitField0_ &= -17;
        this.pOid_ = getDefaultInstance().getPOid();
    }

    public static Insurance$Member defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Insurance$Member getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeAge(Insurance$Age value) {
        value.getClass();
        Insurance$Age current = this.age_;
        if (current != null && current != Insurance$Age.getDefaultInstance()) {
            this.age_ = (Insurance$Age) Insurance$Age.newBuilder(this.age_)
                    .mergeFrom(value).buildPartial();
        } else {
            this.age_ = value;
        }
        this.bitField0_ |= 1;
    }

    public static MessageBuilderA newBuilder() {
        return (MessageBuilderA) DEFAULT_INSTANCE.createBuilder();
    }

    public static Insurance$Member parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Insurance$Member parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAge(Insurance$Age value) {
        value.getClass();
        this.age_ = value;
        this.bitField0_ |= 1;
    }

    private void setDbId(String value) {
        value.getClass();
        this.dbId_ = value;
    }

    private void setDbIdBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.dbId_ = bytes.toStringUtf8();
    }

    private void setGender(Gender gender) {
        this.gender_ = gender.getNumber();
        this.bitField0_ |= 2;
    }

    private void setGenderValue(int value) {
        this.bitField0_ |= 2;
        this.gender_ = value;
    }

    private void setId(String value) {
        value.getClass();
        this.bitField0_ |= 8;
        this.id_ = value;
    }

    private void setIdBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.id_ = bytes.toStringUtf8();
        this.bitField0_ |= 8;
    }

    private void setName(String value) {
        value.getClass();
        this.bitField0_ |= 4;
        this.name_ = value;
    }

    private void setNameBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.name_ = bytes.toStringUtf8();
        this.bitField0_ |= 4;
    }

    private void setPOid(String value) {
        value.getClass();
        this.bitField0_ |= 16;
        this.pOid_ = value;
    }

    private void setPOidBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.pOid_ = bytes.toStringUtf8();
        this.bitField0_ |= 16;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Insurance$Member();
            case NEW_BUILDER:
                return new MessageBuilderA(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\u0000\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u100c\u0001\u0003\u1208\u0002\u0004\u1208\u0003\u0005\u0208\u0006\u1208\u0004",
                        new Object[]{"bitField0_", "age_", "gender_", "name_", "id_", "dbId_", "pOid_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Insurance$Member.class) {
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

    public Insurance$Age getAge() {
        Insurance$Age age = this.age_;
        return age == null ? Insurance$Age.getDefaultInstance() : age;
    }

    public String getDbId() {
        return this.dbId_;
    }

    public ByteString getDbIdBytes() {
        return ByteString.copyFromUtf8(this.dbId_);
    }

    public Gender getGender() {
        Gender forNumber = Gender.forNumber(this.gender_);
        return forNumber == null ? Gender.UNRECOGNIZED : forNumber;
    }

    public int getGenderValue() {
        return this.gender_;
    }

    public String getId() {
        return this.id_;
    }

    public ByteString getIdBytes() {
        return ByteString.copyFromUtf8(this.id_);
    }

    public String getName() {
        return this.name_;
    }

    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    public String getPOid() {
        return this.pOid_;
    }

    public ByteString getPOidBytes() {
        return ByteString.copyFromUtf8(this.pOid_);
    }

    public boolean hasAge() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasGender() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasId() {
        return (this.bitField0_ & 8) != 0;
    }

    public boolean hasName() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean hasPOid() {
        return (this.bitField0_ & 16) != 0;
    }

    public static MessageBuilderA newBuilder(Insurance$Member prototype) {
        return (MessageBuilderA) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Insurance$Member parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Insurance$Member parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static Insurance$Member parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Insurance$Member parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Insurance$Member parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Insurance$Member parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Insurance$Member parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Insurance$Member parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Insurance$Member parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Insurance$Member parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
