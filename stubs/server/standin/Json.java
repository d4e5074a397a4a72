// Stand-in for the app's server: small JSON helpers for the stand-ins (reading request fields
// leniently, building arrays and the page object {records,total,pages} the app's lists expect).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public final class Json {
    private Json() {
    }

    /** The field as a string ("" for numbers' text), or null when absent or JSON null. */
    public static String str(JsonObject o, String name) {
        if (o == null) return null;
        JsonElement e = o.get(name);
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonPrimitive()) return e.getAsString();
        return e.toString();
    }

    /** The field as an int (numbers or numeric strings), else def. */
    public static int integer(JsonObject o, String name, int def) {
        if (o == null) return def;
        JsonElement e = o.get(name);
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) return def;
        try {
            return (int) Double.parseDouble(e.getAsString().trim());
        } catch (NumberFormatException ex) {
            return def;
        }
    }

    public static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** The first non-empty of the named string fields, or null. */
    public static String firstStr(JsonObject o, String... names) {
        for (String n : names) {
            String v = str(o, n);
            if (!isEmpty(v)) return v;
        }
        return null;
    }

    /**
     * A list of ints from an array field. Items may be numbers, numeric strings, or objects with
     * the given idField (e.g. a list of StudentBean with "studentId").
     */
    public static List<Integer> intList(JsonObject o, String name, String idField) {
        List<Integer> out = new ArrayList<>();
        if (o == null) return out;
        JsonElement e = o.get(name);
        if (e == null || !e.isJsonArray()) return out;
        for (JsonElement item : e.getAsJsonArray()) {
            if (item.isJsonPrimitive()) {
                try {
                    out.add((int) Double.parseDouble(item.getAsString().trim()));
                } catch (NumberFormatException ignored) {
                }
            } else if (item.isJsonObject() && idField != null) {
                int v = integer(item.getAsJsonObject(), idField, 0);
                if (v != 0) out.add(v);
            }
        }
        return out;
    }

    public static JsonArray array(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }

    public static JsonArray intArray(List<Integer> items) {
        JsonArray a = new JsonArray();
        for (Integer i : items) a.add(i);
        return a;
    }

    public static JsonArray strArray(List<String> items) {
        JsonArray a = new JsonArray();
        for (String s : items) a.add(s);
        return a;
    }

    /**
     * The page {records,total,pages} for pageIndex (from 1) and pageSize (default 10); a page past
     * the end has an empty records list.
     */
    public static JsonObject page(List<? extends JsonElement> all, int pageIndex, int pageSize) {
        if (pageIndex < 1) pageIndex = 1;
        if (pageSize < 1) pageSize = 10;
        int total = all.size();
        int pages = (total + pageSize - 1) / pageSize;
        int from = Math.min(total, (pageIndex - 1) * pageSize);
        int to = Math.min(total, from + pageSize);
        JsonObject p = new JsonObject();
        p.add("records", array(all.subList(from, to)));
        p.addProperty("total", total);
        p.addProperty("pages", pages);
        p.addProperty("current", pageIndex);
        p.addProperty("size", pageSize);
        return p;
    }

    /** page(...) with pageIndex and pageSize read from the request body. */
    public static JsonObject page(List<? extends JsonElement> all, JsonObject body) {
        return page(all, integer(body, "pageIndex", 1), integer(body, "pageSize", 10));
    }
}
