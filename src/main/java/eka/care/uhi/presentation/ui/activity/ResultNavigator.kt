/*
 * Reads a ResultModel from the "resultModel" extra once in onCreate and draws it with Compose. The
 * button finishes the activity without setting a result.
 */
package eka.care.uhi.presentation.ui.activity

import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cysalix.eka.R

/**
 * The result screen of a flow: shows the "resultModel" extra (a ResultModel) and closes on its
 * button.
 */
class ResultNavigator : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // API 33 and up use the typed getParcelableExtra. Older versions use the deprecated
        // untyped one, whose type is inferred from ResultModel in the other branch.
        val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("resultModel", ResultModel::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra("resultModel")
        }
        // With no extra, result is null and every text is skipped, leaving only a button labelled
        // with R.string.ok.
        setContent {
            Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                result?.topSubTitle?.let { Text(it) }
                result?.topTitle?.let { Text(it) }
                // Unlike the top texts, the bottom ones are also hidden when empty. An empty
                // topTitle still takes a row.
                result?.bottomTitle?.takeIf { it.isNotEmpty() }?.let { Text(it) }
                result?.bottomSubTitle?.takeIf { it.isNotEmpty() }?.let { Text(it) }
                Button(onClick = { finish() }) { Text(result?.buttonText ?: getString(R.string.ok)) }
            }
        }
    }
}
