package com.etsy.android.lib.models

/**
 * A search suggestion; its tracking defaults are in SearchSuggestionDefaults.
 */
interface ISearchSuggestion
