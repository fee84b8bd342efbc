/*
 * Resolves Android content and file Uris to local paths, copies Uri content into the app's files
 * directory, and saves bitmaps as PNG files in a private image directory. The picker flow starts
 * at findRealPath, which reads the MediaStore DATA column through getFileRealPathFromURI and then
 * hands over to handlerViaRealPath; that function copies the content on an IO coroutine with
 * getFilePathDetailsFromInputStream and passes the resulting JSON to handleViewInputStream on the
 * main thread. Results travel as JSONObjects keyed "Name", "Path", "Size" and "Date", and reach
 * callers through callbacks that take name, path, size and date strings. getPathFromUri maps
 * document, content and file Uris to paths by authority and document id, with getDataColumn doing
 * the MediaStore lookups. Every copy whose name comes from the content provider goes through
 * fileInside, which keeps the file directly inside filesDir.
 */
package com.fenrelix.core.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentUris
import android.content.Context
import android.content.ContextWrapper
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.text.TextUtils
import android.util.Log
import android.webkit.MimeTypeMap

import com.fenrelix.core.extensions.log
import com.fenrelix.core.extensions.toFormattedDate
import com.fenrelix.core.extensions.toReadableSize

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import org.json.JSONObject

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.channels.FileChannel
import java.util.Random

/**
 * Tag for the log lines written by the resolution and copy helpers in this file.
 */
private const val MERGE_LOGS_TAG = "MergeLogs"

/**
 * Writes the bitmap as a PNG into the private diary_images directory and reports the absolute path
 * through callback, or an empty string on failure. The callback runs synchronously on the calling
 * thread. The name is "img_" plus the current time in milliseconds added to a random int, which
 * can be negative, and it has no extension.
 */
fun Context.saveImage(bitmapImage: Bitmap, callback: (String) -> Unit) {
    val fileName = "img_" + (System.currentTimeMillis() + Random().nextInt())
    val path =
        ContextWrapper(this).getDir("diary_images", Context.MODE_PRIVATE)
    if (!path.isDirectory || !path.exists())
        path.mkdir()
    val mypath = File(path, fileName)
    // Write errors reach onFailure, which reports an empty path. Close errors are only logged.
    runCatching {
        var fos: FileOutputStream? = null
        try {
            fos = FileOutputStream(mypath)
            // A false result from compress is turned into an exception so that the failure branch
            // runs instead of onSuccess.
            if (!bitmapImage.compress(Bitmap.CompressFormat.PNG, 100, fos)) {
                throw IOException("Could not write image")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        } finally {
            try {
                fos?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }.onSuccess {
        callback.invoke(mypath.absolutePath)
    }.onFailure {
        callback.invoke("")
    }
}

/**
 * Copies src into filesDir/diary_images under a fresh "img_" name and returns the new file's
 * absolute path. A missing src makes FileInputStream throw FileNotFoundException, which is printed
 * and rethrown; other IO errors also propagate to the caller.
 */
@Throws(IOException::class)
fun Context.exportFile(src: File): String {
    val dst: File
    val fileName = "img_" + (System.currentTimeMillis() + Random().nextInt())
    val path =
        File(filesDir, "diary_images")
    // The result of mkdir is not checked; if the directory cannot be made, the copy below fails
    // and reports it.
    if (!path.isDirectory || !path.exists())
        path.mkdir()
    dst = File(path, fileName)

    var inChannel: FileChannel? = null
    var outChannel: FileChannel? = null
    try {
        if (src.exists()) {
            // copyTo does not overwrite, so an existing file with the same generated name makes it
            // throw.
            src.copyTo(dst)
        }
        inChannel = FileInputStream(src).channel
        // Opening the output stream truncates dst, so the channel transfer below writes the
        // content again from the start.
        outChannel = FileOutputStream(dst).channel
    } catch (e: FileNotFoundException) {
        e.printStackTrace()
        throw e
    }
    try {
        inChannel?.transferTo(0, inChannel.size(), outChannel)
    } finally {
        if (inChannel != null) {
            inChannel.close()
        }
        outChannel?.close()
    }
    return dst.absolutePath
}

@SuppressLint("Range")
fun Activity.findRealPath(uri: Uri?, callback: (String, String, String, String) -> Unit) {
    log("MergeLogs: findRealPath uri: $uri")
    getFileRealPathFromURI(uri) {
        handlerViaRealPath(it, uri, callback)
    }
}

/**
 * Passes the extension-less name and the path to callback only when both "Name" and "Path" are
 * present; otherwise, or on a JSON error, nothing is called. For a "Name" of "notes.txt" the
 * callback gets "notes".
 */
private fun handleViewInputStream(resultObj: JSONObject, callback: (String, String) -> Unit) {
    try {
        if (resultObj.has("Name") && resultObj.has("Path")) {
            val fileName = removeExtension(resultObj.getString("Name"))
            val filePath = resultObj.getString("Path")
            log(MERGE_LOGS_TAG, "handleViewInputStream - fileName: $fileName")
            callback.invoke(fileName, filePath)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Unlike the two-argument form, missing keys still produce a callback, with four empty strings,
 * which is what an empty result from getFilePathDetailsFromInputStream leads to. Size and date are
 * read again from the file at Path, not taken from the JSON. An exception is logged and no
 * callback is made.
 */
private fun handleViewInputStream(
    resultObj: JSONObject,
    callback: (String, String, String, String) -> Unit
) {
    try {
        if (resultObj.has("Name") && resultObj.has("Path")) {
            val fileName = removeExtension(resultObj.getString("Name"))
            val filePath = resultObj.getString("Path")
            val file = File(filePath)
            // lastModified is in milliseconds, as toFormattedDate expects. A missing file gives 0.
            val date = file.lastModified()
            val fileDate = date.toFormattedDate()
            val fileSize = file.length().toReadableSize()
            log(MERGE_LOGS_TAG, "handleViewInputStream - filePath: $filePath")
            log(MERGE_LOGS_TAG, "handleViewInputStream - fileName: $fileName")
            log(MERGE_LOGS_TAG, "handleViewInputStream - fileSize: $fileSize")
            log(MERGE_LOGS_TAG, "handleViewInputStream - fileDate: $fileDate")
            callback.invoke(fileName, filePath, fileSize, fileDate)
        } else {
            log(MERGE_LOGS_TAG, "handleViewInputStream - filePath: not found")
            log(MERGE_LOGS_TAG, "handleViewInputStream - fileName: not found")
            log(MERGE_LOGS_TAG, "handleViewInputStream - fileSize: not found")
            log(MERGE_LOGS_TAG, "handleViewInputStream - fileDate: not found")
            callback.invoke("", "", "", "")
        }
    } catch (ex: Exception) {
        log(MERGE_LOGS_TAG, "handleViewInputStream - ex: ${ex.message}")
        ex.printStackTrace()
    }
}

/**
 * Returns the DATA column of the first row matched by uri, selection and selectionArgs, or null
 * when there is no row, the column is absent, or anything throws, including a null uri failing at
 * uri!!. The cursor is closed in finally on every path, including the early return.
 */
private fun getDataColumn(
    context: Context, uri: Uri?, selection: String?,
    selectionArgs: Array<String>?
): String? {
    try {
        log(MERGE_LOGS_TAG, "getDataColumn - uri: $uri")
        var cursor: Cursor? = null
        val column = MediaStore.Files.FileColumns.DATA
        val projection = arrayOf(column)
        try {
            cursor = context.contentResolver.query(uri!!, projection, selection, selectionArgs, null)
            if (cursor != null && cursor.moveToFirst()) {
                val index = cursor.getColumnIndex(column)
                return if (index < 0) {
                    null
                } else cursor.getString(index)
            }
        } finally {
            if (cursor != null) {
                cursor.close()
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return null
}

/**
 * Builds a file directly inside base from the last path element of name, so "a/b/report.pdf"
 * becomes base/report.pdf. The canonical-parent check rejects names whose last element still
 * leaves base, such as "..", by throwing IOException; callers either catch this or let it
 * propagate.
 */
private fun fileInside(base: File, name: String): File {
    val file = File(base, File(name).name)
    if (file.canonicalFile.parentFile != base.canonicalFile) {
        throw IOException("Invalid file name: $name")
    }
    return file
}

/**
 * Compares the authority exactly and case-sensitively; a Uri with no authority gives false.
 */
private fun isGooglePhotosUri(uri: Uri): Boolean {
    return "com.google.android.apps.photos.content" == uri.authority
}

/**
 * Copies the content behind [uri] into the app's files directory and returns its name, path, size and date.
 *
 * @param uri The Uri to query.
 */
fun Context.getFilePathDetailsFromInputStream(uri: Uri): JSONObject {
    // Any failure before the keys are put leaves this object empty, which handleViewInputStream
    // turns into four empty strings.
    val resultObj = JSONObject()
    try {
        val cursor: Cursor? = contentResolver.query(uri, null, null, null, null)
        log(MERGE_LOGS_TAG, "getFilePathDetailsFromInputStream: returnCursor: $cursor")
        // A null cursor fails at the !! and an empty one fails at getString; both land in the
        // outer catch with an empty result.
        val nameIndex = cursor!!.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        log(MERGE_LOGS_TAG, "getFilePathDetailsFromInputStream: nameIndex: $nameIndex")
        val mime = MimeTypeMap.getSingleton()
        // A MIME type with no known extension gives a null type here, which the name check below
        // allows for.
        val type: String? = mime.getExtensionFromMimeType(contentResolver.getType(uri))
        log(MERGE_LOGS_TAG, "getFilePathDetailsFromInputStream: type: $type")
        cursor.moveToFirst()
        var name = cursor.getString(nameIndex)
        // Names ending in "." take the MIME extension, so "report." becomes "report.pdf". When no
        // extension is known, the name is kept as is.
        if (name.endsWith(".") && type != null) {
            name += type
        }
        // A name an earlier copy already holds gets a time prefix, so another document with the
        // same display name neither takes nor overwrites that copy.
        var file = fileInside(filesDir, name)
        if (file.exists()) file = fileInside(filesDir, "${System.currentTimeMillis()}_$name")
        log(MERGE_LOGS_TAG, "getFilePathDetailsFromInputStream -> uri: $uri")
        log(MERGE_LOGS_TAG, "getFilePathDetailsFromInputStream -> name: $name")
        log(MERGE_LOGS_TAG, "getFilePathDetailsFromInputStream -> file: ${file.absolutePath}")
        // Copying happens only when the chosen file is absent; if the time-prefixed name also
        // exists, that file's details are returned without copying.
        if (!file.exists()) {
            var inputStream: InputStream? = null
            var outputStream: FileOutputStream? = null
            try {
                inputStream = contentResolver.openInputStream(uri)
                log(MERGE_LOGS_TAG, "getFilePathDetailsFromInputStream -> available: ${inputStream?.available()}")
                log(MERGE_LOGS_TAG, "getFilePathDetailsFromInputStream -> markSupported: ${inputStream?.markSupported()}")
                outputStream = FileOutputStream(file)
                var read: Int
                // The buffer size comes from available(), raised to at least the default buffer
                // size and capped at 1 MiB.
                val bufferSize = minOf(maxOf(inputStream!!.available(), DEFAULT_BUFFER_SIZE), 1024 * 1024) // Set a maximum buffer size if needed
                log(MERGE_LOGS_TAG, "getFilePathDetailsFromInputStream -> bufferSize: $bufferSize")
                val buffers = ByteArray(bufferSize)
                // Each read returns at most bufferSize bytes and exactly read bytes are written,
                // so a short final chunk is copied as is.
                while (inputStream.read(buffers).also { read = it } != -1) {
                    log(MERGE_LOGS_TAG, "getFilePathDetailsFromInputStream -> outputStream: $outputStream")
                    outputStream.write(buffers, 0, read)
                }
                log(MERGE_LOGS_TAG, "getFilePathDetailsFromInputStream -> inputStream: $inputStream")
                inputStream.close()
                outputStream.close()
            } catch (ex: Exception) {
                log(MERGE_LOGS_TAG, "getFilePathDetailsFromInputStream -> ex: ${ex.message}")
                ex.printStackTrace()
            } finally {
                // These closes matter on the exception path; after a normal copy the streams were
                // already closed above.
                inputStream?.close()
                outputStream?.close()
            }
        }
        log(MERGE_LOGS_TAG, "getFilePathDetailsFromInputStream -> filename: ${file.name}")
        // Name is the stored file's name, including any time prefix, not the provider's display
        // name.
        resultObj.put("Name", file.name)
        resultObj.put("Path", file.absolutePath)
        resultObj.put("Size", file.length().toReadableSize())
        resultObj.put("Date", file.lastModified().toFormattedDate())
        cursor.close()
    } catch (exception: Exception) {
        log(MERGE_LOGS_TAG, "getFilePathDetailsFromInputStream -> exception: ${exception.message}")
        exception.printStackTrace()
    }
    log(MERGE_LOGS_TAG, "getFilePathDetailsFromInputStream -> resultObj: $resultObj")
    return resultObj
}

/**
 * Copies the content behind [uri] into the app's files directory and returns its name and path.
 *
 * @param uri The Uri to query.
 */
fun Context.getFilePathFromInputStream(uri: Uri): JSONObject {
    // Unlike getFilePathDetailsFromInputStream, an existing file of the same name is overwritten
    // rather than kept, and only Name and Path are returned.
    val resultObj = JSONObject()
    try {
        val returnCursor: Cursor? = contentResolver.query(uri, null, null, null, null)

        val nameIndex = returnCursor!!.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        returnCursor.moveToFirst()
        // The display name goes to fileInside as is, with no MIME extension added.
        val name = returnCursor.getString(nameIndex)
        log("PathIssue", "getFilePathFromInputStream")
        val file = fileInside(filesDir, name)
        var inputStream: InputStream? = null
        var outputStream: FileOutputStream? = null
        try {
            inputStream = contentResolver.openInputStream(uri)
            outputStream = FileOutputStream(file)
            var read: Int
            // With available() at 300 the buffer is the default 8192 bytes; at 5,000,000 it is
            // capped at 1,048,576.
            val bufferSize = minOf(maxOf(inputStream!!.available(), DEFAULT_BUFFER_SIZE), 1024 * 1024) // Set a maximum buffer size if needed
            val buffers = ByteArray(bufferSize)
            while (inputStream.read(buffers).also { read = it } != -1) {
                outputStream.write(buffers, 0, read)
            }
            log("File Size", "Size " + file.length())
            inputStream.close()
            outputStream.close()
            log("File Path", "Path " + file.path)
            log("File Size", "Size " + file.length())
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            inputStream?.close()
            outputStream?.close()
        }
        resultObj.put("Name", file.name)
        resultObj.put("Path", file.path)
        returnCursor.close()
    } catch (exception: Exception) {
        exception.printStackTrace()
    }
    return resultObj
}

private fun isDownloadsDocument(uri: Uri): Boolean {
    return "com.android.providers.downloads.documents" == uri.authority
}

private fun isExternalStorageDocument(uri: Uri): Boolean {
    return "com.android.externalstorage.documents" == uri.authority
}

private fun isMediaDocument(uri: Uri): Boolean {
    return "com.android.providers.media.documents" == uri.authority
}

/*
* Get Real Path From Uri
* */
@SuppressLint("NewApi")
fun Context.getPathFromUri(uri: Uri): String? {
    // Maps uri to a file-system path, returning null when no branch resolves it or anything
    // throws. Document Uris are split by provider authority, other content Uris go to the DATA
    // column with Google Photos handled apart, and file Uris return their path. Document Uris of
    // any other authority fall through to null.
    try {
        var contentUri: Uri? = null
        log(MERGE_LOGS_TAG, "getPathFromUri: scheme: ${uri.scheme}")
        log(MERGE_LOGS_TAG, "getPathFromUri: pathSegments: ${uri.pathSegments.size}")
        log(MERGE_LOGS_TAG, "getPathFromUri: authority: ${uri.authority}")
        // DocumentProvider
        if (DocumentsContract.isDocumentUri(this, uri)) {
            log(MERGE_LOGS_TAG, "getPathFromUri: authority: ${uri.authority}")
            // ExternalStorageProvider
            if (isExternalStorageDocument(uri)) {
                val docId = DocumentsContract.getDocumentId(uri)
                log(MERGE_LOGS_TAG, "getPathFromUri: isExternalStorageDocument: $docId")
                val split = docId.split(":".toRegex()).toTypedArray()
                val type = split[0]

                // For "primary:Download/a.txt", type is "primary" and split[1] is
                // "Download/a.txt", giving the external storage directory plus "/Download/a.txt".
                // A primary id without a colon makes split[1] throw, and the outer catch returns
                // null.
                return if ("primary".equals(type, ignoreCase = true)) {
                    Environment.getExternalStorageDirectory()
                        .toString() + "/" + split[1]
                } else {
                    // non-primary volumes are not resolved
                    null
                }
            } else if (isDownloadsDocument(uri)) {
                // DownloadsProvider
                val id = DocumentsContract.getDocumentId(uri)
                log(MERGE_LOGS_TAG, "getPathFromUri: isDownloadsDocument: $id")
                if (id != null && !TextUtils.isEmpty(id)) {
                    // A raw id holds the path after its four-character prefix:
                    // "raw:/storage/emulated/0/Download/a.pdf" returns
                    // "/storage/emulated/0/Download/a.pdf".
                    if (id.startsWith("raw:")) {
                        return id.substring(4)
                    } else if (id.startsWith("msf:")) {
                        val msfId = id.substring(id.indexOf(":") + 1)
                        val uriStr = "content://downloads/public_downloads"
                        contentUri = Uri.parse(uriStr)
                        contentUri = ContentUris.withAppendedId(
                            contentUri, java.lang.Long.valueOf(
                                msfId
                            )
                        )
                        return getDataColumn(this, contentUri, null, null)
                    }
                    // A plain numeric id such as "45" is appended the same way; a non-numeric id
                    // is swallowed here and the method ends with null.
                    try {
                        val uriStr = "content://downloads/public_downloads"
                        contentUri = Uri.parse(uriStr)
                        contentUri = ContentUris.withAppendedId(
                            contentUri, java.lang.Long.valueOf(
                                id
                            )
                        )
                        return getDataColumn(this, contentUri, null, null)
                    } catch (e: NumberFormatException) {
                        // id is not numeric
                    }
                }
            } else if (isMediaDocument(uri)) {
                val id = DocumentsContract.getDocumentId(uri)
                log(MERGE_LOGS_TAG, "getPathFromUri: isMediaDocument: $id")
                // For "image:42" the images table is queried with _id equal to 42. A type outside
                // the four cases leaves contentUri null, which getDataColumn turns into null; an
                // id without a colon throws at split[1] and ends in the outer catch.
                val split = id.split(":".toRegex()).toTypedArray()
                val type = split[0]
                when (type) {
                    "image" -> contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    "video" -> contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    "audio" -> contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                    "document" -> contentUri =
                        MediaStore.Files.getContentUri("external")
                }

                val selection = "_id=?"
                val selectionArgs = arrayOf(split[1])
                return getDataColumn(this, contentUri, selection, selectionArgs)
            }
        } else if ("content".equals(uri.scheme, ignoreCase = true)) {
            // For Google Photos content the last path segment itself is returned as the path, with
            // no query.
            return if (isGooglePhotosUri(uri)) {
                log(MERGE_LOGS_TAG, "getPathFromUri: isGooglePhotosUri: pathSegments: ${uri.pathSegments.size}")
                log(MERGE_LOGS_TAG, "getPathFromUri: isGooglePhotosUri: lastPathSegment: ${uri.lastPathSegment}")
                uri.pathSegments.forEach {
                    log(MERGE_LOGS_TAG, "getPathFromUri: isGooglePhotosUri: segments: $it")
                }
                uri.lastPathSegment
            } else getDataColumn(this, uri, null, null)
        } else if ("file".equals(uri.scheme, ignoreCase = true)) {
            return uri.path
        }
    } catch (ex: Exception) {
        log(MERGE_LOGS_TAG, "getPathFromUri: Exception: ${ex.message}")
        ex.printStackTrace()
    }
    return null
}

/**
 * Does its work in a new main-thread coroutine scope and reports name, path, size and date through
 * callback. When no path is resolved, the content is copied into filesDir on the IO dispatcher and
 * the result goes through handleViewInputStream, so the reported name has its extension removed.
 */
fun Activity.handlerViaRealPath(
    uri: String,
    intentUri: Uri?,
    callback: (String, String, String, String) -> Unit
) {
    try {
        // the given path is not used; the file is resolved from intentUri
        var fileUri: String = "null"
        if (fileUri.isBlank()) {
            var path: String? = null
            if (intentUri != null) {
                log(MERGE_LOGS_TAG, "handlerViaRealPath: uri: $intentUri")
                path = getPathFromUri(intentUri)
            }
            fileUri = path.toString()
        }
        log(MERGE_LOGS_TAG, "handlerViaRealPath -> fileUri: $fileUri")
        // path.toString() turns a null path into the text "null", which this check treats as
        // unresolved.
        if (fileUri == "null") {
            CoroutineScope(Dispatchers.Main).launch {
                try {
                    log(MERGE_LOGS_TAG, "handlerViaRealPath -> intentUri: $intentUri")
                    // The copy and the file reads run on the IO dispatcher; await resumes on the
                    // main thread before the callback.
                    val result = async(Dispatchers.IO) {
                        intentUri?.let { this@handlerViaRealPath.getFilePathDetailsFromInputStream(it) }
                    }
                    log(MERGE_LOGS_TAG, "handlerViaRealPath -> result: $result")
                    val resultObj: JSONObject? = result.await()
                    // A null intentUri makes the deferred yield null, and no callback is made.
                    if (resultObj != null) {
                        log(MERGE_LOGS_TAG, "handlerViaRealPath -> result: $resultObj")
                        handleViewInputStream(resultObj, callback)
                    }
                } catch (ex: Exception) {
                    // Exceptions inside the coroutine are printed here; the outer catch only
                    // covers the code that launches it.
                    ex.printStackTrace()
                }
            }
        } else {
            CoroutineScope(Dispatchers.Main).launch {
                val file = File(fileUri)
                val fileName = file.name
                val date = file.lastModified()
                val fileDate = date.toFormattedDate()
                val fileSize = file.length().toReadableSize()
                log(MERGE_LOGS_TAG, "handlerViaRealPath - filename: $fileName")
                log(MERGE_LOGS_TAG, "handlerViaRealPath - fileUri: $fileUri")
                callback.invoke(fileName, fileUri, fileSize, fileDate)
            }
        }
    } catch (exception: Exception) {
        log(MERGE_LOGS_TAG, "handlerViaRealPath: Exception: ${exception.message}")
        exception.printStackTrace()
    }
}

/**
 * Copies ins into destination in 4 KiB chunks. use closes the output stream even when a write
 * fails, while ins is left for the caller to close.
 */
private fun createFileFromStream(ins: InputStream, destination: File) {
    try {
        FileOutputStream(destination).use { os ->
            val buffer = ByteArray(4 * 1024)
            var read: Int
            // The loop stops at end of stream. A copy error is logged and rethrown, and the
            // destination may be left partial.
            while (ins.read(buffer).also { read = it } > 0) {
                os.write(buffer, 0, read)
            }
            os.flush()
        }
    } catch (ex: Exception) {
        Log.e("Save File", ex.message.toString())
        ex.printStackTrace()
        throw ex
    }
}

/**
 * Returns the extension registered for the Uri's MIME type, such as "pdf" for application/pdf, or
 * null when no extension is known for it.
 */
fun Context.getFileExtensionFromUri(uri: Uri): String? {
    val mime = MimeTypeMap.getSingleton()
    return mime.getExtensionFromMimeType(contentResolver.getType(uri))
}

/**
 * Copies the content behind uri into filesDir under its display name and returns that file,
 * overwriting any existing file of that name.
 */
fun Context.getFile(uri: Uri): File {
    // A name lookup failure, a name rejected by fileInside or a copy error propagates to the
    // caller.
    val openFile = fileInside(filesDir, queryName(this, uri))
    try {
        val inputStream = contentResolver.openInputStream(uri)
        // use closes the input stream after the copy; a null stream from openInputStream fails at
        // input!! and is rethrown like any copy error.
        inputStream.use { input ->
            createFileFromStream(
                ins = input!!,
                destination = openFile
            )
        }
    } catch (ex: Exception) {
        Log.e("Save File", ex.message.toString())
        ex.printStackTrace()
        throw ex
    }
    return openFile
}

/**
 * Returns the DISPLAY_NAME of the first row for uri. A null cursor fails at the !! and an empty
 * cursor at getString; both exceptions reach the caller.
 */
private fun queryName(context: Context, uri: Uri): String {
    val returnCursor: Cursor? = context.contentResolver.query(uri, null, null, null, null)

    val nameIndex = returnCursor!!.getColumnIndex(OpenableColumns.DISPLAY_NAME)
    returnCursor.moveToFirst()
    val name = returnCursor.getString(nameIndex)
    returnCursor.close()
    return name
}

/**
 * Drops everything from the last dot onward: "archive.tar.gz" gives "archive.tar" and
 * "report.final.pdf" gives "report.final", while a name without a dot comes back unchanged.
 */
fun removeExtension(fileName: String): String {
    var fileNameValue = fileName
    if (fileName.contains(".")) {
        val dotIndex = fileName.lastIndexOf('.')
        fileNameValue = fileName.substring(0, dotIndex)
    }
    return fileNameValue
}

/**
 * Queries the DATA column of uri and passes the first row's value to callback, or an empty string
 * when the cursor is null, the column is missing, the value is null or the query throws. A null
 * uri returns before any callback, so the caller gets no answer in that case.
 */
fun Context.getFileRealPathFromURI(uri: Uri?, callback: (String) -> Unit) {
    try {
        log(MERGE_LOGS_TAG, "getFileRealPathFromURI - uri: $uri")
        val projection = arrayOf(MediaStore.Files.FileColumns.DATA)
        if (uri == null) {
            return
        }
        val cursor: Cursor? = contentResolver.query(uri, projection, null, null, null)
        // use closes the cursor on every path and also accepts a null cursor.
        cursor.use {
            log(MERGE_LOGS_TAG, "getFileRealPathFromURI - cursor: $cursor")
            if (cursor == null) {
                callback.invoke("")
            } else {
                // The result of moveToFirst is not checked; on an empty cursor getString throws
                // and the catch reports an empty string.
                cursor.moveToFirst()
                val columnIndex: Int = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA)
                log(MERGE_LOGS_TAG, "getFileRealPathFromURI - columnIndex: $columnIndex")
                if (columnIndex < 0) {
                    callback.invoke("")
                } else {
                    val path = cursor.getString(columnIndex)
                    if (path == null) {
                        log(MERGE_LOGS_TAG, "getFileRealPathFromURI - path is null")
                        callback.invoke("")
                    } else {
                        log(MERGE_LOGS_TAG, "getFileRealPathFromURI - path: $path")
                        callback.invoke(path)
                    }
                }
            }
        }
    } catch (ex: Exception) {
        log(MERGE_LOGS_TAG, "getFileRealPathFromURI - Exception: ${ex.message}")
        ex.printStackTrace()
        callback.invoke("")
    }
}
