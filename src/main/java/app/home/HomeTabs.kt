package app.home

import android.util.Log
import android.content.Intent
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.remember
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.Observer
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.pluralStringResource
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.compose.LifecycleResumeEffect
import app.drarevo.FileOpsMenuBottomSheet
import app.files.viewmodel.MyFilesViewModel
import app.state.ItemStateHolder
import com.cysalix.eka.files.model.FileOperationsObj
import com.cysalix.eka.files.model.MyFileData
import com.cysalix.eka.files.model.response.FilesStaticDataResponse
import com.cysalix.eka.files.ui.activity.FileViewerActivity
import com.cysalix.eka.files.ui.activity.FilesSearchActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.currentStateAsState
import app.base.AppBridge
import app.obvolio.NotificationViewModel
import app.profile.deletion.ActionDispatcher
import app.profile2.ProfileMenuAction
import com.cysalix.eka.presentation.ui.activity.LaunchpadActivity
import org.json.JSONObject
import ui.location.LambdaDispatcher
import app.account.ProfileViewModel
import app.draledor.ObvoLioViewModel
import app.obvolio.HomeViewModel
import app.records.local.RecordRepository
import app.res.strings.UserSession
import com.cysalix.eka.R
import com.cysalix.eka.user.model.UserData
import coil.compose.AsyncImage
import com.cysalix.eka.files.model.response.WelviTix
import com.google.gson.Gson
import eka.care.records.client.model.RecordModel
import files.navigation.RecordViewerNavModel
import files.navigation.WelviTixNavModel

/** The launchpad page [index] asked for from the route [from]: 2 is appointment booking, 3 care mate. */
data class LaunchpadIndex(val from: String?, val index: Int)

/** Navigates to [route]; a route that the graph does not hold is logged and left. */
fun NavController.safeNavigate(route: Any) {
    try {
        navigate(route)
    } catch (e: Exception) {
        Log.w("safeNavigate", "No destination for $route", e)
    }
}

/**
 * The records tab: the profiles whose records the user keeps (the list that userViewModel loaded;
 * a tap opens the profiles), the pass, appointment booking and care mate, then adding a record and
 * the account's records (MyFilesViewModel's documents list).
 */
@Composable
fun RecordsTab(
    userViewModel: ProfileViewModel,
    obvoLioScreenViewModel: ObvoLioViewModel,
    onOpenProfiles: () -> Unit,
    onNavigateToBookingAppointment: () -> Unit,
    onNavigateToCareMate: () -> Unit,
    page: MutableState<String>,
) {
    val profiles by userViewModel.success.observeAsState()
    val pass by obvoLioScreenViewModel.uiState.collectAsState()
    val activity = LocalContext.current as FragmentActivity
    val files = remember { ViewModelProvider(activity)[MyFilesViewModel::class.java] }
    // The view model refills one list in place, so each value is copied for Compose to see the change.
    var listed by remember { mutableStateOf(emptyList<MyFileData>()) }
    DisposableEffect(files) {
        val observer = Observer<Any?> { value -> listed = (value as? List<*>).orEmpty().filterIsInstance<MyFileData>() }
        files.upload.observe(activity, observer)
        onDispose { files.upload.removeObserver(observer) }
    }
    val types by files.info.observeAsState()
    // The account's records, fetched again each time the screen resumes (after an upload, edit or delete).
    LifecycleResumeEffect(files, lifecycleOwner = activity) {
        files.fetchStaticData()
        files.searchDocuments()
        onPauseOrDispose {}
    }
    // The page secret_locker (the locker home's add records) opens this tab with secret_locker: true,
    // for the add-files sheet of the locker's sealed upload; the flag is taken once the sheet shows.
    LaunchedEffect(page.value) {
        val params = runCatching { JSONObject(page.value) }.getOrNull()
        if (params?.optBoolean("secret_locker") == true) {
            page.value = params.apply { remove("secret_locker") }.toString()
            ItemStateHolder(activity, null, null, types, true).open(true, false, false, true, true, null)
        }
    }
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        profiles.orEmpty().filterIsInstance<UserData>().forEach { profile ->
            Text(profile.displayName(), Modifier.clickable(onClick = onOpenProfiles).padding(vertical = 4.dp))
        }
        if (pass.passType.isNotEmpty()) Text(pass.passType)
        TextButton(onClick = onNavigateToBookingAppointment) { Text("Book appointment") }
        TextButton(onClick = onNavigateToCareMate) { Text("Care mate") }
        TextButton(onClick = { ItemStateHolder(activity, null, null, types).open(true, true, false, true, false, null) }) {
            Text(stringResource(R.string.add_records))
        }
        // The records' search bar, as the records screen's search of the first commit opens it (ContextActionHandler kind 15).
        TextButton(onClick = { activity.startActivity(Intent(activity, FilesSearchActivity::class.java)) }) { Text(stringResource(R.string.search)) }
        LazyColumn {
            items(listed) { record -> RecordRow(activity, record, types) }
        }
    }
}

/** One record of the records tab: a tap opens it in the file viewer, the menu edits, shares or deletes it. */
@Composable
private fun RecordRow(activity: FragmentActivity, record: MyFileData, types: FilesStaticDataResponse?) {
    val type = types?.documentFilters?.find { it.id == record.fileTypeId }?.documentType ?: record.fileTypeId.orEmpty()
    Row(Modifier.fillMaxWidth().clickable {
        activity.startActivity(Intent(activity, FileViewerActivity::class.java).putExtra("viewerFromFiles", true).putExtra("doc_id", record.documentId))
    }.padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(type, style = MaterialTheme.typography.titleMedium)
            Text(listOfNotNull(record.fileDate?.substringBefore("T"), pluralStringResource(R.plurals.record_pages, record.filesCount, record.filesCount)).joinToString(" · "))
        }
        IconButton(onClick = {
            val operations = FileOperationsObj(record.documentId, record.canDeleteFile, true, record.isShareable, record.fileTypeId, record.fileDate,
                record.userTags?.let { ArrayList(it) }, record.derivedTags?.let { ArrayList(it) })
            FileOpsMenuBottomSheet().apply { arguments = bundleOf("param1" to operations) }.show(activity.supportFragmentManager, "FILE_OPS_MENU_BOTTOM_SHEET")
        }) { Icon(Icons.Filled.MoreVert, stringResource(R.string.record_options)) }
    }
}

/** The profile's name, or its mobile number while it has none. */
private fun UserData.displayName(): String =
    listOfNotNull(fn, mn, ln).filter { it.isNotBlank() }.joinToString(" ").ifEmpty { mobile.orEmpty() }

/**
 * The profile tab: the signed-in user's profile, read again each time the home resumes (so an
 * edited profile shows), the pass the user holds, and the profile menu: edit the profile, the
 * notifications, the language, delete the account and log out.
 */
@Composable
fun ProfileTab(homeViewModel: HomeViewModel, onNotificationClick: () -> Unit, obvoLioScreenViewModel: ObvoLioViewModel) {
    val pass by obvoLioScreenViewModel.uiState.collectAsState()
    val activity = LocalContext.current as LaunchpadActivity
    val resumed by LocalLifecycleOwner.current.lifecycle.currentStateAsState()
    val user = remember(resumed) { UserSession.getCurrentUser() }
    val notifications = remember { ViewModelProvider(activity)[NotificationViewModel::class.java] }
    val page = { id: String, params: JSONObject -> { (activity.application as AppBridge).navigateTo(activity, id, params) } }
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        user?.let {
            Text(it.displayName(), style = MaterialTheme.typography.titleLarge)
            it.mobile?.let { mobile -> Text(mobile) }
            listOfNotNull(it.dob, it.gen).joinToString("  ").takeIf(String::isNotEmpty)?.let { details -> Text(details) }
        }
        if (pass.passType.isNotEmpty()) Text(pass.passType)
        TextButton(onClick = ProfileMenuAction(activity, page("create_profile", JSONObject().put("update_profile", true)), 3)) {
            Text(stringResource(R.string.update_profile))
        }
        TextButton(onClick = onNotificationClick) { Text(stringResource(R.string.notifications)) }
        TextButton(onClick = ProfileMenuAction(activity, page("language", JSONObject()), 2)) { Text(stringResource(R.string.change_language)) }
        TextButton(onClick = ProfileMenuAction(activity, page("delete_profile", JSONObject()), 1)) { Text(stringResource(R.string.delete_account)) }
        TextButton(onClick = ActionDispatcher(10, activity, LambdaDispatcher(activity, activity.getDocumentsViewModel(), notifications, 14))) {
            Text(stringResource(R.string.logout))
        }
    }
}

@Composable
private fun recordOf(localId: String?): RecordModel? {
    val context = LocalContext.current.applicationContext
    val record by produceState<RecordModel?>(null, localId) {
        value = localId?.let { RecordRepository(context).getRecordDetails(it) }
    }
    return record
}

/** The smart report of the record [route] names: each verified and unverified field with its value. */
@Composable
fun WelviTixScreen(route: WelviTixNavModel, onBack: () -> Unit) {
    val report = recordOf(route.localId)?.welviTix?.let { Gson().fromJson(it, WelviTix::class.java) }
    val fields = report?.verified.orEmpty() + report?.unverified.orEmpty()
    Column(Modifier.fillMaxSize()) {
        IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") }
        LazyColumn(Modifier.padding(horizontal = 16.dp)) {
            items(fields) { field ->
                Text(listOfNotNull(field.name, field.value, field.unit, field.range).joinToString(" "))
            }
        }
    }
}

/** The files of the record [route] names, one under the other. */
@Composable
fun RecordViewerScreen(route: RecordViewerNavModel, onBack: () -> Unit) {
    val record = recordOf(route.localId)
    Column(Modifier.fillMaxSize()) {
        IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") }
        LazyColumn {
            items(record?.files.orEmpty()) { file ->
                AsyncImage(model = file.localPath, contentDescription = null, modifier = Modifier.fillMaxWidth())
            }
        }
    }
}
