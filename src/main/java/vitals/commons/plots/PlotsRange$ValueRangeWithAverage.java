package vitals.commons.plots;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Parser;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import plotsproto.ValueRangeWithAverageBuilder;

/**
 * Holds a range of a value with the average along with the high and low values in the range
 */
public final class PlotsRange$ValueRangeWithAverage extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private PlotsRange$ValueRangeWithAverage() {
  }
  private int bitField0_;
  public static final int LOW_FIELD_NUMBER = 1;
  private double low_;
  /**
   * @return
   *    The low/min value in the range.
   */
  public double getLow() {
    return low_;
  }
  /**
   * @param value
   *    The low/min value in the range.
   */
  private void setLow(double value) {
    bitField0_ |= 0x00000001;
    low_ = value;
  }
  /**
   * Removes the low value
   */
  private void clearLow() {
    bitField0_ = (bitField0_ & ~0x00000001);
    low_ = 0D;
  }

  public static final int HIGH_FIELD_NUMBER = 2;
  private double high_;
  /**
   * @return
   *    The high/max value in the range.
   */
  public double getHigh() {
    return high_;
  }
  /**
   * @param value
   *    The high/max value in the range.
   */
  private void setHigh(double value) {
    bitField0_ |= 0x00000002;
    high_ = value;
  }
  /**
   * Removes the high value
   */
  private void clearHigh() {
    bitField0_ = (bitField0_ & ~0x00000002);
    high_ = 0D;
  }

  public static final int AVERAGE_FIELD_NUMBER = 3;
  private double average_;
  /**
   * @return
   *    The average value in the range.
   */
  public double getAverage() {
    return average_;
  }
  /**
   * @param value
   *    The average value in the range.
   */
  private void setAverage(double value) {
    bitField0_ |= 0x00000004;
    average_ = value;
  }
  /**
   * Removes the average value
   */
  private void clearAverage() {
    bitField0_ = (bitField0_ & ~0x00000004);
    average_ = 0D;
  }

  /**
   * @return
   *    Checks whether low is present
   */
  public boolean hasLow() {
    return ((bitField0_ & 0x00000001) != 0);
  }

  /**
   * @return
   *    Checks whether high is present
   */
  public boolean hasHigh() {
    return ((bitField0_ & 0x00000002) != 0);
  }

  /**
   * @return
   *    Checks whether average is present
   */
  public boolean hasAverage() {
    return ((bitField0_ & 0x00000004) != 0);
  }

  public static PlotsRange$ValueRangeWithAverage defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static PlotsRange$ValueRangeWithAverage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ValueRangeWithAverageBuilder newBuilder() {
    return (ValueRangeWithAverageBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static ValueRangeWithAverageBuilder newBuilder(PlotsRange$ValueRangeWithAverage prototype) {
    return (ValueRangeWithAverageBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  private static final PlotsRange$ValueRangeWithAverage DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new PlotsRange$ValueRangeWithAverage();
    GeneratedMessageLite.registerDefaultInstance(
      PlotsRange$ValueRangeWithAverage.class, DEFAULT_INSTANCE);
  }

  
  public static PlotsRange$ValueRangeWithAverage parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static PlotsRange$ValueRangeWithAverage parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static PlotsRange$ValueRangeWithAverage parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static PlotsRange$ValueRangeWithAverage parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PlotsRange$ValueRangeWithAverage parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static PlotsRange$ValueRangeWithAverage parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PlotsRange$ValueRangeWithAverage parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static PlotsRange$ValueRangeWithAverage parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static PlotsRange$ValueRangeWithAverage parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static PlotsRange$ValueRangeWithAverage parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static PlotsRange$ValueRangeWithAverage parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static PlotsRange$ValueRangeWithAverage parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Parser
      parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new PlotsRange$ValueRangeWithAverage();
      }
      case NEW_BUILDER: {
        return new ValueRangeWithAverageBuilder(defaultInstance());
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "low_",
            "high_",
            "average_",
          };
          String info =
              "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1000" +
              "\u0000\u0002\u1000\u0001\u0003\u1000\u0002";
          return GeneratedMessageLite.newMessageInfo(
              DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser
            parser = PARSER;
        if (parser == null) {
          synchronized (PlotsRange$ValueRangeWithAverage.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser =
                  new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }

  private static volatile Parser
      PARSER;

}
