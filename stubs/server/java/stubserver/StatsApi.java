/*
 * Stand-in for the app's API server: the dashboard (server-driven layout of overview counts,
 * stats overview and graphs), the home-screen widget's dashboard, the shop stats pages and the
 * shop analytics (visits, orders, revenue, conversion, traffic sources, listings), all computed
 * from the stored daily figures for the date range asked.
 */
package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import stubserver.StubServer.Req;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stubserver.StubServer.json;

final class StatsApi {
    private static final String[][] RANGES = {{"today", "Today"}, {"yesterday", "Yesterday"}, {"last_7", "Last 7 days"},
            {"last_30", "Last 30 days"}, {"this_month", "This month"}, {"this_year", "This year"}, {"last_year", "Last year"}};
    /** The stats screen's pages (its tabs), in order. */
    private static final String[] PAGES = {"overview", "traffic", "listings"};
    private static final DateTimeFormatter LABEL = DateTimeFormatter.ofPattern("MMM d", Locale.US);
    private final StubServer s;
    private final Store st;
    private final ShopApi shops;

    StatsApi(StubServer s) {
        this.s = s;
        this.st = s.store;
        this.shops = new ShopApi(s);
    }

    /** A date range [from, to] (inclusive) and the one just before it, of the same length. */
    record Range(String key, String name, LocalDate from, LocalDate to) {
        Range previous() {
            long days = ChronoUnit.DAYS.between(from, to) + 1;
            return new Range(key, name, from.minusDays(days), from.minusDays(1));
        }

        String dates() {
            return from.equals(to) ? LABEL.format(from) + ", " + from.getYear() : LABEL.format(from) + " - " + LABEL.format(to) + ", " + to.getYear();
        }
    }

    /** Sums of the daily figures over a range: totals, per day, per traffic source, per listing. */
    static final class Sums {
        double visits, views, orders, revenue, favorites;
        final Map<LocalDate, ObjectNode> days = new LinkedHashMap<>();
        final Map<String, Double> sources = new LinkedHashMap<>();
        final Map<String, double[]> listings = new LinkedHashMap<>();
    }

    void register() {
        shops.shop("GET", "/sellerapps/v3/bespoke/shop/{shopId}/dashboard/sdl", (r, sh) ->
                json(dashboardPage(r, sh, range(r.p("statsRange", "last_30"), null, null), r.p("statsChannel", "etsy"))));
        // the home-screen widget's dashboard: one page, as the app's dashboard page model reads it
        shops.shop("GET", "/etsyapps/v3/bespoke/shop/{shopId}/dashboard/sdl", (r, sh) ->
                json(dashboardPage(r, sh, range(r.p("statsRange", r.p("date_range", "last_30")), null, null), r.p("statsChannel", "etsy"))));
        // the stats screen: one page (page_id overview|traffic|listings) of the asked range
        shops.shop("GET", "/etsyapps/v3/bespoke/shop/{shopId}/stats/dashboard", (r, sh) -> json(statsPageList(r, sh,
                range(r.p("date_range", "last_30"), r.p("start_date_str"), r.p("end_date_str_inclusive")), r.p("channel", "etsy"))));
        // the listings' stats on a screen of their own (the overview's "See all listings"): that one page, paged
        shops.shop("GET", "/etsyapps/v3/bespoke/shop/{shopId}/stats/inventory", (r, sh) -> {
            Range range = range(r.p("date_range", "last_30"), r.p("start_date_str"), r.p("end_date_str_inclusive"));
            ObjectNode list = statsPageList(r, sh, range, r.p("channel", "etsy"));
            list.set("pages", Json.arr(List.of(statsPage(r, sh, range, "listings"))));
            return json(list);
        });
        shops.shop("GET", "/etsyapps/v3/bespoke/shop/{shop_id}/shop-analytics-stats", (r, sh) -> json(analytics(r, sh, false)));
        // one listing's stats (the shop analytics' listing rows link here): its visits, orders and revenue by day of the asked range
        shops.shop("GET", "/etsyapps/v3/bespoke/shop/{shopId}/stats/listings/{listingId}", (r, sh) -> {
            ObjectNode l = st.find("listings", "listing_id", r.p("listingId"));
            if (l == null || l.path("shop_id").asLong() != sh.path("shop_id").asLong()) {
                return StubServer.error(404, "No such listing in this shop");
            }
            Range range = range(r.p("date_range", "last_30"), r.p("start_date_str"), r.p("end_date_str_inclusive"));
            Sums now = listingSums(sh, range, r.p("listingId")), before = listingSums(sh, range.previous(), r.p("listingId"));
            ArrayNode graphs = Json.arr(List.of(thisRangeOnly(lineChart("Visits", now, before, "visits", sh, false)),
                    thisRangeOnly(lineChart("Orders", now, before, "orders", sh, false)), thisRangeOnly(lineChart("Revenue", now, before, "revenue", sh, true))));
            ObjectNode list = statsPageList(r, sh, range, r.p("channel", "etsy"));
            list.set("pages", Json.arr(List.of(Json.of("title", l.path("title").asText(), "metadata", Json.of("date_range", range.key(), "page_id", "listing"),
                    "list", Json.arr(List.of(section("inventory_detail", l.path("title").asText(), range.dates(), "tabs_view", graphs)))))));
            return json(list);
        });
        // the shop advisor's suggestion actions (the dashboard page names them): the seller saw a suggestion (view_status),
        // or clicked, dismissed or addressed it (action_status); kept per suggestion, read back when the page is built
        for (String status : new String[]{"view_status", "action_status"}) {
            shops.shop("POST", "/etsyapps/v3/bespoke/shop/{shopId}/shop-advisor/" + status.replace('_', '-'), (r, sh) -> {
                ObjectNode body = r.fields();
                if (!body.hasNonNull(status) || !body.path("shop_suggestion_ids").isArray()) {
                    return StubServer.error(400, "shop_suggestion_ids and " + status + " are required");
                }
                for (JsonNode id : body.path("shop_suggestion_ids")) {
                    if (id.asLong() != sh.path("shop_id").asLong()) {
                        return StubServer.error(404, "No such suggestion: " + id.asText());
                    }
                }
                for (JsonNode id : body.path("shop_suggestion_ids")) {
                    ObjectNode state = st.find("shop_suggestions", "shop_suggestion_id", id.asText());
                    if (state == null) {
                        state = Json.of("shop_suggestion_id", id.asLong(), "shop_id", sh.path("shop_id").asLong(), "view_status", "0", "action_status", "0");
                        st.coll("shop_suggestions").add(state);
                    }
                    state.put(status, body.path(status).asText());
                }
                return StubServer.ok();
            });
        }
        shops.shop("GET", "/etsyapps/v3/bespoke/shop/{shop_id}/shop-analytics-stats/v2", (r, sh) -> json(analytics(r, sh, true)));
        shops.shop("GET", "/etsyapps/v3/bespoke/shop/{shop_id}/shop-analytics-stats/listings", (r, sh) ->
                json(listingStats(r, sh, range(r.p("date_range", "last_30"), r.p("start_date_str"), r.p("end_date_str_inclusive")))));
    }

    // ---- ranges and sums ----

    private LocalDate today() {
        return LocalDate.now(ZoneOffset.UTC);
    }

    Range range(String key, String start, String end) {
        LocalDate t = today();
        if (start != null && end != null && !start.isEmpty() && !end.isEmpty()) {
            return new Range("custom", "Custom", LocalDate.parse(start), LocalDate.parse(end));
        }
        String k = key == null ? "last_30" : key.toLowerCase().replace("_days", "").replace("-", "_");
        Matcher m = Pattern.compile("last_(\\d+)").matcher(k);
        if (m.matches()) {
            int n = Integer.parseInt(m.group(1));
            return new Range(k, "Last " + n + " days", t.minusDays(n - 1L), t);
        }
        return switch (k) {
            case "today" -> new Range(k, "Today", t, t);
            case "yesterday" -> new Range(k, "Yesterday", t.minusDays(1), t.minusDays(1));
            case "this_month" -> new Range(k, "This month", t.withDayOfMonth(1), t);
            case "this_year" -> new Range(k, "This year", t.withDayOfYear(1), t);
            case "last_year" -> new Range(k, "Last year", t.minusYears(1).withDayOfYear(1), t.withDayOfYear(1).minusDays(1));
            case "all_time" -> new Range(k, "All time", t.minusYears(3), t);
            default -> new Range("last_30", "Last 30 days", t.minusDays(29), t);
        };
    }

    Sums sums(ObjectNode sh, Range range) {
        Sums x = new Sums();
        for (LocalDate d = range.from(); !d.isAfter(range.to()); d = d.plusDays(1)) {
            x.days.put(d, Json.of("visits", 0, "views", 0, "orders", 0, "revenue", 0.0, "favorites", 0));
        }
        for (ObjectNode day : st.list("daily_stats")) {
            if (day.path("shop_id").asLong() != sh.path("shop_id").asLong() || !day.has("date")) {
                continue;
            }
            LocalDate d = LocalDate.parse(day.path("date").asText());
            if (d.isBefore(range.from()) || d.isAfter(range.to())) {
                continue;
            }
            x.visits += day.path("visits").asDouble();
            x.views += day.path("views").asDouble();
            x.orders += day.path("orders").asDouble();
            x.revenue += day.path("revenue").asDouble();
            x.favorites += day.path("favorites").asDouble();
            x.days.put(d, day);
            day.path("sources").fields().forEachRemaining(e -> x.sources.merge(e.getKey(), e.getValue().asDouble(), Double::sum));
            day.path("listings").fields().forEachRemaining(e -> {
                double[] v = x.listings.computeIfAbsent(e.getKey(), k -> new double[3]);
                v[0] += e.getValue().path("visits").asDouble();
                v[1] += e.getValue().path("orders").asDouble();
                v[2] += e.getValue().path("revenue").asDouble();
            });
        }
        return x;
    }

    /** One listing's figures of each day of a range (visits, orders, revenue), as sums of its own. */
    private Sums listingSums(ObjectNode sh, Range range, String listingId) {
        Sums x = new Sums();
        sums(sh, range).days.forEach((d, day) -> {
            JsonNode f = day.path("listings").path(listingId);
            x.visits += f.path("visits").asDouble();
            x.orders += f.path("orders").asDouble();
            x.revenue += f.path("revenue").asDouble();
            x.days.put(d, Json.of("visits", f.path("visits").asDouble(), "orders", f.path("orders").asDouble(), "revenue", f.path("revenue").asDouble()));
        });
        return x;
    }

    private static String count(double v) {
        return String.format(Locale.US, "%,d", Math.round(v));
    }

    static String money(ObjectNode sh, double v) {
        String code = sh.path("currency_code").asText("USD");
        return (code.equals("USD") ? "$" : code.equals("EUR") ? "€" : code.equals("GBP") ? "£" : code + " ") + String.format(Locale.US, "%,.2f", v);
    }

    private static String percent(double v) {
        return String.format(Locale.US, "%.1f%%", v);
    }

    private static double conversion(double orders, double visits) {
        return visits == 0 ? 0 : orders * 100 / visits;
    }

    private static String change(double now, double before) {
        if (before == 0) {
            return now == 0 ? "0%" : "+100%";
        }
        double p = (now - before) * 100 / before;
        return (p >= 0 ? "+" : "") + Math.round(p) + "%";
    }

    // ---- dashboard (server-driven layout) ----

    private ObjectNode dashboardPage(Req r, ObjectNode sh, Range range, String channel) {
        Sums now = sums(sh, range), before = sums(sh, range.previous());
        long seller = sh.path("user_id").asLong();
        long shopId = sh.path("shop_id").asLong();
        int openOrders = st.where("receipts", rc -> rc.path("seller_user_id").asLong() == seller && !rc.path("was_shipped").asBoolean()
                && !rc.path("status").asText().equals("refunded") && !rc.path("status").asText().equals("canceled")).size();
        int unread = st.where("conversations", c -> c.path("owner_user_id").asLong() == seller && !c.path("is_read").asBoolean()).size();
        int active = st.where("listings", l -> l.path("shop_id").asLong() == shopId && l.path("state").asText().equals("active")).size();
        int reviews = st.where("reviews", rv -> rv.path("shop_id").asLong() == shopId).size();
        ArrayNode counts = Json.arr();
        // each count's action: the shop web site's page of it, a link the app opens on its own screen
        String site = "https://www.shop.example";
        counts.add(Json.of("title", "Orders to ship", "count", String.valueOf(openOrders), "action", site + "/your/orders", "info", "Open orders"));
        counts.add(Json.of("title", "Unread messages", "count", String.valueOf(unread), "action", site + "/conversations", "info", "Conversations"));
        counts.add(Json.of("title", "Active listings", "count", String.valueOf(active), "action", site + "/your/shops/me/tools/listings", "info", "Listings"));
        counts.add(Json.of("title", "Reviews", "count", String.valueOf(reviews), "action", site + "/shop/" + sh.path("shop_name").asText() + "/reviews", "info", "Shop reviews"));
        // one horizontal row of counts: the app binds the whole section to its metrics holder
        ObjectNode overview = Json.of("item_type", "overview_metrics", "title", sh.path("shop_name").asText(), "analytics_name", "overview",
                "horizontal", true, "overview_metrics", counts);

        String statsUrl = "/etsyapps/v3/bespoke/shop/" + shopId + "/stats/dashboard";
        ObjectNode legacy = Json.of("item_type", "stats", "title", "Stats", "analytics_name", "stats", "stats", Json.arr(List.of(Json.of(
                "range", range.key(), "channel", channel, "shop_id", Json.of("id", shopId), "stats_link", statsUrl + "?date_range=" + range.key(),
                "views", element(now.views, before.views, null, statsUrl), "favorites", element(now.favorites, before.favorites, null, statsUrl),
                "orders", element(now.orders, before.orders, null, statsUrl), "revenue", element(now.revenue, before.revenue, sh, statsUrl)))));

        ArrayNode graphs = Json.arr();
        graphs.add(lineChart("Visits", now, before, "visits", sh, false));
        graphs.add(lineChart("Orders", now, before, "orders", sh, false));
        graphs.add(lineChart("Revenue", now, before, "revenue", sh, true));
        graphs.add(lineChart("Views", now, before, "views", sh, false));
        ObjectNode hero = Json.of("item_type", "stacked_graphs_view", "title", range.name(), "sub_title", range.dates(),
                "analytics_name", "traffic_hero", "identifier", "traffic_hero", "stacked_graphs_view", graphs,
                "request_metadata", Json.of("stats_url", statsUrl, "channel", channel, "date_range", range.key(),
                        "channel_options", Json.arr(List.of(Json.M.valueToTree("etsy"), Json.M.valueToTree("all")))));
        // the shop advisor: the shop's active listings that end within 30 days, offered for a bulk renew (the app's ListingExpiring payload)
        List<ObjectNode> expiring = st.where("listings", l -> l.path("shop_id").asLong() == shopId && l.path("state").asText().equals("active")
                && l.has("ending_tsz") && l.path("ending_tsz").asLong() < st.now() + 30L * 24 * 3600);
        expiring.sort(java.util.Comparator.comparingLong(l -> l.path("ending_tsz").asLong()));
        ArrayNode ids = Json.arr(), images = Json.arr();
        expiring.forEach(l -> { ids.add(Json.of("id", l.path("listing_id").asLong())); images.add(l.path("Images").path(0).path("url_75x75").asText()); });
        ArrayNode list = Json.arr(List.of(overview, legacy, hero));
        // a suggestion the seller dismissed (2) or addressed (4) is no longer offered; one seen or clicked says so
        ObjectNode state = st.find("shop_suggestions", "shop_suggestion_id", String.valueOf(shopId));
        String actionStatus = state == null ? "0" : state.path("action_status").asText();
        if (!expiring.isEmpty() && !actionStatus.equals("2") && !actionStatus.equals("4")) {
            String ends = LABEL.format(java.time.Instant.ofEpochSecond(expiring.get(0).path("ending_tsz").asLong()).atZone(ZoneOffset.UTC).toLocalDate());
            ObjectNode suggestion = Json.of("shop_suggestion_id", Json.of("id", shopId), "title", expiring.size() + (expiring.size() == 1 ? " listing expires" : " listings expire") + " soon",
                    "description", expiring.get(0).path("title").asText() + " expires " + ends, "action_text", "Renew", "image_urls", images,
                    "category", "listings", "type", "listings_expiring", "priority", "2", "was_seen", state != null && state.path("view_status").asText().equals("1"), "was_clicked", !actionStatus.equals("0"),
                    "payload", Json.of("expiring_listing_ids", ids, "expiring_listing_image_urls", images, "first_expiring_listing_title",
                            expiring.get(0).path("title").asText(), "first_expiring_listing_formatted_ending_date", ends, "total_expiring_listings", expiring.size()));
            list.insert(0, Json.of("item_type", "shop_advisor_suggestions", "title", "Shop advisor", "analytics_name", "shop_advisor",
                    "shop_advisor_suggestions", Json.arr(List.of(Json.of("item_type", "shop_advisor_suggestion", "enabled", true, "suggestion", suggestion,
                            "actions", advisorActions(shopId))))));
        }
        return Json.of("title", "Dashboard", "metadata", Json.arr(), "list", list);
    }

    /** The advisor suggestion's actions the app performs (by type): their paths are under the app's v3 prefix. */
    private static ArrayNode advisorActions(long shopId) {
        String path = "/bespoke/shop/" + shopId + "/shop-advisor/";
        return Json.arr(List.of(
                Json.of("type", "UPDATE_VIEW_STATUS", "path", path + "view-status", "method", "POST", "auth_needed", true, "refresh_needed", false),
                Json.of("type", "UPDATE_ACTION_STATUS", "path", path + "action-status", "method", "POST", "auth_needed", true, "refresh_needed", false)));
    }

    /** A listing's first image, in each size the app's image model names. */
    private static ObjectNode listingImage(ObjectNode item) {
        String url = item.path("image").asText();
        ObjectNode image = Json.of("image_id", Json.of("id", item.path("id").asLong()), "url", url);
        for (String size : new String[]{"url_75x75", "url_170x135", "url_224xN", "url_300x300", "url_340x270", "url_570xN", "url_680x540"}) {
            image.put(size, url);
        }
        return image;
    }

    /** One day's point of a chart. */
    private static ObjectNode chartEntry(LocalDate day, double v, String formatted, String title) {
        return Json.of("label", LABEL.format(day), "description", LABEL.format(day) + ", " + day.getYear(), "value", v,
                "formatted_value", formatted, "formatted_value_with_units", formatted + " " + title.toLowerCase(), "availability", "available");
    }

    /** A dataset with the smallest and largest value of its entries and when its figures were last updated. */
    private ObjectNode withRange(ObjectNode dataset) {
        double max = 0, min = Double.MAX_VALUE;
        for (JsonNode e : dataset.withArray("entries")) {
            max = Math.max(max, e.path("value").asDouble());
            min = Math.min(min, e.path("value").asDouble());
        }
        dataset.put("max_value", max).put("min_value", min == Double.MAX_VALUE ? 0 : min).put("last_updated_date", st.now());
        return dataset;
    }

    private static ObjectNode element(double now, double before, ObjectNode currencyShop, String link) {
        now = Math.round(now * 100) / 100.0;
        before = Math.round(before * 100) / 100.0;
        ObjectNode total = Json.of("count", now, "formatted_count", currencyShop == null ? count(now) : money(currencyShop, now), "is_large_count", now >= 10000);
        ObjectNode compare = Json.of("count", before, "formatted_count", currencyShop == null ? count(before) : money(currencyShop, before), "is_large_count", before >= 10000);
        ObjectNode delta = Json.of("count", now - before, "formatted_count", change(now, before), "is_large_count", false);
        if (currencyShop != null) {
            String code = currencyShop.path("currency_code").asText("USD");
            for (ObjectNode o : List.of(total, compare, delta)) {
                o.put("code", code).put("symbol", code.equals("USD") ? "$" : code);
            }
        }
        return Json.of("link", link, "total", total, "compare_total", compare, "delta", delta);
    }

    /** A stats module container holding a line chart of one figure, this range against the last. */
    private ObjectNode lineChart(String title, Sums now, Sums before, String field, ObjectNode sh, boolean isMoney) {
        double total = 0, prev = 0;
        ArrayNode entries = Json.arr(), prevEntries = Json.arr();
        for (Map.Entry<LocalDate, ObjectNode> d : now.days.entrySet()) {
            double v = d.getValue().path(field).asDouble();
            total += v;
            entries.add(chartEntry(d.getKey(), v, isMoney ? money(sh, v) : count(v), title));
        }
        for (Map.Entry<LocalDate, ObjectNode> d : before.days.entrySet()) {
            double v = d.getValue().path(field).asDouble();
            prev += v;
            prevEntries.add(chartEntry(d.getKey(), v, isMoney ? money(sh, v) : count(v), title));
        }
        String totalString = isMoney ? money(sh, total) : count(total);
        ObjectNode yoy = Json.of("percentage", prev == 0 ? 0 : (total - prev) * 100 / prev, "is_positive", total >= prev,
                "formatted_string", change(total, prev), "explanation", "Compared with the previous period");
        ArrayNode datasets = Json.arr();
        datasets.add(withRange(Json.of("label", title, "entries", entries, "total", total, "total_string", totalString, "yoy_metadata", yoy,
                "subtitle", "This period", "total_with_metric", totalString + " " + title.toLowerCase(), "update_time_ago", "Just now", "color", Json.of("red", 0.95, "green", 0.35, "blue", 0.05, "alpha", 1.0))));
        datasets.add(withRange(Json.of("label", "Previous period", "entries", prevEntries, "total", prev, "total_string", isMoney ? money(sh, prev) : count(prev),
                "yoy_metadata", yoy, "subtitle", "Previous period", "color", Json.of("red", 0.6, "green", 0.6, "blue", 0.6, "alpha", 1.0))));
        ObjectNode chart = Json.of("title", title, "total", total, "total_string", totalString, "short_total_string", totalString,
                "long_total_string", totalString + " " + title.toLowerCase(), "line_graph_type", isMoney ? "currency" : "count",
                "currency_code", sh.path("currency_code").asText("USD"), "yoy_metadata", yoy, "datasets", datasets,
                "subtitle", "Previous period: " + (isMoney ? money(sh, prev) : count(prev)),
                "empty_state_string", "No " + title.toLowerCase() + " in this period");
        return Json.of("item_type", "line_chart", "line_chart", chart);
    }

    // ---- stats pages ----

    /** The stats screen's answer: the asked page, the range and channel filters. */
    private ObjectNode statsPageList(Req r, ObjectNode sh, Range range, String channel) {
        ArrayNode rangeOptions = Json.arr(), channelOptions = Json.arr();
        for (String[] rg : RANGES) {
            rangeOptions.add(Json.of("field_value", rg[0], "label", rg[1], "subtitle", range(rg[0], null, null).dates(), "is_selected", rg[0].equals(range.key())));
        }
        for (String[] ch : new String[][]{{"etsy", "Online shop"}, {"all", "All channels"}}) {
            channelOptions.add(Json.of("field_value", ch[0], "label", ch[1], "subtitle", "", "is_selected", ch[0].equals(channel)));
        }
        ArrayNode filters = Json.arr(List.of(
                Json.of("field_name", "date_range", "label", "Date range", "subtitle", range.dates(), "explanation", "The days the figures cover", "options", rangeOptions),
                Json.of("field_name", "channel", "label", "Sales channel", "subtitle", channel.equals("all") ? "All channels" : "Online shop",
                        "explanation", "Where the orders were placed", "options", channelOptions)));
        // every answer names all the pages (tabs), in their order: the app reads a tab's page at the tab's position;
        // the first request (no page_id) names them alone, each tab then asks for its own list with the chosen filters
        String pageId = r.p("page_id", "");
        ArrayNode pages = Json.arr();
        for (String id : PAGES) {
            ObjectNode page = id.equals(pageId) || (id.equals("listings") && pageId.equals("inventory"))
                    ? statsPage(r, sh, range, pageId) : Json.of("title", Character.toUpperCase(id.charAt(0)) + id.substring(1),
                    "metadata", Json.of("date_range", range.key(), "page_id", id), "list", Json.arr());
            pages.add(page);
        }
        return Json.of("title", "Stats", "date_range", range.name(), "date_range_explanation", range.dates(), "resolution", "day",
                "start_ts", range.from().atStartOfDay().toEpochSecond(ZoneOffset.UTC),
                "end_ts", range.to().plusDays(1).atStartOfDay().toEpochSecond(ZoneOffset.UTC) - 1,
                "pages", pages, "filters", filters);
    }

    private ObjectNode section(String identifier, String title, String subtitle, String view, ArrayNode modules) {
        return Json.of("identifier", identifier, "item_type", identifier, "title", title, "sub_title", subtitle,
                "analytics_name", identifier, "section_header", Json.of("title", title, "sub_title", subtitle), view, modules);
    }

    private ObjectNode statsPage(Req r, ObjectNode sh, Range range, String page) {
        Sums now = sums(sh, range), before = sums(sh, range.previous());
        String shopPath = "bespoke/shop/" + sh.path("shop_id").asText() + "/stats/inventory";
        ArrayNode list = Json.arr();
        if (page.equals("listings") || page.equals("inventory")) {
            List<ObjectNode> items = listingItems(sh, now, r.p("sort_by", "visits"), r.p("sort_direction", "desc"));
            int limit = Store.intParam(r, 20, "inv_limit", "limit"), offset = Store.intParam(r, 0, "inv_offset", "offset");
            ObjectNode all = section("inventory", "All listings", range.dates(), "stacked_listings_view",
                    Json.arr(List.of(listingsModule("Listings", items.subList(Math.min(offset, items.size()), Math.min(offset + limit, items.size())), sh))));
            // the app's pagination model: pages of per_page rows, current_page counted from 1 (the next offset is per_page * current_page)
            all.set("pagination", Json.of("total_count", items.size(), "per_page", limit, "total_pages", (items.size() + limit - 1) / Math.max(limit, 1),
                    "current_page", offset / Math.max(limit, 1) + 1, "order", r.p("sort_by", "visits") + "_" + r.p("sort_direction", "desc")));
            all.put("is_sortable_by_user", true);
            list.add(all);
        } else if (page.equals("traffic")) {
            list.add(trafficSection(now));
        } else {
            // one tab per figure, its header the range's total; the tab stacks its series, so only this range's
            ArrayNode graphs = Json.arr();
            graphs.add(thisRangeOnly(lineChart("Visits", now, before, "visits", sh, false)));
            graphs.add(thisRangeOnly(lineChart("Orders", now, before, "orders", sh, false)));
            graphs.add(thisRangeOnly(lineChart("Revenue", now, before, "revenue", sh, true)));
            graphs.add(rateTotal(thisRangeOnly(lineChart("Conversion rate", conversionSums(now), conversionSums(before), "rate", sh, false)),
                    conversion(now.orders, now.visits)));
            graphs.add(thisRangeOnly(lineChart("Views", now, before, "views", sh, false)));
            list.add(section("traffic_hero", range.name(), range.dates(), "tabs_view", graphs));
            list.add(visitsOrdersSection(now, range));
            list.add(trafficSection(now));
            List<ObjectNode> best = listingItems(sh, now, "visits", "desc");
            ObjectNode top = section("inventory_best", "Most visited listings", range.dates(), "stacked_listings_view",
                    Json.arr(List.of(listingsModule("Most visited", best.subList(0, Math.min(5, best.size())), sh))));
            top.set("action", Json.of("link_title", "See all listings", "path", shopPath, "detail_title", "Listings",
                    "is_pagination", false, "pagination_limit_reached", false,
                    "params", Json.arr(List.of(Json.of("field_name", "page_id", "field_value", "listings")))));
            list.add(top);
        }
        return Json.of("title", Character.toUpperCase(page.charAt(0)) + page.substring(1), "metadata", Json.of("date_range", range.key(), "page_id", page), "list", list);
    }

    private static ObjectNode thisRangeOnly(ObjectNode lineChart) {
        ((ObjectNode) lineChart.get("line_chart")).withArray("datasets").remove(1);
        return lineChart;
    }

    /** A conversion chart's total: the range's orders per visit, not the sum of its daily rates. */
    private static ObjectNode rateTotal(ObjectNode lineChart, double rate) {
        ObjectNode chart = (ObjectNode) lineChart.get("line_chart"), dataset = (ObjectNode) chart.withArray("datasets").get(0);
        chart.put("total", rate).put("total_string", percent(rate)).put("short_total_string", percent(rate)).put("long_total_string", percent(rate) + " conversion rate");
        dataset.put("total", rate).put("total_string", percent(rate)).put("total_with_metric", percent(rate) + " conversion rate");
        return lineChart;
    }

    /** Visits against orders per day: one dataset per figure, the line and bar filters choosing which two are drawn. */
    private ObjectNode visitsOrdersSection(Sums now, Range range) {
        String[][] figures = {{"visits", "Visits"}, {"orders", "Orders"}, {"views", "Views"}, {"favorites", "Favorites"}};
        ArrayNode datasets = Json.arr(), lineOptions = Json.arr(), barOptions = Json.arr();
        for (String[] f : figures) {
            ArrayNode entries = Json.arr();
            double total = 0;
            for (Map.Entry<LocalDate, ObjectNode> d : now.days.entrySet()) {
                double v = d.getValue().path(f[0]).asDouble();
                total += v;
                entries.add(Json.of("label", LABEL.format(d.getKey()), "subtitle", LABEL.format(d.getKey()) + ", " + d.getKey().getYear(),
                        "description", LABEL.format(d.getKey()), "value", v, "formatted_value", count(v),
                        "formatted_value_with_units", count(v) + " " + f[1].toLowerCase(), "availability", "available"));
            }
            boolean line = f[0].equals("visits");
            datasets.add(withRange(Json.of("label", f[1], "legend_title", f[1], "filter_value", f[0], "type", line ? "line" : "bar",
                    "entries", entries, "total", total, "subtitle", count(total), "is_historical", false,
                    "color", line ? Json.of("red", 0.95, "green", 0.35, "blue", 0.05, "alpha", 1.0) : Json.of("red", 0.3, "green", 0.42, "blue", 0.78, "alpha", 1.0))));
            lineOptions.add(Json.of("field_value", f[0], "label", f[1], "subtitle", count(total), "is_selected", line));
            barOptions.add(Json.of("field_value", f[0], "label", f[1], "subtitle", count(total), "is_selected", f[0].equals("orders")));
        }
        ObjectNode module = Json.of("title", "Visits and orders", "datasets", datasets, "events", Json.arr(), "total", now.visits,
                "total_string", count(now.visits), "short_total_string", count(now.visits), "long_total_string", count(now.visits) + " visits",
                "empty_state_string", "No visits in this period");
        ObjectNode section = section("visits_orders_comparison", "Visits and orders", range.dates(), "line_bar_combined_graphs_view",
                Json.arr(List.of(Json.of("item_type", "line_bar_combined_chart", "line_bar_combined_chart", module))));
        section.set("filters", Json.arr(List.of(Json.of("field_name", "line_filter", "label", "Line", "subtitle", "",
                "explanation", "The figure drawn as a line", "options", lineOptions), Json.of("field_name", "bar_filter", "label", "Bars", "subtitle", "",
                "explanation", "The figure drawn as bars", "options", barOptions))));
        return section;
    }

    private ObjectNode trafficSection(Sums now) {
        ArrayNode entries = Json.arr();
        now.sources.forEach((k, v) -> entries.add(Json.of("label", sourceName(k), "value", v, "formatted_value", count(v),
                "formatted_value_with_units", count(v) + " visits", "subtitle", now.visits == 0 ? "0%" : percent(v * 100 / now.visits),
                "description", sourceName(k), "availability", "available")));
        ObjectNode module = Json.of("title", "Traffic sources", "total", now.visits, "total_string", count(now.visits),
                "short_total_string", count(now.visits), "long_total_string", count(now.visits) + " visits",
                "empty_state_string", "No visits in this period",
                "datasets", Json.arr(List.of(withRange(Json.of("entries", entries, "total", now.visits, "total_string", count(now.visits))))));
        return section("traffic", "How shoppers found you", "Visits by source", "tabs_view",
                Json.arr(List.of(Json.of("item_type", "pie_chart", "pie_chart", module))));
    }

    /** A module of listing rows (MissionControlStatsEntry with its listing). */
    private ObjectNode listingsModule(String title, List<ObjectNode> items, ObjectNode sh) {
        ArrayNode entries = Json.arr();
        for (ObjectNode item : items) {
            ObjectNode l = st.find("listings", "listing_id", item.path("id").asText());
            double visits = Double.parseDouble(item.path("visits").asText().replace(",", ""));
            String description = l == null ? "" : l.path("description").asText();
            entries.add(Json.of("label", item.path("title").asText(), "value", visits, "formatted_value", item.path("visits").asText(),
                    "formatted_value_with_units", item.path("visits").asText() + " visits", "description", item.path("revenue").asText(),
                    "availability", item.path("_state").asText(),
                    "subtitle", item.path("orders").asText() + " orders", "listing", Json.of("listing_id", Json.of("id", item.path("id").asLong()),
                            "title", item.path("title").asText(), "visits", item.path("visits").asText(), "orders", item.path("orders").asText(),
                            "revenue", item.path("revenue").asText(), "favorites", l == null ? 0 : l.path("num_favorers").asInt(),
                            "quantity", l == null ? 0 : l.path("quantity").asInt(), "price_string", l == null ? "" : money(sh, l.path("price").asDouble()),
                            "url", l == null ? "" : l.path("url").asText(), "is_active", "active".equals(item.path("_state").asText()),
                            "is_sold_out", "sold_out".equals(item.path("_state").asText()), "image_count", l == null ? 0 : l.withArray("Images").size(),
                            "tag_count", l == null ? 0 : l.withArray("tags").size(), "desc_length", description.length(),
                            "desc_wordcount", description.isBlank() ? 0 : description.trim().split("\\s+").length,
                            "formatted_expiry_date", l == null || !l.has("ending_tsz") ? "" : LABEL.format(java.time.Instant.ofEpochSecond(l.path("ending_tsz").asLong()).atZone(ZoneOffset.UTC).toLocalDate()),
                            "image", listingImage(item),
                            "state", item.path("_state").asText())));
        }
        ObjectNode module = Json.of("title", title, "total", items.size(), "total_string", String.valueOf(items.size()),
                "empty_state_string", "No listings yet", "empty_state", Json.of("message", "No listings yet", "items", 0),
                "datasets", Json.arr(List.of(withRange(Json.of("entries", entries, "total", items.size())))));
        return Json.of("item_type", "inventory", "inventory", module);
    }

    private static Sums conversionSums(Sums in) {
        Sums out = new Sums();
        in.days.forEach((d, day) -> out.days.put(d, Json.of("rate", conversion(day.path("orders").asDouble(), day.path("visits").asDouble()))));
        return out;
    }

    // ---- shop analytics ----

    private ObjectNode analytics(Req r, ObjectNode sh, boolean v2) {
        Range range = range(r.p("date_range", "last_30"), r.p("start_date_str"), r.p("end_date_str_inclusive"));
        Sums now = sums(sh, range), before = sums(sh, range.previous());
        ObjectNode summary = Json.of(
                "visits", metric(now, before, "visits", count(now.visits), false, sh),
                "orders", metric(now, before, "orders", count(now.orders), false, sh),
                "revenue", metric(now, before, "revenue", money(sh, now.revenue), true, sh),
                "conversion_rate", metric(conversionSums(now), conversionSums(before), "rate", percent(conversion(now.orders, now.visits)), false, sh));
        ArrayNode ranges = Json.arr();
        for (String[] rg : RANGES) {
            ranges.add(Json.of("key", rg[0], "display_name", rg[1]));
        }
        ArrayNode channels = Json.arr(List.of(Json.of("key", "etsy", "display_name", "Online shop"), Json.of("key", "all", "display_name", "All channels")));
        String channel = r.p("channel", "etsy");
        ObjectNode traffic;
        if (v2) {
            ArrayNode stats = Json.arr();
            now.sources.forEach((k, v) -> stats.add(Json.of("source_key", k, "display_name", sourceName(k), "visits", Math.round(v),
                    "formatted_visits", count(v), "visits_percentage", now.visits == 0 ? 0 : (float) (v * 100 / now.visits),
                    "chart_color", sourceColor(k))));
            traffic = Json.of("section_header", "How shoppers found you", "section_subtitle", range.dates(), "channel_stats", stats);
        } else {
            ArrayNode site = Json.arr(), own = Json.arr();
            now.sources.forEach((k, v) -> (k.startsWith("etsy") || k.equals("search") || k.equals("direct") ? site : own)
                    .add(Json.of("source_key", k, "display_name", sourceName(k), "visits", Math.round(v), "formatted_visits", count(v))));
            traffic = Json.of("section_header", "How shoppers found you", "etsy_traffic", Json.of("subtitle", "Marketplace", "traffic_sources", site),
                    "user_traffic", Json.of("subtitle", "Your promotion", "traffic_sources", own));
        }
        String currency = sh.path("currency_code").asText("USD");
        return Json.of("selected_dates_string", range.dates(), "metrics_summary", summary,
                "selected_date_range", Json.of("key", range.key(), "display_name", range.name()), "date_ranges", ranges,
                "traffic_breakdown", traffic, "listings", listingStats(r, sh, range),
                "selected_sales_channel", channel.equals("all") ? channels.get(1) : channels.get(0), "sales_channels", channels,
                "currency_filter", r.p("currency_filter", currency), "currency_filter_options", Json.arr(List.of(Json.M.valueToTree(currency))),
                "error", null, "product_tour", null, "external_ads_link", null);
    }

    private ObjectNode metric(Sums now, Sums before, String field, String total, boolean isMoney, ObjectNode sh) {
        ArrayNode entries = entries(now, field, isMoney, sh), prev = entries(before, field, isMoney, sh);
        double max = 0;
        for (JsonNode e : entries) {
            max = Math.max(max, e.path("value").asDouble());
        }
        ArrayNode labels = Json.arr();
        long step = Math.max(1, (long) Math.ceil(max / 4));
        for (int i = 0; i <= 4; i++) {
            labels.add(Json.of("value", step * i, "label", isMoney ? money(sh, step * i) : count(step * i)));
        }
        return Json.of("total", total, "y_axis_labels", labels, "entries", entries, "last_updated", "Updated just now",
                "yoy_comparison_text", null,
                "series", Json.of("current", Json.of("entries", entries, "y_axis_labels", labels, "label", "This period"),
                        "comparison", Json.of("entries", prev, "y_axis_labels", labels, "label", "Previous period")));
    }

    private static ArrayNode entries(Sums x, String field, boolean isMoney, ObjectNode sh) {
        ArrayNode a = Json.arr();
        int n = x.days.size(), i = 0;
        for (Map.Entry<LocalDate, ObjectNode> d : x.days.entrySet()) {
            double v = d.getValue().path(field).asDouble();
            a.add(Json.of("value", (float) v, "label", LABEL.format(d.getKey()), "show_label", i == 0 || i == n - 1 || n <= 7,
                    "tooltip_label", LABEL.format(d.getKey()) + ": " + (isMoney ? money(sh, v) : field.equals("rate") ? percent(v) : count(v))));
            i++;
        }
        return a;
    }

    private static String sourceName(String key) {
        return switch (key) {
            case "direct" -> "Direct & other traffic";
            case "search" -> "Marketplace search";
            case "social" -> "Social media";
            case "ads" -> "Ads";
            case "email" -> "Email & newsletters";
            default -> Character.toUpperCase(key.charAt(0)) + key.substring(1).replace('_', ' ');
        };
    }

    private static String sourceColor(String key) {
        return switch (key) {
            case "direct" -> "#222222";
            case "search" -> "#F1641E";
            case "social" -> "#4D6BC6";
            case "ads" -> "#9560B8";
            default -> "#2F766D";
        };
    }

    private List<ObjectNode> listingItems(ObjectNode sh, Sums x, String sortBy, String direction) {
        List<ObjectNode> items = new ArrayList<>();
        for (ObjectNode l : st.where("listings", l -> l.path("shop_id").asLong() == sh.path("shop_id").asLong())) {
            double[] v = x.listings.getOrDefault(l.path("listing_id").asText(), new double[3]);
            String img = l.withArray("Images").size() > 0 ? l.withArray("Images").get(0).path("url_170x135").asText() : null;
            ObjectNode item = Json.of("id", l.path("listing_id").asLong(), "title", l.path("title").asText(), "visits", count(v[0]),
                    "orders", count(v[1]), "revenue", money(sh, v[2]), "image", img,
                    "soe_link", Json.of("uri", "bespoke/shop/" + sh.path("shop_id").asText() + "/stats/listings/" + l.path("listing_id").asText()),
                    "badge_text", l.path("state").asText().equals("active") ? null : l.path("state").asText(), "badge_color", null);
            item.put("_sort", sortBy.equals("orders") ? v[1] : sortBy.equals("revenue") ? v[2] : v[0]);
            item.put("_state", l.path("state").asText());
            items.add(item);
        }
        items.sort((a, b) -> Double.compare(a.path("_sort").asDouble(), b.path("_sort").asDouble()) * (direction.startsWith("asc") ? 1 : -1));
        return items;
    }

    private ObjectNode listingStats(Req r, ObjectNode sh, Range range) {
        String sortBy = r.p("sort_by", "visits"), dir = r.p("sort_direction", "desc"), filter = r.p("selected_listings_filter", "all");
        List<ObjectNode> items = listingItems(sh, sums(sh, range), sortBy, dir);
        if (!filter.equals("all")) {
            items.removeIf(i -> !i.path("_state").asText().equals(filter));
        }
        int limit = Store.intParam(r, 10, "limit"), offset = Store.intParam(r, 0, "offset");
        ArrayNode page = Json.arr();
        for (int i = offset; i < items.size() && i < offset + limit; i++) {
            ObjectNode item = items.get(i).deepCopy();
            item.remove("_sort");
            item.remove("_state");
            page.add(item);
        }
        ArrayNode ranges = Json.arr(), filters = Json.arr();
        for (String[] rg : RANGES) {
            ranges.add(Json.of("key", rg[0], "display_name", rg[1]));
        }
        for (String f : new String[]{"all", "active", "inactive", "sold_out", "expired"}) {
            filters.add(Json.of("key", f, "display_name", f.equals("all") ? "All listings" : Character.toUpperCase(f.charAt(0)) + f.substring(1).replace('_', ' ')));
        }
        return Json.of("listings", page, "pagination", Json.of("per_page", limit, "total_count", items.size(),
                        "total_pages", (items.size() + limit - 1) / Math.max(limit, 1), "current_page", offset / Math.max(limit, 1) + 1),
                "sort_by", sortBy, "sort_direction", dir, "section_header", "Listings", "section_subheader", range.dates(),
                "selected_date_range", Json.of("key", range.key(), "display_name", range.name()), "date_ranges", ranges,
                "selected_listings_filter", Json.of("key", filter, "display_name", filter.equals("all") ? "All listings" : filter),
                "listings_filters", filters, "selected_dates_string", range.dates());
    }
}
