package relatedsearch

/*
 * The names under which the related-keyword row's preview (ui/search/view's
 * PreviewRelatedKeyWordItemList) builds a keyword component's parts: the component's own types,
 * whose fields it passes in the same order (the event's container key and search type; the
 * header's left and centre titles).
 */
typealias StableKeywordMeta = search.item.StableEventProperties
typealias StableKeywordHeader = search.item.StableKeywordItemHeader
