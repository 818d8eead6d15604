// Library internals that R8 merged into ComposeSupport, moved here unchanged: no caller reaches them (androidx
// concurrent-futures atomic helper, Kotlin class mapping, Compose saveable/text/colour helpers, AWS credentials, appcompat
// drawable loading). Like the other library copies, this file stays out of the build (README, "Parts out of the build").
package kotlin.reflect

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.widget.EditText
import android.widget.NumberPicker
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.jvm.internal.Reflection
import kotlin.math.max
import kotlin.math.min

abstract class ComposeSupportLibraryCopies {

    abstract fun putNext(waiter: S1.f_2?, next: S1.f_2?)

    abstract fun putThread(waiter: S1.f_2?, thread: Thread?)

    abstract fun casListeners(future: S1.g_2?, expect: S1.c_2?, update: S1.c_2?): Boolean

    abstract fun casValue(future: S1.g_2?, expect: Any?, update: Any?): Boolean

    abstract fun casWaiters(future: S1.g_2?, expect: S1.f_2?, update: S1.f_2?): Boolean

    companion object {

        /**
         * Volatile because loadDrawable may clear it on any thread. loadDrawable only ever sets it
         * to false.
         */
        @JvmField
        @Volatile
        var vectorSupported: Boolean = true

        @JvmField
        var defaultNames: Array<String>? = null

        @JvmField
        var cachedIcon: e1.f_2? = null

        /**
         * Boxes this type, e.g. `int` to `java.lang.Integer`. Classes that are not primitive are returned as they are.
         */
        @JvmStatic
        fun javaObjectType(kClass: KClass<*>): Class<*> {
            // The cast throws ClassCastException for a KClass that is not a
            // ClassBasedDeclarationContainer.
            val jClass = (kClass as ClassBasedDeclarationContainer).jClass
            if (!jClass.isPrimitive) {
                return jClass
            }
            // Matched on the primitive's name: Int::class (int) gives java.lang.Integer, and void
            // gives java.lang.Void.
            return when (jClass.name) {
                "double" -> java.lang.Double::class.java
                "int" -> java.lang.Integer::class.java
                "byte" -> java.lang.Byte::class.java
                "char" -> java.lang.Character::class.java
                "long" -> java.lang.Long::class.java
                "void" -> java.lang.Void::class.java
                "boolean" -> java.lang.Boolean::class.java
                "float" -> java.lang.Float::class.java
                "short" -> java.lang.Short::class.java
                else -> jClass
            }
        }

        /**
         * Un-boxes this type, e.g. `java.lang.Integer` to `int`. Not all classes have primitive counterparts which
         * means that this can only unbox specific kinds of known concrete classes, or it will return `null`.
         */
        @JvmStatic
        fun javaPrimitiveType(kClass: KClass<*>): Class<*>? {
            val jClass = (kClass as ClassBasedDeclarationContainer).jClass
            if (jClass.isPrimitive) {
                return jClass
            }
            // Any class without a primitive counterpart, such as String, gives null.
            return when (jClass.name) {
                "java.lang.Integer" -> Int::class.java
                "java.lang.Float" -> Float::class.java
                "java.lang.Short" -> Short::class.java
                "java.lang.Character" -> Char::class.java
                "java.lang.Boolean" -> Boolean::class.java
                "java.lang.Byte" -> Byte::class.java
                "java.lang.Long" -> Long::class.java
                "java.lang.Void" -> Void.TYPE
                "java.lang.Double" -> Double::class.java
                else -> null
            }
        }

        @JvmStatic
        fun kotlinClassOf(param: Class<*>): KClass<*> = Reflection.getOrCreateKotlinClass(param)

        /**
         * Not clamped: fraction 0 gives start and 1 gives stop, and values outside that range
         * extrapolate. lerp(10, 20, 0.25) = 0.25 * 20 + 0.75 * 10 = 12.5.
         */
        @JvmStatic
        fun lerp(start: Float, stop: Float, fraction: Float): Float =
            fraction * stop + (1 - fraction) * start

        @Composable
        @JvmStatic
        fun rememberSaveableStateHolder(): O0.g_2 {
            val holder = rememberSaveable(saver = O0.g_2.d, init = O0.h_2.e)
            // Assigned on every composition, not only when the holder is created or restored, so
            // it follows the current LocalSaveableStateRegistry.
            holder.c = LocalSaveableStateRegistry.current
            return holder
        }

        /**
         * Passes the orderedIds values for chunk's keys to a, in chunk order; a key absent from
         * the map passes null. A null or empty chunk returns list as it came in.
         */
        @JvmStatic
        fun mergeByKeys(
            list: E4.h_2?,
            chunk: Array<String>?,
            orderedIds: Map<String, E4.h_2?>
        ): E4.h_2? {
            var home = list

            // Without a list, a single key returns the map's own value rather than a new E4.h_2,
            // so the result is shared with orderedIds and is null when the key is absent. Several
            // keys build a fresh E4.h_2.
            if (home == null) {
                if (chunk != null && chunk.size == 1) {
                    home = orderedIds[chunk[0]]
                } else if (chunk != null && chunk.isNotEmpty()) {
                    home = E4.h_2()
                    for (i in chunk) {
                        home.a(orderedIds[i])
                    }
                }
                return home
            }

            if (chunk != null && chunk.size == 1) {
                home.a(orderedIds[chunk[0]])
            } else if (chunk != null && chunk.isNotEmpty()) {
                for (i in chunk) {
                    home.a(orderedIds[i])
                }
            }

            return home
        }

        /**
         * Both static keys are required. The session token and account id are optional and are
         * passed on as null when absent.
         */
        @JvmStatic
        fun resolveStaticCredentials(section: l6.m_2): Up.F_2 {
            val accessKeyId = section.a("aws_access_key_id", null)
            val secretAccessKey = section.a("aws_secret_access_key", null)
            val accountId = section.a("aws_account_id", null)
            val name = section.a

            // The both-missing case is tested first, so an empty profile gets one message instead
            // of one that names only a single key.
            return when {
                accessKeyId == null && secretAccessKey == null -> g6.g_2(
                    "profile ($name) did not contain credential information"
                )
                accessKeyId == null -> g6.g_2(
                    "profile ($name) missing `aws_access_key_id`"
                )
                secretAccessKey == null -> g6.g_2(
                    "profile ($name) missing `aws_secret_access_key`"
                )
                else -> {
                    val sessionToken = section.a("aws_session_token", null)
                    g6.h_2(g6.a_2(G6.A_2.z(24, accessKeyId, secretAccessKey, sessionToken, null, accountId)))
                }
            }
        }

        @JvmStatic
        fun throwIllegalArgument(message: String) {
            throw IllegalArgumentException(message)
        }

        @JvmStatic
        fun throwIllegalState(message: String) {
            throw IllegalStateException(message)
        }

        @JvmStatic
        fun throwIllegalStateAlt(message: String) {
            throw IllegalStateException(message)
        }

        @JvmStatic
        fun toIntRange(start: Int?, end: Int?): Pair<Int?, Int?> = Pair(start, end)

        // Moves [range] to account for the text covered by [deleted] being removed.
        @JvmStatic
        fun intersectRanges(range: TextRange, deleted: TextRange): TextRange {
            var start = range.start
            var end = range.end
            // Overlap test for half-open ranges, so touching ends do not count. Example: range (4,
            // 6) with deleted (2, 4) takes the shift branch below and becomes (2, 4).
            if (deleted.start < range.end && range.start < deleted.end) {
                // The deletion swallows the range, which collapses to the deletion point: range
                // (3, 5) with deleted (2, 6) gives (2, 2).
                if (deleted.start <= range.start && range.end <= deleted.end) {
                    start = deleted.start
                    end = start
                } else if (range.start <= deleted.start && deleted.end <= range.end) {
                    end -= deleted.length
                } else {
                    val deletedStart = deleted.start
                    // The ranges overlap here, so this picks a deletion that cuts the range's
                    // tail: range (2, 6) with deleted (4, 8) gives (2, 4).
                    if (start >= deleted.end || deletedStart > start) {
                        end = deleted.start
                    } else {
                        start = deleted.start
                        end -= deleted.length
                    }
                }
            } else if (end > deleted.start) {
                start -= deleted.length
                end -= deleted.length
            }
            return TextRange(start, end)
        }

        /**
         * Picks one credential source from a profile section in a fixed order: credential_source,
         * web_identity_token_file, sso_session, a bare sso_account_id or sso_role_name,
         * credential_process, and finally static keys. These are AWS shared config keys. Once a
         * step sets out, no later step runs, so a misconfigured earlier source ends the search
         * instead of falling through.
         */
        @JvmStatic
        fun resolveCredentialsProvider(
            section: l6.m_2,
            config: l6.l
        ): Te.V_2 {
            val credentialSource = section.a("credential_source", null)
            // credential_source returns before any other key is read, so it wins even when the
            // profile also holds static keys or sso settings.
            if (credentialSource != null) return g6.c_2(credentialSource)

            val roleArn = section.a("role_arn", null)
            val webIdentityTokenFile = section.a("web_identity_token_file", null)
            val roleSessionName = section.a("role_session_name", null)
            val name = section.a

            // role_arn alone does not select this step; only web_identity_token_file does, and
            // then role_arn is required. role_session_name stays optional.
            var out: Up.F_2? = when {
                webIdentityTokenFile == null -> null
                roleArn == null -> g6.g_2("profile ($name) missing `role_arn`")
                else -> g6.h_2(g6.f_2(roleArn, webIdentityTokenFile, roleSessionName))
            }

            if (out == null) {
                val ssoSessionName = section.a("sso_session", null)
                if (ssoSessionName != null) {
                    // A missing SSO_SESSION map is read as empty, so naming a session that has no
                    // section gives the error below rather than throwing.
                    val sessions = config.a[l6.n_2.SSO_SESSION]
                    val session = (sessions ?: emptyMap())[ssoSessionName]
                    out = if (session == null) {
                        g6.g_2("profile ($name) references non-existing sso_session = `$ssoSessionName`")
                    } else {
                        // Start URL and region come from the sso-session section, while account id
                        // and role name come from the profile.
                        val startUrl = session.a("sso_start_url", null)
                        val ssoRegion = session.a("sso_region", null)
                        val ssoAccountId = section.a("sso_account_id", null)
                        val ssoRoleName = section.a("sso_role_name", null)
                        val sessionRegion = session.a("sso_region", null)
                        val profileRegion = section.a("sso_region", null)
                        val sessionStartUrl = session.a("sso_start_url", null)
                        val profileStartUrl = section.a("sso_start_url", null)
                        when {
                            startUrl == null ->
                                g6.g_2("sso-session ($ssoSessionName) missing `sso_start_url`")
                            ssoRegion == null ->
                                g6.g_2("sso-session ($ssoSessionName) missing `sso_region`")
                            ssoAccountId == null ->
                                g6.g_2("profile ($name) missing `sso_account_id`")
                            ssoRoleName == null ->
                                g6.g_2("profile ($name) missing `sso_role_name`")
                            // The profile may repeat sso_region or sso_start_url; if it does, the
                            // value must equal the session's. A null on either side skips the
                            // check.
                            sessionRegion != null && profileRegion != null && sessionRegion != profileRegion ->
                                g6.g_2(
                                    "sso-session ($ssoSessionName) sso_region = `$sessionRegion` does not match profile ($name) sso_region = `$profileRegion`"
                                )
                            sessionStartUrl != null && profileStartUrl != null && sessionStartUrl != profileStartUrl ->
                                g6.g_2(
                                    "sso-session ($ssoSessionName) sso_start_url = `$sessionStartUrl` does not match profile ($name) sso_start_url = `$profileStartUrl`"
                                )
                            else ->
                                g6.h_2(g6.e_2(ssoSessionName, startUrl, ssoRegion, ssoAccountId, ssoRoleName))
                        }
                    }
                }
            }

            val properties = section.b
            // Without sso_session, having either sso key selects this branch. All four keys are
            // then required, checked in the order below, and only the first missing one is
            // reported.
            if (out == null && (properties.containsKey("sso_account_id") || properties.containsKey("sso_role_name"))) {
                val startUrl = section.a("sso_start_url", null)
                out = if (startUrl == null) {
                    g6.g_2("profile ($name) missing `sso_start_url`")
                } else {
                    val ssoRegion = section.a("sso_region", null)
                    if (ssoRegion == null) {
                        g6.g_2("profile ($name) missing `sso_region`")
                    } else {
                        val ssoAccountId = section.a("sso_account_id", null)
                        if (ssoAccountId == null) {
                            g6.g_2("profile ($name) missing `sso_account_id`")
                        } else {
                            val ssoRoleName = section.a("sso_role_name", null)
                            if (ssoRoleName == null) {
                                g6.g_2("profile ($name) missing `sso_role_name`")
                            } else {
                                g6.h_2(g6.b_2(startUrl, ssoRegion, ssoAccountId, ssoRoleName))
                            }
                        }
                    }
                }
            }

            // Selected by key presence, so a credential_process entry that reads back as null is
            // reported rather than skipped.
            if (out == null && properties.containsKey("credential_process")) {
                val process = section.a("credential_process", null)
                out = if (process == null) {
                    g6.g_2("profile ($name) missing `credential_process`")
                } else {
                    g6.h_2(g6.d_2(process))
                }
            }

            // Static keys are the last resort; resolveStaticCredentials reports an error when
            // neither key is present.
            val resolved: Up.F_2 = out ?: resolveStaticCredentials(section)

            // A g6.h_2 result hands back its b. A g6.g_2 result is thrown as M5.z_2 with its b, so
            // every g6.g_2 built above ends in an exception here.
            return when (resolved) {
                is g6.h_2 -> resolved.b
                is g6.g_2 -> throw M5.z_2(resolved.b)
            }
        }

        /**
         * Contrast ratio as in WCAG, (lighter + 0.05) / (darker + 0.05). It runs from 1 for equal
         * colors up to 21 for black on white: (1 + 0.05) / (0 + 0.05).
         */
        @JvmStatic
        fun contrastRatio(foreground: Color, alpha: Float, background: Color, surface: Color): Float {
            // luminance ignores alpha, so the foreground is first flattened onto surface.
            // background is then composited over that result, and an opaque background is used as
            // it is.
            val composited = foreground.copy(alpha = alpha).compositeOver(surface)
            val backgroundLuminance = background.compositeOver(composited).luminance() + 0.05f
            val foregroundLuminance = composited.luminance() + 0.05f
            // Dividing max by min keeps the ratio at least 1, whichever color is lighter.
            return max(backgroundLuminance, foregroundLuminance) / min(backgroundLuminance, foregroundLuminance)
        }

        /**
         * Only direct children are searched. The first EditText found is returned, and null means
         * there is none at that level.
         */
        @JvmStatic
        fun findEditText(picker: NumberPicker): EditText? {
            for (i in 0 until picker.childCount) {
                if (picker.getChildAt(i) is EditText) {
                    return picker.getChildAt(i) as EditText
                }
            }
            return null
        }

        // Reuses the given or the last created constrainer while its inputs are unchanged.
        @JvmStatic
        fun obtainConstrainer(
            previous: t0.b_2?,
            layoutDirection: LayoutDirection,
            style: TextStyle,
            density: Density,
            fontFamilyResolver: FontFamily.Resolver
        ): t0.b_2 {
            // Only density.density is compared, so a fontScale change alone still reuses a match.
            // The font family resolver must be the very same instance.
            if (previous != null && layoutDirection == previous.a && style == previous.b &&
                density.density == previous.c.density && fontFamilyResolver === previous.d
            ) {
                return previous
            }
            val last = t0.b_2.h
            if (last != null && layoutDirection == last.a && style == last.b &&
                density.density == last.c.density && fontFamilyResolver === last.d
            ) {
                return last
            }
            // The new one stores the style with defaults resolved for layoutDirection. It replaces
            // whatever t0.b_2.h held, so only one shared entry is kept.
            val created = t0.b_2(layoutDirection, resolveDefaults(style, layoutDirection), density, fontFamilyResolver)
            t0.b_2.h = created
            return created
        }

        @JvmStatic
        fun instantFromEpochMillis(epochMillis: Long): K7.d_2 {
            // Division truncates toward zero, so the nano part takes the sign of epochMillis: 1500
            // gives 1 s and 500000000 ns, and -1500 gives -1 s and -500000000 ns. The remainder is
            // below 1000 in magnitude, so the product stays under 1e9 and fits in an Int.
            val seconds = epochMillis / 1000
            return Oo.c_2.r(((epochMillis - 1000 * seconds) * 1000000).toInt(), seconds)
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun annotationClass(annotation: Annotation): KClass<out Annotation> =
            kotlinClassOf((annotation as java.lang.annotation.Annotation).annotationType()) as KClass<out Annotation>

        @JvmStatic
        fun getDrawable(context: Context, resId: Int): Drawable? = app.core.helpers.E0_2.c().e(context, resId)

        // Falls back to a plain resources lookup when the resource manager can't provide the drawable.
        @JvmStatic
        fun loadDrawable(context: Context, targetContext: Context, resId: Int, theme: Resources.Theme?): Drawable? {
            try {
                // After a NoClassDefFoundError has cleared vectorSupported, this path is skipped
                // and every call goes straight to the plain lookup below.
                if (vectorSupported) {
                    val themedContext: Context
                    if (theme != null) {
                        val wrapper = p.d_2(targetContext)
                        themedContext = wrapper
                        wrapper.b = theme
                    } else {
                        themedContext = targetContext
                    }
                    return getDrawable(themedContext, resId)
                }
            } catch (e: NoClassDefFoundError) {
                // The failing call also falls through to the plain lookup.
                vectorSupported = false
            } catch (e: IllegalStateException) {
                // For the app's own package the exception is rethrown. For another package, i2.h_2
                // answers instead of the plain lookup.
                if (context.packageName == targetContext.packageName) {
                    throw e
                }
                return i2.h_2.getDrawable(targetContext, resId)
            } catch (e: Resources.NotFoundException) {
            }
            // Reached when vectorSupported is false, after a NoClassDefFoundError, or after a
            // Resources.NotFoundException. A null theme falls back to targetContext's own theme.
            val resolvedTheme = theme ?: targetContext.theme
            val resources = targetContext.resources
            val typedValueCache = k2.n_2.a
            return k2.i_2.a(resources, resId, resolvedTheme)
        }

        @JvmStatic
        fun toEpochMillis(instant: K7.d_2): Long {
            val value = instant.d
            // Sub-millisecond nanos are dropped: 1 s with 500999999 ns gives 1500. epochSecond *
            // 1000 is plain Long arithmetic and wraps silently past about 9.2e15 seconds.
            return value.epochSecond * 1000 + value.nano / 1000000
        }

        @JvmStatic
        fun javaClassOf(kClass: KClass<*>): Class<*> = (kClass as ClassBasedDeclarationContainer).jClass
    }
}
