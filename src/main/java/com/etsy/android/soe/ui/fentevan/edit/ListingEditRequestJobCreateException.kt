/*
 * Unchecked exception with no message or cause; only its type identifies it.
 */
package com.etsy.android.soe.ui.fentevan.edit

class ListingEditRequestJobCreateException : RuntimeException()
