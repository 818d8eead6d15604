/*
 * Kinds of model the SDK tells apart, each kept by KeepForSdk. UNKNOWN comes first, so its ordinal
 * is 0.
 */
package mlkit.common;

import com.google.android.gms.common.annotation.KeepForSdk;

public enum ModelType {
   @KeepForSdk
   UNKNOWN,
   @KeepForSdk
   BASE,
   @KeepForSdk
   TRANSLATE,
   @KeepForSdk
   ENTITY_EXTRACTION,
   @KeepForSdk
   CUSTOM,
   @KeepForSdk
   DIGITAL_INK,
   @KeepForSdk
   DIGITAL_INK_SEGMENTATION,
   @KeepForSdk
   TOXICITY_DETECTION,
   @KeepForSdk
   IMAGE_CAPTIONING
}
