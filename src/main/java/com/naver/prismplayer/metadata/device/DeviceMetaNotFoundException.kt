package com.naver.prismplayer.metadata.device

/** No device meta exists for this device (or the model is blacklisted). */
class DeviceMetaNotFoundException(message: String) : Exception(message)
