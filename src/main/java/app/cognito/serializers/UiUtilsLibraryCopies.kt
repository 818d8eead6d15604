// Library internals that R8 merged into UiUtils's companion, moved here unchanged: nothing in the app
// calls them. Like the other library copies, this file stays out of the build (README, "Parts out of the build").
package app.cognito.serializers

import Aa.V_2
import androidx.compose.runtime.MutableState
import F0.e1_2
import Y0.a0_2
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import androidx.compose.ui.platform.LocalContext
import androidx.work.M_2
import dq.G_2
import dq.S_2
import e0.O_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.Serializable
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import app.core.helpers.P0_2
import app.text.selection.J_2
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.geometry.Offset
import app.render.l0_2
import app.text.selection.L_2

/**
 * The companion holds the shared state, two nullable icon fields that stay null until something
 * sets them; the two methods after it keep no state.
 */
class UiUtilsLibraryCopies {

    companion object {

        @JvmField
        var cachedVectorIcon: e1.f_2? = null

        /**
         * Null until set. arrowDropDownIcon reads it first and writes it only when it was null, so
         * once filled, every later call returns this same instance.
         */
        @JvmField
        var arrowDropDownCache: e1.f_2? = null

        /**
         * Walks up the containers by recursion. It returns container when container is a dq.i_2
         * whose own container is a G_2; otherwise it repeats on container, so the result is the
         * outermost dq.i_2 sitting directly under a G_2. A descriptor that is itself a G_2, a
         * container under a G_2 that is not a dq.i_2, or a chain that reaches null before any G_2
         * all give null.
         */
        @JvmStatic
        fun findTopLevelClass(descriptor: dq.l): dq.i_2? {
            val container = descriptor.i_3()
            var result: dq.i_2? = null
            if (container != null && descriptor !is G_2) {
                if (container.i_3() !is G_2) {
                    result = findTopLevelClass(container)
                } else if (container is dq.i_2) {
                    result = container
                }
            }
            return result
        }

        /**
         * A null manager.d or null coordinates give false. Otherwise the Offset from
         * manager.k(isStartHandle) must fall inside the rectangle from F5.f_2.H, with every edge
         * inclusive: for a=0, b=0, c=100, d=50, the point (100, 50) is inside and (100.5, 50) is
         * not.
         */
        @JvmStatic
        fun isPositionInBounds(manager: J_2, isStartHandle: Boolean): Boolean {
            val state = manager.d ?: return false
            val coordinates = state.c() ?: return false
            val bounds = F5.f_2.H(coordinates)
            val position = manager.k(isStartHandle)
            val x = Offset(position).x
            if (bounds.a <= x && x <= bounds.c) {
                val y = Offset(position).y
                if (bounds.b <= y && y <= bounds.d) {
                    return true
                }
            }
            return false
        }

        /**
         * Uses the same U2.i_2 constructor as createConvertedAggregatedView, but passes a fresh
         * U2.b_2 in place of a converter and the literal "" as the field name.
         */
        @JvmStatic
        fun createAggregatedView(dataTypeName: String, aggregationType: U2.a_2): U2.i_2<*> {
            return U2.i_2(U2.b_2(), dataTypeName, aggregationType, "")
        }

        /**
         * Chooses by spec type. For h8.q_2, spec.a goes to d8.l.e as a resource id; for h8.r_2,
         * spec.a is a url given to d8.i_2 and d8.l.a. A key is derived only when cacheKey equals
         * the sentinel "__LottieInternalDefaultCacheKey__": from d8.l.j(context, resId), or by
         * P0_2.m from "url_" and the url. Any other cacheKey, null included, is used as given, and
         * any other spec type throws V_2.
         */
        @JvmStatic
        fun createLottieTask(context: Context, spec: h8.s_2, cacheKey: String?): d8.z_2<*>? {
            return if (spec is h8.q_2) {
                if (cacheKey == "__LottieInternalDefaultCacheKey__") {
                    val resId = spec.a
                    d8.l.e(context, resId, d8.l.j(context, resId))
                } else {
                    d8.l.e(context, spec.a, cacheKey)
                }
            } else if (spec is h8.r_2) {
                if (cacheKey == "__LottieInternalDefaultCacheKey__") {
                    val url = spec.a
                    val urlCacheKey = P0_2.m("url_", url)
                    d8.l.a(urlCacheKey, d8.i_2(context, url, urlCacheKey, 0))
                } else {
                    d8.l.a(cacheKey, d8.i_2(context, spec.a, cacheKey, 0))
                }
            } else {
                throw V_2(26, '\u0000')
            }
        }

        /**
         * Needs exactly four parts from fr.l.Y0, and any other count gives null. Every part is
         * checked before any byte is built, so a bad fourth part returns null without a partial
         * result.
         */
        @JvmStatic
        fun parseIpv4Address(value: String): r7.i_2? {
            val parts = fr.l.Y0(value, charArrayOf(), 0, 6)
            if (parts.size == 4) {
                for (part in parts) {
                    // A part that fr.s_2.w0 maps to null counts as -1 and fails the check. Values
                    // 0 and 255 pass, while 256 fails.
                    val octet = fr.s_2.w0(part as String) ?: -1
                    if (octet < 0 || octet >= 256) {
                        return null
                    }
                }
                // The number from zp.p_2.V(parts, 10) only sets the list's initial capacity; the
                // list still ends up with exactly four entries.
                val bytes = ArrayList<Byte>(zp.p_2.V(parts, 10))
                for (part in parts) {
                    bytes.add(M6.k_2.n0(part as String))
                }
                return r7.i_2(zp.n_2.S0(bytes))
            }
            return null
        }

        /**
         * Picks the result by the body's type, taking the first matching branch. c7.j_2 yields
         * null, e7.a_2 yields its field a, c7.n_2 yields the k() result of o7.n_2.e(body.b), and
         * c7.k_2 runs o7.z_2 on the IO dispatcher and casts its result to ByteArray, throwing
         * ClassCastException if it is anything else. Every other type throws V_2.
         */
        @JvmStatic
        suspend fun loadBodyBytes(body: c7.l): Serializable? {
            return when (body) {
                is c7.j_2 -> null
                is e7.a_2 -> body.a
                is c7.n_2 -> o7.n_2.e(body.b).k()
                is c7.k_2 -> withContext(Dispatchers.IO, o7.z_2(body.d(), null)) as ByteArray
                else -> throw V_2(26, '\u0000')
            }
        }

        /**
         * Remembered slots are matched by their position inside the groups, so these groups and
         * the order of their reads must stay the same on every composition. A spec change replaces
         * the MutableState with one holding a new h8.p_2 and re-creates the task from
         * createLottieTask with the sentinel key. The value returned is whatever that state holds
         * at this composition, and the same state is also given to h8.x_2, which F0.e_2.h receives
         * keyed on spec and the sentinel key.
         */
        @JvmStatic
        fun rememberLottieComposition(spec: h8.s_2, composer: Composer, changed: Int): h8.p_2 {
            val composerImpl = composer as ComposerImpl
            // This group is closed by the last endReplaceableGroup before the return, and each
            // inner group is closed before the next one opens.
            composerImpl.startReplaceGroup(1388713460)
            val onRetry = O_2(3, 3, null)
            val context = composerImpl.consume(LocalContext) as Context
            composerImpl.startReplaceGroup(-3686930)
            val changedSpec = composerImpl.changed(spec)
            var rememberedValue = composerImpl.rememberedValue()
            val empty = Composer.Empty
            if (changedSpec || rememberedValue === empty) {
                rememberedValue = mutableStateOf(h8.p_2(), structuralEqualityPolicy())
                composerImpl.updateRememberedValue(rememberedValue)
            }
            composerImpl.endReplaceableGroup()
            val compositionResult = rememberedValue as MutableState<*>
            composerImpl.startReplaceGroup(-3686552)
            // `or` is used instead of `||` so both changed calls always run; each one consumes a
            // slot, and skipping one would shift every later slot.
            val inputChanged = composerImpl.changed(spec) or composerImpl.changed("__LottieInternalDefaultCacheKey__")
            val rememberedTask = composerImpl.rememberedValue()
            if (inputChanged || rememberedTask === empty) {
                composerImpl.updateRememberedValue(createLottieTask(context, spec, "__LottieInternalDefaultCacheKey__"))
            }
            composerImpl.endReplaceableGroup()
            F0.e_2.h(
                spec,
                "__LottieInternalDefaultCacheKey__",
                h8.x_2(onRetry, context, spec, null, "fonts/", "", "__LottieInternalDefaultCacheKey__", compositionResult, null),
                composerImpl
            )
            val finalResult = compositionResult.value as h8.p_2
            composerImpl.endReplaceableGroup()
            return finalResult
        }

        /**
         * Returns null when fqName.d() is true, which also ends the recursion. It first looks up
         * fqName.f() in the k scope of module.s0(fqName.e()), and returns the hit if it is a
         * dq.f_2. Otherwise it resolves fqName.e() as a class by recursion and looks fqName.f() up
         * in that class's O() scope, so each nesting level adds one recursive lookup. The gq.w_2
         * cast throws ClassCastException when module.s0 returns another type.
         */
        @JvmStatic
        fun findClassByFqName(module: dq.B_2, fqName: Cq.c_2, lookupLocation: lq.d_2): dq.f_2? {
            if (fqName.d()) return null

            val parentFqName = fqName.e()
            val memberScope = (module.s0(parentFqName) as gq.w_2).k
            val found = memberScope.d(fqName.f(), lookupLocation)
            val result = found as? dq.f_2
            if (result != null) return result

            val outerFqName = fqName.e()
            val outerClass = findClassByFqName(module, outerFqName, lookupLocation)
            val innerScope = outerClass?.O()
            val inner = if (outerClass != null && innerScope != null) {
                innerScope.d(fqName.f(), lookupLocation)
            } else {
                null
            }
            return inner as? dq.f_2
        }

        /**
         * Tries sources in a fixed order and stops at the first non-null. It returns null at once
         * when shouldIgnoreConfiguredEndpoints is true. Then it tries the names built from the
         * suffixes, read through provider; with suffixes X and Y these are aws.endpointUrlX and
         * AWS_ENDPOINT_URL_Y. Next comes the setting i6.g_2.x, then the services section the
         * profile names, and last the profile's own endpoint_url.
         */
        @JvmStatic
        suspend fun resolveEndpointUrlInternal(
            sharedConfig: L7.k_2<*>,
            sysPropSuffix: String,
            envSuffix: String,
            serviceKey: String,
            provider: L7.q_2
        ): s7.p_2? {
            if (shouldIgnoreConfiguredEndpoints(provider, sharedConfig)) return null

            // parseUrl refers to the parse function named in its descriptor string, so the value
            // found under the two names is read as a URL.
            val parseUrl = i6.e_2(
                1, s7.p_2.i, s7.o_2::class.java, "parse",
                "parse(Ljava/lang/String;Laws/smithy/kotlin/runtime/net/url/UrlEncoding;)Laws/smithy/kotlin/runtime/net/url/Url;",
                0, 1
            )
            var endpointUrl = a7.f_2.a(
                e1_2(parseUrl).invoke("aws.endpointUrl" + sysPropSuffix, "AWS_ENDPOINT_URL_" + envSuffix) as a7.a_2<*>,
                provider
            ) as s7.p_2?
            if (endpointUrl == null) {
                endpointUrl = a7.f_2.a(i6.g_2.x, provider) as s7.p_2?
            }
            if (endpointUrl != null) return endpointUrl

            val config = sharedConfig.a() as l6.l
            val servicesName = config.a().a("services", null)
            val serviceEndpointUrl = if (servicesName != null) {
                val services = (config.a[l6.n_2.SERVICES] ?: zp.w_2.d) as Map<String, *>
                // A profile that names a services section the config lacks throws K5.c_2 with that
                // name in the message. If k7.J_2.B returns null for a section that does exist, the
                // profile's own endpoint_url is tried next.
                val serviceSection = services[servicesName] as l6.m_2?
                    ?: throw K5.c_2(P0_2.n("shared config points to nonexistent services section '", servicesName, '\''))
                k7.J_2.B(serviceSection, serviceKey, "endpoint_url")
            } else {
                null
            }
            return serviceEndpointUrl ?: k7.J_2.B(config.a(), "endpoint_url", null)
        }

        @JvmStatic
        suspend fun resolveEndpointUrl(
            sharedConfig: L7.k_2<*>, sysPropSuffix: String, envSuffix: String, serviceKey: String
        ): s7.p_2? {
            // Runs the same lookup with L7.p_2.b as provider, the same object createClientConfig
            // uses as its platform.
            return resolveEndpointUrlInternal(sharedConfig, sysPropSuffix, envSuffix, serviceKey, L7.p_2.b)
        }

        /**
         * A value from provider for i6.g_2.y wins even when it is false. Only when that value is
         * absent is ignore_configured_endpoint_urls read from the config, and a missing key there
         * gives false.
         */
        @JvmStatic
        suspend fun shouldIgnoreConfiguredEndpoints(provider: L7.q_2, sharedConfig: L7.k_2<*>): Boolean {
            val envProperty = a7.f_2.a(i6.g_2.y, provider) as Boolean?
            if (envProperty != null) return envProperty

            val config = sharedConfig.a() as l6.l
            return k7.J_2.x(config.a(), "ignore_configured_endpoint_urls") ?: false
        }

        /**
         * Follows the same order as shouldIgnoreConfiguredEndpoints but has no default: if neither
         * i6.g_2.w nor use_dualstack_endpoint is set, the result is null.
         */
        @JvmStatic
        suspend fun useDualstackEndpoint(provider: L7.q_2, profile: L7.k_2<*>): Boolean? {
            val envProperty = a7.f_2.a(i6.g_2.w, provider) as Boolean?
            if (envProperty != null) return envProperty

            val section = profile.a() as l6.m_2
            return k7.J_2.x(section, "use_dualstack_endpoint")
        }

        /**
         * Works like useDualstackEndpoint but with i6.g_2.v and use_fips_endpoint, and gives null
         * when both are unset. profile.a() must be an l6.m_2, or the cast throws.
         */
        @JvmStatic
        suspend fun useFipsEndpoint(provider: L7.q_2, profile: L7.k_2<*>): Boolean? {
            val envProperty = a7.f_2.a(i6.g_2.v, provider) as Boolean?
            if (envProperty != null) return envProperty

            val section = profile.a() as l6.m_2
            return k7.J_2.x(section, "use_fips_endpoint")
        }

        /**
         * Builds a descriptor of kind x7.l.k carrying the single trait "AnalyticsEndpointId" and
         * gets the encoder from serializer.g. input.a is written under that descriptor only when
         * it is non-null, while encoder.j() runs in both cases.
         */
        @JvmStatic
        fun serializeAnalyticsEndpointId(serializer: x7.m_2, input: F6.c_2) {
            val kind = x7.l.k
            val traits = zp.l.Q0(arrayOf<x7.c_2>(z7.g_2("AnalyticsEndpointId")))
            val descriptor = x7.i_2(kind, 0, traits)
            val objectDescriptor = Qf.o_2.l(descriptor)
            val encoder = serializer.g(x7.j_2(objectDescriptor))

            val endpointId = input.a
            if (endpointId != null) {
                encoder.i(descriptor, endpointId)
            }

            encoder.j()
        }

        /**
         * For operationName GetId, reader.z() must equal GetIdResponse and the reader from
         * reader.F() must report GetIdResult. The first mismatch throws x7.a_2 naming the expected
         * value and what was found, in backticks. A null from reader.F() also throws, with null
         * printed as found. The reader returned is the one from F(), not the input.
         */
        @JvmStatic
        fun validateResponseRoot(reader: A7.a_2, operationName: String): A7.a_2 {
            val responseRootName = operationName + "Response"
            val resultRootName = operationName + "Result"

            if (reader.z() != responseRootName) {
                throw x7.a_2(
                    ds.s_2.s("invalid root, expected ", responseRootName, "; found `")
                        .append(reader.f as A7.b_2).append('`').toString()
                )
            }

            val resultRoot = reader.F()
            if (resultRoot == null || resultRoot.z() != resultRootName) {
                throw x7.a_2(
                    ds.s_2.s("invalid result, expected ", resultRootName, "; found `")
                        .append(if (resultRoot != null) resultRoot.f as A7.b_2 else null).append('`').toString()
                )
            }

            return resultRoot
        }

        /**
         * Left and top come from the packed offset; right adds X0.e_2.d(size) to x, and bottom
         * adds X0.e_2.b(size) to y. With offset (10, 20) and those calls giving 30 and 40, the
         * rectangle is 10, 20, 40, 60.
         */
        @JvmStatic
        fun createRectFromOffset(offset: Long, size: Long): X0.c_2 {
            return X0.c_2(
                Offset(offset).x,
                Offset(offset).y,
                X0.e_2.d(size) + Offset(offset).x,
                X0.e_2.b(size) + Offset(offset).y
            )
        }

        /**
         * Throws IllegalArgumentException when createLottieTask returns null. After suspending for
         * the composition, it runs h8.v_2 on the IO dispatcher only if composition.d is non-empty,
         * then h8.u_2 only if composition.e is non-empty, passing the folders and font extension
         * through. The same composition object is returned.
         */
        @JvmStatic
        suspend fun createNotModifiedResponse(
            context: Context,
            spec: h8.s_2,
            imageAssetsFolder: String?,
            fontAssetsFolder: String?,
            fontFileExtension: String?,
            cacheKey: String?
        ): d8.h_2 {
            val task = createLottieTask(context, spec, cacheKey)
                ?: throw IllegalArgumentException("Unable to create parsing task for $spec.")

            // Suspends until the task delivers either its result or its failure.
            val composition = suspendCoroutineUninterceptedOrReturn<d8.h_2> { continuation ->
                val cancellable = hr.m_2<d8.h_2>(1, M6.b_2.i0(continuation))
                // s() runs before the two h8.t_2 callbacks, which differ only by 0 and 1, are
                // registered; r() runs after, and its result is what
                // suspendCoroutineUninterceptedOrReturn returns.
                cancellable.s()
                task.b(h8.t_2(cancellable, 0))
                task.a(h8.t_2(cancellable, 1))
                cancellable.r()
            }

            if (!composition.d.isEmpty()) {
                withContext(Dispatchers.IO, h8.v_2(composition, context, imageAssetsFolder, null))
            }
            if (!composition.e.isEmpty()) {
                withContext(Dispatchers.IO, h8.u_2(composition, context, fontAssetsFolder, fontFileExtension, null))
            }
            return composition
        }

        @JvmStatic
        fun deferredToListenableFuture(deferred: hr.M_2<*>): S1.k_2<*> {
            return android.support.v4.media.session.c_2.s(Ba.b_2(19, deferred, "Deferred.asListenableFuture"))
        }

        /**
         * Equal values pass: with size 5, toIndex 5 returns normally and 6 throws
         * IndexOutOfBoundsException. Negative values are not checked here.
         */
        @JvmStatic
        fun checkToIndex(toIndex: Int, size: Int) {
            if (toIndex > size) {
                throw IndexOutOfBoundsException(
                    android.support.v4.media.session.a_2.k("toIndex (", toIndex, size, ") is greater than size (", ").")
                )
            }
        }

        /**
         * The builder's g is set to Ba.e_2 wrapping the one Fe.a_2 built from name and version,
         * and builder.b is set to 1, as in buildComponentWithContext.
         */
        @JvmStatic
        fun buildFeComponent(name: String, version: String): Vc.b_2<*> {
            val feComponent = Fe.a_2(name, version)
            val builder = Vc.b_2.b(Fe.a_2::class.java)
            builder.b = 1
            builder.g = Ba.e_2(feComponent)
            return builder.b()
        }

        @JvmStatic
        fun createConvertedAggregatedView(
            dataTypeName: String,
            aggregationType: U2.a_2,
            fieldName: String,
            converter: Function1<*, *>
        ): U2.i_2<*> {
            // Differs from createAggregatedView only in wrapping converter in U2.h_2 and passing
            // fieldName instead of the literal "".
            return U2.i_2(U2.h_2(converter), dataTypeName, aggregationType, fieldName)
        }

        /**
         * Unlike buildFeComponent, no Fe.a_2 is built here. builder.a receives
         * Vc.j_2.d(Context::class.java), and g holds name and extractor together in a Ba.b_2.
         */
        @JvmStatic
        fun buildComponentWithContext(name: String, extractor: J3.a_2): Vc.b_2<*> {
            val builder = Vc.b_2.b(Fe.a_2::class.java)
            builder.b = 1
            builder.a(Vc.j_2.d(Context::class.java))
            builder.g = Ba.b_2(4, name, extractor)
            return builder.b()
        }

        /**
         * Each value has a fixed lookup order. The app id comes from the appId argument, then
         * system property aws.userAgentAppId, then platform.a. Framework metadata comes from
         * property aws.frameworkMetadata, else AWS_FRAMEWORK_METADATA through platform.
         * AWS_EXECUTION_ENV is wrapped in p6.g_2 only when present.
         */
        @JvmStatic
        fun createClientConfig(base: p6.b_2, appId: String?): p6.c_2 {
            val platform = L7.p_2.b
            val sdkMetadata = p6.l(base.b)
            val osInfo = platform.b()
            val osMetadata = p6.k_2(osInfo.a, osInfo.b)
            val languageMetadata = p6.i_2(p6.e_2.a.value as Map<*, *>)

            val resolvedAppId = appId ?: System.getProperty("aws.userAgentAppId") ?: platform.a("")

            val frameworkProperty = System.getProperty("aws.frameworkMetadata") ?: platform.a("AWS_FRAMEWORK_METADATA")
            val frameworkMetadata = if (frameworkProperty != null) {
                val split = fr.l.Y0(frameworkProperty, charArrayOf(), 2, 2)
                // The framework value must yield exactly two parts from fr.l.Y0, or
                // IllegalStateException asks for the name:version form; the two parts become the
                // name and version of p6.h_2.
                if (split.size != 2) {
                    val message = K2.e_2.h(
                        "Invalid value for FRAMEWORK_METADATA: ", frameworkProperty,
                        "; must be of the form `name:version`"
                    )
                    throw IllegalStateException(message.toString())
                }
                p6.h_2(split[0] as String, split[1] as String)
            } else {
                null
            }

            // Custom metadata gathers environment variables selected by M6.p_2.s with prefix
            // AWS_CUSTOM_METADATA_ and system properties selected with prefix aws.customMetadata.,
            // and the two maps are merged by zp.B_2.c0.
            val filteredEnv = M6.p_2.s("AWS_CUSTOM_METADATA_", System.getenv())

            val propertyEntries = System.getProperties().entries
            val capacity = zp.B_2.Y(zp.p_2.V(propertyEntries, 10))
            // The copy of System.getProperties starts at a capacity of at least 16. Keys and
            // values both go through toString, so properties that are not strings are copied as
            // text.
            val initialCapacity = if (capacity < 16) 16 else capacity
            val newProperties = LinkedHashMap<String, String>(initialCapacity)
            for (entry in propertyEntries) {
                newProperties[entry.key.toString()] = entry.value.toString()
            }
            val filteredProperties = M6.p_2.s("aws.customMetadata.", newProperties)

            val combinedMetadata = s6.a_2(zp.B_2.c0(filteredEnv, filteredProperties), 2)

            val execEnv = platform.a("AWS_EXECUTION_ENV")
            return p6.c_2(
                sdkMetadata, base, osMetadata, languageMetadata,
                if (execEnv != null) p6.g_2(execEnv) else null,
                frameworkMetadata, resolvedAppId, combinedMetadata
            )
        }

        /**
         * Builds the icon only when arrowDropDownCache is null. The single path is filled with
         * a0_2(Y0.w_2.b) and added by e1.e_2.a before iconBuilder.b() runs, and the result is
         * stored so later calls skip all of this.
         */
        @JvmStatic
        fun arrowDropDownIcon(): e1.f_2 {
            val currentIcon = arrowDropDownCache
            if (currentIcon != null) return currentIcon

            val iconBuilder = e1.e_2("Filled.ArrowDropDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val pathFill = a0_2(Y0.w_2.b)

            val pathData = ArrayList<Any>(32)
            pathData.add(e1.n_2(7.0f, 10.0f))
            pathData.add(e1.u_2(5.0f, 5.0f))
            pathData.add(e1.u_2(5.0f, -5.0f))
            pathData.add(e1.j_2.c)
            e1.e_2.a(iconBuilder, pathData, pathFill)

            val builtIcon = iconBuilder.b()
            arrowDropDownCache = builtIcon
            return builtIcon
        }

        /**
         * A non-zero resource id from the wrapped TypedArray is resolved through
         * i2.h_2.getColorStateList. A missing attribute, a zero id (not a resource reference) or a
         * null lookup falls back to typedArrayWrapper.p(index).
         */
        @JvmStatic
        fun getColorStateListFromWrapper(context: Context, typedArrayWrapper: bm.m_2, index: Int): ColorStateList? {
            val typedArray = typedArrayWrapper.f as TypedArray
            if (typedArray.hasValue(index)) {
                val resourceId = typedArray.getResourceId(index, 0)
                if (resourceId != 0) {
                    val resolvedColors = i2.h_2.getColorStateList(context, resourceId)
                    if (resolvedColors != null) return resolvedColors
                }
            }
            return typedArrayWrapper.p(index)
        }

        /**
         * Uses the same fallback as getColorStateListFromWrapper: a non-zero resource id resolved
         * by a.a_2.w wins; otherwise typedArray.getDrawable reads the attribute directly and gives
         * null when it is not defined.
         */
        @JvmStatic
        fun getThemedDrawable(context: Context, typedArray: TypedArray, index: Int): Drawable? {
            if (typedArray.hasValue(index)) {
                val resourceId = typedArray.getResourceId(index, 0)
                if (resourceId != 0) {
                    val drawable = a.a_2.w(context, resourceId)
                    if (drawable != null) return drawable
                }
            }
            return typedArray.getDrawable(index)
        }

        /**
         * Tries rules in order and returns the first match. With isJvmStatic, isConst must be
         * non-null; an interface container is then looked up as its DefaultImpls class, and a
         * const in a Pq.v_2 with a facade name is looked up by that name. With fallbackStrategy, a
         * companion answers with its outer class's binary class when the outer is a class or enum
         * class, or an interface or annotation class if requireMemberView is set. Last, a Pq.v_2
         * with a vq.h_2 source gives its cached d or a fresh lookup; anything else gives null.
         */
        @JvmStatic
        fun findBinaryClassForContainer(
            container: Bc.i_2,
            isJvmStatic: Boolean,
            fallbackStrategy: Boolean,
            isConst: Boolean?,
            requireMemberView: Boolean,
            kotlinClassFinder: dh.c_2,
            jvmMetadataVersion: Bq.f_2
        ): iq.b_2? {
            // This cast runs first for every container and throws ClassCastException when
            // container.d is not an S_2.
            val source = container.d as S_2

            if (isJvmStatic) {
                if (isConst == null) {
                    throw IllegalStateException("isConst should not be null for property (container=$container)")
                }
                if (container is Pq.u_2 && container.h == xq.h_2.INTERFACE) {
                    val defaultImplsName = Cq.g_2.e("DefaultImpls")
                    return BinaryClassLookup.lookupBinaryClass(kotlinClassFinder, container.g.d(defaultImplsName), jvmMetadataVersion)
                }
                if (isConst && container is Pq.v_2) {
                    val packagePartSource = source as? vq.h_2
                    val facadeClassName = packagePartSource?.c

                    if (facadeClassName != null) {
                        // facadeClassName.e() goes through fr.s_2.r0 with '/' and '.' before
                        // becoming the name that is looked up.
                        val decodedClassName = fr.s_2.r0(facadeClassName.e(), '/', '.')
                        return BinaryClassLookup.lookupBinaryClass(
                            kotlinClassFinder, Cq.b_2.j(Cq.c_2(decodedClassName)), jvmMetadataVersion
                        )
                    }
                }
            }

            if (fallbackStrategy && container is Pq.u_2 && container.h == xq.h_2.COMPANION_OBJECT) {
                val outerClass = container.f
                if (outerClass != null) {
                    val outerKind = outerClass.h
                    if (outerKind == xq.h_2.CLASS || outerKind == xq.h_2.ENUM_CLASS ||
                        (requireMemberView && (outerKind == xq.h_2.INTERFACE || outerKind == xq.h_2.ANNOTATION_CLASS))
                    ) {
                        return (outerClass.d as? vq.r_2)?.b
                    }
                }
            }

            if (container is Pq.v_2 && source is vq.h_2) {
                val cachedBinaryClass = source.d
                return cachedBinaryClass ?: BinaryClassLookup.lookupBinaryClass(kotlinClassFinder, source.b(), jvmMetadataVersion)
            }

            return null
        }
    }

        /**
         * changed carries three bits per parameter: 2 means unchanged and 4 changed for
         * isStartHandle, 16 and 32 for direction, 128 and 256 for manager. A slot the caller
         * leaves at 0 is filled by asking the composer. With all three unchanged, realChanged is 2
         * + 16 + 128 = 146, and the body is skipped when the composer is skipping.
         */
        @JvmStatic
        fun ToggleSwitchRow(
            isStartHandle: Boolean,
            direction: L1.h_2,
            manager: J_2,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-1344558920)

            var realChanged = if ((changed and 6) == 0) {
                (if (composerImpl.changed(isStartHandle)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                realChanged = realChanged or if (composerImpl.changed(direction)) 32 else 16
            }
            if ((changed and 0x180) == 0) {
                realChanged = realChanged or if (composerImpl.changedInstance(manager)) 256 else 128
            }

            if ((realChanged and 0x93) == 146 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                // startFlag equal to 4 means isStartHandle changed, which forces the remembered
                // observer and position to be rebuilt, just as a change of manager does.
                val startFlag = realChanged and 0xe
                val observerChanged = (startFlag == 4) or composerImpl.changed(manager)
                // Three remembered values are read in a fixed order (observer, position, input
                // handler); that order must not change, because remembered slots are matched by
                // position.
                var rememberedObserver = composerImpl.rememberedValue()
                val empty = Composer.Empty
                if (observerChanged || rememberedObserver === empty) {
                    rememberedObserver = app.text.selection.I_2(manager, isStartHandle)
                    composerImpl.updateRememberedValue(rememberedObserver)
                }
                val dragObserver = rememberedObserver as l0_2

                val positionChanged = composerImpl.changedInstance(manager) or (startFlag == 4)
                var rememberedPosition = composerImpl.rememberedValue()
                if (positionChanged || rememberedPosition === empty) {
                    rememberedPosition = app.text.selection.K_2(manager, isStartHandle)
                    composerImpl.updateRememberedValue(rememberedPosition)
                }
                val handlePosition = rememberedPosition as u0.k_2

                val collapsed = N.f(manager.l().b)
                val baseModifier = Modifier
                val inputChanged = composerImpl.changedInstance(dragObserver)
                var rememberedInput = composerImpl.rememberedValue()
                if (inputChanged || rememberedInput === empty) {
                    rememberedInput = L_2(dragObserver, null)
                    composerImpl.updateRememberedValue(rememberedInput)
                }
                val handleModifier = k1.w_2.a(baseModifier, dragObserver, rememberedInput as Function2<*, *, *>)

                // Shifting left by 3 moves each flag triple one slot over, so isStartHandle's bits
                // land in the 0x70 slot and direction's in the 0x380 slot, matching their second
                // and third places among i1.c_2.n's parameters.
                val shiftedChanged = realChanged shl 3
                i1.c_2.n(
                    handlePosition, isStartHandle, direction, collapsed, 0L,
                    handleModifier, composerImpl, (shiftedChanged and 0x70) or (shiftedChanged and 0x380), 16
                )
            }

            // A non-null scope receives u0.f_2 built from the original arguments and the caller's
            // unmodified changed value, so a later re-run of this scope starts from the same
            // inputs.
            val scopeUpdate = composerImpl.endRestartGroup()
            if (scopeUpdate != null) {
                scopeUpdate.updateScope(u0.f_2(isStartHandle, direction, manager, changed))
            }
        }

        /**
         * Uses the same lookup as getColorStateListFromWrapper, but falls back to the TypedArray's
         * own getColorStateList.
         */
        @JvmStatic
        fun getColorStateListAttr(context: Context, typedArray: TypedArray, index: Int): ColorStateList? {
            if (typedArray.hasValue(index)) {
                val resourceId = typedArray.getResourceId(index, 0)
                if (resourceId != 0) {
                    val resolvedColors = i2.h_2.getColorStateList(context, resourceId)
                    if (resolvedColors != null) return resolvedColors
                }
            }
            return typedArray.getColorStateList(index)
        }

}
