package extensions

/**
 * True for anything but null and, for text, the empty string.
 */
fun Any?.hasValue(): Boolean = this != null && (this !is CharSequence || this.isNotEmpty())

/**
 * The number the text holds, or 0.
 */
fun String?.toIntValue(): Int = this?.toIntOrNull() ?: 0

/**
 * Null, empty, non-numeric or out-of-range text gives 0, as toIntValue does.
 */
fun String?.toLongValue(): Long = this?.toLongOrNull() ?: 0L
