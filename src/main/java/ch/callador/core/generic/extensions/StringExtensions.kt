package ch.callador.core.generic.extensions

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * Generate MD5 for String.
 */
fun String.md5(): String {
    return try {
        val digest = MessageDigest.getInstance("MD5")
        // toByteArray() uses UTF-8, so the hash of non-ASCII text depends on that charset.
        digest.update(toByteArray())
        val res = digest.digest()
        val hexStringBuffer = StringBuilder()
        res.forEach {
            // Masking with 0xff turns a negative byte such as -1 into 255 ("ff") instead of a
            // sign-extended value.
            var hex = Integer.toHexString(0xff and it.toInt())
            // Pads single digits, e.g. byte 0x0a gives "a" then "0a", keeping the result 32
            // characters.
            while (hex.length < 2) hex = "0$hex"
            hexStringBuffer.append(hex)
        }
        hexStringBuffer.toString()
    } catch (e: NoSuchAlgorithmException) {
        ""
    }
}

/**
 * None strict version of String?.appendWithSeparator(...).
 * Appending with a comma between.
 */
infix fun String?.appendWithComma(string: String?): String? {
    return appendWithSeparator(string, ", ")
}

/**
 * None strict version of String?.appendWithSeparator(...).
 * Appending with a whitespace between.
 */
infix fun String?.appendWithWhiteSpace(string: String?): String? {
    return appendWithSeparator(string, " ")
}

/**
 * Appends string with the separator between, ignoring null or blank parts.
 * Return String without exception.
 */
fun String?.appendWithSeparator(string: String?, separator: String): String? {
    // A blank argument returns the receiver unchanged, even when the receiver itself is null.
    if (string.isNullOrBlank()) {
        return this
    }
    if (isNullOrBlank()) {
        return string
    }
    // Both parts are non-blank here, e.g. "a" and "b" with ", " give "a, b".
    return "${this}" + separator + string
}
