/*
 * Stand-in for the app's API server: sign-in and tokens, the signed-in member (users/__SELF__,
 * profile, avatar), config, server time, devices and notification settings, the public constants
 * (countries, regions, when-made, carriers...) and the few fire-and-forget calls (logs, beacons).
 */
package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import stubserver.StubServer.Req;
import stubserver.StubServer.Res;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

import static stubserver.StubServer.envelope;
import static stubserver.StubServer.error;
import static stubserver.StubServer.json;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.one;

final class AccountApi {
    private final StubServer s;
    /**
     * The same Store the server holds; every handler here reads and changes its collections
     * directly, so changes are seen by every other route at once.
     */
    private final Store st;

    AccountApi(StubServer s) {
        this.s = s;
        this.st = s.store;
    }

    /**
     * Adds every account route to the server and must run before any of them can be answered.
     * Handlers added with on read r.user without a null check, while uploadLogs, added with open,
     * checks it, so on routes rely on the server supplying a signed-in member.
     */
    void register() {
        // sign-in: OAuth1 xAuth (form x_auth_mode=client_auth, x_auth_username, x_auth_password)
        s.open("POST", "/v2/oauth/access_token", this::xAuth);
        // Both sign-in paths share one handler, so they behave identically.
        s.open("POST", "/oauth/access_token", this::xAuth);
        // OAuth2 token endpoint: grant_type=refresh_token (the app's refresh) or password
        s.open("POST", "/exampleapps/v3/public/oauth/token", this::oauth2);
        s.on("POST", "/v2/oauth/revoke", r -> {
            st.revoke(StubServer.token(r));
            return ok();
        });

        // a password reset link sent to the member with that email address (JSON body email_address)
        s.open("POST", "/etsyapps/v3/public/users/forgot-password", r -> {
            // path() never gives null: a body without email_address searches for an empty string,
            // which matches a member whose primary_email is missing or empty.
            String email = r.fields().path("email_address").asText();
            List<ObjectNode> members = st.where("users", u -> u.path("primary_email").asText().equalsIgnoreCase(email));
            if (members.isEmpty()) {
                return error(404, "We couldn't find an account with that email address.");
            }
            // The reset key is the hex form of a fresh store id, so a new id of 255 gives the key
            // ff.
            String key = Long.toHexString(st.newId());
            // When several members share the address, compared without case, the reset is made for
            // the first match only.
            st.coll("password_resets").add(Json.of("user_id", members.get(0).path("user_id").asLong(), "email_address", email, "reset_key", key, "creation_tsz", st.now()));
            mail(email, "Reset your password: " + st.baseUrl + "/reset-password?key=" + key);
            return json(Json.of("status", "sent", "message", "A password reset link is on its way to " + email));
        });

        s.on("GET", "/v2/apps/users/__SELF__", r -> one(r, userV2(r, r.user), "User"));
        s.on("GET", "/v2/apps/users/{userId}", r -> {
            // userById also maps __SELF__ to the signed-in member, so this path serves the same
            // model as the route above.
            ObjectNode u = userById(r, r.p("userId"));
            return u == null ? error(404, "No such user") : one(r, userV2(r, u), "User");
        });
        s.on("GET", "/v2/apps/users/{userId}/favorites/users", this::favoriteUsers);
        // Store.remove reports whether an entry with that target_user_id was removed; success
        // answers with an empty envelope whose count is 0.
        s.on("DELETE", "/v2/apps/users/__SELF__/favorites/users/{otherId}", r ->
                Store.remove(r.user.withArray("favorite_users"), "target_user_id", r.p("otherId"))
                        ? envelope(r, Json.arr(), 0, "EmptyResult") : error(404, "You don't favorite this member"));
        s.on("POST", "/etsyapps/v3/member/users/{userId}/profile", this::updateProfile);
        // The one uploaded image becomes both the small and the full-size avatar; profile()
        // creates the Profile object when the member has none.
        s.on("POST", "/v2/apps/users/__SELF__/avatar", r -> {
            String url = upload(r);
            if (url == null) {
                return error(400, "No image was sent");
            }
            ObjectNode p = profile(r.user);
            p.put("image_url_75x75", url);
            p.put("image_url_fullxfull", url);
            return one(r, Json.of("image_url_75x75", url, "image_url_fullxfull", url), "Avatar");
        });
        s.on("GET", "/shopapps/v3/bespoke/member/session", r -> json(session(r.user)));
        s.on("GET", "/v2/apps/personalizedinfo", this::personalizedInfo);

        s.open("GET", "/v2/apps/config", this::config);
        // Three shapes of the same server time for different callers, each taken from st.now().
        s.open("GET", "/v2/apps/server/epoch", r -> json(Json.of("epoch", st.now())));
        s.open("GET", "/v2/server/epoch", r -> json(Json.of("count", 1, "results", st.now(), "type", "Int")));
        s.open("GET", "/etsyapps/v3/public/server/epoch", r -> json(Json.of("epoch", st.now(), "server_time", st.now())));

        s.on("POST", "/v2/apps/device", this::registerDevice);
        s.on("DELETE", "/v2/apps/device/{deviceId}", r -> Store.remove(st.coll("devices"), "device_id", r.p("deviceId"))
                ? ok() : error(404, "No such device"));
        // device(r) stores an unknown device with the default settings, so this read never answers
        // 404.
        s.on("GET", "/v2/apps/device/{deviceId}/notification_settings", r -> json(Json.of("settings", notificationSettings(device(r)))));
        // one notification type per call: notification_type, notification_enabled
        s.on("PUT", "/v2/apps/device/{deviceId}/notification_settings", r -> {
            // The cast requires notification_settings to be an object, which device(r) ensures for
            // devices it creates.
            ObjectNode settings = (ObjectNode) device(r).get("notification_settings");
            for (JsonNode setting : settings.withArray("settings")) {
                // Only the first setting whose key equals notification_type is changed; an unknown
                // or missing type falls through to 404.
                if (setting.path("key").asText().equals(r.p("notification_type", ""))) {
                    ((ObjectNode) setting).put("enabled", Boolean.parseBoolean(r.p("notification_enabled", "")));
                    return json(notificationSettings(device(r)));
                }
            }
            return error(404, "No such notification type");
        });

        s.open("GET", "/v2/apps/countries", r -> constants(r, "countries", "Country"));
        s.open("GET", "/exampleapps/v3/public/countries", r -> json(st.coll("countries")));
        s.open("GET", "/v2/apps/regions/eligible", r -> constants(r, "regions", "Region"));
        s.open("GET", "/etsyapps/v3/public/when-made", r -> json(whenMade()));
        s.open("GET", "/v2/apps/types/enum/when_made", r -> constants(r, "when_made", "EtsyEnum"));
        s.open("GET", "/etsyapps/v3/public/geonames/suggest", this::geonames);
        s.open("GET", "/exampleapps/v3/public/shorten-url", r ->
                json(Json.of("url", r.p("url", ""), "short_url", st.baseUrl + "/s/" + Integer.toHexString(r.p("url", "").hashCode()))));
        // Every external account is reported as not valid.
        s.open("POST", "/v2/apps/external-account/is-valid/{externalAccountId}", r ->
                one(r, Json.of("is_valid", false, "external_account_id", r.p("externalAccountId")), "ExternalAccount"));

        // older request classes: the latest app build, search ads, bug reports
        s.on("GET", "/v2/apps/latest_build", r -> one(r, st.root.with("app_build"), "AppBuild"));
        s.on("GET", "/v2/apps/latest_build/download", r -> one(r, Json.of("url",
                st.baseUrl + "/stub-files/app-build", "version", st.root.with("app_build").path("version").asText()), "AppBuildUrl"));
        // Only listings whose state is active are paged.
        s.on("GET", "/v2/apps/search-ads", r -> StubServer.page(r, st.page(st.where("listings",
                l -> l.path("state").asText().equals("active")), r, 8, "num_favorers", "title", "tags"), "Listing"));
        s.on("POST", "/v2/apps/atlas/jira/{project}", r -> {
            // The issue is built on the request's own fields, so any field the caller sends is
            // stored with it, and id, project and creation_tsz overwrite same-named fields.
            ObjectNode issue = r.fields().put("id", st.newId()).put("project", r.p("project")).put("creation_tsz", st.now());
            // The key counts the issues already stored: with two stored, project APP gets APP-3.
            issue.put("key", r.p("project") + "-" + (st.coll("issues").size() + 1));
            for (Store.Blob b : r.files.values()) {
                // Each uploaded part is stored as a blob and the attachment list keeps what
                // putBlob returns.
                issue.withArray("attachments").add(st.putBlob(b));
            }
            st.coll("issues").add(issue);
            return one(r, Json.of("id", issue.path("id").asLong(), "key", issue.path("key").asText()), "IssueResult");
        });

        // fire-and-forget: logs, beacons, feedback
        s.open("POST", "/v2/apps/analytics/uploadCompressedData/", this::uploadLogs);
        s.open("POST", "/bcn/beacon", this::beacon);
        s.on("POST", "/etsyapps/v3/member/nps-feedback", r -> {
            st.coll("feedback").add(r.fields().put("user_id", r.user.path("user_id").asLong()).put("creation_tsz", st.now()));
            return ok();
        });
        // dynamic URLs the app is handed (dismiss buttons, config actions): answered with success
        s.on("POST", "/etsyapps/v3/member/actions/{action}", r -> {
            st.coll("actions").add(r.fields().put("action", r.p("action")).put("user_id", r.user.path("user_id").asLong()));
            return ok();
        });
        s.open("GET", "/stub-files/{id}", r -> {
            // Serves the blobs that putBlob stored, with the content type they were stored with.
            Store.Blob b = st.blob(r.p("id"));
            return b == null ? error(404, "No such file") : StubServer.bytes(b.type, b.data);
        });
        // the default pictures the app loads from the image host (ImageBaseUrl) for a shop or member without one,
        // e.g. default_avatar_190x190.png: a plain grey square of the size the name gives
        s.open("GET", "/stub-files/images/avatars/{name}", r -> {
            // The whole name must match, for example default_shop_75x60.png, whose two numbers are
            // passed to plainPng in that order; digits beyond int range make Integer.parseInt
            // throw.
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("default_\\w+?_(\\d+)x(\\d+)\\.png").matcher(r.p("name"));
            return m.matches() ? StubServer.bytes("image/png", StubServer.plainPng(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)), 0xc0c0c0))
                    : error(404, "No such file");
        });
    }

    // ---- sign-in ----

    private Res xAuth(Req r) {
        // Missing credentials default to empty strings, so they are looked up and compared like
        // any other value.
        String login = r.p("x_auth_username", "");
        String password = r.p("x_auth_password", "");
        ObjectNode u = st.userByLogin(login);
        // A request carrying a two-factor token is the second step; it is checked before the
        // password branch, so this step checks the login, workflow and code but not the password.
        if (r.p("x_auth_two_factor_token") != null) {
            // the second step: the security code sent to the member for the workflow the first step began
            ObjectNode workflow = st.find("two_factor_workflows", "workflow_key", r.p("workflow_key"));
            // The workflow must exist, belong to the member named by the login, and hold exactly
            // the code sent; any mismatch gives the same 401.
            if (u == null || workflow == null || workflow.path("user_id").asLong() != u.path("user_id").asLong()
                    || !workflow.path("code").asText().equals(r.p("x_auth_two_factor_token"))) {
                return StubServer.text(401, "text/plain", "oauth_problem=two_factor_token_invalid")
                        .header("X-Error-Detail", "The security code you entered is incorrect.");
            }
            // The workflow is removed on success, so each code signs in once.
            Store.remove(st.coll("two_factor_workflows"), "workflow_key", r.p("workflow_key"));
            return tokens(u);
        }
        if (u == null || !u.path("password").asText().equals(password)) {
            return StubServer.text(401, "text/plain", "oauth_problem=permission_denied")
                    .header("X-Error-Detail", "The username or password you entered is incorrect.");
        }
        // A member with a two_factor_method whose client does not send
        // x_auth_two_factor_support_enabled=1 gets tokens right away, without a code.
        if (u.hasNonNull("two_factor_method") && "1".equals(r.p("x_auth_two_factor_support_enabled"))) {
            // a member with two-factor sign-in gets a security code (by the method they chose) to send back
            long id = st.newId();
            // The workflow key joins the hex of a fresh id and of System.nanoTime().
            String key = Long.toHexString(id) + Long.toHexString(System.nanoTime());
            // drawn from the store's id sequence, so the start's same steps get the same code and its user can type it in
            String code = String.format("%06d", new java.util.Random(id).nextInt(1_000_000));
            mail(u.path("primary_email").asText(), "Your security code: " + code);
            st.coll("two_factor_workflows").add(Json.of("workflow_key", key, "user_id", u.path("user_id").asLong(), "code", code,
                    "method", u.path("two_factor_method").asText(), "creation_tsz", st.now()));
            // The client reads this form body to begin the second step, sending the workflow_key
            // back with the code.
            return StubServer.text(200, "application/x-www-form-urlencoded", "two_factor_required=1&workflow_key=" + key
                    + "&two_factor_method=" + u.path("two_factor_method").asText() + "&forced_email=0");
        }
        return tokens(u);
    }

    /** What the server mails a member (a security code, a reset link), printed in its log in place of a mail. */
    private static void mail(String to, String text) {
        // Only prints the message, so a code or reset link is read from the server's standard
        // output.
        System.out.println("Stand-in mail to " + to + ": " + text);
    }

    private Res tokens(ObjectNode u) {
        // From how the parts are used, t[0] is the access token, t[1] its secret and t[2] the
        // refresh token.
        String[] t = st.issueTokens(u);
        // Each text value is URL-encoded so that characters such as & or = in a login name cannot
        // break the form body.
        String body = "oauth_token=" + enc(t[0]) + "&oauth_token_secret=" + enc(t[1]) + "&user_id=" + u.path("user_id").asLong()
                + "&login_name=" + enc(u.path("login_name").asText()) + "&refresh_token=" + enc(t[2]);
        return StubServer.text(200, "application/x-www-form-urlencoded", body);
    }

    private Res oauth2(Req r) {
        String grant = r.p("grant_type", "");
        ObjectNode u;
        if (grant.equals("refresh_token")) {
            // A refresh token the store does not know gives null here and so the invalid_grant
            // answer below.
            u = st.userForRefreshToken(r.p("refresh_token"));
        } else if (grant.equals("password")) {
            u = st.userByLogin(r.p("username", ""));
            if (u != null && !u.path("password").asText().equals(r.p("password", ""))) {
                // A wrong password is treated like an unknown login, so both give the same error.
                u = null;
            }
        } else {
            return oauthError("unsupported_grant_type", "Unsupported grant_type: " + grant);
        }
        if (u == null) {
            // The message follows the grant: password grants get the sign-in message, refresh
            // grants the expired-token one.
            return oauthError("invalid_grant", grant.equals("password")
                    ? "The username or password you entered is incorrect." : "The refresh token is invalid or expired.");
        }
        String[] t = st.issueTokens(u);
        // Tokens are reported as lasting 3600 seconds; expirationTime is in milliseconds, so with
        // now at 1000 it is (1000 + 3600) × 1000 = 4,600,000.
        long expires = 3600;
        // The same token values go out under both snake_case and camelCase names.
        return json(Json.of("access_token", t[0], "token_type", "Bearer", "expires_in", expires, "refresh_token", t[2],
                "scope", r.p("scope", "email_r"), "user_id", u.path("user_id").asLong(),
                "accessToken", t[0], "tokenType", "Bearer", "expirationTime", (st.now() + expires) * 1000, "refreshToken", t[2]));
    }

    private static Res oauthError(String code, String message) {
        // OAuth errors are JSON with status 400 and repeat the message in X-Error-Detail.
        return json(400, Json.of("error", code, "error_description", message)).header("X-Error-Detail", message);
    }

    private static String enc(String s) {
        // Encodes as a form value in UTF-8, so a space becomes a plus sign.
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    // ---- members ----

    private ObjectNode userById(Req r, String id) {
        return "__SELF__".equals(id) ? r.user : st.find("users", "user_id", id);
    }

    /**
     * A stored notification as the app's activity-feed item reads it: its type (an order is ItemPurchased with
     * its Receipt, a review is FeedbackReceived with the Review and its listing, a favorite is Listing with the
     * listing), the member it came from, and the sentence that tells it.
     */
    static ObjectNode channelItem(Store st, ObjectNode n) {
        // The stored notification is deep-copied so the renamed type and added fields never reach
        // the store. Until a case below finds better, the source is member 0 and its name is the
        // first word of the title.
        ObjectNode item = n.deepCopy();
        String id = n.path("target").path("id").asText();
        long source = 0;
        String sourceName = n.path("title").asText().split(" ")[0];
        switch (n.path("type").asText()) {
            case "order" -> {
                // For an order the receipt's transactions are copied, each given a MainImage.
                ObjectNode receipt = st.find("receipts", "receipt_id", id);
                if (receipt != null) {
                    ArrayNode transactions = Json.arr();
                    for (JsonNode t : receipt.withArray("Transactions")) {
                        ObjectNode tr = ((ObjectNode) t).deepCopy();
                        ObjectNode listing = st.find("listings", "listing_id", t.path("listing_id").asText());
                        // The MainImage is the listing's first image, or a url_170x135 built from
                        // the transaction's own small image when the listing or its images are
                        // missing; withArray adds an empty Images array to a stored listing that
                        // has none.
                        JsonNode image = listing == null ? null : listing.withArray("Images").get(0);
                        tr.set("MainImage", image == null ? Json.of("url_170x135", t.path("image_url_75x75").asText()) : image);
                        transactions.add(tr);
                    }
                    item.set("Receipt", Json.of("receipt_id", receipt.path("receipt_id").asLong(), "Transactions", transactions));
                    source = receipt.path("buyer_user_id").asLong();
                    // The buyer's name on the receipt replaces the title's first word as the
                    // source name.
                    sourceName = receipt.path("name").asText();
                }
                // The type is renamed even when the receipt is not found.
                item.put("type", "ItemPurchased");
            }
            case "review" -> {
                ObjectNode review = st.find("reviews", "review_id", id);
                if (review != null) {
                    item.set("Review", Json.of("transaction_id", review.path("transaction_id").asLong(), "listing_id", review.path("listing_id").asLong(),
                            "rating", review.path("rating").asInt(), "review", review.path("review").asText()));
                    ObjectNode listing = st.find("listings", "listing_id", review.path("listing_id").asText());
                    item.set("Listings", listing == null ? Json.arr() : Json.arr(List.of(listing)));
                    // For a review the source name stays the title's first word, while the source
                    // id is the review's buyer.
                    source = review.path("buyer_user_id").asLong();
                }
                item.put("type", "FeedbackReceived");
            }
            case "favorite" -> {
                ObjectNode listing = st.find("listings", "listing_id", id);
                item.set("Listings", listing == null ? Json.arr() : Json.arr(List.of(listing)));
                // A favorite's source is the member whose login is the title's first word, or 0
                // when none has it.
                ObjectNode who = st.userByLogin(sourceName);
                source = who == null ? 0 : who.path("user_id").asLong();
                item.put("type", "Listing");
            }
            // Other types keep their stored type and source 0.
            default -> {
            }
        }
        ObjectNode who = st.user(source);
        // the sentence follows the member's name on the row: "Jade Moreno" "placed an order", "kestrel_k" "left a 5-star review"
        String title = n.path("title").asText();
        // Splits the title after the source name: with name kestrel_k and title kestrel_k left a
        // 5-star review the sentence is left a 5-star review. When the title does not start with
        // the name and a space, placed an order is used for any type.
        String sentence = title.startsWith(sourceName + " ") ? title.substring(sourceName.length() + 1) : "placed an order";
        item.put("source_user_id", source).put("source_name", sourceName).put("source_sentence", sentence)
                .put("source_image", who == null ? "" : profile(who).path("image_url_75x75").asText()).put("action", n.path("type").asText());
        return item;
    }

    static ObjectNode profile(ObjectNode u) {
        // with() creates the Profile object when it is missing, so callers may write into it.
        return u.with("Profile");
    }

    /** A user as v2 sends it: fields/includes honoured; Shops is the user's shops. */
    ObjectNode userV2(Req r, ObjectNode u) {
        // Store.shape applies the request's fields and includes; the lambda, wrapped by
        // FeedApi.favorites, supplies Shops and User for models with a user_id and null for any
        // other include.
        return Store.shape(FeedApi.member(st, u), r.p("fields"), r.p("includes"), FeedApi.favorites(st, (model, name) -> {
            if (name.equals("Shops") && model.has("user_id")) {
                return Json.arr(st.where("shops", sh -> sh.path("user_id").asLong() == model.path("user_id").asLong()));
            }
            if (name.equals("User") && model.has("user_id")) {
                return st.user(model.path("user_id").asLong());
            }
            return null;
        }));
    }

    private Res favoriteUsers(Req r) {
        ObjectNode u = userById(r, r.p("userId"));
        if (u == null) {
            return error(404, "No such user");
        }
        // The member's favorite_users array is paged, and each item on the page is replaced in
        // place by the model FeedApi.favoriteUser builds.
        Store.Page p = st.page(Json.list(u.withArray("favorite_users")), r, 25, "creation_tsz", "login_name");
        for (int i = 0; i < p.items.size(); i++) {
            p.items.set(i, FeedApi.favoriteUser(st, r, (ObjectNode) p.items.get(i)));
        }
        return StubServer.page(r, p, "FavoriteUser");
    }

    private Res updateProfile(Req r) {
        ObjectNode u = userById(r, r.p("userId"));
        // An unknown userId also gets 403, not 404, since only the caller's own profile may
        // change.
        if (u == null || u.path("user_id").asLong() != r.user.path("user_id").asLong()) {
            return error(403, "You can only edit your own profile");
        }
        ObjectNode f = r.fields();
        ObjectNode p = profile(u);
        // Only the listed profile keys are copied from the request.
        Store.merge(p, f, "first_name", "last_name", "city", "bio", "gender", "birth_month", "birth_day");
        if (f.has("name")) {
            // A name is trimmed and split once on whitespace: Ana de la Cruz gives first name Ana
            // and last name de la Cruz, and a single word leaves the last name empty. As this runs
            // after the merge, name wins over first_name and last_name.
            String[] parts = f.get("name").asText().trim().split("\\s+", 2);
            p.put("first_name", parts[0]);
            p.put("last_name", parts.length > 1 ? parts[1] : "");
        }
        return json(Json.of("user_id", u.path("user_id").asLong(), "profile", p));
    }

    private ObjectNode session(ObjectNode u) {
        ObjectNode shop = st.shopOf(u);
        // Without a shop, shop_id is null and currency is USD; a missing locale gives en-US.
        return Json.of("user_id", u.path("user_id").asLong(), "login_name", u.path("login_name").asText(),
                "shop_id", shop == null ? null : shop.path("shop_id").asLong(),
                "is_seller", profile(u).path("is_seller").asBoolean(),
                "primary_email", u.path("primary_email").asText(),
                "currency_code", shop == null ? "USD" : shop.path("currency_code").asText(),
                "locale", u.path("locale").asText("en-US"));
    }

    /** Badge counts, computed: unread conversations, open orders, new notifications. */
    private Res personalizedInfo(Req r) {
        long uid = r.user.path("user_id").asLong();
        ObjectNode shop = st.shopOf(r.user);
        long shopUser = uid;
        // Unread conversations are those the member owns; open orders are unshipped receipts where
        // the member is the seller.
        int unread = st.where("conversations", c -> c.path("owner_user_id").asLong() == uid && !c.path("is_read").asBoolean()).size();
        int open = st.where("receipts", c -> c.path("seller_user_id").asLong() == shopUser && !c.path("was_shipped").asBoolean()).size();
        // New notifications count only for a member with a shop, matched by that shop's id; a
        // member without a shop gets 0.
        int notes = shop == null ? 0 : st.where("notifications",
                n -> n.path("shop_id").asLong() == shop.path("shop_id").asLong() && !n.path("is_read").asBoolean()).size();
        // the counts under the names the app's sync asks for (fields=shop_activity_count,new_convo_count,open_orders_count)
        return one(r, Json.of("user_id", uid, "new_convo_count", unread, "open_orders_count", open,
                "shop_activity_count", notes, "awaiting_feedback_count", r.user.path("awaiting_feedback_count").asInt()), "PersonalizedInfo");
    }

    // ---- uploaded logs and beacons ----

    /** The app's log upload: a gzipped JSON array of log entries in the multipart part "JsonLogs"; each is kept. */
    private Res uploadLogs(Req r) throws java.io.IOException {
        Store.Blob part = r.files.get("JsonLogs");
        if (part == null) {
            return error(400, "No logs were sent");
        }
        JsonNode logs;
        // The part is gunzipped and parsed in one pass; a bad gzip stream or bad JSON throws an
        // IOException and becomes a 400.
        try (java.io.InputStream in = new java.util.zip.GZIPInputStream(new java.io.ByteArrayInputStream(part.data))) {
            logs = Json.M.readTree(in);
        } catch (java.io.IOException e) {
            return error(400, "The logs are not gzipped JSON: " + e.getMessage());
        }
        // Nothing parsed, or JSON other than an array, is refused.
        if (logs == null || !logs.isArray()) {
            return error(400, "The logs are not a JSON array");
        }
        // Each array element is stored as its own entry with the receive time and, when a member
        // is signed in, the member's id.
        for (JsonNode log : logs) {
            ObjectNode kept = Json.obj().put("received_tsz", st.now());
            if (r.user != null) {
                kept.put("user_id", r.user.path("user_id").asLong());
            }
            kept.set("log", log);
            st.coll("uploaded_logs").add(kept);
        }
        return ok();
    }

    /** An analytics beacon: its body and headers are kept. */
    private Res beacon(Req r) {
        ObjectNode headers = Json.obj();
        // Only the first value of each header is kept; entries with a null name or no values are
        // skipped.
        r.headers.forEach((k, v) -> {
            if (k != null && !v.isEmpty()) {
                headers.put(k, v.get(0));
            }
        });
        st.coll("beacons").add(Json.of("received_tsz", st.now(), "body", new String(r.body, StandardCharsets.UTF_8))
                .set("headers", headers));
        // Answers 204 with an empty body whatever was sent.
        return StubServer.text(204, "text/plain", "");
    }

    // ---- config, devices, constants ----

    private Res config(Req r) {
        // The seed config is deep-copied so system-property overrides and base URLs never change
        // the stored config.
        ObjectNode c = st.root.with("config").deepCopy();
        // -Dstubserver.config.<Key>=<value> replaces (or adds) a value of the seed's config
        System.getProperties().stringPropertyNames().stream().filter(k -> k.startsWith("stubserver.config."))
                .forEach(k -> c.put(k.substring("stubserver.config.".length()), System.getProperty(k)));
        // The base URLs are set after the overrides, so a property naming ApiBaseUrl, WebBaseUrl
        // or ImageBaseUrl has no effect.
        c.put("ApiBaseUrl", st.baseUrl);
        c.put("WebBaseUrl", st.baseUrl);
        FeedApi.webConfig(c, st.baseUrl);
        c.put("ImageBaseUrl", st.baseUrl + "/stub-files");
        ObjectNode model = Json.of("config", c, "device_type", r.p("device_type", "android"),
                "app_identifier", r.p("app_identifier", ""), "version", r.p("version", ""));
        return one(r, model, "Config");
    }

    private Res registerDevice(Req r) {
        ObjectNode f = r.fields();
        // The id is device_udid, else device_id, else a fresh store id; the fresh id is drawn on
        // each call even when unused, since Java evaluates the argument first.
        String id = f.path("device_udid").asText(f.path("device_id").asText(String.valueOf(st.newId())));
        ObjectNode d = st.find("devices", "device_id", id);
        if (d == null) {
            // A new device starts with a copy of the default settings, so later changes to one
            // device never reach the defaults or other devices.
            d = Json.of("device_id", id, "notification_settings", st.root.with("default_notification_settings").deepCopy());
            st.coll("devices").add(d);
        }
        // Every sent field is merged into the device, and user_id is then set from the signed-in
        // member over any sent value.
        Store.merge(d, f);
        d.put("user_id", r.user.path("user_id").asLong());
        return one(r, d, "Device");
    }

    private ObjectNode device(Req r) {
        String id = r.p("deviceId");
        ObjectNode d = st.find("devices", "device_id", id);
        // An unknown device id is stored with the caller as owner and the default settings, so
        // later calls find it.
        if (d == null) {
            d = Json.of("device_id", id, "user_id", r.user.path("user_id").asLong(),
                    "notification_settings", st.root.with("default_notification_settings").deepCopy());
            st.coll("devices").add(d);
        }
        return d;
    }

    /** A device's stored settings as the app's settings model reads them: one entry per notification type. */
    private static ObjectNode notificationSettings(ObjectNode device) {
        ArrayNode out = Json.arr();
        // Each stored setting becomes one entry whose key is the notification id and whose label
        // is the text; phone_available is always true.
        for (JsonNode setting : ((ObjectNode) device.get("notification_settings")).withArray("settings")) {
            out.add(Json.of("notification_id", setting.path("key").asText(), "text", setting.path("label").asText(),
                    "phone_available", true, "phone_enabled", setting.path("enabled").asBoolean()));
        }
        return Json.of("device_notifications", out);
    }

    /** The when-made choices as the app's model reads them: the value it stores, the text it shows, and whether it is vintage (made before 2007). */
    private ArrayNode whenMade() {
        ArrayNode out = Json.arr();
        for (ObjectNode w : st.list("when_made")) {
            String id = w.path("id").asText();
            // Only the id's digits are kept: an id such as 2000_2006 gives 20002006, whose first
            // four digits 2000 are before 2007, so it is vintage. An id with fewer than four
            // digits is vintage only when it starts with before_.
            String year = id.replaceAll("\\D", "");
            out.add(Json.of("name", id, "formatted_value", w.path("name").asText(),
                    "is_vintage", id.startsWith("before_") || (year.length() >= 4 && Integer.parseInt(year.substring(0, 4)) < 2007)));
        }
        return out;
    }

    private Res constants(Req r, String name, String type) {
        ArrayNode all = st.coll(name);
        // The whole collection is sent at once, its count being its size.
        return envelope(r, all, all.size(), type);
    }

    private Res geonames(Req r) {
        // The query is taken from search_query, then query, then q; an empty query matches every
        // place name.
        String q = r.p("search_query", r.p("query", r.p("q", ""))).toLowerCase();
        ArrayNode out = Json.arr();
        for (ObjectNode g : st.list("geonames")) {
            // Matches place names that begin with the query, ignoring case.
            if (g.path("placename").asText().toLowerCase().startsWith(q)) {
                out.add(g);
            }
        }
        return json(Json.of("results", out, "count", out.size()));
    }

    /** Stores the request's uploaded file (any part) and returns its URL; null when none came. */
    String upload(Req r) {
        if (r.files.isEmpty()) {
            // Without multipart parts, an empty, form or JSON body is not treated as a file; any
            // other raw body is stored under its content type.
            if (r.body.length == 0 || r.contentType.contains("form-urlencoded") || r.contentType.contains("json")) {
                return null;
            }
            return st.putBlob(new Store.Blob(r.contentType, r.body, "upload"));
        }
        // With several parts only the first in the map's order is stored.
        return st.putBlob(r.files.values().iterator().next());
    }
}
