// Stand-in for a marker annotation that the ExoPlayer fork adds (not served; upstream 2.19.1 has none
// like it). Its one user, cronet's CronetMarker, imports it under an obfuscated name; its real name is
// not in the tree, and UnstableApi is a guess. It marks an API and does nothing.
package com.naver.android.exoplayer2.util

@Retention(AnnotationRetention.BINARY)
annotation class UnstableApi
