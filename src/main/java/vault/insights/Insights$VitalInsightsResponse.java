package vault.insights;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

import enums.ResultId;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import app.proto3.ProtoMessageOrBuilder;

import app.util2.CoreUtils;

import vault.common.CoordinateOuterClass$Coordinate;
import vault.common.Range$ValueRange;

public final class Insights$VitalInsightsResponse extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final int INSIGHTS_FIELD_NUMBER = 1;
   private static final Insights$VitalInsightsResponse DEFAULT_INSTANCE;
   private static volatile Parser PARSER;
   private Internal.ProtobufList insights_;

   static {
      Insights$VitalInsightsResponse instance = new Insights$VitalInsightsResponse();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(Insights$VitalInsightsResponse.class, instance);
   }

   private Insights$VitalInsightsResponse() {
      this.insights_ = GeneratedMessageLite.emptyProtobufList();
   }

   private void addAllInsights(Iterable<? extends Insight> values) {
      this.ensureInsightsIsMutable();
      AbstractMessageLite.addAll(values, this.insights_);
   }

   private void addInsights(int index, Insight value) {
      value.getClass();
      this.ensureInsightsIsMutable();
      this.insights_.add(index, value);
   }

   private void addInsights(Insight value) {
      value.getClass();
      this.ensureInsightsIsMutable();
      this.insights_.add(value);
   }

   private void clearInsights() {
      this.insights_ = GeneratedMessageLite.emptyProtobufList();
   }

   public static Insights$VitalInsightsResponse defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   private void ensureInsightsIsMutable() {
      Internal.ProtobufList list = this.insights_;
      ProtobufList protobufList = (ProtobufList)list;
      if (!protobufList.isModifiable()) {
         this.insights_ = GeneratedMessageLite.mutableCopy(list);
      }

   }

   public static Insights$VitalInsightsResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static InsightA newBuilder() {
      return (InsightA)DEFAULT_INSTANCE.createBuilder();
   }

   public static InsightA newBuilder(Insights$VitalInsightsResponse prototype) {
      return (InsightA)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static Insights$VitalInsightsResponse parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static Insights$VitalInsightsResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static Insights$VitalInsightsResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Insights$VitalInsightsResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Insights$VitalInsightsResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Insights$VitalInsightsResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Insights$VitalInsightsResponse parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static Insights$VitalInsightsResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static Insights$VitalInsightsResponse parseFrom(InputStream input) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static Insights$VitalInsightsResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static Insights$VitalInsightsResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Insights$VitalInsightsResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void removeInsights(int index) {
      this.ensureInsightsIsMutable();
      this.insights_.remove(index);
   }

   private void setInsights(int index, Insight value) {
      value.getClass();
      this.ensureInsightsIsMutable();
      this.insights_.set(index, value);
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new Insights$VitalInsightsResponse();
      case NEW_BUILDER:
         return new InsightA(defaultInstance());
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"insights_", Insight.class};
         return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b", objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(Insights$VitalInsightsResponse.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

   public Insight getInsights(int index) {
      return (Insight)this.insights_.get(index);
   }

   public int getInsightsCount() {
      return this.insights_.size();
   }

   public List<Insight> getInsightsList() {
      return this.insights_;
   }

   public InsightType getInsightsOrBuilder(int index) {
      return (InsightType)this.insights_.get(index);
   }

   public List<? extends InsightType> getInsightsOrBuilderList() {
      return this.insights_;
   }

   public static final class Insight extends GeneratedMessageLite implements InsightType {
      public static final int AXES_FIELD_NUMBER = 9;
      public static final int BODY_FIELD_NUMBER = 2;
      public static final int COORDINATES_FIELD_NUMBER = 3;
      private static final Insight DEFAULT_INSTANCE;
      public static final int LATEST_VALUE_FIELD_NUMBER = 5;
      public static final int NAME_FIELD_NUMBER = 6;
      private static volatile Parser PARSER;
      public static final int TEST_EKA_ID_FIELD_NUMBER = 7;
      public static final int TITLE_FIELD_NUMBER = 1;
      public static final int TYPE_FIELD_NUMBER = 4;
      public static final int UNIT_FIELD_NUMBER = 8;
      private Axes axes_;
      private int bitField0_;
      private String body_;
      private Internal.ProtobufList coordinates_;
      private LatestValue latestValue_;
      private String name_;
      private String testEkaId_;
      private String title_;
      private String type_;
      private String unit_;

      static {
         Insight instance = new Insight();
         DEFAULT_INSTANCE = instance;
         GeneratedMessageLite.registerDefaultInstance(Insight.class, instance);
      }

      private Insight() {
         this.title_ = "";
         this.body_ = "";
         this.coordinates_ = GeneratedMessageLite.emptyProtobufList();
         this.type_ = "";
         this.name_ = "";
         this.testEkaId_ = "";
         this.unit_ = "";
      }

      private void addAllCoordinates(Iterable<? extends CoordinateOuterClass$Coordinate> values) {
         this.ensureCoordinatesIsMutable();
         AbstractMessageLite.addAll(values, this.coordinates_);
      }

      private void addCoordinates(int index, CoordinateOuterClass$Coordinate value) {
         value.getClass();
         this.ensureCoordinatesIsMutable();
         this.coordinates_.add(index, value);
      }

      private void addCoordinates(CoordinateOuterClass$Coordinate value) {
         value.getClass();
         this.ensureCoordinatesIsMutable();
         this.coordinates_.add(value);
      }

      private void clearAxes() {
         this.axes_ = null;
         this.bitField0_ &= -9;
      }

      private void clearBody() {
         this.body_ = getDefaultInstance().getBody();
      }

      private void clearCoordinates() {
         this.coordinates_ = GeneratedMessageLite.emptyProtobufList();
      }

      private void clearLatestValue() {
         this.latestValue_ = null;
      }

      private void clearName() {
         this.bitField0_ &= -2;
         this.name_ = getDefaultInstance().getName();
      }

      private void clearTestEkaId() {
         this.bitField0_ &= -3;
         this.testEkaId_ = getDefaultInstance().getTestEkaId();
      }

      private void clearTitle() {
         this.title_ = getDefaultInstance().getTitle();
      }

      private void clearType() {
         this.type_ = getDefaultInstance().getType();
      }

      private void clearUnit() {
         this.bitField0_ &= -5;
         this.unit_ = getDefaultInstance().getUnit();
      }

      public static Insight defaultInstance() {
         return DEFAULT_INSTANCE;
      }

      private void ensureCoordinatesIsMutable() {
         Internal.ProtobufList list = this.coordinates_;
         ProtobufList protobufList = (ProtobufList)list;
         if (!protobufList.isModifiable()) {
            this.coordinates_ = GeneratedMessageLite.mutableCopy(list);
         }

      }

      public static Insight getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      private void mergeAxes(Axes value) {
         value.getClass();
         Axes axes = this.axes_;
         if (axes != null && axes != Axes.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = Axes.newBuilder(this.axes_);
            builder.mergeFrom(value);
            this.axes_ = (Axes)builder.buildPartial();
         } else {
            this.axes_ = value;
         }

         this.bitField0_ |= 8;
      }

      private void mergeLatestValue(LatestValue value) {
         value.getClass();
         LatestValue latestValue = this.latestValue_;
         if (latestValue != null && latestValue != LatestValue.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = LatestValue.newBuilder(this.latestValue_);
            builder.mergeFrom(value);
            this.latestValue_ = (LatestValue)builder.buildPartial();
         } else {
            this.latestValue_ = value;
         }

      }

      public static InsightF newBuilder() {
         return (InsightF)DEFAULT_INSTANCE.createBuilder();
      }

      public static InsightF newBuilder(Insight prototype) {
         return (InsightF)DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static Insight parseDelimitedFrom(InputStream input) throws IOException {
         return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static Insight parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Insight parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static Insight parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static Insight parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static Insight parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static Insight parseFrom(CodedInputStream input) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static Insight parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Insight parseFrom(InputStream input) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static Insight parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Insight parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static Insight parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static Parser parser() {
         return DEFAULT_INSTANCE.getParserForType();
      }

      private void removeCoordinates(int index) {
         this.ensureCoordinatesIsMutable();
         this.coordinates_.remove(index);
      }

      private void setAxes(Axes value) {
         value.getClass();
         this.axes_ = value;
         this.bitField0_ |= 8;
      }

      private void setBody(String value) {
         value.getClass();
         this.body_ = value;
      }

      private void setBodyBytes(ByteString value) {
         AbstractMessageLite.checkByteStringIsUtf8(value);
         this.body_ = value.toStringUtf8();
      }

      private void setCoordinates(int index, CoordinateOuterClass$Coordinate value) {
         value.getClass();
         this.ensureCoordinatesIsMutable();
         this.coordinates_.set(index, value);
      }

      private void setLatestValue(LatestValue value) {
         value.getClass();
         this.latestValue_ = value;
      }

      private void setName(String value) {
         value.getClass();
         this.bitField0_ |= 1;
         this.name_ = value;
      }

      private void setNameBytes(ByteString value) {
         AbstractMessageLite.checkByteStringIsUtf8(value);
         this.name_ = value.toStringUtf8();
         this.bitField0_ |= 1;
      }

      private void setTestEkaId(String value) {
         value.getClass();
         this.bitField0_ |= 2;
         this.testEkaId_ = value;
      }

      private void setTestEkaIdBytes(ByteString value) {
         AbstractMessageLite.checkByteStringIsUtf8(value);
         this.testEkaId_ = value.toStringUtf8();
         this.bitField0_ |= 2;
      }

      private void setTitle(String value) {
         value.getClass();
         this.title_ = value;
      }

      private void setTitleBytes(ByteString value) {
         AbstractMessageLite.checkByteStringIsUtf8(value);
         this.title_ = value.toStringUtf8();
      }

      private void setType(String value) {
         value.getClass();
         this.type_ = value;
      }

      private void setTypeBytes(ByteString value) {
         AbstractMessageLite.checkByteStringIsUtf8(value);
         this.type_ = value.toStringUtf8();
      }

      private void setUnit(String value) {
         value.getClass();
         this.bitField0_ |= 4;
         this.unit_ = value;
      }

      private void setUnitBytes(ByteString value) {
         AbstractMessageLite.checkByteStringIsUtf8(value);
         this.unit_ = value.toStringUtf8();
         this.bitField0_ |= 4;
      }

      @Override
      public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
         switch(method) {
         case NEW_MUTABLE_INSTANCE:
            return new Insight();
         case NEW_BUILDER:
            return new InsightF(defaultInstance());
         case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[]{"bitField0_", "title_", "body_", "coordinates_", CoordinateOuterClass$Coordinate.class, "type_", "latestValue_", "name_", "testEkaId_", "unit_", "axes_"};
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\t\0\u0001\u0001\t\t\0\u0001\0\u0001\u0208\u0002\u0208\u0003\u001b\u0004\u0208\u0005\t\u0006\u1208\0\u0007\u1208\u0001\b\u1208\u0002\t\u1009\u0003", objects);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser parser = PARSER;
            if (parser == null) {
               synchronized(Insight.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

      public Axes getAxes() {
         Axes axes = this.axes_;
         if (axes == null) {
            axes = Axes.getDefaultInstance();
         }

         return axes;
      }

      public String getBody() {
         return this.body_;
      }

      public ByteString getBodyBytes() {
         return ByteString.copyFromUtf8(this.body_);
      }

      public CoordinateOuterClass$Coordinate getCoordinates(int index) {
         return (CoordinateOuterClass$Coordinate)this.coordinates_.get(index);
      }

      public int getCoordinatesCount() {
         return this.coordinates_.size();
      }

      public List<CoordinateOuterClass$Coordinate> getCoordinatesList() {
         return this.coordinates_;
      }

      public ProtoMessageOrBuilder getCoordinatesOrBuilder(int index) {
         return (ProtoMessageOrBuilder)this.coordinates_.get(index);
      }

      public List<? extends ProtoMessageOrBuilder> getCoordinatesOrBuilderList() {
         return this.coordinates_;
      }

      public LatestValue getLatestValue() {
         LatestValue latestValue = this.latestValue_;
         if (latestValue == null) {
            latestValue = LatestValue.getDefaultInstance();
         }

         return latestValue;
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

      public String getTitle() {
         return this.title_;
      }

      public ByteString getTitleBytes() {
         return ByteString.copyFromUtf8(this.title_);
      }

      public String getType() {
         return this.type_;
      }

      public ByteString getTypeBytes() {
         return ByteString.copyFromUtf8(this.type_);
      }

      public String getUnit() {
         return this.unit_;
      }

      public ByteString getUnitBytes() {
         return ByteString.copyFromUtf8(this.unit_);
      }

      public boolean hasAxes() {
         boolean has;
         if ((this.bitField0_ & 8) != 0) {
            has = true;
         } else {
            has = false;
         }

         return has;
      }

      public boolean hasLatestValue() {
         boolean has;
         if (this.latestValue_ != null) {
            has = true;
         } else {
            has = false;
         }

         return has;
      }

      public boolean hasName() {
         boolean has;
         if ((this.bitField0_ & 1) != 0) {
            has = true;
         } else {
            has = false;
         }

         return has;
      }

      public boolean hasTestEkaId() {
         boolean has;
         if ((this.bitField0_ & 2) != 0) {
            has = true;
         } else {
            has = false;
         }

         return has;
      }

      public boolean hasUnit() {
         boolean has;
         if ((this.bitField0_ & 4) != 0) {
            has = true;
         } else {
            has = false;
         }

         return has;
      }
   }

   public static final class LatestValue extends GeneratedMessageLite implements MessageLiteOrBuilder {
      public static final int ADD_LATEST_DATA_PROMPT_FIELD_NUMBER = 4;
      public static final int DISPLAY_RESULT_DATE_FIELD_NUMBER = 3;
      private static final LatestValue DEFAULT_INSTANCE;
      public static final int LATEST_VALUE_Y_COORDINATE_FIELD_NUMBER = 5;
      public static final int NORMAL_RANGE_FIELD_NUMBER = 7;
      private static volatile Parser PARSER;
      public static final int RESULT_DATE_FIELD_NUMBER = 2;
      public static final int RESULT_ID_FIELD_NUMBER = 6;
      public static final int VALUE_FIELD_NUMBER = 1;
      private AddLatestDataPrompt addLatestDataPrompt_;
      private int bitField0_;
      private String displayResultDate_;
      private double latestValueYCoordinate_;
      private Range$ValueRange normalRange_;
      private Timestamp resultDate_;
      private int resultId_;
      private double value_;

      static {
         LatestValue instance = new LatestValue();
         DEFAULT_INSTANCE = instance;
         GeneratedMessageLite.registerDefaultInstance(LatestValue.class, instance);
      }

      private LatestValue() {
         this.displayResultDate_ = "";
      }

      private void clearAddLatestDataPrompt() {
         this.addLatestDataPrompt_ = null;
         this.bitField0_ &= -2;
      }

      private void clearDisplayResultDate() {
         this.displayResultDate_ = getDefaultInstance().getDisplayResultDate();
      }

      private void clearLatestValueYCoordinate() {
         this.latestValueYCoordinate_ = 0.0D;
      }

      private void clearNormalRange() {
         this.normalRange_ = null;
         this.bitField0_ &= -5;
      }

      private void clearResultDate() {
         this.resultDate_ = null;
      }

      private void clearResultId() {
         this.bitField0_ &= -3;
         this.resultId_ = 0;
      }

      private void clearValue() {
         this.value_ = 0.0D;
      }

      public static LatestValue defaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static LatestValue getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      private void mergeAddLatestDataPrompt(AddLatestDataPrompt value) {
         value.getClass();
         AddLatestDataPrompt prompt = this.addLatestDataPrompt_;
         if (prompt != null && prompt != AddLatestDataPrompt.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = AddLatestDataPrompt.newBuilder(this.addLatestDataPrompt_);
            builder.mergeFrom(value);
            this.addLatestDataPrompt_ = (AddLatestDataPrompt)builder.buildPartial();
         } else {
            this.addLatestDataPrompt_ = value;
         }

         this.bitField0_ |= 1;
      }

      private void mergeNormalRange(Range$ValueRange value) {
         value.getClass();
         Range$ValueRange range = this.normalRange_;
         if (range != null && range != Range$ValueRange.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = Range$ValueRange.newBuilder(this.normalRange_);
            builder.mergeFrom(value);
            this.normalRange_ = (Range$ValueRange)builder.buildPartial();
         } else {
            this.normalRange_ = value;
         }

         this.bitField0_ |= 4;
      }

      private void mergeResultDate(Timestamp value) {
         value.getClass();
         Timestamp resultDate = this.resultDate_;
         if (resultDate != null && resultDate != Timestamp.getDefaultInstance()) {
            this.resultDate_ = (Timestamp)CoreUtils.mergeTimestamps(this.resultDate_, value);
         } else {
            this.resultDate_ = value;
         }

      }

      public static InsightB newBuilder() {
         return (InsightB)DEFAULT_INSTANCE.createBuilder();
      }

      public static InsightB newBuilder(LatestValue prototype) {
         return (InsightB)DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static LatestValue parseDelimitedFrom(InputStream input) throws IOException {
         return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static LatestValue parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static LatestValue parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static LatestValue parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static LatestValue parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static LatestValue parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static LatestValue parseFrom(CodedInputStream input) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static LatestValue parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static LatestValue parseFrom(InputStream input) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static LatestValue parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static LatestValue parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static LatestValue parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static Parser parser() {
         return DEFAULT_INSTANCE.getParserForType();
      }

      private void setAddLatestDataPrompt(AddLatestDataPrompt value) {
         value.getClass();
         this.addLatestDataPrompt_ = value;
         this.bitField0_ |= 1;
      }

      private void setDisplayResultDate(String value) {
         value.getClass();
         this.displayResultDate_ = value;
      }

      private void setDisplayResultDateBytes(ByteString value) {
         AbstractMessageLite.checkByteStringIsUtf8(value);
         this.displayResultDate_ = value.toStringUtf8();
      }

      private void setLatestValueYCoordinate(double value) {
         this.latestValueYCoordinate_ = value;
      }

      private void setNormalRange(Range$ValueRange value) {
         value.getClass();
         this.normalRange_ = value;
         this.bitField0_ |= 4;
      }

      private void setResultDate(Timestamp value) {
         value.getClass();
         this.resultDate_ = value;
      }

      private void setResultId(ResultId value) {
         this.resultId_ = value.getNumber();
         this.bitField0_ |= 2;
      }

      private void setResultIdValue(int value) {
         this.bitField0_ |= 2;
         this.resultId_ = value;
      }

      private void setValue(double value) {
         this.value_ = value;
      }

      @Override
      public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
         switch(method) {
         case NEW_MUTABLE_INSTANCE:
            return new LatestValue();
         case NEW_BUILDER:
            return new InsightB(defaultInstance());
         case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[]{"bitField0_", "value_", "resultDate_", "displayResultDate_", "addLatestDataPrompt_", "latestValueYCoordinate_", "resultId_", "normalRange_"};
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0007\0\u0001\u0001\u0007\u0007\0\0\0\u0001\0\u0002\t\u0003\u0208\u0004\u1009\0\u0005\0\u0006\u100c\u0001\u0007\u1009\u0002", objects);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser parser = PARSER;
            if (parser == null) {
               synchronized(LatestValue.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

      public AddLatestDataPrompt getAddLatestDataPrompt() {
         AddLatestDataPrompt prompt = this.addLatestDataPrompt_;
         if (prompt == null) {
            prompt = AddLatestDataPrompt.getDefaultInstance();
         }

         return prompt;
      }

      public String getDisplayResultDate() {
         return this.displayResultDate_;
      }

      public ByteString getDisplayResultDateBytes() {
         return ByteString.copyFromUtf8(this.displayResultDate_);
      }

      public double getLatestValueYCoordinate() {
         return this.latestValueYCoordinate_;
      }

      public Range$ValueRange getNormalRange() {
         Range$ValueRange range = this.normalRange_;
         if (range == null) {
            range = Range$ValueRange.getDefaultInstance();
         }

         return range;
      }

      public Timestamp getResultDate() {
         Timestamp resultDate = this.resultDate_;
         if (resultDate == null) {
            resultDate = Timestamp.getDefaultInstance();
         }

         return resultDate;
      }

      public ResultId getResultId() {
         ResultId resultId = ResultId.forNumber(this.resultId_);
         if (resultId == null) {
            resultId = ResultId.UNRECOGNIZED;
         }

         return resultId;
      }

      public int getResultIdValue() {
         return this.resultId_;
      }

      public double getValue() {
         return this.value_;
      }

      public boolean hasAddLatestDataPrompt() {
         boolean has;
         if ((this.bitField0_ & 1) != 0) {
            has = true;
         } else {
            has = false;
         }

         return has;
      }

      public boolean hasNormalRange() {
         boolean has;
         if ((this.bitField0_ & 4) != 0) {
            has = true;
         } else {
            has = false;
         }

         return has;
      }

      public boolean hasResultDate() {
         boolean has;
         if (this.resultDate_ != null) {
            has = true;
         } else {
            has = false;
         }

         return has;
      }

      public boolean hasResultId() {
         boolean has;
         if ((this.bitField0_ & 2) != 0) {
            has = true;
         } else {
            has = false;
         }

         return has;
      }
   }

   public static final class AddLatestDataPrompt extends GeneratedMessageLite implements MessageLiteOrBuilder {
      private static final AddLatestDataPrompt DEFAULT_INSTANCE;
      private static volatile Parser PARSER;
      public static final int TEXT_FIELD_NUMBER = 1;
      private int bitField0_;
      private String text_;

      static {
         AddLatestDataPrompt instance = new AddLatestDataPrompt();
         DEFAULT_INSTANCE = instance;
         GeneratedMessageLite.registerDefaultInstance(AddLatestDataPrompt.class, instance);
      }

      private AddLatestDataPrompt() {
         this.text_ = "";
      }

      private void clearText() {
         this.bitField0_ &= -2;
         this.text_ = getDefaultInstance().getText();
      }

      public static AddLatestDataPrompt defaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static AddLatestDataPrompt getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static InsightC newBuilder() {
         return (InsightC)DEFAULT_INSTANCE.createBuilder();
      }

      public static InsightC newBuilder(AddLatestDataPrompt prototype) {
         return (InsightC)DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static AddLatestDataPrompt parseDelimitedFrom(InputStream input) throws IOException {
         return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static AddLatestDataPrompt parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static AddLatestDataPrompt parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static AddLatestDataPrompt parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static AddLatestDataPrompt parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static AddLatestDataPrompt parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static AddLatestDataPrompt parseFrom(CodedInputStream input) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static AddLatestDataPrompt parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static AddLatestDataPrompt parseFrom(InputStream input) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static AddLatestDataPrompt parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static AddLatestDataPrompt parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static AddLatestDataPrompt parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static Parser parser() {
         return DEFAULT_INSTANCE.getParserForType();
      }

      private void setText(String value) {
         value.getClass();
         this.bitField0_ |= 1;
         this.text_ = value;
      }

      private void setTextBytes(ByteString value) {
         AbstractMessageLite.checkByteStringIsUtf8(value);
         this.text_ = value.toStringUtf8();
         this.bitField0_ |= 1;
      }

      @Override
      public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
         switch(method) {
         case NEW_MUTABLE_INSTANCE:
            return new AddLatestDataPrompt();
         case NEW_BUILDER:
            return new InsightC(defaultInstance());
         case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[]{"bitField0_", "text_"};
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1208\0", objects);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser parser = PARSER;
            if (parser == null) {
               synchronized(AddLatestDataPrompt.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

      public String getText() {
         return this.text_;
      }

      public ByteString getTextBytes() {
         return ByteString.copyFromUtf8(this.text_);
      }

      public boolean hasText() {
         boolean has;
         if ((this.bitField0_ & 1) != 0) {
            has = true;
         } else {
            has = false;
         }

         return has;
      }
   }

   public static final class Axes extends GeneratedMessageLite implements MessageLiteOrBuilder {
      private static final Axes DEFAULT_INSTANCE;
      private static volatile Parser PARSER;
      public static final int X_FIELD_NUMBER = 1;
      public static final int Y_FIELD_NUMBER = 2;
      private int bitField0_;
      private Axis x_;
      private Axis y_;

      static {
         Axes instance = new Axes();
         DEFAULT_INSTANCE = instance;
         GeneratedMessageLite.registerDefaultInstance(Axes.class, instance);
      }

      private Axes() {
      }

      private void clearX() {
         this.x_ = null;
         this.bitField0_ &= -2;
      }

      private void clearY() {
         this.y_ = null;
         this.bitField0_ &= -3;
      }

      public static Axes defaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Axes getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      private void mergeX(Axis value) {
         value.getClass();
         Axis x = this.x_;
         if (x != null && x != Axis.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = Axis.newBuilder(this.x_);
            builder.mergeFrom(value);
            this.x_ = (Axis)builder.buildPartial();
         } else {
            this.x_ = value;
         }

         this.bitField0_ |= 1;
      }

      private void mergeY(Axis value) {
         value.getClass();
         Axis y = this.y_;
         if (y != null && y != Axis.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = Axis.newBuilder(this.y_);
            builder.mergeFrom(value);
            this.y_ = (Axis)builder.buildPartial();
         } else {
            this.y_ = value;
         }

         this.bitField0_ |= 2;
      }

      public static InsightD newBuilder() {
         return (InsightD)DEFAULT_INSTANCE.createBuilder();
      }

      public static InsightD newBuilder(Axes prototype) {
         return (InsightD)DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static Axes parseDelimitedFrom(InputStream input) throws IOException {
         return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static Axes parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Axes parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static Axes parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static Axes parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static Axes parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static Axes parseFrom(CodedInputStream input) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static Axes parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Axes parseFrom(InputStream input) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static Axes parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Axes parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static Axes parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static Parser parser() {
         return DEFAULT_INSTANCE.getParserForType();
      }

      private void setX(Axis value) {
         value.getClass();
         this.x_ = value;
         this.bitField0_ |= 1;
      }

      private void setY(Axis value) {
         value.getClass();
         this.y_ = value;
         this.bitField0_ |= 2;
      }

      @Override
      public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
         switch(method) {
         case NEW_MUTABLE_INSTANCE:
            return new Axes();
         case NEW_BUILDER:
            return new InsightD(defaultInstance());
         case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[]{"bitField0_", "x_", "y_"};
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1009\0\u0002\u1009\u0001", objects);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser parser = PARSER;
            if (parser == null) {
               synchronized(Axes.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

      public Axis getX() {
         Axis x = this.x_;
         if (x == null) {
            x = Axis.getDefaultInstance();
         }

         return x;
      }

      public Axis getY() {
         Axis y = this.y_;
         if (y == null) {
            y = Axis.getDefaultInstance();
         }

         return y;
      }

      public boolean hasX() {
         boolean has;
         if ((this.bitField0_ & 1) != 0) {
            has = true;
         } else {
            has = false;
         }

         return has;
      }

      public boolean hasY() {
         boolean has;
         if ((this.bitField0_ & 2) != 0) {
            has = true;
         } else {
            has = false;
         }

         return has;
      }
   }

   public static final class Axis extends GeneratedMessageLite implements MessageLiteOrBuilder {
      private static final Axis DEFAULT_INSTANCE;
      private static volatile Parser PARSER;
      public static final int TITLE_FIELD_NUMBER = 1;
      private int bitField0_;
      private String title_;

      static {
         Axis instance = new Axis();
         DEFAULT_INSTANCE = instance;
         GeneratedMessageLite.registerDefaultInstance(Axis.class, instance);
      }

      private Axis() {
         this.title_ = "";
      }

      private void clearTitle() {
         this.bitField0_ &= -2;
         this.title_ = getDefaultInstance().getTitle();
      }

      public static Axis defaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Axis getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static InsightE newBuilder() {
         return (InsightE)DEFAULT_INSTANCE.createBuilder();
      }

      public static InsightE newBuilder(Axis prototype) {
         return (InsightE)DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static Axis parseDelimitedFrom(InputStream input) throws IOException {
         return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static Axis parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Axis parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static Axis parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static Axis parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static Axis parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static Axis parseFrom(CodedInputStream input) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static Axis parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Axis parseFrom(InputStream input) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static Axis parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Axis parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static Axis parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static Parser parser() {
         return DEFAULT_INSTANCE.getParserForType();
      }

      private void setTitle(String value) {
         value.getClass();
         this.bitField0_ |= 1;
         this.title_ = value;
      }

      private void setTitleBytes(ByteString value) {
         AbstractMessageLite.checkByteStringIsUtf8(value);
         this.title_ = value.toStringUtf8();
         this.bitField0_ |= 1;
      }

      @Override
      public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
         switch(method) {
         case NEW_MUTABLE_INSTANCE:
            return new Axis();
         case NEW_BUILDER:
            return new InsightE(defaultInstance());
         case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[]{"bitField0_", "title_"};
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1208\0", objects);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser parser = PARSER;
            if (parser == null) {
               synchronized(Axis.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

      public String getTitle() {
         return this.title_;
      }

      public ByteString getTitleBytes() {
         return ByteString.copyFromUtf8(this.title_);
      }

      public boolean hasTitle() {
         boolean has;
         if ((this.bitField0_ & 1) != 0) {
            has = true;
         } else {
            has = false;
         }

         return has;
      }
   }
}
