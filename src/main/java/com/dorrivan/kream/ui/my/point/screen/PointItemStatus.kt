package com.dorrivan.kream.ui.my.point.screen

/**
 * Written from its reader (PointItem in PointMainScreen): the kind of a point history row, from
 * its amount and history type, which picks the row's badge, colours and label.
 */
enum class PointItemStatus {
    EXPIRED,
    SPENDING,
    SAVING,
    CANCELED
}
