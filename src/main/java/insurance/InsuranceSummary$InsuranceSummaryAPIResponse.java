package insurance;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Internal.ProtobufList;

import app.document.ErrorKind;
import app.policy.ResponseCase;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import vault.common.Cta$CTA;

public final class InsuranceSummary$InsuranceSummaryAPIResponse extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int RESPONSE_FIELD_NUMBER = 1;
    public static final int ERROR_FIELD_NUMBER = 2;
    public static final int EMPTY_STATE_DATA_FIELD_NUMBER = 3;

    private static final InsuranceSummary$InsuranceSummaryAPIResponse DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new InsuranceSummary$InsuranceSummaryAPIResponse();
        GeneratedMessageLite.registerDefaultInstance(InsuranceSummary$InsuranceSummaryAPIResponse.class, DEFAULT_INSTANCE);
    }

    // Holds the set member of the result oneof; resultCase_ is its field number, 0 when none is set.
    private Object result_;
    private int resultCase_ = 0;

    private InsuranceSummary$InsuranceSummaryAPIResponse() {
    }

    private void clearEmptyStateData() {
        if (resultCase_ == 3) {
            resultCase_ = 0;
            result_ = null;
        }
    }

    private void clearError() {
        if (resultCase_ == 2) {
            resultCase_ = 0;
            result_ = null;
        }
    }

    private void clearResponse() {
        if (resultCase_ == 1) {
            resultCase_ = 0;
            result_ = null;
        }
    }

    private void clearResult() {
        resultCase_ = 0;
        result_ = null;
    }

    public static InsuranceSummary$InsuranceSummaryAPIResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static InsuranceSummary$InsuranceSummaryAPIResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeEmptyStateData(EmptyState state) {
        state.getClass();
        if (resultCase_ == 3 && result_ != EmptyState.getDefaultInstance()) {
            result_ = EmptyState.newBuilder((EmptyState) result_).mergeFrom(state).buildPartial();
        } else {
            result_ = state;
        }
        resultCase_ = 3;
    }

    private void mergeError(Error error) {
        error.getClass();
        if (resultCase_ == 2 && result_ != Error.getDefaultInstance()) {
            result_ = Error.newBuilder((Error) result_).mergeFrom(error).buildPartial();
        } else {
            result_ = error;
        }
        resultCase_ = 2;
    }

    private void mergeResponse(InsuranceSummary$InsuranceSummaryData data) {
        data.getClass();
        if (resultCase_ == 1 && result_ != InsuranceSummary$InsuranceSummaryData.getDefaultInstance()) {
            result_ = InsuranceSummary$InsuranceSummaryData.newBuilder((InsuranceSummary$InsuranceSummaryData) result_).mergeFrom(data).buildPartial();
        } else {
            result_ = data;
        }
        resultCase_ = 1;
    }

    public static MessageBuilderA newBuilder() {
        return (MessageBuilderA) DEFAULT_INSTANCE.createBuilder();
    }

    public static MessageBuilderA newBuilder(InsuranceSummary$InsuranceSummaryAPIResponse response) {
        return (MessageBuilderA) DEFAULT_INSTANCE.createBuilder(response);
    }

    public static InsuranceSummary$InsuranceSummaryAPIResponse parseDelimitedFrom(InputStream in) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, in);
    }

    public static InsuranceSummary$InsuranceSummaryAPIResponse parseDelimitedFrom(InputStream in, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, in, extensionRegistry);
    }

    public static InsuranceSummary$InsuranceSummaryAPIResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static InsuranceSummary$InsuranceSummaryAPIResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static InsuranceSummary$InsuranceSummaryAPIResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static InsuranceSummary$InsuranceSummaryAPIResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static InsuranceSummary$InsuranceSummaryAPIResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static InsuranceSummary$InsuranceSummaryAPIResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static InsuranceSummary$InsuranceSummaryAPIResponse parseFrom(InputStream in) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, in);
    }

    public static InsuranceSummary$InsuranceSummaryAPIResponse parseFrom(InputStream in, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, in, extensionRegistry);
    }

    public static InsuranceSummary$InsuranceSummaryAPIResponse parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static InsuranceSummary$InsuranceSummaryAPIResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setEmptyStateData(EmptyState state) {
        state.getClass();
        result_ = state;
        resultCase_ = 3;
    }

    private void setError(Error error) {
        error.getClass();
        result_ = error;
        resultCase_ = 2;
    }

    private void setResponse(InsuranceSummary$InsuranceSummaryData data) {
        data.getClass();
        result_ = data;
        resultCase_ = 1;
    }

    public EmptyState getEmptyStateData() {
        if (resultCase_ == 3) {
            return (EmptyState) result_;
        }

        return EmptyState.getDefaultInstance();
    }

    public Error getError() {
        if (resultCase_ == 2) {
            return (Error) result_;
        }

        return Error.getDefaultInstance();
    }

    public InsuranceSummary$InsuranceSummaryData getResponse() {
        if (resultCase_ == 1) {
            return (InsuranceSummary$InsuranceSummaryData) result_;
        }

        return InsuranceSummary$InsuranceSummaryData.getDefaultInstance();
    }

    public ResponseCase getResultCase() {
        return ResponseCase.forNumber(resultCase_);
    }

    public boolean hasEmptyStateData() {
        return resultCase_ == 3;
    }

    public boolean hasError() {
        return resultCase_ == 2;
    }

    public boolean hasResponse() {
        return resultCase_ == 1;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new InsuranceSummary$InsuranceSummaryAPIResponse();
            case NEW_BUILDER:
                return new MessageBuilderA(defaultInstance());
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{ "result_", "resultCase_", InsuranceSummary$InsuranceSummaryData.class, InsuranceSummary$InsuranceSummaryAPIResponse.Error.class, InsuranceSummary$InsuranceSummaryAPIResponse.EmptyState.class };
                String info = "\u0000\u0003\u0001\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000\u0003<\u0000";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized(InsuranceSummary$InsuranceSummaryAPIResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte)1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    private static volatile Parser PARSER;

    public static final class Error extends GeneratedMessageLite implements MessageLiteOrBuilder {
        public static final int CODE_FIELD_NUMBER = 1;
        public static final int MESSAGE_FIELD_NUMBER = 2;
        private static final Error DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new Error();
            GeneratedMessageLite.registerDefaultInstance(Error.class, DEFAULT_INSTANCE);
        }

        private int code_;
        private String message_ = "";

        private Error() {
        }

        private void clearCode() {
            code_ = 0;
        }

        private void clearMessage() {

            message_ = getDefaultInstance().getMessage();
        }

        public static Error defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Error getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static MessageBuilderA newBuilder() {
            return (MessageBuilderA) DEFAULT_INSTANCE.createBuilder();
        }

        public static MessageBuilderA newBuilder(Error error) {
            return (MessageBuilderA) DEFAULT_INSTANCE.createBuilder(error);
        }

        public static Error parseDelimitedFrom(InputStream in) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, in);
        }

        public static Error parseDelimitedFrom(InputStream in, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, in, extensionRegistry);
        }

        public static Error parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Error parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Error parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Error parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Error parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Error parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Error parseFrom(InputStream in) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, in);
        }

        public static Error parseFrom(InputStream in, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, in, extensionRegistry);
        }

        public static Error parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Error parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setCode(ErrorKind value) {
            code_ = value.getNumber();
        }

        private void setCodeValue(int value) {
            code_ = value;
        }

        private void setMessage(String value) {
            value.getClass();

            message_ = value;
        }

        private void setMessageBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            message_ = value.toStringUtf8();
        }

        /**
         * @return The code.
         */
        public ErrorKind getCode() {
            ErrorKind result = ErrorKind.forNumber(code_);
            return result == null ? ErrorKind.UNRECOGNIZED : result;
        }

        /**
         * @return The enum numeric value on the wire for code.
         */
        public int getCodeValue() {
            return code_;
        }

        /**
         * @return The message.
         */
        public String getMessage() {
            return message_;
        }

        /**
         * @return The bytes for message.
         */
        public ByteString getMessageBytes() {
            return ByteString.copyFromUtf8(message_);
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new InsuranceSummary$InsuranceSummaryAPIResponse.Error();
                case NEW_BUILDER:
                    return new MessageBuilderA(defaultInstance());
                case BUILD_MESSAGE_INFO:
                    Object[] objects = new Object[]{ "code_", "message_" };
                    String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002\u0208";
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized(InsuranceSummary$InsuranceSummaryAPIResponse.Error.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte)1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        private static volatile Parser PARSER;
    }

    public static final class EmptyState extends GeneratedMessageLite implements MessageLiteOrBuilder {
        public static final int PLANS_FIELD_NUMBER = 1;
        public static final int SELL_CTA_FIELD_NUMBER = 2;
        public static final int EXPIRED_POLICIES_FIELD_NUMBER = 3;
        private static final EmptyState DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new EmptyState();
            GeneratedMessageLite.registerDefaultInstance(EmptyState.class, DEFAULT_INSTANCE);
        }

        // Bit 0 marks expiredPolicies_ as set.
        private int bitField0_;
        private ProtobufList plans_;
        private Cta$CTA sellCta_;
        private InsuranceSummary$ExpiredPolicies expiredPolicies_;

        private EmptyState() {
            this.plans_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void addAllPlans(Iterable<? extends Insurance$SuperTopUpCard> values) {
            ensurePlansIsMutable();
            AbstractMessageLite.addAll(values, plans_);
        }

        private void addPlans(Insurance$SuperTopUpCard card) {
            card.getClass();
            ensurePlansIsMutable();
            plans_.add(card);
        }

        private void addPlans(int index, Insurance$SuperTopUpCard card) {
            card.getClass();
            ensurePlansIsMutable();
            plans_.add(index, card);
        }

        private void clearExpiredPolicies() {
            expiredPolicies_ = null;
            bitField0_ &= ~1;
        }

        private void clearPlans() {
            plans_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void clearSellCta() {
            sellCta_ = null;
        }

        public static EmptyState defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        // Replaces the list with a mutable copy before the first change.
        private void ensurePlansIsMutable() {
            ProtobufList tmp = plans_;

            if (!tmp.isModifiable()) {
                plans_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        public static EmptyState getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeExpiredPolicies(InsuranceSummary$ExpiredPolicies policy) {
            policy.getClass();
            InsuranceSummary$ExpiredPolicies currentValue = expiredPolicies_;
            if (currentValue != null && currentValue != InsuranceSummary$ExpiredPolicies.getDefaultInstance()) {
                expiredPolicies_ = (InsuranceSummary$ExpiredPolicies) InsuranceSummary$ExpiredPolicies.newBuilder(expiredPolicies_).mergeFrom(policy).buildPartial();
            } else {
                expiredPolicies_ = policy;
            }
            bitField0_ |= 1;
        }

        private void mergeSellCta(Cta$CTA value) {
            value.getClass();
            Cta$CTA currentValue = sellCta_;
            if (currentValue != null && currentValue != Cta$CTA.getDefaultInstance()) {
                sellCta_ = (Cta$CTA) Cta$CTA.newBuilder(sellCta_).mergeFrom(value).buildPartial();
            } else {
                sellCta_ = value;
            }
        }

        public static MessageBuilderA newBuilder() {
            return (MessageBuilderA) DEFAULT_INSTANCE.createBuilder();
        }

        public static MessageBuilderA newBuilder(EmptyState state) {
            return (MessageBuilderA) DEFAULT_INSTANCE.createBuilder(state);
        }

        public static EmptyState parseDelimitedFrom(InputStream in) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, in);
        }

        public static EmptyState parseDelimitedFrom(InputStream in, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, in, extensionRegistry);
        }

        public static EmptyState parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static EmptyState parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static EmptyState parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static EmptyState parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static EmptyState parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static EmptyState parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static EmptyState parseFrom(InputStream in) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, in);
        }

        public static EmptyState parseFrom(InputStream in, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, in, extensionRegistry);
        }

        public static EmptyState parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static EmptyState parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void removePlans(int index) {
            ensurePlansIsMutable();
            plans_.remove(index);
        }

        private void setExpiredPolicies(InsuranceSummary$ExpiredPolicies policy) {
            policy.getClass();
            expiredPolicies_ = policy;
            bitField0_ |= 1;
        }

        private void setPlans(int index, Insurance$SuperTopUpCard card) {
            card.getClass();
            ensurePlansIsMutable();
            plans_.set(index, card);
        }

        private void setSellCta(Cta$CTA value) {
            value.getClass();
            sellCta_ = value;
        }

        public InsuranceSummary$ExpiredPolicies getExpiredPolicies() {
            return expiredPolicies_ == null ? InsuranceSummary$ExpiredPolicies.getDefaultInstance() : expiredPolicies_;
        }

        public Insurance$SuperTopUpCard getPlans(int index) {
            return (Insurance$SuperTopUpCard) plans_.get(index);
        }

        public int getPlansCount() {
            return plans_.size();
        }

        public List<Insurance$SuperTopUpCard> getPlansList() {
            return plans_;
        }

        public MessageLiteOrBuilder getPlansOrBuilder(int index) {
            return (MessageLiteOrBuilder) plans_.get(index);
        }

        public List<? extends MessageLiteOrBuilder> getPlansOrBuilderList() {
            return plans_;
        }

        public Cta$CTA getSellCta() {
            return sellCta_ == null ? Cta$CTA.getDefaultInstance() : sellCta_;
        }

        public boolean hasExpiredPolicies() {
            return (bitField0_ & 1) != 0;
        }

        public boolean hasSellCta() {
            return sellCta_ != null;
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new InsuranceSummary$InsuranceSummaryAPIResponse.EmptyState();
                case NEW_BUILDER:
                    return new MessageBuilderA(defaultInstance());
                case BUILD_MESSAGE_INFO:
                    Object[] objects = new Object[]{ "bitField0_", "plans_", Insurance$SuperTopUpCard.class, "sellCta_", "expiredPolicies_" };
                    String info = "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u001b\u0002\t\u0003ဉ\u0000";
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized(InsuranceSummary$InsuranceSummaryAPIResponse.EmptyState.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte)1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        private static volatile Parser PARSER;
    }
}
