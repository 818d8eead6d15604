// Library internals that R8 merged into TaskDispatcher, moved here unchanged: nothing in the app calls them (media3
// extractors, Firebase In-App Messaging and Installations, Crashlytics reports, Health Connect). Like the other library
// copies, this file stays out of the build (README, "Parts out of the build").
package app.parsing

import android.os.IInterface
import android.os.Parcel
import android.os.RemoteException
import android.text.TextUtils
import android.util.Base64
import android.util.JsonReader
import app.ui.support.AppUtils
import async.OptionalResult
import com.google.firebase.inappmessaging.MessagesProto.Content.MessageDetailsCase
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import com.google.internal.firebase.inappmessaging.v1.CampaignProto.ThickContent
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse
import completion.CompletedSignal
import containers.ContainerExtractor
import emptyresults.EmptyOptionalResult
import extractors.MediaExtractor
import healthservice.HealthDataServiceProxy
import reportjson.ReportJsonTransform
import reports.BuildIdRecord
import reports.CrashReport
import reports.FileRecord
import reports.ImageRecord
import reports.RolloutRecordBuilder
import reports.ThreadRecord
import reports.VariantRecord
import streams.StreamExtractor
import bindings.SaListBinding
import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.nio.charset.Charset
import components.ComponentCreator
import extensions.ExtensionSource
import extractors.ExtractorProvider
import lists.NameBinder
import parsers.ReaderSource
import reactive.MapFunction
import reactive.RunAction
import reactive.ValueConsumer
import reactive.ValuePredicate
import results.ResultHandler

/**
 * Bundles several unrelated callbacks behind one class, and the constructor value type picks the
 * behaviour inside most methods: media extractor factories, a predicate, logging consumers,
 * mapping functions, JSON readers for crash report records and a component factory. Because each
 * interface method switches on type, an instance is meaningful only for the methods whose branches
 * use its value, and an unmatched value falls into the else branch of whichever method is called.
 * No state is kept between calls, so each method works only from its argument and the fixed type.
 * The companion function stands apart and makes one synchronous Binder call that reads an integer
 * API version from a health data service.
 */
class TaskDispatcherLibraryCopies(val type: Int) : ValueConsumer, ValuePredicate, RunAction, MapFunction,
    ExtensionSource, ExtractorProvider, ReaderSource, ComponentCreator {

    /**
     * A new extractor is created on each call, and the array holds exactly one: type 24 gives a
     * ContainerExtractor and any other type a StreamExtractor.
     */
    override fun createExtractors(): Array<MediaExtractor> {
        return when (type) {
            24 -> arrayOf<MediaExtractor>(ContainerExtractor())
            else -> arrayOf<MediaExtractor>(StreamExtractor())
        }
    }
    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class,
        InvocationTargetException::class)
    /**
     * Resolves the extractor constructor by reflection, so the extension classes only need to
     * exist at run time. Class.forName throws ClassNotFoundException when a class is absent, and
     * asSubclass throws ClassCastException if the loaded class is not a MediaExtractor.
     */
    fun loadExtractorConstructor(): Constructor<out MediaExtractor>? {

        // Type 12 looks up the FLAC extractor, whose constructor takes one int that callers must
        // supply. Every other type gets the MIDI extractor's no-argument constructor.
        return when (type) {
            12 -> {
                val extensionLoaderClass = Class.forName("androidx.media3.decoder.flac.FlacLibrary")
                // isAvailable is static, which is why the receiver is null. Comparing true against
                // the boxed result yields false instead of throwing when the call returns null or
                // a non-Boolean.
                val isFlacLibraryAvailable : Boolean = true == extensionLoaderClass.getMethod("isAvailable").invoke(null)
                if (isFlacLibraryAvailable) {
                    return Class.forName(
                        /* className= */ "androidx.media3.decoder.flac.FlacExtractor"
                    )
                        .asSubclass(MediaExtractor::class.java)
                        .getConstructor(Integer.TYPE)
                } else {
                    // A null result means the FLAC classes loaded but isAvailable was not true,
                    // which is different from the exception thrown when the class is missing.
                    null
                }
            }
            else ->
                return Class.forName(
                    /* className= */ "androidx.media3.decoder.midi.MidiExtractor"
                )
                    .asSubclass(MediaExtractor::class.java)
                    .getConstructor()
        }
    }
    /**
     * Type 0 passes a pair only when first and second.value are both non-empty, because
     * TextUtils.isEmpty is true for null and for length zero; for example, first "a" with
     * second.value "" fails. Any other type inverts a Boolean, so a null argument throws on the
     * cast.
     */
    override fun test(o: Any?): Boolean {
        return when(type){
            0 -> {
                val pair = (o as ValuePair)
                !TextUtils.isEmpty(pair.first) && !TextUtils.isEmpty(pair.second.value)
            }
            else -> {
                !(o as Boolean)
            }
        }

    }

    /**
     * Every type takes this single branch and hands the container straight to
     * FirebaseInstallationsRegistrar.
     */
    override fun createComponent(container: SaListBinding): Any? {
        return when(type){
            else -> {
                FirebaseInstallationsRegistrar.a(container)
            }
        }
    }

    /**
     * Only logs, but the argument is still cast for each type, so passing the wrong kind of value
     * for a type throws ClassCastException. Types 1 and 8 expect a FetchEligibleCampaignsResponse,
     * while 2, 4, 6, 9 and any other type expect a Throwable.
     */
    override fun accept(o: Any?){
        when(type){
            1 -> {
                val response = o as FetchEligibleCampaignsResponse

                // The count is the size of the response's message list, so a response holding
                // three campaigns logs 3.
                AppUtils.logInfoHeadless(
                    "Successfully fetched ${response.messagesList.size} messages from backend"
                )
            }
            2 -> {
                AppUtils.logWarningHeadless("Service fetch error: ${(o as Throwable).message}")
            }
            4 -> {
                AppUtils.logWarningHeadless("Cache write error: ${(o as Throwable).message}")
            }
            6 -> AppUtils.logWarningHeadless("Impression store read fail: ${(o as Throwable).message}")
            8 -> {
                val response = o as FetchEligibleCampaignsResponse
                AppUtils.logDebugHeadless( "Fetched from cache")
            }
            9 -> AppUtils.logWarningHeadless("Cache read error: ${(o as Throwable).message}")
            else -> AppUtils.logWarningHeadless("Impressions store read fail: ${(o as Throwable).message}")
        }
    }
    /**
     * Type 5 maps any error to the CompletedSignal singleton, and type 20 returns the same
     * ByteArray unchanged.
     */
    override fun apply(o: Any?): Any {
        return when(type){
            5 -> {
                val error = o as Throwable
                CompletedSignal.INSTANCE
            }
            10 -> {
                val content = o as ThickContent
                // Only banner, image-only, modal and card details are wrapped in an
                // OptionalResult. Every other case is logged and becomes the shared
                // EmptyOptionalResult instance.
                when (content.content.messageDetailsCase) {
                    MessageDetailsCase.BANNER, MessageDetailsCase.IMAGE_ONLY, MessageDetailsCase.MODAL, MessageDetailsCase.CARD -> {
                        OptionalResult.of(content)
                    }
                    else -> {
                        AppUtils.logDebugHeadless( "Filtering non-displayable message")
                        EmptyOptionalResult.INSTANCE
                    }
                }
            }
            20 -> o as ByteArray
            else -> {
                // Every type not matched above lands here, including 0 and 1, which have branches
                // in other methods, and requires a CrashReport argument.
                val report = o as CrashReport
                ReportJsonTransform.ENCODER.encode(report).toByteArray(Charset.forName("UTF-8")) // encode the report as JSON bytes
            }
        }

    }

    /**
     * Ignores type, so every instance logs the same cache-write message when run.
     */
    override fun run() {
        AppUtils.logDebugHeadless("Wrote to cache")
    }

    /**
     * Except for the else branch, which delegates to ReportJsonTransform.parseFrame, each branch
     * reads one JSON object from the reader's current position and skips unknown keys. It throws
     * IllegalStateException naming every missing required key, each name prefixed with a space.
     */
    @Throws(IOException::class)
    fun readFromJson(reader: JsonReader): Any? {
        return when(type){
            14 -> {
                var arch: String? = null
                var libraryName: String? = null
                var buildId: String? = null
                reader.beginObject()
                while (reader.hasNext()) {
                    when (val str: String = reader.nextName()) {
                        "arch" -> arch = reader.nextString()
                            ?: throw NullPointerException("Null arch")
                        "libraryName" -> libraryName = reader.nextString()
                            ?: throw NullPointerException("Null libraryName")
                        "buildId" -> buildId = reader.nextString()
                            ?: throw NullPointerException("Null buildId")
                        else -> reader.skipValue()
                    }
                }
                reader.endObject()
                // All three keys are required; for example, an object holding only libraryName
                // yields the missing list " arch buildId".
                return if (arch != null && libraryName != null && buildId != null) {
                    BuildIdRecord(arch, libraryName, buildId)
                } else {
                    val stringBuilder = StringBuilder()
                    if (arch == null) {
                        stringBuilder.append(" arch")
                    }
                    if (libraryName == null) {
                        stringBuilder.append(" libraryName")
                    }
                    if (buildId == null) {
                        stringBuilder.append(" buildId")
                    }
                    throw IllegalStateException(
                        android.support.v4.media.session.a_2.n(
                            "Missing required properties:",
                            stringBuilder
                        )
                    )
                }
            }
            15 -> {
                var str: String? = null
                var bArr: ByteArray? = null
                reader.beginObject()
                while (reader.hasNext()) {
                    // contents is Base64 text that Base64.decode turns into raw bytes, and
                    // malformed input throws IllegalArgumentException there.
                    when (val str2: String = reader.nextName()) {
                        "filename" -> str = reader.nextString()
                            ?: throw NullPointerException("Null filename")
                        "contents" -> bArr = Base64.decode(reader.nextString(), 2)
                            ?: throw NullPointerException("Null contents")
                        else -> reader.skipValue()
                    }
                }
                reader.endObject()
                // An object with neither key yields the missing list " filename contents".
                return if (str != null && bArr != null) {
                    FileRecord(str, bArr)
                } else {
                    val stringBuilder = StringBuilder()
                    if (str == null) {
                        stringBuilder.append(" filename")
                    }
                    if (bArr == null) {
                        stringBuilder.append(" contents")
                    }
                    throw IllegalStateException(
                        android.support.v4.media.session.a_2.n(
                            "Missing required properties:",
                            stringBuilder
                        )
                    )
                }
            }
            16 -> {
                // Unlike the other branches, this one does no presence check of its own: it fills
                // only the builder fields it finds and leaves the rest to build().
                val rolloutBuilder = RolloutRecordBuilder()
                reader.beginObject()
                while (reader.hasNext()) {
                    when (val str2: String = reader.nextName()) {
                        "parameterKey" -> {
                            rolloutBuilder.parameterKey = reader.nextString()
                                ?: throw NullPointerException("Null parameterKey")
                        }
                        "templateVersion" -> {
                            rolloutBuilder.templateVersion = reader.nextLong()
                            // Bit 1 of setFlags records that templateVersion was read, since a
                            // long has no null to mark absence and 0 is a valid value.
                            rolloutBuilder.setFlags = rolloutBuilder.setFlags or 1
                        }
                        "rolloutVariant" -> {
                            var variantId : String? = null
                            var rolloutId : String? =null
                            // rolloutVariant is a nested object read in place, and both ids are
                            // required before the outer object can finish.
                            reader.beginObject()
                            while (reader.hasNext()) {
                                when (val str4: String = reader.nextName()) {
                                    "variantId" -> {variantId = reader.nextString()
                                        ?: throw NullPointerException("Null variantId")}
                                    "rolloutId" -> {rolloutId = reader.nextString()
                                        ?: throw NullPointerException("Null rolloutId")}
                                    else -> reader.skipValue()
                                }
                            }
                            reader.endObject()
                            // rolloutId is listed before variantId, so an object with neither id
                            // yields " rolloutId variantId".
                            if (rolloutId == null || variantId == null) {
                                val stringBuilder = StringBuilder()
                                if (rolloutId == null) {
                                    stringBuilder.append(" rolloutId")
                                }
                                if (variantId == null) {
                                    stringBuilder.append(" variantId")
                                }
                                throw IllegalStateException(
                                    android.support.v4.media.session.a_2.n(
                                        "Missing required properties:", stringBuilder))
                            }
                            else{
                                rolloutBuilder.rolloutVariant = VariantRecord(rolloutId, variantId)
                            }
                        }
                        "parameterValue" -> {
                            rolloutBuilder.parameterValue = reader.nextString()
                                ?: throw NullPointerException("Null parameterValue")
                        }
                        else -> reader.skipValue()
                    }
                }
                reader.endObject()
                rolloutBuilder.build()
            }
            17 -> {
                var str: String? = null
                var frames: List<*>? = null
                // importance defaults to 0, so bit 1 of flags, set when the key is read, is what
                // tells an absent importance apart from an explicit 0.
                var importance = 0
                var flags = 0
                reader.beginObject()
                // frames is read as a whole array through ReportJsonTransform.parseArray, with a
                // TaskDispatcher(19) as the element reader.
                while (reader.hasNext()) {
                    when (val str2: String = reader.nextName()) {
                        "importance" -> {
                            importance = reader.nextInt()
                            flags = flags or 1
                        }
                        "frames" -> frames = ReportJsonTransform.parseArray(reader, TaskDispatcher(19))
                            ?: throw NullPointerException("Null frames")
                        "name" -> str = reader.nextString()
                            ?: throw NullPointerException("Null name")
                        else -> reader.skipValue()
                    }
                }
                reader.endObject()
                // For example, name and frames present without importance leaves flags at 0 and
                // yields the missing list " importance".
                return if (flags == 1 && str != null && frames != null) {
                    ThreadRecord(str, importance, frames)
                } else {
                    val stringBuilder = StringBuilder()
                    if (str == null) {
                        stringBuilder.append(" name")
                    }
                    if (flags and 1 == 0) {
                        stringBuilder.append(" importance")
                    }
                    if (frames == null) {
                        stringBuilder.append(" frames")
                    }
                    throw IllegalStateException(
                        android.support.v4.media.session.a_2.n(
                            "Missing required properties:",
                            stringBuilder
                        )
                    )
                }
            }
            18 -> {
                var l: Long = 0
                var l2: Long = 0
                var str: String? = null
                var str2: String? = null
                // c gathers presence bits, 1 for baseAddress and 2 for size. Both longs default to
                // 0, so c == 3 means both keys were read.
                var c: Int = 0
                reader.beginObject()
                while (reader.hasNext()) {
                    // uuid is optional and stays null when absent; when present, its Base64 text
                    // is decoded and the bytes become a String using CrashReport.UTF_8.
                    when (val str3: String = reader.nextName()) {
                        "uuid" -> str2 = String(Base64.decode(reader.nextString(), 2), CrashReport.UTF_8)
                        "baseAddress" -> {
                            l2 = reader.nextLong()
                            c = c or 1
                        }
                        "name" -> str = reader.nextString()
                            ?: throw NullPointerException("Null name")
                        "size" -> {
                            l = reader.nextLong()
                            c = c or 2
                        }
                        else -> reader.skipValue()
                    }
                }
                reader.endObject()
                // For example, name and baseAddress alone leave c at 1, so c and 2 is 0 and the
                // list is " size". ImageRecord receives baseAddress (l2) before size (l).
                return if (c == 3 && str != null) {
                    ImageRecord(str, str2, l2, l)
                } else {
                    val stringBuilder = StringBuilder()
                    if (c and 1 == 0) {
                        stringBuilder.append(" baseAddress")
                    }
                    if (c and 2 == 0) {
                        stringBuilder.append(" size")
                    }
                    if (str == null) {
                        stringBuilder.append(" name")
                    }
                    throw IllegalStateException(
                        android.support.v4.media.session.a_2.n(
                            "Missing required properties:",
                            stringBuilder
                        )
                    )
                }
            }
            else -> ReportJsonTransform.parseFrame(reader)
        }
    }

   companion object{
       /**
        * The service must be a HealthDataServiceProxy, or the cast throws ClassCastException
        * before any parcel is obtained.
        */
       @JvmStatic
       @Throws(RemoteException::class)
       fun getApiVersion(service: IInterface): Int? {
           val proxy = service as HealthDataServiceProxy
           val data = Parcel.obtain()
           val reply = Parcel.obtain()
           try {
               // The token has to be written into data first, ahead of any arguments, and this
               // request carries none.
               data.writeInterfaceToken("androidx.health.platform.client.service.IHealthDataService")
               // Transaction code 1 is sent with flags 0, a normal two-way call, so the thread
               // blocks until reply is filled. transact can itself throw RemoteException, for
               // instance when the remote process has died.
               proxy.remote.transact(1, data, reply, 0)
               // readException has to run before readInt, because it rethrows any exception the
               // service wrote into the reply instead of a result.
               reply.readException()
               return reply.readInt()
           } finally {
               // Both parcels go back to the pool on every path, including when transact or
               // readException throws, so neither may be touched afterwards.
               reply.recycle()
               data.recycle()
           }
       }
   }
}
