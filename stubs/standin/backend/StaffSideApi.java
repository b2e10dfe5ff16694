/*
 * Stand-in for the vending backend: the replenisher's side (Staff module: home, stock orders,
 * device lookup, real-time replenishment, stock counting; both of the last put the counted goods
 * into the aisles) and the User module's device lists for staff. Stock orders live in the table
 * "stocks": {id, device_id, staff_id, status "0" pending | "1" in progress | "2" done | "3" closed |
 * "4" cancelled, ctime (seconds), goods: [{device_goods_id, goods_title, goods_num}]}.
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.LinkedHashMap;
import java.util.Map;

class StaffSideApi {
    private static final String[] STOCK_STATUS = {"待处理", "进行中", "已完成", "已关闭", "已取消"};

    static void register(BackendServer backend) {
        final Store store = backend.store;
        backend.on("staff_index", req -> {
            JsonArray devices = staffDevices(store, req, "");
            JsonObject data = new JsonObject();
            data.addProperty("fault", DeviceApi.where(devices, d -> !Store.str(d, "device_error").isEmpty()).size());
            data.addProperty("abnormal", DeviceApi.where(devices, d -> "0".equals(Store.str(d, "signal"))).size());
            data.addProperty("staffDevice", DeviceApi.where(devices, d -> DeviceApi.needsStock(store, d)).size());
            JsonArray list = new JsonArray();
            for (JsonElement each : DeviceApi.where(store.rows("stocks"), s -> Store.str(req.user, "id").equals(Store.str(s, "staff_id")))) {
                JsonObject stock = each.getAsJsonObject();
                JsonObject row = Store.copy(stock, new JsonObject(), "id", "device_id", "status", "ctime", "staff_id");
                row.addProperty("device_macno", Store.str(store.need("devices", "id", Store.str(stock, "device_id")), "macno"));
                row.addProperty("goods_num", String.valueOf(goodsNum(stock)));
                list.add(row);
            }
            data.add("stock_info", list);
            return data;
        });
        backend.on("cancel_stock", req -> {
            open(stock(store, req)).addProperty("status", "4");
            return new Object[0];
        });
        backend.on("notarize_stock_replenish", req -> {
            JsonObject stock = open(stock(store, req));
            for (JsonElement each : stock.getAsJsonArray("goods")) {
                JsonObject line = each.getAsJsonObject();
                JsonObject aisle = store.find("aisles", "id", Store.str(line, "device_goods_id"));
                if (aisle != null && !Store.str(aisle, "goods_id").isEmpty()) {
                    int num = (int) (Store.num(aisle, "num") + Store.num(line, "goods_num"));
                    aisle.addProperty("num", String.valueOf(Math.min(num, (int) Store.num(aisle, "capacity"))));
                }
            }
            stock.addProperty("status", "2");
            return new Object[0];
        });
        backend.on("stock_info", req -> {
            JsonObject stock = stock(store, req);
            JsonObject data = new JsonObject();
            data.add("device_info", DeviceApi.brief(store.need("devices", "id", Store.str(stock, "device_id"))));
            JsonArray goods = new JsonArray();
            for (JsonElement each : stock.getAsJsonArray("goods")) {
                JsonObject row = new JsonObject();
                row.addProperty("goods_title", Store.str(each.getAsJsonObject(), "goods_title"));
                row.addProperty("goods_num", (int) Store.num(each.getAsJsonObject(), "goods_num"));
                goods.add(row);
            }
            data.add("goods_list", goods);
            return data;
        });
        backend.on("get_stockList", req -> {
            String device = staffDevice(store, req, req.need("device_id"), "id");
            JsonArray out = new JsonArray();
            for (JsonElement each : DeviceApi.where(store.rows("stocks"), s -> device.equals(Store.str(s, "device_id"))
                    && Store.str(req.user, "id").equals(Store.str(s, "staff_id")))) {
                JsonObject stock = each.getAsJsonObject();
                JsonObject row = DeviceApi.brief(store.need("devices", "id", device));
                row.addProperty("stock_id", Store.str(stock, "id"));
                row.addProperty("status", Store.str(stock, "status"));
                row.addProperty("status_name", STOCK_STATUS[Integer.parseInt(Store.str(stock, "status"))]);
                row.addProperty("goods_num", String.valueOf(goodsNum(stock)));
                row.addProperty("ctime", Store.str(stock, "ctime"));
                out.add(row);
            }
            return Store.page(out, req);
        });
        backend.on("get_device_info", req -> {
            String id = staffDevice(store, req, req.need("macno"), "macno");
            JsonObject device = store.need("devices", "id", id);
            JsonObject data = DeviceApi.brief(device);
            data.addProperty("staff_id", Store.str(device, "staff_id"));
            data.addProperty("max_inventory", String.valueOf(DeviceApi.capacity(store, id)));
            data.addProperty("stockout_percent", DeviceApi.stockout(store, id));
            data.addProperty("signal", Store.str(device, "signal"));
            return data;
        });
        backend.on("real_peplenish", req -> {
            String device = staffDevice(store, req, req.need("device_id"), "id");
            if (!req.get("data").isEmpty()) {
                shelve(store, counts(store, device, req.get("data")));
            }
            JsonArray list = new JsonArray();
            for (JsonElement each : DeviceApi.stocked(store, device)) {
                list.add(DeviceApi.aisleRow(each.getAsJsonObject()));
            }
            JsonObject data = new JsonObject();
            data.addProperty("surplus", String.valueOf(DeviceApi.surplus(store, device)));
            data.add("goods_list", Store.page(list, req));
            return data;
        });
        backend.on("get_stockout_device", req -> {
            JsonArray out = new JsonArray();
            for (JsonElement each : DeviceApi.where(staffDevices(store, req, ""), d -> DeviceApi.needsStock(store, d))) {
                JsonObject device = each.getAsJsonObject();
                JsonObject row = DeviceApi.spot(device);
                row.addProperty("max_inventory", String.valueOf(DeviceApi.capacity(store, Store.str(device, "id"))));
                row.addProperty("stockout_percent", DeviceApi.stockout(store, Store.str(device, "id")));
                out.add(row);
            }
            return Store.page(out, req);
        });
        backend.on("add_stock", req -> {
            String device = staffDevice(store, req, req.need("device_id"), "id");
            if (!req.get("data").isEmpty()) {
                Map<String, Integer> counts = counts(store, device, req.get("data"));
                if (counts.values().stream().noneMatch(count -> count > 0)) {
                    throw new BackendServer.Refusal("请填写清点数量");
                }
                shelve(store, counts);
            }
            JsonObject row = store.need("devices", "id", device);
            JsonObject info = DeviceApi.spot(row);
            info.addProperty("shop_id", Store.str(row, "shop_id"));
            JsonArray list = new JsonArray();
            for (JsonElement each : DeviceApi.where(DeviceApi.stocked(store, device), a -> Store.num(a, "num") < Store.num(a, "capacity"))) {
                JsonObject aisle = each.getAsJsonObject();
                JsonObject line = DeviceApi.aisleRow(aisle);
                line.remove("title");
                line.remove("goods_img");
                line.addProperty("stock_num", (int) (Store.num(aisle, "capacity") - Store.num(aisle, "num")));
                list.add(line);
            }
            JsonObject data = new JsonObject();
            data.add("device_info", info);
            data.add("goods_list", Store.page(list, req));
            return data;
        });
        BackendServer.Api myDevices = req -> {
            JsonArray out = new JsonArray();
            for (JsonElement each : staffDevices(store, req, req.get("search"))) {
                JsonObject row = DeviceApi.brief(each.getAsJsonObject());
                row.remove("status_name");
                out.add(row);
            }
            return Store.page(out, req);
        };
        backend.on("User/staff_device_list", myDevices);
        backend.on("Staff/staff_device_list", myDevices);
        backend.on("User/staff_device", req -> {
            JsonArray out = new JsonArray();
            for (JsonElement each : DeviceApi.where(DeviceApi.shopDevices(store, Store.str(req.user, "id")), d -> Store.str(d, "staff_id").isEmpty())) {
                out.add(DeviceApi.spot(each.getAsJsonObject()));
            }
            return Store.page(out, req);
        });
    }

    /** The replenisher's devices (those whose staff_id is the caller), filtered by search. */
    private static JsonArray staffDevices(Store store, BackendServer.Req req, String search) {
        return DeviceApi.where(store.rows("devices"), d -> Store.str(req.user, "id").equals(Store.str(d, "staff_id")) && DeviceApi.matches(d, search));
    }

    /** The id of the caller's device whose field has this value, or a refusal. */
    private static String staffDevice(Store store, BackendServer.Req req, String value, String field) throws BackendServer.Refusal {
        JsonObject device = store.find("devices", field, value);
        if (device == null) {
            throw new BackendServer.Refusal("设备不存在");
        }
        if (!Store.str(req.user, "id").equals(Store.str(device, "staff_id"))) {
            throw new BackendServer.Refusal("该设备不归您补货");
        }
        return Store.str(device, "id");
    }

    /** The caller's stock order named by stock_id. */
    private static JsonObject stock(Store store, BackendServer.Req req) throws BackendServer.Refusal {
        JsonObject stock = store.need("stocks", "id", req.need("stock_id"));
        if (!Store.str(req.user, "id").equals(Store.str(stock, "staff_id"))) {
            throw new BackendServer.Refusal("补货单不存在");
        }
        return stock;
    }

    /** The stock order if it is still pending or in progress. */
    private static JsonObject open(JsonObject stock) throws BackendServer.Refusal {
        String status = Store.str(stock, "status");
        if (!"0".equals(status) && !"1".equals(status)) {
            throw new BackendServer.Refusal("该补货单" + STOCK_STATUS[Integer.parseInt(status)]);
        }
        return stock;
    }

    private static int goodsNum(JsonObject stock) {
        return Store.total(stock.getAsJsonArray("goods"), "goods_num");
    }

    /** Puts the counted goods into their aisles, refusing all of it if one aisle would overflow. */
    private static void shelve(Store store, Map<String, Integer> counts) throws BackendServer.Refusal {
        for (Map.Entry<String, Integer> entry : counts.entrySet()) {
            JsonObject aisle = store.find("aisles", "id", entry.getKey());
            if (Store.num(aisle, "num") + entry.getValue() > Store.num(aisle, "capacity")) {
                throw new BackendServer.Refusal("货道" + Store.str(aisle, "location") + "补货后超出容量");
            }
        }
        for (Map.Entry<String, Integer> entry : counts.entrySet()) {
            JsonObject aisle = store.find("aisles", "id", entry.getKey());
            aisle.addProperty("num", String.valueOf((int) Store.num(aisle, "num") + entry.getValue()));
        }
    }

    /** The data JSON {"<device_goods_id>":count,...}, checked against the device's stocked aisles. */
    private static Map<String, Integer> counts(Store store, String device, String data) throws BackendServer.Refusal {
        Map<String, Integer> counts = new LinkedHashMap<>();
        JsonObject json;
        try {
            json = new JsonParser().parse(data).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new BackendServer.Refusal("数据格式错误");
        }
        for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
            JsonObject aisle = store.find("aisles", "id", entry.getKey());
            if (aisle == null || !device.equals(Store.str(aisle, "device_id")) || Store.str(aisle, "goods_id").isEmpty()) {
                throw new BackendServer.Refusal("货道不存在");
            }
            int count;
            try {
                count = entry.getValue().getAsInt();
            } catch (RuntimeException e) {
                throw new BackendServer.Refusal("数量格式错误");
            }
            if (count < 0) {
                throw new BackendServer.Refusal("数量格式错误");
            }
            counts.put(entry.getKey(), count);
        }
        return counts;
    }
}
