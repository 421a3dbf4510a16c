/*
 * Converts CollectionResponse to and from JSON with Moshi. It matches the two snake_case keys by
 * index through a prebuilt options table and hands each value to a nullable Boolean or
 * List<String> adapter. While reading, it records whether each key appeared, so absent keys keep
 * the data class defaults and keys sent as null stay null.
 */
package com.etsy.android.lib.models.apiv3

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.Types

class CollectionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CollectionResponse>() {
    /**
     * The order here fixes the indices that selectName returns: 0 for the flag and 1 for the key
     * list.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("social_invites_flag", "failed_collection_keys")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "socialInvitesFlag")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                String::class.java
            ), emptySet(), "failedCollectionKeys"
        )

    override fun fromJson(reader: JsonReader): CollectionResponse {
        reader.beginObject()
        // Each value has a companion Set flag, so a key sent as null can be told apart from a key
        // that never appeared.
        var socialInvitesFlag: Boolean? = null
        var socialInvitesFlagSet: Boolean = false
        var failedCollectionKeys: List<String>? = null
        var failedCollectionKeysSet: Boolean = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    socialInvitesFlag = nullableBooleanAdapter.fromJson(reader)
                    socialInvitesFlagSet = true
                }
                1 -> {
                    failedCollectionKeys = nullableListOfStringAdapter.fromJson(reader)
                    failedCollectionKeysSet = true
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A default instance supplies the fallbacks. For example, {"social_invites_flag": null}
        // yields a null flag but an emptyList of keys, while {} yields false and an empty list.
        val result = CollectionResponse()
        return result.copy(
            socialInvitesFlag = if (socialInvitesFlagSet) socialInvitesFlag else result.socialInvitesFlag,
            failedCollectionKeys = if (failedCollectionKeysSet) failedCollectionKeys else result.failedCollectionKeys
        )
    }

    override fun toJson(writer: JsonWriter, response: CollectionResponse?) {
        if (response == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written in the same order as the options table, each followed by its value
        // through the matching delegate adapter.
        writer.beginObject()
        writer.name("social_invites_flag")
        nullableBooleanAdapter.toJson(writer, response.socialInvitesFlag)
        writer.name("failed_collection_keys")
        nullableListOfStringAdapter.toJson(writer, response.failedCollectionKeys)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CollectionResponse)"
}
