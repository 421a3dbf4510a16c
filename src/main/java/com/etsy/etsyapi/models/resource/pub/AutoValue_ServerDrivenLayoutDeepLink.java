/*
 * Concrete value class for ServerDrivenLayoutDeepLink that hands link title, event name and url to
 * the generated superclass.
 */
package com.etsy.etsyapi.models.resource.pub;

public final class AutoValue_ServerDrivenLayoutDeepLink extends $AutoValue_ServerDrivenLayoutDeepLink {

    public AutoValue_ServerDrivenLayoutDeepLink(String link_title, String event_name, String url) {
        super(link_title, event_name, url);
    }
}
