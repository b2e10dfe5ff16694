/*
 * Stand-in for the vending backend: the Order module (order list, detail, refund, manual handling)
 * and the shop's sales statistics, partners and areas (Shop module), all computed from the orders
 * table. Also the small row helpers the other office areas share.
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

class OrderApi {
    private static final Map<String, String> STATUS_NAMES = new HashMap<>();
    /** Chart label pattern per statistics type: 1 day (hours), 2 week and 3 month (days), 4 range (months). */
    private static final String[] LABELS = {"", "HH:00", "MM-dd", "MM-dd", "yyyy-MM"};

    static {
        STATUS_NAMES.put("0", "待支付");
        STATUS_NAMES.put("1", "出货中");
        STATUS_NAMES.put("2", "出货成功");
        STATUS_NAMES.put("3", "重新出货成功");
        STATUS_NAMES.put("-5", "出货失败");
        STATUS_NAMES.put("-8", "已退款");
        STATUS_NAMES.put("-9", "已人工处理");
    }

    static void register(BackendServer backend) {
        final Store store = backend.store;
        // Seed orders may give "ago" (seconds before start) instead of ctime, so today's figures have data.
        for (JsonObject order : where(store, "orders", null, null)) {
            if (order.has("ago")) {
                order.addProperty("ctime", String.valueOf(now() - Long.parseLong(Store.str(order, "ago"))));
                order.remove("ago");
            }
        }
        backend.on("order_list", req -> {
            String status = req.get("status");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject order : orders(store, req.user)) {
                String each = Store.str(order, "status");
                // "1" is the 已完成 tab (the sold orders), "-1" (every negative status) the 异常 tab
                if ("1".equals(status) ? isSold(each) : "-1".equals(status) ? each.startsWith("-") : true) {
                    out.add(order);
                }
            }
            sortDesc(out, "ctime");
            JsonArray data = new JsonArray();
            for (JsonElement order : Store.page(array(out), req)) {
                data.add(orderView(order.getAsJsonObject()));
            }
            return data;
        });
        backend.on("orderInfo", req -> {
            JsonObject order = order(store, req);
            JsonObject data = orderView(order);
            data.addProperty("order_no", Store.str(order, "order_sn"));
            data.addProperty("real_money", Store.str(order, "pay_money"));
            data.addProperty("pay_time", Store.str(order, "ctime"));
            Store.copy(order, data, "type", "paytype", "refund", "apply_time", "success_time", "defeated_cause", "remark", "macno");
            data.addProperty("shop_username", Store.str(order, "handler"));
            JsonObject device = store.find("devices", "id", Store.str(order, "device_id"));
            data.addProperty("device_address", device == null ? "" : Store.str(device, "address"));
            return data;
        });
        backend.on("refund", req -> {
            JsonObject order = pending(store, req);
            order.addProperty("status", "-8");
            order.addProperty("refund", Store.str(order, "pay_money"));
            order.addProperty("apply_time", String.valueOf(now()));
            order.addProperty("success_time", String.valueOf(now()));
            order.addProperty("handler", Store.str(req.user, "name"));
            return new Object[0];
        });
        backend.on("manual_dispose", req -> {
            String remark = req.need("remark");
            JsonObject order = pending(store, req);
            order.addProperty("status", "-9");
            order.addProperty("remark", remark);
            order.addProperty("handler", Store.str(req.user, "name"));
            return new Object[0];
        });
        backend.on("sell_statistics", req -> {
            int type = period(req);
            double sell = 0, cost = 0, service = 0;
            LinkedHashMap<String, Double> chart = buckets(type, start(store, req));
            SimpleDateFormat label = new SimpleDateFormat(LABELS[type]);
            List<JsonObject> sold = sold(store, req);
            for (JsonObject order : sold) {
                sell += Store.num(order, "pay_money");
                cost += Store.num(order, "purchasing_money") * Store.num(order, "num");
                service += Store.num(order, "service_money");
                String at = label.format(new Date(Long.parseLong(Store.str(order, "ctime")) * 1000));
                if (chart.containsKey(at)) {
                    chart.put(at, chart.get(at) + Store.num(order, "pay_money"));
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("order_count", String.valueOf(sold.size()));
            data.addProperty("sell_money", Store.money(sell));
            data.addProperty("cost_money", Store.money(cost));
            data.addProperty("service_money", Store.money(service));
            data.addProperty("profit_money", Store.money(sell - cost - service));
            data.add("chart", chart(chart, "money"));
            return data;
        });
        backend.on("time_statistics", req -> {
            LinkedHashMap<String, Double> hours = new LinkedHashMap<>();
            for (int hour = 0; hour < 24; hour++) {
                hours.put(String.format("%02d:00", hour), 0.0);
            }
            SimpleDateFormat label = new SimpleDateFormat("HH:00");
            for (JsonObject order : sold(store, req)) {
                String at = label.format(new Date(Long.parseLong(Store.str(order, "ctime")) * 1000));
                hours.put(at, hours.get(at) + Store.num(order, "pay_money"));
            }
            return chart(hours, "sell_money");
        });
        backend.on("sell_type_statistics", req -> {
            List<JsonObject> sold = sold(store, req);
            double total = 0;
            Map<String, JsonObject> types = new LinkedHashMap<>();
            for (JsonObject order : sold) {
                String typeId = Store.str(order, "goods_type_id");
                JsonObject row = types.get(typeId);
                if (row == null) {
                    JsonObject type = store.find("goods_types", "id", typeId);
                    row = new JsonObject();
                    row.addProperty("goods_type_id", typeId);
                    row.addProperty("type_title", type == null ? "未分类" : Store.str(type, "title"));
                    row.addProperty("order_count", "0");
                    row.addProperty("sell_money", "0.00");
                    types.put(typeId, row);
                }
                row.addProperty("order_count", String.valueOf(Integer.parseInt(Store.str(row, "order_count")) + 1));
                row.addProperty("sell_money", Store.money(Store.num(row, "sell_money") + Store.num(order, "pay_money")));
                total += Store.num(order, "pay_money");
            }
            List<JsonObject> out = new ArrayList<>(types.values());
            for (JsonObject row : out) {
                row.addProperty("order_num_percentage", Math.round(Store.num(row, "order_count") * 10000 / sold.size()) / 100.0);
                row.addProperty("money_percentage", total == 0 ? 0 : Math.round(Store.num(row, "sell_money") * 10000 / total) / 100.0);
            }
            sortDesc(out, "order_count");
            return array(out);
        });
        backend.on("goods_sell", req -> {
            Map<String, JsonObject> goods = new LinkedHashMap<>();
            for (JsonObject order : sold(store, req)) {
                JsonObject row = goods.get(Store.str(order, "goods_id"));
                if (row == null) {
                    row = new JsonObject();
                    row.addProperty("goods_id", Store.str(order, "goods_id"));
                    row.addProperty("goods_title", Store.str(order, "title"));
                    row.addProperty("goods_img", Store.str(order, "img"));
                    row.addProperty("order_count", "0");
                    row.addProperty("total_money", "0.00");
                    goods.put(Store.str(order, "goods_id"), row);
                }
                row.addProperty("order_count", String.valueOf(Integer.parseInt(Store.str(row, "order_count")) + 1));
                row.addProperty("total_money", Store.money(Store.num(row, "total_money") + Store.num(order, "pay_money")));
            }
            List<JsonObject> out = new ArrayList<>(goods.values());
            sortDesc(out, "total_money");
            sortDesc(out, "order_count");
            return Store.page(array(out), req);
        });
        backend.on("select_area", req -> {
            JsonArray data = new JsonArray();
            for (JsonObject area : where(store, "areas", null, null)) {
                JsonObject row = new JsonObject();
                row.addProperty("area_id", Store.str(area, "id"));
                row.addProperty("title", Store.str(area, "name"));
                row.addProperty("device_num", String.valueOf(where(store, "devices", "area_id", Store.str(area, "id")).size()));
                data.add(row);
            }
            return Store.page(data, req);
        });
        backend.on("organization_share", req -> {
            JsonArray data = new JsonArray();
            for (JsonObject partner : where(store, "partners", "shop_id", shopOf(req.user))) {
                data.add(partnerView(store, partner));
            }
            return Store.page(data, req);
        });
        backend.on("organization_info", req -> {
            JsonObject partner = store.need("partners", "id", req.need("partner_id"));
            if (!shopOf(req.user).equals(Store.str(partner, "shop_id"))) {
                throw new BackendServer.Refusal("记录不存在");
            }
            JsonArray list = new JsonArray();
            for (JsonObject device : partnerDevices(store, partner)) {
                JsonObject row = new JsonObject();
                row.addProperty("device_id", Store.str(device, "id"));
                row.addProperty("status", Store.str(device, "status"));
                row.addProperty("status_name", DeviceApi.statusName(device));
                row.addProperty("device_macno", Store.str(device, "macno"));
                row.addProperty("device_address", Store.str(device, "address"));
                list.add(row);
            }
            JsonObject data = new JsonObject();
            data.add("partner_info", partnerView(store, partner));
            data.add("list", Store.page(list, req));
            return data;
        });
    }

    private static JsonObject orderView(JsonObject order) {
        JsonObject row = new JsonObject();
        row.addProperty("order_id", Store.str(order, "id"));
        row.addProperty("goods_title", Store.str(order, "title"));
        row.addProperty("device_goods_title", Store.str(order, "location"));
        row.addProperty("device_goods_id", Store.str(order, "device_goods_id"));
        row.addProperty("goods_price", Store.str(order, "price"));
        row.addProperty("goods_num", Store.str(order, "num"));
        row.addProperty("should_money", Store.str(order, "pay_money"));
        row.addProperty("goods_img", Store.str(order, "img"));
        row.addProperty("status", Store.str(order, "status"));
        String name = STATUS_NAMES.get(Store.str(order, "status"));
        row.addProperty("status_name", name == null ? "" : name);
        row.addProperty("ctime", Store.str(order, "ctime"));
        row.addProperty("is_winning", "1".equals(Store.str(order, "is_winning")) ? "1" : "0");
        return row;
    }

    private static JsonObject order(Store store, BackendServer.Req req) throws BackendServer.Refusal {
        JsonObject order = store.need("orders", "id", req.need("order_id"));
        if (!orders(store, req.user).contains(order)) {
            throw new BackendServer.Refusal("记录不存在");
        }
        return order;
    }

    /** An order that failed to dispense and still waits for a refund or manual handling. */
    private static JsonObject pending(Store store, BackendServer.Req req) throws BackendServer.Refusal {
        JsonObject order = order(store, req);
        if (!"-5".equals(Store.str(order, "status"))) {
            throw new BackendServer.Refusal("该订单已处理");
        }
        return order;
    }

    private static int period(BackendServer.Req req) {
        int type = (int) Store.num(req.get("type"));
        return type >= 1 && type <= 4 ? type : 1;
    }

    /** The first second of the request's period: today, the last 7 days, this month, or since the first order. */
    private static long start(Store store, BackendServer.Req req) {
        int type = period(req);
        Calendar at = Calendar.getInstance();
        if (type == 4) {
            long first = now();
            for (JsonObject order : orders(store, req.user)) {
                first = Math.min(first, Long.parseLong(Store.str(order, "ctime")));
            }
            at.setTimeInMillis(first * 1000);
        }
        at.set(Calendar.HOUR_OF_DAY, 0);
        at.set(Calendar.MINUTE, 0);
        at.set(Calendar.SECOND, 0);
        at.set(Calendar.MILLISECOND, 0);
        if (type == 2) {
            at.add(Calendar.DAY_OF_MONTH, -6);
        } else if (type >= 3) {
            at.set(Calendar.DAY_OF_MONTH, 1);
        }
        return at.getTimeInMillis() / 1000;
    }

    /** The shop's sold orders in the request's period, on the devices of search_type/parameter_id. */
    private static List<JsonObject> sold(Store store, BackendServer.Req req) {
        long from = start(store, req);
        Set<String> devices = null;
        if ("1".equals(req.get("search_type"))) {
            devices = new HashSet<>();
            for (JsonObject device : where(store, "devices", "area_id", req.get("parameter_id"))) {
                devices.add(Store.str(device, "id"));
            }
        } else if ("2".equals(req.get("search_type"))) {
            devices = new HashSet<>(Store.ids(req.get("parameter_id")));
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject order : orders(store, req.user)) {
            if (isSold(Store.str(order, "status")) && Long.parseLong(Store.str(order, "ctime")) >= from
                    && (devices == null || devices.contains(Store.str(order, "device_id")))) {
                out.add(order);
            }
        }
        return out;
    }

    /** Zeroed chart points from the period start to now: hours of today, days, or months. */
    private static LinkedHashMap<String, Double> buckets(int type, long from) {
        LinkedHashMap<String, Double> points = new LinkedHashMap<>();
        SimpleDateFormat label = new SimpleDateFormat(LABELS[type]);
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(from * 1000);
        Calendar end = Calendar.getInstance();
        if (type == 1) {
            end.set(Calendar.HOUR_OF_DAY, 23);
        }
        int step = type == 1 ? Calendar.HOUR_OF_DAY : type == 4 ? Calendar.MONTH : Calendar.DAY_OF_MONTH;
        for (; !at.after(end); at.add(step, 1)) {
            points.put(label.format(at.getTime()), 0.0);
        }
        return points;
    }

    private static JsonObject chart(LinkedHashMap<String, Double> points, String moneyName) {
        JsonArray time = new JsonArray();
        JsonArray money = new JsonArray();
        for (Map.Entry<String, Double> point : points.entrySet()) {
            time.add(point.getKey());
            money.add(Store.money(point.getValue()));
        }
        JsonObject chart = new JsonObject();
        chart.add("time", time);
        chart.add(moneyName, money);
        return chart;
    }

    private static JsonObject partnerView(Store store, JsonObject partner) {
        JsonObject row = new JsonObject();
        row.addProperty("partner_id", Store.str(partner, "id"));
        row.addProperty("name", Store.str(partner, "name"));
        row.addProperty("phone", Store.str(partner, "phone"));
        row.addProperty("device_count", String.valueOf(partnerDevices(store, partner).size()));
        return row;
    }

    private static List<JsonObject> partnerDevices(Store store, JsonObject partner) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : Store.ids(Store.str(partner, "device_ids"))) {
            JsonObject device = store.find("devices", "id", id);
            if (device != null) {
                out.add(device);
            }
        }
        return out;
    }

    // Helpers shared by the office areas (OrderApi, StaffApi, FinanceApi, MessageApi, SettingApi).

    /** The shop a user belongs to: a shop owner is its own shop, a replenisher carries shop_id (seeded ones: "1"). */
    static String shopOf(JsonObject user) {
        if ("1".equals(Store.str(user, "type"))) {
            return Store.str(user, "id");
        }
        return Store.str(user, "shop_id").isEmpty() ? "1" : Store.str(user, "shop_id");
    }

    /** The shop's orders: those sold on the shop's devices. */
    static List<JsonObject> orders(Store store, JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject order : where(store, "orders", null, null)) {
            JsonObject device = store.find("devices", "id", Store.str(order, "device_id"));
            if (device != null && shopOf(user).equals(Store.str(device, "shop_id"))) {
                out.add(order);
            }
        }
        return out;
    }

    /** Status "2" (delivered) and "3" (delivered again) are sales. */
    static boolean isSold(String status) {
        return "2".equals(status) || "3".equals(status);
    }

    /** Whether the order was sold from the aisle: it names the aisle's id, or its device and location. */
    static boolean soldFrom(JsonObject order, JsonObject aisle) {
        return Store.str(aisle, "id").equals(Store.str(order, "device_goods_id"))
                || Store.str(aisle, "device_id").equals(Store.str(order, "device_id"))
                && Store.str(aisle, "location").equals(Store.str(order, "location"));
    }

    /** The shop's settings row (service phone, loan terms). */
    static JsonObject setting(Store store, JsonObject user) throws BackendServer.Refusal {
        return store.need("settings", "shop_id", shopOf(user));
    }

    /** The rows of a table whose field equals value; all rows when field is null. */
    static List<JsonObject> where(Store store, String table, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement row : store.rows(table)) {
            if (field == null || value.equals(Store.str(row.getAsJsonObject(), field))) {
                out.add(row.getAsJsonObject());
            }
        }
        return out;
    }

    static JsonArray array(List<JsonObject> rows) {
        JsonArray out = new JsonArray();
        for (JsonObject row : rows) {
            out.add(row);
        }
        return out;
    }

    /** Sorts rows by a numeric field, largest first (stable). */
    static void sortDesc(List<JsonObject> rows, final String field) {
        Collections.sort(rows, (a, b) -> Double.compare(Store.num(b, field), Store.num(a, field)));
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }
}
