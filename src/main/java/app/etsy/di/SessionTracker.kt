package app.etsy.di

import android.content.Context
import app.data.util.ShippingEmpty
import p.h.a.d.p0.upload.UploadGate

/**
 * Holds what tracking the member's visits needs: the context, the time source and the gate that
 * says whether logs may be uploaded.
 */
class SessionTracker internal constructor(
    val context: Context,
    val systemTime: ShippingEmpty,
    internal val uploadGate: UploadGate
)
