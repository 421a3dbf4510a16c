package com.etsy.android.lib.core.img

import com.bumptech.glide.module.AppGlideModule

/**
 * App-wide Glide module.
 */
@Suppress("UNUSED")
class EtsyGlideModule : AppGlideModule()
