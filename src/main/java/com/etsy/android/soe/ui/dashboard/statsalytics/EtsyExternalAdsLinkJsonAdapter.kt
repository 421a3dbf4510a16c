/*
 * Converts EtsyExternalAdsLink to and from JSON by hand. fromJson walks the object's keys, matches
 * them against a fixed name table and collects five strings, then builds the model only if every
 * one was found. toJson writes the same five keys in a fixed order. Both directions share one
 * String adapter taken from the Moshi instance at construction.
 */
package com.etsy.android.soe.ui.dashboard.statsalytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EtsyExternalAdsLinkJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EtsyExternalAdsLink>() {
  /**
   * selectName returns the index of the key in this list, so the 0 to 4 branches in fromJson
   * depend on this order; the JSON key is webview_title, not webViewTitle.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("url", "title", "description", "cta", "webview_title")

  /**
   * One adapter serves all five fields; a null it returns is rejected field by field in fromJson.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  override fun fromJson(reader: JsonReader): EtsyExternalAdsLink? {
    reader.beginObject()
    var url: String? = null
    var title: String? = null
    var description: String? = null
    var cta: String? = null
    var webViewTitle: String? = null
    // A repeated key overwrites the earlier value, so an object with two url entries keeps the
    // last one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here and reports the reader path, apart from the missing-key
        // check made after the loop.
        0 -> url = stringAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'url' was null at ${reader.path}")
        1 -> title = stringAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'title' was null at ${reader.path}")
        2 -> description = stringAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'description' was null at ${reader.path}")
        3 -> cta = stringAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'cta' was null at ${reader.path}")
        4 -> webViewTitle = stringAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'webViewTitle' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Any field still null after the loop means its key never appeared; for example, an object
    // without cta throws "Required property 'cta' missing".
    reader.endObject()
    return EtsyExternalAdsLink(
        url = url ?: throw JsonDataException("Required property 'url' missing at ${reader.path}"),
        title = title ?: throw JsonDataException("Required property 'title' missing at ${reader.path}"),
        description = description ?: throw
            JsonDataException("Required property 'description' missing at ${reader.path}"),
        cta = cta ?: throw JsonDataException("Required property 'cta' missing at ${reader.path}"),
        webViewTitle = webViewTitle ?: throw
            JsonDataException("Required property 'webViewTitle' missing at ${reader.path}")
    )
  }

  /**
   * Null is refused rather than written, so callers that need to write null must wrap the adapter
   * with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: EtsyExternalAdsLink?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("cta")
    stringAdapter.toJson(writer, value.cta)
    writer.name("webview_title")
    stringAdapter.toJson(writer, value.webViewTitle)
    writer.endObject()
  }

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("EtsyExternalAdsLink").append(')') }
}
