package app.shop.mobile.lib.deeplinks;

import android.net.Uri;

import com.etsy.android.lib.deeplinks.EtsyAction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Where a deep link into the app leads: the kind of screen (linkType), the id the link names and
 * the link's query parameters. A link is a web address (https://host/conversations/123) or an app
 * link whose host is the first part of the path (app://conversations/123); both are read from the
 * same parts. A web address the app has no screen for resolves to FALLBACK; any other link the app
 * does not know resolves to null.
 */
public final class DeepLinkResolver {

    /** The screens a deep link can lead to. */
    public enum LinkType {
        /** /conversations/{id}: one conversation (with no id or parameters, the conversation list). */
        CONVO,
        /** /your/conversations: the conversation list. */
        CONVOS,
        /** /transaction/{id}: the feed item of a purchase. */
        ITEM_PURCHASED,
        /** /feedback/{id}: the feed item of feedback received. */
        FEEDBACK_RECEIVED,
        /** /your/orders: the orders. */
        ORDERS,
        /** /your/account: the account's orders. */
        ACCOUNT,
        /** /shop/{name}/reviews: the shop's reviews. */
        REVIEWS,
        /** /shop/{id}: the feed of a shop. */
        SHOP,
        /** /listing/{id}: the feed of a listing. */
        LISTING,
        /** /your/shops/me/tools/listings: the listings manager. */
        LISTINGS,
        /** /your/shops/me/video: editing the shop's about video. */
        EDIT_VIDEO,
        /** /shop-updates/{id}: the preview of a shop share. */
        SHOP_SHARE,
        /** /teams: the teams. */
        TEAMS,
        /** /sign_in_as?token=...: signing in with the given token. */
        SIGN_IN_AS,
        /** /redirect?url=...: a web page, opened outside the app; the id is its address. */
        WEB_LINK,
        /** /social_content_creator: the social content creator. */
        SOCIAL_CONTENT_CREATED,
        /** /social_content_creator/edit: editing a social post. */
        SOCIAL_CONTENT_EDIT,
        /** Any other web address: handed to the start screen as it is. */
        FALLBACK
    }

    public final LinkType linkType;
    public final EtsyAction action;
    /** The link's query parameters, by name (the first value of each). */
    public final Map<String, String> params;
    private final String id;

    private DeepLinkResolver(LinkType linkType, String id, Map<String, String> params) {
        this.linkType = linkType;
        this.id = id;
        this.params = params;
        this.action = EtsyAction.VIEW;
    }

    /** The id the link names; "" when it names none. */
    public String getId() {
        return id;
    }

    /** Where the link leads; null for a null link or a non-web link the app does not know. */
    public static DeepLinkResolver resolve(Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme() == null ? "" : uri.getScheme().toLowerCase(Locale.US);
        boolean web = scheme.equals("http") || scheme.equals("https");
        List<String> parts = new ArrayList<>();
        if (!web && uri.getHost() != null) {
            parts.add(uri.getHost());
        }
        parts.addAll(uri.getPathSegments());

        Map<String, String> params = new HashMap<>();
        if (uri.isHierarchical()) {
            for (String name : uri.getQueryParameterNames()) {
                String value = uri.getQueryParameter(name);
                params.put(name, value == null ? "" : value);
            }
        }

        LinkType type = match(parts, params);
        if (type == null) {
            if (!web) {
                return null;
            }
            type = LinkType.FALLBACK;
        }
        String id;
        switch (type) {
            case WEB_LINK:
                id = params.get("url");
                break;
            case CONVO:
            case ITEM_PURCHASED:
            case FEEDBACK_RECEIVED:
            case LISTING:
            case SHOP:
            case SHOP_SHARE:
                // The id is the part after the first: /listing/123 names 123.
                id = part(parts, 1);
                break;
            default:
                id = "";
                break;
        }
        return new DeepLinkResolver(type, id, Collections.unmodifiableMap(params));
    }

    private static LinkType match(List<String> parts, Map<String, String> params) {
        String first = part(parts, 0);
        String second = part(parts, 1);
        switch (first) {
            case "conversations":
                return LinkType.CONVO;
            case "transaction":
                return LinkType.ITEM_PURCHASED;
            case "feedback":
                return LinkType.FEEDBACK_RECEIVED;
            case "listing":
                return LinkType.LISTING;
            case "shop":
                return "reviews".equals(part(parts, 2)) ? LinkType.REVIEWS : LinkType.SHOP;
            case "shop-updates":
                return LinkType.SHOP_SHARE;
            case "teams":
                return LinkType.TEAMS;
            case "social_content_creator":
                return "edit".equals(second) ? LinkType.SOCIAL_CONTENT_EDIT : LinkType.SOCIAL_CONTENT_CREATED;
            case "sign_in_as":
                return params.containsKey("token") ? LinkType.SIGN_IN_AS : null;
            case "redirect":
                return params.containsKey("url") ? LinkType.WEB_LINK : null;
            case "your":
                if (second.equals("conversations")) {
                    return LinkType.CONVOS;
                } else if (second.equals("orders")) {
                    return LinkType.ORDERS;
                } else if (second.equals("account")) {
                    return LinkType.ACCOUNT;
                } else if (second.equals("shops") && "me".equals(part(parts, 2))) {
                    String rest = part(parts, 3) + "/" + part(parts, 4);
                    if (rest.equals("tools/listings")) {
                        return LinkType.LISTINGS;
                    } else if (rest.equals("video/")) {
                        return LinkType.EDIT_VIDEO;
                    }
                }
                return null;
            default:
                return null;
        }
    }

    private static String part(List<String> parts, int index) {
        return index < parts.size() ? parts.get(index) : "";
    }
}
