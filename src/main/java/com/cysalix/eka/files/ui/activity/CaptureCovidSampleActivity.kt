/*
 * Shows a back-camera preview for capturing a sample photo and reacts to delete and record results
 * from a MyFilesViewModel. onCreate checks the required views and starts CameraX only if the
 * camera permission is held; otherwise it requests the permission, and onRequestPermissionsResult
 * runs the same startup once it is granted. Startup waits for the ProcessCameraProvider on the
 * main thread, builds the Preview and calls bindUseCases. bindUseCases creates a new ImageCapture
 * from flashMode and binds both use cases to this activity. UploadResultHandler observes the
 * delete and records LiveData for this activity's lifecycle, and showDottedDialog and
 * dismissDottedDialog share one dialog reference.
 */
package com.cysalix.eka.files.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.Surface
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import base.BaseActivity
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.core.ImageCapture
import androidx.viewbinding.ViewBindings
import com.cysalix.eka.BuildConfig
import dialogs.DottedDialogFragment
import app.files.listeners.CaptureClickListener
import app.files.listeners.FunctionObserver
import app.files.listeners.UploadResultHandler
import androidx.camera.lifecycle.ProcessCameraProvider
import com.cysalix.eka.R.id as IdRes
import com.cysalix.eka.R.layout as LayoutRes
import app.shell.ApplicationHolder
import app.shell.initialize
import databinding.ActivityCaptureCovidSampleBinding
import app.files.viewmodel.MyFilesViewModel
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CaptureCovidSampleActivity : BaseActivity() {
    lateinit var binding : ActivityCaptureCovidSampleBinding
    /**
     * Passed to ImageCapture.Builder.setFlashMode and also controls the torch in bindUseCases: 1
     * turns it on and any other value turns it off.
     */
    var flashMode: Int = 0
    lateinit var cameraProvider: ProcessCameraProvider
    lateinit var preview: Preview
    lateinit var myFilesVM: MyFilesViewModel
    /**
     * Holds the most recent dialog from showDottedDialog and is null until the first call.
     */
    var dottedDialogFragment: DottedDialogFragment? = null
    /**
     * Replaced with a new ImageCapture on every bindUseCases call. Because it is lateinit, reading
     * it before the camera has been bound throws.
     */
    lateinit var useCaseGroup: ImageCapture
    var photoFile: File? = null

    /**
     * cameraProvider and preview must already be set, so this is only called after the provider
     * future completes. The builder setup runs outside the try, and only failures during binding
     * are caught and logged in debug builds.
     */
    @SuppressLint("RestrictedApi")
    fun bindUseCases() {
        val builder = ImageCapture.Builder()
        builder.setTargetRotation(Surface.ROTATION_0)
        // The latency-minimizing mode favours capture speed over image quality.
        builder.setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
        builder.setFlashMode(flashMode)
        useCaseGroup = builder.build()
        try {
            // Always the back camera; this screen has no front-camera option.
            val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
            // Removing the earlier use cases first lets a rebind with a new flashMode replace them
            // instead of adding to them.
            cameraProvider.unbindAll()
            val camera= cameraProvider.bindToLifecycle(this, cameraSelector, preview, useCaseGroup)
            // The torch stays on only while flash mode 1 is selected
            if (flashMode == 1) {
                camera.cameraControl.enableTorch(true) }
            else {
                camera.cameraControl.enableTorch(false) }
        } catch (exc: Exception) {
            if (BuildConfig.DEBUG) Log.e("log", "Use case binding failed", exc)
        }
    }

    /**
     * createTempFile adds a random part between the timestamped prefix and ".jpg", so names stay
     * unique within the same second. A null storageDir makes it fall back to the default temp
     * directory.
     */
    fun createImageFile(): File {
        // Create an image file name
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        val storageDir: File? = getExternalFilesDir(Environment.DIRECTORY_PICTURES)

        return File.createTempFile(imageFileName, ".jpg", storageDir ) }

    /**
     * Does nothing when no dialog has been shown yet. Any exception from dismiss is logged in
     * debug builds and otherwise swallowed, so callers need no handling.
     */
    fun dismissDottedDialog() {
        try {
            dottedDialogFragment?.dismiss()
        } catch (e: Exception) {
            if (BuildConfig.DEBUG) Log.e("log","Exception in CaptureCovidSampleActivity::dismissDottedDialog() = ", e)
        }
    }
    /**
     * Each call creates and shows a new dialog and overwrites the reference. If an earlier dialog
     * is still showing, dismissDottedDialog can no longer reach it.
     */
    fun showDottedDialog() {
        dottedDialogFragment = DottedDialogFragment().apply {
            dotColor = Color.parseColor("#FFFFFF")
            dotWidth = 1f
            dotCount = 32
        }
        dottedDialogFragment?.show(supportFragmentManager,"DOTTED_DIALOG_FRAGMENT")
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(LayoutRes.activity_capture_covid_sample,null,false)
        // Look up the required views; the first missing one is reported by its resource name
        var missingId = IdRes.cl_body
        // The block returns null at the first view that is not found, leaving missingId set to
        // that view's ID for the exception message. cl_body, cl_footer, cl_header,
        // file_upload_loader, iv_box and the three text views are only checked for presence and
        // are not kept in the binding.
        val newBinding = run lookup@{
            ViewBindings.findChildViewById<android.view.View>(view, missingId) as ConstraintLayout? ?: return@lookup null
            missingId = IdRes.cl_footer
            ViewBindings.findChildViewById<android.view.View>(view, missingId) as ConstraintLayout? ?: return@lookup null
            missingId = IdRes.cl_header
            ViewBindings.findChildViewById<android.view.View>(view, missingId) as ConstraintLayout? ?: return@lookup null
            missingId = IdRes.file_upload_loader
            ViewBindings.findChildViewById<android.view.View>(view, missingId) as ProgressBar? ?: return@lookup null
            missingId = IdRes.iv_back
            val ivBack = ViewBindings.findChildViewById<android.view.View>(view, missingId) as ImageView? ?: return@lookup null
            missingId = IdRes.iv_box
            ViewBindings.findChildViewById<android.view.View>(view, missingId) as ImageView? ?: return@lookup null
            missingId = IdRes.iv_capture
            val ivCapture = ViewBindings.findChildViewById<android.view.View>(view, missingId) as ImageView? ?: return@lookup null
            missingId = IdRes.iv_flash
            val ivFlash = ViewBindings.findChildViewById<android.view.View>(view, missingId) as ImageView? ?: return@lookup null
            missingId = IdRes.left_view
            val leftView = ViewBindings.findChildViewById<android.view.View>(view, missingId) as View? ?: return@lookup null
            missingId = IdRes.right_view
            val rightView = ViewBindings.findChildViewById<android.view.View>(view, missingId) as View? ?: return@lookup null
            missingId = IdRes.tv_capture_text
            ViewBindings.findChildViewById<android.view.View>(view, missingId) as TextView? ?: return@lookup null
            missingId = IdRes.tv_sub_title
            ViewBindings.findChildViewById<android.view.View>(view, missingId) as TextView? ?: return@lookup null
            missingId = IdRes.tv_title
            ViewBindings.findChildViewById<android.view.View>(view, missingId) as TextView? ?: return@lookup null
            missingId = IdRes.viewFinder
            val viewFinder = ViewBindings.findChildViewById<android.view.View>(view, missingId) as PreviewView? ?: return@lookup null
            // The inflated root itself must be a ConstraintLayout, or this cast throws.
            ActivityCaptureCovidSampleBinding(view as ConstraintLayout, ivBack, ivCapture, ivFlash, leftView, rightView, viewFinder)
        } ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        binding = newBinding
        setContentView(view)
        // When the permission is missing, the camera is not started here. The rest of onCreate
        // still runs, so the observers and click listeners are set up before the user answers the
        // request.
        if (allPermissionsGranted()) {
            val cameraFuture= ProcessCameraProvider.getInstance(this)
            // The listener runs on the main executor after the future has completed, so get() does
            // not block and the views are touched on the UI thread.
            cameraFuture.addListener(Runnable {
                cameraProvider = cameraFuture.get()
                preview = Preview.Builder().build().also {
                    binding.viewFinder.implementationMode=PreviewView.ImplementationMode.COMPATIBLE
                    it.setSurfaceProvider(binding.viewFinder.surfaceProvider)
                    binding.viewFinder.scaleType= PreviewView.ScaleType.FIT_CENTER
                }
                bindUseCases()
            }, ContextCompat.getMainExecutor(this)) } else { request2Permissions() }
        ApplicationHolder.instance.initialize(application)
        intent.getStringExtra("analyzer")
        // Because the provider uses this activity's view model store, it returns the same
        // MyFilesViewModel instance for the activity across configuration changes.
        myFilesVM = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)[MyFilesViewModel::class.java]
        // Both observers are tied to this activity's lifecycle: they receive updates only while it
        // is at least started, and they are removed when it is destroyed. Both use
        // FunctionObserver with 1 and differ only in the UploadResultHandler integer: 0 for delete
        // and 1 for records.
        myFilesVM.delete.observe(this,FunctionObserver(1,
            UploadResultHandler(this,0)))
        myFilesVM.records.observe(this, FunctionObserver(1,
            UploadResultHandler(this,1)))
        // Each button gets a CaptureClickListener built with this activity and its own integer
        // from 0 to 2. There is no flip-camera button on this screen.
        binding.ivFlash.setOnClickListener(CaptureClickListener(this,0))
        binding.ivCapture.setOnClickListener(CaptureClickListener(this,1))
        binding.ivBack.setOnClickListener(CaptureClickListener(this,2))
    }
    override fun onStart() {
        super.onStart()
        // Keeps the display on while the activity is shown. The flag is not cleared anywhere in
        // this class.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Responds only to the request made by request2Permissions, matched by
        // REQUEST_CODE_PERMISSIONS.
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            // Rechecks the permission with checkSelfPermission instead of reading grantResults. On
            // success it repeats the same provider startup as onCreate.
            if (allPermissionsGranted()) {
                // Start camera when permissions have been granted
                val cameraFuture= ProcessCameraProvider.getInstance(this)
                cameraFuture.addListener(Runnable {
                    cameraProvider = cameraFuture.get()
                    preview = Preview.Builder().build().also {
                        binding.viewFinder.implementationMode=PreviewView.ImplementationMode.COMPATIBLE
                        it.setSurfaceProvider(binding.viewFinder.surfaceProvider)
                        binding.viewFinder.scaleType= PreviewView.ScaleType.FIT_CENTER
                    }
                    bindUseCases()
                }, ContextCompat.getMainExecutor(this)) } else {
                // On denial, only a toast is shown; the preview stays empty and the activity stays
                // open.
                Toast.makeText(this, "Permissions not granted by the user.", Toast.LENGTH_SHORT).show() } } }
    /**
     * True when no required permission is missing. With the single CAMERA entry, this is just
     * whether CAMERA is granted.
     */
    private fun allPermissionsGranted()= REQUIRED_PERMISSIONS.none { ContextCompat.checkSelfPermission(baseContext, it) != PackageManager.PERMISSION_GRANTED }
    private fun request2Permissions() { ActivityCompat.requestPermissions(this, REQUIRED_PERMISSIONS, REQUEST_CODE_PERMISSIONS) }

    companion object {
        /**
         * The camera permission is required on every API level.
         */
        val REQUIRED_PERMISSIONS : Array<String> = arrayOf(Manifest.permission.CAMERA)
        /**
         * Any request code works, as long as onRequestPermissionsResult compares against this same
         * value.
         */
        private const val REQUEST_CODE_PERMISSIONS = 10
    }
}
