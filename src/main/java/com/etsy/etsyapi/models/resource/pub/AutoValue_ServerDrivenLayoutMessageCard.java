/*
 * Concrete value class for ServerDrivenLayoutMessageCard. The constructor forwards its eight
 * values, including the nested landing-page link, unchanged and in accessor order to the generated
 * superclass.
 */
package com.etsy.etsyapi.models.resource.pub;

public final class AutoValue_ServerDrivenLayoutMessageCard extends $AutoValue_ServerDrivenLayoutMessageCard {

    public AutoValue_ServerDrivenLayoutMessageCard(String title, String sub_title, String image, Boolean try_again, String link_title, String link_path, String deep_link_url, ServerDrivenLayoutLandingPageLink landing_page) {
        super(title, sub_title, image, try_again, link_title, link_path, deep_link_url, landing_page);
    }
}
