/*
 * Two Compose screens driven by one ProfileViewModel. The profile form reads each field from the
 * view model's state on every recomposition and writes edits back, either directly or through
 * ViewModelCallback and LocalizedTextCallback. Save reads that same state back out, so what is
 * shown and what is saved come from one place. The form also watches the status flow to show an
 * error toast or close the activity. The delete screen watches deleteProfileState, calls
 * deleteProfile only after a confirmation dialog, and reports success through its callback.
 */
package com.cysalix.eka.user.ui.activity

import android.app.Activity
import androidx.lifecycle.viewModelScope
import app.account.AortaProfileSaver
import kotlinx.coroutines.launch
import android.app.DatePickerDialog
import android.widget.Toast
import app.ui.location.ErrorWithCode
import app.ui.location.ProfileSuccess
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.account.ProfileViewModel
import app.health.support.getGenderCode
import app.res.strings.UserSession
import coil.compose.AsyncImage
import com.cysalix.eka.R
import com.cysalix.eka.base.model.CTA
import datepicker.DatePickerListener
import login.ui.DateMaskTransformation
import login.ui.LocalizedTextCallback
import login.ui.ViewModelCallback
import java.util.Calendar

/**
 * The form that completes or updates the current profile: photo, first and last name, e-mail,
 * date of birth (typed as DD/MM/YYYY or picked; a pick goes to the activity's DatePickerListener),
 * gender, and the relation of a family member's profile. Save hands the fields to updateProfile, or
 * for a new profile (no update_profile) to AortaProfileSaver;
 * once the profile is saved the screen closes, and an error is shown as a toast.
 */
@Composable
fun CreateProfileScreen(viewModel: ProfileViewModel, updateProfile: Boolean) {
    val context = LocalContext.current
    val status = viewModel.status.collectAsState()
    // Runs again each time status takes a new value. An ErrorWithCode shows its message, and a
    // ProfileSuccess finishes the hosting activity. The cast requires the composable's context to
    // be an Activity; any other context throws here.
    LaunchedEffect(status.value) {
        (status.value as? ErrorWithCode)?.let { Toast.makeText(context, it.message, Toast.LENGTH_LONG).show() }
        if (status.value is ProfileSuccess) (context as Activity).finish()
    }
    // The view model keeps the date as yyyy-MM-dd; the field shows the digits as DDMMYYYY.
    val dob = viewModel.dateState.value
    // Keyed on the stored date, so the field is rebuilt whenever dateState changes, while partial
    // typing survives recompositions that leave the date alone. For example, 1990-07-25 becomes
    // 25071990, which DateMaskTransformation draws with slashes. A stored value that is not
    // exactly ten characters leaves the field empty.
    val dobDigits = remember(dob) {
        mutableStateOf(if (dob.length == 10) dob.substring(8, 10) + dob.substring(5, 7) + dob.substring(0, 4) else "")
    }
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(
            text = if (updateProfile) "Update your profile" else "Complete your profile",
            style = MaterialTheme.typography.titleLarge,
        )
        // The photo is drawn only when the view model holds a non-empty picture value.
        if (viewModel.picture.value.isNotEmpty()) {
            AsyncImage(
                model = viewModel.picture.value,
                contentDescription = null,
                modifier = Modifier.size(80.dp).clip(CircleShape),
            )
        }
        // The first name is written straight into its state. The other text fields go through
        // ViewModelCallback, each with its own index.
        OutlinedTextField(
            value = viewModel.firstNameState.value,
            onValueChange = { viewModel.firstNameState.value = it },
            label = { Text("First name") },
            modifier = Modifier.fillMaxWidth(),
        )
        OutlinedTextField(
            value = viewModel.lastNameState.value,
            onValueChange = ViewModelCallback(viewModel, 1),
            label = { Text("Last name") },
            modifier = Modifier.fillMaxWidth(),
        )
        OutlinedTextField(
            value = viewModel.emailState.value,
            onValueChange = ViewModelCallback(viewModel, 2),
            label = { Text("E-mail") },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
            modifier = Modifier.fillMaxWidth(),
        )
        Row(modifier = Modifier.fillMaxWidth()) {
            // Non-digits are dropped and the rest is cut to eight characters, so pasting
            // 25/07/1990 keeps 25071990 and a ninth digit is ignored.
            OutlinedTextField(
                value = dobDigits.value,
                onValueChange = { text ->
                    val digits = text.filter { it.isDigit() }.take(8)
                    dobDigits.value = digits
                    // Only a whole date reaches the view model.
                    if (digits.length == 8) ViewModelCallback(viewModel, 3)(digits)
                },
                label = { Text("Date of birth (DD/MM/YYYY)") },
                visualTransformation = DateMaskTransformation(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                modifier = Modifier.weight(1f),
            )
            // The picker opens on today's date. Its month is zero-based, as DatePickerDialog
            // reports it, and goes to onDateSelected unchanged. If the context is not a
            // DatePickerListener, the pick is dropped.
            TextButton(onClick = {
                val listener = context as? DatePickerListener
                val today = Calendar.getInstance()
                DatePickerDialog(
                    context,
                    { _, year, month, day -> listener?.onDateSelected(year, month, day) },
                    today.get(Calendar.YEAR),
                    today.get(Calendar.MONTH),
                    today.get(Calendar.DAY_OF_MONTH),
                ).show()
            }) {
                Text("Pick")
            }
        }
        Text(text = "Gender", style = MaterialTheme.typography.labelLarge)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // One callback serves all three chips. A chip counts as selected when the view model's
            // gender equals the code getGenderCode returns for that chip's label, which is the
            // same localized label the chip shows and hands to the callback on click.
            val genderCallback = LocalizedTextCallback(0, viewModel, context)
            for (labelId in listOf(R.string.male, R.string.female, R.string.other)) {
                val label = stringResource(labelId)
                FilterChip(
                    selected = viewModel.genderState.value == getGenderCode(context, label),
                    onClick = { genderCallback(label) },
                    label = { Text(label) },
                )
            }
        }
        // The relation field appears only when the profile already carries a relation, so a
        // profile without one never shows it.
        if (viewModel.relationState.value.isNotEmpty()) {
            OutlinedTextField(
                value = viewModel.relationState.value,
                onValueChange = ViewModelCallback(viewModel, 4),
                label = { Text("Relation") },
                modifier = Modifier.fillMaxWidth(),
            )
        }
        // Save stays disabled until a first name is present and the stored date is ten characters
        // long, such as 1990-07-25. Update mode sends the trimmed names with the stored date and
        // gender. Otherwise the saver runs in the view model's scope, so the work is cancelled
        // with the view model rather than with this composable. The screen learns how either path
        // ended only through the status flow watched above.
        Button(
            onClick = {
                if (updateProfile) viewModel.updateProfile(
                    firstName = viewModel.firstNameState.value.trim(),
                    lName = viewModel.lastNameState.value.trim(),
                    dob = viewModel.dateState.value,
                    gender = viewModel.genderState.value,
                ) else viewModel.viewModelScope.launch {
                    // A new profile (a family member's) is added to the account.
                    AortaProfileSaver(
                        viewModel, name = viewModel.firstNameState.value.trim(), type = viewModel.lastNameState.value.trim(),
                        number = viewModel.dateState.value, email = viewModel.genderState.value, address = "", status = "",
                        channel = viewModel.relationState.value, city = "", pan = "", source = viewModel.phoneState.value,
                    )
                }
            },
            enabled = viewModel.firstNameState.value.isNotBlank() && viewModel.dateState.value.length == 10,
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text("Save")
        }
    }
}

/**
 * Deleting the current profile: what it removes, and a Delete button that asks once more before
 * calling deleteProfile. Back runs onBackClick; once the view model reports the profile deleted,
 * onDeleteSuccess runs with no CTA, which just closes the screen.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DeleteProfileScreen(
    viewModel: ProfileViewModel,
    onBackClick: () -> Unit,
    onDeleteSuccess: (CTA?) -> Unit,
) {
    // This is false until deleteProfileState emits. The effect below acts only on true, so a false
    // value does nothing.
    val deleted = viewModel.deleteProfileState.collectAsState(initial = false)
    val confirming = remember { mutableStateOf(false) }
    LaunchedEffect(deleted.value) {
        if (deleted.value) onDeleteSuccess(null)
    }
    // Falls back to generic wording when there is no current user or the user has no first name.
    val name = UserSession.getCurrentUser()?.fn ?: "this profile"
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Delete profile") },
                navigationIcon = { TextButton(onClick = onBackClick) { Text("Back") } },
            )
        },
    ) { padding ->
        Column(
            modifier = Modifier.padding(padding).padding(16.dp).fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Text(
                text = "Deleting $name removes the profile and its health records from your account. " +
                    "This cannot be undone.",
                style = MaterialTheme.typography.bodyLarge,
            )
            viewModel.photo.collectAsState().value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            // This button only opens the confirmation dialog; nothing is deleted from here.
            Button(
                onClick = { confirming.value = true },
                colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.error),
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text("Delete")
            }
        }
    }
    // Both buttons close the dialog first. Delete then asks the view model to delete, and the
    // screen leaves only through the effect on deleteProfileState above.
    if (confirming.value) {
        AlertDialog(
            onDismissRequest = { confirming.value = false },
            title = { Text("Delete $name?") },
            confirmButton = {
                TextButton(onClick = {
                    confirming.value = false
                    viewModel.deleteProfile()
                }) { Text("Delete") }
            },
            dismissButton = {
                TextButton(onClick = { confirming.value = false }) { Text("Cancel") }
            },
        )
    }
}
