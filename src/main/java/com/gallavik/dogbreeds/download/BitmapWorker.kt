/*
 * Sets the device wallpaper from an image URI passed in the work's input data. On API 29 and above
 * the content is streamed through the content resolver into WallpaperManager. On older versions a
 * bitmap is decoded from the URI's file path instead. Each branch that returns reports a "msg"
 * string in the output data.
 */
package com.gallavik.dogbreeds.download

import android.app.WallpaperManager
import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import java.io.File
import java.io.IOException

class BitmapWorker(
    private val context: Context,
    workerParameters: WorkerParameters
) : CoroutineWorker(
    context, workerParameters
) {

    override suspend fun doWork(): Result {
        // A missing input key falls back to an empty string, so Uri.parse always receives a
        // non-null value.
        val fileUrl = inputData.getString(FileParams.KEY_FILE_URL) ?: ""
        Log.d("TAG", "doWork: $fileUrl")
        val wallpaperManager = WallpaperManager.getInstance(applicationContext)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            context.contentResolver.openInputStream(Uri.parse(fileUrl)).use { wallpaperManager.setStream(it) }
        } else {
            // Older versions decode the image from its file path
            val file = Uri.parse(fileUrl).path?.let { File(it) }
            val bitmap = BitmapFactory.decodeFile(file?.path)
            return try {
                wallpaperManager.setBitmap(bitmap)
                val output = workDataOf("msg" to "Wallpaper set!")
                Result.success(output)
            } catch (e: IOException) {
                val output = workDataOf("msg" to "Error!")
                Result.failure(output)
            }
        }
        // Reached only from the API 29 branch, with the same message as the older one.
        return Result.success(workDataOf("msg" to "Wallpaper set!"))
    }

    /**
     * Callers must put the image URI under this key in the work's input data.
     */
    object FileParams {
        const val KEY_FILE_URL = "key_file_url"
    }
}
