/*
 * Stand-in for the vending backend: its in-memory state, one JSON array of rows per table, loaded
 * from the seed file, and the helpers every area uses on rows and their values.
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class Store {
    public final JsonObject db;
    /** Login tokens handed out, to the user row they belong to. */
    public final Map<String, JsonObject> tokens = new HashMap<>();
    /** The last verification code sent to each mobile. */
    public final Map<String, String> codes = new HashMap<>();

    Store(JsonObject db) {
        this.db = db;
    }

    public JsonArray rows(String table) {
        if (!db.has(table)) {
            db.add(table, new JsonArray());
        }
        return db.getAsJsonArray(table);
    }

    public JsonObject find(String table, String field, String value) {
        for (JsonElement row : rows(table)) {
            if (value.equals(str(row.getAsJsonObject(), field))) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    public JsonObject need(String table, String field, String value) throws BackendServer.Refusal {
        JsonObject row = find(table, field, value);
        if (row == null) {
            throw new BackendServer.Refusal("记录不存在");
        }
        return row;
    }

    /** Adds the row under a fresh id, one past the largest id of the table. */
    public JsonObject insert(String table, JsonObject row) {
        long max = 0;
        for (JsonElement each : rows(table)) {
            max = Math.max(max, Long.parseLong(str(each.getAsJsonObject(), "id")));
        }
        row.addProperty("id", String.valueOf(max + 1));
        rows(table).add(row);
        return row;
    }

    public void remove(String table, JsonObject row) {
        rows(table).remove(row);
    }

    /** Ends every session of the user. */
    void logout(JsonObject user) {
        tokens.values().removeIf(each -> each == user);
    }

    /** The rows for the request's page and pagesize; all rows when it sends no page. */
    public static JsonArray page(JsonArray all, BackendServer.Req req) {
        if (req.get("page").isEmpty()) {
            return all;
        }
        int page = Integer.parseInt(req.get("page"));
        int size = Integer.parseInt(req.get("pagesize"));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            out.add(all.get(i));
        }
        return out;
    }

    public JsonObject userByToken(String token) {
        return tokens.get(token);
    }

    public static String str(JsonObject row, String field) {
        JsonElement value = row.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** Copies the fields of a row, as text, into another. */
    static JsonObject copy(JsonObject row, JsonObject into, String... fields) {
        for (String field : fields) {
            into.addProperty(field, str(row, field));
        }
        return into;
    }

    static double num(JsonObject row, String field) {
        return num(str(row, field));
    }

    static double num(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The field summed over the rows, each taken as a whole number. */
    static int total(JsonArray rows, String field) {
        int sum = 0;
        for (JsonElement row : rows) {
            sum += (int) num(row.getAsJsonObject(), field);
        }
        return sum;
    }

    static String money(double value) {
        return String.format(Locale.US, "%.2f", value);
    }

    /** The non-empty ids of a comma list (a trailing comma is allowed). */
    static List<String> ids(String list) {
        List<String> out = new ArrayList<>();
        for (String id : list.split(",")) {
            if (!id.trim().isEmpty()) {
                out.add(id.trim());
            }
        }
        return out;
    }
}
