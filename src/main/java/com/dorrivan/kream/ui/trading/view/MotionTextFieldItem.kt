package com.dorrivan.kream.ui.trading.view

/** Written from TradingSearchBar: the ids of the search bar's MotionLayout parts. */
enum class MotionTextFieldItem {
    BACK_BUTTON,
    TITLE,
    INPUT_BOX,
    HELP,
    CONTENT,
}
