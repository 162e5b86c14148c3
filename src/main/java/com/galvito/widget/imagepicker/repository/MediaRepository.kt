package com.galvito.widget.imagepicker.repository

import android.content.ContentUris
import android.content.Context
import android.provider.MediaStore
import com.galvito.widget.imagepicker.model.MediaData
import com.galvito.widget.imagepicker.model.MimeType
import java.util.Date

/** Reads the device's photos from the media store, newest first. */
class MediaRepository {
    fun queryMedia(context: Context): List<MediaData> {
        val result = ArrayList<MediaData>()
        val projection = arrayOf(
            MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA, MediaStore.Images.Media.MIME_TYPE,
            MediaStore.Images.Media.DATE_ADDED, MediaStore.Images.Media.DISPLAY_NAME
        )
        context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null,
            MediaStore.Images.Media.DATE_ADDED + " DESC"
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                val id = cursor.getLong(0)
                val uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
                result.add(MediaData(id, cursor.getString(1) ?: "", uri, cursor.getString(2) ?: "",
                    Date(cursor.getLong(3) * 1000), cursor.getString(4) ?: "", MimeType.IMAGE))
            }
        }
        return result
    }
}
