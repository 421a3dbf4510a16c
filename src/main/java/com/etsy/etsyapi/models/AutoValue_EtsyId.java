/*
 * Concrete id made by EtsyId.create and by the spec readers from JSON numbers.
 */
package com.etsy.etsyapi.models;

public final class AutoValue_EtsyId extends $AutoValue_EtsyId {

    public AutoValue_EtsyId(Long id) {
        super(id);
    }
}
