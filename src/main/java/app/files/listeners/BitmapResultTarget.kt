/*
 * Takes a Glide-loaded bitmap and, by mode, either draws it with a highlight rectangle in an edit
 * screen, saves it as a JPEG and opens a share chooser, or saves it as a JPEG and adds the file to
 * an upload preview. The host and mode are fixed at construction, and each mode casts the host to
 * its own activity type and writes that activity's fields or views.
 */
package app.files.listeners

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Environment
import android.util.Log
import androidx.core.content.FileProvider
import com.cysalix.eka.R.color as ColorRes
import app.resources3.StringResources
import app.words.HighlightDrawable
import com.cysalix.eka.files.ui.activity.EditWelviTixFieldsActivity
import com.cysalix.eka.files.ui.activity.FileViewerWithWelviTixActivity
import com.cysalix.eka.files.ui.activity.ImageFileUploadPreviewActivity
import base.BaseActivity
import logging.LogConfig as DebugLog
import java.io.File
import java.io.FileOutputStream

/**
 * The mode decides which host type is cast to. Mode 0 needs EditWelviTixFieldsActivity, mode 1
 * needs FileViewerWithWelviTixActivity, and any other mode needs
 * ImageFileUploadPreviewActivity. A mismatch throws ClassCastException.
 */
class BitmapResultTarget(
	val host: BaseActivity,
	val mode: Int
) : CustomTarget<Bitmap>() {

	
	/**
	 * These three setters do nothing and are not called within this class.
	 */
	private fun setPlaceholder(drawable: Drawable?) {}

	private fun setFallback(drawable: Drawable?) {}

	private fun setError(drawable: Drawable?) {}

	override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
		when (mode) {
			
			// Each coordinate is multiplied by the drawable's intrinsic size and truncated by
			// toInt, so x 0.25 on an 800-pixel-wide image gives left 200; any missing value falls
			// back to 0.
			0 -> {
				val bitmap = resource as Bitmap
				with(host as EditWelviTixFieldsActivity) {
					val bitmapDrawable = HighlightDrawable(resources, bitmap, ColorRes.transparent)

					binding.ivReportImage.setImageDrawable(bitmapDrawable)
					// The size is read after the drawable is set, so it comes from the bitmap just
					// loaded.
					val width = binding.ivReportImage.drawable.intrinsicWidth
					val height = binding.ivReportImage.drawable.intrinsicHeight
					
					if (welviTixField?.isVerified == true) {
						if (DebugLog.isEnabled) Log.d("log", "welviTixField isVerified true")
						// Entry 0 supplies left and top and entry 3 supplies right and bottom, so
						// coordinates needs an entry at index 3.
						val left: Int = welviTixField?.coordinates?.get(0)?.x?.times(width)?.toInt() ?: 0
						val top: Int = welviTixField?.coordinates?.get(0)?.y?.times(height)?.toInt() ?: 0
						val right: Int = welviTixField?.coordinates?.get(3)?.x?.times(width)?.toInt() ?: 0
						val bottom: Int = welviTixField?.coordinates?.get(3)?.y?.times(height)?.toInt() ?: 0
						// The drawable is set on the view again so the view shows it with the new
						// rect.
						bitmapDrawable.rect = Rect(left, top, right, bottom)
						binding.ivReportImage.setImageDrawable(bitmapDrawable)
						// The rectangle's left and bottom, each offset by 50, go to a.
						binding.ivReportImage.a(left + 50f, bottom + 50f)
					} else {
						if (DebugLog.isEnabled) Log.d("log", "welviTixField unverified case")
						// This overwrites the activity's welviTixField, and unverifiedIndex is
						// read as 1-based: 1 picks entry 0. If welviTix is null, the field becomes
						// null and the rect is (0, 0, 0, 0).
						welviTixField = welviTix?.unverified?.get(unverifiedIndex - 1)
						val left: Int = welviTixField?.coordinates?.get(0)?.x?.times(width)?.toInt() ?: 0
						val top: Int = welviTixField?.coordinates?.get(0)?.y?.times(height)?.toInt() ?: 0
						val right: Int = welviTixField?.coordinates?.get(3)?.x?.times(width)?.toInt() ?: 0
						val bottom: Int = welviTixField?.coordinates?.get(3)?.y?.times(height)?.toInt() ?: 0
						bitmapDrawable.rect = Rect(left, top, right, bottom)
						binding.ivReportImage.setImageDrawable(bitmapDrawable)
						binding.ivReportImage.a(left + 50f, bottom + 50f)
					}
				}
			}
			
			// The file name carries the current time in milliseconds, so each share writes a new
			// file in the app's external pictures folder.
			1 -> {
				val bitmap = resource as Bitmap
				val file = File(
					host.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
					"share_image_" + System.currentTimeMillis() + ".jpg"
				)

				// The JPEG is written at quality 90, and the stream is closed before the file is
				// shared.
				val fOutputStream = FileOutputStream(file)

				(bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fOutputStream))

				fOutputStream.close()

				with(host as FileViewerWithWelviTixActivity) {
					// FileProvider builds a content URI whose authority comes from a string
					// resource and must match a provider the app declares.
					val outputUri =
						FileProvider.getUriForFile(this, resources.getString(StringResources.file_provider), file)

					val intent = Intent()
					intent.action = Intent.ACTION_SEND
					// The current document id is sent as text alongside the image stream.
					intent.putExtra(Intent.EXTRA_TEXT, myFilesViewModel.currentDocId)
					intent.putExtra(Intent.EXTRA_STREAM, outputUri)
					intent.type = "image/jpg"
					startActivity(Intent.createChooser(intent, null))
				}
			}
			
			else -> {
				// This branch saves the file the same way as mode 1, then passes it to the upload
				// preview instead of sharing it.
				val bitmap = resource as Bitmap
				val file = File(
					host.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
					"share_image_" + System.currentTimeMillis() + ".jpg"
				)

				val fOutputStream = FileOutputStream(file)

				(bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fOutputStream))

				fOutputStream.close()
				if (DebugLog.isEnabled) Log.d("log", "convertFileUrl, localImageFile = " + file)

				// Page selection returns to 0, and the dialog is dismissed allowing state loss, so
				// this does not throw after the activity's state is saved.
				with(host as ImageFileUploadPreviewActivity) {
					files.add(file)
					pageSelection.value = 0
					dottedDialog?.dismissAllowingStateLoss()
				}
			}
		}
	}

	// Nothing to release when the load is cleared.
	override fun onLoadCleared(drawable: Drawable?) {}
}
