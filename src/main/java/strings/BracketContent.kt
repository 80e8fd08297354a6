package strings

/**
 * The text between the first '[' and the next ']': "date[desc]" gives "desc"; "" when there is no
 * bracket. TransactionListViewModel reads a sort's order with it.
 */
fun bracketContent(text: String): String = text.substringAfter('[', "").substringBefore(']')
