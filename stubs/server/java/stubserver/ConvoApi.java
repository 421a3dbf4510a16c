/*
 * Stand-in for the app's API server: conversations with buyers (thread, send, reply with
 * attachments, tags, translations, buyer info, listing cards, custom orders), saved replies
 * (snippets), and the shop activity feed (notifications).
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

final class ConvoApi {
    private final StubServer s;
    private final Store st;
    private final ShopApi shops;

    ConvoApi(StubServer s) {
        this.s = s;
        this.st = s.store;
        this.shops = new ShopApi(s);
    }

    void register() {
        // the member's conversations, newest first, paged; "username" keeps those with that member;
        // those moved to the trash or marked as spam have left the inbox
        s.on("GET", "/etsyapps/v3/member/conversations", r -> {
            List<ObjectNode> mine = st.where("conversations", c -> c.path("owner_user_id").asLong() == r.user.path("user_id").asLong()
                    && !c.withArray("tags").toString().contains("\"trash\"") && !c.withArray("tags").toString().contains("\"spam\""));
            ArrayNode rows = Json.arr();
            for (ObjectNode c : mine) {
                ObjectNode row = listRow(c);
                if (r.p("username", "").isEmpty() || row.path("other_user").path("username").asText().equals(r.p("username"))) {
                    rows.add(row);
                }
            }
            Store.Page p = st.page(Json.list(rows), r, 20, "last_updated_tsz", "title", "last_message");
            return StubServer.page(r, p, "Conversation");
        });
        s.on("GET", "/etsyapps/v3/bespoke/member/conversations/{convo_id}/thread", r -> convo(r, c -> {
            c.put("is_read", true);
            return json(thread(c));
        }));
        s.on("POST", "/etsyapps/v3/member/conversations/send", r -> {
            ObjectNode to = st.userByLogin(r.p("recipient_loginname", ""));
            if (to == null) {
                return error(400, "No member has that username");
            }
            long id = st.newId();
            ObjectNode c = Json.of("conversation_id", id, "owner_user_id", r.user.path("user_id").asLong(),
                    "other_user_id", to.path("user_id").asLong(), "title", r.p("subject", ""), "is_read", true,
                    "tags", Json.arr(), "messages", Json.arr(), "creation_tsz", st.now());
            st.coll("conversations").add(c);
            addMessage(r, c);
            return StubServer.text(201, "text/plain", "");
        });
        s.on("POST", "/etsyapps/v3/member/conversations/{convo_id}/messages", r -> convo(r, c -> {
            if (r.p("message", "").trim().isEmpty() && r.files.isEmpty()) {
                return error(400, "A message can't be empty");
            }
            addMessage(r, c);
            return StubServer.text(201, "text/plain", "");
        }));
        s.on("POST", "/etsyapps/v3/member/conversations/change-tags", r -> {
            ObjectNode f = r.fields();
            ArrayNode ids = Json.strings(f.has("conversation_ids") ? f.get("conversation_ids") : f.get("conversation_id"));
            for (JsonNode id : ids) {
                ObjectNode c = st.find("conversations", "conversation_id", id.asText());
                if (c == null || c.path("owner_user_id").asLong() != r.user.path("user_id").asLong()) {
                    return error(404, "No such conversation");
                }
                ArrayNode tags = c.withArray("tags");
                for (JsonNode add : Json.strings(f.get("add_tags"))) {
                    if (!tags.toString().contains("\"" + add.asText() + "\"")) {
                        tags.add(add.asText());
                    }
                }
                for (JsonNode rm : Json.strings(f.get("remove_tags"))) {
                    for (int i = tags.size() - 1; i >= 0; i--) {
                        if (tags.get(i).asText().equals(rm.asText())) {
                            tags.remove(i);
                        }
                    }
                }
                if (f.has("tags")) {
                    c.set("tags", Json.strings(f.get("tags")));
                }
                if (f.has("is_read")) {
                    Store.merge(c, f, "is_read");
                }
            }
            return StubServer.text(204, "text/plain", "");
        });
        s.on("GET", "/etsyapps/v3/member/translations/conversations/{conversationId}/messages/{messageOrder}", r -> {
            r.vars.put("convo_id", r.p("conversationId"));
            return convo(r, c -> {
                int order = Integer.parseInt(r.p("messageOrder"));
                JsonNode m = order >= 0 && order < c.withArray("messages").size() ? c.withArray("messages").get(order) : null;
                if (m == null) {
                    return error(404, "No such message");
                }
                // the message's stored translations, by language; one in its own language is the message
                String language = r.p("language", "en");
                JsonNode text = language.equals(m.path("language").asText("en")) ? m.get("message") : m.path("translations").get(language);
                return text == null ? error(404, "No translation of this message") : json(Json.of("message_order", order,
                        "language", language, "translated_message", text.asText()));
            });
        });
        shops.shop("GET", "/etsyapps/v3/shop/{shop_id}/conversations/{convo_id}/convert-to-custom-order", (r, sh) -> convo(r, c -> {
            ObjectNode buyer = st.user(c.path("other_user_id").asLong());
            return json(Json.of("conversation_id", c.path("conversation_id").asLong(), "shop_id", sh.path("shop_id").asLong(),
                    "buyer_user_id", c.path("other_user_id").asLong(), "buyer_login_name", buyer == null ? "" : buyer.path("login_name").asText(),
                    "currency_code", sh.path("currency_code").asText("USD"),
                    "shipping_profiles", Json.arr(st.where("shipping_templates", t -> t.path("user_id").asLong() == r.user.path("user_id").asLong()))));
        }));
        s.on("POST", "/etsyapps/v3/member/conversations/get-listing-cards", r -> {
            ArrayNode out = Json.arr();
            for (JsonNode id : Json.strings(Json.M.valueToTree(r.p("listing_ids", "")))) {
                ObjectNode l = st.find("listings", "listing_id", id.asText());
                if (l != null) {
                    String img = l.withArray("Images").size() > 0 ? l.withArray("Images").get(0).path("url_170x135").asText() : "";
                    out.add(Json.of("listing_id", l.path("listing_id").asLong(), "title", l.path("title").asText(), "price", l.path("price").asText(),
                            "currency_code", l.path("currency_code").asText(), "currency_symbol", "USD".equals(l.path("currency_code").asText()) ? "$" : "",
                            "image170", img, "url", st.baseUrl + "/listing/" + l.path("listing_id").asText()));
                }
            }
            return json(out);
        });
        s.on("GET", "/etsyapps/v3/member/conversations/detail/{convo_id}/buyer-info", r -> convo(r, c -> json(buyerInfo(r, c))));

        // saved replies
        s.on("GET", "/marketapps/v3/member/conversations/snippets", r -> json(Json.arr(mySnippets(r))));
        s.on("POST", "/marketapps/v3/member/conversations/snippets", r -> {
            if (r.p("title", "").isEmpty() || r.p("content", "").isEmpty()) {
                return error(400, "A saved reply needs a title and a message");
            }
            ObjectNode sn = Json.of("snippet_id", st.newId(), "user_id", r.user.path("user_id").asLong(),
                    "title", r.p("title"), "content", r.p("content"));
            st.coll("snippets").add(sn);
            return json(sn);
        });
        s.on("PUT", "/marketapps/v3/member/conversations/snippets/{snippetId}", r -> snippet(r, r.p("snippetId"), sn ->
                json(Store.merge(sn, r.fields(), "title", "content"))));
        s.on("DELETE", "/marketapps/v3/member/conversations/snippets/{id}", r -> snippet(r, r.p("id"), sn -> {
            Store.remove(st.coll("snippets"), "snippet_id", r.p("id"));
            return StubServer.text(204, "text/plain", "");
        }));

        // the shop activity feed (notifications): channel items, newest first, paged
        s.on("GET", "/v2/apps/channels/shop_activity/items", r -> {
            ObjectNode sh = st.shopOf(r.user);
            // the next page starts after the last item shown (last_id: its time, in milliseconds)
            long lastId = Long.parseLong(r.p("last_id", "0"));
            List<ObjectNode> items = st.where("notifications", n -> sh != null && n.path("shop_id").asLong() == sh.path("shop_id").asLong()
                    && (lastId <= 0 || n.path("creation_tsz").asLong() * 1000 < lastId));
            Store.Page p = st.page(items, r, 20, "creation_tsz", "title", "text");
            for (int i = 0; i < p.items.size(); i++) {
                p.items.set(i, AccountApi.channelItem(st, (ObjectNode) p.items.get(i)));
            }
            if ("1".equals(r.p("mark_read")) || "true".equals(r.p("mark_read"))) {
                items.forEach(n -> n.put("is_read", true));
            }
            return StubServer.page(r, p, "ChannelItem");
        });
    }

    private interface ConvoHandler {
        Res handle(ObjectNode c) throws Exception;
    }

    private Res convo(Req r, ConvoHandler h) throws Exception {
        ObjectNode c = st.find("conversations", "conversation_id", r.p("convo_id"));
        return c == null || c.path("owner_user_id").asLong() != r.user.path("user_id").asLong()
                ? error(404, "No such conversation") : h.handle(c);
    }

    private ObjectNode person(long userId) {
        ObjectNode u = st.user(userId);
        if (u == null) {
            return Json.of("user_id", userId);
        }
        ObjectNode p = AccountApi.profile(u);
        return Json.of("user_id", userId, "login_name", u.path("login_name").asText(), "username", u.path("login_name").asText(),
                "display_name", (p.path("first_name").asText() + " " + p.path("last_name").asText()).trim(),
                "avatar_url", p.path("image_url_75x75").asText(), "location", p.path("city").asText());
    }

    private ObjectNode thread(ObjectNode c) {
        ObjectNode out = c.deepCopy();
        out.remove("messages");
        out.set("other_user", person(c.path("other_user_id").asLong()));
        ArrayNode msgs = Json.arr();
        int order = 0;
        for (JsonNode m : c.withArray("messages")) {
            ObjectNode copy = ((ObjectNode) m).deepCopy();
            copy.put("message_order", order++);
            copy.put("sender_id", m.path("sender_user_id").asLong());
            copy.set("sender", person(m.path("sender_user_id").asLong()));
            copy.put("is_sender", m.path("sender_user_id").asLong() == c.path("owner_user_id").asLong());
            msgs.add(copy);
        }
        out.set("messages", msgs);
        out.put("message_count", msgs.size());
        out.set("context", Json.of("receipts", Json.arr(st.where("receipts", rc -> rc.path("buyer_user_id").asLong() == c.path("other_user_id").asLong()
                && rc.path("seller_user_id").asLong() == c.path("owner_user_id").asLong())),
                "listing_ids", c.withArray("listing_ids")));
        return Json.of("conversation_id", c.path("conversation_id").asLong(), "title", c.path("title").asText(),
                "other_user_id", c.path("other_user_id").asLong(), "other_user_display_name", out.path("other_user").path("display_name").asText(),
                "other_user_avatar_url", out.path("other_user").path("avatar_url").asText(),
                "conversation", out, "messages", msgs, "other_user", out.get("other_user"), "context", out.get("context"));
    }

    /** A conversation as the list reads it: the last message from each side and the other member. */
    private ObjectNode listRow(ObjectNode c) {
        long owner = c.path("owner_user_id").asLong();
        long other = c.path("other_user_id").asLong();
        ArrayNode msgs = c.withArray("messages");
        JsonNode last = msgs.size() > 0 ? msgs.get(msgs.size() - 1) : Json.obj();
        JsonNode mine = Json.obj();
        JsonNode theirs = Json.obj();
        boolean attachments = false;
        for (JsonNode m : msgs) {
            if (m.path("sender_user_id").asLong() == owner) {
                mine = m;
            } else {
                theirs = m;
            }
            attachments |= m.path("images").size() > 0;
        }
        long updated = c.has("last_message_tsz") ? c.path("last_message_tsz").asLong() : last.path("creation_tsz").asLong(c.path("creation_tsz").asLong());
        ObjectNode who = person(other);
        ObjectNode u = st.user(other);
        ObjectNode shop = u == null ? null : st.shopOf(u);
        ObjectNode otherUser = Json.of("avatar_url", who.path("avatar_url").asText(), "display_name", who.path("display_name").asText(),
                "user_id", etsyId(other), "username", who.path("login_name").asText(), "is_admin", false, "is_guest", u == null,
                "is_seller", shop != null, "shop_name", shop == null ? null : shop.path("shop_name").asText());
        return Json.of("conversation_id", etsyId(c.path("conversation_id").asLong()), "is_read", c.path("is_read").asBoolean(),
                "message_count", msgs.size(), "title", c.path("title").asText(), "is_visible", !c.withArray("tags").toString().contains("\"trash\""),
                "last_updated_tsz", updated, "last_read_tsz", c.path("is_read").asBoolean() ? updated : 0,
                "other_user_id", etsyId(other), "origin_user_id", etsyId(msgs.size() > 0 ? msgs.get(0).path("sender_user_id").asLong() : owner),
                "has_attachments", attachments, "is_custom_shop", false, "is_custom_request", false,
                "last_message", last.path("message").asText(c.path("last_message").asText()), "other_user", otherUser,
                "last_me_message_excerpt", mine.path("message").asText(), "last_other_message_excerpt", theirs.path("message").asText(),
                "last_message_date", updated, "last_message_date_formatted", date(updated),
                "last_message_me_date", mine.path("creation_tsz").asLong(), "last_message_other_date", theirs.path("creation_tsz").asLong(),
                "last_message_other_date_formatted", date(theirs.path("creation_tsz").asLong()), "tags", c.withArray("tags"));
    }

    /** An id as the v3 conversation models read it: {"id": n}. */
    private static ObjectNode etsyId(long id) {
        return Json.of("id", id);
    }

    private static String date(long tsz) {
        return tsz == 0 ? "" : java.time.format.DateTimeFormatter.ofPattern("MMM d, yyyy").withZone(java.time.ZoneOffset.UTC)
                .format(java.time.Instant.ofEpochSecond(tsz));
    }

    private void addMessage(Req r, ObjectNode c) {
        ArrayNode images = Json.arr();
        for (Store.Blob b : r.files.values()) {
            String url = st.putBlob(b);
            images.add(Json.of("url", url, "url_75x75", url, "url_fullxfull", url, "content_type", b.type));
        }
        ObjectNode m = Json.of("message_id", st.newId(), "sender_user_id", r.user.path("user_id").asLong(),
                "message", r.p("message", ""), "creation_tsz", st.now(), "images", images);
        c.withArray("messages").add(m);
        c.put("last_message_tsz", st.now()).put("last_message", r.p("message", "")).put("is_read", true);
    }

    private ObjectNode buyerInfo(Req r, ObjectNode c) {
        long buyer = c.path("other_user_id").asLong();
        ObjectNode who = person(buyer);
        List<ObjectNode> others = st.where("conversations", x -> x.path("owner_user_id").asLong() == r.user.path("user_id").asLong()
                && x.path("other_user_id").asLong() == buyer && x.path("conversation_id").asLong() != c.path("conversation_id").asLong());
        ArrayNode o = Json.arr();
        for (ObjectNode x : others) {
            o.add(Json.of("conversation_id", x.path("conversation_id").asLong(), "message_count", x.withArray("messages").size()));
        }
        int orders = st.where("receipts", rc -> rc.path("buyer_user_id").asLong() == buyer
                && rc.path("seller_user_id").asLong() == r.user.path("user_id").asLong()).size();
        return Json.of("buyer_user_id", String.valueOf(buyer),
                "buyer_profile", Json.of("display_name", who.path("display_name").asText(), "username", who.path("login_name").asText(),
                        "avatar_url", who.path("avatar_url").asText(), "location", who.path("location").asText(), "local_time", null),
                "past_order_history", Json.of("total_orders", orders),
                "past_conversations", Json.of("other_conversations", o, "other_convos_count", o.size()));
    }

    private List<ObjectNode> mySnippets(Req r) {
        return st.where("snippets", x -> x.path("user_id").asLong() == r.user.path("user_id").asLong());
    }

    private interface SnippetHandler {
        Res handle(ObjectNode sn) throws Exception;
    }

    private Res snippet(Req r, String id, SnippetHandler h) throws Exception {
        ObjectNode sn = st.find("snippets", "snippet_id", id);
        return sn == null || sn.path("user_id").asLong() != r.user.path("user_id").asLong() ? error(404, "No such saved reply") : h.handle(sn);
    }
}
