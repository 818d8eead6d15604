/*
 * Creates one composable lambda wrapping DocumentSingletonContent.defaultContent when the class
 * initializes, so every caller shares that instance.
 */
package app.gartelin;

public abstract class DocumentSingletons {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda;

    static {
        lambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(1342927714, false, DocumentSingletonContent.defaultContent);
    }
}
