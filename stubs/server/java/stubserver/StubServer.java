/*
 * Stand-in for the app's API server: a small HTTP server on a free loopback port (JDK
 * com.sun.net.httpserver + Jackson), answering the endpoints the app calls from seller accounts
 * held in memory and seeded from stubs/server/seed.json. Test code only; never part of the app.
 *
 *   StubServer s = new StubServer().start();  s.baseUrl();  ...;  s.stop();
 *   or run its main (see stubs/README.md) and point the app's host setting (ApiBaseUrl) at it.
 */
package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer {

    /** One request, parsed: path variables, query and body parameters, JSON body, uploaded parts. */
    public static final class Req {
        public final String method, path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, String> vars = new LinkedHashMap<>();
        public final Map<String, Store.Blob> files = new LinkedHashMap<>();
        public final Map<String, List<String>> headers;
        public JsonNode json;
        public byte[] body = new byte[0];
        public String contentType = "";
        /** The signed-in user, when the request carried a valid token; else null. */
        public ObjectNode user;

        Req(String method, String path, Map<String, List<String>> headers) {
            this.method = method;
            this.path = path;
            this.headers = headers;
        }

        public String p(String name) {
            String v = vars.get(name);
            return v != null ? v : params.get(name);
        }

        public String p(String name, String dflt) {
            String v = p(name);
            return v == null || v.isEmpty() ? dflt : v;
        }

        public String header(String name) {
            for (Map.Entry<String, List<String>> e : headers.entrySet()) {
                if (e.getKey() != null && e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) {
                    return e.getValue().get(0);
                }
            }
            return null;
        }

        /** The body fields: the JSON body's fields, else the form or query parameters. */
        public ObjectNode fields() {
            ObjectNode o = Json.obj();
            params.forEach(o::put);
            if (json != null && json.isObject()) {
                o.setAll((ObjectNode) json);
            }
            return o;
        }
    }

    /** An answer: status, content type, body, extra headers. */
    public static final class Res {
        final int status;
        final String type;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Res(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        public Res header(String k, String v) {
            headers.put(k, v);
            return this;
        }
    }

    public interface Handler {
        Res handle(Req r) throws Exception;
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();
        final boolean open;
        final Handler handler;

        Route(String method, String template, boolean open, Handler handler) {
            this.method = method;
            this.open = open;
            this.handler = handler;
            StringBuilder re = new StringBuilder();
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(template);
            int at = 0;
            while (m.find()) {
                re.append(Pattern.quote(template.substring(at, m.start()))).append("([^/]+)");
                names.add(m.group(1));
                at = m.end();
            }
            re.append(Pattern.quote(template.substring(at)));
            pattern = Pattern.compile(re.toString());
        }
    }

    /** -Dstubserver.verbose=true logs each request and its status. */
    private static final boolean VERBOSE = Boolean.getBoolean("stubserver.verbose");
    private final List<Route> routes = new ArrayList<>();
    public final Store store;
    private HttpServer server;

    /** A server over the seed data file (see Store.loadSeed). */
    public StubServer() {
        this(Store.loadSeed());
    }

    public StubServer(Store store) {
        this.store = store;
        new AccountApi(this).register();
        new ShopApi(this).register();
        new ListingApi(this).register();
        new OrderApi(this).register();
        new ConvoApi(this).register();
        new StatsApi(this).register();
        new PromoteApi(this).register();
        // the web host's pages, the shop activity feed's details
        new FeedApi(this).register();
    }

    /** Adds a route that needs a signed-in user. Path variables are written {name}. */
    public void on(String method, String template, Handler h) {
        routes.add(new Route(method, template, false, h));
    }

    /** Adds a route that answers without a token (config, epoch, public constants, sign-in). */
    public void open(String method, String template, Handler h) {
        routes.add(new Route(method, template, true, h));
    }

    public int routeCount() {
        return routes.size();
    }

    public synchronized StubServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
        store.baseUrl = baseUrl();
        ListingApi.serveSeededPhotos(store);
        serveSeededPictures(store, store.root);
        return this;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + port();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            ((java.util.concurrent.ExecutorService) server.getExecutor()).shutdownNow();
            server = null;
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        Res res;
        try {
            res = dispatch(ex);
        } catch (Exception e) {
            res = error(500, "Stand-in server error: " + e);
        }
        if (VERBOSE) {
            System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + res.status);
        }
        res.headers.forEach((k, v) -> ex.getResponseHeaders().add(k, v));
        ex.getResponseHeaders().set("Content-Type", res.type);
        ex.sendResponseHeaders(res.status, res.body.length == 0 ? -1 : res.body.length);
        if (res.body.length > 0) {
            ex.getResponseBody().write(res.body);
        }
        ex.close();
    }

    private Res dispatch(HttpExchange ex) throws Exception {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getRawPath();
        Req r = new Req(method, path, ex.getRequestHeaders());
        parseQuery(ex.getRequestURI().getRawQuery(), r.params);
        try (InputStream in = ex.getRequestBody()) {
            r.body = in.readAllBytes();
        }
        r.contentType = String.valueOf(r.header("Content-Type"));
        if (path.startsWith("/s3/")) {
            return S3Api.handle(store, r);
        }
        parseBody(r);
        boolean pathFound = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(path);
            if (!m.matches()) {
                continue;
            }
            pathFound = true;
            if (!route.method.equals(method)) {
                continue;
            }
            for (int i = 0; i < route.names.size(); i++) {
                r.vars.put(route.names.get(i), URLDecoder.decode(m.group(i + 1), StandardCharsets.UTF_8));
            }
            synchronized (store) {
                r.user = store.userForToken(token(r));
                if (!route.open && r.user == null) {
                    return new Res(401, "text/plain", "oauth_problem=token_rejected".getBytes(StandardCharsets.UTF_8))
                            .header("X-Error-Detail", "A valid access token is required");
                }
                return route.handler.handle(r);
            }
        }
        return pathFound ? error(405, "Method not allowed: " + method + " " + path)
                : error(404, "No such endpoint: " + method + " " + path);
    }

    /** The access token a request carries: auth_token, a Bearer or OAuth header, or oauth_token. */
    static String token(Req r) {
        String t = r.header("auth_token");
        if (t != null) {
            return t;
        }
        String auth = r.header("Authorization");
        if (auth != null) {
            if (auth.startsWith("Bearer ")) {
                return auth.substring(7).trim();
            }
            Matcher m = Pattern.compile("oauth_token=\"?([^\",]+)").matcher(auth);
            if (m.find()) {
                return URLDecoder.decode(m.group(1), StandardCharsets.UTF_8);
            }
        }
        t = r.header("oauth_token");
        return t != null ? t : r.params.get("oauth_token");
    }

    static void parseQuery(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void parseBody(Req r) throws IOException {
        String ct = r.contentType.toLowerCase();
        if (r.body.length == 0) {
            return;
        }
        if (ct.contains("json")) {
            r.json = Json.M.readTree(r.body);
        } else if (ct.contains("x-www-form-urlencoded")) {
            parseQuery(new String(r.body, StandardCharsets.UTF_8), r.params);
        } else if (ct.contains("multipart/")) {
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(r.contentType);
            if (m.find()) {
                parseMultipart(r, m.group(1));
            }
        } else if (r.body[0] == '{' || r.body[0] == '[') {
            r.json = Json.M.readTree(r.body);
        }
    }

    /** Splits a multipart body: text parts become parameters, file parts become uploads. */
    private static void parseMultipart(Req r, String boundary) {
        byte[] b = r.body;
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(b, delim, 0);
        while (at >= 0) {
            int start = at + delim.length;
            if (start + 1 < b.length && b[start] == '-' && b[start + 1] == '-') {
                break;
            }
            int headEnd = indexOf(b, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(b, delim, start);
            if (headEnd < 0 || next < 0) {
                break;
            }
            String head = new String(b, start, headEnd - start, StandardCharsets.UTF_8);
            int dataEnd = next - 2; // the CRLF before the delimiter
            byte[] data = java.util.Arrays.copyOfRange(b, headEnd + 4, Math.max(headEnd + 4, dataEnd));
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            Matcher type = Pattern.compile("(?i)content-type:\\s*([^\\r\\n]+)").matcher(head);
            String n = name.find() ? name.group(1) : "part" + r.files.size();
            boolean typed = type.find();
            String t = typed ? type.group(1).trim() : "text/plain";
            boolean hasFile = file.find();
            if (hasFile || (typed && t.matches("(?i)(image|video|audio)/.*|application/octet-stream.*"))) {
                r.files.put(n, new Store.Blob(t, data, hasFile ? file.group(1) : n));
            } else {
                r.params.put(n, new String(data, StandardCharsets.UTF_8));
            }
            at = next;
        }
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    // ---- answers ----

    /** A bare JSON body (v3 models, Moshi-typed endpoints). */
    public static Res json(int status, JsonNode node) {
        try {
            return new Res(status, "application/json; charset=utf-8", Json.M.writeValueAsBytes(node));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Res json(JsonNode node) {
        return json(200, node);
    }

    /** The list envelope both API versions use: {"count":..,"results":[..],"params":..,"type":..}. */
    public static Res envelope(Req r, JsonNode results, int count, String type) {
        ObjectNode o = Json.obj();
        o.put("count", count);
        o.set("results", results);
        ObjectNode params = Json.obj();
        r.params.forEach(params::put);
        r.vars.forEach(params::put);
        o.set("params", params);
        o.put("type", type);
        return json(o);
    }

    /** One model in the envelope. */
    public static Res one(Req r, JsonNode model, String type) {
        ArrayNode a = Json.arr();
        if (model != null) {
            a.add(model);
        }
        return envelope(r, a, a.size(), type);
    }

    /** A page of a list (see Store.page): results plus the total before paging, and pagination. */
    public static Res page(Req r, Store.Page p, String type) {
        Res res = envelope(r, p.items, p.total, type);
        try {
            ObjectNode o = (ObjectNode) Json.M.readTree(res.body);
            o.set("pagination", p.pagination());
            return json(o);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A failure the way the app reads it: status, X-Error-Detail header, the text as body. */
    public static Res error(int status, String message) {
        ObjectNode o = Json.obj();
        o.put("error", message);
        o.put("error_description", message);
        return json(status, o).header("X-Error-Detail", message);
    }

    public static Res ok() {
        return json(Json.obj().put("success", true));
    }

    public static Res text(int status, String type, String body) {
        return new Res(status, type, body.getBytes(StandardCharsets.UTF_8));
    }

    public static Res bytes(String type, byte[] data) {
        return new Res(200, type, data);
    }

    /** A picture's size in its name: 75x75, or 570xN for 570 wide. */
    private static final Pattern PICTURE_SIZE = Pattern.compile("(\\d+)x(\\d+|N)");

    /**
     * The seed's other pictures (members' avatars, shop icons and banners, about photos) name a
     * host that does not exist: each becomes a picture stored in this server, a plain tile of its
     * own colour, as large as its name says (20004_75x75.jpg is 75 by 75; a full size one 570).
     */
    static void serveSeededPictures(Store st, JsonNode node) {
        if (node instanceof ObjectNode o) {
            for (String name : (Iterable<String>) o::fieldNames) {
                String url = o.get(name).asText();
                if (!url.contains("img.example.invalid/")) {
                    serveSeededPictures(st, o.get(name));
                    continue;
                }
                Matcher size = PICTURE_SIZE.matcher(url);
                boolean sized = size.find();
                int width = sized ? Integer.parseInt(size.group(1)) : 570;
                int height = sized && !size.group(2).equals("N") ? Integer.parseInt(size.group(2)) : width;
                String file = url.substring(url.lastIndexOf('/') + 1).replaceAll("\\.\\w+$", ".png");
                byte[] png = plainPng(width, height, url.hashCode() & 0xffffff);
                o.put(name, st.putBlob(new Store.Blob("image/png", png, file)) + "/" + file);
            }
        } else if (node instanceof ArrayNode) {
            for (JsonNode item : node) {
                serveSeededPictures(st, item);
            }
        }
    }

    /** A PNG picture of one plain colour, for the pictures the seed names on a host that does not exist. */
    static byte[] plainPng(int width, int height, int rgb) {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(width, height, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(new java.awt.Color(rgb));
        g.fillRect(0, 0, width, height);
        g.dispose();
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "png", png);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return png.toByteArray();
    }

    public static void main(String[] args) throws Exception {
        Store store = args.length > 0 ? Store.load(Files.readAllBytes(Path.of(args[0]))) : Store.loadSeed();
        StubServer s = new StubServer(store).start();
        System.out.println("Stand-in API server: " + s.baseUrl() + " (" + s.routeCount() + " routes)");
        for (JsonNode u : store.root.path("users")) {
            System.out.println("  account: " + u.path("login_name").asText() + " / " + u.path("password").asText());
        }
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        Thread.currentThread().join();
    }
}
