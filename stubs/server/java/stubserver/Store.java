/*
 * Stand-in for the app's API server: the seller accounts' state in memory (one JSON tree, seeded
 * from stubs/server/seed.json), issued tokens, uploaded files, and the list helpers (paging,
 * sorting, searching, filtering) every list endpoint uses.
 */
package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;

/**
 * Holds every account, token, upload and stored object only in this process's memory, seeded
 * afresh on each start with its relative dates turned into dates from today, so nothing written
 * survives a restart, unlike a real API server, which keeps its accounts and data between runs.
 */
public final class Store {

    /** An uploaded file, served back at /stub-files/{id}. */
    public static final class Blob {
        public final String type;
        public final byte[] data;
        public final String name;

        Blob(String type, byte[] data, String name) {
            this.type = type;
            this.data = data;
            this.name = name;
        }
    }

    /** One page of a list: the page's items and the size of the whole filtered list. */
    public static final class Page {
        final ArrayNode items;
        final int total, limit, offset;

        Page(ArrayNode items, int total, int limit, int offset) {
            this.items = items;
            this.total = total;
            this.limit = limit;
            this.offset = offset;
        }

        ObjectNode pagination() {
            int next = offset + limit < total ? offset + limit : -1;
            ObjectNode p = Json.obj();
            p.put("effective_limit", limit);
            p.put("effective_offset", offset);
            p.put("effective_page", limit == 0 ? 1 : offset / limit + 1);
            if (next >= 0) {
                p.put("next_offset", next);
                p.put("next_page", next / Math.max(limit, 1) + 1);
            } else {
                p.putNull("next_offset");
                p.putNull("next_page");
            }
            p.put("per_page", limit);
            p.put("total_count", total);
            p.put("total_pages", limit == 0 ? 1 : (total + limit - 1) / limit);
            p.put("current_page", limit == 0 ? 1 : offset / limit + 1);
            return p;
        }
    }

    /** Parameters that steer a list rather than filter it by a field. */
    private static final Set<String> STEERING = Set.of("limit", "offset", "page", "per_page", "sort_on",
            "sort_order", "sort_by", "sort_direction", "sort", "keywords", "query", "q", "search", "fields",
            "includes", "api_key", "oauth_token", "language", "currency", "region", "features", "typed_context");

    public final ObjectNode root;
    public String baseUrl = "";
    private final Map<String, Long> tokens = new HashMap<>();
    private final Map<String, Long> refreshTokens = new HashMap<>();
    private final Map<String, Blob> blobs = new HashMap<>();
    /** The stand-in S3's objects (S3Api), by bucket/key. */
    public final Map<String, Blob> s3 = new HashMap<>();
    private long nextId;

    private Store(ObjectNode root) {
        this.root = root;
        nextId = Math.max(root.path("next_id").asLong(0), 900000000L);
        anchor(root);
    }

    /**
     * The seed dates its records relative to today, so they stay current: "days_ago": n becomes
     * "date" (yyyy-MM-dd, n days before today, UTC); "x_days_ago": n becomes "x_tsz" (epoch seconds).
     */
    private void anchor(JsonNode node) {
        if (node.isArray()) {
            node.forEach(this::anchor);
            return;
        }
        if (!node.isObject()) {
            return;
        }
        ObjectNode o = (ObjectNode) node;
        List<String> keys = new ArrayList<>();
        o.fieldNames().forEachRemaining(keys::add);
        for (String k : keys) {
            JsonNode v = o.get(k);
            if (k.equals("days_ago")) {
                o.put("date", java.time.LocalDate.now(java.time.ZoneOffset.UTC).minusDays(v.asLong()).toString());
                o.remove(k);
            } else if (k.endsWith("_days_ago")) {
                o.put(k.substring(0, k.length() - "_days_ago".length()) + "_tsz", now() - Math.round(v.asDouble() * 86400));
                o.remove(k);
            } else {
                anchor(v);
            }
        }
    }

    public static Store load(byte[] seedJson) throws IOException {
        return new Store((ObjectNode) Json.M.readTree(seedJson));
    }

    /** The seed: the system property stubserver.seed, else the test resource, else stubs/server/seed.json. */
    public static Store loadSeed() {
        try {
            String prop = System.getProperty("stubserver.seed");
            if (prop != null) {
                return load(Files.readAllBytes(Path.of(prop)));
            }
            try (InputStream in = Store.class.getResourceAsStream("/stubserver/seed.json")) {
                if (in != null) {
                    return load(in.readAllBytes());
                }
            }
            return load(Files.readAllBytes(Path.of("stubs/server/seed.json")));
        } catch (IOException e) {
            throw new IllegalStateException("Stand-in server: cannot read its seed data", e);
        }
    }

    public synchronized long newId() {
        return ++nextId;
    }

    public long now() {
        return System.currentTimeMillis() / 1000;
    }

    // ---- accounts and tokens ----

    public ObjectNode userByLogin(String loginOrEmail) {
        for (ObjectNode u : list("users")) {
            if (u.path("login_name").asText().equalsIgnoreCase(loginOrEmail)
                    || u.path("primary_email").asText().equalsIgnoreCase(loginOrEmail)) {
                return u;
            }
        }
        return null;
    }

    public ObjectNode user(long userId) {
        return find("users", "user_id", String.valueOf(userId));
    }

    /** A new access token (and refresh token) for the user: {access, secret, refresh}. */
    public String[] issueTokens(ObjectNode user) {
        String access = UUID.randomUUID().toString().replace("-", "");
        String refresh = UUID.randomUUID().toString().replace("-", "");
        tokens.put(access, user.path("user_id").asLong());
        refreshTokens.put(refresh, user.path("user_id").asLong());
        return new String[]{access, UUID.randomUUID().toString().replace("-", "").substring(0, 10), refresh};
    }

    public ObjectNode userForToken(String token) {
        Long id = token == null ? null : tokens.get(token);
        return id == null ? null : user(id);
    }

    public ObjectNode userForRefreshToken(String token) {
        Long id = token == null ? null : refreshTokens.remove(token);
        return id == null ? null : user(id);
    }

    public void revoke(String token) {
        tokens.remove(token);
    }

    /** The shop of a user (the first one they own). */
    public ObjectNode shopOf(ObjectNode user) {
        for (ObjectNode s : list("shops")) {
            if (s.path("user_id").asLong() == user.path("user_id").asLong()) {
                return s;
            }
        }
        return null;
    }

    // ---- uploads ----

    /** Stores an upload and returns the URL it is served back from. */
    public String putBlob(Blob b) {
        String id = String.valueOf(newId());
        blobs.put(id, b);
        return baseUrl + "/stub-files/" + id;
    }

    public Blob blob(String id) {
        return blobs.get(id);
    }

    // ---- collections ----

    public ArrayNode coll(String name) {
        JsonNode n = root.get(name);
        if (n == null || !n.isArray()) {
            n = root.putArray(name);
        }
        return (ArrayNode) n;
    }

    public List<ObjectNode> list(String name) {
        return Json.list(coll(name));
    }

    public List<ObjectNode> where(String name, Predicate<ObjectNode> p) {
        List<ObjectNode> out = new ArrayList<>();
        for (ObjectNode o : list(name)) {
            if (p.test(o)) {
                out.add(o);
            }
        }
        return out;
    }

    public ObjectNode find(String name, String idField, String id) {
        return find(coll(name), idField, id);
    }

    public static ObjectNode find(JsonNode array, String idField, String id) {
        if (id == null || array == null) {
            return null;
        }
        for (ObjectNode o : Json.list(array)) {
            if (o.path(idField).asText().equals(id)) {
                return o;
            }
        }
        return null;
    }

    public static boolean remove(ArrayNode array, String idField, String id) {
        for (int i = 0; i < array.size(); i++) {
            if (array.get(i).path(idField).asText().equals(id)) {
                array.remove(i);
                return true;
            }
        }
        return false;
    }

    /** Copies the given fields (those present) onto the model; numbers and flags keep their kind. */
    public static ObjectNode merge(ObjectNode model, ObjectNode fields, String... names) {
        Iterable<String> keys = names.length > 0 ? List.of(names) : () -> fields.fieldNames();
        for (String k : keys) {
            JsonNode v = fields.get(k);
            if (v == null) {
                continue;
            }
            JsonNode old = model.get(k);
            if (v.isTextual() && old == null && (v.asText().equals("true") || v.asText().equals("false"))) {
                model.put(k, Boolean.parseBoolean(v.asText()));
                continue;
            }
            if (v.isTextual() && old != null) {
                String s = v.asText();
                if (old.isBoolean()) {
                    model.put(k, s.equals("1") || s.equalsIgnoreCase("true"));
                    continue;
                } else if (old.isIntegralNumber() && s.matches("-?\\d+")) {
                    model.put(k, Long.parseLong(s));
                    continue;
                } else if (old.isNumber() && s.matches("-?\\d+(\\.\\d+)?")) {
                    model.put(k, Double.parseDouble(s));
                    continue;
                } else if (old.isArray()) {
                    model.set(k, Json.strings(v));
                    continue;
                }
            }
            model.set(k, v);
        }
        return model;
    }

    /**
     * Filters, searches, sorts and pages a list the way the app asks: any parameter named after a
     * field filters on it (comma lists match any); keywords/query/q/search match the text fields;
     * sort_on/sort_by/sort with sort_order/sort_direction sort; limit with offset or page pages.
     */
    public Page page(List<ObjectNode> items, StubServer.Req r, int defaultLimit, String defaultSort, String... textFields) {
        List<ObjectNode> out = new ArrayList<>();
        String q = firstOf(r, "keywords", "query", "q", "search");
        for (ObjectNode o : items) {
            if (matches(o, r) && (q == null || q.isEmpty() || mentions(o, q.toLowerCase(), textFields))) {
                out.add(o);
            }
        }
        String sortOn = firstOf(r, "sort_on", "sort_by", "sort");
        if (sortOn == null || sortOn.isEmpty()) {
            sortOn = defaultSort;
        }
        String order = firstOf(r, "sort_order", "sort_direction");
        if (sortOn != null) {
            String key = sortField(sortOn, items);
            Comparator<ObjectNode> c = Comparator.comparing(o -> o.path(key), Store::compare);
            boolean ascending = order != null ? order.toLowerCase().startsWith("asc")
                    : !(key.endsWith("tsz") || key.endsWith("date") || key.equals("price") || key.equals("views"));
            out.sort(ascending ? c : c.reversed());
        }
        int limit = intParam(r, defaultLimit, "limit", "per_page");
        int offset = intParam(r, -1, "offset");
        if (offset < 0) {
            int page = intParam(r, 1, "page");
            offset = Math.max(page - 1, 0) * limit;
        }
        ArrayNode a = Json.arr();
        for (int i = offset; i < out.size() && i < offset + limit; i++) {
            a.add(out.get(i));
        }
        return new Page(a, out.size(), limit, offset);
    }

    private static String sortField(String sortOn, List<ObjectNode> items) {
        String s = sortOn.toLowerCase();
        switch (s) {
            case "created":
            case "date":
            case "newest":
                return "creation_tsz";
            case "updated":
                return "last_modified_tsz";
            case "ending":
            case "expiring":
                return "ending_tsz";
            default:
                for (ObjectNode o : items) {
                    if (o.has(s)) {
                        return s;
                    }
                }
                return s;
        }
    }

    private static int compare(JsonNode a, JsonNode b) {
        if (a.isNumber() && b.isNumber()) {
            return Double.compare(a.asDouble(), b.asDouble());
        }
        try {
            return Double.compare(Double.parseDouble(a.asText()), Double.parseDouble(b.asText()));
        } catch (NumberFormatException e) {
            return a.asText().compareToIgnoreCase(b.asText());
        }
    }

    private static boolean matches(ObjectNode o, StubServer.Req r) {
        for (Map.Entry<String, String> e : r.params.entrySet()) {
            String k = e.getKey();
            if (STEERING.contains(k) || !o.has(k) || e.getValue().isEmpty() || e.getValue().equalsIgnoreCase("all")) {
                continue;
            }
            JsonNode v = o.get(k);
            Set<String> wanted = new HashSet<>(List.of(e.getValue().toLowerCase().split(",")));
            boolean hit = false;
            if (v.isArray()) {
                for (JsonNode x : v) {
                    hit |= wanted.contains(x.asText().toLowerCase());
                }
            } else if (v.isBoolean()) {
                hit = wanted.contains(v.asBoolean() ? "true" : "false") || wanted.contains(v.asBoolean() ? "1" : "0");
            } else {
                hit = wanted.contains(v.asText().toLowerCase());
            }
            if (!hit) {
                return false;
            }
        }
        return true;
    }

    private static boolean mentions(ObjectNode o, String q, String... fields) {
        for (String f : fields) {
            if (o.path(f).toString().toLowerCase().contains(q)) {
                return true;
            }
        }
        return false;
    }

    static String firstOf(StubServer.Req r, String... names) {
        for (String n : names) {
            String v = r.params.get(n);
            if (v != null && !v.isEmpty()) {
                return v;
            }
        }
        return null;
    }

    static int intParam(StubServer.Req r, int dflt, String... names) {
        String v = firstOf(r, names);
        try {
            return v == null ? dflt : Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    // ---- v2 fields and includes ----

    /**
     * A model as a v2 request asks for it: only the "fields" it names (all when none), plus the
     * associations named in "includes" (Profile(...)/Country(..),Shops(...)); an association is
     * taken from the model itself or from the resolver.
     */
    public static ObjectNode shape(ObjectNode model, String fields, String includes,
                                   java.util.function.BiFunction<ObjectNode, String, JsonNode> resolver) {
        ObjectNode out = Json.obj();
        Set<String> wanted = fields == null || fields.isEmpty() ? null : new HashSet<>(List.of(fields.split(",")));
        model.fields().forEachRemaining(e -> {
            String k = e.getKey();
            if (k.equals("password") || k.equals("favorite_users") || Character.isUpperCase(k.charAt(0))) {
                return;
            }
            if (wanted == null || wanted.contains(k)) {
                out.set(k, e.getValue());
            }
        });
        for (String inc : topLevel(includes)) {
            int paren = inc.indexOf('(');
            int slash = inc.indexOf('/');
            int end = paren < 0 ? (slash < 0 ? inc.length() : slash) : (slash < 0 ? paren : Math.min(paren, slash));
            String name = inc.substring(0, end).trim();
            String sub = paren >= 0 && (slash < 0 || paren < slash) ? inc.substring(paren + 1, inc.indexOf(')', paren)) : null;
            String rest = inc.indexOf('/', end) >= 0 ? inc.substring(inc.indexOf('/', end) + 1) : null;
            JsonNode v = model.has(name) ? model.get(name) : resolver == null ? null : resolver.apply(model, name);
            if (v == null) {
                continue;
            }
            JsonNode had = out.get(name);
            if (v.isObject()) {
                ObjectNode one = shape((ObjectNode) v, sub, rest, resolver);
                out.set(name, had != null && had.isObject() ? addShaped((ObjectNode) had, one) : one);
            } else if (v.isArray()) {
                ArrayNode a = Json.arr();
                int i = 0;
                for (JsonNode x : v) {
                    // a repeated include (Transactions(a,b),Transactions(c)/...) adds to what the first one gave
                    JsonNode before = had != null && had.isArray() ? had.get(i++) : null;
                    JsonNode one = x.isObject() ? shape((ObjectNode) x, sub, rest, resolver) : x;
                    a.add(before != null && before.isObject() && one.isObject() ? addShaped((ObjectNode) before, (ObjectNode) one) : one);
                }
                out.set(name, a);
            } else {
                out.set(name, v);
            }
        }
        if (includes == null || includes.isEmpty()) {
            model.fields().forEachRemaining(e -> {
                if (Character.isUpperCase(e.getKey().charAt(0)) && (wanted == null)) {
                    out.set(e.getKey(), e.getValue());
                }
            });
        }
        return out;
    }

    /**
     * What a repeated include gave added to what the first gave, into the associations it shaped too, one
     * by one for a list of them (A(x)/B(y)/C(z),A(x)/B(x)/D(w) keeps B's y and C beside D); a model's own fields are set as they are, and the
     * stored models are left as they are (what an include without a sub-include copies is copied before it is added to).
     */
    private static ObjectNode addShaped(ObjectNode into, ObjectNode from) {
        from.fields().forEachRemaining(e -> {
            JsonNode had = into.get(e.getKey());
            if (Character.isUpperCase(e.getKey().charAt(0)) && had != null && had.isObject() && e.getValue().isObject()) {
                into.set(e.getKey(), addShaped(((ObjectNode) had).deepCopy(), (ObjectNode) e.getValue()));
            } else if (Character.isUpperCase(e.getKey().charAt(0)) && had != null && had.isArray() && e.getValue().isArray()) {
                // a list of associations, one by one as shape does (A/Shops(x)/B,A/Shops(y)/C)
                ArrayNode a = Json.arr();
                for (int i = 0; i < e.getValue().size(); i++) {
                    JsonNode before = had.get(i), one = e.getValue().get(i);
                    a.add(before != null && before.isObject() && one.isObject() ? addShaped(((ObjectNode) before).deepCopy(), (ObjectNode) one) : one);
                }
                into.set(e.getKey(), a);
            } else {
                into.set(e.getKey(), e.getValue());
            }
        });
        return into;
    }

    /** Splits "A(x,y)/B(z),C" at the commas outside parentheses. */
    private static List<String> topLevel(String includes) {
        List<String> out = new ArrayList<>();
        if (includes == null) {
            return out;
        }
        int depth = 0, start = 0;
        for (int i = 0; i < includes.length(); i++) {
            char c = includes.charAt(i);
            if (c == '(') {
                depth++;
            } else if (c == ')') {
                depth--;
            } else if (c == ',' && depth == 0) {
                out.add(includes.substring(start, i));
                start = i + 1;
            }
        }
        if (start < includes.length()) {
            out.add(includes.substring(start));
        }
        out.removeIf(s -> s.trim().isEmpty());
        return out;
    }
}
