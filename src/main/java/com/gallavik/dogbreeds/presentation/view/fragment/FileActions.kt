/*
 * Context helpers for image files. Downloading and setting a wallpaper go through WorkManager via
 * enqueue, which reports the finished state through LiveData observed on the given owner. Sharing
 * writes a downloaded copy or a bitmap as a PNG into the cache and opens a chooser through
 * FileProvider. savePicture, shareBitmap and setWallpaperBitmap act directly on a Bitmap on the
 * calling thread.
 */
package com.gallavik.dogbreeds.presentation.view.fragment

import android.app.WallpaperManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.gallavik.dogbreeds.BuildConfig
import com.gallavik.dogbreeds.download.BitmapWorker
import com.gallavik.dogbreeds.download.FileDownloadWorker
import com.gallavik.dogbreeds.download.ImageFile
import java.io.File
import java.io.IOException
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Downloads the file in the background. emptyFun runs once the work is enqueued; afterDownLoad
 * gets the saved file's URI, errorFun the failure message.
 */
fun Context.startDownloadingFile(
    owner: LifecycleOwner,
    downloadDataModel: ImageFile,
    afterDownLoad: (String) -> Unit,
    errorFun: (String) -> Unit,
    emptyFun: () -> Unit
) {
    // isDownloading is set before enqueueing and cleared when the work ends, whether it succeeded
    // or failed.
    downloadDataModel.isDownloading = true
    enqueue(owner, FileDownloadWorker::class.java, workDataOf(
        FileDownloadWorker.FileParams.KEY_FILE_NAME to downloadDataModel.name,
        FileDownloadWorker.FileParams.KEY_FILE_URL to downloadDataModel.url,
        FileDownloadWorker.FileParams.KEY_FILE_TYPE to downloadDataModel.type
    ), emptyFun) { succeeded, output ->
        downloadDataModel.isDownloading = false
        if (succeeded) {
            // The URI is stored on the model, so it stays available after the callback.
            downloadDataModel.downloadedUri = output.getString(FileDownloadWorker.FileParams.KEY_FILE_URI)
            afterDownLoad(downloadDataModel.downloadedUri ?: "")
        } else {
            // Cancelled work also ends up here. Its output holds no "msg", so errorFun receives
            // "".
            errorFun(output.getString("msg") ?: "")
        }
    }
}

/**
 * Sets the image at uri as wallpaper through BitmapWorker; its "msg" goes to success or error.
 */
fun Context.setWallpaper(
    owner: LifecycleOwner,
    uri: String,
    success: (String) -> Unit,
    error: (String) -> Unit,
    emptyFun: () -> Unit
) {
    // The worker's "msg" is forwarded on both outcomes; only the callback chosen differs.
    enqueue(owner, BitmapWorker::class.java, workDataOf(BitmapWorker.FileParams.KEY_FILE_URL to uri), emptyFun) { succeeded, output ->
        val msg = output.getString("msg") ?: ""
        if (succeeded) success(msg) else error(msg)
    }
}

private fun Context.enqueue(
    owner: LifecycleOwner,
    worker: Class<out ListenableWorker>,
    input: Data,
    enqueued: () -> Unit,
    finished: (Boolean, Data) -> Unit
) {
    // A one-time request with no constraints, so it can start as soon as WorkManager schedules it.
    val request = OneTimeWorkRequest.Builder(worker).setInputData(input).build()
    val workManager = WorkManager.getInstance(this)
    workManager.enqueue(request)
    // enqueued runs right after enqueueing, before the work has run.
    enqueued()
    // Updates arrive only while the owner is at least STARTED, and the observer is removed when
    // the owner is destroyed.
    workManager.getWorkInfoByIdLiveData(request.id).observe(owner) { info ->
        if (info != null && info.state.isFinished) {
            finished(info.state == WorkInfo.State.SUCCEEDED, info.outputData)
        }
    }
}

fun Context.showToastMessage(text: String) {
    Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
}

/**
 * Fetches the image at url and offers it to other apps through GenericFileProvider.
 */
fun Context.startShareImage(owner: LifecycleOwner, url: String) {
    // The coroutine is cancelled when the owner is destroyed, which also stops any copy still in
    // progress.
    owner.lifecycleScope.launch {
        try {
            val file = withContext(Dispatchers.IO) {
                // The nanoTime suffix gives each share a new cache file name. The download runs on
                // the IO dispatcher.
                sharedFile().also { file -> URL(url).openStream().use { input -> file.outputStream().use { input.copyTo(it) } } }
            }
            // shareFile runs back on the lifecycle scope's dispatcher after the copy has finished.
            shareFile(file)
        } catch (e: IOException) {
            // Only IOException is turned into a toast.
            showToastMessage("Share failed: ${e.message}")
        }
    }
}

/**
 * Saves the bitmap as a PNG in the app's pictures folder and returns its URI.
 */
fun savePicture(context: Context, bitmap: Bitmap): Uri {
    val folder = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
    // The file name is dogbreeds_ followed by the current milliseconds. EditorTest looks for this
    // prefix.
    return Uri.fromFile(writePng(File(folder, "dogbreeds_${System.currentTimeMillis()}.png"), bitmap))
}

fun shareBitmap(context: Context, bitmap: Bitmap) {
    context.shareFile(writePng(context.sharedFile(), bitmap))
}

fun setWallpaperBitmap(context: Context, bitmap: Bitmap) {
    WallpaperManager.getInstance(context).setBitmap(bitmap)
}

private fun writePng(file: File, bitmap: Bitmap): File {
    // PNG is lossless, so the quality value 100 is ignored by the compressor.
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    return file
}

private fun Context.sharedFile() = File(cacheDir, "shared_${System.nanoTime()}.png")

private fun Context.shareFile(file: File) {
    // getUriForFile throws IllegalArgumentException if the file lies outside the paths configured
    // for this authority.
    val uri = FileProvider.getUriForFile(this, "${BuildConfig.APPLICATION_ID}.provider", file)
    // FLAG_GRANT_READ_URI_PERMISSION lets the receiving app open the content URI, which it could
    // not read otherwise.
    val send = Intent(Intent.ACTION_SEND)
        .setType("image/png")
        .putExtra(Intent.EXTRA_STREAM, uri)
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    // NEW_TASK allows starting the chooser from a Context that is not an Activity.
    startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
