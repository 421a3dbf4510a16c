/*
 * Exposes the taxonomy field of a TaxonomyRepository as a Kotlin mutable property reference,
 * reporting its name, owner class and JVM getter signature. Reads and writes go through to the
 * repository held as the receiver, so the reference keeps no value of its own.
 */
package com.etsy.android.soe.ui.fentevan.onboarding

import app.listing.onboarding.TaxonomyRepository
import com.etsy.android.lib.models.taxonomy.Taxonomy
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.reflect.KDeclarationContainer

/**
 * A mutable property reference to TaxonomyRepository.taxonomy. Get and set go straight to the
 * receiver.
 */
class TaxonomyCachePropertyReference(receiver: TaxonomyRepository) : MutablePropertyReference0(receiver) {
    override fun get(): Taxonomy {
        val repository = this.receiver as TaxonomyRepository
        // Throws when the repository's taxonomy is null, because of the non-null assertion.
        return repository.taxonomy!!
    }

    override fun set(value: Any?) {
        val repository = this.receiver as TaxonomyRepository
        // A value that is not a Taxonomy fails the cast.
        repository.taxonomy = value as Taxonomy
    }

    override val name: String
        get() = "taxonomy"

    override fun getOwner(): KDeclarationContainer {
        return TaxonomyRepository::class
    }

    override fun getSignature(): String {
        // The JVM descriptor of the getter, which returns Taxonomy.
        return "getTaxonomy()Lcom/etsy/android/lib/models/taxonomy/Taxonomy;"
    }

}
