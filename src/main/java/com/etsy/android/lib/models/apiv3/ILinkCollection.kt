/*
 * Titled, possibly null list of nullable links plus a row count.
 */
package com.etsy.android.lib.models.apiv3

interface ILinkCollection {
    val title: String?
    val links: List<@JvmWildcard ILink?>?
    val numberOfRows: Int
}
