package app.health.model;

import java.util.List;

import app.cognito.serializers.HealthDataScreens;
import kotlin.collections.EmptyList;

public abstract class HealthPermissions {

    /**
     * A list holding only the camera permission. defaultPolicy is always empty.
     */
    public static final List<String> cameraPermission = HealthDataScreens.wrapSingle("android.permission.CAMERA");

    public static final EmptyList defaultPolicy = EmptyList.INSTANCE;
}
