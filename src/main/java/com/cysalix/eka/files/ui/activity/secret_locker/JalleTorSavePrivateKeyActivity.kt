package com.cysalix.eka.files.ui.activity.secret_locker

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import app.jalletor.SavePrivateKeyAction
import base.BaseActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import databinding.ActivitySecretLockerSavePrivateKeyBinding
import kotlin.jvm.internal.Ref

/**
 * Shows a new locker key, its twelve words ("secret_key_words") and its QR code, so that the user
 * saves it before the locker is made: Save shares a picture of both (SavePrivateKeyAction 0), Proceed
 * asks to confirm and then stores the key (SavePrivateKeyAction 1).
 */
class JalleTorSavePrivateKeyActivity : BaseActivity() {
    lateinit var binding: ActivitySecretLockerSavePrivateKeyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySecretLockerSavePrivateKeyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val words = intent.getStringArrayListExtra("secret_key_words").orEmpty()
        binding.tvKeyWords.text = words.joinToString(" ")
        // The key is built as the words unlock builds it (DispatchAction 7): the words, then the
        // remote context key, joined by spaces.
        var lockerKey = words.joinToString(" ")
        FirebaseRemoteConfig.getInstance().let { it.ensureInitialized(); lockerKey += (" " + it.getString("secret_vault_context_key")) }
        val qrCode = Ref.ObjectRef<Bitmap?>()
        try {
            val bitMatrix = QRCodeWriter().encode(lockerKey, BarcodeFormat.QR_CODE, 200, 200)
            qrCode.element = Bitmap.createBitmap(bitMatrix.width, bitMatrix.height, Bitmap.Config.ARGB_8888).apply {
                for (i in 0 until width) for (j in 0 until height) setPixel(i, j, if (bitMatrix.get(i, j)) Color.BLACK else Color.WHITE)
            }
            binding.ivQrCode.setImageBitmap(qrCode.element)
        } catch (e: WriterException) {
            // Without a QR code the words alone are shown, and Save shares only the screenshot.
        }
        val key = Ref.ObjectRef<String>().apply { element = lockerKey }

        binding.ivBack.setOnClickListener { finish() }
        binding.btnSave.setOnClickListener { SavePrivateKeyAction(this, qrCode, 0)() }
        binding.btnProceed.setOnClickListener { SavePrivateKeyAction(this, key, 1)() }
    }
}
