package label

/**
 * Written from its one reader (util/ViewUtils' toAnnotatedItemText, which shows a bold label and
 * then [text]); nothing else of it is known.
 */
class LabeledItem(val text: String?)
