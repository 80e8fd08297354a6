package label

/**
 * Written from its one reader (util/ViewUtils' toAnnotatedText/toSpannedText, which show a bold
 * label and then [text]); nothing else of it is known.
 */
class LabeledText(val text: String?)
