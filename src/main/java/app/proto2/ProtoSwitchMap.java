/*
 * Maps each GeneratedMessageLite.MethodToInvoke constant's ordinal to a case number from 1 to 7,
 * so that switch statements over that enum can branch on plain ints.
 */
package app.proto2;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public abstract class ProtoSwitchMap {
  /**
   * The array is sized by the enum's length so every ordinal has a slot. Slots not filled below
   * stay 0, which no case matches.
   */
  public static final int[] $SwitchMap$com$google$protobuf$v1_2 = new int[MethodToInvoke.values().length];

  static {
    // Each NoSuchFieldError is caught on its own, so if the runtime protobuf lacks a constant, the
    // class still loads and only that slot stays 0.
    try {
      $SwitchMap$com$google$protobuf$v1_2[MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$google$protobuf$v1_2[MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$google$protobuf$v1_2[MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$google$protobuf$v1_2[MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$google$protobuf$v1_2[MethodToInvoke.GET_PARSER.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$google$protobuf$v1_2[MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$google$protobuf$v1_2[MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
  }
}
