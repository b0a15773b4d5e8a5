package com.ixlator.genesis.feature.meditation

import android.content.res.Resources
import android.media.MediaMetadataRetriever

/**
 * Reads the duration of a file through [MediaMetadataRetriever.METADATA_KEY_DURATION]
 * @param fileName the requested file
 * @return the duration of the file in ms, or 0 if it could not be read
 */
fun MediaMetadataRetriever.getDurationInMs(fileName: String) = try {
    // A missing duration or any read failure ends up as 0 here.
    setDataSource(fileName)
    extractMetadata(
        MediaMetadataRetriever.METADATA_KEY_DURATION
    ).toLong()
} catch (e: Exception) {
    0L
}

/**
 * Unlike getDurationInMs, a failure here throws instead of returning 0.
 */
fun MediaMetadataRetriever.getDurationInMsFromRes(resources: Resources, rawResourceId: Int): Long {
    val assetFileDescriptor = resources.openRawResourceFd(rawResourceId)
    // A raw resource sits inside the package file, so offset and length bound it.
    setDataSource(
        assetFileDescriptor.fileDescriptor,
        assetFileDescriptor.startOffset,
        assetFileDescriptor.length
    )
    val duration = extractMetadata(
        MediaMetadataRetriever.METADATA_KEY_DURATION
    ).toLong()

    assetFileDescriptor.close()

    return duration

}
