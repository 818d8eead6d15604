/*
 * Gathers small helpers for string building, Parcel writes, one-key JSON events, list access from
 * the end and color packing. They share one piece of state, the loading dialog kept between
 * showProgressDialog and hideProgressDialog. Hiding dismisses whatever show stored and clears it,
 * so the next show creates a fresh dialog. The trailing one-line functions forward their arguments
 * unchanged to the helpers above.
 */
package app.callbacks

import android.content.Context
import android.graphics.Color
import android.os.Parcel
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider.Factory
import androidx.lifecycle.ViewModelStore
import applog.AppLogger
import logging.LogConfig
import entries.RegistryEntry
import events.EventSink
import androidx.lifecycle.viewmodel.CreationExtras
import model.NamedElement
import naming.QualifiedName
import org.json.JSONObject
import registry.Registry
import runtime.RuntimeErrors
import dialogs.DottedDialogFragment as OptionsSheet
import signals.ChangeSignal
import app.analytics.AppUtils as EventTracker
import viewmodels.ViewModelLookup

object StaticHelpers {
    /** The information types still selected in a picked list, as the package (hi) types of a consent. */
    @JvmStatic
    fun givePackages(selected: List<Any>): List<String> =
        selected.filterIsInstance<eka.care.uhi.data.remote.model.InformationTypesData>().filter { it.isSelected == true }.mapNotNull { it.hiType }


/**
 * The first int is written before the null check on integer, so a null integer throws
 * NullPointerException after value is already in the parcel.
 */
fun writeIntegerToParcel(parcel: Parcel, value: Int, integer: Int?) {
    parcel.writeInt(value)
    parcel.writeInt(integer!!)
}

fun appendFields(builder: StringBuilder, value: Int, first: String, second: String, third: String) {
    builder.append(value)
    builder.append(first)
    builder.append(second).append(third)
}

/**
 * The trailing throw runs only if RuntimeErrors.fail returns, so this function never returns
 * normally.
 */
fun appendFieldsAndFail(builder: StringBuilder, value: Int, first: String, second: String, third: String) {
    builder.append(value)
    builder.append(first)
    builder.append(second).append(third)
    RuntimeErrors.fail(builder.toString())
    throw NullPointerException()
}

/**
 * Rounds (start + offset) * scale half up: 1.0, 0.5 and 3 give 4.5, which rounds to 5.
 */
fun scaledSum(start: Float, offset: Float, scale: Float): Int {
    var x = start
    x += offset
    x *= scale
    return Math.round(x)
}

fun createPair(first: QualifiedName, firstName: String, second: QualifiedName, secondName: String): QualifiedName {
    QualifiedName(first, firstName)
    return QualifiedName(second, secondName)
}

fun createBinder(
    creationExtras: CreationExtras,
    key: String,
    store: ViewModelStore,
    factory: Factory,
    extras: CreationExtras
): ViewModelLookup {
    return ViewModelLookup(store, factory, extras)
}

/**
 * The index counts from the end: offset 1 takes the last element, and with 4 elements offset 2
 * takes index 2. An offset of 0 or one above the size throws IndexOutOfBoundsException.
 */
fun removeFromEnd(offset: Int, list: ArrayList<*>): Any? {
    return list.removeAt(list.size - offset)
}

/**
 * Reads by the same end-relative index as removeFromEnd, but leaves the list unchanged.
 */
fun getFromEnd(offset: Int, list: List<*>): Any? {
    return list[list.size - offset]
}

fun concatWithObject(element: NamedElement, prefix: String): String {
    return StringBuilder(prefix).append(element).toString()
}

fun concatThree(first: String, second: String, third: String): String {
    return first + second + third
}

/**
 * The list goes in through its toString, so a list of a and b followed by ";" adds "[a, b];" to
 * whatever the builder already held.
 */
fun appendListThen(suffix: String, builder: StringBuilder, list: List<*>): String {
    builder.append(list)
    builder.append(suffix)
    return builder.toString()
}

fun appendObjectAndChar(builder: StringBuilder, obj: Any?, suffix: Char): String {
    builder.append(obj)
    builder.append(suffix)
    return builder.toString()
}

fun appendStringAndChar(builder: StringBuilder, text: String?, suffix: Char): String {
    builder.append(text)
    builder.append(suffix)
    return builder.toString()
}

@JvmStatic
fun appendTwoStrings(builder: StringBuilder, first: String, second: String): String {
    builder.append(first)
    builder.append(second)
    return builder.toString()
}

fun appendListAndChar(builder: StringBuilder, list: List<*>, suffix: Char): String {
    builder.append(list)
    builder.append(suffix)
    return builder.toString()
}

fun newBuilderWithLong(value: Long, prefix: String, suffix: String): StringBuilder {
    return StringBuilder(prefix).append(value).append(suffix)
}

@JvmStatic
fun newBuilderFrom(text: String): StringBuilder {
    return StringBuilder().append(text)
}

/**
 * The arguments "(", 3, 4, "x" and ")" build "(3x4)".
 */
fun newBuilderWithInts(prefix: String, first: Int, second: Int, separator: String, suffix: String): StringBuilder {
    return StringBuilder(prefix).append(first).append(separator).append(second).append(suffix)
}

fun newCheckedBuilder(value: String, name: String): StringBuilder {
    return StringBuilder()
}

fun createSheet(fragment: FragmentManager, name: String): OptionsSheet {
    return OptionsSheet()
}

/**
 * Holds the dialog shown by showProgressDialog until hideProgressDialog dismisses it, as one
 * shared slot for every context.
 */
private var progressDialog: OptionsSheet? = null

/** Shows one loading dialog over the context's activity; a second show keeps the one on screen. */
fun showProgressDialog(context: Context) {
    if (progressDialog == null) {
        // The context has to be a FragmentActivity, or the cast throws ClassCastException before
        // any dialog is stored.
        progressDialog = OptionsSheet().also { it.show((context as FragmentActivity).supportFragmentManager, "DOTTED_DIALOG_FRAGMENT") }
    }
}

fun hideProgressDialog() {
    // Does nothing when no dialog is held. dismissAllowingStateLoss also lets the dismissal go
    // through after the activity has saved its state.
    progressDialog?.dismissAllowingStateLoss()
    progressDialog = null
}

fun newJsonObject(context: Context, name: String, key: String, value: String): JSONObject {
    return JSONObject().put(key, value)
}

fun putColor(red: Int, green: Int, blue: Int, map: HashMap<String, Int>, key: String) {
    // Color.rgb packs the channels with full alpha, and any existing entry under key is replaced.
    map[key] = Color.rgb(red, green, blue)
}

fun logMessage(value: Int, prefix: String, tag: String) {
    AppLogger.log(tag, StringBuilder(prefix).append(value).toString())
}

fun registerAndNotify(registry: Registry, entry: RegistryEntry, sink: EventSink) {
    // The entry is registered before the ChangeSignal is sent, so the signal follows the
    // registration.
    registry.register(entry)
    sink.send(ChangeSignal())
}

fun startJsonAction(context: Context, key: String, value: String?, event: String) {
    // A null value makes JSONObject.put drop the key, so the event is tracked with an empty
    // object.
    EventTracker.track(context, event, JSONObject().put(key, value))
}

fun writeIntAndBoolean(parcel: Parcel, value: Int, flag: Boolean?) {
    parcel.writeInt(value)
    // Writes the flag as 1 or 0. A null flag throws NullPointerException after value has been
    // written.
    parcel.writeInt(if (flag!!) 1 else 0)
}

// The names other callers use for the helpers above.

val DEBUG: Boolean get() = LogConfig.enabled

fun writeIntegerAndInteger(parcel: Parcel, value: Int, integer: Int?) = writeIntegerToParcel(parcel, value, integer)

fun writeFlaggedInt(parcel: Parcel, value: Int, integer: Int?) = writeIntegerToParcel(parcel, value, integer)

fun writeFlaggedBoolean(parcel: Parcel, value: Int, flag: Boolean?) = writeIntAndBoolean(parcel, value, flag)

fun logEvent(context: Context, key: String, value: String, event: String) = startJsonAction(context, key, value, event)

fun logEventWithProperty(context: Context, key: String, value: String, event: String) = startJsonAction(context, key, value, event)

fun logs(context: Context, key: String, value: String, event: String) = startJsonAction(context, key, value, event)

fun eventParams(context: Context, name: String, key: String, value: String) = newJsonObject(context, name, key, value)

fun createLoader(fragment: FragmentManager, name: String) = createSheet(fragment, name)

@JvmStatic
fun appendAndBuild(builder: StringBuilder, first: String, second: String) = appendTwoStrings(builder, first, second)
}
