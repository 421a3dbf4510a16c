package app.deserializers.common.dashboard.sdl.items;

import com.etsy.etsyapi.models.resource.pub.ServerDrivenLayoutDeepLink;
import com.etsy.etsyapi.models.resource.pub.ServerDrivenLayoutLandingPageLink;
import com.etsy.etsyapi.models.resource.pub.ServerDrivenLayoutSectionHeader;

/**
 * An item of the server-driven dashboard layout: its type key, texts, header and links.
 */
public interface DashboardItem {

    String item_type();

    String title();

    String sub_title();

    ServerDrivenLayoutSectionHeader section_header();

    Boolean horizontal();

    String analytics_name();

    ServerDrivenLayoutDeepLink deep_link();

    ServerDrivenLayoutLandingPageLink landing_page();
}
