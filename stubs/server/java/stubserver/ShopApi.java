/*
 * Stand-in for the app's API server: the shop and its editing (home, data, story, links, members,
 * about photos and video, cover photo and icon, vacation, policies, FAQ, seller details,
 * sections), shipping profiles and carriers, production partners, Square sync, tier.
 */
package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import stubserver.StubServer.Req;
import stubserver.StubServer.Res;

import java.util.List;

import static stubserver.StubServer.envelope;
import static stubserver.StubServer.error;
import static stubserver.StubServer.json;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.one;

final class ShopApi {
    /** The stand-in S3 bucket the shop videos are uploaded to (the upload session names it). */
    private static final String VIDEO_BUCKET = "shop-videos";
    private final StubServer s;
    private final Store st;
    private final AccountApi files;

    ShopApi(StubServer s) {
        this.s = s;
        this.st = s.store;
        this.files = new AccountApi(s);
    }

    /** The {shopId} (or {shop_id}) of the path, when the signed-in user owns it; else null. */
    static ObjectNode ownShop(Store st, Req r) {
        String id = r.vars.containsKey("shopId") ? r.vars.get("shopId") : r.vars.get("shop_id");
        ObjectNode shop = id == null || id.equals("__SELF__") ? st.shopOf(r.user) : st.find("shops", "shop_id", id);
        return shop != null && r.user != null && shop.path("user_id").asLong() == r.user.path("user_id").asLong() ? shop : null;
    }

    interface ShopHandler {
        Res handle(Req r, ObjectNode shop) throws Exception;
    }

    /** A route on one of the signed-in user's shops: 403 for anyone else's shop. */
    void shop(String method, String path, ShopHandler h) {
        s.on(method, path, r -> {
            ObjectNode shop = ownShop(st, r);
            return shop == null ? error(403, "You do not own this shop") : h.handle(r, shop);
        });
    }

    void register() {
        shop("GET", "/etsyapps/v3/bespoke/shop/{shopId}/home", (r, sh) -> json(home(sh)));
        shop("GET", "/marketapps/v3/bespoke/shop/{shopId}/home", (r, sh) -> json(home(sh)));
        shop("POST", "/etsyapps/v3/bespoke/shop/{shopId}/data", (r, sh) -> {
            // The shop editor posts its title, announcement and buyer message under its own keys.
            Store.merge(sh, renamed(r.fields(), "headline", "title", "message", "announcement", "message_to_buyers", "sale_message"),
                    "title", "announcement", "sale_message", "digital_sale_message", "shop_name",
                    "currency_code", "languages", "policy_welcome", "policy_additional");
            return json(home(sh).get("shop"));
        });
        shop("POST", "/etsyapps/v3/bespoke/shop/{shopId}/policy", (r, sh) -> {
            // The shop editor posts one policy under its short key (welcome, payment, ...).
            ObjectNode f = r.fields();
            for (String k : POLICIES) {
                f = renamed(f, k, "policy_" + k);
            }
            Store.merge(sh, f, "policy_welcome", "policy_payment", "policy_shipping", "policy_refunds",
                    "policy_additional", "policy_seller_info", "policy_privacy");
            sh.put("policy_updated_tsz", st.now());
            return json(policies(sh));
        });
        shop("POST", "/etsyapps/v3/shop/{shopId}/about/story", (r, sh) -> {
            Store.merge(about(sh), r.fields(), "story_headline", "story_leading_paragraph", "story");
            return json(about(sh));
        });
        shop("POST", "/etsyapps/v3/shop/{shopId}/about/links", (r, sh) -> {
            // The editor posts all the shop's links as one JSON object, {"link-1": {"title", "url"}, ...}, in order.
            JsonNode posted = Json.M.readTree(r.p("links", "{}"));
            ArrayNode links = Json.arr();
            for (int i = 1; posted.has("link-" + i); i++) {
                JsonNode l = posted.get("link-" + i);
                links.add(Json.of("title", l.path("title").asText(), "url", l.path("url").asText()));
            }
            about(sh).set("links", links);
            // as the app reads it: the shop's links (ShopAbout.Link)
            return json(Json.of("count", links.size(), "results", links));
        });
        shop("POST", "/etsyapps/v3/bespoke/shop/{shopId}/members/create", (r, sh) -> {
            ObjectNode m = member(r, Json.of("member_id", st.newId(), "shop_id", sh.path("shop_id").asLong(), "rank", about(sh).withArray("members").size() + 1));
            about(sh).withArray("members").add(m);
            return json(memberModel(m));
        });
        shop("POST", "/etsyapps/v3/shop/{shopId}/about/members/{memberId}", (r, sh) -> {
            ObjectNode m = Store.find(about(sh).withArray("members"), "member_id", r.p("memberId"));
            return m == null ? error(404, "No such member") : json(memberModel(member(r, m)));
        });
        shop("DELETE", "/etsyapps/v3/shop/{shopId}/about/members/{memberId}", (r, sh) ->
                Store.remove(about(sh).withArray("members"), "member_id", r.p("memberId")) ? ok() : error(404, "No such member"));
        shop("POST", "/etsyapps/v3/bespoke/shop/{shopId}/images/about", (r, sh) -> {
            String url = files.upload(r);
            if (url == null) {
                return error(400, "No image was sent");
            }
            ObjectNode img = Json.of("photo_id", st.newId(), "url", url, "url_fullxfull", url,
                    "caption", r.p("caption", r.p("name", "")), "rank", about(sh).withArray("images").size() + 1);
            about(sh).withArray("images").add(img);
            return json(imageModel(img));
        });
        shop("PUT", "/etsyapps/v3/shop/{shopId}/images/about/{photoId}", (r, sh) -> {
            ObjectNode img = Store.find(about(sh).withArray("images"), "photo_id", r.p("photoId"));
            return img == null ? error(404, "No such photo") : json(imageModel(Store.merge(img, r.fields(), "caption", "rank")));
        });
        shop("DELETE", "/etsyapps/v3/shop/{shopId}/images/about/{photoId}", (r, sh) ->
                Store.remove(about(sh).withArray("images"), "photo_id", r.p("photoId")) ? ok() : error(404, "No such photo"));
        // as the app reads it (AWSSession): the upload's session keys, its bucket and the name the video is stored under
        shop("GET", "/etsyapps/v3/shop/{shopId}/about/videos/auth", (r, sh) -> json(Json.of(
                "access_key_id", "video-key-" + r.user.path("user_id").asText(), "secret_access_key", "video-secret-" + st.newId(),
                "session_token", "video-" + st.newId(), "bucket_name", VIDEO_BUCKET,
                "file_name", "about/" + sh.path("shop_id").asText() + "/" + st.newId() + ".mp4", "expires_tsz", st.now() + 3600)));
        shop("POST", "/etsyapps/v3/shop/{shopId}/about/videos/upload", (r, sh) -> {
            String url = files.upload(r);
            return url == null ? error(400, "No video was sent") : json(Json.of("url", url));
        });
        shop("POST", "/etsyapps/v3/shop/{shopId}/about/videos", this::setVideo);
        shop("POST", "/etsyapps/v3/bespoke/shop/{shopId}/about/videos/replace", this::setVideo);
        shop("DELETE", "/etsyapps/v3/shop/{shopId}/about/videos/{videoId}", (r, sh) -> {
            about(sh).remove("video");
            return StubServer.text(204, "text/plain", "");
        });
        shop("POST", "/etsyapps/v3/bespoke/shop/{shopId}/images/large-banner", (r, sh) -> {
            String url = files.upload(r);
            if (url == null) {
                return error(400, "No image was sent");
            }
            sh.put("image_url_760x100", url);
            sh.put("large_banner_url", url);
            // The saved cover photo as the app's image model, and the branding option the app sent (a number).
            ObjectNode banner = banner(url);
            sh.set("large_banner", banner);
            sh.put("branding_option", Integer.parseInt(r.p("branding_option", "2")));
            return json(Json.of("shop_id", sh.path("shop_id").asLong(), "large_banner_url", url, "large_banner", banner.deepCopy(),
                    "branding_option", sh.path("branding_option").asInt()));
        });
        shop("POST", "/etsyapps/v3/bespoke/shop/{shopId}/images/icon", (r, sh) -> {
            String url = files.upload(r);
            if (url == null) {
                return error(400, "No image was sent");
            }
            sh.put("icon_url_fullxfull", url);
            ObjectNode icon = Json.of("image_id", st.newId(), "url", url);
            sh.set("icon", icon);
            // The saved icon as the app's shop icon model.
            return json(Json.of("shop_id", sh.path("shop_id").asLong(), "icon_url_fullxfull", url, "image_id", icon.path("image_id").asLong(), "url", url));
        });
        shop("POST", "/etsyapps/v3/shop/{shopId}/vacation", (r, sh) -> {
            Store.merge(sh, r.fields(), "is_vacation", "vacation_message", "vacation_autoreply");
            return json(Json.of("shop_id", sh.path("shop_id").asLong(), "is_vacation", sh.path("is_vacation").asBoolean(),
                    "vacation_message", sh.path("vacation_message").asText(), "vacation_autoreply", sh.path("vacation_autoreply").asText()));
        });

        // policies, FAQ, seller details
        shop("GET", "/marketapps/v3/shop/{shopId}/structured-policies/default", (r, sh) -> json(st.root.with("default_structured_policies")));
        shop("PUT", "/marketapps/v3/shop/{shopId}/structured-policies", (r, sh) -> {
            ObjectNode sp = sh.with("StructuredPolicies");
            JsonNode body = r.json != null ? r.json : r.fields();
            if (r.json == null && body.has("accept")) {
                // Publish (accept=true) or revert (accept=false): whether the shop shows its structured policies.
                sh.put("is_using_structured_policies", body.path("accept").asText().equals("true"));
            } else if (r.json == null && body.has("accepts_returns")) {
                // The refunds editor's form: the refunds policy's answers (exchanges for accepts_exchanges) and the types of its non-refundable items.
                ObjectNode refunds = sp.with("refunds");
                Store.merge(refunds, renamed((ObjectNode) body, "exchanges", "accepts_exchanges"), "accepts_returns", "accepts_exchanges",
                        "accepts_cancellations", "contact_seller_within_days", "return_items_within_days", "cancel_within_hours", "cancellation_window_type");
                ArrayNode items = Json.arr();
                for (JsonNode type : Json.strings(body.get("non_refundable_items"))) {
                    items.add(Json.of("type", type.asText(), "non_refundable", true));
                }
                refunds.set("non_refundable_items", items);
            } else if (r.json == null && body.has("privacy")) {
                // The privacy editor's form: the whole privacy policy (communication, fulfillment, legal, other) as one JSON object.
                sp.set("privacy", renamed((ObjectNode) Json.M.readTree(body.path("privacy").asText()), "translationEligible", "is_translation_eligible"));
            } else if (r.json == null) {
                // A section editor's form: the terms editor posts its text as additional_terms_and_conditions.
                Store.merge(sp, renamed((ObjectNode) body, "additional_terms_and_conditions", "terms_and_conditions"));
                sp.remove("additional_terms_and_conditions");
            } else if (body.isObject()) {
                sp.setAll((ObjectNode) body);
            }
            return json(sp);
        });
        s.on("GET", "/etsyapps/v3/public/translations/shops/{shopId}/privacy-policy", r -> {
            ObjectNode sh = st.find("shops", "shop_id", r.p("shopId"));
            return sh == null ? error(404, "No such shop") : json(Json.of("language", r.p("language", "en"),
                    "privacy_policy", sh.path("policy_privacy").asText()));
        });
        shop("POST", "/marketapps/v3/shop/{shopId}/faq", (r, sh) -> {
            ObjectNode f = Store.merge(Json.of("faq_id", st.newId(), "shop_id", sh.path("shop_id").asLong(),
                    "rank", st.where("faqs", x -> x.path("shop_id").asLong() == sh.path("shop_id").asLong()).size() + 1), r.fields(), "question", "answer", "rank", "language");
            st.coll("faqs").add(f);
            return json(f);
        });
        shop("PUT", "/marketapps/v3/shop/{shopId}/faq/{faqId}", (r, sh) -> {
            ObjectNode f = st.find("faqs", "faq_id", r.p("faqId"));
            return f == null ? error(404, "No such FAQ") : json(Store.merge(f, r.fields(), "question", "answer", "rank", "language"));
        });
        shop("DELETE", "/marketapps/v3/shop/{shopId}/faq/{faqId}", (r, sh) ->
                Store.remove(st.coll("faqs"), "faq_id", r.p("faqId")) ? ok() : error(404, "No such FAQ"));
        s.on("GET", "/etsyapps/v3/public/translations/shops/{shopId}/faqs", r -> {
            List<ObjectNode> faqs = st.where("faqs", f -> f.path("shop_id").asText().equals(r.p("shopId")));
            return json(Json.of("language", r.p("language", "en"), "count", faqs.size(), "results", Json.arr(faqs)));
        });
        shop("GET", "/marketapps/v3/shop/{shopId}/seller-details", (r, sh) -> json(sh.with("seller_details")));
        shop("PUT", "/marketapps/v3/shop/{shopId}/seller-details", (r, sh) -> json(Store.merge(sh.with("seller_details"), r.fields())));

        // sections
        s.on("GET", "/v2/apps/shops/__SELF__/sections", r -> {
            ObjectNode sh = st.shopOf(r.user);
            List<ObjectNode> l = sections(sh);
            return envelope(r, Json.arr(l), l.size(), "ShopSection");
        });
        s.on("POST", "/v2/apps/shops/__SELF__/sections", r -> {
            ObjectNode sh = st.shopOf(r.user);
            String title = r.p("title", "").trim();
            if (sh == null || title.isEmpty()) {
                return error(400, sh == null ? "No shop" : "A section needs a title");
            }
            ObjectNode x = Json.of("shop_section_id", st.newId(), "shop_id", sh.path("shop_id").asLong(), "title", title,
                    "rank", sections(sh).size() + 1);
            st.coll("sections").add(x);
            return one(r, x, "ShopSection");
        });
        s.on("PUT", "/v2/apps/shops/__SELF__/sections/{sectionId}", r -> {
            ObjectNode x = ownSection(r);
            String title = r.p("title", "").trim();
            if (x == null || title.isEmpty()) {
                return error(x == null ? 404 : 400, x == null ? "No such section" : "A section needs a title");
            }
            x.put("title", title);
            return one(r, x, "ShopSection");
        });
        s.on("DELETE", "/v2/apps/shops/__SELF__/sections/{sectionId}", r -> {
            ObjectNode x = ownSection(r);
            if (x == null) {
                return error(404, "No such section");
            }
            // The section's listings stay in the shop, in no section.
            for (ObjectNode l : st.where("listings", li -> li.path("shop_section_id").asText().equals(r.p("sectionId")))) {
                l.remove("shop_section_id");
            }
            Store.remove(st.coll("sections"), "shop_section_id", r.p("sectionId"));
            return envelope(r, Json.arr(), 0, "ShopSection");
        });
        shop("GET", "/etsyapps/v3/bespoke/shop/{shopId}/sections", (r, sh) -> {
            List<ObjectNode> l = sections(sh);
            return json(Json.of("count", l.size(), "results", Json.arr(l)));
        });

        // shipping profiles and carriers
        s.on("GET", "/v2/apps/users/__SELF__/shipping/templates", r -> {
            List<ObjectNode> mine = new java.util.ArrayList<>();
            for (ObjectNode t : st.where("shipping_templates", t -> t.path("user_id").asLong() == r.user.path("user_id").asLong())) {
                mine.add(shapedTemplate(t, null, r.p("includes")));
            }
            Store.Page p = st.page(mine, r, 100, "title", "title");
            return StubServer.page(r, p, "ShippingTemplate");
        });
        s.on("GET", "/v2/apps/shipping/templates/{templateId}", r -> template(r, r.p("templateId")));
        shop("POST", "/etsyapps/v3/shop/{shopId}/shipping/profiles", (r, sh) -> {
            ObjectNode t = Json.of("shipping_template_id", st.newId(), "user_id", r.user.path("user_id").asLong(),
                    "shop_id", sh.path("shop_id").asLong(), "Entries", Json.arr(), "Upgrades", Json.arr());
            st.coll("shipping_templates").add(t);
            return json(editTemplate(t, r.fields()));
        });
        shop("PUT", "/etsyapps/v3/shop/{shopId}/shipping/profiles/{shippingTemplateId}", (r, sh) -> {
            ObjectNode t = st.find("shipping_templates", "shipping_template_id", r.p("shippingTemplateId"));
            return t == null ? error(404, "No such shipping profile") : json(editTemplate(t, r.fields()));
        });
        shop("DELETE", "/etsyapps/v3/shop/{shopId}/shipping/profiles/{templateId}", (r, sh) -> {
            String id = r.p("templateId");
            if (!st.where("listings", l -> l.path("shipping_template_id").asText().equals(id) && l.path("state").asText().equals("active")).isEmpty()) {
                return error(409, "Active listings still use this shipping profile");
            }
            return Store.remove(st.coll("shipping_templates"), "shipping_template_id", id) ? ok() : error(404, "No such shipping profile");
        });
        s.open("GET", "/etsyapps/v3/public/shipping/processing-times", r -> json(Json.of("count", st.coll("processing_times").size(), "results", st.coll("processing_times"))));
        s.on("GET", "/v2/apps/shipping/carriers", r -> envelope(r, st.coll("carriers"), st.coll("carriers").size(), "ShippingCarrier"));
        s.on("GET", "/v2/apps/shipping/validateTracking", r -> {
            String n = r.p("tracking_num", "").replaceAll("\\s", "");
            String carrier = n.matches("1Z[0-9A-Z]{16}") ? "UPS" : n.matches("\\d{20,22}") ? "USPS" : n.matches("\\d{12,15}") ? "FedEx" : null;
            // as the app reads it (ShippingCarrier): the carrier the number belongs to, or none
            ObjectNode found = carrier == null ? null : st.find("carriers", "name", carrier);
            return found == null ? envelope(r, Json.arr(), 0, "ShippingCarrier") : one(r, found, "ShippingCarrier");
        });
        s.on("GET", "/v2/apps/shipping/notifications/message", r -> {
            ObjectNode sh = st.shopOf(r.user);
            // as the app reads it (Snippet2): the shop's saved shipping message is the snippet's content
            return one(r, Json.of("content", sh == null ? "" : sh.path("shipping_notification_message").asText()), "ShippingNotificationMessage");
        });

        // production partners
        shop("GET", "/etsyapps/v3/shop/{shopId}/production-partner/get-all-for-shop", (r, sh) -> {
            List<ObjectNode> l = st.where("production_partners", p -> p.path("shop_id").asLong() == sh.path("shop_id").asLong());
            return json(Json.of("count", l.size(), "results", Json.arr(l)));
        });
        shop("POST", "/etsyapps/v3/shop/{shopId}/production-partner/create", (r, sh) -> {
            ObjectNode p = Store.merge(Json.of("production_partner_id", st.newId(), "shop_id", sh.path("shop_id").asLong()), r.fields());
            st.coll("production_partners").add(p);
            return json(placed(p));
        });
        shop("POST", "/etsyapps/v3/shop/{shopId}/production-partner/{productionPartnerId}/update", (r, sh) -> {
            ObjectNode p = st.find("production_partners", "production_partner_id", r.p("productionPartnerId"));
            return p == null ? error(404, "No such partner") : json(placed(Store.merge(p, r.fields())));
        });
        shop("POST", "/etsyapps/v3/shop/{shopId}/production-partner/{productionPartnerId}/delete", (r, sh) ->
                Store.remove(st.coll("production_partners"), "production_partner_id", r.p("productionPartnerId")) ? ok() : error(404, "No such partner"));
        shop("GET", "/etsyapps/v3/shop/{shopId}/listings/production-partner-eligibility-matrix", (r, sh) ->
                json(sh.with("partner_eligibility_matrix")));

        // Square (in-person selling): the shop's connection (the location it sells from, the last listings sync) as the app's
        // ConnectionState reads it, sync jobs it polls until finished, the locations it may pick as a SquareLocationList
        shop("GET", "/exampleapps/v3/shop/{shopId}/in-person/square/connection", (r, sh) -> json(squareConnection(sh.with("square"))));
        shop("POST", "/exampleapps/v3/shop/{shopId}/in-person/square/sync", (r, sh) -> {
            if (!sh.with("square").path("connected").asBoolean()) {
                return error(400, "The shop is not connected to Square");
            }
            long job = st.newId();
            sh.with("square").put("last_synced_date", java.time.LocalDate.ofInstant(java.time.Instant.ofEpochSecond(st.now()), java.time.ZoneOffset.UTC).toString()).put("last_job_batch_id", job);
            return json(Json.of("job_batch_id", String.valueOf(job)));
        });
        shop("GET", "/exampleapps/v3/shop/{shopId}/in-person/square/sync/{jobBatchId}", (r, sh) ->
                r.p("jobBatchId").equals(sh.with("square").path("last_job_batch_id").asText())
                        ? json(Json.of("job_batch_id", r.p("jobBatchId"), "status", "finished", "total_jobs", 1, "completed_jobs", 1))
                        : error(404, "No such sync job"));
        shop("GET", "/marketapps/v3/shop/{shopId}/in-person/square/locations", (r, sh) -> {
            ArrayNode locations = Json.arr();
            for (JsonNode l : sh.with("square").withArray("locations")) {
                locations.add(Json.of("id", l.path("location_id").asText(), "name", l.path("location_name").asText()));
            }
            return json(Json.of("locations", locations));
        });
        shop("POST", "/marketapps/v3/shop/{shopId}/in-person/square/location-update", (r, sh) -> {
            ObjectNode sq = sh.with("square");
            boolean known = false;
            for (JsonNode l : sq.withArray("locations")) {
                known |= l.path("location_id").asText().equals(r.p("location_id", ""));
            }
            if (!known) {
                return error(400, "No such Square location");
            }
            sq.put("location_id", r.p("location_id")).put("location_name", r.p("location_name", ""));
            return json(squareConnection(sq));
        });

        // subscription tier, listing credits, app banners
        shop("GET", "/marketapps/v3/shop/{shop_id}/tier/current", (r, sh) -> json(sh.with("tier")));
        shop("GET", "/marketapps/v3/shop/{shop_id}/seller-credit/listing/count", (r, sh) ->
                json(Json.of("listing_credit_count", sh.path("listing_credit_count").asInt())));
        shop("GET", "/sellerapps/v3/bespoke/shop/{shopId}/soe-deprecation-banner", (r, sh) -> json(st.root.with("sunset_banner")));
    }

    // ---- models ----

    /** The free-text policies, by the short key the shop editor posts them under. */
    static final String[] POLICIES = {"welcome", "payment", "shipping", "refunds", "additional", "privacy"};

    /** The fields with each posted key (first of a pair) also under the stored name (second). */
    static ObjectNode renamed(ObjectNode fields, String... pairs) {
        ObjectNode o = fields.deepCopy();
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            if (fields.has(pairs[i])) {
                o.set(pairs[i + 1], fields.get(pairs[i]));
            }
        }
        return o;
    }

    /** The shop's free-text policies; null when it has none. */
    ObjectNode policies(ObjectNode sh) {
        ObjectNode p = Json.obj();
        boolean any = false;
        for (String k : new String[]{"welcome", "payment", "shipping", "refunds", "additional"}) {
            String text = sh.path("policy_" + k).asText();
            p.put("policy_" + k, text);
            any |= !text.isEmpty();
        }
        p.put("policy_updated_tsz", sh.path("policy_updated_tsz").asLong(sh.path("creation_tsz").asLong()));
        return any ? p : null;
    }

    ObjectNode about(ObjectNode shop) {
        return shop.with("About");
    }

    /** The about section as the app reads it (ShopAbout): its links, members, photos and video under the app's names. */
    ObjectNode aboutModel(ObjectNode sh) {
        ObjectNode a = about(sh).deepCopy();
        a.put("shop_id", sh.path("shop_id").asLong());
        a.set("related_links", a.withArray("links"));
        ArrayNode members = Json.arr();
        for (JsonNode m : a.withArray("members")) {
            members.add(memberModel((ObjectNode) m));
        }
        a.set("members", members);
        ArrayNode images = Json.arr();
        for (JsonNode img : a.withArray("images")) {
            images.add(imageModel((ObjectNode) img));
        }
        a.set("images", images);
        ArrayNode videos = Json.arr();
        if (a.has("video")) {
            // as the app reads it (ShopAboutVideo): the video's shop and its still as an about photo
            ObjectNode v = ((ObjectNode) a.get("video")).put("shop_id", sh.path("shop_id").asLong());
            if (v.has("thumbnail")) {
                v.set("thumbnail", imageModel((ObjectNode) v.get("thumbnail")));
            }
            videos.add(v);
        }
        a.set("videos", videos);
        return a;
    }

    /** A member as the app reads it (ShopAboutMember): its id, roles as a list and its photo. */
    static ObjectNode memberModel(ObjectNode m) {
        ObjectNode o = m.deepCopy();
        o.put("shop_member_id", m.path("member_id").asLong());
        o.set("role", Json.strings(m.get("role")));
        if (m.hasNonNull("image_url")) {
            o.put("url_190x190", m.path("image_url").asText());
        }
        return o;
    }

    /** An about photo as the app reads it (ShopAboutImage): its id and its sizes. */
    static ObjectNode imageModel(ObjectNode img) {
        ObjectNode o = img.deepCopy();
        o.put("image_id", img.path("photo_id").asLong());
        for (String size : new String[]{"url_170x135", "url_300x300", "url_570xN", "url_fullxfull"}) {
            o.put(size, img.path(size).asText(img.path("url").asText()));
        }
        return o;
    }

    private ObjectNode member(Req r, ObjectNode m) {
        Store.merge(m, r.fields(), "name", "role", "bio", "is_owner", "has_photo");
        Store.Blob img = r.files.isEmpty() ? null : r.files.values().iterator().next();
        if (img != null && img.data.length > 0) {
            m.put("image_url", st.putBlob(img));
        }
        return m;
    }

    /** Sets the shop's video: the one uploaded to the stand-in S3 (S3Api) under the provider_token as its key. */
    private Res setVideo(Req r, ObjectNode sh) {
        String token = r.p("provider_token", "");
        if (!st.s3.containsKey(VIDEO_BUCKET + "/" + token)) {
            return error(400, "No video was uploaded under " + token);
        }
        // A new video is processed before it plays (ShopAboutVideo's video_state).
        ObjectNode v = Json.of("video_id", st.newId(), "shop_id", sh.path("shop_id").asLong(), "provider_token", token,
                "video_state", "processing", "creation_tsz", st.now());
        about(sh).set("video", v);
        return json(v);
    }

    /** The {sectionId} of the path, when it is a section of the signed-in user's shop; else null. */
    private ObjectNode ownSection(Req r) {
        ObjectNode sh = st.shopOf(r.user);
        ObjectNode x = st.find("sections", "shop_section_id", r.p("sectionId"));
        return sh != null && x != null && x.path("shop_id").asLong() == sh.path("shop_id").asLong() ? x : null;
    }

    List<ObjectNode> sections(ObjectNode sh) {
        List<ObjectNode> l = st.where("sections", x -> sh != null && x.path("shop_id").asLong() == sh.path("shop_id").asLong());
        for (ObjectNode x : l) {
            String id = x.path("shop_section_id").asText();
            x.put("active_listing_count", st.where("listings",
                    li -> li.path("shop_section_id").asText().equals(id) && li.path("state").asText().equals("active")).size());
        }
        l.sort((a, b) -> Integer.compare(a.path("rank").asInt(), b.path("rank").asInt()));
        return l;
    }

    /** A cover photo stored here as the app's image model: its url and size, as a share's photo has them. */
    private ObjectNode banner(String url) {
        Store.Blob b = st.blob(url.replaceAll(".*/stub-files/(\\d+).*", "$1"));
        int[] size = b == null ? new int[]{0, 0} : PromoteApi.size(b.data);
        ObjectNode banner = Json.of("url", url);
        banner.set("sources", Json.arr(List.of(Json.of("url", url, "width", size[0], "height", size[1]))));
        return banner;
    }

    /** The shop-edit home: the shop with its about, policies, FAQ, sections and listing counts. */
    ObjectNode home(ObjectNode sh) {
        long id = sh.path("shop_id").asLong();
        ObjectNode shop = sh.deepCopy();
        // The shop's icon and cover photo as the app's image models, from the shop's urls for them.
        if (!shop.has("icon")) shop.set("icon", Json.of("url", sh.path("icon_url_fullxfull").asText()));
        if (!shop.has("large_banner")) shop.set("large_banner", banner(sh.path("image_url_760x100").asText()));
        shop.put("listing_active_count", st.where("listings", l -> l.path("shop_id").asLong() == id && l.path("state").asText().equals("active")).size());
        ObjectNode home = Json.of("shop", shop, "about", aboutModel(sh), "structured_policies", sh.with("StructuredPolicies"),
                "faqs", Json.arr(st.where("faqs", f -> f.path("shop_id").asLong() == id)),
                "sections", Json.arr(sections(sh)), "seller_details", sellerDetails(sh),
                "owner", st.user(sh.path("user_id").asLong()) == null ? null : AccountApi.profile(st.user(sh.path("user_id").asLong())));
        if (policies(sh) != null) {
            home.set("policies", policies(sh));
        }
        // The shop's active listings, as the listing cards of its home page.
        ArrayNode cards = Json.arr();
        for (ObjectNode l : st.where("listings", l -> l.path("shop_id").asLong() == id && l.path("state").asText().equals("active"))) {
            cards.add(card(l, sh));
        }
        home.set("listings", cards);
        // Each section with the listing cards of its active listings, as the shop home lays a section out.
        ArrayNode withCards = Json.arr();
        for (ObjectNode x : sections(sh)) {
            ObjectNode copy = x.deepCopy();
            ArrayNode inSection = copy.putArray("listings");
            for (JsonNode c : cards) {
                ObjectNode l = st.find("listings", "listing_id", c.path("listing_id").asText());
                if (l != null && l.path("shop_section_id").asText().equals(x.path("shop_section_id").asText())) {
                    inSection.add(c);
                }
            }
            withCards.add(copy);
        }
        home.set("sections", withCards);
        return home;
    }

    /** A listing as a listing card: its title, price, shop and first image. */
    static ObjectNode card(ObjectNode l, ObjectNode sh) {
        ObjectNode c = Json.of("listing_id", l.path("listing_id").asText(), "title", l.path("title").asText(),
                "price", StatsApi.money(l, l.path("price").asDouble()), "price_unformatted", l.path("price").asDouble(),
                "currency_code", l.path("currency_code").asText(), "quantity", l.path("quantity").asInt(),
                "shop_id", sh.path("shop_id").asText(), "shop_name", sh.path("shop_name").asText(), "url", l.path("url").asText());
        JsonNode img = l.path("Images").path(0);
        if (img.isObject()) {
            c.set("img", img);
        }
        return c;
    }

    /** The shop's seller details; null while none of them is filled in. */
    static ObjectNode sellerDetails(ObjectNode sh) {
        ObjectNode d = sh.with("seller_details");
        for (JsonNode v : d) {
            if (!v.asText().isEmpty()) {
                return d;
            }
        }
        return null;
    }

    private Res template(Req r, String id) {
        ObjectNode t = st.find("shipping_templates", "shipping_template_id", id);
        return t == null || t.path("user_id").asLong() != r.user.path("user_id").asLong()
                ? error(404, "No such shipping profile") : one(r, shapedTemplate(t, r.p("fields"), r.p("includes")), "ShippingTemplate");
    }

    /** A profile as the list and the single-profile answer give it. */
    private ObjectNode shapedTemplate(ObjectNode t, String fields, String includes) {
        // with the country it ships from, as the app's template model reads it
        ObjectNode copy = t.deepCopy();
        copy.set("origin_country", st.find("countries", "country_id", t.path("origin_country_id").asText()));
        // and its entries' countries and regions as the includes ask (Entries/OriginCountry, Entries/DestinationCountry, Entries/DestinationRegion)
        return Store.shape(copy, fields, includes, (m, name) -> name.equals("OriginCountry")
                ? st.find("countries", "country_id", t.path("origin_country_id").asText())
                : name.equals("DestinationCountry") ? st.find("countries", "country_id", m.path("destination_country_id").asText())
                : name.equals("DestinationRegion") ? st.find("regions", "region_id", m.path("destination_region_id").asText()) : null);
    }

    private ObjectNode editTemplate(ObjectNode t, ObjectNode f) {
        Store.merge(t, f, "title", "origin_country_id", "origin_postal_code", "min_processing_days", "max_processing_days",
                "processing_days_display_label", "primary_cost", "secondary_cost", "currency_code");
        for (JsonNode p : st.coll("processing_times")) { // the app sends the days alone: their label is the processing time's of those days
            if (!f.has("processing_days_display_label") && f.has("max_processing_days") && p.path("min_processing_days").asInt() == t.path("min_processing_days").asInt()
                    && p.path("max_processing_days").asInt() == t.path("max_processing_days").asInt()) t.set("processing_days_display_label", p.path("label"));
        }
        if (f.has("name")) { // the title, as the app's profile editor sends it
            t.put("title", f.get("name").asText());
        }
        for (String k : new String[]{"entries", "destinations", "Entries"}) {
            if (f.has(k)) {
                ArrayNode entries = Json.arr();
                for (JsonNode e : Json.strings(f.get(k))) {
                    if (e.isObject()) {
                        ObjectNode copy = ((ObjectNode) e).deepCopy();
                        if (!copy.has("shipping_template_entry_id")) {
                            copy.put("shipping_template_entry_id", st.newId());
                        }
                        ObjectNode region = st.find("regions", "region_code", copy.path("destination_region_code").asText());
                        if (region != null) { // the region the app names by code, stored by id as the seed's entries are
                            copy.set("destination_region_id", region.get("region_id"));
                        }
                        entries.add(copy);
                    }
                }
                t.set("Entries", entries);
            }
        }
        if (f.has("upgrades")) {
            t.set("Upgrades", Json.strings(f.get("upgrades")));
        }
        return t;
    }

    /** A shop's Square connection as the app reads it: its client id and connection, none when it is not connected. */
    private static ObjectNode squareConnection(ObjectNode sq) {
        return Json.of("client_id", sq.path("connected").asBoolean() ? sq.path("client_id").asText() : null,
                "connection", sq.path("connected").asBoolean() ? Json.of("location_id", sq.path("location_id").asText(),
                        "location_name", sq.path("location_name").asText(), "last_synced_date", sq.path("last_synced_date").asText()) : null);
    }

    /** A partner's place name (geoname), from the geoname its location_id names. */
    private ObjectNode placed(ObjectNode partner) {
        ObjectNode g = st.find("geonames", "geonamesid", partner.path("location_id").asText(null));
        if (g != null) {
            partner.put("geoname", g.path("placename").asText() + ", " + g.path("region").asText());
        }
        return partner;
    }
}
