package com.naver.prismplayer.utils

import java.io.InputStream

/** Everything left in the stream. */
fun InputStream.toByteArray(): ByteArray = readBytes()
