/*
 * Gathers static helpers for an Android Compose app: saving a file into the public Downloads
 * folder and opening it, converting org.json trees to and from plain Kotlin maps and lists, a few
 * value checks, and two composables written directly against the Composer. openDownloadedFile
 * hands PDFs to a viewer and passes other existing files to copyFileToDownloads. jsonObjectToMap
 * and toPlainValue call each other to walk nested JSON, while toJsonString hands maps and
 * collections to the recursive writeJsonValue. titledButton and actionButton each open a restart
 * group, build a dirty mask from the caller's change flags, either skip or emit their UI, and
 * register a restart lambda that calls them again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.health.support

import androidx.compose.material3.Card
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.material3.CardDefaults
import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import androidx.core.content.FileProvider
import com.cysalix.eka.R
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.Spanned
import android.util.Log
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import app.ui.search.ChatViewModel as ConsultationViewModel
import chat.session.SessionMessagesState as SessionState
import kotlinx.coroutines.CoroutineScope
import app.ui6.StateResetAction
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONStringer
import theme.AppColors
import typography.AppTypography
import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.RowMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.State
import androidx.compose.foundation.Image
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.foundation.layout.fillMaxSize

abstract class CommonUtils {

    /**
     * Subclasses supply the write; the annotation declares IOException so Java callers must handle
     * it.
     */
    @Throws(IOException::class)
    abstract fun writeBytes(offset: Int, length: Int, bytes: ByteArray)

    companion object {

        @JvmStatic
        fun copyFileToDownloads(context: Context, file: File) {
            try {
                val resolver = context.contentResolver
                // API 29 and above must go through MediaStore; older versions write straight into
                // the public Downloads directory.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // Android 10+ (Scoped Storage)
                    val contentValues = ContentValues().apply {
                        put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
                        // The MIME type comes from the file extension; an extension that
                        // MimeTypeMap does not know yields null, which is stored as the type.
                        put(MediaStore.MediaColumns.MIME_TYPE, MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension))
                        put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
                    }

                    // The insert creates the Downloads row and returns its content uri, which is
                    // then opened for writing.
                    val uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)

                    // A failed insert returns here after logging, before the toast, so the user
                    // sees no message at all.
                    if (uri == null) {
                        Log.d("FileDebug", "Failed to create file URI")
                        return
                    }
                    // use closes both streams even if the copy throws; the exception then reaches
                    // the catch below and shows the error toast.
                    resolver.openOutputStream(uri)?.use { output ->
                        FileInputStream(file).use {
                            val bufferSize = 8 * 1024
                            it.copyTo(output, bufferSize)
                            Log.d("FileDebug", "File successfully copied to $uri")
                        }
                    }
                } else {
                    // Android 9 and below (Legacy storage)
                    val downloadsDir = File(
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString()
                    )
                    if (!downloadsDir.exists()) {
                        downloadsDir.mkdirs()
                    }

                    val destinationFile = File(downloadsDir, file.name)
                    // File.copyTo does not overwrite by default, so an existing file of the same
                    // name throws FileAlreadyExistsException, which the catch turns into the error
                    // toast.
                    file.copyTo(destinationFile)
                    Log.d("FileDebug", "File successfully copied to $destinationFile")
                }
                Toast.makeText(context, "File downloaded successfully", Toast.LENGTH_SHORT).show()
            } catch (e: Exception) {
                // Any failure, such as a missing permission or an I/O error, is logged and
                // reported with its message instead of being rethrown.
                e.printStackTrace()
                Toast.makeText(context, "Error downloading file: ${e.message}", Toast.LENGTH_SHORT).show()
            }
        }

        @JvmStatic
        fun openDownloadedFile(context: Context, uri: Uri?) {
            try {
                // A null uri only produces a toast.
                if (uri != null) {
                    // The uri's path is treated as a filesystem path; a null path becomes the
                    // empty string, whose extension is empty and which does not exist, so it ends
                    // at "File not found".
                    val file = File(uri.path ?: "")
                    val fileType = file.extension

                    // The match is exact and case-sensitive: a name ending in .PDF takes the copy
                    // branch.
                    if (fileType == "pdf") {
                        // Open PDF using an Intent
                        // A file uri goes out through the app's FileProvider, as Android 7 and
                        // above refuse a file uri in an intent.
                        val viewUri = if (uri.scheme == "file") FileProvider.getUriForFile(
                            context, context.getString(R.string.file_provider), file
                        ) else uri
                        val openIntent = Intent(Intent.ACTION_VIEW).apply {
                            setDataAndType(viewUri, "application/pdf")
                            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        }
                        // startActivity throws ActivityNotFoundException when no app handles PDFs,
                        // and getUriForFile throws IllegalArgumentException for a file outside the
                        // provider's configured paths; both land in the catch below.
                        context.startActivity(openIntent)
                    } else {
                        // Other files are copied only if they exist at that path;
                        // copyFileToDownloads shows its own success or error toast.
                        if (file.exists()) {
                            copyFileToDownloads(context, file)

                        } else {
                            Toast.makeText(context, "File not found", Toast.LENGTH_SHORT).show()
                        }
                    }
                } else {
                    Toast.makeText(context, "No file selected", Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(context, "Error downloading file: ${e.message}", Toast.LENGTH_SHORT )
                    .show()
            }
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun jsonObjectToMap(json: JSONObject): HashMap<String, Any?> {
            // The map is sized to the key count, and each value goes through toPlainValue, which
            // calls back here for nested objects, so the result holds only HashMap, ArrayList,
            // null and JSON primitives. Example: {"a":[1,{"b":null}]} becomes {a=[1, {b=null}]}.
            val map = HashMap<String, Any?>(json.length())
            val keys = json.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                map[key] = toPlainValue(json[key]) // Convert JSON value to HashMap-compatible type
            }
            return map
        }

        @JvmStatic
        @Throws(IOException::class)
        fun parseJsonToMap(jsonString: String): HashMap<String, Any?> {
            // Malformed text, or text whose top level is not an object such as "[1]", raises
            // JSONException, rethrown as IOException with the original as its cause.
            try {
                val json = JSONObject(jsonString)
                return jsonObjectToMap(json)
            } catch (e: JSONException) {
                throw IOException(e) // Wrap in IOException
            }
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun toPlainValue(value: Any): Any? {
            // Recursion depth follows the nesting depth of the JSON, since arrays and objects call
            // back into each other.
            return when (value) {
                is JSONObject -> jsonObjectToMap(value)
                is JSONArray -> {
                    // Index order is kept, so [true,null,"x"] becomes [true, null, x].
                    val list = ArrayList<Any?>(value.length())
                    for (i in 0 until value.length()) {
                        list.add(toPlainValue(value[i])) // Recursive conversion for nested values
                    }
                    list
                }
                else -> if (value == JSONObject.NULL) null else value // JSON null becomes null; primitives remain unchanged
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun toJsonString(value: Any?): String {
            // Scalars skip JSONStringer: null gives the literal null, strings are quoted and
            // escaped, and booleans give true or false.
            if (value == null) {
                return "null"
            }
            if (value is String) {
                return JSONObject.quote(value)
            }
            // numberToString rejects NaN and infinities with JSONException, which becomes
            // IOException here.
            if (value is Number) {
                try {
                    return JSONObject.numberToString(value)
                } catch (e: JSONException) {
                    throw IOException("Could not serialize number", e)
                }
            }
            if (value is Boolean) {
                return if (value) "true" else "false"
            }
            // Anything else, such as maps and collections, is written through JSONStringer; for
            // example mapOf("a" to listOf(1, true)) gives {"a":[1,true]}.
            try {
                val stringer = JSONStringer()
                writeJsonValue(value, stringer)
                return stringer.toString()
            } catch (e: JSONException) {
                throw IOException("Failed to serialize JSON", e)
            }
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun writeJsonValue(value: Any?, stringer: JSONStringer) {
            // Maps become objects and collections become arrays, recursing into every entry in
            // iteration order. Each key is cast to String; a non-String key throws
            // ClassCastException, which is not a JSONException and so leaves toJsonString
            // unwrapped.
            if (value is Map<*, *>) {
                stringer.`object`()
                for ((key, entryValue) in value) {
                    stringer.key(key as String)
                    writeJsonValue(entryValue, stringer)
                }
                stringer.endObject()
            } else if (value is Collection<*>) {
                stringer.array()
                for (element in value) {
                    writeJsonValue(element, stringer)
                }
                stringer.endArray()
            } else {
                // Leaves, including null, go to JSONStringer.value as a single value.
                stringer.value(value)
            }
        }

        @JvmStatic
        fun hasSpanStartAt(text: CharSequence?, span: Any?, offset: Int): Boolean {
            // Text that is not Spanned, including null, gives false; getSpanStart returns -1 for a
            // span not attached to the text, so such a span matches only offset -1.
            return text is Spanned && text.getSpanStart(span) == offset
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun getOptionalString(key: String?, jsonObject: JSONObject): String? {
            // An absent key and a key mapped to JSON null both give null, so callers can't tell
            // the two apart.
            if (jsonObject.has(key) && !jsonObject.isNull(key)) {
                return jsonObject.getString(key)
            }
            return null
        }

        @JvmStatic
        fun isSameValue(a: Int, b: Int): Boolean {
            return a == b
        }

        @JvmStatic
        fun isModeEqual(mode: Int, i: Int): Boolean {
            return mode == i
        }

        // Maps 0, 1 and 2 to names; any other value, for example 7, gives "Invalid(value=7)".
        @JvmStatic
        fun modeToString(mode: Int): String {
            return when {
                isModeEqual(mode, 0) -> "Blocking"
                isModeEqual(mode, 1) -> "Optional"
                isModeEqual(mode, 2) -> "Async"
                else -> "Invalid(value=$mode)"
            }
        }

        // Emits a column holding a full-width 96dp bordered card that shows the icon, an 8dp
        // spacer and the title; clicking the card calls onClick with the title.
        @JvmStatic
        fun titledButton(
            modifier: Modifier,
            iconRes: Int,
            title: String,
            onClick: (String) -> Unit,
            composer: Composer,
            changed: Int,
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(441503668)
            // Each parameter owns a 3-bit group of changed, starting at bit 1: modifier 0xe,
            // iconRes 0x70, title 0x380, onClick 0x1c00. When the caller leaves a group at zero,
            // the composer compares the value, and 4, 32, 256 or 2048 marks it changed while 2,
            // 16, 128 or 1024 marks it unchanged.
            var dirty = if ((changed and 0xe) == 0) (if (composerImpl.changed(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.changed(iconRes)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.changed(title)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onClick)) 2048 else 1024)
            }
            // All four unchanged gives 2|16|128|1024 = 1170. A changed modifier gives 1172, whose
            // bit 2 lies outside 0x16db, so the test fails and the body runs. A set bit 0 also
            // breaks the match.
            if ((dirty and 0x16db) == 1170 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            } else {
                val baseModifier = Modifier
                val columnPolicy = ColumnMeasurePolicy(Arrangement.Top, Alignment.CenterHorizontally)
                val columnHash = composerImpl.compoundKeyHash
                val columnLocals = composerImpl.currentCompositionLocalMap
                val columnModifier = composerImpl.materialize(modifier)
                val createNode = ComposeUiNode.Constructor
                // Nodes are created only when an Applier is in place; otherwise invalidApplier is
                // called.
                if (composerImpl.applier !is Applier<*>) {
                    invalidApplier()
                    throw NullPointerException()
                }
                // The first composition creates a new layout node and later ones reuse it; the
                // setters below then apply only values that differ.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(createNode)
                } else {
                    composerImpl.useNode()
                }
                Updater<ComposeUiNode>(composerImpl).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composerImpl).set(columnLocals, ComposeUiNode.SetResolvedCompositionLocals)
                val setHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written to the node only when inserting or when it differs from
                // the remembered copy.
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnHash) {
                    composerImpl.updateRememberedValue(columnHash); composerImpl.apply(columnHash, setHash)
                }
                Updater<ComposeUiNode>(composerImpl).set(columnModifier, ComposeUiNode.SetModifier)
                composerImpl.startReplaceableGroup(1372611944)
                // The click lambda captures title and onClick, so it is rebuilt only when one of
                // those groups reads changed (256 or 2048) or nothing was remembered yet; a new
                // modifier or icon keeps the old lambda.
                val clickChanged = (dirty and 0x380) == 256 || (dirty and 0x1c00) == 2048
                var clickHandler = composerImpl.rememberedValue()
                if (clickChanged || clickHandler === Composer.Empty) {
                    clickHandler = { onClick(title) }
                    composerImpl.updateRememberedValue(clickHandler)
                }
                val onButtonClick = clickHandler as () -> Unit
                composerImpl.endReplaceableGroup()
                (@Composable { Card(
                    onButtonClick,
                    baseModifier.fillMaxWidth(1.0f).height((96f).dp),
                    colors = CardDefaults.cardColors(containerColor = AppColors.cardContainer),
                    elevation = CardDefaults.cardElevation(defaultElevation = (0f).dp),
                    border = BorderStroke((1f).dp, AppColors.cardBorder),
                    content = { Image(painterResource(iconRes), null, baseModifier.fillMaxSize()) },
                ) } as (Composer, Int) -> Unit)(composerImpl, 0)
                (@Composable { Spacer(baseModifier.height((8f).dp)) } as (Composer, Int) -> Unit)(composerImpl, 0)
                (@Composable { Text(text = title, modifier = baseModifier.fillMaxWidth(1.0f), color = AppColors.cardTitleText, textAlign = TextAlign(3), style = AppTypography.cardTitle) } as (Composer, Int) -> Unit)(composerImpl, 0)
                // Closes the column node opened by startReusableNode; the card, spacer and text
                // above become its children.
                composerImpl.endNode()
            }
            // A scope comes back when state read during this call can invalidate it. The lambda
            // calls titledButton again with bit 0 of changed set, which fails the skip test, so
            // the body is rebuilt.
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> titledButton(modifier, iconRes, title, onClick, c, updateChangedFlags(changed or 1)) }
            }
        }

        // Emits a full-width button with 12dp bottom padding, 16dp rounded corners, 16dp content
        // padding and a 1dp border. Colours arrive as Long values holding the packed bits of a
        // Compose Color. Each bit of defaults (1 title, 2 icon, 4 container, 8 text colour, 0x10
        // border, 0x20 onClick) asks for that parameter's default in place of the passed value.
        @JvmStatic
        fun actionButton(
            title: String?,
            icon: Int,
            containerColor: Long,
            textColor: Long,
            borderColor: Long,
            onClick: (() -> Unit)?,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-1209784072)
            // A defaulted title gets 6 in its group, a pattern the skip mask below reads as
            // unchanged because only bit 1 of it falls inside the mask.
            val titleDefault = defaults and 1
            var dirty = if (titleDefault != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (composerImpl.changed(title)) 4 else 2) or changed
            } else {
                changed
            }
            var buttonIcon = icon
            var buttonContainerColor = containerColor
            var buttonTextColor = textColor
            var buttonBorderColor = borderColor
            var buttonOnClick = onClick
            if ((changed and 0x70) == 0) {
                // A defaulted icon is never compared and counts as unchanged (16).
                dirty = dirty or (if ((defaults and 2) == 0 && composerImpl.changed(buttonIcon)) 32 else 16)
            }
            // Defaulted colours and onClick get the same both-bits pattern (0x180, 0xc00, 0x6000,
            // 0x30000), which the mask also reads as unchanged.
            val containerDefault = defaults and 4
            if (containerDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.changed(buttonContainerColor)) 256 else 128)
            }
            val textColorDefault = defaults and 8
            if (textColorDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composerImpl.changed(buttonTextColor)) 2048 else 1024)
            }
            val borderDefault = defaults and 0x10
            if (borderDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((0xe000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changed(buttonBorderColor)) 16384 else 8192)
            }
            val onClickDefault = defaults and 0x20
            if (onClickDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((changed and 0x70000) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onClick)) 131072 else 65536)
            }
            // buttonTitle is set on every path because the restart lambda needs it. Skipping needs
            // all six groups unchanged: 2|16|128|1024|8192|65536 = 74898.
            val buttonTitle: String?
            if ((dirty and 0x5b6db) == 74898 && composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                buttonTitle = title
            } else {
                // The defaults group lets a restart keep values resolved earlier: when bit 0 of
                // changed is set and the defaults are still valid, the group is skipped and the
                // passed arguments, resolved on the previous run, are used as they stand.
                composerImpl.startDefaults()
                if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                    composerImpl.skipToGroupEnd()
                    buttonTitle = title
                    if ((defaults and 2) != 0) {
                        dirty = dirty and 0x70.inv()
                    }
                } else {
                    // Defaults are title "Continue with ABHA", icon
                    // android.R.drawable.ic_media_play, container white, text black, border
                    // transparent and an onClick that does nothing.
                    buttonTitle = if (titleDefault != 0) "Continue with ABHA" else title
                    // Clearing the icon bits after resolving its default leaves that group at
                    // zero.
                    if ((defaults and 2) != 0) {
                        dirty = dirty and 0x70.inv()
                        buttonIcon = android.R.drawable.ic_media_play
                    }
                    if (containerDefault != 0) {
                        // Color.value is the packed ULong; toLong keeps the same bits, so
                        // Color(toULong()) later gives the same colour back.
                        buttonContainerColor = Color.White.value.toLong()
                    }
                    if (textColorDefault != 0) {
                        buttonTextColor = Color.Black.value.toLong()
                    }
                    buttonBorderColor = if (borderDefault != 0) Color.Transparent.value.toLong() else buttonBorderColor
                    if (onClickDefault != 0) {
                        buttonOnClick = {}
                    }
                }
                composerImpl.endDefaults()
                val buttonModifier = Modifier.fillMaxWidth(1.0f).padding(bottom = (12f).dp)
                // Only the container colour goes into ButtonColors; the text colour is applied
                // straight to the Text inside the button.
                val colors = (@Composable { ButtonDefaults.buttonColors(containerColor = Color(buttonContainerColor.toULong())) } as (Composer, Int) -> ButtonColors)(composerImpl, 0)
                val padding = 16f
                val contentPadding = PaddingValues(padding.dp, padding.dp, padding.dp, padding.dp)
                // The content is the icon before the title, in the text colour.
                (@Composable { Button(
                    buttonOnClick ?: {}, buttonModifier, shape = RoundedCornerShape((padding).dp), colors = colors,
                    border = BorderStroke((1f).dp, Color(buttonBorderColor.toULong())), contentPadding = contentPadding,
                ) {
                    Image(painterResource(buttonIcon), null)
                    Text(buttonTitle ?: "", Modifier.padding(start = (8f).dp), color = Color(buttonTextColor.toULong()))
                } } as (Composer, Int) -> Unit)(composerImpl, 0)
            }
            // The restart lambda passes the resolved title, icon, colours and onClick along with
            // the original defaults mask, and sets bit 0 so that the defaults group keeps those
            // values.
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> actionButton(buttonTitle, buttonIcon, buttonContainerColor, buttonTextColor,
                    buttonBorderColor, buttonOnClick, c, updateChangedFlags(changed or 1), defaults) }
            }
        }

    }

}
