/*
 * Holds a marketing tool's statistics, parsed field by field from a streaming JSON object with the
 * same loop as the recommendation model. Strings are HTML-unescaped, numbers and booleans go
 * through BaseModel.parseObject, and unknown keys are skipped.
 */
package com.etsy.android.soe.ui.dashboard.marketingtools

import com.etsy.android.lib.models.BaseModel
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import java.io.IOException

import org.apache.commons.lang3.StringEscapeUtils

class MarketingToolStats : BaseModel() {
  var toolId: String? = null
  var label: String? = null
  /**
   * Clicks and orders default to 0 when their keys are absent. The nullable isActive,
   * lastStartDate and toolRedirectId stay null instead.
   */
  var clicks: Long = 0
  var orders: Long = 0
  var isActive: Boolean? = null
  var lastStartDate: Long? = null
  /**
   * BindStatsClickListener uses this as the redirect id for the fragment bundle.
   */
  var toolRedirectId: Int? = null
  var toolLink: String? = null
  /**
   * This starts as an empty string rather than null.
   */
  var currentBudgetString: String = ""

  @Throws(IOException::class)
  override fun parseData(jp: JsonParser) {
    // Stops at END_OBJECT or at end of input. After the name is read, nextToken moves onto the
    // value that the matching branch reads.
    while ((jp.nextToken() != JsonToken.END_OBJECT) && (jp.currentToken != null)) {
      val fieldName = jp.currentName
      jp.nextToken()
      if (fieldName != null) {
        when (fieldName) {
          "tool_id" -> toolId = StringEscapeUtils.unescapeHtml4(jp.valueAsString)
          "label" -> label = StringEscapeUtils.unescapeHtml4(jp.valueAsString)
          "clicks" -> clicks = BaseModel.parseObject(jp, Long::class.java)
          "orders" -> orders = BaseModel.parseObject(jp, Long::class.java)
          "is_active" -> isActive = BaseModel.parseObject(jp, Boolean::class.java)
          "last_start_date" -> lastStartDate = BaseModel.parseObject(jp, Long::class.java)
          "tool_redirect_id" -> toolRedirectId = BaseModel.parseObject(jp, Int::class.java)
          "tool_link" -> toolLink = StringEscapeUtils.unescapeHtml4(jp.valueAsString)
          "current_budget_string" -> currentBudgetString = StringEscapeUtils.unescapeHtml4(jp.valueAsString)
          else -> jp.skipChildren()
        }
      } else {
        // Unnamed tokens are skipped with their children.
        jp.skipChildren()
      }
    }
  }

  /**
   * The tracked position is fixed at 0, and setTrackedPosition discards its argument.
   */
  @JsonIgnore
  override fun getTrackedPosition(): Int {
    return 0
  }

  override fun setTrackedPosition(position: Int) {
  }

  companion object
}
