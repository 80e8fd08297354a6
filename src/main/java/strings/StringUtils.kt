package strings

/** String checks the style search makes (written from its caller). */
object StringUtils {
    fun isBlank(text: CharSequence?): Boolean = text.isNullOrBlank()
}
