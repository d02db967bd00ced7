package standin.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/** Request, failure, user state and JSON/time helpers shared by the route groups. */
class Api {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final long DAY = 86_400_000L;
    private static final AtomicLong SEQ = new AtomicLong(1000);

    interface H { Object handle(Req q) throws Exception; }

    /** A business error: answered with HTTP 200 and this code in the envelope. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;
        final Object data;
        Fail(int code, String msg) { this(code, msg, null); }
        Fail(int code, String msg, Object data) { super(msg); this.code = code; this.data = data; }
    }

    static final class Req {
        String method, path, tail;
        final Map<String, List<String>> query = new HashMap<>();
        final Map<String, String> headers = new HashMap<>();
        final Map<String, String> fields = new LinkedHashMap<>();
        final List<Object[]> files = new ArrayList<>(); // {name, contentType, bytes}
        JsonObject body = new JsonObject();
        User user;

        String q(String k) {
            List<String> v = query.get(k);
            return v == null || v.isEmpty() ? null : v.get(0);
        }
        int qi(String k, int def) {
            String v = q(k);
            try { return v == null || v.isEmpty() ? def : Integer.parseInt(v.trim()); } catch (NumberFormatException e) { return def; }
        }
        /** Repeated query values (k=a&k=b, k[]=a, or one comma list). */
        List<String> qs(String k) {
            List<String> out = new ArrayList<>();
            for (String key : new String[]{k, k + "[]"})
                for (String v : query.getOrDefault(key, List.of()))
                    for (String p : v.split(",")) if (!p.trim().isEmpty()) out.add(p.trim());
            return out;
        }
        String s(String... keys) { return str(body, keys); }
        int i(String... keys) { return (int) num(body, keys); }
        JsonArray a(String... keys) {
            for (String k : keys) if (body.has(k) && body.get(k).isJsonArray()) return body.getAsJsonArray(k);
            return new JsonArray();
        }
        String need(String... keys) {
            String v = s(keys);
            if (v == null || v.trim().isEmpty()) throw new Fail(400, keys[0] + "不能为空");
            return v.trim();
        }
    }

    /** One account and everything it owns. */
    static final class User {
        final String phone, id;
        final JsonObject info = new JsonObject();
        String password;
        int tickets, points;
        long vipEnd;
        final Map<String, Integer> quota = new HashMap<>();
        final Map<String, List<JsonObject>> lists = new HashMap<>();
        final JsonObject misc = new JsonObject();

        User(String phone, String id) { this.phone = phone; this.id = id; }
        List<JsonObject> l(String name) { return lists.computeIfAbsent(name, k -> new ArrayList<>()); }
        int quota(String name) { return quota.getOrDefault(name, 0); }
        boolean flag(String name) { return misc.has(name) && misc.get(name).getAsBoolean(); }
    }

    // ---- JSON ----
    static JsonElement j(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object e : (Collection<?>) v) a.add(j(e));
            return a;
        }
        return GSON.toJsonTree(v);
    }

    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], j(kv[i + 1]));
        return o;
    }

    static String str(JsonObject o, String... keys) {
        if (o == null) return null;
        for (String k : keys) {
            JsonElement e = o.get(k);
            if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
        return null;
    }
    static long num(JsonObject o, String... keys) {
        String v = str(o, keys);
        try { return v == null || v.isEmpty() ? 0 : (long) Double.parseDouble(v); } catch (NumberFormatException e) { return 0; }
    }
    static double dbl(JsonObject o, String... keys) {
        String v = str(o, keys);
        try { return v == null || v.isEmpty() ? 0 : Double.parseDouble(v); } catch (NumberFormatException e) { return 0; }
    }
    static boolean bool(JsonObject o, String... keys) {
        String v = str(o, keys);
        return "true".equals(v) || "1".equals(v);
    }

    static String id(String prefix) { return prefix + SEQ.incrementAndGet(); }
    static boolean empty(String s) { return s == null || s.trim().isEmpty(); }

    static <T> List<T> filter(Collection<T> list, Predicate<T> p) { return list.stream().filter(p).collect(Collectors.toList()); }

    static JsonObject find(List<JsonObject> list, String key, String value) {
        for (JsonObject o : list) if (value != null && value.equals(str(o, key))) return o;
        throw new Fail(404, "记录不存在");
    }
    static boolean remove(List<JsonObject> list, String key, String value) { return list.removeIf(o -> value != null && value.equals(str(o, key))); }

    static JsonArray arr(Collection<? extends JsonElement> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }

    /** PageResponse with 1-based pageNo/pageSize; newest first is up to the caller. */
    static JsonObject page(List<? extends JsonElement> all, Req q) {
        int no = Math.max(1, q.qi("pageNo", q.body.has("pageNo") ? q.i("pageNo") : 1));
        int size = Math.max(1, q.qi("pageSize", q.body.has("pageSize") ? q.i("pageSize") : 10));
        int from = Math.min(all.size(), (no - 1) * size), to = Math.min(all.size(), from + size);
        JsonArray recs = arr(all.subList(from, to));
        return o("total", all.size(), "records", recs, "recordList", recs, "current", no, "size", size);
    }

    static <T extends JsonElement> List<T> newestFirst(List<T> list) {
        List<T> l = new ArrayList<>(list);
        java.util.Collections.reverse(l);
        return l;
    }

    // ---- time ----
    static long now() { return System.currentTimeMillis(); }
    static String fmt(long t) { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(t); }
    static String fmt(long t, String p) { return new SimpleDateFormat(p).format(t); }
    static long dayStart(long t) { return parseTime(fmt(t, "yyyy-MM-dd")); }

    /** Millis from millis digits or the date forms the app sends; -1 when absent or unreadable. */
    static long parseTime(String s) {
        if (empty(s)) return -1;
        s = s.trim();
        if (s.matches("\\d{10,13}")) return s.length() == 10 ? Long.parseLong(s) * 1000 : Long.parseLong(s);
        String t = s.replace('.', '-').replace('/', '-');
        for (String p : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyy-MM"}) {
            try {
                SimpleDateFormat f = new SimpleDateFormat(p);
                f.setLenient(false);
                return f.parse(t).getTime();
            } catch (ParseException ignored) { }
        }
        return -1;
    }

    /** True when the time string t falls in [start, end] (either bound may be empty) or in month "yyyy-MM". */
    static boolean inRange(String t, String start, String end) {
        long v = parseTime(t), a = parseTime(start), b = parseTime(end);
        if (v < 0) return empty(start) && empty(end);
        if (!empty(end) && end.trim().length() <= 10 && b >= 0) b += DAY - 1;
        return (a < 0 || v >= a) && (b < 0 || v <= b);
    }
    static boolean inMonth(String t, String month) { return empty(month) || (t != null && t.startsWith(month.trim())); }

    static double haversineKm(double la1, double lo1, double la2, double lo2) {
        double r = Math.PI / 180, dla = (la2 - la1) * r, dlo = (lo2 - lo1) * r;
        double h = Math.sin(dla / 2) * Math.sin(dla / 2) + Math.cos(la1 * r) * Math.cos(la2 * r) * Math.sin(dlo / 2) * Math.sin(dlo / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }

    static String sf(String f, Object... a) { return String.format(java.util.Locale.ROOT, f, a); }

    static String money(long fen) { return sf("%.2f", fen / 100.0); }
    static long fen(String yuan) {
        try { return empty(yuan) ? 0 : Math.round(Double.parseDouble(yuan) * 100); } catch (NumberFormatException e) { return 0; }
    }
}
