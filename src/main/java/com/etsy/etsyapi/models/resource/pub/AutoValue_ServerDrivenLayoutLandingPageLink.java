/*
 * Concrete value class for ServerDrivenLayoutLandingPageLink. Its six strings go to the generated
 * superclass in accessor order.
 */
package com.etsy.etsyapi.models.resource.pub;

public final class AutoValue_ServerDrivenLayoutLandingPageLink extends $AutoValue_ServerDrivenLayoutLandingPageLink {

    public AutoValue_ServerDrivenLayoutLandingPageLink(String api_path, String link_title, String layout, String event_name, String page_type, String title) {
        super(api_path, link_title, layout, event_name, page_type, title);
    }
}
