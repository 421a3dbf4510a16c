/*
 * Stand-in for the app's API server: the shop's listings (list with paging, sorting, searching
 * and filtering; read; create; edit with photos, variations and inventory; copy, renew,
 * deactivate, delete; bulk edit; rearranging), and the listing-edit constants (taxonomy and its
 * properties, edit constants, shipping info).
 */
package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import stubserver.StubServer.Req;
import stubserver.StubServer.Res;

import java.util.ArrayList;
import java.util.List;

import static stubserver.StubServer.error;
import static stubserver.StubServer.json;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.one;

final class ListingApi {
    private static final long RENEW_SECONDS = 120L * 24 * 3600;
    private static final String LISTING_FEE = "0.20";
    private final StubServer s;
    private final Store st;
    private final ShopApi shops;

    ListingApi(StubServer s) {
        this.s = s;
        this.st = s.store;
        this.shops = new ShopApi(s);
    }

    interface ListingHandler {
        Res handle(Req r, ObjectNode shop, ObjectNode listing) throws Exception;
    }

    /** A route on one listing of one of the signed-in user's shops. */
    private void listing(String method, String path, ListingHandler h) {
        shops.shop(method, path, (r, sh) -> {
            ObjectNode l = st.find("listings", "listing_id", r.p("listingId"));
            return l == null || l.path("shop_id").asLong() != sh.path("shop_id").asLong()
                    ? error(404, "No such listing in this shop") : h.handle(r, sh, l);
        });
    }

    void register() {
        shops.shop("GET", "/shopapps/v3/bespoke/shop/{shopId}/listings", (r, sh) -> StubServer.page(r, page(r, sh), "Listing"));
        shops.shop("POST", "/shopapps/v3/bespoke/shop/{shopId}/listings", (r, sh) -> json(Json.of("listing", create(r, sh))));
        shops.shop("POST", "/etsyapps/v3/bespoke/shop/{shopId}/listings", (r, sh) -> json(bespoke(create(r, sh))));
        listing("GET", "/shopapps/v3/bespoke/shop/{shopId}/listings/{listingId}", (r, sh, l) -> json(Json.of("listing", l)));
        listing("PUT", "/shopapps/v3/bespoke/shop/{shopId}/listings/{listingId}", (r, sh, l) -> json(Json.of("listing", edit(r, l))));
        listing("GET", "/etsyapps/v3/bespoke/shop/{shopId}/listings/{listingId}", (r, sh, l) -> json(bespoke(l)));
        listing("PUT", "/etsyapps/v3/bespoke/shop/{shopId}/listings/{listingId}", (r, sh, l) -> json(bespoke(edit(r, l))));
        listing("DELETE", "/etsyapps/v3/shop/{shopId}/listings/{listingId}", (r, sh, l) -> {
            Store.remove(st.coll("listings"), "listing_id", l.path("listing_id").asText());
            return ok();
        });
        listing("PUT", "/etsyapps/v3/shop/{shopId}/listings/{listingId}/deactivate", (r, sh, l) -> {
            l.put("state", "inactive").put("last_modified_tsz", st.now());
            return json(l);
        });
        listing("POST", "/etsyapps/v3/shop/{shopId}/listings/{listingId}/renew", (r, sh, l) -> json(renew(l)));
        listing("POST", "/etsyapps/v3/shop/{shopId}/listings/{listingId}/copy", (r, sh, l) -> {
            ObjectNode copy = l.deepCopy();
            long id = st.newId();
            copy.put("listing_id", id).put("state", "draft").put("title", l.path("title").asText() + " (copy)")
                    .put("views", 0).put("num_favorers", 0).put("creation_tsz", st.now()).put("last_modified_tsz", st.now());
            for (JsonNode img : copy.withArray("Images")) {
                ((ObjectNode) img).put("listing_image_id", st.newId()).put("listing_id", id);
            }
            st.coll("listings").add(copy);
            return json(copy);
        });
        // listing photos: an upload is kept in the shop's pool of photos until a listing save names it in image_ids
        shops.shop("POST", "/v2/apps/shops/{shopId}/listing_images", (r, sh) -> {
            if (r.files.isEmpty()) {
                return error(400, "No image was sent");
            }
            Store.Blob b = r.files.values().iterator().next();
            String name = b.name.contains(".") ? b.name : b.name + "." + b.type.replaceAll(".*/", ""); // e.g. image.jpeg
            ObjectNode img = photo(st.putBlob(b) + "/" + name.replaceAll("[^\\w.-]", "_"), st.newId(), 0);
            st.coll("listing_image_uploads").add(img.put("shop_id", sh.path("shop_id").asLong()));
            return StubServer.one(r, img, "ListingImage");
        });
        s.open("GET", "/stub-files/{id}/{name}", r -> { // a photo's file under its name: the app loads only URLs that end in a picture's
            Store.Blob b = st.blob(r.p("id"));
            return b == null ? error(404, "No such file") : StubServer.bytes(b.type, b.data);
        });
        s.on("GET", "/v2/apps/listings/{listingId}/shipping/info", r -> {
            ObjectNode l = st.find("listings", "listing_id", r.p("listingId"));
            if (l == null) {
                return error(404, "No such listing");
            }
            ObjectNode t = st.find("shipping_templates", "shipping_template_id", l.path("shipping_template_id").asText());
            JsonNode entries = t == null ? Json.arr() : t.withArray("Entries");
            return StubServer.envelope(r, entries, entries.size(), "ShippingInfo");
        });

        // bulk edit: selection_type ids|listings|state|section|all, selection_criteria, data = JSON of fields
        // (state_action: publish|renew|activate|deactivate|delete)
        shops.shop("POST", "/etsyapps/v3/shop/{shopId}/bulk-edit/preview", (r, sh) -> bulkEdit(r, sh, false));
        shops.shop("POST", "/etsyapps/v3/shop/{shopId}/bulk-edit", (r, sh) -> bulkEdit(r, sh, true));

        // rearranging the shop home
        shops.shop("POST", "/etsyapps/v3/shop/{shopId}/listings/rearrange/check-availability", (r, sh) ->
                json(Json.of("is_available", activeOf(sh).size() > 1, "active_listing_count", activeOf(sh).size(),
                        "status", activeOf(sh).size() > 1 ? "ok" : "unavailable", "info", "")));
        shops.shop("POST", "/etsyapps/v3/shop/{shopId}/listings/rearrange/from-top", (r, sh) -> {
            JsonNode body = r.json != null ? r.json : r.fields();
            ArrayNode ids = Json.strings(body.isObject() && body.has("listing_ids") ? body.get("listing_ids") : body);
            if (r.json == null && body.has("listing_ids[]")) {
                // The rearranged ids as repeated listing_ids[] fields of the form, in their new order.
                ids = Json.arr();
                for (String pair : new String(r.body, java.nio.charset.StandardCharsets.UTF_8).split("&")) {
                    if (pair.startsWith("listing_ids%5B%5D=") || pair.startsWith("listing_ids[]=")) {
                        ids.add(java.net.URLDecoder.decode(pair.substring(pair.indexOf('=') + 1), java.nio.charset.StandardCharsets.UTF_8));
                    }
                }
            }
            int rank = 1;
            for (JsonNode id : ids) {
                ObjectNode l = st.find("listings", "listing_id", id.asText());
                if (l != null && l.path("shop_id").asLong() == sh.path("shop_id").asLong()) {
                    l.put("featured_rank", rank++);
                }
            }
            for (ObjectNode l : activeOf(sh)) {
                if (!ids.toString().contains(l.path("listing_id").asText())) {
                    l.put("featured_rank", rank++);
                }
            }
            return json(Json.of("status", "ok", "info", ""));
        });
        s.open("GET", "/etsyapps/v3/bespoke/public/shops/{shopId}/listings-view", this::listingsView);
        s.open("GET", "/storeapi/v3/bespoke/public/shops/{shopId}/listings-view", this::listingsView);

        // constants for listing editing
        s.open("GET", "/etsyapps/v3/public/listings/get-edit-constants", r ->
                json(st.root.with("edit_constants").deepCopy().put("currency_code", r.p("currency_code", "USD"))));
        s.open("GET", "/etsyapps/v3/public/taxonomy", r -> json(taxonomy()));
        s.open("GET", "/etsyapps/v3/taxonomy", r -> json(taxonomy())); // the same, as the old request layer asks for it
        s.open("GET", "/etsyapps/v3/public/taxonomy/{taxonomyId}/properties", r ->
                json(Json.arr(st.where("taxonomy_properties", p -> p.withArray("taxonomy_ids").toString().contains(r.p("taxonomyId"))))));
        s.open("GET", "/etsyapps/v3/public/taxonomy/{taxonomyId}/properties/{propertyId}", r -> {
            ObjectNode p = st.find("taxonomy_properties", "property_id", r.p("propertyId"));
            return p == null ? error(404, "No such property") : json(p);
        });
    }

    // ---- reading ----

    private Store.Page page(Req r, ObjectNode sh) {
        long shopId = sh.path("shop_id").asLong();
        long since = Long.parseLong(r.p("min_update_date", "0")); // the sync's later runs: listings changed since
        return st.page(st.where("listings", l -> l.path("shop_id").asLong() == shopId
                        && l.path("last_modified_tsz").asLong() >= since), r, 25, "creation_tsz",
                "title", "description", "tags", "materials", "sku");
    }

    private List<ObjectNode> activeOf(ObjectNode sh) {
        List<ObjectNode> l = st.where("listings", x -> x.path("shop_id").asLong() == sh.path("shop_id").asLong()
                && x.path("state").asText().equals("active"));
        l.sort((a, b) -> Integer.compare(a.path("featured_rank").asInt(9999), b.path("featured_rank").asInt(9999)));
        return l;
    }

    /** The shop's active listings as the shop home shows them (public). */
    private Res listingsView(Req r) {
        ObjectNode sh = st.find("shops", "shop_id", r.p("shopId"));
        if (sh == null) {
            return error(404, "No such shop");
        }
        List<ObjectNode> active = activeOf(sh);
        String section = r.p("section_id");
        if (section != null) {
            active.removeIf(l -> !l.path("shop_section_id").asText().equals(section));
        }
        Store.Page p = st.page(active, r, 24, null, "title", "tags");
        ArrayNode cards = Json.arr();
        for (JsonNode l : p.items) {
            cards.add(ShopApi.card((ObjectNode) l, sh));
        }
        ObjectNode o = Json.of("listings", cards, "count", p.total, "pagination", p.pagination(),
                "sections", Json.arr(shops.sections(sh)));
        return json(o);
    }

    /** The listing editor's view: the listing with its shipping profile, sections and partners. */
    private ObjectNode bespoke(ObjectNode l) {
        ObjectNode t = st.find("shipping_templates", "shipping_template_id", l.path("shipping_template_id").asText());
        ObjectNode shop = st.find("shops", "shop_id", l.path("shop_id").asText());
        ObjectNode listing = l.deepCopy().put("can_write_inventory_data", true); // with the partners picked for it
        List<String> picked = new ArrayList<>();
        l.path("production_partner_ids").forEach(id -> picked.add(id.asText()));
        listing.set("production_partners", Json.arr(st.where("production_partners", p -> picked.contains(p.path("production_partner_id").asText()))));
        listing.put("taxonomy_path", path(taxonomy(), l.path("taxonomy_id").asText()));
        java.math.BigDecimal min = null, max = null; // the lowest and highest price of the stored inventory's offerings
        for (JsonNode p : l.path("Inventory").path("products")) {
            for (JsonNode o : p.path("offerings")) {
                if (o.path("is_enabled").asBoolean(true) && o.hasNonNull("price")) {
                    java.math.BigDecimal each = new java.math.BigDecimal(o.get("price").asText()).setScale(2, java.math.RoundingMode.HALF_EVEN);
                    min = min == null || each.compareTo(min) < 0 ? each : min;
                    max = max == null || each.compareTo(max) > 0 ? each : max;
                }
            }
        }
        // the tree below serves each property as controlling the price
        listing.put("has_variation_pricing", l.path("Inventory").path("products").path(0).path("property_values").size() > 0);
        if (min != null) {
            listing.put("inventory_min_price", min.toPlainString()).put("inventory_max_price", max.toPlainString());
        }
        return Json.of("listing", listing, "images", l.withArray("Images"),
                "inventory", tree(l.with("Inventory").withArray("products"), 0),
                "variations", l.withArray("Variations"), "shipping_profile", t,
                "sections", Json.arr(shops.sections(shop)),
                "production_partners", Json.arr(st.where("production_partners", p -> p.path("shop_id").asLong() == l.path("shop_id").asLong())));
    }

    // ---- listing photos ----

    /** A listing photo served from this server: the same picture at every size the app asks for. */
    private static ObjectNode photo(String url, long id, int rank) {
        return Json.of("listing_image_id", id, "rank", rank, "url_75x75", url, "url_170x135", url, "url_570xN", url,
                "url_fullxfull", url, "full_width", 570, "full_height", 570);
    }

    /** One of the listing's photos, or one uploaded to its shop and not yet on a listing (it moves onto this one). */
    private ObjectNode photo(ObjectNode l, String id) {
        ObjectNode img = Store.find(l.withArray("Images"), "listing_image_id", id);
        ObjectNode upload = img != null ? null : Store.find(st.coll("listing_image_uploads"), "listing_image_id", id);
        if (upload == null || upload.path("shop_id").asLong() != l.path("shop_id").asLong()) {
            return img;
        }
        Store.remove(st.coll("listing_image_uploads"), "listing_image_id", id);
        upload.remove("shop_id");
        return upload.put("listing_id", l.path("listing_id").asLong());
    }

    /**
     * The seeded listings' photos name a host that does not exist: each becomes a picture stored
     * in this server (a plain tile of its own colour), its URLs built from the server's base URL.
     */
    static void serveSeededPhotos(Store st) {
        for (ObjectNode l : st.list("listings")) {
            for (JsonNode img : l.withArray("Images")) {
                if (!img.path("url_570xN").asText().contains(".example.invalid/")) {
                    continue;
                }
                byte[] png = StubServer.plainPng(570, 570, Long.hashCode(img.path("listing_image_id").asLong() * 2654435761L) & 0xffffff);
                String url = st.putBlob(new Store.Blob("image/png", png, "photo.png")) + "/listing-" + img.path("listing_image_id").asText() + ".png";
                ((ObjectNode) img).setAll(photo(url, img.path("listing_image_id").asLong(), img.path("rank").asInt()));
            }
        }
    }

    // ---- writing ----

    private ObjectNode create(Req r, ObjectNode sh) {
        long id = st.newId();
        ObjectNode l = Json.of("listing_id", id, "shop_id", sh.path("shop_id").asLong(), "user_id", sh.path("user_id").asLong(),
                "state", "draft", "title", "", "description", "", "price", "0.00", "currency_code", sh.path("currency_code").asText("USD"),
                "quantity", 1, "tags", Json.arr(), "materials", Json.arr(), "views", 0, "num_favorers", 0,
                "creation_tsz", st.now(), "original_creation_tsz", st.now(), "Images", Json.arr(), "Variations", Json.arr());
        st.coll("listings").add(l);
        return edit(r, l);
    }

    /** Applies the ListingBody fields (and any photos sent as parts) to the listing. */
    private ObjectNode edit(Req r, ObjectNode l) {
        ObjectNode f = r.fields();
        Store.merge(l, f, "title", "description", "price", "quantity", "who_made", "when_made", "taxonomy_id", "is_supply",
                "should_auto_renew", "is_taxable", "materials", "tags", "type", "is_private", "buyer_user_id", "conversation_id",
                "sku", "state", "shop_section_id", "shipping_template_id", "processing_min", "processing_max", "is_customizable",
                "is_personalizable", "personalization_instructions");
        for (String k : new String[]{"materials", "tags"}) {
            if (f.has(k)) {
                l.set(k, Json.strings(f.get(k)));
            }
        }
        if (f.has("shipping_profile_id")) {
            l.put("shipping_template_id", f.get("shipping_profile_id").asText());
        }
        if (f.has("section_ids")) {
            ArrayNode ids = Json.strings(f.get("section_ids"));
            l.put("shop_section_id", ids.size() > 0 ? ids.get(0).asText() : null);
        }
        if (f.has("production_partner_ids")) {
            l.set("production_partner_ids", Json.strings(f.get("production_partner_ids")));
        }
        if (f.has("image_ids")) {
            // keeps (and orders) the photos named; ids the listing lacks are photos of other listings
            ArrayNode kept = Json.arr();
            int rank = 1;
            for (JsonNode id : Json.strings(f.get("image_ids"))) {
                ObjectNode img = photo(l, id.asText());
                if (img != null) {
                    kept.add(img.put("rank", rank++));
                }
            }
            l.set("Images", kept);
        }
        for (Store.Blob b : r.files.values()) {
            String url = st.putBlob(b);
            ArrayNode imgs = l.withArray("Images");
            imgs.add(Json.of("listing_image_id", st.newId(), "listing_id", l.path("listing_id").asLong(), "rank", imgs.size() + 1,
                    "url_75x75", url, "url_170x135", url, "url_570xN", url, "url_fullxfull", url));
        }
        if (f.has("inventory") && !f.get("inventory").isNull()) {
            JsonNode inv = f.get("inventory");
            try {
                inv = inv.isTextual() ? Json.M.readTree(inv.asText()) : inv;
                ArrayNode products = Json.arr();
                products(inv, Json.arr(), products);
                l.set("Inventory", Json.of("products", products));
            } catch (Exception e) {
                l.put("inventory_error", e.getMessage());
            }
            int qty = 0;
            java.math.BigDecimal price = null;
            for (JsonNode p : l.with("Inventory").withArray("products")) {
                for (JsonNode o : p.withArray("offerings")) {
                    qty += o.path("is_enabled").asBoolean(true) ? o.path("quantity").asInt() : 0;
                    if (o.path("is_enabled").asBoolean(true) && o.hasNonNull("price")) {
                        java.math.BigDecimal each = new java.math.BigDecimal(o.get("price").asText());
                        price = price == null || each.compareTo(price) < 0 ? each : price;
                    }
                }
            }
            if (l.with("Inventory").withArray("products").size() > 0) {
                l.put("quantity", qty);
            }
            if (price != null) { // the listing's price is its lowest offering's
                l.put("price", price.setScale(2, java.math.RoundingMode.HALF_EVEN).toPlainString());
            }
        }
        if (f.has("variations")) {
            l.set("Variations", Json.strings(f.get("variations")));
        }
        String publish = f.path("publish").asText("");
        if (publish.equals("1") || publish.equalsIgnoreCase("true")) {
            l.put("state", "active");
            l.put("ending_tsz", st.now() + RENEW_SECONDS);
        }
        l.put("last_modified_tsz", st.now());
        return l;
    }

    /**
     * What a bulk publish, renew or activate would cost (the app's BulkEditPreview): renewing and
     * publishing bill every listing, activating only those whose time ran out; the shop's listing
     * credits pay first, the rest is billed at the listing fee.
     */
    private ObjectNode preview(ObjectNode sh, List<ObjectNode> chosen, String action) {
        int due = 0;
        for (ObjectNode l : chosen) {
            boolean ended = l.path("ending_tsz").asLong() < st.now() || !l.path("state").asText().matches("active|inactive");
            due += action.matches("renew|publish") || (action.equals("activate") && ended) ? 1 : 0;
        }
        int credits = Math.min(due, sh.path("listing_credit_count").asInt());
        return Json.of("count_billable", due - credits, "count_credits", credits, "rate", LISTING_FEE,
                "cost", new java.math.BigDecimal(LISTING_FEE).multiply(java.math.BigDecimal.valueOf(due - credits)).toPlainString(),
                "currency_code", sh.path("currency_code").asText("USD"), "ending_tsz", st.now() + RENEW_SECONDS);
    }

    /**
     * The stored products (each with its property values and offerings) as the inventory tree the
     * app reads and writes: a value with its channels (the offering) where no property is left,
     * else the next property under "children" with one value per option, in the products' order.
     */
    private ObjectNode tree(ArrayNode products, int depth) {
        ObjectNode value = Json.obj();
        JsonNode first = products.size() > 0 ? products.get(0) : Json.obj();
        if (depth >= first.withArray("property_values").size()) {
            value.put("sku", first.path("sku").asText(""));
            ArrayNode channels = value.putArray("channels");
            for (JsonNode o : first.withArray("offerings")) {
                channels.add(Json.of("channel_id", 1, "quantity", o.path("quantity").asInt(),
                        "is_enabled", o.path("is_enabled").asBoolean(true), "price", o.path("price").asText()));
            }
            return value;
        }
        JsonNode pv = first.withArray("property_values").get(depth);
        ObjectNode property = Json.of("property_id", pv.path("property_id").asLong(), "property_name", pv.path("property_name").asText(),
                "controls_price", true, "controls_quantity", true, "controls_sku", true);
        java.util.Map<String, ArrayNode> byOption = new java.util.LinkedHashMap<>();
        for (JsonNode p : products) {
            byOption.computeIfAbsent(p.withArray("property_values").get(depth).withArray("values").path(0).asText(), k -> Json.arr()).add(p);
        }
        ArrayNode values = property.putArray("values");
        byOption.forEach((option, ofOption) -> values.add(tree(ofOption, depth + 1).put("value", option)));
        value.putArray("children").add(property);
        return value;
    }

    /** The products of an inventory tree the app sent: one per leaf value, with the options on its way down. */
    private void products(JsonNode value, ArrayNode propertyValues, ArrayNode out) {
        JsonNode children = value.path("children");
        if (children.size() == 0) {
            ArrayNode offerings = Json.arr();
            for (JsonNode c : value.path("channels")) {
                offerings.add(Json.of("offering_id", st.newId(), "price", c.path("price").asText(),
                        "quantity", c.path("quantity").asInt(), "is_enabled", c.path("is_enabled").asBoolean(true)));
            }
            out.add(Json.of("product_id", st.newId(), "sku", value.path("sku").asText(""), "property_values", propertyValues, "offerings", offerings));
            return;
        }
        for (JsonNode property : children) {
            for (JsonNode v : property.path("values")) {
                ArrayNode on = propertyValues.deepCopy();
                on.add(Json.of("property_id", property.path("property_id").asLong(), "property_name", property.path("property_name").asText(),
                        "values", Json.arr().add(v.path("value").asText())));
                products(v, on, out);
            }
        }
    }

    private ObjectNode renew(ObjectNode l) {
        return l.put("state", "active").put("ending_tsz", st.now() + RENEW_SECONDS).put("last_modified_tsz", st.now());
    }

    private Res bulkEdit(Req r, ObjectNode sh, boolean apply) throws Exception {
        String type = r.p("selection_type", "ids");
        String criteria = r.p("selection_criteria", "");
        JsonNode data = Json.M.readTree(r.p("data", "{}"));
        List<ObjectNode> chosen = new ArrayList<>();
        for (ObjectNode l : st.where("listings", x -> x.path("shop_id").asLong() == sh.path("shop_id").asLong())) {
            boolean hit = switch (type) {
                case "all" -> true;
                case "state" -> l.path("state").asText().equals(criteria);
                case "section" -> l.path("shop_section_id").asText().equals(criteria);
                default -> Json.strings(Json.M.valueToTree(criteria)).toString().contains("\"" + l.path("listing_id").asText() + "\"");
            };
            if (hit) {
                chosen.add(l);
            }
        }
        String action = data.path("state_action").asText(data.path("action").asText(""));
        if (!apply) {
            return json(preview(sh, chosen, action));
        }
        ArrayNode out = Json.arr();
        for (ObjectNode l : chosen) {
            ObjectNode after = l.deepCopy();
            switch (action) {
                case "activate", "publish", "renew" -> renew(after);
                case "deactivate" -> after.put("state", "inactive");
                case "delete" -> after.put("state", "deleted");
                default -> {
                }
            }
            if (data.isObject()) {
                ObjectNode fields = ((ObjectNode) data).deepCopy();
                fields.remove("action");
                fields.remove("state_action");
                if (fields.has("price_change_percent")) {
                    double pct = fields.remove("price_change_percent").asDouble();
                    after.put("price", String.format(java.util.Locale.ROOT, "%.2f", after.path("price").asDouble() * (1 + pct / 100)));
                }
                Store.merge(after, fields);
            }
            out.add(Json.of("listing_id", l.path("listing_id").asLong(), "before", l, "after", after));
            if (apply) {
                if (after.path("state").asText().equals("deleted")) {
                    Store.remove(st.coll("listings"), "listing_id", l.path("listing_id").asText());
                } else {
                    l.setAll(after.put("last_modified_tsz", st.now()));
                }
            }
        }
        return json(Json.of("count", out.size(), "results", out, "applied", apply));
    }

    // ---- creating a listing ----

    /** The stored taxonomy, each node with its full path ("Home & Living > Mugs") as the new listing keeps it. */
    private ArrayNode taxonomy() {
        ArrayNode nodes = st.coll("taxonomy").deepCopy();
        withPaths(nodes, "");
        return nodes;
    }

    /** The path of the taxonomy node with this id, or null where the taxonomy has none. */
    private static String path(JsonNode nodes, String id) {
        for (JsonNode n : nodes) {
            String p = n.path("id").asText().equals(id) ? n.path("path").asText() : path(n.path("children"), id);
            if (p != null) {
                return p;
            }
        }
        return null;
    }

    private static void withPaths(ArrayNode nodes, String above) {
        for (JsonNode n : nodes) {
            String path = above + n.path("name").asText();
            ((ObjectNode) n).put("path", path);
            withPaths(((ObjectNode) n).withArray("children"), path + " > ");
        }
    }
}
