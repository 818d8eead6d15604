package insurance;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import app.policy.PolicyStatus;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class Insurance$PolicyDetails extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int COVERAGE_FIELD_NUMBER = 5;
    public static final int INSURED_MEMBERS_FIELD_NUMBER = 2;
    private static volatile Parser PARSER;
    public static final int POLICY_DATES_FIELD_NUMBER = 8;
    public static final int POLICY_ITEM_FIELD_NUMBER = 1;
    public static final int POLICY_STATUS_FIELD_NUMBER = 4;
    public static final int POLICY_TYPE_FIELD_NUMBER = 6;
    public static final int SUM_INSURED_FIELD_NUMBER = 7;
    public static final int SUM_INSURED_VAL_FIELD_NUMBER = 3;
    private int bitField0_;
    private Insurance$Coverage coverage_;
    private Insurance$PolicyDates policyDates_;
    private int policyStatus_;
    private Insurance$PolicyType policyType_;
    private int sumInsuredVal_;
    private ValueOuterClass$Value sumInsured_;
    private Internal.ProtobufList policyItem_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList insuredMembers_ = GeneratedMessageLite.emptyProtobufList();

    private Insurance$PolicyDetails() {
    }

    private void addAllInsuredMembers(Iterable<? extends Insurance$Member> iterable) {
        ensureInsuredMembersIsMutable();
        AbstractMessageLite.addAll(iterable, this.insuredMembers_);
    }

    private void addAllPolicyItem(Iterable<? extends Insurance$PolicyItem> iterable) {
        ensurePolicyItemIsMutable();
        AbstractMessageLite.addAll(iterable, this.policyItem_);
    }

    private void addInsuredMembers(int i, Insurance$Member insurance$Member) {
        insurance$Member.getClass();
        ensureInsuredMembersIsMutable();
        this.insuredMembers_.add(i, insurance$Member);
    }

    private void addInsuredMembers(Insurance$Member insurance$Member) {
        insurance$Member.getClass();
        ensureInsuredMembersIsMutable();
        this.insuredMembers_.add(insurance$Member);
    }

    private void addPolicyItem(int i, Insurance$PolicyItem insurance$PolicyItem) {
        insurance$PolicyItem.getClass();
        ensurePolicyItemIsMutable();
        this.policyItem_.add(i, insurance$PolicyItem);
    }

    private void addPolicyItem(Insurance$PolicyItem insurance$PolicyItem) {
        insurance$PolicyItem.getClass();
        ensurePolicyItemIsMutable();
        this.policyItem_.add(insurance$PolicyItem);
    }

    private void clearCoverage() {
        this.coverage_ = null;
        this.bitField0_ &= -5;
    }

    private void clearInsuredMembers() {
        this.insuredMembers_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearPolicyDates() {
        this.policyDates_ = null;
    }

    private void clearPolicyItem() {
        this.policyItem_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearPolicyStatus() {
        this.bitField0_ &= -3;
        this.policyStatus_ = 0;
    }

    private void clearPolicyType() {
        this.policyType_ = null;
    }

    private void clearSumInsured() {
        this.sumInsured_ = null;
        this.bitField0_ &= -9;
    }

    private void clearSumInsuredVal() {
        this.bitField0_ &= -2;
        this.sumInsuredVal_ = 0;
    }

    // Shared default instance, handed to new builders.
    public static Insurance$PolicyDetails defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void ensureInsuredMembersIsMutable() {
        Internal.ProtobufList protoList = this.insuredMembers_;
        if (protoList.isModifiable()) {
            return;
        }
        this.insuredMembers_ = GeneratedMessageLite.mutableCopy(protoList);
    }

    private void ensurePolicyItemIsMutable() {
        Internal.ProtobufList protoList = this.policyItem_;
        if (protoList.isModifiable()) {
            return;
        }
        this.policyItem_ = GeneratedMessageLite.mutableCopy(protoList);
    }

    public static Insurance$PolicyDetails getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeCoverage(Insurance$Coverage insurance$Coverage) {
        insurance$Coverage.getClass();
        Insurance$Coverage insurance$Coverage2 = this.coverage_;
        if (insurance$Coverage2 == null || insurance$Coverage2 == Insurance$Coverage.getDefaultInstance()) {
            this.coverage_ = insurance$Coverage;
        } else {
            GeneratedMessageLite.Builder builder = Insurance$Coverage.newBuilder(this.coverage_);
            builder.mergeFrom(insurance$Coverage);
            this.coverage_ = (Insurance$Coverage) builder.buildPartial();
        }
        this.bitField0_ |= 4;
    }

    private void mergePolicyDates(Insurance$PolicyDates insurance$PolicyDates) {
        insurance$PolicyDates.getClass();
        Insurance$PolicyDates insurance$PolicyDates2 = this.policyDates_;
        if (insurance$PolicyDates2 == null || insurance$PolicyDates2 == Insurance$PolicyDates.getDefaultInstance()) {
            this.policyDates_ = insurance$PolicyDates;
        } else {
            GeneratedMessageLite.Builder builder = Insurance$PolicyDates.newBuilder(this.policyDates_);
            builder.mergeFrom(insurance$PolicyDates);
            this.policyDates_ = (Insurance$PolicyDates) builder.buildPartial();
        }
    }

    private void mergePolicyType(Insurance$PolicyType insurance$PolicyType) {
        insurance$PolicyType.getClass();
        Insurance$PolicyType insurance$PolicyType2 = this.policyType_;
        if (insurance$PolicyType2 == null || insurance$PolicyType2 == Insurance$PolicyType.getDefaultInstance()) {
            this.policyType_ = insurance$PolicyType;
        } else {
            GeneratedMessageLite.Builder builder = Insurance$PolicyType.newBuilder(this.policyType_);
            builder.mergeFrom(insurance$PolicyType);
            this.policyType_ = (Insurance$PolicyType) builder.buildPartial();
        }
    }

    private void mergeSumInsured(ValueOuterClass$Value valueOuterClass$Value) {
        valueOuterClass$Value.getClass();
        ValueOuterClass$Value valueOuterClass$Value2 = this.sumInsured_;
        if (valueOuterClass$Value2 == null || valueOuterClass$Value2 == ValueOuterClass$Value.getDefaultInstance()) {
            this.sumInsured_ = valueOuterClass$Value;
        } else {
            GeneratedMessageLite.Builder builder = ValueOuterClass$Value.newBuilder(this.sumInsured_);
            builder.mergeFrom(valueOuterClass$Value);
            this.sumInsured_ = (ValueOuterClass$Value) builder.buildPartial();
        }
        this.bitField0_ |= 8;
    }

    public static MessageBuilderA newBuilder() {
        return (MessageBuilderA) DEFAULT_INSTANCE.createBuilder();
    }

    public static Insurance$PolicyDetails parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Insurance$PolicyDetails parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeInsuredMembers(int i) {
        ensureInsuredMembersIsMutable();
        this.insuredMembers_.remove(i);
    }

    private void removePolicyItem(int i) {
        ensurePolicyItemIsMutable();
        this.policyItem_.remove(i);
    }

    private void setCoverage(Insurance$Coverage insurance$Coverage) {
        insurance$Coverage.getClass();
        this.coverage_ = insurance$Coverage;
        this.bitField0_ |= 4;
    }

    private void setInsuredMembers(int i, Insurance$Member insurance$Member) {
        insurance$Member.getClass();
        ensureInsuredMembersIsMutable();
        this.insuredMembers_.set(i, insurance$Member);
    }

    private void setPolicyDates(Insurance$PolicyDates insurance$PolicyDates) {
        insurance$PolicyDates.getClass();
        this.policyDates_ = insurance$PolicyDates;
    }

    private void setPolicyItem(int i, Insurance$PolicyItem insurance$PolicyItem) {
        insurance$PolicyItem.getClass();
        ensurePolicyItemIsMutable();
        this.policyItem_.set(i, insurance$PolicyItem);
    }

    private void setPolicyStatus(PolicyStatus policyStatus) {
        this.policyStatus_ = policyStatus.getNumber();
        this.bitField0_ |= 2;
    }

    private void setPolicyStatusValue(int i) {
        this.bitField0_ |= 2;
        this.policyStatus_ = i;
    }

    private void setPolicyType(Insurance$PolicyType insurance$PolicyType) {
        insurance$PolicyType.getClass();
        this.policyType_ = insurance$PolicyType;
    }

    private void setSumInsured(ValueOuterClass$Value valueOuterClass$Value) {
        valueOuterClass$Value.getClass();
        this.sumInsured_ = valueOuterClass$Value;
        this.bitField0_ |= 8;
    }

    private void setSumInsuredVal(int i) {
        this.bitField0_ |= 1;
        this.sumInsuredVal_ = i;
    }

    public static MessageBuilderA newBuilder(Insurance$PolicyDetails insurance$PolicyDetails) {
        return (MessageBuilderA) DEFAULT_INSTANCE.createBuilder(insurance$PolicyDetails);
    }

    public static Insurance$PolicyDetails parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Insurance$PolicyDetails parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static Insurance$PolicyDetails parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\b\u0000\u0001\u0001\b\b\u0000\u0002\u0000\u0001\u001b\u0002\u001b\u0003\u1004\u0000\u0004\u100c\u0001\u0005\u1009\u0002\u0006\t\u0007\u1009\u0003\b\t", new Object[]{"bitField0_", "policyItem_", Insurance$PolicyItem.class, "insuredMembers_", Insurance$Member.class, "sumInsuredVal_", "policyStatus_", "coverage_", "policyType_", "sumInsured_", "policyDates_"});
            case NEW_MUTABLE_INSTANCE:
                return new Insurance$PolicyDetails();
            case NEW_BUILDER:
                return new MessageBuilderA(defaultInstance());
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Insurance$PolicyDetails.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public Insurance$Coverage getCoverage() {
        Insurance$Coverage insurance$Coverage = this.coverage_;
        return insurance$Coverage == null ? Insurance$Coverage.getDefaultInstance() : insurance$Coverage;
    }

    public Insurance$Member getInsuredMembers(int i) {
        return (Insurance$Member) this.insuredMembers_.get(i);
    }

    public int getInsuredMembersCount() {
        return this.insuredMembers_.size();
    }

    public List<Insurance$Member> getInsuredMembersList() {
        return this.insuredMembers_;
    }

    public MessageLiteOrBuilder getInsuredMembersOrBuilder(int i) {
        return (MessageLiteOrBuilder) this.insuredMembers_.get(i);
    }

    public List<? extends MessageLiteOrBuilder> getInsuredMembersOrBuilderList() {
        return this.insuredMembers_;
    }

    public Insurance$PolicyDates getPolicyDates() {
        Insurance$PolicyDates insurance$PolicyDates = this.policyDates_;
        return insurance$PolicyDates == null ? Insurance$PolicyDates.getDefaultInstance() : insurance$PolicyDates;
    }

    public Insurance$PolicyItem getPolicyItem(int i) {
        return (Insurance$PolicyItem) this.policyItem_.get(i);
    }

    public int getPolicyItemCount() {
        return this.policyItem_.size();
    }

    public List<Insurance$PolicyItem> getPolicyItemList() {
        return this.policyItem_;
    }

    public MessageLiteOrBuilder getPolicyItemOrBuilder(int i) {
        return (MessageLiteOrBuilder) this.policyItem_.get(i);
    }

    public List<? extends MessageLiteOrBuilder> getPolicyItemOrBuilderList() {
        return this.policyItem_;
    }

    public PolicyStatus getPolicyStatus() {
        PolicyStatus forNumber = PolicyStatus.forNumber(this.policyStatus_);
        return forNumber == null ? PolicyStatus.UNRECOGNIZED : forNumber;
    }

    public int getPolicyStatusValue() {
        return this.policyStatus_;
    }

    public Insurance$PolicyType getPolicyType() {
        Insurance$PolicyType insurance$PolicyType = this.policyType_;
        return insurance$PolicyType == null ? Insurance$PolicyType.getDefaultInstance() : insurance$PolicyType;
    }

    public ValueOuterClass$Value getSumInsured() {
        ValueOuterClass$Value valueOuterClass$Value = this.sumInsured_;
        return valueOuterClass$Value == null ? ValueOuterClass$Value.getDefaultInstance() : valueOuterClass$Value;
    }

    @Deprecated
    public int getSumInsuredVal() {
        return this.sumInsuredVal_;
    }

    public boolean hasCoverage() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean hasPolicyDates() {
        return this.policyDates_ != null;
    }

    public boolean hasPolicyStatus() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasPolicyType() {
        return this.policyType_ != null;
    }

    public boolean hasSumInsured() {
        return (this.bitField0_ & 8) != 0;
    }

    @Deprecated
    public boolean hasSumInsuredVal() {
        return (this.bitField0_ & 1) != 0;
    }

    public static Insurance$PolicyDetails parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static Insurance$PolicyDetails parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static Insurance$PolicyDetails parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static Insurance$PolicyDetails parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Insurance$PolicyDetails parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Insurance$PolicyDetails parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Insurance$PolicyDetails parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    private static final Insurance$PolicyDetails DEFAULT_INSTANCE = new Insurance$PolicyDetails();

    static {
        GeneratedMessageLite.registerDefaultInstance(Insurance$PolicyDetails.class, DEFAULT_INSTANCE);
    }
}
