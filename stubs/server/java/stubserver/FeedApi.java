/*
 * Stand-in for the app's web host (the host settings HttpHostWeb / WebBaseUrl name this server):
 * a plain page for each web page the app opens in its web view (help center, seller handbook,
 * legal, advertising, teams), at the addresses the config hands the app (see webConfig), and the
 * pages its web views ask for by redirect id (POST /externalredirect); the members the feed's
 * details show (join date, follower counts, favorite listings, see member and favorites) and the
 * follows their follow button reads and makes (see follow).
 */
package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import stubserver.StubServer.Req;
import stubserver.StubServer.Res;

import java.util.function.BiFunction;

final class FeedApi {
    /** The config keys of the web pages the app opens, and each page's path on the web host. */
    private static final String[][] PAGES = {{"HelpCenterUrl", "/help", "Help center"}, {"SellerHandbookUrl", "/seller-handbook", "Seller handbook"},
            {"PoliciesUrl", "/legal", "Legal and policies"}, {"AdvertisingUrl", "/advertising", "Advertising"}, {"TeamsBaseUrl", "", "Teams"},
            {"SoeShopVideoKeys.UploadHelpUrl", "/shop-video-help", "Shop video help"}, {"VideoTermsUrl", "/video-terms", "Video terms"}};
    /** The redirect ids the app's web views post, the page each stands for (as the app's links name it) and its title. */
    private static final String[][] REDIRECTS = {{"15", "/your/bill", "Bill"}, {"10", "/teams", "Teams"},
            {"25", "/your/shops/me/tools/shipping/settings", "Shipping settings"}, {"22", "/your/shops/me/your-subscription", "Your subscription"}};
    private final StubServer s;

    FeedApi(StubServer s) {
        this.s = s;
    }

    void register() {
        s.open("POST", "/externalredirect", FeedApi::redirect);
        for (String[] page : REDIRECTS) {
            s.open("GET", page[1], r -> page(page[2]));
        }
        // a plain page per path of the web host; the pages the config names get their titles
        s.open("GET", "/{page}", r -> {
            String title = r.p("page");
            for (String[] page : PAGES) {
                if (("/" + r.p("page")).equals(page[1])) {
                    title = page[2];
                }
            }
            return page(title);
        });
        // the members the signed-in member follows are those they favorite (favorite_users), as member() counts them
        for (String method : new String[]{"GET", "POST", "DELETE"}) {
            s.on(method, "/v2/apps/users/__SELF__/following/{userId}", r -> follow(r, method));
        }
    }

    /**
     * Whether the signed-in member follows another (GET: the member, or 404 when not followed, as the
     * feed's details read it), following them (POST) or no longer (DELETE); each answers with the member.
     */
    private Res follow(Req r, String method) {
        ObjectNode other = s.store.find("users", "user_id", r.p("userId"));
        if (other == null) {
            return StubServer.error(404, "No such user");
        }
        ArrayNode follows = r.user.withArray("favorite_users");
        boolean followed = Json.list(follows).stream().anyMatch(f -> f.path("target_user_id").asText().equals(r.p("userId")));
        if (method.equals("GET") && !followed) {
            return StubServer.error(404, "You don't follow this member");
        } else if (method.equals("POST") && !followed) {
            follows.add(Json.of("target_user_id", other.path("user_id").asLong(), "creation_tsz", s.store.now()));
        } else if (method.equals("DELETE")) {
            Store.remove(follows, "target_user_id", r.p("userId"));
        }
        return StubServer.one(r, Store.shape(member(s.store, other), r.p("fields"), r.p("includes"), favorites(s.store, (m, name) -> null)), "User");
    }

    private static Res page(String title) {
        return StubServer.text(200, "text/html; charset=utf-8",
                "<!DOCTYPE html><html><head><title>" + title + "</title></head><body><h1>" + title + "</h1></body></html>");
    }

    /**
     * POST /externalredirect: a web view's form (redirect_id, token, api_key) is sent on to the page the id
     * stands for; an id no page is known for gets a plain page naming it. Without a redirect id (the cookie
     * harvester's blank post) there is nothing to show.
     */
    static Res redirect(Req r) {
        String id = r.p("redirect_id");
        if (id == null) {
            return StubServer.text(204, "text/plain", "");
        }
        for (String[] page : REDIRECTS) {
            if (page[0].equals(id)) {
                return StubServer.text(303, "text/plain", "").header("Location", page[1]);
            }
        }
        return page("Page " + id);
    }

    /**
     * A member as the feed's details read it: joined (the profile's join_tsz) when the member was created,
     * followed by the members who favorite them and following those they favorite, and their favorite
     * listings that are still active (up to 8, as the app asks with :active:8).
     */
    static ObjectNode member(Store st, ObjectNode u) {
        ObjectNode m = u.deepCopy();
        long id = u.path("user_id").asLong();
        m.put("follower_count", st.where("users", o -> Json.list(o.path("favorite_users")).stream()
                .anyMatch(f -> f.path("target_user_id").asLong() == id)).size());
        m.put("following_count", u.path("favorite_users").size());
        if (m.path("Profile").isObject()) {
            ((ObjectNode) m.get("Profile")).put("join_tsz", u.path("creation_tsz").asLong());
        }
        ArrayNode favorites = Json.arr();
        for (JsonNode f : u.path("FavoriteListings")) {
            ObjectNode listing = st.find("listings", "listing_id", f.path("listing_id").asText());
            if (listing != null && listing.path("state").asText().equals("active") && favorites.size() < 8) {
                favorites.add(f);
            }
        }
        m.set("FavoriteListings", favorites);
        return m;
    }

    /** A favorite listing's Listing and a listing's Shop from the store; other includes as the given resolver finds them. */
    static BiFunction<ObjectNode, String, JsonNode> favorites(Store st, BiFunction<ObjectNode, String, JsonNode> next) {
        return (model, name) -> {
            if (name.equals("Listing") && model.has("listing_id")) {
                return st.find("listings", "listing_id", model.path("listing_id").asText());
            }
            if (name.equals("Shop") && model.has("shop_id")) {
                return st.find("shops", "shop_id", model.path("shop_id").asText());
            }
            return next.apply(model, name);
        };
    }

    /**
     * A member another favorites (a favorite_users entry) as the favorite-shops details read it: TargetUser is
     * the member, Shops their shops, a shop's User its owner, and up to 4 of a shop's active Listings, or of
     * its featured ones by rank (DisplayedFeaturedListings), as the app asks with :active:4.
     */
    static ObjectNode favoriteUser(Store st, Req r, ObjectNode f) {
        return Store.shape(f, r.p("fields"), r.p("includes"), (model, name) -> {
            long shopId = model.path("shop_id").asLong();
            switch (name) {
                case "TargetUser":
                    ObjectNode u = st.user(model.path("target_user_id").asLong());
                    return u == null ? null : member(st, u);
                case "Shops":
                    return Json.arr(st.where("shops", sh -> sh.path("user_id").asLong() == model.path("user_id").asLong()));
                case "User":
                    return st.user(model.path("user_id").asLong());
                case "Listings":
                case "DisplayedFeaturedListings":
                    java.util.List<ObjectNode> listings = st.where("listings", l -> l.path("shop_id").asLong() == shopId && l.path("state").asText().equals("active"));
                    if (name.equals("DisplayedFeaturedListings")) {
                        listings.sort(java.util.Comparator.comparingInt(l -> l.path("featured_rank").asInt(9999)));
                    }
                    return Json.arr(listings.subList(0, Math.min(4, listings.size())));
                default:
                    return null;
            }
        });
    }

    /** The web pages' addresses as the config hands them to the app: on this server's web host. */
    static void webConfig(ObjectNode config, String baseUrl) {
        for (String[] page : PAGES) {
            config.put(page[0], baseUrl + page[1]);
        }
        config.put("TeamsPath", "teams");
        config.put("HttpHostWeb", baseUrl);
        config.put("HttpHostEtsyWeb", baseUrl);
    }
}
