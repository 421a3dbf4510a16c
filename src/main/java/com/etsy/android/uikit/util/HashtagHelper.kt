package com.etsy.android.uikit.util

class HashtagHelper {

    /**
     * @return list of hashtags in a string without the hash symbol
     */
    fun getHashTagsFromString(text: String?): List<String> =
        (text ?: "")
            .let {
                // Null and empty text both return an empty list before the regex runs. \B before
                // the hash skips tags glued to a word ("a#tag"), and a tag must end at a word
                // boundary: "Buy #red #Blue1" yields [red].
                if (it.isEmpty()) return ArrayList()
                "\\B($HASH_TAG[a-zA-Z]+\\b)".toRegex().findAll(it)
                    .map { it.value.replace(HASH_TAG, "") }
                    .toList()
            }

    companion object {
        private const val HASH_TAG = "#"
    }
}
