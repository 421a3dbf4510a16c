/*
 * Stand-in for the app's API server: promoting the shop. Shop shares (photo updates: a photo, its
 * caption and a tag pointing at a listing) are listed, created with their uploaded photo, read,
 * edited and deleted; the social content creator's landing page (a hero card of the most
 * favorited listing, a card leading to the shop's updates, one post card per active listing) and
 * each listing card's post (message, link, hashtags, photos) are built from the shop's stored
 * shares and listings.
 */
package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.List;

import static stubserver.StubServer.error;
import static stubserver.StubServer.json;
import static stubserver.StubServer.ok;

final class PromoteApi {
    private final StubServer s;
    private final Store st;
    private final ShopApi shops;

    PromoteApi(StubServer s) {
        this.s = s;
        this.st = s.store;
        this.shops = new ShopApi(s);
    }

    void register() {
        // the shop's shares, newest first, as a page: {"count": total, "results": {"shop_shares": [...]}}
        shops.shop("GET", "/etsyapps/v3/bespoke/shop/{shopId}/shares", (r, sh) -> {
            List<ObjectNode> all = shares(sh);
            all.sort((a, b) -> Long.compare(b.path("creation_tsz").asLong(), a.path("creation_tsz").asLong()));
            int offset = Math.max(0, Store.intParam(r, 0, "offset"));
            int limit = Math.max(1, Store.intParam(r, 20, "limit"));
            ArrayNode page = Json.arr();
            for (ObjectNode x : all.subList(Math.min(offset, all.size()), Math.min(offset + limit, all.size()))) {
                page.add(share(x));
            }
            ObjectNode o = Json.obj();
            o.put("count", all.size());
            o.set("results", Json.obj().set("shop_shares", page));
            return json(o);
        });
        // a new share: the caption (text), its tags (annotations, a JSON list) and the photo (media)
        shops.shop("POST", "/etsyapps/v3/shop/{shopId}/shares", (r, sh) -> {
            Store.Blob photo = r.files.isEmpty() ? null : r.files.getOrDefault("media", r.files.values().iterator().next());
            if (photo == null || photo.data.length == 0) {
                return error(400, "A share needs a photo");
            }
            String text = part(r.p("text", ""));
            if (text.isBlank()) {
                return error(400, "A share needs a caption");
            }
            int[] size = size(photo.data);
            ObjectNode media = Json.of("image_url", st.putBlob(photo), "width", size[0], "height", size[1]);
            media.set("annotations", annotations(r.p("annotations", "[]")));
            ObjectNode x = Json.of("share_id", st.newId(), "shop_id", sh.path("shop_id").asLong(), "text", text,
                    "creation_tsz", st.now(), "state", "published");
            x.set("media", Json.arr(List.of(media)));
            st.coll("shares").add(x);
            return json(share(x));
        });
        s.open("GET", "/etsyapps/v3/public/shops/{shopId}/shares/{shareId}", r -> {
            ObjectNode x = find(r.p("shopId"), r.p("shareId"));
            return x == null ? error(404, "No such share") : json(share(x));
        });
        // an edit: the caption and the tags, as form fields
        shops.shop("PUT", "/etsyapps/v3/shop/{shopId}/shares/{shareId}", (r, sh) -> {
            ObjectNode x = find(sh.path("shop_id").asText(), r.p("shareId"));
            if (x == null) {
                return error(404, "No such share");
            }
            String text = r.p("text");
            if (text != null) {
                if (text.isBlank()) {
                    return error(400, "A share needs a caption");
                }
                x.put("text", text);
            }
            if (r.p("annotations") != null && x.path("media").size() > 0) {
                ((ObjectNode) x.path("media").get(0)).set("annotations", annotations(r.p("annotations")));
            }
            return json(share(x));
        });
        shops.shop("DELETE", "/etsyapps/v3/shop/{shopId}/shares/{shareId}", (r, sh) ->
                find(sh.path("shop_id").asText(), r.p("shareId")) != null && Store.remove(st.coll("shares"), "share_id", r.p("shareId"))
                        ? ok() : error(404, "No such share"));

        // social content creator: the landing page and the post of one of its cards
        shops.shop("GET", "/etsyapps/v3/bespoke/shop/{shopId}/scc/landing", (r, sh) -> json(landing(sh)));
        shops.shop("GET", "/etsyapps/v3/bespoke/shop/{shopId}/scc/cards/{cardType}/{cardId}", (r, sh) -> {
            ObjectNode post = post(sh, r.p("cardType"), r.p("cardId"));
            return post == null ? error(404, "No such card") : json(post);
        });
    }

    // ---- shares ----

    private List<ObjectNode> shares(ObjectNode shop) {
        return st.where("shares", x -> x.path("shop_id").asLong() == shop.path("shop_id").asLong());
    }

    private ObjectNode find(String shopId, String shareId) {
        ObjectNode x = st.find("shares", "share_id", shareId);
        return x != null && x.path("shop_id").asText().equals(shopId) ? x : null;
    }

    /** A stored share as the app's share model reads it (ShareItem, ShareMedia, ShareAnnotation). */
    private static ObjectNode share(ObjectNode x) {
        ObjectNode o = Json.of("share_id", x.path("share_id").asLong(), "text", x.path("text").asText(),
                "create_date", x.path("creation_tsz").asLong(), "state", x.path("state").asText());
        ArrayNode media = Json.arr();
        for (ObjectNode m : Json.list(x.path("media"))) {
            ObjectNode image = Json.of("url", m.path("image_url").asText());
            image.set("sources", Json.arr(List.of(Json.of("url", m.path("image_url").asText(),
                    "width", m.path("width").asInt(), "height", m.path("height").asInt()))));
            ObjectNode one = Json.of("original_width", m.path("width").asInt(), "original_height", m.path("height").asInt());
            one.set("image", image);
            one.set("annotations", m.path("annotations").deepCopy());
            media.add(one);
        }
        o.set("media", media);
        return o;
    }

    /** A text part as the app's JSON converter writes a string: quoted ("\"Fresh mugs\""); else as sent. */
    private static String part(String v) throws Exception {
        return v.length() > 1 && v.startsWith("\"") && v.endsWith("\"") ? Json.M.readTree(v).asText() : v;
    }

    /** The tags the app sends ([{"object_id":..,"object_type":..,"coord_x":..,"coord_y":..}]), each given an id. */
    private ArrayNode annotations(String sent) throws Exception {
        ArrayNode out = Json.arr();
        for (ObjectNode a : Json.list(Json.M.readTree(sent))) {
            out.add(Json.of("share_annotation_id", st.newId(), "object_id", a.path("object_id").asLong(),
                    "object_type", a.path("object_type").asText("listing"), "coord_x", a.path("coord_x").asInt(),
                    "coord_y", a.path("coord_y").asInt()));
        }
        return out;
    }

    /** Width and height of a PNG, GIF or JPEG photo; 0, 0 when the bytes tell neither. */
    static int[] size(byte[] b) {
        if (b.length > 24 && (b[0] & 0xff) == 0x89 && b[1] == 'P') {
            return new int[]{int32(b, 16), int32(b, 20)};
        }
        if (b.length > 10 && b[0] == 'G' && b[1] == 'I') {
            return new int[]{(b[6] & 0xff) | (b[7] & 0xff) << 8, (b[8] & 0xff) | (b[9] & 0xff) << 8};
        }
        for (int i = 2; i + 9 < b.length && (b[0] & 0xff) == 0xff; ) {
            int marker = b[i + 1] & 0xff;
            int len = (b[i + 2] & 0xff) << 8 | (b[i + 3] & 0xff);
            if (marker >= 0xc0 && marker <= 0xc3) {
                return new int[]{(b[i + 7] & 0xff) << 8 | (b[i + 8] & 0xff), (b[i + 5] & 0xff) << 8 | (b[i + 6] & 0xff)};
            }
            i += 2 + len;
        }
        return new int[]{0, 0};
    }

    private static int int32(byte[] b, int at) {
        return (b[at] & 0xff) << 24 | (b[at + 1] & 0xff) << 16 | (b[at + 2] & 0xff) << 8 | (b[at + 3] & 0xff);
    }

    // ---- social content creator ----

    private List<ObjectNode> activeListings(ObjectNode shop) {
        return st.where("listings", l -> l.path("shop_id").asLong() == shop.path("shop_id").asLong()
                && l.path("state").asText().equals("active"));
    }

    private static String image(ObjectNode listing, String size) {
        JsonNode first = listing.path("Images").path(0);
        return first.path(size).asText(first.path("url_fullxfull").asText(""));
    }

    /** A post card of a listing: it opens the post editor with the listing's post. */
    private static ObjectNode listingCard(ObjectNode l) {
        return Json.of("card_type", "listing", "card_id", l.path("listing_id").asText(), "title", l.path("title").asText(),
                "subtitle", l.path("currency_code").asText() + " " + l.path("price").asText(), "image", image(l, "url_570xN"));
    }

    /**
     * The landing page (SocialContentCreatorPage): a hero section around the shop's most favorited
     * active listing, then the cards: the shop's updates (newest photo, count), one per active listing.
     */
    private ObjectNode landing(ObjectNode shop) {
        List<ObjectNode> listings = activeListings(shop);
        listings.sort((a, b) -> Integer.compare(b.path("num_favorers").asInt(), a.path("num_favorers").asInt()));
        List<ObjectNode> shares = shares(shop);
        shares.sort((a, b) -> Long.compare(b.path("creation_tsz").asLong(), a.path("creation_tsz").asLong()));
        ArrayNode sections = Json.arr();
        if (!listings.isEmpty()) {
            ObjectNode hero = Json.of("title_eyebrow", "Share your shop", "title", shop.path("shop_name").asText(),
                    "description", "Your most favorited listing, ready to post.",
                    "note_eyebrow", "Tip", "note", "Pick a card below to make a post for your social media.");
            hero.set("card", listingCard(listings.get(0)));
            ObjectNode heroSection = Json.of("item_type", "social_content_creator_hero", "is_horizontal", false);
            heroSection.set("items", Json.arr(List.of(hero)));
            sections.add(heroSection);
        }
        ArrayNode cards = Json.arr();
        String updateImage = shares.isEmpty() || shares.get(0).path("media").size() == 0 ? ""
                : shares.get(0).path("media").get(0).path("image_url").asText();
        cards.add(Json.of("card_type", "shop_update", "card_id", shop.path("shop_id").asText(), "title", "Shop updates",
                "subtitle", shares.size() == 1 ? "1 update" : shares.size() + " updates", "image", updateImage));
        for (ObjectNode l : listings) {
            cards.add(listingCard(l));
        }
        ObjectNode cardSection = Json.of("item_type", "social_content_creator_card", "is_horizontal", false);
        cardSection.set("items", cards);
        sections.add(cardSection);
        ObjectNode page = Json.obj();
        page.set("list", sections);
        return page;
    }

    /** The post of a card (SocialContentCreatorEditPostCard): message, link, hashtags and photos of the listing. */
    private ObjectNode post(ObjectNode shop, String type, String id) {
        if (!type.equals("listing")) {
            return null;
        }
        ObjectNode l = activeListings(shop).stream().filter(x -> x.path("listing_id").asText().equals(id)).findFirst().orElse(null);
        if (l == null) {
            return null;
        }
        ObjectNode o = Json.of("message", "New in " + shop.path("shop_name").asText() + ": " + l.path("title").asText(),
                "url", l.path("url").asText());
        ArrayNode tags = Json.arr();
        l.path("tags").forEach(t -> tags.add("#" + t.asText().replace(" ", "")));
        o.set("hashtags", tags);
        ArrayNode images = Json.arr();
        for (JsonNode img : l.path("Images")) {
            images.add(Json.of("thumbnail", img.path("url_170x135").asText(), "full", img.path("url_fullxfull").asText()));
        }
        o.set("images", images);
        return o;
    }
}
