// Library internals that R8 merged into TypeFaceLocaleHelper, moved here unchanged: nothing in the app
// calls them. Like the other library copies, this file stays out of the build (README, "Parts out of the build").
package app.utils

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.LocaleList
import androidx.camera.core.impl.k_2
import androidx.camera.core.impl.m_2
import androidx.camera.core.impl.n_2
import androidx.camera.core.impl.o_2
import androidx.camera.core.impl.p_2
import androidx.camera.core.impl.q0_2
import app.core.InvalidConfigurationException
import app.sdk.FileOverwriteException
import app.shared.SharedUtils
import app.ui.CowinTabFragment
import asynccodec.AsynchronousAdapterFactory
import chunks.ChunkIterator
import codec.CodecAdapter
import codec.CodecAdapterFactory
import codec.CodecConfiguration
import com.google.firebase.components.ComponentRegistrar
import components.RegisteredComponent
import components.RegistrarProcessor
import endpoints.EndpointResolver
import endpoints.ResolvedEndpoint
import factories.InstanceFactory
import filepaths.FilePath
import filesystem.ResourcePaths
import fonts.GenericFamily
import fonts.Style
import fonts.TypefaceFactory
import fonts.Weight
import java.io.File
import java.util.ArrayList
import java.util.Locale
import java.util.NoSuchElementException
import joins.UrlJoins
import libraries.LibraryLoader
import loading.LoadableChunk
import mediautil.MediaLog
import mediautil.MediaUtil
import mimetypes.MimeTypeUtil
import partitiondata.PartitionTable
import partitions.AppHelpers
import pinpoint.PinpointEndpointParams
import reactive.MapFunction
import startup.StartupClock
import synccodec.SynchronousAdapterFactory
import timing.TimeMapper
import transforms.ValueTransform
import urls.WebAddress
import urls.WebAddressParser
import wiring.FailureListener

/**
 * The suffix test ignores case, so "A.CLASS" gives false and "a.txt" gives true.
 */
fun isNotClassFile(path: FilePath): Boolean {
    return !path.fileName().endsWith(".class", ignoreCase = true)
}
// Strips the base prefix from the path and resolves the rest against the root.
fun resolveRelativePath(path: FilePath, base: FilePath): FilePath {
    val prefix = base.bytes.utf8()
    // removePrefix leaves the path unchanged when it does not start with the base text, and
    // backslashes become forward slashes before resolving: path "/d/res\img.png" with base "/d/"
    // resolves "res/img.png" against ROOT.
    return ResourcePaths.ROOT.resolve(path.bytes.utf8().removePrefix(prefix).replace('\\', '/'))
}
fun createTypeface(familyName: String?, weight: Weight, style: Int): Typeface {
    // The shared default is returned only for style 0, normal weight and a null or empty family;
    // otherwise a base typeface (the named family, or the default) is given the weight's numeric
    // value and italic when style matches 1.
    return if (Style.matches(style, 0) && weight == Weight.NORMAL && (familyName == null || familyName.isEmpty())) {
        Typeface.DEFAULT
    } else Typeface.create(familyName?.let { Typeface.create(it, Typeface.NORMAL) } ?: Typeface.DEFAULT, weight.value,
        Style.matches(style, 1))
}

/**
 * Only apply and toString look at type, and both do so only for 22; every other override returns a
 * fixed value, an empty result or its input, or delegates.
 */
open class TypeFaceLocaleHelperLibraryCopies(val type: Int) : LoadableChunk, TypefaceFactory, TimeMapper, EndpointResolver,
    ValueTransform, RegistrarProcessor, CodecAdapterFactory, MapFunction, ChunkIterator, p_2, LibraryLoader {


    override fun h(): Long {
        return -1
    }


    /**
     * The argument comes back unchanged for every type; the branch for 22 reassigns the same
     * value.
     */
    override fun apply(o1: Any?): Any? {
        var any = o1
        when (type) {
            22 -> any = o1
        }
        return any
    }
    override fun toString(): String {
        // Type 22 reports "IdentityFunction"; any other type falls back to the default
        // class-and-hash text.
        when (type) {
            22 -> return "IdentityFunction"
        }
        return super.toString()
    }

    override fun firstLong(): Long {
        // With no elements, first and last both throw, and next always returns false.
        throw NoSuchElementException()
    }

    override fun lastLong(): Long {
        throw NoSuchElementException()
    }

    override fun noOp() {}


    override fun e(): q0_2 {
        return q0_2.b
    }
    override fun createCodecAdapter(configuration: CodecConfiguration): CodecAdapter {

        return when {
            // Both checks together reduce to SDK_INT >= S, so SDK 31 and above get the
            // asynchronous adapter, and SDK 30, for example, gets the synchronous one.
            MediaUtil.SDK_INT >= Build.VERSION_CODES.M && MediaUtil.SDK_INT >= Build.VERSION_CODES.S -> {
                // The track type comes from the format's sample MIME type, is logged by name and
                // is passed to the asynchronous factory.
                val trackType = MimeTypeUtil.trackTypeOf(configuration.format.sampleMimeType)
                MediaLog.info("DMCodecAdapterFactory", ("Creating an asynchronous MediaCodec adapter for track type " + MediaUtil.trackTypeName(trackType)))
                AsynchronousAdapterFactory(trackType).createCodecAdapter(configuration)
            }
            else ->
                SynchronousAdapterFactory().createCodecAdapter(configuration)
        }
    }
    override fun j(): o_2 {
        return o_2.UNKNOWN
    }

    override fun l(): m_2 {
        return m_2.UNKNOWN
    }

    // Loads the value only once; later calls return early.
    override fun load() {
        // loadLock is held for the whole call, so only one thread can compute at a time; stateLock
        // guards only the flag and value, so computeValue runs without holding it.
        synchronized(StartupClock.loadLock){
            val stateLock = StartupClock.stateLock
            synchronized(stateLock) {
                // This return leaves load entirely and releases both locks.
                if (StartupClock.loaded) return
            }
            val value = StartupClock.computeValue()
            synchronized(stateLock){
                // The value is stored before the flag is set, both under stateLock, so anyone who
                // sees loaded as true also sees the value.
                StartupClock.loadedValue = value
                StartupClock.loaded = true
            }
            return
        }
    }
    override fun getTypeface(style: Int, weight: Weight): Typeface {
        // With no family, style 0 and normal weight give the shared default typeface.
        return createTypeface(null, weight, style)
    }

    @Suppress("UNCHECKED_CAST")
    override fun wrapComponents(registrar: ComponentRegistrar): List<RegisteredComponent> {
        val list = ArrayList<RegisteredComponent>()
        // Order and count are kept: a component with a non-null name is rebuilt with the same
        // fields but a FailureListener as factory, and an unnamed one is added as it is.
        for (component in registrar.components as List<RegisteredComponent>) {
            var registeredComponent = component
            val name = component.name
            if (name != null) {
                val factory = FailureListener(
                    18,
                    name,
                    component
                )
                val componentType = component.type
                val publishedEvents = component.publishedEvents
                val providedInterfaces = component.providedInterfaces
                val dependencies = component.dependencies
                val instantiation = component.instantiation
                registeredComponent = RegisteredComponent(name, providedInterfaces, dependencies, instantiation,
                    componentType, factory, publishedEvents)
            }
            list.add(registeredComponent)
        }
        return list
    }

    override fun createSansSerifTypeface(family: GenericFamily, weight: Weight, style: Int): Typeface {
        // The family argument is ignored; since the name is never empty, the default-typeface
        // shortcut is never taken here.
        val typeface = "sans-serif"
        return createTypeface(typeface, weight, style)
    }

    override fun n(): n_2 {
        return n_2.UNKNOWN
    }

    override fun next(): Boolean {
        return false
    }

    override fun o(): k_2 {
        return k_2.UNKNOWN
    }

    override fun timeUsToTargetTime(timeUs: Long) : Long {
        // Times map to themselves.
        return timeUs
    }

    override suspend fun resolveEndpoint(o1: Any?): Any? {
        // Any argument of another type throws ClassCastException.
        val parameters  = o1 as PinpointEndpointParams
        val parser = WebAddress.PARSER
        val endpoint = parameters.endpoint
        val region = parameters.region
        val useDualStack = parameters.useDualStack
        val useFIPS = parameters.useFips

        // A custom endpoint takes precedence over the region; a null flag counts as false because
        // each flag is compared with == true.
        endpoint?.let {
            return when {
                useFIPS == true ->  throw InvalidConfigurationException("Invalid Configuration: FIPS and custom endpoint are not supported")
                useDualStack == true -> throw InvalidConfigurationException("Invalid Configuration: Dualstack and custom endpoint are not supported")
                else ->  ResolvedEndpoint(WebAddressParser.parse(parser, endpoint))
            }
        }

        // Without a custom endpoint a region is required, and a region for which findPartition
        // gives null throws the same error.
        val partitionResult = region?.let { AppHelpers.findPartition(it, PartitionTable.ENTRIES) }?: throw InvalidConfigurationException("Invalid Configuration: Missing Region")
        // The lambda is evaluated only in the two partition-name branches.
        val defaultUrl = {
            "https://pinpoint.${region}.amazonaws.com"
        }
        return when {
            // Checks run in order: both flags, FIPS alone, dual-stack alone, three fixed regions,
            // the two partition names, then a join with the partition's DNS suffix. For example,
            // FIPS on a supporting partition joins the fips prefix, the region, '.', and
            // dnsSuffix.
            useDualStack == true && useFIPS == true -> {
                when {
                    partitionResult.supportsFIPS == true && partitionResult.supportsDualStack == true -> {
                        ResolvedEndpoint(UrlJoins.parseJoined("https://pinpoint-fips.", region, '.',
                            partitionResult.dualStackDnsSuffix, parser))
                    }
                    else -> throw InvalidConfigurationException("FIPS and DualStack are enabled, but this partition does not support one or both")
                }
            }
            useFIPS == true -> {
                when {
                    partitionResult.supportsFIPS == true -> {
                        ResolvedEndpoint(UrlJoins.parseJoined("https://pinpoint-fips.", region, '.',
                            partitionResult.dnsSuffix, parser))
                    }
                    else -> throw InvalidConfigurationException("FIPS is enabled but this partition does not support FIPS")
                }
            }

            useDualStack == true -> {
                when {
                    partitionResult.supportsDualStack == true -> {
                        ResolvedEndpoint(UrlJoins.parseJoined("https://pinpoint.", region, '.',
                            partitionResult.dualStackDnsSuffix, parser))
                    }
                    else -> {
                        throw InvalidConfigurationException("DualStack is enabled but this partition does not support DualStack")
                    }
                }
            }
            // These fixed regions are matched before the partition name, so their URL never
            // depends on the partition's suffix.
            region == "us-east-1" -> ResolvedEndpoint(WebAddressParser.parse(parser, "https://pinpoint.us-east-1.amazonaws.com"))
            region == "us-west-2" -> ResolvedEndpoint(WebAddressParser.parse(parser, "https://pinpoint.us-west-2.amazonaws.com"))
            region == "us-gov-west-1" -> ResolvedEndpoint(WebAddressParser.parse(parser, "https://pinpoint.us-gov-west-1.amazonaws.com"))
            "aws" == partitionResult.name -> ResolvedEndpoint(WebAddressParser.parse(parser, defaultUrl()))
            "aws-us-gov" == partitionResult.name -> ResolvedEndpoint(WebAddressParser.parse(parser, defaultUrl()))
            else -> {
                // Any other partition joins the region with its own dnsSuffix, for example the
                // prefix, then "eu-x", then '.', then the suffix.
                ResolvedEndpoint(UrlJoins.parseJoined("https://pinpoint.", region, '.',
                    partitionResult.dnsSuffix, parser))
            }

        }

    }


@Throws(FileOverwriteException::class)
fun renameOverwrite(file: File, target: File): Uri {
    if (target.exists()) {
        // The result of delete is ignored; a failure shows up only as the rename returning false.
        target.delete()
    }
    if (!file.renameTo(target)) {
        // The exception carries the target's absolute path and no cause.
        throw FileOverwriteException("Failed to overwrite the file: ${target.absolutePath}", null)
    }
    // On success the URI points at the target, not the source.
    return Uri.fromFile(target)
}

}
