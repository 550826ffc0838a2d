/*
 * Runs one file download as WorkManager background work. Input data gives a URL, a file name and a
 * type. A low-importance notification with an indeterminate bar shows while the bytes are copied
 * into the app's pictures folder. The result carries either the saved file's URI or a "msg" text.
 * Once the try block is entered, the finally removes the notification on success and on failure
 * alike.
 */
package com.gallavik.dogbreeds.download

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import java.io.File
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fetches KEY_FILE_URL into the app's pictures folder on device storage, under KEY_FILE_NAME, with
 * a notification while it runs. Its output is the saved file's URI (KEY_FILE_URI), or on failure a
 * "msg".
 */
class FileDownloadWorker(
    context: Context,
    workerParameters: WorkerParameters
) : CoroutineWorker(context, workerParameters) {

    override suspend fun doWork(): Result {
        // Missing keys become empty strings rather than null. An empty URL then throws inside the
        // try at URL(...), so the worker returns a failure result instead of crashing.
        val fileUrl = inputData.getString(FileParams.KEY_FILE_URL) ?: ""
        val fileName = inputData.getString(FileParams.KEY_FILE_NAME) ?: ""
        val fileType = inputData.getString(FileParams.KEY_FILE_TYPE) ?: ""
        val manager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Creating the channel on every run does no harm, because the platform keeps a single
        // channel per ID.
        manager.createNotificationChannel(
            NotificationChannel(
                NotificationConstants.CHANNEL_ID,
                NotificationConstants.CHANNEL_NAME,
                NotificationManager.IMPORTANCE_LOW
            ).apply { description = NotificationConstants.CHANNEL_DESCRIPTION }
        )
        // With no byte count known, setProgress(0, 0, true) shows an indeterminate bar.
        manager.notify(
            NotificationConstants.NOTIFICATION_ID,
            NotificationCompat.Builder(applicationContext, NotificationConstants.CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(fileName)
                .setProgress(0, 0, true)
                .build()
        )
        return try {
            // The suffix is the lowercased name of the MimeType entry whose value equals fileType.
            // UNKNOWN is excluded, so it never adds a suffix. With no match, the file keeps the
            // bare name.
            val extension = MimeType.values().firstOrNull { it.value == fileType && it != MimeType.UNKNOWN }
                ?.name?.lowercase()
            // This app-specific external folder needs no storage permission to write.
            val folder = applicationContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            val file = File(folder, if (extension == null) fileName else "$fileName.$extension")
            withContext(Dispatchers.IO) {
                // The network read and the file write run on the IO dispatcher. Both use blocks
                // close their stream even when the copy throws. An existing file with the same
                // name is overwritten.
                URL(fileUrl).openStream().use { input -> file.outputStream().use { input.copyTo(it) } }
            }
            Result.success(workDataOf(FileParams.KEY_FILE_URI to Uri.fromFile(file).toString()))
        } catch (e: Exception) {
            // Any exception, such as a bad URL or a network or disk error, becomes a failure whose
            // "msg" startDownloadingFile passes to errorFun.
            Result.failure(workDataOf("msg" to "Download failed: ${e.message}"))
        } finally {
            manager.cancel(NotificationConstants.NOTIFICATION_ID)
        }
    }

    /**
     * These keys are shared by the worker and the code that builds its input and reads its output.
     */
    object FileParams {
        const val KEY_FILE_URL = "key_file_url"
        const val KEY_FILE_NAME = "key_file_name"
        const val KEY_FILE_TYPE = "key_file_type"
        const val KEY_FILE_URI = "key_file_uri"
    }
}
