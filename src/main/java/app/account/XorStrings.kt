/*
 * Holds strings built at load time by XOR-ing byte arrays with a shared key. Decoder pairs each
 * data byte with the key byte at the same index, so the output length is that of the shorter
 * array. Each resulting byte then becomes one Char.
 */
package app.account

import kotlin.experimental.xor

object XorStrings {
    val key = byteArrayOf()
    private val decoder = Decoder()

    /**
     * These are initialized in declaration order after key and decoder, both of which decode
     * relies on.
     */
    val prefixText = decoder.decode(byteArrayOf())
    val suffixText = decoder.decode(byteArrayOf())
    val separatorText = decoder.decode(byteArrayOf())

    class Decoder {
        // XORs each byte with the key byte at the same position
        fun decode(data: ByteArray): String {
            return data
                .zip(key) { a: Byte, b: Byte -> a xor b }
                .map { it.toChar() }
                .joinToString(separator = "")
        }
    }

    init {
        decoder.decode(byteArrayOf())
        decoder.decode(byteArrayOf())
        decoder.decode(byteArrayOf())
        decoder.decode(byteArrayOf())
    }
}
