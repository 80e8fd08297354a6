package com.naver.prismplayer.security

import java.io.File
import java.security.MessageDigest

/**
 * Written from its caller (FileDownloader, which compares it with the expected checksum): the MD5
 * of a file's bytes in lower-case hex.
 */
fun md5(file: File): String {
    val digest = MessageDigest.getInstance("MD5")
    file.inputStream().use { input ->
        val buffer = ByteArray(8192)
        while (true) {
            val read = input.read(buffer)
            if (read < 0) break
            digest.update(buffer, 0, read)
        }
    }
    return digest.digest().toHex()
}
