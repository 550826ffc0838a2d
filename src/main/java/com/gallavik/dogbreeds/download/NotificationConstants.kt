/*
 * Groups a notification channel's ID, name and description plus a fixed notification ID as
 * constants.
 */
package com.gallavik.dogbreeds.download

internal object NotificationConstants {
    const val CHANNEL_ID = "download_file_worker_"
    const val CHANNEL_NAME = "download_file__channel"
    const val CHANNEL_DESCRIPTION = "download_file__description"
    const val NOTIFICATION_ID = 1010
}
