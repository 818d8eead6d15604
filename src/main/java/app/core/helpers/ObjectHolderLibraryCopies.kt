// Library internals that R8 merged into ObjectHolder, moved here unchanged: nothing in the app calls them
// (AppCompat's tooltip popup, CameraX's camera factory, Glide's engine job factory, kotlin-reflect's annotation
// argument visitor, media3's extractor factory cache, Firebase Installations' entry builder).
// Like the other library copies, this file stays out of the build (README, "Parts out of the build").
package app.core.helpers

import android.content.Context
import android.graphics.Rect
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Build
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.appcompat.R
import annotations.AnnotationLoader
import camera.CameraImpl
import camera.CameraInfoImpl
import camera.DisplayInfoManager
import androidx.camera.core.CameraSelector
import cameracore.CameraUnavailableException
import cameracore.InitializationException
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.source.rtsp.RtspMediaSource
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource
import common.FactorySupplier
import compat.CameraAccessFailure
import compat.CameraManagerWrapper
import constants.ClassLiteral
import constants.ClassValue
import constants.ConstantValue
import constants.EnumValue
import constants.NormalClass
import coordination.CameraCoordinator
import datasource.DataSourceFactory
import descriptorimpl.AnnotationDescriptorImpl
import descriptors.ClassDescriptor
import descriptors.SourceElement
import engine.JobListener
import engine.ResourceListener
import executors.TaskExecutor
import extraction.ExtractorSource
import factories.JobFactory
import jvmnames.SpecialAnnotations
import logging.Logger
import mediasource.FactoryLoader
import mediasource.MediaSourceFactory
import names.ClassId
import names.Name
import pools.Pools
import registration.InstallationEntry
import registration.RegistrationStatus
import selection.CameraSelectionHelper
import suppliers.ClassSupplier
import suppliers.HolderSupplier
import visitors.AnnotationArrayVisitor
import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap
import java.util.HashSet

import visitors.AnnotationArgumentVisitor

/**
 * One class serves several unrelated roles, chosen by the constructor: each secondary constructor
 * passes a kind number to the primary one and then stores its own objects in the shared slots
 * primary through septenary, whose meaning depends on that role. A method works only on an
 * instance built by the matching constructor, because it casts those slots to the types that
 * constructor stored.
 */
class ObjectHolderLibraryCopies : AnnotationArgumentVisitor {

    // Tooltip popup: inflates the tooltip layout and prepares its window parameters.
    constructor(context: Context) : this(0) {
        // The tooltip's layout parameters live in quaternary and are filled below; quinary gets an
        // empty Rect and senary and septenary each a two-element IntArray, ready for later writes.
        val windowParams = WindowManager.LayoutParams()
        quaternary = windowParams
        quinary = Rect()
        senary = IntArray(2)
        septenary = IntArray(2)
        primary = context
        // Inflated with a null root, so the tooltip view has no parent and no layout params from
        // one; tertiary keeps its message view.
        val view = LayoutInflater.from(context).inflate(R.layout.abc_tooltip, null)
        secondary = view
        tertiary = view.findViewById<TextView>(R.id.message)

        // The window is an application sub-panel titled with ObjectHolder's simple name and
        // animated with AppCompat's tooltip style; its size, pixel format and flags are the raw
        // values set here.
        windowParams.apply {
            title = ObjectHolder::class.java.simpleName
            packageName = context.packageName
            type = WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL
            width = -2
            height = -2
            format = -3
            windowAnimations = R.style.Animation_AppCompat_Tooltip
            flags = 24
        }
    }

    // Collects the camera ids, keeping only backward compatible cameras.
    @Throws(InitializationException::class)
    constructor(
        context: Context,
        threadConfig: androidx.camera.core.impl.b_2,
        cameraCoordinator: CameraSelector?
    ) : this(17) {
        // Cache of camera info objects by id, filled by getOrCreateCamera and read again by
        // createCamera.
        septenary = HashMap<String, CameraInfoImpl>()
        secondary = threadConfig
        // The wrapper is built with threadConfig's b, the same value createCamera later passes on
        // as handler.
        val cameraManagerCompat = CameraManagerWrapper.from(context, threadConfig.b)
        quaternary = cameraManagerCompat
        senary = DisplayInfoManager.getInstance(context)

        val configuredCameras = ArrayList<String>()
        try {
            val impl = cameraManagerCompat.impl
            // A CameraAccessException from listing ids becomes CameraAccessFailure, which the
            // outer catch turns into an InitializationException.
            val cameraIdList: Array<String> = try {
                (impl.manager as CameraManager).cameraIdList
            } catch (e: CameraAccessException) {
                throw CameraAccessFailure(e)
            }
            val supportedCameraIds = Arrays.asList(*cameraIdList)
            // With no selector every listed id is kept; otherwise info objects are built for the
            // ids and the selector's filter decides which ids are kept.
            if (cameraCoordinator == null) {
                for (cameraId in supportedCameraIds) {
                    configuredCameras.add(cameraId)
                }
            } else {
                // An IllegalStateException from the helper leaves the result null, so the loop
                // below compares every id against null and builds info for all of them.
                val cameraIdMap = try {
                    CameraSelectionHelper.selectCameraId(cameraManagerCompat, cameraCoordinator.lensFacing(), supportedCameraIds)
                } catch (e: IllegalStateException) {
                    null
                }

                val availableCameras = ArrayList<CameraInfoImpl>()
                for (cameraId in supportedCameraIds) {
                    if (cameraId == cameraIdMap) {
                        continue
                    }
                    availableCameras.add(getOrCreateCamera(cameraId))
                }

                val finalizedCameras = cameraCoordinator.filter(availableCameras)
                for (camera in finalizedCameras) {
                    configuredCameras.add((camera as androidx.camera.core.impl.u_2).c())
                }
            }
        } catch (e: CameraAccessFailure) {
            // Both failure types leave the constructor as InitializationException, the access
            // failure wrapped in CameraUnavailableException first.
            throw InitializationException(CameraUnavailableException(e))
        } catch (e: CameraUnavailableException) {
            throw InitializationException(e)
        }

        // Ids "0" and "1" are kept without a lookup, as is every id when the build fingerprint is
        // "robolectric"; any other id is kept only if its characteristics list the backward
        // compatible capability. Example: configured ids 0, 1 and 5, where 5 lacks it, leave
        // quinary as 0 and 1 and log a line for 5; null capabilities also drop the id.
        val camerasList = ArrayList<String>()
        for (cameraId in configuredCameras) {
            if (cameraId == "0" || cameraId == "1") {
                camerasList.add(cameraId)
            } else if ("robolectric" == Build.FINGERPRINT) {
                camerasList.add(cameraId)
            } else {
                val capabilities = try {
                    (quaternary as CameraManagerWrapper).getCharacteristics(cameraId)
                        .get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES) as IntArray?
                } catch (e: CameraAccessFailure) {
                    throw InitializationException(CameraUnavailableException(e))
                }
                if (capabilities != null &&
                    capabilities.contains(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE)
                ) {
                    camerasList.add(cameraId)
                } else {
                    Logger.log(
                        "Camera2CameraFactory",
                        "Camera " + cameraId +
                            " is filtered out because its capabilities do not contain REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE."
                    )
                }
            }
        }

        // quinary is the list createCamera checks ids against; the object in tertiary is built
        // from the coordinator in primary and added to its listeners, so the two stay linked.
        quinary = camerasList
        val coordinator = CameraCoordinator(quaternary as CameraManagerWrapper)
        primary = coordinator
        val controls = androidx.camera.core.impl.A_2(coordinator)
        tertiary = controls
        (coordinator.listeners as ArrayList<Any?>).add(controls)
    }

    constructor(
        executor1: TaskExecutor,
        executor2: TaskExecutor,
        executor3: TaskExecutor,
        executor4: TaskExecutor,
        jobListener: JobListener,
        resourceListener: ResourceListener
    ) : this(1) {
        // A pool of size 150 is built with a factory holding this instance; the four executors and
        // two listeners sit in primary through senary in argument order.
        septenary = Pools.create(150, JobFactory(this))
        primary = executor1
        secondary = executor2
        tertiary = executor3
        quaternary = executor4
        quinary = jobListener
        senary = resourceListener
    }

    /**
     * secondary starts as an empty map from argument name to constant, which the visit methods
     * fill and visitEnd reads.
     */
    constructor(
        helper: AnnotationLoader,
        formatter: ClassDescriptor,
        c: ClassId,
        events: List<*>,
        n: SourceElement
    ) : this(12, helper, null, helper, formatter, c, events, n) {
        secondary = HashMap<Name?, ConstantValue?>()
    }

    /**
     * secondary caches factories by media type index, tertiary collects the indices that produced
     * one, and quaternary starts as an empty map.
     */
    constructor(extractors: ExtractorSource) : this(8, extractors, null, null, null, null, null, null) {
        secondary = HashMap<Int, FactorySupplier?>()
        tertiary = HashSet<Int>()
        quaternary = HashMap<Any?, Any?>()
    }

    /**
     * Results are memoised per index, null included: an index no branch handles, such as 5, or one
     * whose class is missing, stores null on the first call and is answered from the map
     * afterwards with no second attempt, and never enters tertiary. Indices 0 to 2 load through
     * FactoryLoader with their own index, 3 through ClassSupplier, and 4 wraps this instance with
     * the source.
     */
    fun getOrCreateFactory(index: Int): FactorySupplier? {
        val map = secondary as HashMap<Int, FactorySupplier?>
        if (map.containsKey(index)) {
            return map[index]
        }

        // Read only on a cache miss; the cast expects quinary to hold a DataSourceFactory.
        val source = quinary as DataSourceFactory
        var factory: FactorySupplier? = null

        try {
            when (index) {
                0 -> factory = FactoryLoader(DashMediaSource.Factory::class.java.asSubclass(MediaSourceFactory::class.java), source, 0)
                1 -> factory = FactoryLoader(SsMediaSource.Factory::class.java.asSubclass(MediaSourceFactory::class.java), source, 1)
                2 -> factory = FactoryLoader(HlsMediaSource.Factory::class.java.asSubclass(MediaSourceFactory::class.java), source, 2)
                3 -> factory = ClassSupplier(RtspMediaSource.Factory::class.java.asSubclass(MediaSourceFactory::class.java), 1)
                4 -> factory = HolderSupplier(1, this, source)
            }
        } catch (e: ClassNotFoundException) {
            // The media module is not available; no factory for this type.
        }

        map.put(index, factory)
        if (factory != null) {
            (tertiary as HashSet<Int>).add(index)
        }
        return factory
    }

    /**
     * Only registration status, expiry and token creation time are required; each missing one
     * appends a space and its name, so with status and creation time unset the message reads
     * "Missing required properties: registrationStatus tokenCreationEpochInSecs". The other four
     * slots may stay null.
     */
    fun build(): InstallationEntry {
        var missingFields = ""
        if (secondary == null) missingFields += " registrationStatus"
        if (quinary == null) missingFields += " expiresInSecs"
        if (senary == null) missingFields += " tokenCreationEpochInSecs"

        if (missingFields.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:$missingFields")
        }

        return InstallationEntry(
            primary as String?,
            secondary as RegistrationStatus,
            tertiary as String?,
            quaternary as String?,
            quinary as Long?,
            senary as Long?,
            septenary as String?
        )
    }

    @Throws(CameraUnavailableException::class)
    fun createCamera(cameraId: String): CameraImpl {
        // Only ids that passed the constructor's filtering can be opened; any other id throws
        // IllegalArgumentException before camera work starts.
        if (!(quinary as ArrayList<String>).contains(cameraId)) {
            throw IllegalArgumentException("The given camera id is not on the available camera id list.")
        }
        // Reuses the cached info for this id, so repeated calls for one camera share a single info
        // object.
        val cameraInfo = getOrCreateCamera(cameraId)
        val threadConfig = secondary as androidx.camera.core.impl.b_2
        val executor = threadConfig.a
        val coordinator = primary as CameraCoordinator
        val registry = tertiary as androidx.camera.core.impl.A_2
        val cameraManager = quaternary as CameraManagerWrapper
        val handler = threadConfig.b
        val displayInfoManager = senary as DisplayInfoManager
        return CameraImpl(cameraManager, cameraId, cameraInfo, coordinator, registry, executor, handler, displayInfoManager)
    }

    @Throws(CameraUnavailableException::class)
    fun getOrCreateCamera(cameraId: String): CameraInfoImpl {
        // A CameraAccessFailure while building the info is rethrown as CameraUnavailableException
        // and nothing is cached for that id, so a later call tries again.
        val cache = septenary as HashMap<String, CameraInfoImpl>
        try {
            var cameraInfo = cache[cameraId]
            if (cameraInfo == null) {
                cameraInfo = CameraInfoImpl(cameraId, quaternary as CameraManagerWrapper)
                cache[cameraId] = cameraInfo
            }
            return cameraInfo
        } catch (e: CameraAccessFailure) {
            throw CameraUnavailableException(e)
        }
    }

    /**
     * Null is rejected here, matching build, which treats a null status as missing.
     */
    fun setRegistrationStatus(status: RegistrationStatus?) {
        if (status == null) {
            throw NullPointerException("Null registrationStatus")
        }
        secondary = status
    }

    /**
     * Unlike the visit methods, which store a value under a null key too, this drops the value
     * when the key is null.
     */
    fun putIfKeyNotNull(key: Name?, value: ConstantValue?) {
        if (key != null) {
            (secondary as HashMap<Name?, ConstantValue?>)[key] = value
        }
    }

    override fun visitClassLiteral(key: Name?, value: ClassLiteral) {
        // The literal is wrapped first as a NormalClass and then as the ClassValue that visitEnd
        // looks for under the name "value".
        val wrappedValue = ClassValue(NormalClass(value))
        (secondary as HashMap<Name?, ConstantValue?>)[key] = wrappedValue
    }

    override fun visit(key: Name?, value: Any?) {
        // The loader in primary turns the raw value into a constant before it is stored.
        val objectInterface = AnnotationLoader.createConstant(primary as AnnotationLoader, key, value)
        (secondary as HashMap<Name?, ConstantValue?>)[key] = objectInterface
    }

    override fun visitEnum(key: Name?, type: ClassId, source: Name) {
        val cStruct = EnumValue(type, source)
        (secondary as HashMap<Name?, ConstantValue?>)[key] = cStruct
    }

    override fun visitArray(source: Name?): AnnotationArrayVisitor {
        return com.google.firebase.messaging.n_2(primary as AnnotationLoader, source, this)
    }

    override fun visitAnnotation(classId: ClassId, name: Name?): AnnotationArgumentVisitor {
        // A fresh list and an empty source element go to the loader for the nested annotation, and
        // the same list is handed on with the returned visitor.
        val list = ArrayList<Any?>()
        val source = SourceElement.none
        val invocationHandler = (primary as AnnotationLoader).loadAnnotation(classId, source, list)

        return com.google.firebase.messaging.o_2(invocationHandler, this, name, list)
    }

    /**
     * The descriptor is added to the list in senary unless the loader skips the annotation's type.
     * A repeatable annotation is also dropped when its "value" argument is a class literal whose
     * class id the loader skips; a value that is not a ClassValue, or not a NormalClass inside
     * one, falls through to the ordinary check.
     */
    override fun visitEnd() {
        val fields = secondary as HashMap<Name?, ConstantValue?>
        val objectInterface = tertiary as AnnotationLoader
        val type = quinary as ClassId

        if (type == SpecialAnnotations.repeatable) {
            val valueArgument = fields[Name.identifier("value")]
            var classValue: ClassValue? = null

            if (valueArgument is ClassValue) {
                classValue = valueArgument
            }

            if (classValue != null) {
                val value = classValue.value
                var normalClass: NormalClass? = null
                if (value is NormalClass) {
                    normalClass = value
                }
                if (normalClass != null && objectInterface.shouldSkip(normalClass.literal.classId)) {
                    return
                }
            }
        }

        if (objectInterface.shouldSkip(type)) {
            return
        }

        // Built from the default type of the class descriptor in quaternary, the collected
        // arguments and the source element in septenary.
        val cVar = AnnotationDescriptorImpl(
            (quaternary as ClassDescriptor).defaultType(),
            fields,
            septenary as SourceElement
        )
        (senary as MutableList<Any?>).add(cVar)
    }
}
