/*
 * Read-only shape of a titled link with images and an optional color.
 */
package com.etsy.android.lib.models.apiv3

import com.etsy.android.lib.models.ListingImage

interface ILink {
    val title: String?
    val link: String?
    val images: List<ListingImage>
    val backgroundColor: Int?
}
