/*
 * Refreshes a paused player's SharedSurface after the screen turns back on. Each SCREEN_ON
 * broadcast bumps a counter. In the foreground the surface is reattached at once; otherwise the
 * counter saved at backgrounding is compared when the app returns. dispose unregisters both the
 * receiver and the lifecycle subscription.
 */
package com.naver.prismplayer.player

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.naver.prismplayer.Lifecycle
import com.naver.prismplayer.LifecycleObserver
import com.naver.prismplayer.ui.SharedSurface
import com.naver.prismplayer.utils.registerReceiverWithFlags
import io.reactivex.disposables.Disposable

class SurfaceResumeReceiver(
    val context: Context,
    val player: PrismPlayer
) : BroadcastReceiver(), Disposable {

    private var screenOnCount = 0L
    private var countAtBackground = 0L
    private var disposed = false

    init {
        context.registerReceiverWithFlags(
            this,
            IntentFilter(Intent.ACTION_SCREEN_ON)
        )
    }

    /**
     * This subscription is made after the init block registers the receiver, because property
     * initializers and init blocks run in declaration order.
     */
    private val lifecycleSubscription: Disposable = LifecycleObserver.lifecycleState.subscribe(::onLifecycleChanged)

    /**
     * lifecycle 변경에 따른 SharedSurface 갱신 처리 함수
     *
     * background 진입 시점의 screenOnCount 를 countAtBackground 에 저장해 두고,
     * background 를 벗어났을 때 그 사이 SCREEN_ON 이벤트가 있었으면 surface 를 갱신한다.
     */
    private fun onLifecycleChanged(lifecycle: Lifecycle) {
        if (lifecycle.isInBackground) {
            countAtBackground = screenOnCount
        } else if (countAtBackground != screenOnCount) {
            reattachSurface()
        }
    }

    override fun isDisposed(): Boolean = disposed

    override fun dispose() {
        if (!disposed) {
            disposed = true
            lifecycleSubscription.dispose()
            try {
                // Unregistering a receiver that is not registered throws IllegalArgumentException,
                // which is swallowed here.
                context.unregisterReceiver(this)
            } catch (e: Exception) {
                // 이미 해제된 receiver 는 무시
            }
        }
    }
    override fun onReceive(context: Context?, intent: Intent?) {
        screenOnCount++
        if (!LifecycleObserver.currentLifecycle.isInBackground) {
            reattachSurface()
        }
    }

    fun reattachSurface() {
        if (player.surface is SharedSurface && player.state == PrismPlayer.State.PAUSED) {
            val surface = player.surface
            // Setting null and then the same surface makes the player detach the surface and
            // attach it again.
            player.setSurface(null)
            player.setSurface(surface)
        }
    }
}
