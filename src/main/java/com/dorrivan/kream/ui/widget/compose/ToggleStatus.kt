package com.dorrivan.kream.ui.widget.compose

/**
 * Written from its readers (ToggleButton, the trading chart's and the brand feed's sort toggles,
 * ui/transaction's TransactionSorting): a sort toggle's state, off or sorting up or down.
 */
enum class ToggleStatus {
    UnSelect,
    Asc,
    Desc
}
