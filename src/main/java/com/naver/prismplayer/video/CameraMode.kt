package com.naver.prismplayer.video

/**
 * A camera (view angle) mode of the player's 360/VR projection renderer (written from its users,
 * VideoView.changeCameraMode and GlRenderView.supportsCameraMode; none names an entry).
 */
enum class CameraMode
