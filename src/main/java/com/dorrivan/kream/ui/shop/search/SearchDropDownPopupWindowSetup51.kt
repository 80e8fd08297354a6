package com.dorrivan.kream.ui.shop.search

import androidx.recyclerview.widget.RecyclerView
import l1.Idle
import l1.Loaded
import l1.Loading
import l1.StateEvent

internal class SearchDropDownPopupWindowSetup51(private val owner: SearchCollector) : (StateEvent) -> Unit {
	override fun invoke(event: StateEvent) {
    // Idle 상태에서 표시해 두고, 이후 Loaded 상태가 되면 목록을 0번 위치로 이동한다
    owner.apply { scrollToTopPending = when (event.state) {
      Idle -> true
      is Loaded -> {
        // Scrolls only when Loaded directly follows Idle; a Loading in between clears the flag
        // first.
        if (scrollToTopPending) (binding.recyclerView as RecyclerView).h0(0)
        false
      }
      is Loading -> false
    } }
  }
}
