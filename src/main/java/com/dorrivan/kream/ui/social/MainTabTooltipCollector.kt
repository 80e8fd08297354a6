/*
 * Turns each emitted main tab list into a single flag passed to setOnlyVideo on SocialViewModel.
 * The flag is true only when some entry has the StyleTab key and a MainTab-type tooltip whose
 * snackBarAlias is non-null.
 */
package com.dorrivan.kream.ui.social

import com.dorrivan.kream.models.app.MainTabInfo
import com.dorrivan.kream.models.app.MainTabKey
import com.dorrivan.kream.models.app.TooltipType
import kotlinx.coroutines.flow.FlowCollector

class MainTabTooltipCollector(
  private val model: SocialViewModel
) : FlowCollector<List<MainTabInfo>?> {

  override suspend fun emit(value: List<MainTabInfo>?) {
    val mainTabInfoList = value
    var containsStyleTabTooltip = false
    // A null list leaves the flag false, so setOnlyVideo(false) still runs for that emission.
    if (mainTabInfoList != null) {
      var found = false
      for (mainTabInfo in mainTabInfoList) {
        if (mainTabInfo.tooltip?.typeAlias != TooltipType.MainTab) {
          continue
        }
        if (mainTabInfo.keyValue != MainTabKey.StyleTab) {
          continue
        }
        if (mainTabInfo.tooltip?.snackBarAlias == null) {
          continue
        }
        found = true
        break
      }
      containsStyleTabTooltip = found
    }
    model.setOnlyVideo(containsStyleTabTooltip)
  }
}
