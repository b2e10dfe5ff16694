/*
 * Stand-in for the vending backend: the Device module (device list, start/stop, replenisher
 * assignment, detail, aisle test) and the device-side Shop calls (dashboard, operations check,
 * stock-out devices, thresholds, device picker). Also the helpers the goods and replenisher
 * operations share: stock-out figures are computed from the aisles' num/capacity.
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

class DeviceApi {

    static void register(BackendServer backend) {
        final Store store = backend.store;
        backend.on("shop_index", req -> {
            String shop = Store.str(req.user, "id");
            JsonArray orders = OrderApi.array(OrderApi.orders(store, req.user));
            long today = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
            long month = LocalDate.now().withDayOfMonth(1).atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
            JsonObject data = new JsonObject();
            String[] fields = {"today_sale_money", "today_cost_money", "today_profit_money", "today_service_money", "Yesterday_sale_money", "month_sale_money"};
            if (orders.size() == 0) {
                for (String field : fields) {
                    data.addProperty(field, Store.money(Store.num(req.user, field)));
                }
            } else {
                double[] day = sales(store, orders, today, Long.MAX_VALUE);
                data.addProperty("today_sale_money", Store.money(day[0]));
                data.addProperty("today_cost_money", Store.money(day[1]));
                data.addProperty("today_profit_money", Store.money(day[0] - day[1] - day[2]));
                data.addProperty("today_service_money", Store.money(day[2]));
                data.addProperty("Yesterday_sale_money", Store.money(sales(store, orders, today - 86400, today)[0]));
                data.addProperty("month_sale_money", Store.money(sales(store, orders, month, Long.MAX_VALUE)[0]));
            }
            boolean unread = false;
            for (JsonElement each : store.rows("messages")) {
                JsonObject message = each.getAsJsonObject();
                String to = Store.str(message, "user_id");
                unread |= "1".equals(Store.str(message, "is_read")) && (to.isEmpty() || to.equals(shop));
            }
            data.addProperty("is_message", unread ? 1 : 0);
            return data;
        });
        backend.on("run_info", req -> {
            String shop = Store.str(req.user, "id");
            JsonArray orders = OrderApi.array(OrderApi.orders(store, req.user));
            double[] all = sales(store, orders, 0, Long.MAX_VALUE);
            JsonObject data = new JsonObject();
            data.addProperty("sale_money", Store.money(all[0]));
            data.addProperty("cost_money", Store.money(all[1]));
            data.addProperty("service_money", Store.money(all[2]));
            data.addProperty("profit_money", Store.money(all[0] - all[1] - all[2]));
            int sold = 0, paid = 0;
            for (JsonElement each : orders) {
                String status = Store.str(each.getAsJsonObject(), "status");
                sold += OrderApi.isSold(status) ? 1 : 0;
                paid += OrderApi.isSold(status) || "-5".equals(status) || "-8".equals(status) || "-9".equals(status) ? 1 : 0;
            }
            data.addProperty("order_count", String.valueOf(paid));
            data.addProperty("deliver_num", String.valueOf(sold));
            data.addProperty("success_rate", String.format("%.1f", paid == 0 ? 0 : sold * 100.0 / paid));
            figure(data, orders, "anew_deliver", "anew_money", o -> "3".equals(Store.str(o, "status")));
            figure(data, orders, "defeated_num", "defeated_money", o -> "-5".equals(Store.str(o, "status")));
            figure(data, orders, "refund_num", "refund_money", o -> "-8".equals(Store.str(o, "status")));
            figure(data, orders, "manual_dispose", "manual_money", o -> "-9".equals(Store.str(o, "status")));
            figure(data, orders, "wx_count", "wx_money", o -> OrderApi.isSold(Store.str(o, "status")) && "2".equals(Store.str(o, "paytype")));
            figure(data, orders, "ali_count", "ali_money", o -> OrderApi.isSold(Store.str(o, "status")) && "3".equals(Store.str(o, "paytype")));
            JsonArray devices = shopDevices(store, shop);
            data.addProperty("fault", String.valueOf(where(devices, d -> !Store.str(d, "device_error").isEmpty()).size()));
            data.addProperty("abnormal", String.valueOf(where(devices, d -> "0".equals(Store.str(d, "signal"))).size()));
            data.addProperty("replenish_device", String.valueOf(where(devices, d -> needsStock(store, d)).size()));
            return data;
        });
        backend.on("stockout_device_list", req -> {
            JsonArray out = new JsonArray();
            for (JsonElement each : where(shopDevices(store, Store.str(req.user, "id")), d -> needsStock(store, d))) {
                JsonObject row = brief(each.getAsJsonObject());
                row.addProperty("max_inventory", String.valueOf(capacity(store, Store.str(row, "device_id"))));
                out.add(row);
            }
            return Store.page(out, req);
        });
        backend.on("stockout_device_details", req -> {
            JsonObject device = shopDevice(store, req, req.need("device_id"));
            JsonObject data = Store.copy(device, brief(device), "temperature", "signal", "device_error");
            data.addProperty("goods_num", String.valueOf(surplus(store, Store.str(device, "id"))));
            data.addProperty("stockout_ratio", String.valueOf(stockout(store, Store.str(device, "id"))));
            double cost = 0, sell = 0;
            JsonArray list = new JsonArray();
            for (JsonElement each : stocked(store, Store.str(device, "id"))) {
                JsonObject aisle = each.getAsJsonObject();
                int missing = (int) (Store.num(aisle, "capacity") - Store.num(aisle, "num"));
                cost += missing * Store.num(aisle, "purchasing_money");
                sell += missing * Store.num(aisle, "price");
                if (missing > 0) {
                    JsonObject row = aisleRow(aisle);
                    row.addProperty("stockout_num", missing);
                    list.add(row);
                }
            }
            data.addProperty("cost_money", Math.round(cost));
            data.addProperty("sell_money", Math.round(sell));
            data.add("list", Store.page(list, req));
            return data;
        });
        backend.on("select_device", req -> {
            JsonArray out = new JsonArray();
            for (JsonElement each : shopDevices(store, Store.str(req.user, "id"))) {
                out.add(spot(each.getAsJsonObject()));
            }
            return Store.page(out, req);
        });
        backend.on("get_critical", req -> {
            String shop = Store.str(req.user, "id");
            JsonObject row = store.find("criticals", "shop_id", shop);
            if (!req.get("device_critical").isEmpty() || !req.get("goods_critical").isEmpty()) {
                String device = whole(req.need("device_critical"), "设备临界值");
                String goods = whole(req.need("goods_critical"), "商品临界值");
                if (row == null) {
                    row = new JsonObject();
                    row.addProperty("shop_id", shop);
                    store.insert("criticals", row);
                }
                row.addProperty("device_critical", device);
                row.addProperty("goods_critical", goods);
            }
            JsonObject data = new JsonObject();
            data.addProperty("device_critical", row == null ? "" : Store.str(row, "device_critical"));
            data.addProperty("goods_critical", row == null ? "" : Store.str(row, "goods_critical"));
            return data;
        });
        backend.on("device_list", req -> {
            String status = req.get("status");
            String search = req.get("search");
            JsonArray out = new JsonArray();
            for (JsonElement each : shopDevices(store, Store.str(req.user, "id"))) {
                JsonObject device = each.getAsJsonObject();
                if ((status.isEmpty() || status.equals(Store.str(device, "status"))) && matches(device, search)) {
                    JsonObject row = brief(device);
                    row.addProperty("shop_id", Store.str(device, "shop_id"));
                    row.addProperty("shop_name", name(store, "users", Store.str(device, "shop_id")));
                    row.addProperty("staff_id", Store.str(device, "staff_id"));
                    row.addProperty("staff_name", name(store, "users", Store.str(device, "staff_id")));
                    row.addProperty("area_id", Store.str(device, "area_id"));
                    row.addProperty("area_name", name(store, "areas", Store.str(device, "area_id")));
                    out.add(row);
                }
            }
            return Store.page(out, req);
        });
        BackendServer.Api setStatus = req -> setAll(store, req, "status", deviceStatus(req));
        backend.on("is_status", setStatus);
        backend.on("assigns_status", setStatus);
        backend.on("Device/staff_list", req -> {
            JsonArray out = new JsonArray();
            for (JsonElement each : where(store.rows("users"), u -> "2".equals(Store.str(u, "type")) && !"0".equals(Store.str(u, "status")))) {
                JsonObject user = each.getAsJsonObject();
                JsonObject row = new JsonObject();
                row.addProperty("id", Store.str(user, "id"));
                row.addProperty("name", Store.str(user, "name"));
                row.addProperty("username", Store.str(user, "phone"));
                row.addProperty("device_count", String.valueOf(where(store.rows("devices"), d -> Store.str(user, "id").equals(Store.str(d, "staff_id"))).size()));
                out.add(row);
            }
            return Store.page(out, req);
        });
        BackendServer.Api assign = req -> setAll(store, req, "staff_id", staff(store, req));
        backend.on("assign_staff", assign);
        backend.on("assigns_staff", assign);
        backend.on("device_info", req -> {
            JsonObject device = shopDevice(store, req, req.need("device_id"));
            JsonObject data = new JsonObject();
            data.addProperty("device_id", Store.str(device, "id"));
            data.addProperty("macno", Store.str(device, "macno"));
            data.addProperty("device_type", Store.str(device, "type_name"));
            data.addProperty("device_type_id", Store.str(device, "type"));
            data.addProperty("device_model", Store.str(device, "model"));
            data.addProperty("img", Store.str(device, "img"));
            data.addProperty("title", Store.str(device, "name"));
            data.addProperty("area_id", Store.str(device, "area_id"));
            data.addProperty("temperature", Store.str(device, "temperature"));
            data.addProperty("shop_id", Store.str(device, "shop_id"));
            data.addProperty("staff_id", Store.str(device, "staff_id"));
            JsonObject operate = new JsonObject();
            operate.addProperty("area_name", name(store, "areas", Store.str(device, "area_id")));
            operate.addProperty("address", Store.str(device, "address"));
            operate.addProperty("shop_name", name(store, "users", Store.str(device, "shop_id")));
            operate.addProperty("staff_name", name(store, "users", Store.str(device, "staff_id")));
            data.add("operate_info", operate);
            return data;
        });
        backend.on("get_device_aisle", req -> {
            JsonObject device = shopDevice(store, req, Store.str(store.need("devices", "macno", req.need("macno")), "id"));
            JsonArray out = new JsonArray();
            for (JsonElement each : aisles(store, Store.str(device, "id"))) {
                out.add(slot(each.getAsJsonObject()));
            }
            return Store.page(out, req);
        });
        backend.on("test_aisle", req -> {
            if (req.get("device_goods_id").isEmpty()) {
                throw new BackendServer.Refusal("请选择要检测的货道");
            }
            JsonObject aisle = store.need("aisles", "id", req.get("device_goods_id"));
            JsonObject device = shopDevice(store, req, Store.str(aisle, "device_id"));
            if ("0".equals(Store.str(device, "signal"))) {
                throw new BackendServer.Refusal("设备离线，无法检测货道");
            }
            aisle.addProperty("test_time", String.valueOf(System.currentTimeMillis() / 1000));
            return new Object[0];
        });
    }

    // ---- helpers shared with GoodsApi and StaffSideApi ----

    static JsonArray where(JsonArray rows, Predicate<JsonObject> keep) {
        JsonArray out = new JsonArray();
        for (JsonElement row : rows) {
            if (keep.test(row.getAsJsonObject())) {
                out.add(row);
            }
        }
        return out;
    }

    /** A non-negative whole number given as text, or a refusal naming the field. */
    static String whole(String value, String what) throws BackendServer.Refusal {
        if (!value.matches("\\d{1,9}")) {
            throw new BackendServer.Refusal(what + "必须是整数");
        }
        return String.valueOf(Integer.parseInt(value));
    }

    static String name(Store store, String table, String id) {
        JsonObject row = id.isEmpty() ? null : store.find(table, "id", id);
        return row == null ? "" : Store.str(row, "name");
    }

    static String statusName(JsonObject device) {
        return "1".equals(Store.str(device, "status")) ? "运营中" : "未运营";
    }

    /** device_id, macno and address, the fields every device row has. */
    static JsonObject spot(JsonObject device) {
        JsonObject row = new JsonObject();
        row.addProperty("device_id", Store.str(device, "id"));
        row.addProperty("macno", Store.str(device, "macno"));
        row.addProperty("address", Store.str(device, "address"));
        return row;
    }

    /** The spot with status and status_name, the fields most device rows share. */
    static JsonObject brief(JsonObject device) {
        JsonObject row = spot(device);
        row.addProperty("status", Store.str(device, "status"));
        row.addProperty("status_name", statusName(device));
        return row;
    }

    static boolean matches(JsonObject device, String search) {
        return search.isEmpty() || Store.str(device, "macno").contains(search)
                || Store.str(device, "name").contains(search) || Store.str(device, "address").contains(search);
    }

    static JsonArray shopDevices(Store store, String shop) {
        return where(store.rows("devices"), d -> shop.equals(Store.str(d, "shop_id")));
    }

    /** The shop's device with this id, or a refusal. */
    static JsonObject shopDevice(Store store, BackendServer.Req req, String id) throws BackendServer.Refusal {
        JsonObject device = store.find("devices", "id", id);
        if (device == null || !Store.str(req.user, "id").equals(Store.str(device, "shop_id"))) {
            throw new BackendServer.Refusal("设备不存在");
        }
        return device;
    }

    /** The shop's devices named by a comma list of ids (a trailing comma is allowed). */
    static List<JsonObject> shopDevices(Store store, BackendServer.Req req, String ids) throws BackendServer.Refusal {
        List<JsonObject> out = new ArrayList<>();
        for (String id : Store.ids(ids)) {
            out.add(shopDevice(store, req, id));
        }
        return out;
    }

    static JsonArray aisles(Store store, String deviceId) {
        return where(store.rows("aisles"), a -> deviceId.equals(Store.str(a, "device_id")));
    }

    /** The device's aisles that hold goods. */
    static JsonArray stocked(Store store, String deviceId) {
        return where(aisles(store, deviceId), a -> !Store.str(a, "goods_id").isEmpty());
    }

    /** device_goods_id and title (the location) of an aisle. */
    static JsonObject slot(JsonObject aisle) {
        JsonObject row = new JsonObject();
        row.addProperty("device_goods_id", Store.str(aisle, "id"));
        row.addProperty("title", Store.str(aisle, "location"));
        return row;
    }

    /** The slot with goods_id, goods_title, goods_img, inventory and max_inventory of the aisle's goods. */
    static JsonObject aisleRow(JsonObject aisle) {
        JsonObject row = slot(aisle);
        row.addProperty("goods_id", Store.str(aisle, "goods_id"));
        row.addProperty("goods_title", Store.str(aisle, "title"));
        row.addProperty("goods_img", Store.str(aisle, "img"));
        row.addProperty("inventory", Store.str(aisle, "num"));
        row.addProperty("max_inventory", Store.str(aisle, "capacity"));
        return row;
    }

    static int surplus(Store store, String deviceId) {
        return Store.total(stocked(store, deviceId), "num");
    }

    static int capacity(Store store, String deviceId) {
        return Store.total(stocked(store, deviceId), "capacity");
    }

    /** Percent of the stocked aisles' capacity that is empty. */
    static int stockout(Store store, String deviceId) {
        int capacity = capacity(store, deviceId);
        return capacity == 0 ? 0 : Math.round((capacity - surplus(store, deviceId)) * 100f / capacity);
    }

    /** Stock-out at or over the shop's device threshold, or an aisle at or under its goods threshold. */
    static boolean needsStock(Store store, JsonObject device) {
        String id = Store.str(device, "id");
        int stockout = stockout(store, id);
        if (stockout == 0) {
            return false;
        }
        JsonObject critical = store.find("criticals", "shop_id", Store.str(device, "shop_id"));
        double goods = critical == null ? -1 : Store.num(critical, "goods_critical");
        return stockout >= (critical == null ? 0 : Store.num(critical, "device_critical"))
                || where(stocked(store, id), a -> Store.num(a, "num") <= goods).size() > 0;
    }

    /** Sets the field to the value on the shop's devices named by device_id. */
    private static Object setAll(Store store, BackendServer.Req req, String field, String value) throws BackendServer.Refusal {
        for (JsonObject device : shopDevices(store, req, req.need("device_id"))) {
            device.addProperty(field, value);
        }
        return new Object[0];
    }

    private static String deviceStatus(BackendServer.Req req) throws BackendServer.Refusal {
        String status = req.need("status");
        if (!"1".equals(status) && !"2".equals(status)) {
            throw new BackendServer.Refusal("状态错误");
        }
        return status;
    }

    private static String staff(Store store, BackendServer.Req req) throws BackendServer.Refusal {
        if (req.get("staff_id").isEmpty()) {
            throw new BackendServer.Refusal("请选择补货员");
        }
        JsonObject user = store.find("users", "id", req.get("staff_id"));
        if (user == null || !"2".equals(Store.str(user, "type"))) {
            throw new BackendServer.Refusal("补货员不存在");
        }
        return Store.str(user, "id");
    }

    // ---- the dashboard's figures over the shop's orders ----

    /** Sales, cost and service fee of the sold orders with from <= ctime < to. */
    private static double[] sales(Store store, JsonArray orders, long from, long to) {
        double[] sum = new double[3];
        for (JsonElement each : orders) {
            JsonObject order = each.getAsJsonObject();
            long ctime = (long) Store.num(order, "ctime");
            if (OrderApi.isSold(Store.str(order, "status")) && ctime >= from && ctime < to) {
                sum[0] += Store.num(order, "pay_money");
                sum[1] += Store.num(order, "num") * unitCost(store, order);
                sum[2] += Store.num(order, "service_money");
            }
        }
        return sum;
    }

    /** The order's purchasing_money, else that of the aisle it was sold from (device_goods_id or location). */
    private static double unitCost(Store store, JsonObject order) {
        if (order.has("purchasing_money")) {
            return Store.num(order, "purchasing_money");
        }
        for (JsonElement aisle : aisles(store, Store.str(order, "device_id"))) {
            if (OrderApi.soldFrom(order, aisle.getAsJsonObject())) {
                return Store.num(aisle.getAsJsonObject(), "purchasing_money");
            }
        }
        return 0;
    }

    private static void figure(JsonObject data, JsonArray orders, String count, String money, Predicate<JsonObject> keep) {
        double sum = 0;
        JsonArray picked = where(orders, keep);
        for (JsonElement order : picked) {
            sum += Store.num(order.getAsJsonObject(), "pay_money");
        }
        data.addProperty(count, String.valueOf(picked.size()));
        data.addProperty(money, Store.money(sum));
    }
}
