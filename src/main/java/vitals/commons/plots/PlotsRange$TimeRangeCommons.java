package vitals.commons.plots;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Parser;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Timestamp;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;

import app.util2.CoreUtils;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import plotsproto.TimeRangeCommonsBuilder;

/**
 * Holds a time range with a start and end time
 */
public final class PlotsRange$TimeRangeCommons extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private PlotsRange$TimeRangeCommons() {
  }
  private int bitField0_;
  public static final int START_FIELD_NUMBER = 1;
  private Timestamp start_;
  /**
   * @return
   *    The start time for the time range
   */
  public Timestamp getStart() {
    return start_ == null ? Timestamp.getDefaultInstance() : start_;
  }
  /**
   * @param value
   *    The start time for the time range
   */
  private void setStart(Timestamp value) {
    value.getClass();
  start_ = value;
    bitField0_ |= 0x00000001;
  }
  /**
   * @param value
   *    The start time to merge into the current one
   */
  @SuppressWarnings("ReferenceEquality")
  private void mergeStart(Timestamp value) {
    value.getClass();
  if (start_ != null &&
        start_ != Timestamp.getDefaultInstance()) {
      start_ =
        (Timestamp) CoreUtils.mergeTimestamps(start_, value);
    } else {
      start_ = value;
    }
    bitField0_ |= 0x00000001;
  }
  /**
   * Removes the start time
   */
  private void clearStart() {  start_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }
  public static final int END_FIELD_NUMBER = 2;
  private Timestamp end_;
  /**
   * @return
   *    The end time for the time range
   */
  public Timestamp getEnd() {
    return end_ == null ? Timestamp.getDefaultInstance() : end_;
  }
  /**
   * @param value
   *    The end time for the time range
   */
  private void setEnd(Timestamp value) {
    value.getClass();
  end_ = value;
    bitField0_ |= 0x00000002;
  }
  /**
   * @param value
   *    The end time to merge into the current one
   */
  @SuppressWarnings("ReferenceEquality")
  private void mergeEnd(Timestamp value) {
    value.getClass();
  if (end_ != null &&
        end_ != Timestamp.getDefaultInstance()) {
      end_ =
        (Timestamp) CoreUtils.mergeTimestamps(end_, value);
    } else {
      end_ = value;
    }
    bitField0_ |= 0x00000002;
  }
  /**
   * Removes the end time
   */
  private void clearEnd() {  end_ = null;
    bitField0_ = (bitField0_ & ~0x00000002);
  }
  /**
   * @return
   *    Checks whether start is present
   */
  public boolean hasStart() {
    return ((bitField0_ & 0x00000001) != 0);
  }

  /**
   * @return
   *    Checks whether end is present
   */
  public boolean hasEnd() {
    return ((bitField0_ & 0x00000002) != 0);
  }

  public static PlotsRange$TimeRangeCommons defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static PlotsRange$TimeRangeCommons getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static TimeRangeCommonsBuilder newBuilder() {
    return (TimeRangeCommonsBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static TimeRangeCommonsBuilder newBuilder(PlotsRange$TimeRangeCommons prototype) {
    return (TimeRangeCommonsBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  private static final PlotsRange$TimeRangeCommons DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new PlotsRange$TimeRangeCommons();
    GeneratedMessageLite.registerDefaultInstance(
      PlotsRange$TimeRangeCommons.class, DEFAULT_INSTANCE);
  }

  
  public static PlotsRange$TimeRangeCommons parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static PlotsRange$TimeRangeCommons parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static PlotsRange$TimeRangeCommons parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static PlotsRange$TimeRangeCommons parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PlotsRange$TimeRangeCommons parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static PlotsRange$TimeRangeCommons parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PlotsRange$TimeRangeCommons parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static PlotsRange$TimeRangeCommons parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static PlotsRange$TimeRangeCommons parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static PlotsRange$TimeRangeCommons parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static PlotsRange$TimeRangeCommons parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static PlotsRange$TimeRangeCommons parseFrom(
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
        return new PlotsRange$TimeRangeCommons();
      }
      case NEW_BUILDER: {
        return new TimeRangeCommonsBuilder(defaultInstance());
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "start_",
            "end_",
          };
          String info =
              "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009" +
              "\u0000\u0002\u1009\u0001";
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
          synchronized (PlotsRange$TimeRangeCommons.class) {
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
