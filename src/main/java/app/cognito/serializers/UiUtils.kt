package app.cognito.serializers

import Aa.V_2
import D0.C8
import D0.J3_2
import D0.a6_2
import D0.f4_2
import D0.h8_2
import D0.z5_2
import F0.Y_2
import androidx.compose.runtime.MutableState as d0_2
import F0.e1_2
import Y0.Q_2
import Y0.a0_2
import actions.NoOpAction
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.content.res.TypedArray
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.TypedValue
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.work.M_2
import b0.F0_2
import callbacks.PlaceholderListRestart
import callbacks.PlaceholderSingletons
import callbacks.ReferralSubmitClick
import coins.AnimatedProgressBarRestart
import coins.CoinSheetBottomBar
import coins.CoinSheetSingletons
import theme.AppColors
import com.cysalix.eka.engagement.zaldelin.presentation.ui.model.IconModel
import com.cysalix.eka.user.model.response.ActionCard
import com.cysalix.eka.user.model.response.ZallaTroBottomSheetResp
import composables.CoinSheetContent
import composables.ReferralSectionRestart
import composables.TextRowRestart
import dq.G_2
import dq.S_2
import e0.O_2
import eka.care.uhi.presentation.ui.state.ReferralState
import entries.EntryStatus
import entries.EntryTemplate
import abha.journey.JourneyLambdaX2
import h0.v0_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import icons.IconResContent
import java.io.Serializable
import java.util.Arrays
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import lambdas.CoinSheetRestart
import ui.location.ComposableDispatchLambda
import ui.location.ComposeCaseLambda
import lambdas.StateWriterLambda
import app.render.l0_2
import app.core.helpers.P0_2
import records.EntryContent
import records.EntryRecord
import records.RecordTarget
import rows.LabeledActionRowRestart
import skeletons.SkeletonRestart
import typography.AppTypography
import app.text.selection.J_2
import app.text.selection.L_2
import uistate.CoinCenterUiState
import v0.C2_2
import viewmodel.CoinCenterViewModel
import z1.N

abstract class UiUtils {

    abstract fun onFailure(error: Throwable)

    abstract fun onResult(result: F5.h_2)

    companion object {
        @JvmField
        var cachedVectorIcon: e1.f_2? = null

        @JvmField
        var arrowDropDownCache: e1.f_2? = null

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

        @JvmStatic
        fun isLargeFontScale(context: Context): Boolean {
            val fontScale = context.resources.configuration.fontScale
            return fontScale >= 1.3f
        }

        @JvmStatic
        fun isShortHexString(value: String): Boolean {
            val length = value.length
            var result = false
            if (1 <= length && length < 5) {
                for (ch in value) {
                    if ((ch < '0' || ch >= ':') && (ch < 'a' || ch >= 'g') && (ch < 'A' || ch >= 'G')) {
                        return result
                    }
                }
                result = true
            }
            return result
        }

        @JvmStatic
        fun isPositionInBounds(manager: J_2, isStartHandle: Boolean): Boolean {
            val state = manager.d ?: return false
            val coordinates = state.c() ?: return false
            val bounds = F5.f_2.H(coordinates)
            val position = manager.k(isStartHandle)
            val x = X0.b_2.e(position)
            if (bounds.a <= x && x <= bounds.c) {
                val y = X0.b_2.f(position)
                if (bounds.b <= y && y <= bounds.d) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun readUnsignedIntLE(offset: Int, bytes: ByteArray): Long {
            return ((bytes[offset].toLong() and 255) or
                    ((bytes[offset + 1].toLong() and 255) shl 8) or
                    ((bytes[offset + 2].toLong() and 255) shl 16) or
                    ((bytes[offset + 3].toLong() and 255) shl 24)) and 0xFFFFFFFFL
        }

        @JvmStatic
        fun createAggregatedView(dataTypeName: String, aggregationType: U2.a_2): U2.i_2<*> {
            return U2.i_2(U2.b_2(), dataTypeName, aggregationType, "")
        }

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

        @JvmStatic
        fun parseIpv4Address(value: String): r7.i_2? {
            val parts = fr.l.Y0(value, charArrayOf(), 0, 6)
            if (parts.size == 4) {
                for (part in parts) {
                    val octet = fr.s_2.w0(part as String) ?: -1
                    if (octet < 0 || octet >= 256) {
                        return null
                    }
                }
                val bytes = ArrayList<Byte>(zp.p_2.V(parts, 10))
                for (part in parts) {
                    bytes.add(M6.k_2.n0(part as String))
                }
                return r7.i_2(zp.n_2.S0(bytes))
            }
            return null
        }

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

        @JvmStatic
        fun rememberLottieComposition(spec: h8.s_2, composer: F0.o_2, changed: Int): h8.p_2 {
            val composerImpl = composer as F0.s_2
            composerImpl.b0(1388713460)
            val onRetry = O_2(3, 3, null)
            val context = composerImpl.l(LocalContext) as Context
            composerImpl.b0(-3686930)
            val changedSpec = composerImpl.g(spec)
            var rememberedValue = composerImpl.P()
            val empty = F0.n_2.a
            if (changedSpec || rememberedValue === empty) {
                rememberedValue = F0.e_2.T(h8.p_2(), Y_2.i)
                composerImpl.k0(rememberedValue)
            }
            composerImpl.r(false)
            val compositionResult = rememberedValue as d0_2<*>
            composerImpl.b0(-3686552)
            val inputChanged = composerImpl.g(spec) or composerImpl.g("__LottieInternalDefaultCacheKey__")
            val rememberedTask = composerImpl.P()
            if (inputChanged || rememberedTask === empty) {
                composerImpl.k0(createLottieTask(context, spec, "__LottieInternalDefaultCacheKey__"))
            }
            composerImpl.r(false)
            F0.e_2.h(
                spec,
                "__LottieInternalDefaultCacheKey__",
                h8.x_2(onRetry, context, spec, null, "fonts/", "", "__LottieInternalDefaultCacheKey__", compositionResult, null),
                composerImpl
            )
            val finalResult = compositionResult.value as h8.p_2
            composerImpl.r(false)
            return finalResult
        }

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

        @JvmStatic
        suspend fun resolveEndpointUrlInternal(
            sharedConfig: L7.k_2<*>,
            sysPropSuffix: String,
            envSuffix: String,
            serviceKey: String,
            provider: L7.q_2
        ): s7.p_2? {
            if (shouldIgnoreConfiguredEndpoints(provider, sharedConfig)) return null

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
            return resolveEndpointUrlInternal(sharedConfig, sysPropSuffix, envSuffix, serviceKey, L7.p_2.b)
        }

        @JvmStatic
        suspend fun shouldIgnoreConfiguredEndpoints(provider: L7.q_2, sharedConfig: L7.k_2<*>): Boolean {
            val envProperty = a7.f_2.a(i6.g_2.y, provider) as Boolean?
            if (envProperty != null) return envProperty

            val config = sharedConfig.a() as l6.l
            return k7.J_2.x(config.a(), "ignore_configured_endpoint_urls") ?: false
        }

        @JvmStatic
        suspend fun useDualstackEndpoint(provider: L7.q_2, profile: L7.k_2<*>): Boolean? {
            val envProperty = a7.f_2.a(i6.g_2.w, provider) as Boolean?
            if (envProperty != null) return envProperty

            val section = profile.a() as l6.m_2
            return k7.J_2.x(section, "use_dualstack_endpoint")
        }

        @JvmStatic
        suspend fun useFipsEndpoint(provider: L7.q_2, profile: L7.k_2<*>): Boolean? {
            val envProperty = a7.f_2.a(i6.g_2.v, provider) as Boolean?
            if (envProperty != null) return envProperty

            val section = profile.a() as l6.m_2
            return k7.J_2.x(section, "use_fips_endpoint")
        }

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

        @JvmStatic
        fun writeUInt32LE(buf: ByteArray, offset: Int, value: Long) {
            var remaining = value
            for (i in 0 until 4) {
                buf[offset + i] = (0xFFL and remaining).toByte()
                remaining = remaining shr 8
            }
        }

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

        @JvmStatic
        fun LabeledActionRow(
            modifier: R0.r_2?,
            primaryLabel: String?,
            secondaryLabel: String?,
            primaryTextRes: Int,
            primaryColorRes: Int?,
            secondaryColorRes: Int?,
            primaryIcon: Function0<*>?,
            secondaryIcon: Function0<*>?,
            trailingIcon: Function0<*>?,
            composer: F0.o_2,
            changed: Int,
            defaultsFlag: Int
        ) {
            val composerImpl = composer as F0.s_2
            composerImpl.c0(318591019)

            val defaultModifier = defaultsFlag and 1
            var realChanged = if (defaultModifier != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (composerImpl.g(modifier)) 4 else 2) or changed
            } else {
                changed
            }

            if ((defaultsFlag and 2) != 0) {
                realChanged = realChanged or 0x30
            } else if ((changed and 0x70) == 0) {
                realChanged = realChanged or if (composerImpl.g(primaryLabel)) 32 else 16
            }

            val defaultSecondaryLabel = defaultsFlag and 4
            if (defaultSecondaryLabel != 0) {
                realChanged = realChanged or 0x180
            } else if ((changed and 0x380) == 0) {
                realChanged = realChanged or if (composerImpl.g(secondaryLabel)) 256 else 128
            }

            if ((defaultsFlag and 8) != 0) {
                realChanged = realChanged or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                realChanged = realChanged or if (composerImpl.e(primaryTextRes)) 2048 else 1024
            }

            val defaultPrimaryColor = defaultsFlag and 0x10
            var primaryColor = primaryColorRes
            if (defaultPrimaryColor != 0) {
                realChanged = realChanged or 0x6000
            } else if ((changed and 0xe000) == 0) {
                realChanged = realChanged or if (composerImpl.g(primaryColorRes)) 16384 else 8192
            }

            val defaultSecondaryColor = defaultsFlag and 0x20
            var secondaryColor = secondaryColorRes
            if (defaultSecondaryColor != 0) {
                realChanged = realChanged or 0x30000
            } else if ((changed and 0x70000) == 0) {
                realChanged = realChanged or if (composerImpl.g(secondaryColorRes)) 131072 else 65536
            }

            if ((defaultsFlag and 0x40) != 0) {
                realChanged = realChanged or 0x180000
            } else if ((changed and 0x380000) == 0) {
                realChanged = realChanged or if (composerImpl.i(primaryIcon)) 1048576 else 524288
            }

            val defaultSecondaryIcon = defaultsFlag and 0x80
            if (defaultSecondaryIcon != 0) {
                realChanged = realChanged or 0xc00000
            } else if ((changed and 0x1c00000) == 0) {
                realChanged = realChanged or if (composerImpl.i(secondaryIcon)) 8388608 else 4194304
            }

            val defaultTrailingIcon = defaultsFlag and 0x100
            if (defaultTrailingIcon != 0) {
                realChanged = realChanged or 0x6000000
            } else if ((changed and 0xe000000) == 0) {
                realChanged = realChanged or if (composerImpl.i(trailingIcon)) 67108864 else 33554432
            }

            val rowModifier: R0.r_2?
            val secondaryText: String?
            val secondaryAction: Function0<*>?
            val trailingAction: Function0<*>?
            if ((realChanged and 0xb6db6db) == 38347922 && composerImpl.F()) {
                composerImpl.U()
                rowModifier = modifier
                secondaryText = secondaryLabel
                secondaryAction = secondaryIcon
                trailingAction = trailingIcon
            } else {
                val baseModifier = R0.o_2.b
                rowModifier = if (defaultModifier != 0) baseModifier else modifier
                secondaryText = if (defaultSecondaryLabel != 0) null else secondaryLabel
                if (defaultPrimaryColor != 0) {
                    primaryColor = null
                }
                if (defaultSecondaryColor != 0) {
                    secondaryColor = null
                }
                secondaryAction = if (defaultSecondaryIcon != 0) null else secondaryIcon
                trailingAction = if (defaultTrailingIcon != 0) null else trailingIcon

                val rowPadding = androidx.compose.foundation.layout.a_2.l(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.d_2.e(rowModifier, 1.0f),
                        AppColors.surface,
                        Q_2.a
                    ),
                    8f
                )
                val verticalAlignment = R0.b_2.n
                val rowPolicy = v0_2.b(h0.o_2.a, verticalAlignment, composerImpl, 48)
                val rowKey = composerImpl.P
                val rowLocals = composerImpl.n()
                val rowContent = R0.a_2.d(composerImpl, rowPadding)
                val constructor = q1.j_2.b
                val isApplier = composerImpl.a is F0.f_2
                if (!isApplier) {
                    F0.e_2.O()
                }
                composerImpl.e0()
                if (composerImpl.O) composerImpl.m(constructor) else composerImpl.n0()
                val setMeasurePolicy = q1.j_2.g
                F0.e_2.c0(composerImpl, setMeasurePolicy, rowPolicy)
                val setLocals = q1.j_2.f
                F0.e_2.c0(composerImpl, setLocals, rowLocals)
                val setKeyHash = q1.j_2.j
                if (composerImpl.O || composerImpl.P() != rowKey) {
                    Qf.o_2.y(rowKey, composerImpl, rowKey, setKeyHash)
                }
                val setModifier = q1.j_2.d
                F0.e_2.c0(composerImpl, setModifier, rowContent)

                f4_2.p(
                    primaryIcon, null, false, null, null,
                    N0.b_2.c(-1083548564, composerImpl, IconResContent(primaryTextRes, 2)),
                    composerImpl, ((realChanged shr 18) and 0xe) or 0x30000, 30
                )

                if (!(1.0f > 0.0)) {
                    val message = ds.s_2.n("invalid weight ", 1.0f, "; must be greater than zero")
                    throw IllegalArgumentException(message.toString())
                }
                val labelWeight = LayoutWeightElement(Dt.g_2.t(1.0f, Float.MAX_VALUE), true)
                val columnPolicy = h0.w_2.a(h0.o_2.c, R0.b_2.p, composerImpl, 0)
                val columnKey = composerImpl.P
                val columnLocals = composerImpl.n()
                val columnContent = R0.a_2.d(composerImpl, labelWeight)
                if (!isApplier) {
                    F0.e_2.O()
                }
                composerImpl.e0()
                if (composerImpl.O) composerImpl.m(constructor) else composerImpl.n0()
                F0.e_2.c0(composerImpl, setMeasurePolicy, columnPolicy)
                F0.e_2.c0(composerImpl, setLocals, columnLocals)
                if (composerImpl.O || composerImpl.P() != columnKey) {
                    Qf.o_2.y(columnKey, composerImpl, columnKey, setKeyHash)
                }
                F0.e_2.c0(composerImpl, setModifier, columnContent)

                val labelText = primaryLabel ?: ""
                C2_2.b(
                    labelText, null, AppColors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, AppTypography.actionRowTitle, composerImpl, 384, 1572864, 65530
                )
                composerImpl.a0(-8551997)
                if (secondaryText != null) {
                    h0.f_2.b(composerImpl, androidx.compose.foundation.layout.d_2.g(baseModifier, 2f))
                    C2_2.b(
                        secondaryText, null, AppColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, AppTypography.actionRowSubtitle, composerImpl, 384, 1572864, 65530
                    )
                }
                composerImpl.r(false)
                composerImpl.r(true)

                composerImpl.a0(-141011448)
                if (primaryColor != null) {
                    val iconRes = primaryColor
                    f4_2.p(
                        secondaryAction ?: NoOpAction(24), null, false, null, null,
                        N0.b_2.c(-500478474, composerImpl, IconResContent(iconRes, 3)),
                        composerImpl, 196608, 30
                    )
                }
                composerImpl.r(false)

                composerImpl.a0(-140998904)
                if (secondaryColor != null) {
                    val iconRes = secondaryColor
                    f4_2.p(
                        trailingAction ?: NoOpAction(24), null, false, null, null,
                        N0.b_2.c(808606061, composerImpl, IconResContent(iconRes, 4)),
                        composerImpl, 196608, 30
                    )
                }
                composerImpl.r(false)
                composerImpl.r(true)
            }

            val scopeUpdate = composerImpl.v()
            if (scopeUpdate != null) {
                scopeUpdate.d = LabeledActionRowRestart(
                    rowModifier, primaryLabel, secondaryText, primaryTextRes,
                    primaryColor, secondaryColor, primaryIcon,
                    secondaryAction, trailingAction, changed, defaultsFlag
                )
            }
        }

        @JvmStatic
        fun SuccessTickLabel(successText: String?, composer: F0.o_2, changed: Int) {
            val composerImpl = composer as F0.s_2
            composerImpl.c0(-389373677)

            val mask = if ((changed and 0xe) == 0) {
                (if (composerImpl.g(successText)) 4 else 2) or changed
            } else {
                changed
            }

            if ((mask and 0xb) == 2 && composerImpl.F()) {
                composerImpl.U()
            } else {
                val baseModifier = R0.o_2.b
                h0.f_2.b(composerImpl, androidx.compose.foundation.layout.d_2.g(baseModifier, 8f))
                val verticalAlignment = R0.b_2.m
                val rowPolicy = v0_2.b(h0.o_2.a, verticalAlignment, composerImpl, 48)
                val rowKey = composerImpl.P
                val rowLocals = composerImpl.n()
                val rowContent = R0.a_2.d(composerImpl, baseModifier)
                val constructor = q1.j_2.b
                if (composerImpl.a !is F0.f_2) {
                    F0.e_2.O()
                }
                composerImpl.e0()
                if (composerImpl.O) composerImpl.m(constructor) else composerImpl.n0()
                F0.e_2.c0(composerImpl, q1.j_2.g, rowPolicy)
                F0.e_2.c0(composerImpl, q1.j_2.f, rowLocals)
                val setKeyHash = q1.j_2.j
                if (composerImpl.O || composerImpl.P() != rowKey) {
                    Qf.o_2.y(rowKey, composerImpl, rowKey, setKeyHash)
                }
                F0.e_2.c0(composerImpl, q1.j_2.d, rowContent)

                val iconSpacing = 4f
                val iconPadding = androidx.compose.foundation.layout.a_2.l(baseModifier, iconSpacing)
                val tickIcon = f6.f_2.B(abha.R.drawable.ic_abha_tick, composerImpl, 0)
                val tickColor = AppColors.tickTint
                i1.c_2.i(
                    tickIcon, "", iconPadding, null, null, 0.0f,
                    Y0.n_2(
                        tickColor, 5,
                        if (Build.VERSION.SDK_INT >= 29) {
                            Y0.o_2.a.a(tickColor, 5)
                        } else {
                            PorterDuffColorFilter(Q_2.K(tickColor), Q_2.N(5))
                        }
                    ),
                    composerImpl, 440, 56
                )
                h0.f_2.b(composerImpl, androidx.compose.foundation.layout.d_2.u(baseModifier, iconSpacing))
                C8.b(
                    successText, null, AppColors.textMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, AppTypography.bodyText, composerImpl, mask and 0xe, 0, 65530
                )
                composerImpl.r(true)
            }

            val scopeUpdate = composerImpl.v()
            if (scopeUpdate != null) {
                scopeUpdate.d = TextRowRestart(successText, changed, 5)
            }
        }

        @JvmStatic
        fun SkeletonPlaceholder(composer: F0.o_2, changed: Int) {
            val composerImpl = composer as F0.s_2
            composerImpl.c0(938691290)

            if (changed == 0 && composerImpl.F()) {
                composerImpl.U()
            } else {
                val baseModifier = R0.o_2.b
                val fullWidth = androidx.compose.foundation.layout.d_2.e(baseModifier, 1.0f)
                val spacing = 16f
                val rowPadding = androidx.compose.foundation.layout.a_2.l(fullWidth, spacing)
                val rowPolicy = v0_2.b(h0.o_2.a, R0.b_2.m, composerImpl, 0)
                val rowKey = composerImpl.P
                val rowLocals = composerImpl.n()
                val rowContent = R0.a_2.d(composerImpl, rowPadding)
                val constructor = q1.j_2.b
                val isApplier = composerImpl.a is F0.f_2
                if (!isApplier) {
                    F0.e_2.O()
                }
                composerImpl.e0()
                if (composerImpl.O) composerImpl.m(constructor) else composerImpl.n0()
                val setMeasurePolicy = q1.j_2.g
                F0.e_2.c0(composerImpl, setMeasurePolicy, rowPolicy)
                val setLocals = q1.j_2.f
                F0.e_2.c0(composerImpl, setLocals, rowLocals)
                val setKeyHash = q1.j_2.j
                if (composerImpl.O || composerImpl.P() != rowKey) {
                    Qf.o_2.y(rowKey, composerImpl, rowKey, setKeyHash)
                }
                val setModifier = q1.j_2.d
                F0.e_2.c0(composerImpl, setModifier, rowContent)

                val iconPlaceholder = i1.c_2.H(androidx.compose.foundation.layout.d_2.q(baseModifier, 64f))
                val skeletonColor = AppColors.skeleton
                val shape = Q_2.a
                val iconBackground = androidx.compose.foundation.a_2.b(iconPlaceholder, skeletonColor, shape)
                val boxAlignment = R0.b_2.d
                val iconPolicy = h0.t_2.e(boxAlignment, false)
                val iconKey = composerImpl.P
                val iconLocals = composerImpl.n()
                val iconContent = R0.a_2.d(composerImpl, iconBackground)
                if (!isApplier) {
                    F0.e_2.O()
                }
                composerImpl.e0()
                if (composerImpl.O) composerImpl.m(constructor) else composerImpl.n0()
                F0.e_2.c0(composerImpl, setMeasurePolicy, iconPolicy)
                F0.e_2.c0(composerImpl, setLocals, iconLocals)
                if (composerImpl.O || composerImpl.P() != iconKey) {
                    Qf.o_2.y(iconKey, composerImpl, iconKey, setKeyHash)
                }
                F0.e_2.c0(composerImpl, setModifier, iconContent)
                composerImpl.r(true)

                h0.f_2.b(composerImpl, androidx.compose.foundation.layout.d_2.u(baseModifier, spacing))

                val textRowArrangement = h0.o_2.h(8f)
                if (!(1.0f > 0.0)) {
                    val message = ds.s_2.n("invalid weight ", 1.0f, "; must be greater than zero")
                    throw IllegalArgumentException(message.toString())
                }
                val textWeight = LayoutWeightElement(Dt.g_2.t(1.0f, Float.MAX_VALUE), true)
                val textColumnPolicy = h0.w_2.a(textRowArrangement, R0.b_2.p, composerImpl, 6)
                val textColumnKey = composerImpl.P
                val textColumnLocals = composerImpl.n()
                val textColumnContent = R0.a_2.d(composerImpl, textWeight)
                if (!isApplier) {
                    F0.e_2.O()
                }
                composerImpl.e0()
                if (composerImpl.O) composerImpl.m(constructor) else composerImpl.n0()
                F0.e_2.c0(composerImpl, setMeasurePolicy, textColumnPolicy)
                F0.e_2.c0(composerImpl, setLocals, textColumnLocals)
                if (composerImpl.O || composerImpl.P() != textColumnKey) {
                    Qf.o_2.y(textColumnKey, composerImpl, textColumnKey, setKeyHash)
                }
                F0.e_2.c0(composerImpl, setModifier, textColumnContent)

                val firstLine = androidx.compose.foundation.layout.d_2.e(
                    androidx.compose.foundation.a_2.b(
                        i1.c_2.H(androidx.compose.foundation.layout.d_2.g(baseModifier, spacing)),
                        skeletonColor,
                        shape
                    ),
                    0.7f
                )
                val firstLinePolicy = h0.t_2.e(boxAlignment, false)
                val firstLineKey = composerImpl.P
                val firstLineLocals = composerImpl.n()
                val firstLineContent = R0.a_2.d(composerImpl, firstLine)
                if (!isApplier) {
                    F0.e_2.O()
                }
                composerImpl.e0()
                if (composerImpl.O) composerImpl.m(constructor) else composerImpl.n0()
                F0.e_2.c0(composerImpl, setMeasurePolicy, firstLinePolicy)
                F0.e_2.c0(composerImpl, setLocals, firstLineLocals)
                if (composerImpl.O || composerImpl.P() != firstLineKey) {
                    Qf.o_2.y(firstLineKey, composerImpl, firstLineKey, setKeyHash)
                }
                F0.e_2.c0(composerImpl, setModifier, firstLineContent)
                composerImpl.r(true)

                val secondLine = androidx.compose.foundation.layout.d_2.e(
                    androidx.compose.foundation.a_2.b(
                        i1.c_2.H(androidx.compose.foundation.layout.d_2.g(baseModifier, spacing)),
                        skeletonColor,
                        shape
                    ),
                    0.5f
                )
                val secondLinePolicy = h0.t_2.e(boxAlignment, false)
                val secondLineKey = composerImpl.P
                val secondLineLocals = composerImpl.n()
                val secondLineContent = R0.a_2.d(composerImpl, secondLine)
                if (!isApplier) {
                    F0.e_2.O()
                }
                composerImpl.e0()
                if (composerImpl.O) composerImpl.m(constructor) else composerImpl.n0()
                F0.e_2.c0(composerImpl, setMeasurePolicy, secondLinePolicy)
                F0.e_2.c0(composerImpl, setLocals, secondLineLocals)
                if (composerImpl.O || composerImpl.P() != secondLineKey) {
                    Qf.o_2.y(secondLineKey, composerImpl, secondLineKey, setKeyHash)
                }
                F0.e_2.c0(composerImpl, setModifier, secondLineContent)
                composerImpl.r(true)

                val thirdLine = androidx.compose.foundation.layout.d_2.e(
                    androidx.compose.foundation.a_2.b(
                        i1.c_2.H(androidx.compose.foundation.layout.d_2.g(baseModifier, spacing)),
                        skeletonColor,
                        shape
                    ),
                    0.6f
                )
                val thirdLinePolicy = h0.t_2.e(boxAlignment, false)
                val thirdLineKey = composerImpl.P
                val thirdLineLocals = composerImpl.n()
                val thirdLineContent = R0.a_2.d(composerImpl, thirdLine)
                if (!isApplier) {
                    F0.e_2.O()
                }
                composerImpl.e0()
                if (composerImpl.O) composerImpl.m(constructor) else composerImpl.n0()
                F0.e_2.c0(composerImpl, setMeasurePolicy, thirdLinePolicy)
                F0.e_2.c0(composerImpl, setLocals, thirdLineLocals)
                if (composerImpl.O || composerImpl.P() != thirdLineKey) {
                    Qf.o_2.y(thirdLineKey, composerImpl, thirdLineKey, setKeyHash)
                }
                F0.e_2.c0(composerImpl, setModifier, thirdLineContent)
                composerImpl.r(true)

                composerImpl.r(true)
                composerImpl.r(true)
                composerImpl.r(true)
            }

            val scopeUpdate = composerImpl.v()
            if (scopeUpdate != null) {
                scopeUpdate.d = SkeletonRestart(changed, 6)
            }
        }

        @JvmStatic
        fun RepeatedPlaceholderItems(
            changed: Int,
            defaultsFlag: Int,
            composer: F0.o_2,
            modifier: R0.r_2?
        ) {
            val composerImpl = composer as F0.s_2
            composerImpl.c0(-865355269)

            val defaultModifier = defaultsFlag and 1
            var realModifier = modifier
            val realChanged = if (defaultModifier != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (composerImpl.g(modifier)) 4 else 2) or changed
            } else {
                changed
            }

            if ((realChanged and 0xb) == 2 && composerImpl.F()) {
                composerImpl.U()
            } else {
                if (defaultModifier != 0) {
                    realModifier = R0.o_2.b
                }

                val spacing = 16f
                val columnPadding = androidx.compose.foundation.layout.a_2.l(realModifier, spacing)
                val columnPolicy = h0.w_2.a(h0.o_2.h(spacing), R0.b_2.p, composerImpl, 6)
                val columnKey = composerImpl.P
                val columnLocals = composerImpl.n()
                val columnContent = R0.a_2.d(composerImpl, columnPadding)
                val constructor = q1.j_2.b
                if (composerImpl.a !is F0.f_2) {
                    F0.e_2.O()
                }
                composerImpl.e0()
                if (composerImpl.O) composerImpl.m(constructor) else composerImpl.n0()
                F0.e_2.c0(composerImpl, q1.j_2.g, columnPolicy)
                F0.e_2.c0(composerImpl, q1.j_2.f, columnLocals)
                val setKeyHash = q1.j_2.j
                if (composerImpl.O || composerImpl.P() != columnKey) {
                    Qf.o_2.y(columnKey, composerImpl, columnKey, setKeyHash)
                }
                F0.e_2.c0(composerImpl, q1.j_2.d, columnContent)

                composerImpl.a0(-231638900)
                for (item in 0 until 10) {
                    M_2.b(null, NoOpAction(24), false, 0.0f, null, null, 0L, PlaceholderSingletons.itemContent, composerImpl, 12582960, 125)
                }
                composerImpl.r(false)
                composerImpl.r(true)
            }

            val scopeUpdate = composerImpl.v()
            if (scopeUpdate != null) {
                scopeUpdate.d = PlaceholderListRestart(realModifier, changed, defaultsFlag, 1)
            }
        }

        @JvmStatic
        fun ZallaTroBottomSheetContent(
            viewModel: CoinCenterViewModel,
            zallaTroResp: ZallaTroBottomSheetResp?,
            actionCard: ActionCard?,
            onAction: Function1<*, *>?,
            composer: F0.o_2,
            changed: Int
        ) {
            val composerImpl = composer as F0.s_2
            composerImpl.c0(-2048047859)

            val screenHeightDp = (composerImpl.l(LocalConfiguration) as Configuration).screenHeightDp.toFloat()
            val balanceResponse = (viewModel.uiState.value as CoinCenterUiState).balance
            val balanceAmount = balanceResponse?.balance ?: 0

            val earnAmount = actionCard?.subheading?.earnType?.earnAmount
            val useAmount = actionCard?.subheading?.useType?.useAmount

            val sheetModifier = androidx.compose.foundation.layout.d_2.h(
                androidx.compose.foundation.layout.d_2.e(R0.o_2.b, 1.0f),
                0f,
                screenHeightDp * 0.85f
            )
            val cornerRadius = 16f
            a6_2.b(
                androidx.compose.foundation.a_2.b(
                    sheetModifier,
                    Y0.w_2.h,
                    o0.g_2.e(cornerRadius, cornerRadius, 0.0f, 0.0f, 12)
                ),
                CoinSheetSingletons.topBar,
                N0.b_2.c(-1973606062, composerImpl, CoinSheetBottomBar(actionCard, useAmount, balanceAmount, onAction)),
                null, null, 0, 0L, 0L, null,
                N0.b_2.c(-50062052, composerImpl, CoinSheetContent(zallaTroResp, onAction, actionCard, earnAmount, useAmount, 1)),
                composerImpl, 805306800, 504
            )
            val scopeUpdate = composerImpl.v()
            if (scopeUpdate != null) {
                scopeUpdate.d = CoinSheetRestart(viewModel, zallaTroResp, actionCard, onAction, changed, 11)
            }
        }

        @JvmStatic
        fun AnimatedProgressBar(progress: Float, composer: F0.o_2, changed: Int) {
            val composerImpl = composer as F0.s_2
            composerImpl.c0(1944090600)

            val mask = if ((changed and 0xe) == 0) (if (composerImpl.d(progress)) 4 else 2) or changed else changed

            if ((mask and 0xb) == 2 && composerImpl.F()) {
                composerImpl.U()
            } else {
                val easing = b0.C_2.b
                val progressAnimation = b0.h_2.b(
                    progress,
                    F0_2(1000, 200, easing),
                    "",
                    composerImpl,
                    (mask and 0xe) or 0xc00,
                    20
                )

                val baseModifier = R0.o_2.b
                val columnModifier = androidx.compose.foundation.layout.d_2.e(baseModifier, 1.0f)
                val columnPolicy = h0.w_2.a(h0.o_2.c, R0.b_2.p, composerImpl, 0)
                val columnKey = composerImpl.P
                val columnLocals = composerImpl.n()
                val columnContent = R0.a_2.d(composerImpl, columnModifier)
                val constructor = q1.j_2.b
                val isApplier = composerImpl.a is F0.f_2
                if (!isApplier) {
                    F0.e_2.O()
                }
                composerImpl.e0()
                if (composerImpl.O) composerImpl.m(constructor) else composerImpl.n0()
                val setMeasurePolicy = q1.j_2.g
                F0.e_2.c0(composerImpl, setMeasurePolicy, columnPolicy)
                val setLocals = q1.j_2.f
                F0.e_2.c0(composerImpl, setLocals, columnLocals)
                val setKeyHash = q1.j_2.j
                if (composerImpl.O || composerImpl.P() != columnKey) {
                    Qf.o_2.y(columnKey, composerImpl, columnKey, setKeyHash)
                }
                val setModifier = q1.j_2.d
                F0.e_2.c0(composerImpl, setModifier, columnContent)

                val barContainer = androidx.compose.foundation.layout.d_2.g(
                    androidx.compose.foundation.layout.d_2.e(baseModifier, 1.0f), 8f
                )
                val barPolicy = h0.t_2.e(R0.b_2.d, false)
                val barKey = composerImpl.P
                val barLocals = composerImpl.n()
                val barContent = R0.a_2.d(composerImpl, barContainer)
                if (!isApplier) {
                    F0.e_2.O()
                }
                composerImpl.e0()
                if (composerImpl.O) composerImpl.m(constructor) else composerImpl.n0()
                F0.e_2.c0(composerImpl, setMeasurePolicy, barPolicy)
                F0.e_2.c0(composerImpl, setLocals, barLocals)
                if (composerImpl.O || composerImpl.P() != barKey) {
                    Qf.o_2.y(barKey, composerImpl, barKey, setKeyHash)
                }
                F0.e_2.c0(composerImpl, setModifier, barContent)

                val fillMaxSize: FillElement = androidx.compose.foundation.layout.d_2.c
                val trackColor = AppColors.progressTrack
                val shape = Q_2.a
                h0.t_2.a(androidx.compose.foundation.a_2.b(fillMaxSize, trackColor, shape), composerImpl, 0)

                val progressBar = androidx.compose.foundation.layout.d_2.c(
                    androidx.compose.foundation.layout.d_2.e(baseModifier, (progressAnimation.value as Number).toFloat()),
                    1.0f
                )
                val endRadius = 9f
                h0.t_2.a(
                    androidx.compose.animation.b_2.a(
                        androidx.compose.foundation.a_2.b(
                            M6.b_2.S(progressBar, o0.g_2.e(0.0f, endRadius, endRadius, 0.0f, 9)),
                            AppColors.progressFill,
                            shape
                        ),
                        null, 3
                    ),
                    composerImpl, 0
                )

                composerImpl.r(true)
                composerImpl.r(true)
            }

            val scopeUpdate = composerImpl.v()
            if (scopeUpdate != null) {
                scopeUpdate.d = AnimatedProgressBarRestart(progress, changed)
            }
        }

        @JvmStatic
        fun RemoteIconImage(
            modifier: R0.r_2?,
            data: IconModel,
            composer: F0.o_2,
            changed: Int,
            defaultsFlag: Int
        ) {
            val composerImpl = composer as F0.s_2
            composerImpl.c0(55720758)

            val defaultModifier = defaultsFlag and 1
            var realModifier = modifier
            var realChanged = if (defaultModifier != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                changed or (if (composerImpl.g(modifier)) 4 else 2)
            } else {
                changed
            }

            if ((defaultsFlag and 2) != 0) {
                realChanged = realChanged or 0x30
            } else if ((changed and 0x70) == 0) {
                realChanged = realChanged or if (composerImpl.g(data)) 32 else 16
            }

            if ((realChanged and 0x5b) == 18 && composerImpl.F()) {
                composerImpl.U()
            } else {
                val baseModifier = R0.o_2.b
                if (defaultModifier != 0) {
                    realModifier = baseModifier
                }
                val boxPolicy = h0.t_2.e(R0.b_2.d, false)
                val boxKey = composerImpl.P
                val boxLocals = composerImpl.n()
                val boxContent = R0.a_2.d(composerImpl, realModifier)
                val constructor = q1.j_2.b
                if (composerImpl.a !is F0.f_2) {
                    F0.e_2.O()
                }
                composerImpl.e0()
                if (composerImpl.O) composerImpl.m(constructor) else composerImpl.n0()
                F0.e_2.c0(composerImpl, q1.j_2.g, boxPolicy)
                F0.e_2.c0(composerImpl, q1.j_2.f, boxLocals)
                val setKeyHash = q1.j_2.j
                if (composerImpl.O || composerImpl.P() != boxKey) {
                    Qf.o_2.y(boxKey, composerImpl, boxKey, setKeyHash)
                }
                F0.e_2.c0(composerImpl, q1.j_2.d, boxContent)

                val imageModifier = androidx.compose.foundation.layout.b_2.a.a(
                    androidx.compose.foundation.layout.d_2.q(baseModifier, 48f),
                    R0.b_2.h
                )
                N7.r_2.a(
                    data.url,
                    "",
                    imageModifier,
                    null, null, null, null,
                    0.0f,
                    null, 0,
                    composerImpl, 48, 1016
                )

                composerImpl.r(true)
            }

            val scopeUpdate = composerImpl.v()
            if (scopeUpdate != null) {
                scopeUpdate.d = ComposableDispatchLambda(realModifier, data, changed, defaultsFlag, 15)
            }
        }

        @JvmStatic
        fun createRectFromOffset(offset: Long, size: Long): X0.c_2 {
            return X0.c_2(
                X0.b_2.e(offset),
                X0.b_2.f(offset),
                X0.e_2.d(size) + X0.b_2.e(offset),
                X0.e_2.b(size) + X0.b_2.f(offset)
            )
        }

        @JvmStatic
        fun ReferralCodeSection(
            verifyReferralState: ReferralState,
            onReferralInputStateChange: Function1<*, *>?,
            onApplyReferralCode: Function1<*, *>?,
            textFieldState: W0.r_2?,
            composer: F0.o_2,
            changed: Int,
            defaultsFlag: Int
        ) {
            val composerImpl = composer as F0.s_2
            composerImpl.c0(-1534912619)

            var realChanged = if ((defaultsFlag and 1) != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (composerImpl.g(verifyReferralState)) 4 else 2) or changed
            } else {
                changed
            }

            if ((defaultsFlag and 2) != 0) {
                realChanged = realChanged or 0x30
            } else if ((changed and 0x70) == 0) {
                realChanged = realChanged or if (composerImpl.i(onReferralInputStateChange)) 32 else 16
            }

            if ((defaultsFlag and 4) != 0) {
                realChanged = realChanged or 0x180
            } else if ((changed and 0x380) == 0) {
                realChanged = realChanged or if (composerImpl.i(onApplyReferralCode)) 256 else 128
            }

            val defaultFocus = defaultsFlag and 8
            var codeInputState = textFieldState
            if (defaultFocus != 0) {
                realChanged = realChanged or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                realChanged = realChanged or if (composerImpl.g(textFieldState)) 2048 else 1024
            }

            if ((realChanged and 0x16db) == 1170 && composerImpl.F()) {
                composerImpl.U()
            } else {
                val empty = F0.n_2.a
                if (defaultFocus != 0) {
                    composerImpl.a0(-1628917670)
                    var rememberedFocus = composerImpl.P()
                    if (rememberedFocus === empty) {
                        rememberedFocus = W0.r_2()
                        composerImpl.k0(rememberedFocus)
                    }
                    codeInputState = rememberedFocus as W0.r_2
                    composerImpl.r(false)
                }

                val referralInfo = verifyReferralState.referralResp
                val baseModifier = R0.o_2.b
                val sectionModifier = androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.d_2.e(baseModifier, 1.0f),
                    AppColors.sectionBackground,
                    Q_2.a
                )
                val padding = 16f
                val paddedModifier = androidx.compose.foundation.layout.a_2.o(sectionModifier, padding, padding, padding, padding)
                val columnPolicy = h0.w_2.a(h0.o_2.c, R0.b_2.p, composerImpl, 0)
                val columnKey = composerImpl.P
                val columnLocals = composerImpl.n()
                val columnContent = R0.a_2.d(composerImpl, paddedModifier)
                val constructor = q1.j_2.b
                val isApplier = composerImpl.a is F0.f_2
                if (!isApplier) {
                    F0.e_2.O()
                }
                composerImpl.e0()
                if (composerImpl.O) composerImpl.m(constructor) else composerImpl.n0()
                val setMeasurePolicy = q1.j_2.g
                F0.e_2.c0(composerImpl, setMeasurePolicy, columnPolicy)
                val setLocals = q1.j_2.f
                F0.e_2.c0(composerImpl, setLocals, columnLocals)
                val setKeyHash = q1.j_2.j
                if (composerImpl.O || composerImpl.P() != columnKey) {
                    Qf.o_2.y(columnKey, composerImpl, columnKey, setKeyHash)
                }
                val setModifier = q1.j_2.d
                F0.e_2.c0(composerImpl, setModifier, columnContent)

                composerImpl.a0(1550091919)
                var rememberedCode = composerImpl.P()
                if (rememberedCode === empty) {
                    rememberedCode = F0.e_2.T("", Y_2.i)
                    composerImpl.k0(rememberedCode)
                }
                val referralCode = rememberedCode as d0_2<*>
                composerImpl.r(false)

                val headerModifier = androidx.compose.foundation.layout.d_2.e(baseModifier, 1.0f)
                val centerVertically = R0.b_2.n
                val headerPolicy = v0_2.b(h0.o_2.g, centerVertically, composerImpl, 54)
                val headerKey = composerImpl.P
                val headerLocals = composerImpl.n()
                val headerContent = R0.a_2.d(composerImpl, headerModifier)
                if (!isApplier) {
                    F0.e_2.O()
                }
                composerImpl.e0()
                if (composerImpl.O) composerImpl.m(constructor) else composerImpl.n0()
                F0.e_2.c0(composerImpl, setMeasurePolicy, headerPolicy)
                F0.e_2.c0(composerImpl, setLocals, headerLocals)
                if (composerImpl.O || composerImpl.P() != headerKey) {
                    Qf.o_2.y(headerKey, composerImpl, headerKey, setKeyHash)
                }
                F0.e_2.c0(composerImpl, setModifier, headerContent)

                val titleText = i1.c_2.K(composerImpl, referral.R.string.is_abdm_volunteer_helping_you)
                val accentColor = AppColors.textBody
                val textStyle = AppTypography.captionText
                C8.b(
                    titleText, null, accentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, textStyle, composerImpl, 0, 0, 65530
                )

                val arrowIcon = f6.f_2.B(referral.R.drawable.ic_up, composerImpl, 0)
                val arrowSize = androidx.compose.foundation.layout.d_2.q(baseModifier, 24f)
                composerImpl.a0(551076189)
                val callbackChanged = (realChanged and 0x70) == 32
                var rememberedClick = composerImpl.P()
                if (callbackChanged || rememberedClick === empty) {
                    rememberedClick = ReferralSubmitClick(onReferralInputStateChange, referralCode, 1)
                    composerImpl.k0(rememberedClick)
                }
                val arrowClick = rememberedClick as Function0<*>
                composerImpl.r(false)
                J3_2.a(
                    arrowIcon, "",
                    androidx.compose.foundation.a_2.g(arrowSize, false, null, arrowClick, 7),
                    AppColors.iconTint, composerImpl, 56, 0
                )
                composerImpl.r(true)

                val dividerModifier = androidx.compose.foundation.layout.d_2.e(baseModifier, 1.0f)
                val smallSpacing = 8f
                Te.V_2.H(
                    androidx.compose.foundation.layout.a_2.n(dividerModifier, 0.0f, smallSpacing, 1),
                    AppColors.divider,
                    0.0f, 0.0f, composerImpl, 6, 12
                )

                val labelText = i1.c_2.K(composerImpl, referral.R.string.enter_referral_code)
                val labelColor = AppColors.textPrimary
                val labelStyle = AppTypography.labelText
                C8.b(
                    labelText, null, labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, labelStyle, composerImpl, 0, 0, 65530
                )

                val inputModifier = h0.f_2.k(
                    androidx.compose.ui.focus.a_2.a(
                        Aa.c_2.c(baseModifier, smallSpacing, composerImpl, baseModifier, 1.0f),
                        codeInputState
                    )
                )
                val inputValue = referralCode.value as String
                val keyboardOptions = app.render.Y_2(1, null, 1, 3, null, 114)
                val isSuccess = referralInfo != null && referralInfo.success == true
                val inputTextStyle = if (isSuccess) labelStyle else AppTypography.bodyText
                val inputShape = o0.g_2.c(12f)
                val focusedBorder = if (isSuccess) AppColors.successBorder else accentColor
                val unfocusedBorder = if (isSuccess) AppColors.successBorder else accentColor
                val fieldAccent = AppColors.fieldAccent
                val containerColor = AppColors.surface
                val inputColors = h8_2.d(
                    focusedBorder, unfocusedBorder, 0L, containerColor, containerColor, 0L, 0L, 0L, null,
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, fieldAccent, fieldAccent, 0L, 0L, 0L,
                    composerImpl, 2122317772
                )

                composerImpl.a0(1550145105)
                var rememberedWriter = composerImpl.P()
                if (rememberedWriter === empty) {
                    rememberedWriter = StateWriterLambda(15, referralCode)
                    composerImpl.k0(rememberedWriter)
                }
                val onCodeChange = rememberedWriter as Function1<*, *>
                composerImpl.r(false)

                z5_2.b(
                    inputValue, onCodeChange, inputModifier, true, false, inputTextStyle, null,
                    JourneyLambdaX2.placeholder, null,
                    N0.b_2.c(
                        -1990083576, composerImpl,
                        ComposeCaseLambda(referralInfo, onReferralInputStateChange, onApplyReferralCode, referralCode, 7)
                    ),
                    null, null, null, false, null, keyboardOptions, null, false, 1, 0, null, inputShape, inputColors,
                    composerImpl, 817892400, 100859904, 0, 1801552
                )

                composerImpl.a0(1550252714)
                val errorMessage = referralInfo?.errorMessage
                if (errorMessage != null && errorMessage.length != 0) {
                    h0.f_2.b(composerImpl, androidx.compose.foundation.layout.d_2.g(baseModifier, smallSpacing))
                    val infoRowPolicy = v0_2.b(h0.o_2.a, centerVertically, composerImpl, 54)
                    val infoRowKey = composerImpl.P
                    val infoRowLocals = composerImpl.n()
                    val infoRowContent = R0.a_2.d(composerImpl, baseModifier)
                    if (!isApplier) {
                        F0.e_2.O()
                    }
                    composerImpl.e0()
                    if (composerImpl.O) composerImpl.m(constructor) else composerImpl.n0()
                    F0.e_2.c0(composerImpl, setMeasurePolicy, infoRowPolicy)
                    F0.e_2.c0(composerImpl, setLocals, infoRowLocals)
                    if (composerImpl.O || composerImpl.P() != infoRowKey) {
                        Qf.o_2.y(infoRowKey, composerImpl, infoRowKey, setKeyHash)
                    }
                    F0.e_2.c0(composerImpl, setModifier, infoRowContent)

                    J3_2.a(
                        f6.f_2.B(referral.R.drawable.ic_info_icon, composerImpl, 0),
                        "info", null, AppColors.errorIcon, composerImpl, 56, 4
                    )
                    h0.f_2.b(composerImpl, androidx.compose.foundation.layout.d_2.u(baseModifier, 4f))

                    val successMessage = referralInfo?.successMessage
                    composerImpl.a0(551233622)
                    val message = successMessage ?: i1.c_2.K(composerImpl, referral.R.string.invalid_referral_code)
                    composerImpl.r(false)

                    C8.b(
                        message, null, AppColors.errorText, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 0, 0, 65530
                    )
                    composerImpl.r(true)
                }
                composerImpl.r(false)
                composerImpl.r(true)
            }

            val scopeUpdate = composerImpl.v()
            if (scopeUpdate != null) {
                scopeUpdate.d = ReferralSectionRestart(
                    verifyReferralState, onReferralInputStateChange, onApplyReferralCode, codeInputState, changed, defaultsFlag, 6
                )
            }
        }

        @JvmStatic
        fun TermText(term: String, composer: F0.o_2, changed: Int) {
            val composerImpl = composer as F0.s_2
            composerImpl.c0(-477010814)

            val mask = if ((changed and 0xe) == 0) (if (composerImpl.g(term)) 4 else 2) or changed else changed

            if ((mask and 0xb) == 2 && composerImpl.F()) {
                composerImpl.U()
            } else {
                val verticalAlignment = R0.b_2.m
                val baseModifier = R0.o_2.b
                val rowPolicy = v0_2.b(h0.o_2.a, verticalAlignment, composerImpl, 48)
                val rowKey = composerImpl.P
                val rowLocals = composerImpl.n()
                val rowContent = R0.a_2.d(composerImpl, baseModifier)
                val constructor = q1.j_2.b
                if (composerImpl.a !is F0.f_2) {
                    F0.e_2.O()
                }
                composerImpl.e0()
                if (composerImpl.O) composerImpl.m(constructor) else composerImpl.n0()
                F0.e_2.c0(composerImpl, q1.j_2.g, rowPolicy)
                F0.e_2.c0(composerImpl, q1.j_2.f, rowLocals)
                val setKeyHash = q1.j_2.j
                if (composerImpl.O || composerImpl.P() != rowKey) {
                    Qf.o_2.y(rowKey, composerImpl, rowKey, setKeyHash)
                }
                F0.e_2.c0(composerImpl, q1.j_2.d, rowContent)

                val textStyle = AppTypography.captionText
                C8.b(
                    "", null, AppColors.textMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    textStyle, composerImpl, 6, 0, 65530
                )
                h0.f_2.b(composerImpl, androidx.compose.foundation.layout.d_2.u(baseModifier, 4f))
                C8.b(
                    term, null, AppColors.textBody, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    textStyle, composerImpl, mask and 0xe, 0, 65530
                )
                composerImpl.r(true)
                h0.f_2.b(composerImpl, androidx.compose.foundation.layout.d_2.g(baseModifier, 8f))
            }

            val scopeUpdate = composerImpl.v()
            if (scopeUpdate != null) {
                scopeUpdate.d = TextRowRestart(term, changed, 6)
            }
        }

        @JvmStatic
        fun ToggleSwitchRow(
            isStartHandle: Boolean,
            direction: L1.h_2,
            manager: J_2,
            composer: F0.o_2,
            changed: Int
        ) {
            val composerImpl = composer as F0.s_2
            composerImpl.c0(-1344558920)

            var realChanged = if ((changed and 6) == 0) {
                (if (composerImpl.h(isStartHandle)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                realChanged = realChanged or if (composerImpl.g(direction)) 32 else 16
            }
            if ((changed and 0x180) == 0) {
                realChanged = realChanged or if (composerImpl.i(manager)) 256 else 128
            }

            if ((realChanged and 0x93) == 146 && composerImpl.F()) {
                composerImpl.U()
            } else {
                val startFlag = realChanged and 0xe
                val observerChanged = (startFlag == 4) or composerImpl.g(manager)
                var rememberedObserver = composerImpl.P()
                val empty = F0.n_2.a
                if (observerChanged || rememberedObserver === empty) {
                    rememberedObserver = app.text.selection.I_2(manager, isStartHandle)
                    composerImpl.k0(rememberedObserver)
                }
                val dragObserver = rememberedObserver as l0_2

                val positionChanged = composerImpl.i(manager) or (startFlag == 4)
                var rememberedPosition = composerImpl.P()
                if (positionChanged || rememberedPosition === empty) {
                    rememberedPosition = app.text.selection.K_2(manager, isStartHandle)
                    composerImpl.k0(rememberedPosition)
                }
                val handlePosition = rememberedPosition as u0.k_2

                val collapsed = N.f(manager.l().b)
                val baseModifier = R0.o_2.b
                val inputChanged = composerImpl.i(dragObserver)
                var rememberedInput = composerImpl.P()
                if (inputChanged || rememberedInput === empty) {
                    rememberedInput = L_2(dragObserver, null)
                    composerImpl.k0(rememberedInput)
                }
                val handleModifier = k1.w_2.a(baseModifier, dragObserver, rememberedInput as Function2<*, *, *>)

                val shiftedChanged = realChanged shl 3
                i1.c_2.n(
                    handlePosition, isStartHandle, direction, collapsed, 0L,
                    handleModifier, composerImpl, (shiftedChanged and 0x70) or (shiftedChanged and 0x380), 16
                )
            }

            val scopeUpdate = composerImpl.v()
            if (scopeUpdate != null) {
                scopeUpdate.d = u0.f_2(isStartHandle, direction, manager, changed)
            }
        }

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

        @JvmStatic
        fun poly1305Mac(key: ByteArray, input: ByteArray): ByteArray {
            if (key.size != 32) {
                throw IllegalArgumentException("The key length in bytes must be 32.")
            }

            val r0 = readUnsignedIntLE(0, key) and 0x3ffffffL
            val r1 = (readUnsignedIntLE(3, key) shr 2) and 0x3ffff03L
            val r2 = (readUnsignedIntLE(6, key) shr 4) and 0x3ffc0ffL
            val r3 = (readUnsignedIntLE(9, key) shr 6) and 0x3f03fffL
            val r4 = (readUnsignedIntLE(12, key) shr 8) and 0xfffffL

            val s1 = r1 * 5L
            val s2 = r2 * 5L
            val s3 = r3 * 5L
            val s4 = r4 * 5L

            val block = ByteArray(17)
            var h0 = 0L
            var h1 = 0L
            var h2 = 0L
            var h3 = 0L
            var h4 = 0L

            var i = 0
            while (i < input.size) {
                var blockSize = minOf(16, input.size - i)
                System.arraycopy(input, i, block, 0, blockSize)
                block[blockSize] = 1
                if (blockSize != 16) {
                    blockSize++
                    Arrays.fill(block, blockSize, 17, 0.toByte())
                }

                val t0 = h0 + (readUnsignedIntLE(0, block) and 0x3ffffffL)
                val t1 = h1 + ((readUnsignedIntLE(3, block) shr 2) and 0x3ffffffL)
                val t2 = h2 + ((readUnsignedIntLE(6, block) shr 4) and 0x3ffffffL)
                val t3 = h3 + ((readUnsignedIntLE(9, block) shr 6) and 0x3ffffffL)
                val t4 = h4 + (((readUnsignedIntLE(12, block) shr 8) and 0x3ffffffL) or (block[16].toInt() shl 24).toLong())

                val acc0 = t4 * s1 + (t3 * s2 + (t2 * s3 + (t1 * s4 + t0 * r0)))
                val acc1 = t4 * s2 + (t3 * s3 + (t2 * s4 + (t1 * r0 + t0 * r1))) + (acc0 shr 26)
                val acc2 = t4 * s3 + (t3 * s4 + (t2 * r0 + (t1 * r1 + t0 * r2))) + (acc1 shr 26)
                val acc3 = t4 * s4 + (t3 * r0 + (t2 * r1 + (t1 * r2 + t0 * r3))) + (acc2 shr 26)
                val acc4 = t4 * r0 + (t3 * r1 + (t2 * r2 + (t1 * r3 + t0 * r4))) + (acc3 shr 26)

                h4 = acc4 and 0x3ffffffL
                val carry = (acc4 shr 26) * 5L + (acc0 and 0x3ffffffL)
                h1 = (acc1 and 0x3ffffffL) + (carry shr 26)
                i += 16
                h2 = acc2 and 0x3ffffffL
                h3 = acc3 and 0x3ffffffL
                h0 = carry and 0x3ffffffL
            }

            val g2 = h2 + (h1 shr 26)
            val g2Masked = g2 and 0x3ffffffL
            val g3 = h3 + (g2 shr 26)
            val g3Masked = g3 and 0x3ffffffL
            val g4 = h4 + (g3 shr 26)
            val g4Masked = g4 and 0x3ffffffL
            val g0 = (g4 shr 26) * 5L + h0
            val g0Masked = g0 and 0x3ffffffL
            val g1 = (h1 and 0x3ffffffL) + (g0 shr 26)

            // h + 5 - 2^130; its sign selects between h and the reduced value
            val f0 = g0Masked + 5L
            val f1 = g1 + (f0 shr 26)
            val f2 = g2Masked + (f1 shr 26)
            val f3 = g3Masked + (f2 shr 26)
            val f4 = g4Masked + (f3 shr 26) - 67108864L
            val keepMask = f4 shr 63
            val replaceMask = keepMask.inv()

            val out1 = (g1 and keepMask) or (f1 and 0x3ffffffL and replaceMask)
            val out2 = (g2Masked and keepMask) or (f2 and 0x3ffffffL and replaceMask)
            val out3 = (g3Masked and keepMask) or (f3 and 0x3ffffffL and replaceMask)

            val result0 = readUnsignedIntLE(16, key) +
                (((g0Masked and keepMask) or (f0 and 0x3ffffffL and replaceMask) or (out1 shl 26)) and 0xFFFFFFFFL)
            val result1 = readUnsignedIntLE(20, key) + (((out1 shr 6) or (out2 shl 20)) and 0xFFFFFFFFL) + (result0 shr 32)
            val result2 = readUnsignedIntLE(24, key) + (((out2 shr 12) or (out3 shl 14)) and 0xFFFFFFFFL) + (result1 shr 32)
            val result3 = (readUnsignedIntLE(28, key) +
                (((((f4 and replaceMask) or (g4Masked and keepMask)) shl 8) or (out3 shr 18)) and 0xFFFFFFFFL) +
                (result2 shr 32)) and 0xFFFFFFFFL

            val out = ByteArray(16)
            writeUInt32LE(out, 0, result0 and 0xFFFFFFFFL)
            writeUInt32LE(out, 4, result1 and 0xFFFFFFFFL)
            writeUInt32LE(out, 8, result2 and 0xFFFFFFFFL)
            writeUInt32LE(out, 12, result3)
            return out
        }

        @JvmStatic
        fun checkToIndex(toIndex: Int, size: Int) {
            if (toIndex > size) {
                throw IndexOutOfBoundsException(
                    android.support.v4.media.session.a_2.k("toIndex (", toIndex, size, ") is greater than size (", ").")
                )
            }
        }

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
            return U2.i_2(U2.h_2(converter), dataTypeName, aggregationType, fieldName)
        }

        @JvmStatic
        fun buildComponentWithContext(name: String, extractor: J3.a_2): Vc.b_2<*> {
            val builder = Vc.b_2.b(Fe.a_2::class.java)
            builder.b = 1
            builder.a(Vc.j_2.d(Context::class.java))
            builder.g = Ba.b_2(4, name, extractor)
            return builder.b()
        }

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

            val filteredEnv = M6.p_2.s("AWS_CUSTOM_METADATA_", System.getenv())

            val propertyEntries = System.getProperties().entries
            val capacity = zp.B_2.Y(zp.p_2.V(propertyEntries, 10))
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

        @JvmStatic
        fun getThemedDimensionPixelSize(context: Context, typedArray: TypedArray, index: Int, defaultValue: Int): Int {
            val typedValue = TypedValue()
            // A theme attribute reference is resolved against the current theme.
            if (typedArray.getValue(index, typedValue) && typedValue.type == 2) {
                val themedAttrs = context.theme.obtainStyledAttributes(intArrayOf(typedValue.data))
                val value = themedAttrs.getDimensionPixelSize(0, defaultValue)
                themedAttrs.recycle()
                return value
            }
            return typedArray.getDimensionPixelSize(index, defaultValue)
        }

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

        @JvmStatic
        fun createPendingEntry(receiver: String, template: EntryTemplate, entryId: Long, timestamp: Long): EntryRecord {
            val content = template.content
            val formattedId = template.key + "_" + receiver + "_" + entryId
            val range = Tp.g_2(0, Int.MAX_VALUE, 1)
            val random = Rp.d_2.d
            val requestCode = try {
                We.m_2.G(random, range)
            } catch (e: IllegalArgumentException) {
                throw NoSuchElementException(e.message)
            }

            val contentCopy = EntryContent(
                content.title, content.body, content.category, content.link,
                content.action, content.enabled, content.priority
            )
            val target = template.target
            val recordTarget = RecordTarget(target.name, target.id, target.type)
            val status = EntryStatus.CREATED.status
            return EntryRecord(
                formattedId, requestCode, 0, template.source, template.key, template.label,
                contentCopy, recordTarget, entryId, timestamp, status
            )
        }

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
}
