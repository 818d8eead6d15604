// Library internals that R8 merged into HealthDataScreens's companion, moved here unchanged: nothing in the app
// calls them. Like the other library copies, this file stays out of the build (README, "Parts out of the build").
package app.cognito.serializers

import android.text.SpannableStringBuilder
import android.text.Spanned
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.RoundRect
import app.cognito.model.NameValueAttribute
import app.http.engine.ClientEngine
import app.http.engine.logger
import io.stream.SourceWrapper
import app.text.selection.SelectionController
import app.text.selection.isMagnifierSupported
import app.text.selection.magnifierModifier
import aws.sdk.kotlin.services.sts.model.Credentials
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.data
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat
import androidx.media3.datasource.DataSpec
import com.google.android.gms.ads.AdError
import io.stream.ByteSource
import io.stream.SourceDelegate
import io.stream.SourceStream
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Locale
import kotlin.collections.builders.ListBuilder
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.NotFoundClasses
import kotlin.reflect.jvm.internal.impl.descriptors.RESOLUTION_ANCHOR_PROVIDER_CAPABILITY
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import kotlin.reflect.jvm.internal.impl.load.kotlin.MemberSignature
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.TypeTable
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.getExtensionOrNull
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmProtoBufUtil
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.util.Check
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

/**
 * Collects stand-alone static helpers that share no state: geometry and text-span utilities, XML
 * error and credential parsing, reflection wrappers, and class and property-signature lookups.
 * Only a few call each other. findOrCreateClass relies on findClassDescriptor, which relies on
 * resolveClassDescriptor. getPropertySignatureWithDefaults turns its flag bits into arguments for
 * getPropertySignature. newBuffer and closeBuffer form a create-then-freeze pair. The two XML
 * readers consume child tags strictly in order, so each tag must be read or dropped before the
 * next one is fetched.
 */
class HealthDataScreensLibraryCopies {

        @JvmStatic
        public fun isUniformPadding(roundRect: RoundRect): Boolean {
            // The top-left x radius is the reference value, and all eight corner components must
            // equal it exactly. For example, radii of 4 everywhere except a bottom-left y of 4.5
            // gives false.
            val x = roundRect.topLeftCornerRadius.x
            if (x == roundRect.topLeftCornerRadius.y &&
                x == roundRect.topRightCornerRadius.x &&
                x == roundRect.topRightCornerRadius.y &&
                x == roundRect.bottomRightCornerRadius.x &&
                x == roundRect.bottomRightCornerRadius.y &&
                x == roundRect.bottomLeftCornerRadius.x &&
                x == roundRect.bottomLeftCornerRadius.y
            ) {
                return true
            }
            return false
        }

        @JvmStatic
        public fun parseRestXmlError(payload: ByteArray): ErrorDetails {
            // The reader is positioned on the document's root element. Every later nextTag call
            // walks its children, so the order of the loops below matters.
            val root = xmlTagReader(payload)

            data class Tmp(val requestId: String?, val code: String?, val message: String?)

            // Any failure inside this block, including the error calls for a wrong root or a
            // missing child, is rethrown as one DeserializationException that carries the original
            // cause.
            val (requestId, code, message) = runCatching {
                val root = root.takeIf { it.tagName == "ErrorResponse" || it.tagName == "Error" }
                    ?: error("expected restXml error response with root tag of <ErrorResponse> or <Error>")
                var code: String? = null
                var requestId: String? = null
                var message: String? = null

                // With an <ErrorResponse> root, the error fields sit in its first child element. A
                // bare <Error> root holds them directly.
                val error = if (root.tagName == "ErrorResponse") {
                    root.nextTag()
                        ?: error("expected more tags after <ErrorResponse>")
                } else {
                    root
                }

                // If the element found is not <Error>, no fields are read here and all three
                // values can stay null.
                if (error.tagName == "Error") {
                    while (true) {
                        val nextTag = error.nextTag() ?: break
                        when (nextTag.tagName) {
                            "RequestId" -> requestId = nextTag.data()
                            "Code" -> code = nextTag.data()
                            "Message", "message" -> message = nextTag.data()
                            else -> {}
                        }
                        // Dropping the tag skips any content that was not read, so the next
                        // nextTag call lands on the following sibling instead of inside this one.
                        nextTag.drop()
                    }
                }

                // if request id is still null, fall back to searching for it
                // in top-level tags
                if (requestId == null) {
                    // This loop continues on the same root reader after the <Error> child, so it
                    // only sees siblings that come later. With a bare <Error> root, the loop above
                    // has already consumed every child.
                    while (true) {
                        val nextTag = root.nextTag() ?: break
                        if (nextTag.tagName == "RequestId") {
                            requestId = nextTag.data()
                        }
                    }
                }

                Tmp(requestId, code, message)
            }.getOrElse { cause ->
                throw DeserializationException(
                    "Unable to deserialize RestXml error",
                    cause,
                )
            }

            // A missing Code, Message or RequestId becomes null here; it is not an error.
            return ErrorDetails(code, message, requestId)
        }

        @JvmStatic
        public fun writeNameValuePair(
            serializer: Serializer,
            input: NameValueAttribute,
        ) {
            // The descriptors are built again on every call. Name and Value become child elements
            // of one struct.
            val nameDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Name"))
            val valueDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Value"))
            val structDescriptor = SdkObjectDescriptor.build {
                field(nameDescriptor)
                field(valueDescriptor)
            }
            val struct = serializer.beginStruct(structDescriptor)
            struct.field(nameDescriptor, input.name)
            // A null value leaves out the Value element entirely. The Name element is always
            // written.
            input.value?.let { struct.field(valueDescriptor, it) }
            struct.endStruct()
        }

        /**
         * Clears the element of [array] at [index] by assigning `null` to it,
         * if [index] is below the array size.
         */
        @JvmStatic
        public fun clearArrayElement(index: Int, array: Array<Any?>) {
            // Only the upper bound is compared, so an index at or past the size leaves the array
            // unchanged.
            if (index < array.size) {
                array[index] = null
            }
        }

        /**
         * Magnifier modifier for [conditionalModifier], applied only where the platform supports it.
         */
        @JvmStatic
        public fun conditionalModifier(
            conditionalModifier: SelectionController,
        ): Modifier {
            // On platforms without magnifier support, the bare Modifier is returned, so nothing is
            // added to the modifier chain.
            if (!isMagnifierSupported()) {
                return Modifier
            }
            // composed defers building the magnifier modifier until composition, where it can use
            // composition-local state for each element it is applied to.
            return Modifier.composed { magnifierModifier(conditionalModifier) }
        }

        @JvmStatic
        public fun ByteSource.wrapAsStream(): SourceStream {
            // A source that is already a wrapper hands back its delegate stream, so the same
            // stream is not wrapped twice.
            return if (this is SourceWrapper) {
                delegate
            } else {
                SourceDelegate(this)
            }
        }

        /**
         * replace span
         *
         * @param span
         * @param start
         * @param end
         * @receiver
         */
        @JvmStatic
        public fun SpannableStringBuilder.replaceSpan(
            span: Any,
            start: Int,
            end: Int
        ) {
            // Only spans of the new span's class that overlap the range are examined.
            for (existing in getSpans(start, end, span.javaClass)) {
                // A span is removed only if it matches the range exactly and uses
                // exclusive-exclusive flags. For example, when a bold span is set on 2..5, an
                // older bold span on 2..5 is removed, but one on 2..6 stays.
                if (getSpanStart(existing) == start && getSpanEnd(existing) == end && getSpanFlags(existing) == Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) {
                    removeSpan(existing)
                }
            }

            setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        @JvmStatic
        public fun ListBuilder<Any?>.closeBuffer(): ListBuilder<Any?> {
            // This must pass before the flag is set, so closing a builder that is already
            // read-only fails instead of silently succeeding.
            checkIsMutable()

            isReadOnly = true
            // An empty builder is swapped for the shared Empty instance. A non-empty one returns
            // itself, now frozen.
            return if (size <= 0) {
                ListBuilder.Empty
            } else {
                this
            }
        }

        @JvmStatic
        public fun AutoCloseable?.closeWithSuppressed(cause: Throwable?) {
            // A null receiver does nothing, so callers can pass a resource that was never opened.
            if (this != null) {
                if (cause == null) {
                    close()
                } else {
                    // When an earlier failure exists, a failure in close is attached to it as
                    // suppressed. The original cause stays the one the caller sees. Without a
                    // cause, a close failure propagates unchanged.
                    try {
                        close()
                    } catch (closeException: Throwable) {
                        cause.addSuppressed(closeException)
                    }
                }
            }
        }

        @JvmStatic
        public suspend fun ClientEngine.awaitJob() {
            // An engine whose context holds no CompletableJob returns immediately without waiting.
            val job = this.coroutineContext[Job] as? CompletableJob ?: return

            // complete() only stops new children. The job stays incomplete while child coroutines
            // still run, and that case triggers the log and the shutdown below.
            job.complete()
            if (!job.isCompleted) {
                val sourceComponent = requireNotNull(ClientEngine::class.qualifiedName) {
                    "logger<T> cannot be used on an anonymous object"
                }
                this.coroutineContext.logger(sourceComponent).debug { "Waiting on queued coroutine tasks to complete" }
                shutdown()
            }

            // The join suspends until every child has finished, whichever branch was taken above.
            job.join()
        }

        @JvmStatic
        public fun createInMobiAdError(code: Int, message: String?): AdError {
            // The error domain is a fixed string, so every error built here reports the same
            // domain with the caller's code and message.
            return AdError(code, message, "com.google.ads.mediation.inmobi")
        }

        @JvmStatic
        public fun newBuffer(): ListBuilder<Any?> {
            // The 10 is the builder's starting capacity. The list still starts empty and grows
            // past 10 as needed.
            return ListBuilder(10)
        }

        @JvmStatic
        public fun XmlTagReader.parseCredentials(): Credentials {
            val builder = Credentials.Builder()

            while (true) {
                // Each direct child of the credentials element is read in turn. Unknown tags fall
                // through to the drop at the end of the loop.
                val memberTag = nextTag() ?: break

                when (memberTag.tagName) {
                    "AccessKeyId" -> {
                        val v = memberTag.tryData().getOrElse {
                            throw DeserializationException("expected (string: `com.amazonaws.sts#accessKeyIdType`)", it)
                        }
                        builder.accessKeyId = v
                    }

                    "SecretAccessKey" -> {
                        val v = memberTag.tryData().getOrElse {
                            throw DeserializationException("expected (string: `com.amazonaws.sts#accessKeySecretType`)", it)
                        }
                        builder.secretAccessKey = v
                    }

                    "SessionToken" -> {
                        val v = memberTag.tryData().getOrElse {
                            throw DeserializationException("expected (string: `com.amazonaws.sts#tokenType`)", it)
                        }
                        builder.sessionToken = v
                    }

                    "Expiration" -> {
                        // The format is fixed to ISO-8601, so only the first branch of the when
                        // below ever runs. The other branches are there to make the when
                        // exhaustive.
                        val format = TimestampFormat.ISO_8601
                        val timestamp = memberTag.tryData().mapCatching { text ->
                            when (format) {
                                TimestampFormat.ISO_8601_CONDENSED,
                                TimestampFormat.ISO_8601_CONDENSED_DATE,
                                TimestampFormat.ISO_8601 -> Instant.fromIso8601(text)
                                TimestampFormat.RFC_5322 -> Instant.fromRfc5322(text)
                                TimestampFormat.EPOCH_SECONDS -> Instant.fromEpochSeconds(text)
                            }
                        }.getOrElse {
                            throw DeserializationException("expected (timestamp: `com.amazonaws.sts#dateType`)", it)
                        }
                        builder.expiration = timestamp
                    }

                    else -> {}
                }
                memberTag.drop()
            }

            // Missing members are filled with defaults instead of failing. Absent strings become
            // empty, and a missing expiration becomes epoch second 0, so build() always receives
            // all four fields.
            if (builder.accessKeyId == null) {
                builder.accessKeyId = ""
            }
            if (builder.expiration == null) {
                builder.expiration = Instant.fromEpochSeconds(0, 0)
            }
            if (builder.secretAccessKey == null) {
                builder.secretAccessKey = ""
            }
            if (builder.sessionToken == null) {
                builder.sessionToken = ""
            }

            val v = builder.build()
            return v
        }

        @JvmStatic
        public fun ModuleDescriptor.findClassDescriptor(classId: ClassId): ClassDescriptor? {
            // A classifier that is not a class, such as a type alias, gives null here.
            val classDescriptor = resolveClassDescriptor(classId)
            return if (classDescriptor is ClassDescriptor) classDescriptor else null
        }

        @JvmStatic
        public fun ModuleDescriptor.resolveClassDescriptor(classId: ClassId): ClassifierDescriptor? {
            // The capability's result is not used. The lookup below goes straight through the
            // package view.
            getCapability(RESOLUTION_ANCHOR_PROVIDER_CAPABILITY)

            val packageView = getPackage(classId.packageFqName)
            // For a nested id such as Outer.Inner in package a.b, the segments are [Outer, Inner].
            // Outer is looked up in the package scope, and Inner in Outer's inner-class scope.
            val classes = classId.relativeClassName.pathSegments()
            var classDescriptor: ClassifierDescriptor = packageView.memberScope
                .getContributedClassifier(classes.first(), NoLookupLocation.FROM_DESERIALIZATION)
                ?: return null

            for (typeName in classes.subList(1, classes.size)) {
                // Descending further requires a class. A type alias at an outer position ends the
                // walk with null.
                if (classDescriptor !is ClassDescriptor) return null
                classDescriptor = classDescriptor.unsubstitutedInnerClassesScope
                    .getContributedClassifier(typeName, NoLookupLocation.FROM_DESERIALIZATION) as? ClassDescriptor
                    ?: return null
            }
            return classDescriptor
        }

        @JvmStatic
        public fun ModuleDescriptor.findOrCreateClass(classId: ClassId, notFoundClasses: NotFoundClasses): ClassDescriptor {
            val classDescriptor = findClassDescriptor(classId)
            if (classDescriptor != null) return classDescriptor

            // The fallback builds a placeholder class. It has one zero entry for each class in the
            // chain of outer ids, so Outer.Inner gives [0, 0], meaning no type parameters at any
            // level.
            return notFoundClasses.getClass(
                classId,
                generateSequence(classId) { it.outerClassId }.map { 0 }.toList()
            )
        }

        @JvmStatic
        public fun getEmojiConsistencySet(): Set<IntArray> = try {
            val emojiCompatClass = Class.forName("android.text.EmojiConsistency")
            val getEmojiConsistencySet = emojiCompatClass.getMethod("getEmojiConsistencySet")
            // The static method is called through reflection with a null receiver. The result is
            // checked element by element because the declared type is not known at compile time.
            val emojiConsistencySet = getEmojiConsistencySet.invoke(null) as Set<*>?
            if (emojiConsistencySet == null || emojiConsistencySet.any { item -> item !is IntArray }) {
                Collections.emptySet()
            } else {
                @Suppress("UNCHECKED_CAST")
                emojiConsistencySet as Set<IntArray>
            }
        } catch (ignored: Throwable) {
            // Any throwable, including a missing class or method on platforms that lack them, also
            // yields the empty set.
            Collections.emptySet()
        }

        @JvmStatic
        public fun createRtpSource(port: Int): DataSpec {
            return DataSpec(Uri.parse(String.format(Locale.US, "rtp://0.0.0.0:%d", port)))
        }

        @JvmStatic
        public fun ProtoBuf.Property.getPropertySignature(
            nameResolver: NameResolver, typeTable: TypeTable,
            ignoreCheckerIssue: Boolean, usePropertyAccessorSignature: Boolean,
            forceBackingFieldSignature: Boolean
        ): MemberSignature? {
            // Without the JVM property-signature extension, there is nothing to build from, and
            // the result is null.
            val extension = JvmProtoBuf.propertySignature
            val propertySignature =
                getExtensionOrNull(extension)
                    ?: return null

            // The field path takes priority. When it is requested, the accessor path is never
            // tried, even if the field signature comes back null.
            if (ignoreCheckerIssue) {
                val fieldSignature =
                    JvmProtoBufUtil.getJvmFieldSignature(
                        this, nameResolver, typeTable,
                        forceBackingFieldSignature
                    )
                return if (fieldSignature == null) null else MemberSignature.fromJvmMemberSignature(
                    fieldSignature
                )
            }
            // The accessor path is used only when it is requested and the proto carries a
            // synthetic method. Both its name and its descriptor are resolved through the name
            // table.
            if (usePropertyAccessorSignature && propertySignature.hasSyntheticMethod()) {
                val desc = propertySignature.syntheticMethod
                return MemberSignature.fromMethodNameAndDesc(
                    nameResolver.getString(desc.name),
                    nameResolver.getString(desc.desc)
                )
            }
            return null
        }

        @JvmStatic
        public fun ProtoBuf.Property.getPropertySignatureWithDefaults(
            nameResolver: NameResolver,
            typeTable: TypeTable,
            ignoreCheckerIssue: Boolean,
            usePropertyAccessorSignature: Boolean,
            flag: Int
        ): MemberSignature? {
            // A set 8 bit forces the first option off, and a set 0x10 bit forces the second off.
            // Otherwise the caller's values pass through. For example, flag 24 clears both, so
            // getPropertySignature returns null whenever the extension is present.
            val field = if ((flag and 8) != 0) false else ignoreCheckerIssue
            val synthetic = if ((flag and 0x10) != 0) false else usePropertyAccessorSignature
            // The last argument is always true, so callers of this variant cannot turn off
            // forceBackingFieldSignature.
            return getPropertySignature(
                nameResolver,
                typeTable,
                field,
                synthetic,
                true
            )
        }

        @JvmStatic
        public fun Method.invokeMethod(receiver: Any?, vararg params: Any?): Any? {
            @Suppress("TooGenericExceptionThrown")
            return try {
                invoke(receiver, *params)
            } catch (ex: IllegalAccessException) {
                throw RuntimeException(ex)
            } catch (ex: InvocationTargetException) {
                throw RuntimeException(ex)
            }
        }

        @JvmStatic
        public fun Check.getFunctionDescription(functionDescriptor: FunctionDescriptor): String? {
            // The description is returned only when the check fails. A passing check gives null.
            return if (!this.check(functionDescriptor)) this.description else null
        }

        @JvmStatic
        public fun isAndroidRuntime(): Boolean {
            return try {
                // A null loader means the bootstrap loader is used, and false skips static
                // initialization. So this only tests whether the class exists. forName never
                // returns null, so success means true.
                val application =
                    Class.forName("android.app.Application", false, null)
                application != null
            } catch (e: Exception) {
                // Only Exception is caught, so a missing class gives false, while Errors still
                // propagate.
                false
            }
        }
}
