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


import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class InsuranceSummary$PoliciesSummary extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int COVERAGE_INFO_FIELD_NUMBER = 3;
    public static final int TOTAL_COVERAGE_FIELD_NUMBER = 1;
    public static final int TOTAL_PREMIUM_FIELD_NUMBER = 2;
    private static final InsuranceSummary$PoliciesSummary DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new InsuranceSummary$PoliciesSummary();
        GeneratedMessageLite.registerDefaultInstance(InsuranceSummary$PoliciesSummary.class, DEFAULT_INSTANCE);
    }

    private CoverageDetails coverageInfo_;
    private ValueOuterClass$Value totalCoverage_;
    private ValueOuterClass$ValueFloat totalPremium_;

    private InsuranceSummary$PoliciesSummary() {
    }

    private void clearCoverageInfo() {
        coverageInfo_ = null;
    }

    private void clearTotalCoverage() {
        totalCoverage_ = null;
    }

    public static InsuranceSummary$PoliciesSummary defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearTotalPremium() {
        totalPremium_ = null;
    }

    public static InsuranceSummary$PoliciesSummary getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeCoverageInfo(CoverageDetails details) {
        details.getClass();
        CoverageDetails currentValue = coverageInfo_;
        if (currentValue != null && currentValue != CoverageDetails.getDefaultInstance()) {
            coverageInfo_ = (CoverageDetails) CoverageDetails.newBuilder(coverageInfo_).mergeFrom(details).buildPartial();
        } else {
            coverageInfo_ = details;
        }
    }

    private void mergeTotalCoverage(ValueOuterClass$Value value) {
        value.getClass();
        ValueOuterClass$Value currentValue = totalCoverage_;
        if (currentValue != null && currentValue != ValueOuterClass$Value.getDefaultInstance()) {
            totalCoverage_ = (ValueOuterClass$Value) ValueOuterClass$Value.newBuilder(totalCoverage_).mergeFrom(value).buildPartial();
        } else {
            totalCoverage_ = value;
        }
    }

    private void mergeTotalPremium(ValueOuterClass$ValueFloat value) {
        value.getClass();
        ValueOuterClass$ValueFloat currentValue = totalPremium_;
        if (currentValue != null && currentValue != ValueOuterClass$ValueFloat.getDefaultInstance()) {
            totalPremium_ = (ValueOuterClass$ValueFloat) ValueOuterClass$ValueFloat.newBuilder(totalPremium_).mergeFrom(value).buildPartial();
        } else {
            totalPremium_ = value;
        }
    }

    public static MessageBuilderA newBuilder() {
        return (MessageBuilderA) DEFAULT_INSTANCE.createBuilder();
    }

    public static MessageBuilderA newBuilder(InsuranceSummary$PoliciesSummary summary) {
        return (MessageBuilderA) DEFAULT_INSTANCE.createBuilder(summary);
    }

    public static InsuranceSummary$PoliciesSummary parseDelimitedFrom(InputStream in) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, in);
    }

    public static InsuranceSummary$PoliciesSummary parseDelimitedFrom(InputStream in, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, in, extensionRegistry);
    }

    public static InsuranceSummary$PoliciesSummary parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static InsuranceSummary$PoliciesSummary parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static InsuranceSummary$PoliciesSummary parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static InsuranceSummary$PoliciesSummary parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static InsuranceSummary$PoliciesSummary parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static InsuranceSummary$PoliciesSummary parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static InsuranceSummary$PoliciesSummary parseFrom(InputStream in) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, in);
    }

    public static InsuranceSummary$PoliciesSummary parseFrom(InputStream in, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, in, extensionRegistry);
    }

    public static InsuranceSummary$PoliciesSummary parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static InsuranceSummary$PoliciesSummary parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setCoverageInfo(CoverageDetails details) {
        details.getClass();
        coverageInfo_ = details;
    }

    private void setTotalCoverage(ValueOuterClass$Value value) {
        value.getClass();
        totalCoverage_ = value;
    }

    private void setTotalPremium(ValueOuterClass$ValueFloat value) {
        value.getClass();
        totalPremium_ = value;
    }

    public CoverageDetails getCoverageInfo() {
        return coverageInfo_ == null ? CoverageDetails.getDefaultInstance() : coverageInfo_;
    }

    public ValueOuterClass$Value getTotalCoverage() {
        return totalCoverage_ == null ? ValueOuterClass$Value.getDefaultInstance() : totalCoverage_;
    }

    public ValueOuterClass$ValueFloat getTotalPremium() {
        return totalPremium_ == null ? ValueOuterClass$ValueFloat.getDefaultInstance() : totalPremium_;
    }

    public boolean hasCoverageInfo() {
        return coverageInfo_ != null;
    }

    public boolean hasTotalCoverage() {
        return totalCoverage_ != null;
    }

    public boolean hasTotalPremium() {
        return totalPremium_ != null;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new InsuranceSummary$PoliciesSummary();
            case NEW_BUILDER:
                return new MessageBuilderA(defaultInstance());
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{ "totalCoverage_", "totalPremium_", "coverageInfo_" };
                String info = "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\t\u0002\t\u0003\t";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized(InsuranceSummary$PoliciesSummary.class) {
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

    public static final class CoverageDetails extends GeneratedMessageLite implements MessageLiteOrBuilder {
        public static final int COVERAGE_FIELD_NUMBER = 1;
        public static final int BREAKUP_FIELD_NUMBER = 2;
        private static final CoverageDetails DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new CoverageDetails();
            GeneratedMessageLite.registerDefaultInstance(CoverageDetails.class, DEFAULT_INSTANCE);
        }

        private ProtobufList breakup_;
        private Insurance$Coverage coverage_;

        private CoverageDetails() {
            this.breakup_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void addAllBreakup(Iterable<? extends InsuranceSummary$CoverageInfo> values) {
            ensureBreakupIsMutable();
            AbstractMessageLite.addAll(values, breakup_);
        }

        private void addBreakup(InsuranceSummary$CoverageInfo info) {
            info.getClass();
            ensureBreakupIsMutable();
            breakup_.add(info);
        }

        private void addBreakup(int index, InsuranceSummary$CoverageInfo info) {
            info.getClass();
            ensureBreakupIsMutable();
            breakup_.add(index, info);
        }

        private void clearBreakup() {
            breakup_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void clearCoverage() {
            coverage_ = null;
        }

        public static CoverageDetails defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        // Replaces the list with a mutable copy before the first change.
        private void ensureBreakupIsMutable() {
            ProtobufList tmp = breakup_;

            if (!tmp.isModifiable()) {
                breakup_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        public static CoverageDetails getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeCoverage(Insurance$Coverage coverage) {
            coverage.getClass();
            Insurance$Coverage currentValue = coverage_;
            if (currentValue != null && currentValue != Insurance$Coverage.getDefaultInstance()) {
                coverage_ = (Insurance$Coverage) Insurance$Coverage.newBuilder(coverage_).mergeFrom(coverage).buildPartial();
            } else {
                coverage_ = coverage;
            }
        }

        public static MessageBuilderA newBuilder() {
            return (MessageBuilderA) DEFAULT_INSTANCE.createBuilder();
        }

        public static MessageBuilderA newBuilder(CoverageDetails details) {
            return (MessageBuilderA) DEFAULT_INSTANCE.createBuilder(details);
        }

        public static CoverageDetails parseDelimitedFrom(InputStream in) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, in);
        }

        public static CoverageDetails parseDelimitedFrom(InputStream in, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, in, extensionRegistry);
        }

        public static CoverageDetails parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CoverageDetails parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CoverageDetails parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CoverageDetails parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CoverageDetails parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CoverageDetails parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CoverageDetails parseFrom(InputStream in) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, in);
        }

        public static CoverageDetails parseFrom(InputStream in, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, in, extensionRegistry);
        }

        public static CoverageDetails parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static CoverageDetails parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void removeBreakup(int index) {
            ensureBreakupIsMutable();
            breakup_.remove(index);
        }

        private void setBreakup(int index, InsuranceSummary$CoverageInfo info) {
            info.getClass();
            ensureBreakupIsMutable();
            breakup_.set(index, info);
        }

        private void setCoverage(Insurance$Coverage coverage) {
            coverage.getClass();
            coverage_ = coverage;
        }

        public InsuranceSummary$CoverageInfo getBreakup(int index) {
            return (InsuranceSummary$CoverageInfo) breakup_.get(index);
        }

        public int getBreakupCount() {
            return breakup_.size();
        }

        public List<InsuranceSummary$CoverageInfo> getBreakupList() {
            return breakup_;
        }

        public MessageLiteOrBuilder getBreakupOrBuilder(int index) {
            return (MessageLiteOrBuilder) breakup_.get(index);
        }

        public List<? extends MessageLiteOrBuilder> getBreakupOrBuilderList() {
            return breakup_;
        }

        public Insurance$Coverage getCoverage() {
            return coverage_ == null ? Insurance$Coverage.getDefaultInstance() : coverage_;
        }

        public boolean hasCoverage() {
            return coverage_ != null;
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new InsuranceSummary$PoliciesSummary.CoverageDetails();
                case NEW_BUILDER:
                    return new MessageBuilderA(defaultInstance());
                case BUILD_MESSAGE_INFO:
                    Object[] objects = new Object[]{ "coverage_", "breakup_", InsuranceSummary$CoverageInfo.class };
                    String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\t\u0002\u001b";
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized(InsuranceSummary$PoliciesSummary.CoverageDetails.class) {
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
