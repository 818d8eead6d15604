/*
 * Shows one image whose URL comes from the params JSON extra, loading it with Glide into the photo
 * view behind a spinning brand-coloured placeholder, and closes on the back icon.
 */
package eka.care.uhi.presentation.ui.activity

import app.analytics.AppUtils
import android.os.Bundle
import android.widget.ImageView
import base.BaseActivity
import com.bumptech.glide.Glide
import com.github.chrisbanes.photoview.PhotoView
import com.bumptech.glide.request.RequestOptions
import logging.LogConfig
import org.json.JSONObject
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.cysalix.eka.R.color as ColorRes
import uhi.databinding.ActivityImageViewerBinding

class ImageViewerActivity : BaseActivity() {
    private lateinit var binding: ActivityImageViewerBinding

    private var imageUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityImageViewerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val params = intent.getStringExtra("params")
        params?.let {
            // A params string that fails to parse is logged and leaves imageUrl null; a missing
            // imageUrl key gives an empty string.
            try {
                imageUrl = JSONObject(it).optString("imageUrl")
            } catch (e: Exception) {
                LogConfig.e(
                    "ImageViewerActivity",
                    e.message.toString(),
                )
            }
        }
        AppUtils.trackPageView(this, "abha_image_viewer", null)
        initListeners()
        // A null URL is turned into an empty string before it reaches Glide.
        val imageUrl = imageUrl ?: ""
        // The drawable spins in the placeholder slot until Glide swaps in the loaded image; stroke
        // and radius are in pixels.
        val circularProgressDrawable =
            CircularProgressDrawable(
                this,
            ).apply {
                strokeWidth = 10f
                centerRadius = 100f
                invalidateSelf()
                setColorSchemeColors(resources.getColor(ColorRes.icons_brand, theme))
                start()
            }

        // centerInside scales the image down to fit the view without cropping and never scales it
        // up.
        Glide
            .with(this)
            .load(imageUrl)
            .apply(RequestOptions.centerInsideTransform())
            .placeholder(circularProgressDrawable)
            .into(binding.photoView)
    }

    private fun initListeners() {
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
    }
}
