/*
 * Stand-in for the app's API server: small Jackson helpers shared by its handlers.
 */
package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.List;

final class Json {
    static final ObjectMapper M = new ObjectMapper();
    private static final JsonNodeFactory F = JsonNodeFactory.instance;

    private Json() {
    }

    static ObjectNode obj() {
        return F.objectNode();
    }

    static ArrayNode arr() {
        return F.arrayNode();
    }

    static ArrayNode arr(Iterable<? extends JsonNode> items) {
        ArrayNode a = arr();
        items.forEach(a::add);
        return a;
    }

    static List<ObjectNode> list(JsonNode array) {
        List<ObjectNode> out = new ArrayList<>();
        if (array != null) {
            array.forEach(n -> {
                if (n.isObject()) {
                    out.add((ObjectNode) n);
                }
            });
        }
        return out;
    }

    /** Object fields: {"a":1} plus pairs "k", v, "k2", v2 ... */
    static ObjectNode of(Object... kv) {
        ObjectNode o = obj();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            o.set((String) kv[i], M.valueToTree(kv[i + 1]));
        }
        return o;
    }

    /** A string field holding a JSON array ("[1,2]") or a comma list ("a,b") as an array. */
    static ArrayNode strings(JsonNode v) {
        if (v == null || v.isNull()) {
            return arr();
        }
        if (v.isArray()) {
            return (ArrayNode) v;
        }
        String s = v.asText().trim();
        if (s.startsWith("[")) {
            try {
                return (ArrayNode) M.readTree(s);
            } catch (Exception ignored) {
                // falls through to the comma list
            }
        }
        ArrayNode a = arr();
        for (String part : s.split(",")) {
            if (!part.trim().isEmpty()) {
                a.add(part.trim());
            }
        }
        return a;
    }
}
