/*
 * Shows which phase a raffle is in by toggling four child layouts from DetailPanelBinding2: not
 * started, counting down to close, waiting for the draw, or finished. One Runnable posted on the
 * view's own queue keeps the phase current. bindRaffle stores the raffle, enables the view and
 * calls refresh, which picks a phase from the raffle's flags or, failing those, from its dates via
 * applyTiming. Each phase method may post tickRunnable so refresh runs again at the next boundary
 * or one second later. Attach, detach and visibility changes start and stop that loop.
 */
package com.dorrivan.kream.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.dorrivan.kream.R
import com.dorrivan.kream.models.event.ProductEventRaffles
import com.dorrivan.kream.util.formatMonthDayWeekdayTime
import com.dorrivan.kream.util.setVisibleOrGone
import app.ui.binding.DetailPanelBinding2
import java.util.concurrent.TimeUnit

class DrawTimerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(
    context,
    attrs,
    defStyleAttr
) {
    // 为 false 时不刷新、不计时
    private var enabled = false

    init {
        if (attrs != null) {
            val attributes = context.obtainStyledAttributes(
                attrs,
                R.styleable.DrawTimerView
            )
            // The XML flag only matters before the first bind, because bindRaffle sets enabled to
            // true regardless.
            enabled = attributes.getBoolean(R.styleable.DrawTimerView_enabled, false)
            attributes.recycle()
        }
    }

    private val binding = DetailPanelBinding2.inflateInto(
        LayoutInflater.from(context),
        this
    )

    /**
     * Assigning this property does not call refresh, so nothing on screen changes until the next
     * refresh; bindRaffle does both.
     */
    var eventRaffle: ProductEventRaffles? = null

    private val tickRunnable = Runnable {
        if (eventRaffle != null) {
            refresh()
        }
    }

    fun stopTicking() {
        if (!enabled) return
        removeCallbacks(tickRunnable)
    }

    /**
     * 刷新倒计时文本
     */
    fun setCountdownText(
        day: Long,
        hour: Long,
        minute: Long,
        second: Long
    ) {
        // %02d pads to at least two digits, so 5 shows as 05 while a day count of 120 keeps all
        // three digits; days go to subtitleText and the rest to the three labels.
        binding.subtitleText.text = "%02d".format(day)
        binding.labelOne.text = "%02d".format(hour)
        binding.labelTwo.text = "%02d".format(minute)
        binding.labelThree.text = "%02d".format(second)
    }

    fun bindRaffle(eventRaffle: ProductEventRaffles) {
        // A null dateStarted leaves the title empty.
        binding.titleText.text = eventRaffle.dateStarted?.let { formatMonthDayWeekdayTime(it) }
        this.eventRaffle = eventRaffle
        // The view is enabled before refresh runs so that refresh does not return early, even when
        // the XML attribute was false.
        enabled = true
        refresh()
    }

    // 未开始
    fun showStartCountdown(
        currentTime: Long,
        startTime: Long?
    ) {
        // Each phase method sets all four layouts, so no layout from an earlier phase stays
        // visible.
        binding.header.setVisibleOrGone(true)
        binding.actionLayout.setVisibleOrGone(false)
        binding.infoLayout.setVisibleOrGone(false)
        binding.footerLayout.setVisibleOrGone(false)
        // With no start time, or one already past, no tick is posted and the view stays in this
        // state until something else calls refresh.
        if (startTime != null && startTime > currentTime) {
            // 到开始时间时刷新
            postDelayed(tickRunnable, startTime - currentTime)
        }
    }

    // 揭晓结束
    fun showFinished() {
        binding.header.setVisibleOrGone(false)
        binding.actionLayout.setVisibleOrGone(false)
        // No tick is posted, so the view stops updating in this final state.
        binding.infoLayout.setVisibleOrGone(true)
        binding.footerLayout.setVisibleOrGone(false)
    }

    // 抽签中间态 — 到抽签时间时刷新
    fun showDrawCountdown(
        currentTime: Long,
        drawerTime: Long
    ) {
        binding.header.setVisibleOrGone(false)
        binding.actionLayout.setVisibleOrGone(true)
        binding.infoLayout.setVisibleOrGone(false)
        binding.footerLayout.setVisibleOrGone(false)
        // A draw time already reached posts nothing, leaving this state until the next refresh.
        if (drawerTime > currentTime) {
            postDelayed(tickRunnable, drawerTime - currentTime)
        }
    }

    // 活跃中倒计时 (天:时:分:秒)，每秒刷新
    fun applyTiming(
        currentTime: Long,
        startedTime: Long?,
        finishedTime: Long,
        drawerTime: Long
    ) {
        // Branches are tested in order: before start, before finish, before draw, then finished;
        // if finishedTime is later than drawerTime the draw phase is skipped entirely.
        when {
            // 尚未开始
            startedTime == null || currentTime < startedTime -> {
                showStartCountdown(currentTime, startedTime)
            }

            currentTime < finishedTime -> {
                // Each unit is the whole diff truncated, and remainders come from subtracting the
                // larger unit: 90,061,000 ms gives days 1, hours 25, minutes 1501, seconds 90061,
                // so hh 25-24=1, mm 1501-1500=1, ss 90061-90060=1.
                val diff = finishedTime - currentTime
                val days = TimeUnit.MILLISECONDS.toDays(diff)
                val hours = TimeUnit.MILLISECONDS.toHours(diff)
                val minutes = TimeUnit.MILLISECONDS.toMinutes(diff)
                val seconds = TimeUnit.MILLISECONDS.toSeconds(diff)
                val hh = hours - TimeUnit.DAYS.toHours(days)
                val mm = minutes - TimeUnit.HOURS.toMinutes(hours)
                val ss = seconds - TimeUnit.MINUTES.toSeconds(minutes)
                setCountdownText(
                    days,
                    hh,
                    mm,
                    ss
                )
                binding.header.setVisibleOrGone(false)
                binding.actionLayout.setVisibleOrGone(false)
                binding.infoLayout.setVisibleOrGone(false)
                binding.footerLayout.setVisibleOrGone(true)
                // Once a later tick finds currentTime at or past finishedTime, refresh moves to
                // the draw or finished branch and this one-second loop ends.
                postDelayed(tickRunnable, 1000)
            }

            currentTime < drawerTime -> {
                setCountdownText(0, 0, 0, 0)
                showDrawCountdown(currentTime, drawerTime)
            }

            else -> {
                setCountdownText(0, 0, 0, 0)
                showFinished()
            }
        }
    }

    fun refresh() {
        if (!enabled) return
        // Cancelling first means refreshes from attach, visibility changes and the tick itself do
        // not stack pending callbacks.
        stopTicking()
        val eventRaffle = eventRaffle ?: return
        // Wall-clock time is compared with the raffle's Date millis, so a device clock change
        // shifts every phase boundary.
        val now = System.currentTimeMillis()
        // The flags are nullable; null matches no flag branch and falls through to the time
        // checks. drawed is checked before finished.
        when {
            // 尚未开始
            eventRaffle.started == false -> {
                showStartCountdown(now, eventRaffle.dateStarted?.time)
            }

            // 揭晓结束
            eventRaffle.drawed == true -> {
                showFinished()
            }

            // 抽签中间态
            eventRaffle.finished == true -> {
                // Here finished is true but drawed is not, so dateDrawed must be non-null or the
                // !! throws.
                showDrawCountdown(
                    now,
                    eventRaffle.dateDrawed!!.time
                )
            }

            else -> {
                // dateFinished and dateDrawed must be non-null here; a null dateStarted shows the
                // not-started state.
                applyTiming(
                    now,
                    eventRaffle.dateStarted?.time,
                    eventRaffle.dateFinished!!.time,
                    eventRaffle.dateDrawed!!.time
                )
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Re-entering the window restarts the tick loop that onDetachedFromWindow cancelled.
        refresh()
    }

    override fun onDetachedFromWindow() {
        stopTicking()
        super.onDetachedFromWindow()
    }

    override fun onVisibilityChanged(
        changedView: View,
        visibility: Int
    ) {
        // Any state other than VISIBLE pauses ticking; becoming visible recomputes the phase from
        // the current time rather than resuming an old countdown.
        if (visibility == VISIBLE) {
            refresh()
        } else {
            stopTicking()
        }
    }
}
