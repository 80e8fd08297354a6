/*
 * Counts down once per second to a bid's answer deadline and writes the time left into the row's
 * left text. When time runs out it shows the finished text and color, hides the cancel button and
 * shows the confirm button. The shared ref holds the running timer, and onFinish clears it so the
 * owner no longer sees a live timer.
 */
package com.dorrivan.kream.ui.transaction.deferred

import android.os.CountDownTimer
import com.dorrivan.kream.R
import app.ui.binding.DialogButtonsBinding
import com.dorrivan.kream.util.getColorInt
import com.dorrivan.kream.util.getString2
import com.dorrivan.kream.util.setVisibleOrGone
import kotlin.jvm.internal.Ref

class BidCountdownTimer(
    millisInFuture: Long,
    private val ref: Ref.ObjectRef<CountDownTimer?>,
    private val binding: DialogButtonsBinding,
) : CountDownTimer(millisInFuture, 1000) {
  override fun onTick(millisUntilFinished: Long) {
    binding.leftText.apply {
      setTextColor(getColorInt(R.color.countdownColor))
      // For example, 3725000 ms left gives 1 hour, 2 minutes and 5 seconds, shown as "01:02:05".
      val hour = millisUntilFinished / 3600000
      val minutes = (millisUntilFinished % 3600000) / 60000
      val seconds = (millisUntilFinished % 60000) / 1000
      text = String.format("%02d:%02d:%02d", hour, minutes, seconds)
    }
  }

  override fun onFinish() {
    ref.element = null
    binding.leftText.apply {
      setTextColor(getColorInt(R.color.countdownFinishedColor))
      text = getString2(R.string.countdownFinished)
    }
    binding.cancelButton.setVisibleOrGone(false)
    binding.confirmButton.setVisibleOrGone(true)
  }
}
