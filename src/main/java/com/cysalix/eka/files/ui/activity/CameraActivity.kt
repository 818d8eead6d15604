/*
 * Shows a live camera preview and prepares photo capture with CameraX. onCreate inflates the
 * layout, checks that each required view exists, and requests the ProcessCameraProvider. When the
 * provider is ready on the main thread, it builds the Preview and calls bindUseCases. That method
 * rebuilds the ImageCapture use case from the flashMode, useFrontCamera and resolution fields and
 * binds both use cases to this activity's lifecycle. Those fields are public and are read on every
 * bindUseCases run, and each button's CameraClickListener gets a reference to this activity.
 * createImageFile returns a new .jpg file in the app's external pictures directory.
 */
package com.cysalix.eka.files.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.util.Size
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import base.BaseActivity
import databinding.ActivityCameraBinding
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.core.ImageCapture
import androidx.viewbinding.ViewBindings
import com.cysalix.eka.BuildConfig
import app.files.listeners.CameraClickListener
import androidx.camera.core.Camera
import androidx.camera.lifecycle.ProcessCameraProvider
import com.cysalix.eka.R.id as IdRes
import com.cysalix.eka.R.layout as LayoutRes
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CameraActivity : BaseActivity() {

    lateinit var binding: ActivityCameraBinding
    /**
     * Passed unchanged to ImageCapture.Builder.setFlashMode, and it also sets the torch in
     * bindUseCases: 1 turns the torch on and any other value turns it off.
     */
    var flashMode = 0
    lateinit var camera : Camera
    /**
     * Despite its name, holds a single ImageCapture use case. bindUseCases replaces it with a new
     * instance on every call, so a reference kept from an earlier call is stale after rebinding.
     */
    lateinit var useCaseGroup: ImageCapture
    lateinit var cameraProvider: ProcessCameraProvider
    lateinit var preview: Preview
    var useFrontCamera = false
    /**
     * Read from the "disableFrontCamera" intent extra in onCreate. When true, the flip-camera
     * button is hidden.
     */
    var frontCameraDisabled = false
    /**
     * Optional. bindUseCases applies it only once it has been assigned, and then with width and
     * height swapped.
     */
    lateinit var resolution : Size

    /**
     * Requires cameraProvider and preview to be set, which is why the first call comes from the
     * provider listener in onCreate. Any failure, including a missing field or a binding error, is
     * caught and logged only in debug builds, so the preview can simply stay blank.
     */
    @SuppressLint("RestrictedApi")
    fun bindUseCases() {
        try {
            val builder = ImageCapture.Builder()
            builder.setTargetRotation(0)
            // Width and height swap places, so a resolution of 1920x1080 requests a 1080x1920
            // target.
            if (::resolution.isInitialized) builder.setTargetResolution(Size(resolution.height, resolution.width))
            builder.setFlashMode(flashMode)
            useCaseGroup = builder.build()
            val cameraSelector = if (useFrontCamera) CameraSelector.DEFAULT_FRONT_CAMERA else CameraSelector.DEFAULT_BACK_CAMERA
            // Unbinding first removes the old Preview and ImageCapture from the lifecycle. Running
            // this method again with another camera or flash setting therefore replaces the
            // binding instead of adding to it.
            cameraProvider.unbindAll()
            camera = cameraProvider.bindToLifecycle(this, cameraSelector, preview, useCaseGroup)
            // The torch stays on only while flash mode 1 is selected
            if (flashMode == 1) {
                camera.cameraControl.enableTorch(true) }
            else { camera.cameraControl.enableTorch(false) }

        } catch (exc: Exception) {
            if (BuildConfig.DEBUG) Log.e("log","Use case binding failed", exc)
        }
    }

    /**
     * createTempFile puts a random part between the "JPEG_<date>_<time>_" prefix and ".jpg", so
     * two calls in the same second still get different files. If getExternalFilesDir returns null,
     * the file goes to the default temp directory.
     */
    fun createImageFile(): File {
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        val storageDir= getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(imageFileName,".jpg",storageDir) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(LayoutRes.activity_camera, null, false)
        // Look up the required views; the first missing one is reported by its resource name
        var missingId = IdRes.camera_footer
        // The block returns null at the first view that is not found, leaving missingId set to
        // that view's ID. camera_footer and cl_header are only checked for presence and are not
        // kept in the binding.
        val newBinding = run lookup@{
            ViewBindings.findChildViewById<android.view.View>(view, missingId) as LinearLayoutCompat? ?: return@lookup null
            missingId = IdRes.cl_header
            ViewBindings.findChildViewById<android.view.View>(view, missingId) as ConstraintLayout? ?: return@lookup null
            missingId = IdRes.iv_back
            val ivBack = ViewBindings.findChildViewById<android.view.View>(view, missingId) as ImageView? ?: return@lookup null
            missingId = IdRes.iv_capture
            val ivCapture = ViewBindings.findChildViewById<android.view.View>(view, missingId) as ImageView? ?: return@lookup null
            missingId = IdRes.iv_flash
            val ivFlash = ViewBindings.findChildViewById<android.view.View>(view, missingId) as ImageView? ?: return@lookup null
            missingId = IdRes.iv_flip_camera
            val ivFlipCamera = ViewBindings.findChildViewById<android.view.View>(view, missingId) as ImageView? ?: return@lookup null
            missingId = IdRes.viewFinder
            val viewFinder = ViewBindings.findChildViewById<android.view.View>(view, missingId) as PreviewView? ?: return@lookup null
            // The inflated root itself must be a ConstraintLayout, or this cast throws.
            ActivityCameraBinding(view as ConstraintLayout, ivBack, ivCapture, ivFlash, ivFlipCamera, viewFinder)
        } ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        binding = newBinding
        setContentView(view)
        frontCameraDisabled = intent.getBooleanExtra("disableFrontCamera",false)
        if (BuildConfig.DEBUG) Log.d("log","In CameraActivity, disableFrontCamera = $frontCameraDisabled")
        try {
            // INVISIBLE keeps the button's space in the layout, so the other header views do not
            // shift.
            if(frontCameraDisabled) binding.ivFlipCamera.visibility = View.INVISIBLE
                        try {
                            val cameraFuture= ProcessCameraProvider.getInstance(this)
                            // The listener runs on the main executor after the provider future has
                            // completed. get() therefore returns without blocking, and the views
                            // and the lifecycle binding are touched on the UI thread.
                            cameraFuture.addListener(Runnable {
                                // Used to bind the lifecycle of cameras to the lifecycle owner
                                cameraProvider = cameraFuture.get()
                                 preview =Preview.Builder().build().also {
                                         // The implementation mode is set before the surface
                                         // provider is handed to the Preview.
                                         binding.viewFinder.implementationMode=PreviewView.ImplementationMode.COMPATIBLE
                                        it.setSurfaceProvider(binding.viewFinder.surfaceProvider)
                                         binding.viewFinder.scaleType= PreviewView.ScaleType.FIT_CENTER
                                     }
                                bindUseCases()
                            }, ContextCompat.getMainExecutor(this))
                        } catch (e : Exception) {
                            if (BuildConfig.DEBUG) Log.e("log","Exception in CameraActivity::startCamera() = ",e) }



            // Each button gets its own CameraClickListener, built with this activity and a
            // different integer from 0 to 3.
            binding.ivBack.setOnClickListener(CameraClickListener(this,2))
            binding.ivCapture.setOnClickListener(CameraClickListener(this,1))
            binding.ivFlash.setOnClickListener(CameraClickListener(this,0))
            binding.ivFlipCamera.setOnClickListener(CameraClickListener(this,3))
             }
        catch (e : Exception) { if (BuildConfig.DEBUG) Log.e("log","Exception in CameraActivity::initUI() = ",e) }
    }
    companion object { const val DEFAULT_INT = 0 }
}
