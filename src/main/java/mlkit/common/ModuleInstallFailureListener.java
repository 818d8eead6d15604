/*
 * Shared failure listener that only logs the exception, under the OptionalModuleUtils tag, when a
 * request to install modules fails.
 */
package mlkit.common;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

public final class ModuleInstallFailureListener implements OnFailureListener {
   public static final ModuleInstallFailureListener INSTANCE = new ModuleInstallFailureListener();

   @Override
   public void onFailure(Exception e) {
      Log.e("OptionalModuleUtils", "Failed to request modules install request", e);
   }
}
