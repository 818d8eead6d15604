/*
 * Holds two shared ComposableLambdaImpl instances built at class load: startLambda wraps
 * ImageSourceContent.CAMERA and endLambda wraps ImageSourceContent.GALLERY, each under its own
 * fixed key.
 */
package login.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class AbhaFlowComposables {
    public static final ComposableLambdaImpl endLambda;
    public static final ComposableLambdaImpl startLambda;

    static {
        ImageSourceContent imageSourceContent = ImageSourceContent.CAMERA;
        startLambda = new ComposableLambdaImpl(-1939107338, false, imageSourceContent);

        ImageSourceContent imageSourceContent2 = ImageSourceContent.GALLERY;
        endLambda = new ComposableLambdaImpl(1660050861, false, imageSourceContent2);
    }
}
