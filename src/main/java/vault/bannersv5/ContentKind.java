/*
 * Maps the integer codes 0, 1 and 2 to constants, with 0 meaning no case is set.
 */
package vault.bannersv5;

public enum ContentKind {
  CONTENT(1),
  ASSET(2),
  RESULT_NOT_SET(0),;

  private final int value;

  ContentKind(int val) {
    this.value = val;
  }

  public int getNumber() {
    return this.value;
  }

  /**
   * Only an alias of forNumber, so it also returns null for unknown codes.
   */
  @Deprecated
  public static ContentKind valueOf(int n) {
    return forNumber(n);
  }

  /**
   * Any other number leaves re null, e.g. forNumber(3) returns null.
   */
  public static ContentKind forNumber(int n) {
    ContentKind re = null;
    switch (n) {
      case 1:
        re = CONTENT;
        break;
      case 2:
        re = ASSET;
        break;
      case 0:
        re = RESULT_NOT_SET;
    }
    return re;
  }
}
