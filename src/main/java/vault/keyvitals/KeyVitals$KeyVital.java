package vault.keyvitals;

import com.google.protobuf.AbstractMessageLite;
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

import enums.ResultId;

public final class KeyVitals$KeyVital extends GeneratedMessageLite implements KeyVitalOrBuilder {
    public static final int NAME_FIELD_NUMBER = 1;
    private static volatile Parser PARSER = null;
    public static final int TEST_EKA_ID_FIELD_NUMBER = 2;
    public static final int VALUE_FIELD_NUMBER = 3;
    private static final KeyVitals$KeyVital DEFAULT_INSTANCE = new KeyVitals$KeyVital();
    private int bitField0_;
    private String name_ = "";
    private String testEkaId_ = "";
    private Value value_;

    static {
        GeneratedMessageLite.registerDefaultInstance(KeyVitals$KeyVital.class, DEFAULT_INSTANCE);
    }

    private KeyVitals$KeyVital() {
    }

    private void clearName() {
        this.name_ = getDefaultInstance().getName();
    }

    private void clearTestEkaId() {
        this.testEkaId_ = getDefaultInstance().getTestEkaId();
    }

    private void clearValue() {
        this.value_ = null;
        this.bitField0_ &= -2;
    }

    public static KeyVitals$KeyVital defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static KeyVitals$KeyVital getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeValue(Value value) {
        value.getClass();
        Value value2 = this.value_;
        if (value2 == null || value2 == Value.getDefaultInstance()) {
            this.value_ = value;
        } else {
            GeneratedMessageLite.Builder builder = Value.newBuilder(this.value_);
            builder.mergeFrom(value);
            this.value_ = (Value) builder.buildPartial();
        }
        this.bitField0_ |= 1;
    }

    public static KeyVitalBuilder newBuilder() {
        return (KeyVitalBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static KeyVitals$KeyVital parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (KeyVitals$KeyVital) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static KeyVitals$KeyVital parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (KeyVitals$KeyVital) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setName(String str) {
        str.getClass();
        this.name_ = str;
    }

    private void setNameBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.name_ = byteString.toStringUtf8();
    }

    private void setTestEkaId(String str) {
        str.getClass();
        this.testEkaId_ = str;
    }

    private void setTestEkaIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.testEkaId_ = byteString.toStringUtf8();
    }

    private void setValue(Value value) {
        value.getClass();
        this.value_ = value;
        this.bitField0_ |= 1;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new KeyVitals$KeyVital();
            case NEW_BUILDER:
                return new KeyVitalBuilder(defaultInstance());
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u1009\u0000", new Object[]{"bitField0_", "name_", "testEkaId_", "value_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (KeyVitals$KeyVital.class) {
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

    public String getName() {
        return this.name_;
    }

    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    public String getTestEkaId() {
        return this.testEkaId_;
    }

    public ByteString getTestEkaIdBytes() {
        return ByteString.copyFromUtf8(this.testEkaId_);
    }

    public Value getValue() {
        Value value = this.value_;
        return value == null ? Value.getDefaultInstance() : value;
    }

    public boolean hasValue() {
        return (this.bitField0_ & 1) != 0;
    }

    public static KeyVitalBuilder newBuilder(KeyVitals$KeyVital keyVitals$KeyVital) {
        return (KeyVitalBuilder) DEFAULT_INSTANCE.createBuilder(keyVitals$KeyVital);
    }

    public static KeyVitals$KeyVital parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (KeyVitals$KeyVital) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static KeyVitals$KeyVital parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (KeyVitals$KeyVital) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static KeyVitals$KeyVital parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (KeyVitals$KeyVital) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static KeyVitals$KeyVital parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (KeyVitals$KeyVital) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static KeyVitals$KeyVital parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (KeyVitals$KeyVital) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static KeyVitals$KeyVital parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (KeyVitals$KeyVital) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static KeyVitals$KeyVital parseFrom(InputStream inputStream) throws IOException {
        return (KeyVitals$KeyVital) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static KeyVitals$KeyVital parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (KeyVitals$KeyVital) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static KeyVitals$KeyVital parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (KeyVitals$KeyVital) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static KeyVitals$KeyVital parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (KeyVitals$KeyVital) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static final class Value extends GeneratedMessageLite implements MessageLiteOrBuilder {
        public static final int IS_OLD_FIELD_NUMBER = 5;
        public static final int MEASURED_AT_FIELD_NUMBER = 4;
        private static volatile Parser PARSER = null;
        public static final int RESULT_ID_FIELD_NUMBER = 3;
        public static final int UNIT_FIELD_NUMBER = 2;
        public static final int VALUE_FIELD_NUMBER = 1;
        private static final Value DEFAULT_INSTANCE = new Value();
        private int bitField0_;
        private int resultId_;
        private Object result_;
        private int resultCase_ = 0;
        private String value_ = "";
        private String unit_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(Value.class, DEFAULT_INSTANCE);
        }

        private Value() {
        }

        private void clearIsOld() {
            if (this.resultCase_ == 5) {
                this.resultCase_ = 0;
                this.result_ = null;
            }
        }

        private void clearMeasuredAt() {
            if (this.resultCase_ == 4) {
                this.resultCase_ = 0;
                this.result_ = null;
            }
        }

        private void clearResult() {
            this.resultCase_ = 0;
            this.result_ = null;
        }

        private void clearResultId() {
            this.bitField0_ &= -3;
            this.resultId_ = 0;
        }

        private void clearUnit() {
            this.bitField0_ &= -2;
            this.unit_ = getDefaultInstance().getUnit();
        }

        private void clearValue() {
            this.value_ = getDefaultInstance().getValue();
        }

        public static Value defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Value getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static ValueBuilder newBuilder() {
            return (ValueBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Value parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (Value) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static Value parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return (Value) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setIsOld(boolean z) {
            this.resultCase_ = 5;
            this.result_ = Boolean.valueOf(z);
        }

        private void setMeasuredAt(String str) {
            str.getClass();
            this.resultCase_ = 4;
            this.result_ = str;
        }

        private void setMeasuredAtBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.result_ = byteString.toStringUtf8();
            this.resultCase_ = 4;
        }

        private void setResultId(ResultId resultId) {
            this.resultId_ = resultId.getNumber();
            this.bitField0_ |= 2;
        }

        private void setResultIdValue(int i) {
            this.bitField0_ |= 2;
            this.resultId_ = i;
        }

        private void setUnit(String str) {
            str.getClass();
            this.bitField0_ |= 1;
            this.unit_ = str;
        }

        private void setUnitBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.unit_ = byteString.toStringUtf8();
            this.bitField0_ |= 1;
        }

        private void setValue(String str) {
            str.getClass();
            this.value_ = str;
        }

        private void setValueBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.value_ = byteString.toStringUtf8();
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new Value();
                case NEW_BUILDER:
                    return new ValueBuilder(defaultInstance());
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0001\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002\u1208\u0000\u0003\u100c\u0001\u0004\u023b\u0000\u0005:\u0000", new Object[]{"result_", "resultCase_", "bitField0_", "value_", "unit_", "resultId_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (Value.class) {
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

        public boolean getIsOld() {
            return this.resultCase_ == 5 ? ((Boolean) this.result_).booleanValue() : false;
        }

        public String getMeasuredAt() {
            return this.resultCase_ == 4 ? (String) this.result_ : "";
        }

        public ByteString getMeasuredAtBytes() {
            return ByteString.copyFromUtf8(this.resultCase_ == 4 ? (String) this.result_ : "");
        }

        public ResultCase getResultCase() {
            return ResultCase.forNumber(this.resultCase_);
        }

        public ResultId getResultId() {
            ResultId resultId = ResultId.forNumber(this.resultId_);
            return resultId == null ? ResultId.UNRECOGNIZED : resultId;
        }

        public int getResultIdValue() {
            return this.resultId_;
        }

        public String getUnit() {
            return this.unit_;
        }

        public ByteString getUnitBytes() {
            return ByteString.copyFromUtf8(this.unit_);
        }

        public String getValue() {
            return this.value_;
        }

        public ByteString getValueBytes() {
            return ByteString.copyFromUtf8(this.value_);
        }

        public boolean hasIsOld() {
            return this.resultCase_ == 5;
        }

        public boolean hasMeasuredAt() {
            return this.resultCase_ == 4;
        }

        public boolean hasResultId() {
            return (this.bitField0_ & 2) != 0;
        }

        public boolean hasUnit() {
            return (this.bitField0_ & 1) != 0;
        }

        public static ValueBuilder newBuilder(Value value) {
            return (ValueBuilder) DEFAULT_INSTANCE.createBuilder(value);
        }

        public static Value parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (Value) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static Value parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (Value) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static Value parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return (Value) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static Value parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (Value) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static Value parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return (Value) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static Value parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (Value) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static Value parseFrom(InputStream inputStream) throws IOException {
            return (Value) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static Value parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (Value) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static Value parseFrom(CodedInputStream codedInputStream) throws IOException {
            return (Value) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static Value parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (Value) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }
    }
}
