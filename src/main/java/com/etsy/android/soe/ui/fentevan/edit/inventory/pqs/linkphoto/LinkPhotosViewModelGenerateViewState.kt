/*
 * A hand-built Kotlin property reference to chooserItem, bound to one LinkPhotosViewModel. get and
 * set go through the bound receiver. Name, owner and signature supply the reflection metadata.
 */
package com.etsy.android.soe.ui.fentevan.edit.inventory.pqs.linkphoto

import app.listing.linkphoto.LinkPhotoState
import app.listing.linkphoto.LinkPhotosViewModel
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

class LinkPhotosViewModelGenerateViewState(viewModel: LinkPhotosViewModel) : MutablePropertyReference0(viewModel) {
    override fun get(): Any? {
        return (receiver as LinkPhotosViewModel).chooserItem
    }

    /**
     * The value must be a LinkPhotoState.LinkPhotoChooser; anything else fails the cast with
     * ClassCastException.
     */
    override fun set(value: Any?) {
        (receiver as LinkPhotosViewModel).chooserItem = value as LinkPhotoState.LinkPhotoChooser
    }

    override val name: String
        get() = "chooserItem"

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(LinkPhotosViewModel::class.java)
    }

    override fun getSignature(): String {
        return "getChooserItem()Lcom/etsy/android/soe/ui/fentevan/edit/inventory/pqs/linkphoto/LinkPhotoItem\$LinkPhotoChooser;"
    }
}
