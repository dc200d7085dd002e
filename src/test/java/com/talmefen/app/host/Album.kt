package com.talmefen.app.host

import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.provider.MediaStore
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

/**
 * The phone's album (MediaStore), one file per entry: a few plain pictures to pick, and the new
 * entries that the camera saves (read back from there).
 */
class Album : ContentProvider() {
    private class Entry(val id: Long, val file: File, val mime: String)

    private val entries = mutableListOf<Entry>()
    private val folder: File get() = File(context!!.filesDir, "album").apply { mkdirs() }

    override fun onCreate() = true

    override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor {
        val names = (p ?: arrayOf("_id", "_data", "mime_type", "_size", "_display_name", "date_added")).map { it.substringAfterLast(" AS ").substringAfterLast(" as ") }
        val id = uri.lastPathSegment?.toLongOrNull()
        val cursor = MatrixCursor(names.toTypedArray())
        // a page the picker asks for: "… limit <n> offset <m>"
        val page = o?.let { Regex("limit (\\d+) offset (\\d+)").find(it) }?.destructured?.let { (n, m) -> m.toInt() until m.toInt() + n.toInt() }
        // it keeps no thumbnails (as since Android 10): the picker's image loader opens the pictures
        if (uri.pathSegments.contains("thumbnails")) return cursor
        for (entry in entries.filter { id == null || it.id == id }.filterIndexed { i, _ -> page == null || i in page }) cursor.addRow(names.map {
            when (it) {
                "_id" -> entry.id
                "bucket_id", "count" -> 1L
                "_data" -> entry.file.path
                "mime_type" -> entry.mime
                "width", "height" -> 720
                "_size" -> entry.file.length()
                "bucket_display_name" -> "Camera"
                "_display_name" -> entry.file.name
                "date_added", "date_modified" -> entry.file.lastModified() / 1000
                else -> 0
            }
        })
        return cursor
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val mime = values?.getAsString(MediaStore.MediaColumns.MIME_TYPE) ?: "image/jpeg"
        val id = entries.size + 1L
        val name = values?.getAsString(MediaStore.MediaColumns.DISPLAY_NAME) ?: "$id.${mime.substringAfter('/')}"
        val file = File(folder, name).apply { createNewFile() }
        entries.add(Entry(id, file, mime))
        // Its bytes through streams (a file descriptor cannot be closed on this JVM).
        val entry = ContentUris.withAppendedId(uri, id)
        shadowOf(context!!.contentResolver).registerOutputStreamSupplier(entry) { FileOutputStream(file) }
        shadowOf(context!!.contentResolver).registerInputStreamSupplier(entry) { FileInputStream(file) }
        return entry
    }

    override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<out String>?) = 1
    override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
    /** The query as Android 11+ pickers ask it: the page is "<n> offset <m>" in the arguments. */
    override fun query(uri: Uri, p: Array<out String>?, args: Bundle?, signal: CancellationSignal?): Cursor =
        query(uri, p, null, null, args?.getString(ContentResolver.QUERY_ARG_SQL_LIMIT)?.let { "limit $it" })

    override fun getType(uri: Uri) = entries.firstOrNull { it.id == uri.lastPathSegment?.toLongOrNull() }?.mime

    companion object {
        /**
         * The phone's album, holding a few plain pictures (solid colours, 720×720 PNG: the picker
         * leaves out files under 1 KB, and a small solid PNG is a few hundred bytes).
         */
        fun install(): Album {
            val album = Robolectric.setupContentProvider(Album::class.java, MediaStore.AUTHORITY)
            for ((index, colour) in listOf(Color.RED, Color.GREEN, Color.BLUE).withIndex()) {
                val uri = album.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    ContentValues().apply { put(MediaStore.MediaColumns.DISPLAY_NAME, "photo${index + 1}.png"); put(MediaStore.MediaColumns.MIME_TYPE, "image/png") })
                val bitmap = Bitmap.createBitmap(720, 720, Bitmap.Config.ARGB_8888).apply { eraseColor(colour) }
                album.entries.first { it.id == ContentUris.parseId(uri) }.file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
            return album
        }
    }
}
