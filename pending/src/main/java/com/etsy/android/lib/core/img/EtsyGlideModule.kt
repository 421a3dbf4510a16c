package com.etsy.android.lib.core.img

import p.f.a.m.a

/**
 * App-wide Glide module.
 */
@Suppress("UNUSED")
class EtsyGlideModule : a()
