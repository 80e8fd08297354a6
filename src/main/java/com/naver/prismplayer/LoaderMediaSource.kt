package com.naver.prismplayer

/**
 * Media를 생성할 수 있는 MediaLoader를 전달하는 경우 사용하는 MediaSource 입니다.
 *
 * @property loader MediaLoader
 */
class LoaderMediaSource(val loader: MediaLoader) : MediaSource(loader.toString()) {
}
