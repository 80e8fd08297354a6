package com.dorrivan.kream.tracker.util

import analytics.EventTracker

/*
 * The forms the home recommendation row's handlers (RecommendationPageChangeHandler, RecommendationCollectionViewLogger, RecommendationProductClickHandler, RecommendationFeedbackClickHandler) call the declared
 * ClickEvent helpers in, by their own argument names; each hands on to the declared helper of the
 * same event. What a helper has no field for is not sent.
 */

/** A page button of a recommendation container: its title, the page (from 1), "next" or "prev". */
fun EventTracker.clickPagination(pageName: String, contentName: String?, componentPosition: Int, clickType: String) =
    clickPagination(screenName = pageName, pageNumber = componentPosition, pageButtonOption = clickType, containerTitle = contentName)

/** A swipe between a recommendation container's pages. */
fun EventTracker.swipePage(pageName: String, contentName: String?, componentPosition: Int, position: String) =
    swipePage(screenName = pageName, pageNumber = componentPosition, direction = position, containerTitle = contentName)

/**
 * A recommendation collection shown. collectionId is the string the row hands first, the
 * container's title (BindItemHandler); the helper has no field for the subtitle (taken as any
 * value, not sent) or the card's id.
 */
fun EventTracker.viewCollection(
    pageName: String,
    collectionId: String?,
    collectionTitle: String?,
    collectionSubtitle: Any?,
    collectionPosition: Int,
    productIds: List<Int>?,
    parrentId: Int?
) = viewCollection(
    screenName = pageName,
    containerTitle = collectionId,
    collectionTitle = collectionTitle,
    collectionId = null,
    pageNumber = collectionPosition,
    productIds = productIds,
    parentProductId = parrentId
)

/** A product of a recommendation collection (logged as the declared click_product). */
fun EventTracker.trackProductClick(
    productId: Int,
    pageName: String,
    componentPosition: Int,
    collectionPosition: Int,
    collectionId: String?,
    parrentId: Int?,
    name: String?,
    contentName: String?,
    contentPosition: Int
) = trackProductClick(
    versionTag = collectionId,
    versionName = pageName,
    productId = productId,
    productIndex = componentPosition,
    eventName = contentName
)

/** The feedback button of a recommendation collection (collectionId: the container's title, as above). */
fun EventTracker.clickMenu(
    pageName: String,
    collectionId: String?,
    collectionTitle: String?,
    collectionSubtitle: Any?,
    collectionPosition: Int
) = clickMenu(
    screenName = pageName,
    containerTitle = collectionId,
    collectionTitle = collectionTitle,
    collectionId = null,
    pageNumber = collectionPosition
)
