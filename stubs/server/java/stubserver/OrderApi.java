/*
 * Stand-in for the app's API server: orders and receipts with their transactions (list by status
 * or buyer, search, read, mark paid, mark shipped with tracking, full refund, payments), private
 * notes on orders, and the shop's reviews (list, reply, feedback of one transaction).
 */
package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import stubserver.StubServer.Req;
import stubserver.StubServer.Res;

import java.util.List;

import static stubserver.StubServer.error;
import static stubserver.StubServer.json;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.one;

final class OrderApi {
    private final StubServer s;
    private final Store st;
    private final ShopApi shops;
    private final AccountApi accounts;

    OrderApi(StubServer s) {
        this.s = s;
        this.st = s.store;
        this.shops = new ShopApi(s);
        this.accounts = new AccountApi(s);
    }

    void register() {
        shops.shop("GET", "/shopapps/v3/bespoke/shop/{shopId}/orders", (r, sh) -> orders(r, sh, false));
        shops.shop("GET", "/shopapps/v3/bespoke/shop/{shopId}/orders/search", (r, sh) -> orders(r, sh, true));
        s.on("GET", "/v2/apps/receipts/{receiptId}", r -> {
            ObjectNode rc = own(r);
            return rc == null ? error(404, "No such receipt") : one(r, v2(r, rc), "Receipt");
        });
        s.on("PUT", "/v2/apps/receipts/{receiptId}", r -> {
            ObjectNode rc = own(r);
            if (rc == null) {
                return error(404, "No such receipt");
            }
            Store.merge(rc, r.fields(), "was_paid", "was_shipped", "status");
            rc.put("last_modified_tsz", st.now());
            return one(r, v2(r, rc), "Receipt");
        });
        s.on("POST", "/v2/apps/shops/__SELF__/receipts/{receiptId}/tracking_internal", r -> {
            ObjectNode rc = own(r);
            if (rc == null) {
                return error(404, "No such receipt");
            }
            // ship_date: the days from today the order goes out (0 today, 1 tomorrow, 2 the day after)
            String code = r.p("tracking_code", "");
            long shipped = st.now() + 86400L * Long.parseLong(r.p("ship_date", "0"));
            ObjectNode shipment = Json.of("receipt_shipping_id", st.newId(), "tracking_code", code,
                    "carrier_name", r.p("carrier_name", ""), "tracking_url", code.isEmpty() ? null : st.baseUrl + "/track/" + code,
                    "shipped_date", shipped, "shipment_notification_timestamp", shipped, "buyer_note", r.p("buyer_note", ""),
                    "major_tracking_state", code.isEmpty() ? "" : "pre_transit");
            rc.withArray("shipments").add(shipment);
            // buyer_note_save: the note to the buyer becomes the shop's saved shipping message
            ObjectNode shop = st.shopOf(r.user);
            if (Boolean.parseBoolean(r.p("buyer_note_save", "false")) && shop != null) {
                shop.put("shipping_notification_message", r.p("buyer_note", ""));
            }
            rc.put("was_shipped", true).put("status", "completed").put("shipped_tsz", shipped).put("last_modified_tsz", st.now());
            for (JsonNode t : rc.withArray("Transactions")) {
                ((ObjectNode) t).put("shipped_tsz", shipped);
            }
            return one(r, v2(r, rc), "Receipt");
        });
        shops.shop("POST", "/etsyapps/v3/shop/{shopId}/receipts/{receiptId}/full-refund", (r, sh) -> {
            ObjectNode rc = own(r);
            if (rc == null) {
                return error(404, "No such receipt");
            }
            if (rc.path("status").asText().equals("refunded")) {
                return error(409, "This order was already refunded");
            }
            rc.put("status", "refunded").put("refund_reason", r.p("reason", r.p("refund_reason", "")))
                    .put("refund_note", r.p("message_to_buyer", r.p("note", ""))).put("refunded_tsz", st.now())
                    .put("adjusted_grandtotal", "0.00");
            return json(Json.of("receipt_id", rc.path("receipt_id").asLong(), "status", "refunded", "success", true, "payment", payment(rc)));
        });
        s.open("GET", "/etsyapps/v3/public/refund-reasons", r -> json(st.coll("refund_reasons")));
        // the payments endpoint, and the older request path's form of it (PaymentRequest, under the v3 prefix)
        for (String path : new String[]{"/exampleapps/v3/shop/{shopId}/payments/from-receipts", "/etsyapps/v3/shop/{shopId}/payments/from-receipts"}) shops.shop("GET", path, (r, sh) -> {
            ArrayNode out = Json.arr();
            for (JsonNode id : Json.strings(Json.M.valueToTree(r.p("receipt_ids", "")))) {
                ObjectNode rc = st.find("receipts", "receipt_id", id.asText());
                if (rc != null && rc.path("seller_user_id").asLong() == r.user.path("user_id").asLong()) {
                    out.add(payment(rc));
                }
            }
            return json(Json.of("count", out.size(), "results", out));
        });

        // private notes on an order (v2: /usernote; v3: conversation detail notes)
        s.on("POST", "/v2/apps/usernote", r -> {
            ObjectNode n = Json.of("note_id", st.newId(), "user_id", r.user.path("user_id").asLong(), "creation_tsz", st.now());
            Store.merge(n, r.fields());
            n.remove("oauth_token");
            st.coll("usernotes").add(n);
            return one(r, n, "UserNote");
        });
        s.on("PUT", "/v2/apps/usernote/{noteId}", r -> note(r, n -> one(r, n.put("note", r.p("note", "")).put("update_date", st.now()), "UserNote")));
        s.on("DELETE", "/v2/apps/usernote/{noteId}", r -> note(r, n -> {
            Store.remove(st.coll("usernotes"), "note_id", r.p("noteId"));
            return StubServer.envelope(r, Json.arr(), 0, "UserNote");
        }));
        s.on("PUT", "/etsyapps/v3/bespoke/member/conversations/detail/private-note/{noteId}",
                r -> note(r, n -> json(n.put("note", r.p("note", "")).put("update_date", st.now()))));
        s.on("DELETE", "/etsyapps/v3/bespoke/member/conversations/detail/private-note/{noteId}", r -> note(r, n -> {
            Store.remove(st.coll("usernotes"), "note_id", r.p("noteId"));
            return ok();
        }));

        // reviews
        s.on("GET", "/v2/apps/shops/{shopId}/reviews", r -> StubServer.page(r, receiptReviews(r, reviews(r)), "ReceiptReview"));
        s.open("GET", "/etsyapps/v3/public/shops/{shopId}/reviews", r -> {
            Store.Page p = receiptReviews(r, reviews(r));
            return json(Json.of("count", p.total, "reviews", p.items, "results", p.items, "pagination", p.pagination()));
        });
        s.on("POST", "/etsyapps/v3/member/reviews", r -> {
            ObjectNode rv = review(r);
            if (rv == null) {
                return error(404, "No such review");
            }
            ObjectNode shop = st.find("shops", "shop_id", rv.path("shop_id").asText());
            if (shop == null || shop.path("user_id").asLong() != r.user.path("user_id").asLong()) {
                return error(403, "Only the shop owner can respond to this review");
            }
            if (r.fields().has("response") || r.fields().has("seller_response")) {
                rv.put("seller_response", r.p("response", r.p("seller_response", ""))).put("seller_response_tsz", st.now());
            }
            // the seller shows (1) or hides the buyer's photo of the review
            if (r.fields().has("image_is_seller_approved") && rv.path("appreciation_photo").isObject()) {
                rv.with("appreciation_photo").put("is_seller_approved", "1".equals(r.p("image_is_seller_approved")) || "true".equals(r.p("image_is_seller_approved")));
            }
            return json(rv);
        });
        s.on("POST", "/marketapps/v3/member/reviews", r -> {
            ObjectNode shop = st.shopOf(r.user);
            List<ObjectNode> mine = st.where("reviews", rv -> shop != null && rv.path("shop_id").asLong() == shop.path("shop_id").asLong());
            String tx = r.p("transaction_id");
            if (tx != null) {
                mine.removeIf(rv -> !rv.path("transaction_id").asText().equals(tx));
            }
            Store.Page p = st.page(mine, r, 25, "creation_tsz", "review");
            return json(Json.of("count", p.total, "reviews", p.items, "results", p.items));
        });
        // the review's stored translation into the language asked for ("en" or a tag, "en-US"; one in its own language is
        // the review itself), as the app's translated review reads it; the shop's review list asks by the review's transaction id
        s.open("GET", "/etsyapps/v3/public/translations/shops/{shopId}/reviews/{reviewId}", r -> {
            ObjectNode rv = st.find("reviews", "review_id", r.p("reviewId"));
            rv = rv != null ? rv : st.find("reviews", "transaction_id", r.p("reviewId"));
            String language = r.p("language", "en").split("-")[0];
            JsonNode text = rv == null ? null : language.equals(rv.path("language").asText("en")) ? rv.get("review") : rv.path("translations").get(language);
            return rv == null ? error(404, "No such review") : text == null ? error(404, "No translation of this review")
                    : json(Json.of("translated_review", text.asText()));
        });
        s.on("GET", "/v2/apps/feedback/transactions/{transactionId}", r -> {
            ObjectNode rv = st.find("reviews", "transaction_id", r.p("transactionId"));
            if (rv == null) {
                return StubServer.envelope(r, Json.arr(), 0, "Feedback");
            }
            ObjectNode fb = rv.deepCopy();
            fb.put("feedback_id", rv.path("review_id").asLong()).put("value", rv.path("rating").asInt() >= 4 ? 1 : rv.path("rating").asInt() == 3 ? 0 : -1)
                    .put("message", rv.path("review").asText()).put("creation_tsz", rv.path("creation_tsz").asLong());
            ObjectNode buyer = st.user(rv.path("buyer_user_id").asLong());
            if (buyer != null) {
                fb.set("Buyer", accounts.userV2(r, buyer));
            }
            // as the shop activity feed's review details read it (ReceiptReview): the reviews left (with the listing's title, picture and price), who left them, when
            ObjectNode listing = st.find("listings", "listing_id", rv.path("listing_id").asText());
            fb.set("reviews", Json.arr(List.of(rv.deepCopy().put("listing_title", listing == null ? "" : listing.path("title").asText())
                    .put("listing_image_url", listing == null ? "" : listing.path("Images").path(0).path("url_170x135").asText())
                    .put("formatted_listing_price", listing == null ? "" : StatsApi.money(listing, listing.path("price").asDouble())))));
            fb.put("user_id", rv.path("buyer_user_id").asLong()).put("create_date", rv.path("creation_tsz").asLong());
            fb.put("user_login_name", buyer == null ? "" : buyer.path("login_name").asText());
            ObjectNode profile = buyer == null ? Json.obj() : AccountApi.profile(buyer);
            fb.put("user_display_name", (profile.path("first_name").asText() + " " + profile.path("last_name").asText()).trim())
                    .put("user_avatar_url", profile.path("image_url_75x75").asText());
            return one(r, fb, "Feedback");
        });
    }

    // ---- orders ----

    private ObjectNode own(Req r) {
        ObjectNode rc = st.find("receipts", "receipt_id", r.p("receiptId"));
        return rc != null && rc.path("seller_user_id").asLong() == r.user.path("user_id").asLong() ? rc : null;
    }

    /** Lists the shop's orders: status open|unshipped|shipped|completed|canceled|refunded|all, buyer, search. */
    private Res orders(Req r, ObjectNode sh, boolean search) {
        long seller = sh.path("user_id").asLong();
        String status = r.params.remove("status");
        List<ObjectNode> all = st.where("receipts", rc -> rc.path("seller_user_id").asLong() == seller && statusMatches(rc, status));
        Store.Page p = st.page(all, r, 25, "creation_tsz", "name", "buyer_email", "receipt_id", "Transactions", "message_from_buyer");
        ArrayNode out = Json.arr();
        for (JsonNode rc : p.items) {
            out.add(order((ObjectNode) rc));
        }
        if (status != null) {
            r.params.put("status", status);
        }
        ObjectNode o = Json.of("count", p.total, "results", out, "orders", out, "pagination", p.pagination(),
                "status_counts", statusCounts(seller), "is_search", search);
        return json(o);
    }

    private static boolean statusMatches(ObjectNode rc, String status) {
        if (status == null || status.isEmpty() || status.equals("all")) {
            return true;
        }
        boolean shipped = rc.path("was_shipped").asBoolean();
        String st = rc.path("status").asText();
        return switch (status) {
            case "open", "unshipped", "new" -> !shipped && !st.equals("canceled") && !st.equals("refunded");
            case "shipped", "completed" -> shipped;
            case "unpaid" -> !rc.path("was_paid").asBoolean();
            default -> st.equalsIgnoreCase(status);
        };
    }

    private ObjectNode statusCounts(long seller) {
        ObjectNode c = Json.obj();
        for (String k : new String[]{"open", "completed", "unpaid", "canceled", "refunded", "all"}) {
            c.put(k, st.where("receipts", rc -> rc.path("seller_user_id").asLong() == seller && statusMatches(rc, k)).size());
        }
        return c;
    }

    /** One order as the order list shows it: the receipt with its transactions, buyer and notes. */
    private ObjectNode order(ObjectNode rc) {
        ObjectNode o = rc.deepCopy();
        o.put("order_id", rc.path("order_id").asLong(rc.path("receipt_id").asLong()));
        // a full refund is the only refund made here (full-refund), so it is also the order's refund
        boolean refunded = rc.path("status").asText().equals("refunded");
        o.put("is_fully_refunded", refunded).put("has_refund", refunded);
        ObjectNode buyer = st.user(rc.path("buyer_user_id").asLong());
        if (buyer != null) {
            o.set("buyer", Json.of("user_id", buyer.path("user_id").asLong(), "login_name", buyer.path("login_name").asText(),
                    "name", AccountApi.profile(buyer).path("first_name").asText() + " " + AccountApi.profile(buyer).path("last_name").asText(),
                    "avatar_url", AccountApi.profile(buyer).path("image_url_75x75").asText()));
        }
        o.set("notes", Json.arr(st.where("usernotes", n -> n.path("receipt_id").asText().equals(rc.path("receipt_id").asText()))));
        return o;
    }

    private ObjectNode v2(Req r, ObjectNode rc) {
        String includes = r.p("includes");
        ObjectNode out = Store.shape(rc, r.p("fields"), includes == null ? "Transactions,Buyer,UserNotes,Country" : includes, (m, name) -> switch (name) {
            case "Buyer" -> m.has("buyer_user_id") ? st.user(m.path("buyer_user_id").asLong()) : null;
            case "UserNotes" -> Json.arr(st.where("usernotes", n -> n.path("receipt_id").asText().equals(m.path("receipt_id").asText())));
            case "Listings" -> {
                ArrayNode a = Json.arr();
                for (JsonNode t : m.withArray("Transactions")) {
                    ObjectNode l = st.find("listings", "listing_id", t.path("listing_id").asText());
                    if (l != null) {
                        a.add(l);
                    }
                }
                yield a;
            }
            case "Listing" -> st.find("listings", "listing_id", m.path("listing_id").asText());
            case "UserReview" -> m.has("transaction_id") ? st.find("reviews", "transaction_id", m.path("transaction_id").asText()) : null;
            case "Country" -> st.find("countries", "country_id", m.path("country_id").asText());
            case "MainImage" -> {
                ObjectNode l = st.find("listings", "listing_id", m.path("listing_id").asText());
                yield l == null || l.withArray("Images").size() == 0 ? null : l.withArray("Images").get(0);
            }
            default -> null;
        });
        if (r.p("fields") != null && List.of(r.p("fields").split(",")).contains("payment_method_object")) {
            out.set("payment_method_object", Json.of("payment_method", rc.path("payment_method").asText())); // how it was paid, by its code
        }
        if (out.has("shipments")) {
            ArrayNode shipments = Json.arr();
            for (JsonNode sh : out.get("shipments")) {
                shipments.add(shipment(sh.deepCopy()));
            }
            out.set("shipments", shipments);
        }
        return out;
    }

    /**
     * A shipment as the app reads it: one stored with its mailing time (the seed's) has that as its
     * shipped date, and its tracking code is tracked at the tracking page, as tracking_internal gives it.
     */
    private ObjectNode shipment(ObjectNode sh) {
        if (!sh.has("shipped_date") && sh.has("mailing_tsz")) {
            sh.put("shipped_date", sh.path("mailing_tsz").asLong());
        }
        String code = sh.path("tracking_code").asText("");
        if (!sh.has("tracking_url") && !code.isEmpty()) {
            sh.put("tracking_url", st.baseUrl + "/track/" + code);
        }
        return sh;
    }

    private ObjectNode payment(ObjectNode rc) {
        double gross = rc.path("grandtotal").asDouble();
        double fees = Math.round(gross * 6.5) / 100.0;
        return Json.of("receipt_id", rc.path("receipt_id").asLong(), "payment_id", rc.path("receipt_id").asLong() + 7,
                "currency_code", rc.path("currency_code").asText("USD"), "amount_gross", String.format(java.util.Locale.ROOT, "%.2f", gross),
                "amount_fees", String.format(java.util.Locale.ROOT, "%.2f", fees),
                "amount_net", String.format(java.util.Locale.ROOT, "%.2f", gross - fees),
                "status", rc.path("status").asText().equals("refunded") ? "refunded" : rc.path("was_paid").asBoolean() ? "settled" : "pending",
                "payment_method", rc.path("payment_method").asText("cc"), "creation_tsz", rc.path("creation_tsz").asLong(),
                "adjusted_gross", rc.path("adjusted_grandtotal").asText(rc.path("grandtotal").asText()), "adjustments", refunds(rc));
    }

    /** The refunds made on a receipt, as a payment's adjustments: none, or its full refund. */
    private static ArrayNode refunds(ObjectNode rc) {
        return !rc.path("status").asText().equals("refunded") ? Json.arr() : Json.arr(List.of(Json.of(
                "total_adjustment_amount", rc.path("grandtotal").asText(), "currency_code", rc.path("currency_code").asText("USD"),
                "reason_code", rc.path("refund_reason").asText(), "creation_tsz", rc.path("refunded_tsz").asLong())));
    }

    private interface NoteHandler {
        Res handle(ObjectNode note) throws Exception;
    }

    private Res note(Req r, NoteHandler h) throws Exception {
        ObjectNode n = st.find("usernotes", "note_id", r.p("noteId"));
        return n == null || n.path("user_id").asLong() != r.user.path("user_id").asLong() ? error(404, "No such note") : h.handle(n);
    }

    // ---- reviews ----

    private Store.Page reviews(Req r) {
        String shopId = r.p("shopId");
        if ("__SELF__".equals(shopId) && r.user != null) {
            shopId = st.shopOf(r.user).path("shop_id").asText();
        }
        String id = shopId;
        return st.page(st.where("reviews", rv -> rv.path("shop_id").asText().equals(id)), r, 25, "creation_tsz", "review");
    }

    /**
     * A page of reviews as the shop's review list reads them: each with its reviewer and listing, as a receipt's review;
     * one written in another language than the reader's (the language each request names) can be translated.
     */
    private Store.Page receiptReviews(Req r, Store.Page p) {
        String reader = r.p("language", "en").split("-")[0];
        ArrayNode out = Json.arr();
        for (JsonNode rv : p.items) {
            ObjectNode buyer = st.user(rv.path("buyer_user_id").asLong());
            ObjectNode profile = buyer == null ? Json.obj() : AccountApi.profile(buyer);
            ObjectNode l = st.find("listings", "listing_id", rv.path("listing_id").asText());
            JsonNode images = l == null ? Json.arr() : l.withArray("Images");
            ObjectNode review = Json.of("transaction_id", rv.path("transaction_id").asLong(), "listing_id", rv.path("listing_id").asLong(),
                    "rating", rv.path("rating").asInt(), "review", rv.path("review").asText(), "response", rv.path("seller_response").asText(null),
                    "listing_title", l == null ? null : l.path("title").asText(),
                    "listing_image_url", images.size() > 0 ? images.get(0).path("url_570xN").asText() : null,
                    "is_translation_eligible", !rv.path("language").asText("en").equals(reader), "appreciation_photo", rv.get("appreciation_photo"));
            out.add(Json.of("receipt_id", rv.path("receipt_id").asLong(), "user_id", rv.path("buyer_user_id").asLong(),
                    "user_login_name", rv.path("reviewer").path("login_name").asText(),
                    "user_display_name", (profile.path("first_name").asText() + " " + profile.path("last_name").asText()).trim(),
                    "user_avatar_url", rv.path("reviewer").path("avatar_url").asText(), "create_date", rv.path("creation_tsz").asLong(),
                    "reviews", Json.arr().add(review)));
        }
        return new Store.Page(out, p.total, p.limit, p.offset);
    }

    private ObjectNode review(Req r) {
        ObjectNode f = r.fields();
        String id = f.path("review_id").asText(f.path("transaction_id").asText(""));
        ObjectNode rv = st.find("reviews", "review_id", id);
        return rv != null ? rv : st.find("reviews", "transaction_id", id);
    }
}
