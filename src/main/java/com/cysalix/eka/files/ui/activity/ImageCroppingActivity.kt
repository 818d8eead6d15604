package com.cysalix.eka.files.ui.activity

import android.os.Bundle
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import app.analytics.AppUtils
import app.files.listeners.CropActionClickListener
import com.canhub.cropper.CropImageView
import com.cysalix.eka.R

/**
 * Crops the bitmap that the caller left in AppUtils.sharedBitmap. Back, rotate, crop and save run
 * through CropActionClickListener; save puts the cropped bitmap back in AppUtils.sharedBitmap and
 * ends with RESULT_OK.
 */
class ImageCroppingActivity : AppCompatActivity() {

    lateinit var imageView: CropImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        imageView = CropImageView(this)
        AppUtils.sharedBitmap?.let { imageView.setImageBitmap(it) }

        val actions = LinearLayout(this).apply { orientation = LinearLayout.HORIZONTAL }
        // flag 0 back, 1 save, 2 crop, 3 rotate, as CropActionClickListener reads them
        listOf(R.string.back to 0, R.string.rotate to 3, R.string.crop to 2, R.string.save to 1)
            .forEach { (label, flag) ->
                actions.addView(
                    Button(this).apply {
                        setText(label)
                        setOnClickListener(CropActionClickListener(this@ImageCroppingActivity, flag))
                    },
                    LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f),
                )
            }

        setContentView(
            LinearLayout(this).apply {
                orientation = LinearLayout.VERTICAL
                addView(imageView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
                addView(actions, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            },
        )
    }
}
