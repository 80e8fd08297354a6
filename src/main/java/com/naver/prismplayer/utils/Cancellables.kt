package com.naver.prismplayer.utils

/** A handle whose cancel does nothing. */
val noOpCancelable: Cancellable = Cancellable { }
