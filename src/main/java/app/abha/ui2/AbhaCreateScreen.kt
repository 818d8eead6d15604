package app.abha.ui2

import abha.auth.OnboardingViewModel2
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.analytics.AppUtils
import com.cysalix.eka.R
import com.cysalix.eka.user.model.request.AadhaarGenerateOtpReq
import eka.care.uhi.presentation.ui.activity.ABHAOTPActivity
import eka.care.uhi.presentation.ui.activity.UHILoginActivity

/**
 * AbhaCreateFragment's screen: the 12-digit Aadhaar number (kept as three parts of four in phone, otpValue and
 * txnId), the auto-link consent, Create ABHA (asks for the Aadhaar OTP as submitAadhaar does), and the ABHA login
 * and mobile creation through the mobile OTP, whose result [loginLauncher] takes on.
 */
@Composable
fun Abha2(
    viewModel: OnboardingViewModel2,
    context: Context,
    resultLauncher: ActivityResultLauncher<Intent>,
    loginLauncher: ActivityResultLauncher<Intent>,
    createLauncher: ActivityResultLauncher<Intent>,
) {
    Column(Modifier.padding(16.dp)) {
        OutlinedTextField(
            value = viewModel.phone.value + viewModel.otpValue.value + viewModel.txnId.value,
            onValueChange = { text ->
                val digits = text.filter { it.isDigit() }.take(12)
                viewModel.phone.value = digits.take(4)
                viewModel.otpValue.value = digits.drop(4).take(4)
                viewModel.txnId.value = digits.drop(8)
            },
            label = { Text(stringResource(R.string.enter_aadhaar_number)) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            modifier = Modifier.fillMaxWidth(),
        )
        Row(verticalAlignment = Alignment.CenterVertically) {
            Checkbox(checked = viewModel.isButtonEnabled.value, onCheckedChange = { viewModel.isButtonEnabled.value = it })
            Text(stringResource(R.string.link_records_automatically))
        }
        Button(onClick = {
            val aadhaar = viewModel.phone.value + viewModel.otpValue.value + viewModel.txnId.value
            when {
                aadhaar.length != 12 -> Toast.makeText(context, R.string.please_enter_complete_aadhaar, Toast.LENGTH_SHORT).show()
                !AppUtils.isValidVerhoeff(aadhaar) -> Toast.makeText(context, R.string.incorrect_aadhaar, Toast.LENGTH_SHORT).show()
                else -> viewModel.generateOtp(AadhaarGenerateOtpReq(aadhaar, autoLink = viewModel.isButtonEnabled.value))
            }
        }, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.create_abha)) }
        // Both go through the mobile OTP: the login host sends it to the user's own mobile, the mobile screen to the
        // one typed (ABHAOTPActivity, as AbhaResultHandler opens it); loginLauncher then logs in to the mobile's ABHA or creates one.
        TextButton(onClick = { loginLauncher.launch(Intent(context, UHILoginActivity::class.java).putExtra("params", "{}")) }) { Text(stringResource(R.string.login_with_abha)) }
        TextButton(onClick = { loginLauncher.launch(Intent(context, ABHAOTPActivity::class.java).putExtra("apiIntent", "CREATE").putExtra("apiScreen", "ABHA_TAB")) }) { Text(stringResource(R.string.create_abha_number)) }
    }
}
