/*
 * Shared constant lists: a single camera permission, plus an empty default list.
 */
package app.health.model;

import java.util.Collections;
import java.util.List;

import kotlin.collections.EmptyList;

public abstract class HealthPermissions {

    /**
     * Holds exactly one entry, "android.permission.CAMERA".
     */
    public static final List<String> cameraPermission = Collections.singletonList("android.permission.CAMERA");

    public static final EmptyList defaultPolicy = EmptyList.INSTANCE;
}
