/*
 * Uploads a file as a request body in reads of at most 2048 bytes, flushing and reporting the
 * running byte count after each read.
 */
package com.jallevik.blk2golive.utils

import java.io.File
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source

/**
 * Request body that streams a file and reports, after each chunk, how many bytes of it have been
 * written so far in this pass.
 */
class CountingFileRequestBody(
    private val file: File,
    private val contentType: String,
    private val listener: (Long) -> Unit
) : RequestBody() {

    override fun contentType(): MediaType? = contentType.toMediaTypeOrNull()

    override fun contentLength(): Long = file.length()

    override fun writeTo(sink: BufferedSink) {
        file.source().use { source ->
            var total = 0L
            var read: Long
            // read returns -1 at end of file; total restarts at 0 on every writeTo, so a retried
            // write reports from zero again, and a 5000 byte file read in full chunks reports
            // 2048, 4096, 5000.
            while (source.read(sink.buffer, SEGMENT_SIZE).also { read = it } != -1L) {
                total += read
                sink.flush()
                listener(total)
            }
        }
    }

    companion object {
        private const val SEGMENT_SIZE = 2048L
    }
}
