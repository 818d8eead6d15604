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

public final class InsuranceSummary$InsuranceSummaryData extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int POLICIES_SUMMARY_FIELD_NUMBER = 1;
    public static final int POLICIES_FIELD_NUMBER = 2;
    public static final int PLANS_FIELD_NUMBER = 3;
    public static final int EXPIRED_POLICIES_FIELD_NUMBER = 4;
    private static final InsuranceSummary$InsuranceSummaryData DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new InsuranceSummary$InsuranceSummaryData();
        GeneratedMessageLite.registerDefaultInstance(InsuranceSummary$InsuranceSummaryData.class, DEFAULT_INSTANCE);
    }

    // Bit 0 marks expiredPolicies_ as set.
    private int bitField0_;
    private ProtobufList plans_;
    private InsuranceSummary$PoliciesSummary policiesSummary_;
    private ProtobufList policies_;
    private InsuranceSummary$ExpiredPolicies expiredPolicies_;

    private InsuranceSummary$InsuranceSummaryData() {
        this.policies_ = GeneratedMessageLite.emptyProtobufList();
        this.plans_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void addAllPlans(Iterable<? extends Insurance$SuperTopUpCard> values) {
        ensurePlansIsMutable();
        AbstractMessageLite.addAll(values, plans_);
    }

    private void addAllPolicies(Iterable<? extends PolicyOuterClass$Policy> values) {
        ensurePoliciesIsMutable();
        AbstractMessageLite.addAll(values, policies_);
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

    private void addPolicies(PolicyOuterClass$Policy policy) {
        policy.getClass();
        ensurePoliciesIsMutable();
        policies_.add(policy);
    }

    private void addPolicies(int index, PolicyOuterClass$Policy policy) {
        policy.getClass();
        ensurePoliciesIsMutable();
        policies_.add(index, policy);
    }

    private void clearExpiredPolicies() {
        expiredPolicies_ = null;
        bitField0_ &= ~1;
    }

    private void clearPlans() {
        plans_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearPolicies() {
        policies_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearPoliciesSummary() {
        policiesSummary_ = null;
    }

    public static InsuranceSummary$InsuranceSummaryData defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Replaces the list with a mutable copy before the first change.
    private void ensurePlansIsMutable() {
        ProtobufList tmp = plans_;

        if (!tmp.isModifiable()) {
            plans_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    // Replaces the list with a mutable copy before the first change.
    private void ensurePoliciesIsMutable() {
        ProtobufList tmp = policies_;

        if (!tmp.isModifiable()) {
            policies_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public static InsuranceSummary$InsuranceSummaryData getDefaultInstance() {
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

    private void mergePoliciesSummary(InsuranceSummary$PoliciesSummary summary) {
        summary.getClass();
        InsuranceSummary$PoliciesSummary currentValue = policiesSummary_;
        if (currentValue != null && currentValue != InsuranceSummary$PoliciesSummary.getDefaultInstance()) {
            policiesSummary_ = (InsuranceSummary$PoliciesSummary) InsuranceSummary$PoliciesSummary.newBuilder(policiesSummary_).mergeFrom(summary).buildPartial();
        } else {
            policiesSummary_ = summary;
        }
    }

    public static MessageBuilderA newBuilder() {
        return (MessageBuilderA) DEFAULT_INSTANCE.createBuilder();
    }

    public static MessageBuilderA newBuilder(InsuranceSummary$InsuranceSummaryData data) {
        return (MessageBuilderA) DEFAULT_INSTANCE.createBuilder(data);
    }

    public static InsuranceSummary$InsuranceSummaryData parseDelimitedFrom(InputStream in) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, in);
    }

    public static InsuranceSummary$InsuranceSummaryData parseDelimitedFrom(InputStream in, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, in, extensionRegistry);
    }

    public static InsuranceSummary$InsuranceSummaryData parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static InsuranceSummary$InsuranceSummaryData parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static InsuranceSummary$InsuranceSummaryData parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static InsuranceSummary$InsuranceSummaryData parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static InsuranceSummary$InsuranceSummaryData parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static InsuranceSummary$InsuranceSummaryData parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static InsuranceSummary$InsuranceSummaryData parseFrom(InputStream in) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, in);
    }

    public static InsuranceSummary$InsuranceSummaryData parseFrom(InputStream in, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, in, extensionRegistry);
    }

    public static InsuranceSummary$InsuranceSummaryData parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static InsuranceSummary$InsuranceSummaryData parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removePlans(int index) {
        ensurePlansIsMutable();
        plans_.remove(index);
    }

    private void removePolicies(int index) {
        ensurePoliciesIsMutable();
        policies_.remove(index);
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

    private void setPolicies(int index, PolicyOuterClass$Policy policy) {
        policy.getClass();
        ensurePoliciesIsMutable();
        policies_.set(index, policy);
    }

    private void setPoliciesSummary(InsuranceSummary$PoliciesSummary summary) {
        summary.getClass();
        policiesSummary_ = summary;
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

    public PolicyOuterClass$Policy getPolicies(int index) {
        return (PolicyOuterClass$Policy) policies_.get(index);
    }

    public int getPoliciesCount() {
        return policies_.size();
    }

    public List<PolicyOuterClass$Policy> getPoliciesList() {
        return policies_;
    }

    public MessageLiteOrBuilder getPoliciesOrBuilder(int index) {
        return (MessageLiteOrBuilder) policies_.get(index);
    }

    public List<? extends MessageLiteOrBuilder> getPoliciesOrBuilderList() {
        return policies_;
    }

    public InsuranceSummary$PoliciesSummary getPoliciesSummary() {
        return policiesSummary_ == null ? InsuranceSummary$PoliciesSummary.getDefaultInstance() : policiesSummary_;
    }

    public boolean hasExpiredPolicies() {
        return (bitField0_ & 1) != 0;
    }

    public boolean hasPoliciesSummary() {
        return policiesSummary_ != null;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new InsuranceSummary$InsuranceSummaryData();
            case NEW_BUILDER:
                return new MessageBuilderA(defaultInstance());
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{ "bitField0_", "policiesSummary_", "policies_", PolicyOuterClass$Policy.class, "plans_", Insurance$SuperTopUpCard.class, "expiredPolicies_" };
                String info = "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0002\u0000\u0001\t\u0002\u001b\u0003\u001b\u0004\u1009\u0000";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized(InsuranceSummary$InsuranceSummaryData.class) {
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
