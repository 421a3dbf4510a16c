package app.customorder.listing

import app.sync.getPriceRangeStrings
import com.etsy.android.lib.models.apiv3.editable.ListingEditConstants
import com.etsy.android.lib.models.editable.EditableListing
import com.etsy.android.soe.ui.convos.customorderlisting.ListingBody
import java.math.BigDecimal

/**
 * The category of a listing is set once it says who made it, when, and what kind of item it is.
 */
fun hasCategory(listing: EditableListing): Boolean =
        listing.maker != null && !listing.veldeVex.isNullOrEmpty() &&
                (listing.taxonomyNode != null || listing.suggestedTaxonomyNode != null)

/**
 * A custom-order listing can be published once it has a title, a description, a price above
 * zero, a category and shipping.
 */
fun isListingComplete(listing: EditableListing): Boolean =
        !listing.title.isNullOrBlank() &&
                !listing.description.isNullOrBlank() &&
                listing.price.amount > BigDecimal.ZERO &&
                hasCategory(listing) &&
                (listing.shippingProfileId.hasId() || listing.shippingTemplateId.hasId())

/** The lowest and highest price, for the price constraint message. */
fun priceConstraintArgs(constants: ListingEditConstants): Array<Any> =
        getPriceRangeStrings(constants).map { it ?: "" }.toTypedArray()

/**
 * The body that creates or updates a custom-order listing: the listing's fields, its uploaded
 * images, and the shipping profile (or template) chosen. [publish] makes it active, otherwise
 * it stays a draft. Custom-order listings are private to their buyer.
 */
fun toListingBody(listing: EditableListing, publish: Boolean, images: List<ImageUploadResponse>,
                  shippingId: String, templateId: String): ListingBody {
    val imageIds = if (images.isNotEmpty()) images.map { it.imageId } else listing.images.map { it.imageId.id }
    val taxonomyNode = listing.taxonomyNode ?: listing.suggestedTaxonomyNode
    return ListingBody(
            should_auto_renew = listing.shouldAutoRenew.toString(),
            is_supply = listing.isSupply.toString(),
            is_taxable = listing.isTaxable.toString(),
            title = listing.title ?: "",
            description = listing.description ?: "",
            quantity = listing.quantity.toString(),
            who_made = listing.maker?.toString() ?: "",
            when_made = listing.veldeVex ?: "",
            taxonomy_id = taxonomyNode?.taxonomyNodeId?.id,
            image_ids = imageIds,
            price = listing.price.amount.toPlainString(),
            materials = listing.materials ?: emptyList(),
            tags = listing.tags ?: emptyList(),
            type = listing.type ?: "physical",
            shipping_profile_id = shippingId.ifEmpty { null },
            section_ids = if (listing.sectionId.hasId()) listOf(listing.sectionId.id) else null,
            production_partner_ids = listing.productionPartners?.map { it.production_partner_id().id },
            publish = if (publish) "true" else null,
            venue_overrides = null,
            buyer_user_id = listing.buyerUserId?.toLongOrNull(),
            conversation_id = listing.conversationId?.toLongOrNull()
    ).let { body -> if (templateId.isNotEmpty() && body.shipping_profile_id == null) body.copy(shipping_profile_id = templateId) else body }
}
