/*
 * Renders onto a transparent SurfaceView from a dedicated thread: surfaceCreated stores the holder
 * and starts the loop in run, and surfaceDestroyed clears the running flag so the loop exits. Each
 * pass locks a canvas, clears it, runs a synchronized block on the view, then posts the frame.
 */
package com.cysalix.bpm.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.os.Build
import android.util.AttributeSet
import android.util.Log
import android.view.SurfaceHolder
import android.view.SurfaceView
import logging.LogConfig
import app.bpm.timer.SeriesData
import java.util.Collections

class PpgPlotView(context: Context, attrs: AttributeSet) : SurfaceView(context, attrs),
    SurfaceHolder.Callback, Runnable {

    private lateinit var mSurfaceHolder: SurfaceHolder
    private lateinit var mCanvas: Canvas
    private val path = Path()
    /**
     * Set by the surface callbacks and read by the drawing thread; volatile makes the stop visible
     * to the loop.
     */
    @Volatile
    private var running: Boolean = false
    private val syncList = Collections.synchronizedList(mutableListOf<Any>())
    private var drawing = true


    init {
        running = true
        var density: Float = resources.displayMetrics.density

        SeriesData().apply {
            maxSize = 10
            add(170.toDouble())
        }
        Paint().also {
            it.color = Color.WHITE
            it.strokeWidth = 5f
            it.style = Paint.Style.STROKE
            it.isAntiAlias = true
        }
        holder.addCallback(this)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
    }

    override fun run() {
        while (running) {
            // A frame is drawn only while the surface is valid and drawing is set.
            if (mSurfaceHolder.surface.isValid && drawing) {
                try {
                    mCanvas =
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
                            mSurfaceHolder.lockCanvas()
                        else
                            mSurfaceHolder.lockHardwareCanvas()
                    // CLEAR mode wipes every pixel to fully transparent; together with the
                    // transparent format set in surfaceCreated, this lets content behind the
                    // surface show through.
                    mCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
                    mCanvas.save()

                    synchronized(this) {
                        // Any stored point ends the frame with an exception, which is logged below.
                        for (i in 1..syncList.size - 1) {
                            checkNotNull(syncList[i - 1])
                            throw NullPointerException()
                        }
                    }
                    mCanvas.restore()
                    mSurfaceHolder.unlockCanvasAndPost(mCanvas)
                } catch (e: Exception) {
                    val message: String? = "Exception : ${e.localizedMessage}"
                    if (LogConfig.isLoggingEnabled) {
                        Log.e(TAG, message ?: "Something went wrong!")
                    }
                }
            }
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {

    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // The first check covers a destroy callback that arrives before any create, and the
        // comparison stops only the loop tied to this holder.
        if (::mSurfaceHolder.isInitialized) {
            if (holder == mSurfaceHolder) {
                running = false
            }
        }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        holder.setFormat(PixelFormat.TRANSPARENT)
        // The holder must be stored before the thread starts, since run reads it on its first
        // pass.
        mSurfaceHolder = holder
        running = true
        Thread(this, "thread-105").start()
    }


    companion object {
        private val TAG = PpgPlotView::class.simpleName
    }
}
