/*
 * Registers GET and POST handlers under one path prefix for a vehicle account book: income and
 * expense entries, freight tasks, categories, customers, addresses and profit analyses, each read
 * from and written to named lists on the requesting user. Entries are checked and rebuilt by
 * entry(), and fill() copies task fields and records each address a task uses in the user's
 * address list. A task's income, expenditure, profit and profitRate are not stored but computed on
 * each read by task() from the entries carrying its taskId, and the analysis routes group and sum
 * those computed tasks. Deleting a task also removes its linked entries, and updating a task with
 * an accountBookList replaces them.
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import static standin.backend.Backend.*;

/** api.md section 8: account book entries (amounts in fen, type 0 income / 1 expense), freight tasks, customers, addresses, analyses. */
final class BookRoutes extends Api {
    private static final String B = "sonny-vehicle-account-book/";

    static void register() {
        get(B + "pass/cityCode/getList", q -> cfgList("cityCodes"));

        // entries
        post(B + "accountBook/add", q -> {
            JsonObject e = entry(q.user, q.body, null);
            q.user.l("books").add(e);
            return str(e, "accountBookId");
        });
        post(B + "accountBook/update", q -> {
            JsonObject old = find(q.user.l("books"), "accountBookId", q.need("accountBookId"));
            JsonObject e = entry(q.user, q.body, old);
            q.user.l("books").set(q.user.l("books").indexOf(old), e);
            return null;
        });
        post(B + "accountBook/delete", q -> {
            if (!remove(q.user.l("books"), "accountBookId", q.need("accountBookId"))) throw new Fail(404, "账单不存在");
            return null;
        });
        get(B + "accountBook/list", q -> {
            List<String> cats = q.qs("categoryNameList");
            String cat = q.q("categoryName");
            return page(sorted(filter(q.user.l("books"), e -> inRange(str(e, "occurrenceTime"), q.q("startDate"), q.q("endDate"))
                    && (empty(cat) || cat.equals(str(e, "categoryName"))) && (cats.isEmpty() || cats.contains(str(e, "categoryName"))))), q);
        });
        get(B + "accountBook/listByYearMonth", q -> {
            String m = q.q("monthDate");
            if (empty(m)) throw new Fail(400, "monthDate不能为空");
            return page(sorted(filter(q.user.l("books"), e -> inMonth(str(e, "occurrenceTime"), m))), q);
        });
        get(B + "accountBook/listByTaskId", q -> sorted(filter(q.user.l("books"), e -> String.valueOf(q.q("taskId")).equals(str(e, "taskId")))));
        get(B + "accountBook/detail", q -> {
            JsonObject e = find(q.user.l("books"), "accountBookId", q.q("accountBookId")).deepCopy();
            JsonArray fileIds = new JsonArray();
            if (!empty(str(e, "taskId")))
                for (JsonObject t : q.user.l("freightTasks"))
                    if (str(e, "taskId").equals(str(t, "taskId"))) {
                        e.addProperty("taskStartCity", str(t.getAsJsonObject("originDetail"), "city"));
                        e.addProperty("taskEndCity", str(t.getAsJsonObject("destinationDetail"), "city"));
                        e.addProperty("taskStartDate", str(t, "startDate"));
                        fileIds = t.getAsJsonArray("fileIds");
                    }
            e.add("fileIds", fileIds);
            return e;
        });
        get(B + "home/monthlySummary", q -> {
            String month = fmt(now(), "yyyy-MM");
            List<JsonObject> l = filter(q.user.l("books"), e -> inMonth(str(e, "occurrenceTime"), month));
            long in = total(l, 0), out = total(l, 1);
            List<JsonObject> lines = lines(q.user, filter(q.user.l("freightTasks"), t -> inMonth(str(t, "startDate"), month)), 0);
            JsonObject best = lines.stream().max(Comparator.comparingLong(x -> num(x, "profit"))).orElse(null);
            return o("hasTask", !q.user.l("freightTasks").isEmpty(), "summaryMonth", month, "profit", in - out, "expenditure", out, "income", in,
                    "mostProfitLine", best == null ? null : o("profit", num(best, "profit"), "averageProfit", num(best, "averageProfit"),
                            "originCity", str(best, "originCity"), "destinationCity", str(best, "destinationCity"), "times", num(best, "taskAmount")));
        });

        // categories
        get(B + "accountCategory/list", q -> {
            List<JsonObject> l = new ArrayList<>();
            cfgList("accountCategories").forEach(c -> l.add(c.getAsJsonObject()));
            l.addAll(q.user.l("categories"));
            String type = q.q("type");
            return filter(l, c -> empty(type) || String.valueOf(num(c, "type")).equals(type.trim()));
        });
        post(B + "accountCategory/add", q -> {
            String name = q.need("categoryName");
            int type = q.i("type");
            for (JsonElement c : cfgList("accountCategories"))
                if (name.equals(str(c.getAsJsonObject(), "categoryName")) && num(c.getAsJsonObject(), "type") == type) throw new Fail(400, "分类已存在");
            for (JsonObject c : q.user.l("categories")) if (name.equals(str(c, "categoryName")) && num(c, "type") == type) throw new Fail(400, "分类已存在");
            q.user.l("categories").add(o("categoryId", id("CA"), "categoryName", name, "categoryType", "1", "type", type));
            return null;
        });
        post(B + "accountCategory/delete", q -> {
            if (!remove(q.user.l("categories"), "categoryId", q.need("categoryId"))) throw new Fail(400, "系统分类不可删除");
            return null;
        });

        // customers
        post(B + "customer/add", q -> {
            String name = q.need("customerName");
            if (q.user.l("customers").stream().anyMatch(c -> name.equals(str(c, "customerName")))) throw new Fail(400, "客户已存在");
            JsonObject c = o("customerId", id("CU"), "customerName", name);
            q.user.l("customers").add(c);
            return c;
        });
        post(B + "customer/delete", q -> {
            if (!remove(q.user.l("customers"), "customerId", q.need("customerId"))) throw new Fail(404, "客户不存在");
            return null;
        });
        get(B + "customer/list", q -> {
            String s = q.q("queryStr");
            return page(filter(newestFirst(q.user.l("customers")), c -> empty(s) || str(c, "customerName").contains(s.trim())), q);
        });

        // freight tasks
        post(B + "freightTask/add", q -> {
            boolean first = q.user.l("freightTasks").isEmpty();
            JsonObject t = o("taskId", id("FT"), "taskNo", "T" + fmt(now(), "yyyyMMdd") + sf("%03d", q.user.l("freightTasks").size() + 1));
            fill(q.user, t, q.body);
            q.user.l("freightTasks").add(t);
            addEntries(q.user, t, q.a("accountBookList"));
            return o("firstAddTask", first);
        });
        post(B + "freightTask/update", q -> {
            JsonObject t = find(q.user.l("freightTasks"), "taskId", q.need("taskId"));
            fill(q.user, t, q.body);
            if (q.body.has("accountBookList")) {
                q.user.l("books").removeIf(e -> str(t, "taskId").equals(str(e, "taskId")));
                addEntries(q.user, t, q.a("accountBookList"));
            }
            return null;
        });
        post(B + "freightTask/delete", q -> {
            String id = q.need("taskId");
            if (!remove(q.user.l("freightTasks"), "taskId", id)) throw new Fail(404, "任务不存在");
            q.user.l("books").removeIf(e -> id.equals(str(e, "taskId")));
            return null;
        });
        get(B + "freightTask/getDetail", q -> task(q.user, find(q.user.l("freightTasks"), "taskId", q.q("taskId"))));
        get(B + "freightTask/list", q -> {
            List<String> oc = q.qs("originCity"), dc = q.qs("destinationCity"), cu = q.qs("customerIds"), gn = q.qs("goodsNameList");
            return page(tasks(q.user, t -> inRange(str(t, "startDate"), q.q("startDate"), q.q("endDate"))
                    && (oc.isEmpty() || oc.contains(str(t.getAsJsonObject("originDetail"), "city")))
                    && (dc.isEmpty() || dc.contains(str(t.getAsJsonObject("destinationDetail"), "city")))
                    && (cu.isEmpty() || cu.contains(str(t, "customerId"))) && (gn.isEmpty() || gn.contains(str(t, "goodsName")))), q);
        });
        get(B + "freightTask/listFromAnalysis", q -> {
            List<String> ids = q.qs("taskIds");
            String cu = q.q("customerId");
            return page(tasks(q.user, t -> inRange(str(t, "startDate"), q.q("startDate"), q.q("endDate"))
                    && (ids.isEmpty() || ids.contains(str(t, "taskId"))) && (empty(cu) || cu.equals(str(t, "customerId")))), q);
        });
        get(B + "freightTask/getQuery", q -> {
            LinkedHashSet<String> from = new LinkedHashSet<>(), to = new LinkedHashSet<>(), goods = new LinkedHashSet<>();
            for (JsonObject t : q.user.l("freightTasks")) {
                from.add(str(t.getAsJsonObject("originDetail"), "city"));
                to.add(str(t.getAsJsonObject("destinationDetail"), "city"));
                goods.add(str(t, "goodsName"));
            }
            from.remove(null); to.remove(null); goods.remove(null);
            return o("originCity", new ArrayList<>(from), "destinationCity", new ArrayList<>(to), "customerList", arr(q.user.l("customers")), "goodsName", new ArrayList<>(goods));
        });

        // addresses
        get(B + "address/list", q -> page(newestFirst(q.user.l("addresses")), q));
        get(B + "address/vagueQuery", q -> {
            String s = String.valueOf(q.q("queryStr")).trim();
            return filter(newestFirst(q.user.l("addresses")), a -> String.valueOf(str(a, "title")).contains(s) || String.valueOf(str(a, "address")).contains(s));
        });
        post(B + "address/delete", q -> {
            if (!remove(q.user.l("addresses"), "addressId", q.need("addressId"))) throw new Fail(404, "地址不存在");
            return null;
        });

        // analyses
        get(B + "profit/analysis/customer", q -> {
            List<JsonObject> ts = tasks(q.user, t -> inRange(str(t, "startDate"), q.q("startDate"), q.q("endDate")));
            Map<String, List<JsonObject>> by = group(ts, t -> String.valueOf(str(t, "customerId")));
            List<JsonObject> rows = new ArrayList<>();
            by.forEach((cid, l) -> rows.add(o("customerId", cid, "customerName", str(l.get(0), "customerName"), "taskAmount", l.size(),
                    "averageProfit", l.stream().mapToLong(t -> num(t, "profit")).sum() / l.size())));
            rows.sort(Comparator.comparingLong(x -> -num(x, "averageProfit")));
            return analysis(rows, ts);
        });
        get(B + "profit/analysis/line", q -> {
            List<JsonObject> ts = tasks(q.user, t -> inRange(str(t, "startDate"), q.q("startDate"), q.q("endDate")));
            return analysis(lines(q.user, ts, q.qi("sortType", 0)), ts);
        });
        get(B + "profit/analysis/task", q -> {
            List<JsonObject> ts = tasks(q.user, t -> inRange(str(t, "startDate"), q.q("startDate"), q.q("endDate")));
            ts.sort(Comparator.comparingDouble(t -> -(q.qi("sortType", 0) == 2 ? dbl(t, "profitRate") : num(t, "profit"))));
            return analysis(ts, ts);
        });
        get(B + "profit/analysis/income", q -> {
            int type = q.qi("type", 0);
            List<JsonObject> l = filter(q.user.l("books"), e -> num(e, "type") == type && inRange(str(e, "occurrenceTime"), q.q("startDate"), q.q("endDate")));
            List<JsonObject> rows = new ArrayList<>();
            group(l, e -> str(e, "categoryName")).forEach((cat, es) -> rows.add(o("amount", es.stream().mapToLong(e -> num(e, "amount")).sum(),
                    "categoryNameList", List.of(cat), "categoryName", cat,
                    "taskIds", es.stream().map(e -> str(e, "taskId")).filter(x -> !empty(x)).distinct().collect(Collectors.toList()))));
            rows.sort(Comparator.comparingLong(x -> -num(x, "amount")));
            return o("records", arr(rows), "totalAmount", l.stream().mapToLong(e -> num(e, "amount")).sum());
        });
    }

    private static JsonObject entry(User u, JsonObject in, JsonObject old) {
        String cat = str(in, "categoryName"), time = str(in, "occurrenceTime");
        if (empty(cat)) throw new Fail(400, "请选择分类");
        if (parseTime(time) < 0) throw new Fail(400, "请选择发生时间");
        if (num(in, "amount") <= 0) throw new Fail(400, "请输入金额");
        String taskId = str(in, "taskId");
        if (!empty(taskId)) find(u.l("freightTasks"), "taskId", taskId);
        return o("categoryName", cat, "type", num(in, "type") == 1 ? 1 : 0, "occurrenceTime", time, "amount", num(in, "amount"),
                "remarks", String.valueOf(in.has("remarks") && !in.get("remarks").isJsonNull() ? str(in, "remarks") : ""),
                "accountBookId", old == null ? id("AB") : str(old, "accountBookId"), "taskId", empty(taskId) ? "" : taskId);
    }

    private static void addEntries(User u, JsonObject t, JsonArray l) {
        for (JsonElement e : l) {
            JsonObject in = e.getAsJsonObject().deepCopy();
            in.addProperty("taskId", str(t, "taskId"));
            if (empty(str(in, "occurrenceTime"))) in.addProperty("occurrenceTime", str(t, "startDate"));
            u.l("books").add(entry(u, in, null));
        }
    }

    private static void fill(User u, JsonObject t, JsonObject in) {
        for (String k : new String[]{"tradeNo", "startDate", "remarks", "goodsName"}) if (in.has(k)) t.add(k, in.get(k));
        if (empty(str(t, "startDate"))) t.addProperty("startDate", fmt(now(), "yyyy-MM-dd"));
        for (String k : new String[]{"originDetail", "destinationDetail"})
            if (in.has(k) && in.get(k).isJsonObject()) t.add(k, address(u, in.getAsJsonObject(k)));
            else if (!t.has(k)) t.add(k, new JsonObject());
        if (in.has("customerId")) {
            String c = str(in, "customerId");
            t.addProperty("customerId", c);
            t.addProperty("customerName", empty(c) ? "" : str(find(u.l("customers"), "customerId", c), "customerName"));
        }
        for (String k : new String[]{"fileIds", "vehicleList"})
            if (in.has(k) && in.get(k).isJsonArray()) t.add(k, in.get(k));
            else if (!t.has(k)) t.add(k, new JsonArray());
    }

    /** Keeps each address a task used, once, for the address book. */
    private static JsonObject address(User u, JsonObject a) {
        JsonObject c = a.deepCopy();
        if (empty(str(c, "city")) && !empty(str(c, "cityName"))) c.addProperty("city", str(c, "cityName"));
        for (JsonObject x : u.l("addresses"))
            if (String.valueOf(str(x, "title")).equals(str(c, "title")) && String.valueOf(str(x, "address")).equals(str(c, "address"))) {
                c.addProperty("addressId", str(x, "addressId"));
                return c;
            }
        c.addProperty("addressId", id("AD"));
        u.l("addresses").add(c.deepCopy());
        return c;
    }

    /** A freight task for the vehicles of a location share (doShare with createFreightTask). */
    static String taskFromShare(User u, JsonArray vehicles) {
        JsonObject t = o("taskId", id("FT"), "taskNo", "T" + fmt(now(), "yyyyMMdd") + sf("%03d", u.l("freightTasks").size() + 1));
        JsonObject in = o("vehicleList", vehicles, "remarks", "位置分享创建");
        fill(u, t, in);
        u.l("freightTasks").add(t);
        return str(t, "taskId");
    }

    /** A task with its sums over the linked entries. */
    private static JsonObject task(User u, JsonObject t) {
        JsonObject c = t.deepCopy();
        List<JsonObject> es = filter(u.l("books"), e -> str(t, "taskId").equals(str(e, "taskId")));
        long in = total(es, 0), out = total(es, 1);
        c.addProperty("income", in);
        c.addProperty("expenditure", out);
        c.addProperty("profit", in - out);
        c.addProperty("profitRate", in == 0 ? 0 : Math.round((in - out) * 10000.0 / in) / 100.0);
        JsonArray v = c.getAsJsonArray("vehicleList");
        if (v != null && v.size() > 0) c.addProperty("selectVno", str(v.get(0).getAsJsonObject(), "vno"));
        return c;
    }

    private static List<JsonObject> tasks(User u, java.util.function.Predicate<JsonObject> p) {
        List<JsonObject> l = filter(u.l("freightTasks"), p).stream().map(t -> task(u, t)).collect(Collectors.toList());
        l.sort(Comparator.comparingLong((JsonObject t) -> -parseTime(str(t, "startDate"))));
        return l;
    }

    /** Line rows: tasks grouped by origin and destination city (sortType 0) or district (1). */
    private static List<JsonObject> lines(User u, List<JsonObject> raw, int sortType) {
        List<JsonObject> ts = raw.stream().map(t -> t.has("profit") ? t : task(u, t)).collect(Collectors.toList());
        String f = sortType == 1 ? "region" : "city";
        Map<String, List<JsonObject>> by = group(ts, t -> str(t.getAsJsonObject("originDetail"), f) + "→" + str(t.getAsJsonObject("destinationDetail"), f));
        List<JsonObject> rows = new ArrayList<>();
        by.forEach((k, l) -> {
            JsonObject a = l.get(0).getAsJsonObject("originDetail"), b = l.get(0).getAsJsonObject("destinationDetail");
            long profit = l.stream().mapToLong(t -> num(t, "profit")).sum();
            rows.add(o("originCity", str(a, "city"), "originRegion", str(a, "region"), "destinationCity", str(b, "city"), "destinationRegion", str(b, "region"),
                    "taskAmount", l.size(), "averageProfit", profit / l.size(), "profit", profit,
                    "taskIds", l.stream().map(t -> str(t, "taskId")).collect(Collectors.toList())));
        });
        rows.sort(Comparator.comparingLong(x -> -num(x, "averageProfit")));
        return rows;
    }

    private static JsonObject analysis(List<JsonObject> rows, List<JsonObject> tasks) {
        long in = tasks.stream().mapToLong(t -> num(t, "income")).sum(), out = tasks.stream().mapToLong(t -> num(t, "expenditure")).sum();
        return o("pageResponse", arr(rows), "total", tasks.size(), "expenditure", out, "income", in, "profit", in - out);
    }

    private static long total(List<JsonObject> l, int type) { return l.stream().filter(e -> num(e, "type") == type).mapToLong(e -> num(e, "amount")).sum(); }

    private static List<JsonObject> sorted(List<JsonObject> l) {
        l.sort(Comparator.comparingLong((JsonObject e) -> -parseTime(str(e, "occurrenceTime"))));
        return l;
    }

    private static Map<String, List<JsonObject>> group(List<JsonObject> l, Function<JsonObject, String> key) {
        Map<String, List<JsonObject>> m = new LinkedHashMap<>();
        for (JsonObject x : l) m.computeIfAbsent(key.apply(x), k -> new ArrayList<>()).add(x);
        return m;
    }
}
