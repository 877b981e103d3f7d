package unnamed

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.zip.ZipFile

object ALZipFileHandler {

    private const val BUFFER_SIZE = 4096

    // Function to unzip a file to a specified directory
    fun unzip(zipFilePath: File, destDirectory: String) {
        val destDir = File(destDirectory)
        if (!destDir.exists()) {
            destDir.mkdirs()
        }

        val zipFile = ZipFile(zipFilePath)
        zipFile.use { zip ->
            zip.entries().asSequence().forEach { entry ->
                zip.getInputStream(entry).use { input ->
                    val filePath = destDirectory + File.separator + entry.name
                    // Skip entries that would end up outside the destination directory
                    if (!File(filePath).canonicalPath.startsWith(destDir.canonicalPath + File.separator)) {
                        return@use
                    }
                    // Parent folders are created here, so a file entry listed before its
                    // directory entry still opens.
                    if (!entry.isDirectory) {
                        File(filePath).parentFile?.mkdirs()
                        extractFile(input, filePath)
                    } else {
                        val dir = File(filePath)
                        // mkdirs creates every missing level and ignores failure.
                        dir.mkdirs()
                    }
                }
            }
        }
    }

    // Helper function to extract a single file
    private fun extractFile(inputStream: InputStream, destFilePath: String) {
        val bos = BufferedOutputStream(FileOutputStream(destFilePath))
        val bytesIn = ByteArray(BUFFER_SIZE)
        var read: Int
        while (inputStream.read(bytesIn).also { read = it } != -1) {
            bos.write(bytesIn, 0, read)
        }
        // The stream is closed only when copying succeeds; a read or write exception leaves it
        // open.
        bos.close()
    }
}
