package app.config.bucketing

import com.google.common.primitives.UnsignedInteger

import java.math.BigInteger
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * Buckets a flag name into a percentage taken from the SHA-256 hash of the name.
 */
internal open class FlagBucketer {

    /**
     * A new digest is created on every call, so concurrent callers share no hashing state.
     */
    @Throws(NoSuchAlgorithmException::class)
    open fun bucketOf(flagName: String): Long {
        val d = MessageDigest.getInstance("SHA-256")

        d.update(flagName.toByteArray(Charset.forName("UTF-8")))
        val digest = d.digest()

        // toInt keeps only the low 32 bits of the digest. The result is read as unsigned and
        // scaled, and truncation keeps it between 0 and 99.
        val scaledHash = UnsignedInteger.fromIntBits(BigInteger(digest).toInt())

        // convert this to our percent represented as an integer (0-99)
        return (scaledHash.toDouble() % UnsignedInteger.MAX_VALUE.toDouble() / UnsignedInteger.MAX_VALUE.toDouble() * 100).toLong()
    }
}
