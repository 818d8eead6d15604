/*
 * Static helpers that share no state: two of them return single-element iterators over fixed
 * service implementations and turn any construction failure into a ServiceConfigurationError. The
 * rest make small calls on a Compose composer, build a one-entry map, wrap a message and cause
 * into an error result, pass five values to a packing helper, or reject any non-null argument.
 * Each method works on its own, so no call order is needed.
 */
package app.util2;

import androidx.compose.runtime.ComposerImpl;
import F0.z_2;

import app.callbacks.ErrorCodeException;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Timestamp;

import fragments.AadhaarCreationFragment;

import files.FileOpsListener;

import registry.ListenerRegistry;

import cache.CacheFormat;

import results.ErrorResult;

import crash.DefaultServiceProvider;
import app.crash.ThreadPreHandlerExceptionHandler;

import errors.FailureException;

import app.records.ui2.RecordsUiKt;

import viewmodels.AadhaarViewModel;

import app.health.support.ScreenHelpers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Parts that R8 merged into CoreUtils and that nothing in the app calls, moved here unchanged; out of the build (README).
 */
public abstract class CoreUtilsUncalled {

    // Service implementations are listed directly instead of being loaded
    public static java.util.Iterator serviceIterator() {
        try {
            // The provider is constructed inside the try, so a failure in its constructor surfaces
            // as a ServiceConfigurationError with the same message and the original cause.
            return java.util.Arrays.asList(new DefaultServiceProvider()).iterator();
        } catch (Throwable throwable) {
            throw new java.util.ServiceConfigurationError(throwable.getMessage(), throwable);
        }
    }

    public static int reduceAndAdd(int a, int b, int c, int d, int e) {
        // The first three values are summed before combine runs with d, and e is added after that:
        // for 1, 2, 3, d and 4 the result is combine(6, d) + 4.
        return ListenerRegistry.combine(a + b + c, d) + e;
    }

    public static ErrorCodeException createConfigured(int value, ComposerImpl composer, boolean flag) {
        composer.startReplaceableGroup(value);
        composer.r(flag);
        // The returned exception does not depend on value or flag; those two only go to the
        // composer.
        return new ErrorCodeException(26, '\0');
    }

    public static z_2 createAndRegister(FileOpsListener fileOpsListener, ComposerImpl composer) {
        z_2 mutableStateOf$default = new z_2(fileOpsListener);
        // The same new instance is remembered by the composer and returned to the caller.
        composer.updateRememberedValue(mutableStateOf$default);
        return mutableStateOf$default;
    }

    public static HashMap singletonMap(Class type, CacheFormat value) {
        HashMap hashMap = new HashMap();
        hashMap.put(type, value);
        return hashMap;
    }

    // Service implementations are listed directly instead of being loaded
    public static java.util.Iterator defaultServiceIterator() {
        try {
            return java.util.Arrays.asList(new AadhaarCreationFragment[]{new ThreadPreHandlerExceptionHandler()}).iterator();
        } catch (Throwable throwable) {
            throw new java.util.ServiceConfigurationError(throwable.getMessage(), throwable);
        }
    }

    public static ErrorResult wrapError(String str, Throwable cause) {
        FailureException failure = new FailureException(str, cause);
        return RecordsUiKt.wrapFailure(failure);
    }

    public static void requireValid(int rotationDegrees, int imageWidth, int imageHeight, int rowParity, int colorSpace) {
        ScreenHelpers.packIntPair(rotationDegrees);
        ScreenHelpers.packIntPair(imageWidth);
        ScreenHelpers.packIntPair(imageHeight);
        ScreenHelpers.packIntPair(rowParity);
        ScreenHelpers.packIntPair(colorSpace);
    }

    public static void assertNullTyped(AadhaarViewModel arg) {
        // Only null passes; any non-null argument throws ClassCastException.
        if (arg != null) throw new ClassCastException();
    }
}
