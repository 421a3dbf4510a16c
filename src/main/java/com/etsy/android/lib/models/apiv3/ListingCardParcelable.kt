/*
 * Turns a ListingCard into bytes in an Android Parcel and back, field by field, using reflective
 * getters and setters from InjectionUtil instead of calling the class's own accessors. The static
 * write and read in the companion object do the work; writeToParcel and CREATOR only start a
 * top-level pass with a fresh IdentityCollection. Nested values (free shipping data, image,
 * promotions, promotion data, discount description) are passed to their own wrappers with the same
 * identity map, so an instance reached twice in one pass is written once and read back as one
 * object. Write and read must walk the fields in exactly the same order with the same encoding,
 * because nothing in the stream marks where one field ends and the next begins.
 */
package com.etsy.android.lib.models.apiv3

import app.util2.readStringInto
import android.os.Parcel
import android.os.Parcelable
import org.parceler.ParcelerRuntimeException
import com.etsy.android.lib.models.ListingImage
import com.etsy.android.lib.models.`ListingImage$$Parcelable`
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper

/**
 * Parcelable wrapper that writes and reads the fields of a [ListingCard] reflectively,
 * keeping track of already written or read instances in an identity collection.
 */
class `ListingCard$$Parcelable`(@JvmField var `listingCard$$0`: ListingCard?) : Parcelable, ParcelWrapper<ListingCard> {
	/**
	 * Returns the wrapped card as ParcelWrapper requires; it is null when the wrapper was built
	 * around null or the stream held no card.
	 */
	override fun getParcel(): ListingCard? = `listingCard$$0`
	/**
	 * Returns 0, so the wrapper reports no special contents such as file descriptors to the
	 * framework.
	 */
	override fun describeContents() = 0
	/**
	 * The flags are not used here but are passed to every nested wrapper's write, so they reach
	 * the whole object graph.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// Each top-level write starts from a new IdentityCollection(). Ids therefore only have meaning for a read
		// in createFromParcel that also starts from a new one.
		write(`listingCard$$0`, parcel, flags, IdentityCollection())
	}
	
	/**
	 * Holds CREATOR plus static write and read, so that other generated wrappers can embed a
	 * ListingCard inside their own stream and share one identity map with it.
	 */
	companion object {
		@JvmField val CREATOR: Parcelable.Creator<`ListingCard$$Parcelable`> = object : Parcelable.Creator<`ListingCard$$Parcelable`> {
			// Returns an array of the requested size with every slot null, for the framework to
			// fill in.
			override fun newArray(size: Int): Array<`ListingCard$$Parcelable`?> {
				return arrayOfNulls(size)
			}
			
			// The whole object graph is read with a fresh IdentityCollection(), which mirrors the fresh one passed
			// by writeToParcel.
			override fun createFromParcel(parcel: Parcel) = `ListingCard$$Parcelable`(read(parcel, IdentityCollection()))
		}
		/**
		 * Writes one card as an int id followed, only the first time that instance is seen in this
		 * pass, by every field in a fixed order. Nullable Int, Long, Float and Boolean fields get
		 * a presence int first, strings and Serializable values are written directly, lists get a
		 * size prefix, and nested models are handed to their own wrappers.
		 */
		@JvmStatic
		fun write(obj: ListingCard?, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
			// A result of -1 means this instance has not been written yet in the current pass; any
			// other value is the id it was given earlier.
			var id = identityMap.getKey(obj)
			if (id != -1) {
				// A repeated instance is written as its id alone, with no fields after it; read
				// sees the known id and returns the object it already built, which keeps shared
				// references shared.
				parcel.writeInt(id)
			} else {
				// A new instance gets its position in identityMap as its id. For example, with
				// two entries already present the new one is added as the third and 2 is written.
				parcel.writeInt(identityMap.put(obj))
				// Nullable Boolean layout: null writes -1, true writes 1 then 1, false writes 1
				// then 0. The field is fetched by name and a second time for its value, so the
				// string must match a declared field on ListingCard.
				if (InjectionUtil.getField(Boolean::class.javaObjectType, ListingCard::class.java, obj, "isDownload") == null ) {
					parcel.writeInt(-1)
				} else {
					parcel.writeInt(1)
					// The field is fetched a second time here; the -1 branch above ensures it is
					// not null at this point.
					parcel.writeInt(if (InjectionUtil.getField(Boolean::class.javaObjectType, ListingCard::class.java, obj, "isDownload")) 1 else 0)
				}
				// writeString accepts null, and readString later returns null for it, so string
				// fields need no separate presence marker.
				parcel.writeString(InjectionUtil.getField(String::class.java, ListingCard::class.java, obj, "priceUnformatted"))
				if (InjectionUtil.getField(Boolean::class.javaObjectType, ListingCard::class.java, obj, "isUnique") == null ) {
					parcel.writeInt(-1)
				} else {
					parcel.writeInt(1)
					parcel.writeInt(if (InjectionUtil.getField(Boolean::class.javaObjectType, ListingCard::class.java, obj, "isUnique")) 1 else 0)
				}
				parcel.writeString(InjectionUtil.getField(String::class.java, ListingCard::class.java, obj, "wholesaleUrl"))
				// The nested wrapper gets the same identityMap, so a FreeShippingData that is also
				// reachable elsewhere in this pass keeps a single id.
				`FreeShippingData$$Parcelable`.write(InjectionUtil.getField(FreeShippingData::class.java, ListingCard::class.java, obj, "freeShippingData"), parcel, flags, identityMap)
				if (InjectionUtil.getField(Boolean::class.javaObjectType, ListingCard::class.java, obj, "isCustomizable") == null ) {
					parcel.writeInt(-1)
				} else {
					parcel.writeInt(1)
					parcel.writeInt(if (InjectionUtil.getField(Boolean::class.javaObjectType, ListingCard::class.java, obj, "isCustomizable")) 1 else 0)
				}
				parcel.writeString(InjectionUtil.getField(String::class.java, ListingCard::class.java, obj, "price"))
				if (InjectionUtil.getField(Boolean::class.javaObjectType, ListingCard::class.java, obj, "canBeWaitlisted") == null ) {
					parcel.writeInt(-1)
				} else {
					parcel.writeInt(1)
					parcel.writeInt(if (InjectionUtil.getField(Boolean::class.javaObjectType, ListingCard::class.java, obj, "canBeWaitlisted")) 1 else 0)
				}
				// Nullable Long layout: -1 for null, otherwise 1 and then the 64-bit value, for
				// example 1 then 42 when lastSaleDate is 42.
				if (InjectionUtil.getField(Long::class.javaObjectType, ListingCard::class.java, obj, "lastSaleDate") == null ) {
					parcel.writeInt(-1)
				} else {
					parcel.writeInt(1)
					parcel.writeLong(InjectionUtil.getField(Long::class.javaObjectType, ListingCard::class.java, obj, "lastSaleDate"))
				}
				if (InjectionUtil.getField(Boolean::class.javaObjectType, ListingCard::class.java, obj, "isTopRated") == null ) {
					parcel.writeInt(-1)
				} else {
					parcel.writeInt(1)
					parcel.writeInt(if (InjectionUtil.getField(Boolean::class.javaObjectType, ListingCard::class.java, obj, "isTopRated")) 1 else 0)
				}
				if (InjectionUtil.getField(Long::class.javaObjectType, ListingCard::class.java, obj, "shopId") == null ) {
					parcel.writeInt(-1)
				} else {
					parcel.writeInt(1)
					parcel.writeLong(InjectionUtil.getField(Long::class.javaObjectType, ListingCard::class.java, obj, "shopId"))
				}
				// Nullable Int layout: -1 for null, otherwise 1 and then the value.
				if (InjectionUtil.getField(Int::class.javaObjectType, ListingCard::class.java, obj, "state") == null ) {
					parcel.writeInt(-1)
				} else {
					parcel.writeInt(1)
					parcel.writeInt(InjectionUtil.getField(Int::class.javaObjectType, ListingCard::class.java, obj, "state"))
				}
				if (InjectionUtil.getField(Boolean::class.javaObjectType, ListingCard::class.java, obj, "isVacation") == null ) {
					parcel.writeInt(-1)
				} else {
					parcel.writeInt(1)
					parcel.writeInt(if (InjectionUtil.getField(Boolean::class.javaObjectType, ListingCard::class.java, obj, "isVacation")) 1 else 0)
				}
				if (InjectionUtil.getField(Boolean::class.javaObjectType, ListingCard::class.java, obj, "isInCollections") == null ) {
					parcel.writeInt(-1)
				} else {
					parcel.writeInt(1)
					parcel.writeInt(if (InjectionUtil.getField(Boolean::class.javaObjectType, ListingCard::class.java, obj, "isInCollections")) 1 else 0)
				}
				if (InjectionUtil.getField(Boolean::class.javaObjectType, ListingCard::class.java, obj, "isVintage") == null ) {
					parcel.writeInt(-1)
				} else {
					parcel.writeInt(1)
					parcel.writeInt(if (InjectionUtil.getField(Boolean::class.javaObjectType, ListingCard::class.java, obj, "isVintage")) 1 else 0)
				}
				if (InjectionUtil.getField(Boolean::class.javaObjectType, ListingCard::class.java, obj, "isWholesale") == null ) {
					parcel.writeInt(-1)
				} else {
					parcel.writeInt(1)
					parcel.writeInt(if (InjectionUtil.getField(Boolean::class.javaObjectType, ListingCard::class.java, obj, "isWholesale")) 1 else 0)
				}
				parcel.writeString(InjectionUtil.getField(String::class.java, ListingCard::class.java, obj, "image"))
				parcel.writeString(InjectionUtil.getField(String::class.java, ListingCard::class.java, obj, "priceFormattedWithLocale"))
				// List layout: -1 for a null list, otherwise the size and then each element. For
				// example ["a", "b"] writes 2, "a", "b". An empty list writes 0 and reads back as
				// an empty list, not as null.
				if (InjectionUtil.getField(Any::class.java, ListingCard::class.java, obj, "signalPeckingOrder") == null) {
					parcel.writeInt(-1)
				} else {
					parcel.writeInt((InjectionUtil.getField(Any::class.java, ListingCard::class.java, obj, "signalPeckingOrder") as List<*>).size)
					// Each element goes through writeString, so null entries are allowed inside
					// the list.
					for (e in InjectionUtil.getField(Any::class.java, ListingCard::class.java, obj, "signalPeckingOrder") as List<String?>) {
						parcel.writeString(e)
					}
				}
				if (InjectionUtil.getField(Boolean::class.javaObjectType, ListingCard::class.java, obj, "isInCart") == null ) {
					parcel.writeInt(-1)
				} else {
					parcel.writeInt(1)
					parcel.writeInt(if (InjectionUtil.getField(Boolean::class.javaObjectType, ListingCard::class.java, obj, "isInCart")) 1 else 0)
				}
				if (InjectionUtil.getField(Boolean::class.javaObjectType, ListingCard::class.java, obj, "hasManuallyAdjustedThumbnail") == null ) {
					parcel.writeInt(-1)
				} else {
					parcel.writeInt(1)
					parcel.writeInt(if (InjectionUtil.getField(Boolean::class.javaObjectType, ListingCard::class.java, obj, "hasManuallyAdjustedThumbnail")) 1 else 0)
				}
				if (InjectionUtil.getField(Long::class.javaObjectType, ListingCard::class.java, obj, "listingId") == null ) {
					parcel.writeInt(-1)
				} else {
					parcel.writeInt(1)
					parcel.writeLong(InjectionUtil.getField(Long::class.javaObjectType, ListingCard::class.java, obj, "listingId"))
				}
				if (InjectionUtil.getField(Boolean::class.javaObjectType, ListingCard::class.java, obj, "isBestseller") == null ) {
					parcel.writeInt(-1)
				} else {
					parcel.writeInt(1)
					parcel.writeInt(if (InjectionUtil.getField(Boolean::class.javaObjectType, ListingCard::class.java, obj, "isBestseller")) 1 else 0)
				}
				parcel.writeString(InjectionUtil.getField(String::class.java, ListingCard::class.java, obj, "shopUrl"))
				// Nullable Float layout: -1 for null, otherwise 1 and then the 32-bit float.
				if (InjectionUtil.getField(Float::class.javaObjectType, ListingCard::class.java, obj, "bestsellerV2Score") == null ) {
					parcel.writeInt(-1)
				} else {
					parcel.writeInt(1)
					parcel.writeFloat(InjectionUtil.getField(Float::class.javaObjectType, ListingCard::class.java, obj, "bestsellerV2Score"))
				}
				parcel.writeString(InjectionUtil.getField(String::class.java, ListingCard::class.java, obj, "contentSource"))
				if (InjectionUtil.getField(Boolean::class.javaObjectType, ListingCard::class.java, obj, "isRetail") == null ) {
					parcel.writeInt(-1)
				} else {
					parcel.writeInt(1)
					parcel.writeInt(if (InjectionUtil.getField(Boolean::class.javaObjectType, ListingCard::class.java, obj, "isRetail")) 1 else 0)
				}
				if (InjectionUtil.getField(Boolean::class.javaObjectType, ListingCard::class.java, obj, "isSoldOut") == null ) {
					parcel.writeInt(-1)
				} else {
					parcel.writeInt(1)
					parcel.writeInt(if (InjectionUtil.getField(Boolean::class.javaObjectType, ListingCard::class.java, obj, "isSoldOut")) 1 else 0)
				}
				if (InjectionUtil.getField(Boolean::class.javaObjectType, ListingCard::class.java, obj, "isListingImageLandscape") == null ) {
					parcel.writeInt(-1)
				} else {
					parcel.writeInt(1)
					parcel.writeInt(if (InjectionUtil.getField(Boolean::class.javaObjectType, ListingCard::class.java, obj, "isListingImageLandscape")) 1 else 0)
				}
				if (InjectionUtil.getField(Int::class.javaObjectType, ListingCard::class.java, obj, "priceInt") == null ) {
					parcel.writeInt(-1)
				} else {
					parcel.writeInt(1)
					parcel.writeInt(InjectionUtil.getField(Int::class.javaObjectType, ListingCard::class.java, obj, "priceInt"))
				}
				if (InjectionUtil.getField(Boolean::class.javaObjectType, ListingCard::class.java, obj, "isFavorite") == null ) {
					parcel.writeInt(-1)
				} else {
					parcel.writeInt(1)
					parcel.writeInt(if (InjectionUtil.getField(Boolean::class.javaObjectType, ListingCard::class.java, obj, "isFavorite")) 1 else 0)
				}
				parcel.writeString(InjectionUtil.getField(String::class.java, ListingCard::class.java, obj, "shopTotalRatingCount"))
				if (InjectionUtil.getField(Int::class.javaObjectType, ListingCard::class.java, obj, "originCountryId") == null ) {
					parcel.writeInt(-1)
				} else {
					parcel.writeInt(1)
					parcel.writeInt(InjectionUtil.getField(Int::class.javaObjectType, ListingCard::class.java, obj, "originCountryId"))
				}
				// The image is written through its own wrapper with the shared identityMap, just
				// like the other nested models.
				`ListingImage$$Parcelable`.write(InjectionUtil.getField(ListingImage::class.java, ListingCard::class.java, obj, "img"), parcel, flags, identityMap)
				if (InjectionUtil.getField(Boolean::class.javaObjectType, ListingCard::class.java, obj, "acceptsGiftCard") == null ) {
					parcel.writeInt(-1)
				} else {
					parcel.writeInt(1)
					parcel.writeInt(if (InjectionUtil.getField(Boolean::class.javaObjectType, ListingCard::class.java, obj, "acceptsGiftCard")) 1 else 0)
				}
				if (InjectionUtil.getField(Boolean::class.javaObjectType, ListingCard::class.java, obj, "isMachineTranslated") == null ) {
					parcel.writeInt(-1)
				} else {
					parcel.writeInt(1)
					parcel.writeInt(if (InjectionUtil.getField(Boolean::class.javaObjectType, ListingCard::class.java, obj, "isMachineTranslated")) 1 else 0)
				}
				if (InjectionUtil.getField(Boolean::class.javaObjectType, ListingCard::class.java, obj, "hasColorVariations") == null ) {
					parcel.writeInt(-1)
				} else {
					parcel.writeInt(1)
					parcel.writeInt(if (InjectionUtil.getField(Boolean::class.javaObjectType, ListingCard::class.java, obj, "hasColorVariations")) 1 else 0)
				}
				if (InjectionUtil.getField(Boolean::class.javaObjectType, ListingCard::class.java, obj, "forPublicConsumption") == null ) {
					parcel.writeInt(-1)
				} else {
					parcel.writeInt(1)
					parcel.writeInt(if (InjectionUtil.getField(Boolean::class.javaObjectType, ListingCard::class.java, obj, "forPublicConsumption")) 1 else 0)
				}
				parcel.writeString(InjectionUtil.getField(String::class.java, ListingCard::class.java, obj, "shopName"))
				if (InjectionUtil.getField(Boolean::class.javaObjectType, ListingCard::class.java, obj, "isPattern") == null ) {
					parcel.writeInt(-1)
				} else {
					parcel.writeInt(1)
					parcel.writeInt(if (InjectionUtil.getField(Boolean::class.javaObjectType, ListingCard::class.java, obj, "isPattern")) 1 else 0)
				}
				parcel.writeString(InjectionUtil.getField(String::class.java, ListingCard::class.java, obj, "title"))
				parcel.writeString(InjectionUtil.getField(String::class.java, ListingCard::class.java, obj, "image170"))
				parcel.writeString(InjectionUtil.getField(String::class.java, ListingCard::class.java, obj, "loggingKey"))
				parcel.writeString(InjectionUtil.getField(String::class.java, ListingCard::class.java, obj, "discountDescriptionUnescaped"))
				if (InjectionUtil.getField(Boolean::class.javaObjectType, ListingCard::class.java, obj, "isInMerchLibrary") == null ) {
					parcel.writeInt(-1)
				} else {
					parcel.writeInt(1)
					parcel.writeInt(if (InjectionUtil.getField(Boolean::class.javaObjectType, ListingCard::class.java, obj, "isInMerchLibrary")) 1 else 0)
				}
				if (InjectionUtil.getField(Boolean::class.javaObjectType, ListingCard::class.java, obj, "hasVariations") == null ) {
					parcel.writeInt(-1)
				} else {
					parcel.writeInt(1)
					parcel.writeInt(if (InjectionUtil.getField(Boolean::class.javaObjectType, ListingCard::class.java, obj, "hasVariations")) 1 else 0)
				}
				if (InjectionUtil.getField(Int::class.javaObjectType, ListingCard::class.java, obj, "quantity") == null ) {
					parcel.writeInt(-1)
				} else {
					parcel.writeInt(1)
					parcel.writeInt(InjectionUtil.getField(Int::class.javaObjectType, ListingCard::class.java, obj, "quantity"))
				}
				if (InjectionUtil.getField(Boolean::class.javaObjectType, ListingCard::class.java, obj, "isScarce") == null ) {
					parcel.writeInt(-1)
				} else {
					parcel.writeInt(1)
					parcel.writeInt(if (InjectionUtil.getField(Boolean::class.javaObjectType, ListingCard::class.java, obj, "isScarce")) 1 else 0)
				}
				parcel.writeString(InjectionUtil.getField(String::class.java, ListingCard::class.java, obj, "priceFormatted"))
				parcel.writeString(InjectionUtil.getField(String::class.java, ListingCard::class.java, obj, "currencySymbol"))
				parcel.writeString(InjectionUtil.getField(String::class.java, ListingCard::class.java, obj, "groupIdField"))
				if (InjectionUtil.getField(Boolean::class.javaObjectType, ListingCard::class.java, obj, "forPatternConsumption") == null ) {
					parcel.writeInt(-1)
				} else {
					parcel.writeInt(1)
					parcel.writeInt(if (InjectionUtil.getField(Boolean::class.javaObjectType, ListingCard::class.java, obj, "forPatternConsumption")) 1 else 0)
				}
				parcel.writeString(InjectionUtil.getField(String::class.java, ListingCard::class.java, obj, "shopAverageRating"))
				if (InjectionUtil.getField(Int::class.javaObjectType, ListingCard::class.java, obj, "maxProcessingDays") == null ) {
					parcel.writeInt(-1)
				} else {
					parcel.writeInt(1)
					parcel.writeInt(InjectionUtil.getField(Int::class.javaObjectType, ListingCard::class.java, obj, "maxProcessingDays"))
				}
				parcel.writeString(InjectionUtil.getField(String::class.java, ListingCard::class.java, obj, "url"))
				// Each promotion is written through Promotion's wrapper with the shared
				// identityMap, so a promotion appearing twice in the list is written in full once
				// and then by id only.
				if (InjectionUtil.getField(Any::class.java, ListingCard::class.java, obj, "promotions") == null) {
					parcel.writeInt(-1)
				} else {
					parcel.writeInt((InjectionUtil.getField(Any::class.java, ListingCard::class.java, obj, "promotions") as List<*>).size)
					for (e in InjectionUtil.getField(Any::class.java, ListingCard::class.java, obj, "promotions") as List<Promotion?>) {
						`Promotion$$Parcelable`.write(e, parcel, flags, identityMap)
					}
				}
				// Money goes through Java serialization instead of a generated wrapper, so it
				// carries no identity tracking; the read side casts readSerializable back to
				// Money?.
				parcel.writeSerializable(InjectionUtil.getField(Money::class.java, ListingCard::class.java, obj, "discountedPrice"))
				parcel.writeString(InjectionUtil.getField(String::class.java, ListingCard::class.java, obj, "discountedPriceFormattedWithLocale"))
				`PromotionData$$Parcelable`.write(InjectionUtil.getField(PromotionData::class.java, ListingCard::class.java, obj, "promotionData"), parcel, flags, identityMap)
				parcel.writeString(InjectionUtil.getField(String::class.java, ListingCard::class.java, obj, "currencyCode"))
				// This is the last field written. read must also finish with discountDescription
				// so that whatever follows this card in the Parcel begins at the right position.
				`FormattedMoney$$Parcelable`.write(InjectionUtil.getField(FormattedMoney::class.java, ListingCard::class.java, obj, "discountDescription"), parcel, flags, identityMap)
			}
		}
		/**
		 * Rebuilds a card from the stream that write produced. It returns an instance already
		 * built in this pass when the id is known, and throws when the id belongs to an instance
		 * that is still under construction.
		 */
		@JvmStatic
		fun read(parcel: Parcel, identityMap: IdentityCollection): ListingCard? {
			val obj: ListingCard
			// The id always comes first, matching the first int that write puts out for both new
			// and repeated instances.
			val id: Int = parcel.readInt()
			// A known id means this card was already met earlier in the same pass and no field
			// data follows it in the stream.
			if (identityMap.containsKey(id)) {
				// A reserved id marks an instance that has not finished building, so no complete
				// object can be returned for it and reading stops with an exception.
				if (identityMap.isReserved(id)) {
					throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
				} else {
					return identityMap.get<Any>(id) as ListingCard?
				}
			}
			// The reservation is taken and filled with the new empty card before any field is
			// read, so the card is in the map while nested reads run.
			val reservation = identityMap.reserve()
			// ListingCard must have a no-argument constructor, because every field is injected
			// afterwards by name.
			obj = ListingCard()
			identityMap.put(reservation, obj)
			// Kotlin evaluates the condition before either branch, so the presence int is read
			// first and the value only when it is not negative. For example, -1 gives null, and 1
			// then 0 gives false, mirroring the layout from write.
			InjectionUtil.setField(ListingCard::class.java, obj, "isDownload", if (parcel.readInt() < 0) null else parcel.readInt() == 1)
			InjectionUtil.setField(ListingCard::class.java, obj, "priceUnformatted", parcel.readString())
			InjectionUtil.setField(ListingCard::class.java, obj, "isUnique", if (parcel.readInt() < 0) null else parcel.readInt() == 1)
			InjectionUtil.setField(ListingCard::class.java, obj, "wholesaleUrl", parcel.readString())
			InjectionUtil.setField(ListingCard::class.java, obj, "freeShippingData", `FreeShippingData$$Parcelable`.read(parcel, identityMap))
			InjectionUtil.setField(ListingCard::class.java, obj, "isCustomizable", if (parcel.readInt() < 0) null else parcel.readInt() == 1)
			InjectionUtil.setField(ListingCard::class.java, obj, "price", parcel.readString())
			InjectionUtil.setField(ListingCard::class.java, obj, "canBeWaitlisted", if (parcel.readInt() < 0) null else parcel.readInt() == 1)
			// For Long fields the value after a non-negative marker is read with readLong,
			// matching writeLong on the write side.
			InjectionUtil.setField(ListingCard::class.java, obj, "lastSaleDate", if (parcel.readInt() < 0) null else parcel.readLong())
			InjectionUtil.setField(ListingCard::class.java, obj, "isTopRated", if (parcel.readInt() < 0) null else parcel.readInt() == 1)
			InjectionUtil.setField(ListingCard::class.java, obj, "shopId", if (parcel.readInt() < 0) null else parcel.readLong())
			// For Int fields the value after the marker is read as a plain int rather than being
			// compared with 1.
			InjectionUtil.setField(ListingCard::class.java, obj, "state", if (parcel.readInt() < 0) null else parcel.readInt())
			InjectionUtil.setField(ListingCard::class.java, obj, "isVacation", if (parcel.readInt() < 0) null else parcel.readInt() == 1)
			InjectionUtil.setField(ListingCard::class.java, obj, "isInCollections", if (parcel.readInt() < 0) null else parcel.readInt() == 1)
			InjectionUtil.setField(ListingCard::class.java, obj, "isVintage", if (parcel.readInt() < 0) null else parcel.readInt() == 1)
			InjectionUtil.setField(ListingCard::class.java, obj, "isWholesale", if (parcel.readInt() < 0) null else parcel.readInt() == 1)
			InjectionUtil.setField(ListingCard::class.java, obj, "image", parcel.readString())
			InjectionUtil.setField(ListingCard::class.java, obj, "priceFormattedWithLocale", parcel.readString())
            // A negative size leaves the list null; a size of 0 or more creates a list with that
            // capacity and fills it below.
            val signalPeckingOrderSize: Int = parcel.readInt()
            var signalPeckingOrder : ArrayList<Any?>? = null;
            if (signalPeckingOrderSize >= 0) {
                signalPeckingOrder = ArrayList(signalPeckingOrderSize);
                var i = 0
                while (i < signalPeckingOrderSize) {
                    // The index advances by whatever readStringInto returns, and the loop stops
                    // once that index reaches the size read above.
                    i = readStringInto(parcel, signalPeckingOrder, i, 1)
                }
            }
			// The list is stored even when it is null, so a null written by write comes back as
			// null.
			InjectionUtil.setField(ListingCard::class.java, obj, "signalPeckingOrder", signalPeckingOrder)
			InjectionUtil.setField(ListingCard::class.java, obj, "isInCart", if (parcel.readInt() < 0) null else parcel.readInt() == 1)
			InjectionUtil.setField(ListingCard::class.java, obj, "hasManuallyAdjustedThumbnail", if (parcel.readInt() < 0) null else parcel.readInt() == 1)
			InjectionUtil.setField(ListingCard::class.java, obj, "listingId", if (parcel.readInt() < 0) null else parcel.readLong())
			InjectionUtil.setField(ListingCard::class.java, obj, "isBestseller", if (parcel.readInt() < 0) null else parcel.readInt() == 1)
			InjectionUtil.setField(ListingCard::class.java, obj, "shopUrl", parcel.readString())
			// For Float fields the value after the marker is read with readFloat, matching
			// writeFloat.
			InjectionUtil.setField(ListingCard::class.java, obj, "bestsellerV2Score", if (parcel.readInt() < 0) null else parcel.readFloat())
			InjectionUtil.setField(ListingCard::class.java, obj, "contentSource", parcel.readString())
			InjectionUtil.setField(ListingCard::class.java, obj, "isRetail", if (parcel.readInt() < 0) null else parcel.readInt() == 1)
			InjectionUtil.setField(ListingCard::class.java, obj, "isSoldOut", if (parcel.readInt() < 0) null else parcel.readInt() == 1)
			InjectionUtil.setField(ListingCard::class.java, obj, "isListingImageLandscape", if (parcel.readInt() < 0) null else parcel.readInt() == 1)
			InjectionUtil.setField(ListingCard::class.java, obj, "priceInt", if (parcel.readInt() < 0) null else parcel.readInt())
			InjectionUtil.setField(ListingCard::class.java, obj, "isFavorite", if (parcel.readInt() < 0) null else parcel.readInt() == 1)
			InjectionUtil.setField(ListingCard::class.java, obj, "shopTotalRatingCount", parcel.readString())
			InjectionUtil.setField(ListingCard::class.java, obj, "originCountryId", if (parcel.readInt() < 0) null else parcel.readInt())
			// The image is read with the shared identityMap, so an image already built in this
			// pass comes back as the same object.
			InjectionUtil.setField(ListingCard::class.java, obj, "img", `ListingImage$$Parcelable`.read(parcel, identityMap))
			InjectionUtil.setField(ListingCard::class.java, obj, "acceptsGiftCard", if (parcel.readInt() < 0) null else parcel.readInt() == 1)
			InjectionUtil.setField(ListingCard::class.java, obj, "isMachineTranslated", if (parcel.readInt() < 0) null else parcel.readInt() == 1)
			InjectionUtil.setField(ListingCard::class.java, obj, "hasColorVariations", if (parcel.readInt() < 0) null else parcel.readInt() == 1)
			InjectionUtil.setField(ListingCard::class.java, obj, "forPublicConsumption", if (parcel.readInt() < 0) null else parcel.readInt() == 1)
			InjectionUtil.setField(ListingCard::class.java, obj, "shopName", parcel.readString())
			InjectionUtil.setField(ListingCard::class.java, obj, "isPattern", if (parcel.readInt() < 0) null else parcel.readInt() == 1)
			InjectionUtil.setField(ListingCard::class.java, obj, "title", parcel.readString())
			InjectionUtil.setField(ListingCard::class.java, obj, "image170", parcel.readString())
			InjectionUtil.setField(ListingCard::class.java, obj, "loggingKey", parcel.readString())
			InjectionUtil.setField(ListingCard::class.java, obj, "discountDescriptionUnescaped", parcel.readString())
			InjectionUtil.setField(ListingCard::class.java, obj, "isInMerchLibrary", if (parcel.readInt() < 0) null else parcel.readInt() == 1)
			InjectionUtil.setField(ListingCard::class.java, obj, "hasVariations", if (parcel.readInt() < 0) null else parcel.readInt() == 1)
			InjectionUtil.setField(ListingCard::class.java, obj, "quantity", if (parcel.readInt() < 0) null else parcel.readInt())
			InjectionUtil.setField(ListingCard::class.java, obj, "isScarce", if (parcel.readInt() < 0) null else parcel.readInt() == 1)
			InjectionUtil.setField(ListingCard::class.java, obj, "priceFormatted", parcel.readString())
			InjectionUtil.setField(ListingCard::class.java, obj, "currencySymbol", parcel.readString())
			InjectionUtil.setField(ListingCard::class.java, obj, "groupIdField", parcel.readString())
			InjectionUtil.setField(ListingCard::class.java, obj, "forPatternConsumption", if (parcel.readInt() < 0) null else parcel.readInt() == 1)
			InjectionUtil.setField(ListingCard::class.java, obj, "shopAverageRating", parcel.readString())
			InjectionUtil.setField(ListingCard::class.java, obj, "maxProcessingDays", if (parcel.readInt() < 0) null else parcel.readInt())
			InjectionUtil.setField(ListingCard::class.java, obj, "url", parcel.readString())
            // For a size of 0 the range 0..-1 is empty, so an empty list is stored; -1 leaves
            // promotions null.
            var promotionsSize: Int = parcel.readInt();
			var promotions: ArrayList<Promotion?>? = null
            if (promotionsSize >= 0) {
                promotions = ArrayList(promotionsSize);
                for (i in 0..promotionsSize-1) {
                    // Each element comes back through Promotion's reader with the shared map, so
                    // repeated ids yield the same Promotion object.
                    promotions.add(`Promotion$$Parcelable`.read(parcel, identityMap))
                }
            }
			InjectionUtil.setField(ListingCard::class.java, obj, "promotions", promotions)
			// The cast to Money? fails if the stream holds some other serialized type at this
			// position, for example when the field order on the two sides no longer matches.
			InjectionUtil.setField(ListingCard::class.java, obj, "discountedPrice", parcel.readSerializable() as Money?)
			InjectionUtil.setField(ListingCard::class.java, obj, "discountedPriceFormattedWithLocale", parcel.readString())
			InjectionUtil.setField(ListingCard::class.java, obj, "promotionData", `PromotionData$$Parcelable`.read(parcel, identityMap))
			InjectionUtil.setField(ListingCard::class.java, obj, "currencyCode", parcel.readString())
			InjectionUtil.setField(ListingCard::class.java, obj, "discountDescription", `FormattedMoney$$Parcelable`.read(parcel, identityMap))
			// Registers the finished card under the id read from the stream, so any later
			// occurrence of that id in this pass returns this same object.
			identityMap.put(id, obj)
			// At this point every field has been consumed in write's order, leaving the Parcel
			// positioned at whatever the caller wrote after this card.
			return obj
		}
	}
}
