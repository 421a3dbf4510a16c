/*
 * Acts as an RxJava consumer that writes the shop sections of an ApiResult into SOEProvider, using
 * the context held in ShopSectionsDependencies. An unsuccessful result leaves stored rows
 * untouched, and a null value throws NullPointerException.
 */
package app.listing.filter

import android.content.ContentProviderOperation
import android.content.ContentValues
import com.etsy.android.lib.models.ShopSection
import com.etsy.android.soe.contentprovider.SOEProvider
import com.etsy.android.lib.core.ApiResult
import io.reactivex.functions.Consumer

/**
 * Replaces the locally stored shop sections with the ones of a successful response.
 */
class ShopSectionsWriter(
        val dependencies: ShopSectionsDependencies) : Consumer<ApiResult<ShopSection>?> {

    @Throws(Exception::class)
    override fun accept(value: ApiResult<ShopSection>?) {
        if (value!!.isSuccessful) {
            val context = dependencies.context
            val results: List<ShopSection> = value.results

            // The delete is its own call ahead of the batch, so the rows are already gone if
            // building or applying the inserts fails.
            context.getContentResolver().delete(
                    SOEProvider.SectionsUri.contentUri,
                    null,
                    null
            )

            val ops = ArrayList<ContentProviderOperation>()

            // Each section becomes one insert with section_id, title and rank; an empty result
            // list gives an empty batch and leaves the table cleared.
            for (shopSection in results) {
                val cv = ContentValues()
                cv.put(
                        "section_id",
                        shopSection.shopSectionId.id
                )
                cv.put(
                        "title",
                        shopSection.title
                )
                cv.put(
                        "rank",
                        shopSection.rank
                )
                val newInsert = ContentProviderOperation.newInsert(SOEProvider.SectionsUri.contentUri).withValues(cv)
                ops.add(newInsert.build())
            }
            SOEProvider.runBatchWithContext(context, ops)
        }
    }
}
