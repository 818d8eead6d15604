/*
 * Runs one of thirty branches chosen by caseIndex: cases 0 through 28, plus a final else that
 * takes every other index. Each branch casts arg1 and arg2 to the types it expects. It then either
 * performs a side effect and returns UnitValue.instance, or returns a computed value such as a
 * string, a drawable, a descriptor or a list. The only state the branches read from this class is
 * its three fields. A caller must pair each caseIndex with arguments of the matching types,
 * because a mismatch fails with a cast exception when invoke runs.
 */
package app.lambdas

import android.graphics.ImageDecoder
import android.graphics.drawable.Drawable
import annotationproxy.EntryFormatter
import app.callbacks.AnnotatedElement
import app.callbacks.ErrorCodeException
import builtins.BuiltInsAdjuster
import builtins.CloneableFactory
import builtins.CloneableScope
import builtins.JvmBuiltInsModel
import bytes.SourceBuffers
import collectionkit.EmptyListHolder
import collectionkit.EmptySetHolder
import collectionkit.IndexChecks
import collectionkit.IterableHelpers
import collectionkit.MutableListHelpers
import collectionkit.SizeHints
import kotlinx.coroutines.Deferred
import corekit.ThreadSafety
import corekit.UnitValue
import credentials.LegacySsoSource
import credentials.NamedProfileSource
import credentials.ProcessSource
import credentials.ResolvedProfile
import credentials.SsoSessionSource
import credentials.StaticCredentialsSource
import credentials.WebIdentitySource
import decoding.AnimatedImageDecoder
import decoding.DecoderHeaderListener
import decoding.FrameDelayFixingSource
import decoding.ImageHeaders
import decoding.StreamImageSource
import descriptorimpl.AliasConstructorDescriptor
import descriptorimpl.ClassConstructorBase
import descriptorimpl.FunctionDescriptorBase
import descriptorimpl.NonRootDeclaration
import descriptorimpl.ReceiverParameterImpl
import descriptorimpl.SimpleClassDescriptor
import descriptorimpl.TypeAliasBase
import descriptors.ClassCategory
import descriptors.ClassDescriptorModel
import descriptors.ConstructorModel
import descriptors.DeclarationHolder
import descriptors.FunctionModel
import descriptors.ModalityKind
import descriptorutils.ClassIds
import deserialized.DeserializedClassModel
import deserialized.DeserializedTypeAliasModel
import deserializer.AnnotationConstantLoader
import deserializer.AnnotationLoading
import deserializer.DeserializationParts
import deserializer.TypeParameterOwner
import drawing.ContentNode
import drawing.ContentScope
import factories.ContextFunction
import focus.FocusTarget
import foundation.CoreNode
import foundation.MultiLambda
import foundation.OffsetCalculator
import foundation.ScrollingNode
import functionkit.Producer
import imagesource.DecodeSource
import input.ClickResult
import java.net.InetSocketAddress
import java.net.Proxy
import javadescriptors.LazyJavaClassModel
import javaresolve.JavaComponents
import javaresolve.TypeParameterResolverModel
import jvmnames.JvmClassNames
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import layout.LayoutLocals
import lookup.MissingClasses
import nametable.NameTable
import naming.SimpleName
import navhost.EntryNavigator
import navigation.EntryStateTracker
import navigation.StackEntry
import okhttp3.HttpUrl
import projections.LazyBuilders
import projections.ProjectionVariance
import projections.TypeArgumentProjection
import protobuf.EnumEntryMessage
import protobuf.TypeParameterMessage
import refinement.RefinedSupertypes
import refinement.TypeRefiner
import reflection.ArgumentTypeLambda
import reflection.ReflectedFunction
import reflection.ReflectedType
import reflection.ReflectionError
import reflection.RenderFunctions
import reflection.SignatureMapper
import reflection.TypeArgumentsLambda
import resolve.ValueClasses
import runtime.ElementVisitor
import runtime.MutableFloat
import runtime.MutableValue
import scatter.ScatterStorage
import shared.Utilities
import storage.StorageProvider
import streams.ValueSink
import text.StringChecks
import text.StringCuts
import typemodel.TypeMarker
import types.LazyType
import types.ProjectionKind
import types.TypeArgument
import types.TypeSubstitutorModel
import types.UnwrappedType
import typeutil.DescriptorHelpers
import typeutil.ProjectionHelpers
import uinode.NodeLocals
import units.DensityScale
import units.DpLength

/** Shared lambda body; [caseIndex] selects which behaviour [invoke] runs on [arg1] and [arg2]. */
class CaseDispatchLambda(
    @JvmField val caseIndex: Int,
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?,
) : Lambda<Any?>(0), Producer {

    /**
     * Takes no arguments and returns the value of the when expression directly. Branches that only
     * act return UnitValue.instance, and any index outside 0..28, including negative ones, falls
     * to the final log-message branch.
     */
    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                val adaptivePeriodAnnouncer = arg1 as ChunkInfoProvider
                val listener = adaptivePeriodAnnouncer.listener as UriPreviewRetry
                val smdHandle = adaptivePeriodAnnouncer.impl().smdHandle(arg2)
                // A NaN result means no new position. Only a real number overwrites the current
                // chunk's out pointer, zeroes its remaining size and clears the preempted size.
                // The starting timestamp is recorded from arg2 in both cases.
                if (!smdHandle.isNaN()) {
                    val currentChunk = listener.currentChunk
                    (currentChunk.outPointer as MutableFloat).set(smdHandle)
                    (currentChunk.sizeLeft as MutableFloat).set(0.0f)
                    adaptivePeriodAnnouncer.setPreemptedSize(null)
                }
                adaptivePeriodAnnouncer.setStartingPeriodTimeStamp(arg2)
                UnitValue.instance
            }
            1 -> {
                val from = (arg1 as Ref.FloatRef).element
                val from2 = (arg2 as Ref.FloatRef).element
                UnitValue.instance
            }
            2 -> {
                val extraOffset = SheetDefaults.extraOffset
                val provider = arg1 as AnchorProvider
                val density = arg2 as DensityScale
                // The provider's pixel offset is converted to Dp with the given density before
                // extraOffset is added, so both terms of the sum are in Dp.
                val total = density.toDp(provider.offsetPx(density)) + extraOffset
                DpLength(total)
            }
            3 -> {
                val newConstraints = arg2 as SelectionHolder
                val primaryBackStackEntry = newConstraints.primaryBackStackEntry
                val tabState = arg1 as TabState
                // Matching entries are removed from the context list, and the measurement state
                // invalidated, only when the tab differs from the primary back stack entry. A null
                // measurement state just skips the invalidation.
                if (tabState != primaryBackStackEntry) {
                    MutableListHelpers.removeMatching(newConstraints.context, TabMatcher(tabState, 1))
                    val measurementState = newConstraints.measurementState
                    measurementState?.invalidate()
                }
                UnitValue.instance
            }
            4 -> {
                val entry = arg1 as ScatterStorage
                val keys = entry.keys
                val metadata = entry.metadata
                // i is the index of the last metadata word scanned, so a metadata array shorter
                // than two words visits nothing.
                val i = metadata.size - 2
                if (i >= 0) {
                    var i2 = 0
                    // Each metadata word covers eight slots; a byte below 0x80 marks an occupied slot.
                    while (true) {
                        var l = metadata[i2]
                        // The test can equal the mask only when every byte has its high bit set,
                        // which means the word holds no occupied slot and its inner scan is
                        // skipped.
                        if (((l.inv() shl 7) and l and -9187201950435737472L) != -9187201950435737472L) {
                            // Evaluates to 8 for every word before the last and to 7 for the last.
                            // For example, with three metadata words i is 1: word 0 has i2 - i =
                            // -1, whose inverse is 0, giving 8 slots; word 1 has a difference of
                            // 0, whose inverse is -1, and the shift yields 1, giving 7 slots.
                            val i4 = 8 - ((i2 - i).inv() ushr 31)
                            for (i5 in 0 until i4) {
                                if ((l and 255L) < 128L) {
                                    // The key index is the word index times eight plus the byte
                                    // position, so byte 3 of word 2 reads key 19.
                                    val element = keys[(i2 shl 3) + i5]
                                    (arg2 as ElementVisitor).visit(element)
                                }
                                // Shifts the next slot's byte into the low eight bits tested
                                // above.
                                l = l shr 8
                            }
                            // Only the last word scans fewer than eight slots, so this ends the
                            // loop after it.
                            if (i4 != 8) {
                                break
                            }
                        }
                        if (i2 == i) {
                            break
                        }
                        i2++
                    }
                }
                UnitValue.instance
            }
            5 -> {
                val builder = arg2 as StackEntry
                (arg1 as EntryStateTracker).markComplete(builder)
                UnitValue.instance
            }
            6 -> {
                (arg1 as EntryNavigator).popEntry(arg2 as StackEntry, false)
                UnitValue.instance
            }
            7 -> {
                val builder = StringBuilder("Resolving credentials from ")
                val anon = (arg2 as ResolvedProfile).source
                // A named source called dev gives "Resolving credentials from named source dev". A
                // source of any unlisted type throws ErrorCodeException instead of producing a
                // message.
                val description = when (anon) {
                    is NamedProfileSource -> "named source " + anon.name
                    is StaticCredentialsSource -> "static credentials"
                    is WebIdentitySource -> "web identity token"
                    is SsoSessionSource -> "single sign-on (session)"
                    is LegacySsoSource -> "single sign-on (legacy)"
                    is ProcessSource -> "process"
                    else -> throw ErrorCodeException(26, '\u0000')
                }
                builder.append(description).toString()
            }
            8 -> {
                // The ref is handed to the header listener. Whatever decoder it holds afterwards
                // is closed in the finally block, even if decoding throws.
                val decoderRef = Ref.ObjectRef<ImageDecoder?>()
                val imageInfo = arg1 as AnimatedImageDecoder
                var byCategoryIndex: DecodeSource = imageInfo.imageInfo
                // Rewrapping happens only when delayedErrorDecoders is set; otherwise the image's
                // own source is decoded unchanged.
                if (imageInfo.delayedErrorDecoders) {
                    val peeked = byCategoryIndex.source()
                    // Sources starting with either known header are rewrapped before decoding.
                    if (peeked.rangeEquals(0L, ImageHeaders.gif89a) || peeked.rangeEquals(0L, ImageHeaders.gif87a)) {
                        // The source is read again and wrapped in FrameDelayFixingSource, then
                        // buffered. It becomes a StreamImageSource whose cache directory factory
                        // is built from the app context. byCategoryIndex now refers to this new
                        // source, which the finally block closes.
                        val buffered = SourceBuffers.buffer(FrameDelayFixingSource(byCategoryIndex.source()))
                        val cacheDirectoryFactory = ContextFunction(imageInfo.context.appContext, 3)
                        byCategoryIndex = StreamImageSource(buffered, cacheDirectoryFactory, null)
                    }
                }
                val decodeDrawable: Drawable = try {
                    val source = AnimatedImageDecoder.toDecoderSource(imageInfo, byCategoryIndex)
                    val list = arg2 as kotlin.jvm.internal.s_2
                    ImageDecoder.decodeDrawable(source, DecoderHeaderListener(decoderRef, imageInfo, list))
                } finally {
                    val decoder = decoderRef.element
                    decoder?.close()
                    byCategoryIndex.close()
                }
                decodeDrawable
            }
            9 -> {
                // Loads the type parameter's annotations through the scope's annotation loader,
                // using the scope's own name table, and returns the result as is.
                val scope = (arg1 as TypeParameterOwner).scope
                ((scope.components as DeserializationParts).annotationLoader as AnnotationConstantLoader)
                    .loadTypeParameterAnnotations(arg2 as TypeParameterMessage, scope.nameTable as NameTable)
            }
            10 -> {
                val owner = arg1 as DeserializedClassModel
                val loader: AnnotationLoading =
                    (owner.context.components as DeserializationParts).annotationLoader as AnnotationConstantLoader
                val entry = arg2 as EnumEntryMessage
                // The enum entry's annotations are loaded against the owner's proto container and
                // copied into a list.
                IterableHelpers.toList(loader.loadEnumEntryAnnotations(owner.protoContainer, entry))
            }
            11 -> {
                val state = arg1 as MutableValue<Boolean>
                // Each invocation flips the state once and marks the click as handled.
                state.value = !state.value
                (arg2 as ClickResult).handled = true
                UnitValue.instance
            }
            12 -> {
                // The lazy type's computation is invoked directly here, and the TypeMarker it
                // returns is refined by arg1.
                val provider = (arg2 as LazyType).computation.invoke() as TypeMarker
                (arg1 as TypeRefiner).refineType(provider)
            }
            13 -> {
                // A null supertypes value is treated as an empty list, which gives an empty
                // result. Otherwise each supertype is refined with arg2, in order.
                val nestedAnnotations = (arg1 as RefinedSupertypes).supertypes.value as List<*>?
                val iterable = (nestedAnnotations ?: EmptyListHolder.instance) as Iterable<*>
                // The capacity is taken from the iterable's size when that is known, and is 10
                // otherwise.
                val destination = ArrayList<Any?>(SizeHints.sizeOrDefault(iterable, 10))
                for (element in iterable) {
                    destination.add((element as UnwrappedType).refine(arg2 as TypeRefiner))
                }
                destination
            }
            14 -> {
                (arg1 as ContentNode).contentLambda.invoke(arg2 as ContentScope)
                UnitValue.instance
            }
            15 -> {
                // The fetched properties reach the caller only through the ref in arg1; this
                // branch itself returns Unit.
                val properties = (arg2 as FocusTarget).fetchProperties()
                (arg1 as Ref.ObjectRef<Any?>).element = properties
                UnitValue.instance
            }
            16 -> {
                // Finds the one function of the container whose JVM signature matches.
                val function = arg1 as ReflectedFunction
                val container = function.container
                val name = arg2 as String
                val signature = function.signature
                val collection: Collection<*>
                val list2: ArrayList<Any?>
                // The name <init> selects constructors, so candidates come from the container's
                // constructor descriptors rather than from its functions with that name.
                if (name == "<init>") {
                    collection = IterableHelpers.toList(container.constructorDescriptors()) as Collection<*>
                    list2 = ArrayList()
                    for (element in collection) {
                        val descriptor = element as ConstructorModel
                        val jvmSignature: String
                        if (descriptor.isPrimary()) {
                            val owner = descriptor.getContainingDeclaration()
                            // A value class's primary constructor must map to a signature that
                            // starts with constructor-impl and ends with )V. The trailing V is
                            // dropped and the descriptor of the owning class is appended in its
                            // place. A missing class id throws at the !! operator.
                            if (ValueClasses.isValueClass(owner)) {
                                val raw = SignatureMapper.mapSignature(descriptor).asString()
                                if (!StringChecks.startsWith(raw, "constructor-impl", false) ||
                                    !StringChecks.endsWith(raw, ")V", false)
                                ) {
                                    throw IllegalArgumentException("Invalid signature of $descriptor: $raw")
                                }
                                val prefix = StringCuts.dropSuffix(raw, "V")
                                val classId = ClassIds.classIdOf(descriptor.getContainingDeclaration())!!
                                jvmSignature = prefix + JvmClassNames.toDescriptor(classId.asString())
                            } else {
                                jvmSignature = SignatureMapper.mapSignature(descriptor).asString()
                            }
                        } else {
                            jvmSignature = SignatureMapper.mapSignature(descriptor).asString()
                        }
                        // Candidates match only on an exact string comparison of the mapped JVM
                        // signature.
                        if (jvmSignature == signature) {
                            list2.add(element)
                        }
                    }
                } else {
                    collection = container.functionsNamed(SimpleName.identifier(name))
                    list2 = ArrayList()
                    for (element in collection) {
                        if (SignatureMapper.mapSignature(element as FunctionModel).asString() == signature) {
                            list2.add(element)
                        }
                    }
                }
                // Zero matches and several matches are both errors. The message lists every
                // searched candidate, one per line, or says no members were found when the
                // rendered list is empty.
                if (list2.size != 1) {
                    val rendered = IterableHelpers.joinToString(collection, "\n", null, null, RenderFunctions.descriptorRenderer, 30)
                    val message = Utilities.builderOf("Function '", name, "' (JVM signature: ", signature, ") not resolved in ")
                        .append(container).append(':')
                        .append(if (rendered.length == 0) " no members found" else "\n" + rendered).toString()
                    throw ReflectionError(message)
                }
                // Exactly one match remains at this point.
                IterableHelpers.single(list2) as FunctionModel
            }
            17 -> {
                // A type with no arguments returns the shared empty list, without building
                // anything.
                var result: Any? = EmptyListHolder.instance
                val receiver = arg1 as ReflectedType
                val typeArguments = receiver.type.getArguments()
                if (!typeArguments.isEmpty()) {
                    // One lazy value is created per invoke, with publication thread safety, and
                    // every argument's type lambda below shares it.
                    val upperBoundType = LazyBuilders.create(ThreadSafety.PUBLICATION, TypeArgumentsLambda(receiver, 0))
                    val destination = ArrayList<Any?>(SizeHints.sizeOrDefault(typeArguments, 10))
                    var index = 0
                    for (element in typeArguments) {
                        val next = index + 1
                        // Guards against the index wrapping negative once more than Int.MAX_VALUE
                        // arguments have been counted.
                        if (index < 0) {
                            IndexChecks.throwIndexOverflow()
                        }
                        val typeProjection = element as TypeArgument
                        val projection: TypeArgumentProjection
                        if (typeProjection.isStarProjection()) {
                            projection = TypeArgumentProjection.star
                        } else {
                            val type = typeProjection.getType()
                            // A per-argument type lambda is built only when arg2 is non-null.
                            // Otherwise the ReflectedType is created with null.
                            val local = if (arg2 as Producer? == null) null else ArgumentTypeLambda(receiver, index, upperBoundType)
                            val discard = ReflectedType(type, local)
                            // Invariant, in and out kinds map to matching projections; any other
                            // kind throws ErrorCodeException.
                            projection = when (typeProjection.getProjectionKind()) {
                                ProjectionKind.INVARIANT -> ProjectionHelpers.invariantOf(discard)
                                ProjectionKind.IN_VARIANCE -> TypeArgumentProjection(ProjectionVariance.IN, discard)
                                ProjectionKind.OUT_VARIANCE -> TypeArgumentProjection(ProjectionVariance.OUT, discard)
                                else -> throw ErrorCodeException(26, '\u0000')
                            }
                        }
                        destination.add(projection)
                        index = next
                    }
                    result = destination
                }
                result
            }
            18 -> {
                val builder = StringBuilder()
                builder.append('@')
                builder.append((arg1 as Class<*>).canonicalName)
                // The map entries are appended after '@' and the canonical name, joined by ", "
                // inside parentheses and each formatted by EntryFormatter. A class without a
                // canonical name, such as an anonymous class, contributes the text null.
                IterableHelpers.joinTo((arg2 as Map<*, *>).entries, builder, ", ", "(", ")", EntryFormatter.instance, 48)
                builder.toString()
            }
            19 -> {
                (arg1 as ValueSink).accept(arg2)
                UnitValue.instance
            }
            20 -> {
                val functionVisibility = LayoutLocals.localKey
                // Reads the node's current value for the layout local key and stores it in the
                // caller's ref.
                val fqName = NodeLocals.currentValueOf(arg2 as CoreNode, functionVisibility)
                (arg1 as Ref.ObjectRef<Any?>).element = fqName
                UnitValue.instance
            }
            21 -> {
                val receiver = arg2 as ScrollingNode
                val typeConstructor = NodeLocals.requireNode(receiver).density
                // The position is read only after refresh, so the calculator receives the value as
                // it stands after that call.
                receiver.refresh()
                val projectionIsConsistent = receiver.position.current()
                (arg1 as OffsetCalculator).calculate(typeConstructor, projectionIsConsistent)
            }
            22 -> {
                val owner = arg1 as CloneableFactory
                val computeContainingDeclaration = owner.computeContainingDeclaration
                val dataContainer = owner.module
                // The containing declaration is produced by the factory's function applied to its
                // module. The class is an abstract interface with Any as its only supertype, and
                // it is backed by arg2's storage.
                val askSecurityConsent = computeContainingDeclaration.invoke(dataContainer) as DeclarationHolder
                val supertypes = DescriptorHelpers.listOfOne(dataContainer.getBuiltIns().getAnyType()) as Collection<*>
                val classDescriptor = SimpleClassDescriptor(
                    askSecurityConsent,
                    CloneableFactory.cloneableName,
                    ModalityKind.ABSTRACT,
                    ClassCategory.INTERFACE,
                    supertypes,
                    arg2 as StorageProvider,
                )
                // The descriptor is initialized before it is returned: it gets a member scope
                // built from the same storage and the descriptor itself, an empty set, and null as
                // the last argument.
                classDescriptor.initialize(CloneableScope(arg2 as StorageProvider, classDescriptor), EmptySetHolder.instance, null)
                classDescriptor
            }
            23 -> {
                val receiver1 = arg1 as JvmBuiltInsModel
                val communicationProperties = receiver1.getBuiltInsModule()
                val paymentInstruments = MultiLambda(receiver1, 2)
                // Builds the adjuster from the built-ins module, the storage in arg2 and a
                // MultiLambda over the model.
                BuiltInsAdjuster(communicationProperties, arg2 as StorageProvider, paymentInstruments)
            }
            24 -> {
                val kotlinAny = arg1 as BuiltInsAdjuster
                val foundation = kotlinAny.ownerSettings().module
                val classId = CloneableFactory.cloneableClassId
                val foundationCapabilities = kotlinAny.ownerSettings().module
                // Looks up the cloneable class in the owner's module, passing a MissingClasses
                // instance built from the storage and that same module, and returns the class's
                // default type.
                DescriptorHelpers.findClass(foundation, classId, MissingClasses(arg2 as StorageProvider, foundationCapabilities))
                    .getDefaultType()
            }
            25 -> {
                val fetchResult = arg1 as LazyJavaClassModel
                val binding = fetchResult.resolverContext
                val components = binding.f as JavaComponents
                // Copies every component field one by one into a new JavaComponents. It is then
                // combined with the binding's type parameter resolver and deferred value into the
                // resolver context of a new LazyJavaClassModel. That model keeps the original
                // containing declaration and Java class model and takes arg2 as its last argument.
                val dialogueLine = JavaComponents(
                    components.storage,
                    components.finder,
                    components.classFinder,
                    components.descriptorResolver,
                    components.signaturePropagator,
                    components.errorReporter,
                    components.resolverCache,
                    components.initializerEvaluator,
                    components.samResolver,
                    components.sourceElementFactory,
                    components.moduleClassResolver,
                    components.loopChecker,
                    components.lookupTracker,
                    components.module,
                    components.reflectionTypes,
                    components.qualifierResolver,
                    components.classesTracker,
                    components.signatureEnhancement,
                    components.settings,
                    components.typeChecker,
                    components.enhancementState,
                    components.moduleResolver,
                )
                val waitingRoom = binding.e as TypeParameterResolverModel
                val key = binding.g as Deferred<*>
                val result = com.google.firebase.messaging.o_2(dialogueLine, waitingRoom, key)
                val containingDeclaration = fetchResult.getContainingDeclaration()
                LazyJavaClassModel(result, containingDeclaration, fetchResult.javaClassModel, arg2 as ClassDescriptorModel)
            }
            26 -> {
                val propertyDescriptor = arg1 as AliasConstructorDescriptor
                val storageManager = propertyDescriptor.storageManager
                val contextReceiverParameters = arg2 as ClassConstructorBase
                val annotations = (contextReceiverParameters as AnnotatedElement).getAnnotations()
                val property = contextReceiverParameters as FunctionDescriptorBase
                val kind = property.getKind()
                val accessor = propertyDescriptor.typeAliasDescriptor
                val source = (accessor as NonRootDeclaration).getSource()
                // Creates a new alias constructor from the alias, the underlying constructor in
                // arg2 and the original descriptor. It reuses arg2's annotations and kind and the
                // alias's source.
                val dispatchReceiverParameter = AliasConstructorDescriptor(
                    storageManager,
                    propertyDescriptor.typeAliasDescriptor,
                    contextReceiverParameters,
                    propertyDescriptor,
                    annotations,
                    kind,
                    source,
                )
                // Without an underlying class there is nothing to substitute and no copy is returned.
                val module = accessor as DeserializedTypeAliasModel
                val newCopyBuilder = if (module.getClassDescriptor() == null) {
                    null
                } else {
                    TypeSubstitutorModel.create(module.getExpandedType())
                }
                if (newCopyBuilder != null) {
                    var substitutedReceiver: ReceiverParameterImpl? = null
                    // A missing dispatch receiver stays null. Context receivers are each
                    // substituted, in order, into a new list.
                    val builder = property.dispatchReceiverParameter
                    if (builder != null) {
                        substitutedReceiver = builder.substitute(newCopyBuilder)
                    }
                    val problems = property.getContextReceiverParameters()
                    val destination = ArrayList<Any?>(SizeHints.sizeOrDefault(problems, 10))
                    for (parameter in problems) {
                        destination.add((parameter as ReceiverParameterImpl).substitute(newCopyBuilder))
                    }
                    val aliasBase = accessor as TypeAliasBase
                    // Uses the alias's declared type parameters, the original descriptor's value
                    // parameters and return type, final modality and the alias's visibility. A
                    // null return type throws at the !! operator.
                    dispatchReceiverParameter.initialize(
                        null,
                        substitutedReceiver,
                        destination,
                        aliasBase.getDeclaredTypeParameters(),
                        propertyDescriptor.getValueParameters(),
                        propertyDescriptor.returnType!!,
                        ModalityKind.FINAL,
                        aliasBase.visibility,
                    )
                    dispatchReceiverParameter
                } else {
                    null
                }
            }
            // The last three branches build log lines. Because the final branch is an else, any
            // unmatched index needs an HttpUrl and a list as its arguments.
            27 -> "starting connection: addr=${arg1 as InetSocketAddress}; proxy=${arg2 as Proxy}"
            28 -> "dns resolved: domain=${arg1 as String}; records=${arg2 as List<*>}"
            else -> "proxy select end: url=${arg1 as HttpUrl}; proxies=${arg2 as List<*>}"
        }
    }

    /**
     * Fixes caseIndex to 5, so invoke marks the entry complete on the tracker; the boolean is not
     * read.
     */
    constructor(tracker: EntryStateTracker, entry: StackEntry, unusedFlag: Boolean) : this(5, tracker, entry)
}
