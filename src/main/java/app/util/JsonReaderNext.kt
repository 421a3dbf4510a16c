package app.util

import com.squareup.moshi.JsonReader

/**
 * Reads the next value with read, or consumes a JSON null and gives null.
 */
fun <T> nextOrNull(reader: JsonReader, read: () -> T): T? {
    if (reader.peek() == JsonReader.Token.NULL) {
        reader.nextNull<Any>()
        return null
    }
    return read()
}

/**
 * Reads the next value with read, or consumes a JSON null and gives defaultValue.
 */
fun <T> nextOrDefault(reader: JsonReader, defaultValue: T, read: () -> T): T {
    if (reader.peek() == JsonReader.Token.NULL) {
        reader.nextNull<Any>()
        return defaultValue
    }
    return read()
}

/**
 * Reads the next value with read, or consumes a JSON null and gives null.
 */
@JvmName("nextOrNullFrom")
fun <T> JsonReader.nextOrNull(read: () -> T): T? = nextOrNull(this, read)

/**
 * Reads the next value with read, or consumes a JSON null and gives defaultValue.
 */
@JvmName("nextOrDefaultFrom")
fun <T> JsonReader.nextOrDefault(defaultValue: T, read: () -> T): T = nextOrDefault(this, defaultValue, read)
