package com.etsy.android.soe.ui.dashboard.marketingtools

import com.fasterxml.jackson.core.type.TypeReference

/**
 * A [TypeReference] used for parsing the list of metadata values.
 */
class MetadataTypeReference : TypeReference<List<Any?>?>()
