/*
 * Holds integer ids for attributes in an abstract class, so the class itself cannot be
 * instantiated. The ids are compile-time constants, so any code that reads them has the numbers
 * copied in when it is compiled. That code keeps the old numbers until it is recompiled.
 */
package uiresources;

public abstract class AttrIds {
   public static final int alpha = 2130968669;
   public static final int font = 2130969224;
   public static final int fontProviderAuthority = 2130969226;
   public static final int fontProviderCerts = 2130969227;
   public static final int fontProviderFetchStrategy = 2130969228;
   public static final int fontProviderFetchTimeout = 2130969229;
   public static final int fontProviderPackage = 2130969230;
   public static final int fontProviderQuery = 2130969231;
   public static final int fontProviderSystemFontFamily = 2130969232;
   public static final int fontStyle = 2130969233;
   public static final int fontVariationSettings = 2130969234;
   public static final int fontWeight = 2130969235;
   public static final int lStar = 2130969341;
   public static final int nestedScrollViewStyle = 2130969618;
   public static final int queryPatterns = 2130969698;
   public static final int shortcutMatchRequired = 2130969778;
   public static final int ttcIndex = 2130970059;
}
