/*
 * Holds one marketing-tool recommendation read from a streaming Jackson parser. parseData walks
 * the object's fields, HTML-unescapes the three text fields, passes call_to_action to
 * BaseModel.parseObject and skips everything else.
 */
package com.etsy.android.soe.ui.dashboard.marketingtools

import com.etsy.android.lib.models.BaseModel
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import java.io.IOException

import org.apache.commons.lang3.StringEscapeUtils

class MarketingToolRecommendation : BaseModel() {
  var recommendationType: String? = null
  var header: String? = null
  var message: String? = null
  var marketingToolCallToAction: MarketingToolCallToAction? = null

  @Throws(IOException::class)
  override fun parseData(jp: JsonParser) {
    // The loop ends at the object's closing token or when the input runs out (null token). Each
    // pass reads a field name, then advances onto its value.
    while ((jp.nextToken() != JsonToken.END_OBJECT) && (jp.currentToken != null)) {
      val fieldName = jp.currentName
      jp.nextToken()
      if (fieldName != null) {
        // For an unknown key, skipChildren drops the whole value, even a nested object or array,
        // so the next pass lands on the following field.
        when (fieldName) {
          "recommendation_type" -> recommendationType = StringEscapeUtils.unescapeHtml4(jp.valueAsString)
          "header" -> header = StringEscapeUtils.unescapeHtml4(jp.valueAsString)
          "message" -> message = StringEscapeUtils.unescapeHtml4(jp.valueAsString)
          "call_to_action" -> marketingToolCallToAction =
              BaseModel.parseObject(jp, MarketingToolCallToAction::class.java)
          else -> jp.skipChildren()
        }
      } else {
        // A token with no name is skipped with any nested children, which keeps the loop aligned.
        jp.skipChildren()
      }
    }
  }

  /**
   * The tracked position is always 0, and the setter ignores its input.
   */
  @JsonIgnore
  override fun getTrackedPosition(): Int {
    return 0
  }

  override fun setTrackedPosition(position: Int) {
  }

  companion object
}
