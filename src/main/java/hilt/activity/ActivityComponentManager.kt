/*
 * Lazily builds and caches one component per Hilt activity. The first generatedComponent call runs
 * createComponent, which requires a Hilt application and takes the parent and retained components
 * from an entry point on the holder. createViewModelComponent separately fetches a component
 * holder kept in an activity-scoped ViewModel.
 */
package hilt.activity

import android.app.Activity
import android.app.Application
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.EntryPoints
import dagger.hilt.internal.GeneratedComponentManager
import di.ActivityComponentImpl
import di.RetainedComponentImpl

/**
 * An Activity Component Manager builder for Hilt Activities.
 */
class ActivityComponentManager(val activity: Activity) :
    GeneratedComponentManager<Any> {
    /**
     * This lock guards the one-time creation in generatedComponent. Because componentManager is
     * volatile, a thread that reads it as non-null also sees the fully built component.
     */
    val lock: Any = Any()

    //Thread safe
    @Volatile
    var componentManager: ActivityComponentImpl? = null
    val activityHolder: ActivityComponentBuilder

    init {
        // This cast throws ClassCastException during construction if the activity is not a
        // ComponentActivity.
        activityHolder = ActivityComponentBuilder(activity as ComponentActivity)
    }

    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = createComponent();
                }
            }
        }
        return componentManager as Any
    }

    /*
     * Creates the activity component if and only if the Application implements {@link
     * GeneratedComponentManager}.
     */
    fun createComponent(): ActivityComponentImpl {
        // This check fails with IllegalStateException. The message points to the manifest when the
        // application is the plain Application class, and otherwise names the class it found.
        check(activity.application is GeneratedComponentManager<*>) {
            "Hilt Activity must be attached to an @HiltAndroidApp Application. " +
                    if (Application::class.java == activity.application.javaClass) {
                        "Did you forget to specify your Application's class name in your manifest's <application />'s android:name attribute?"
                    } else {
                        "Found: " + activity.application.javaClass
                    }
        }
        val retainedComponent = EntryPoints.get(
            activityHolder,
            ActivityComponentEntryPoint::class.java
        ) as RetainedComponentImpl
        return ActivityComponentImpl(retainedComponent.parentComponent, retainedComponent.retainedComponent)
    }

    /**
     * ViewModelProvider returns the existing ActivityViewModel for this activity when there is
     * one, so the same holder is returned again after the activity is recreated, for example on
     * rotation.
     */
    fun createViewModelComponent(): ComponentHolder {
        val viewModel = ViewModelProvider(
            activityHolder.activity,
            D3.d_2(activityHolder.context, 2)
        )
        return viewModel[ActivityViewModel::class].component
    }
}
