/*
 * Concrete value class for ServerDrivenLayoutSectionHeader that passes title, subtitle and etsicon
 * straight to the generated superclass.
 */
package com.etsy.etsyapi.models.resource.pub;

public final class AutoValue_ServerDrivenLayoutSectionHeader extends $AutoValue_ServerDrivenLayoutSectionHeader {

    public AutoValue_ServerDrivenLayoutSectionHeader(String title, String sub_title, String etsicon) {
        super(title, sub_title, etsicon);
    }
}
