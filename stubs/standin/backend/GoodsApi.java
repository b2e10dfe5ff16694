/*
 * Stand-in for the vending backend: goods management of the Shop module (a shop's devices and
 * their aisles' goods, price and stock edits, taking goods off, adding new goods, putting
 * catalogue goods on an aisle, goods types).
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class GoodsApi {

    static void register(BackendServer backend) {
        final Store store = backend.store;
        backend.on("goods_device_list", req -> {
            JsonArray out = new JsonArray();
            for (JsonElement each : DeviceApi.shopDevices(store, Store.str(req.user, "id"))) {
                if (DeviceApi.matches(each.getAsJsonObject(), req.get("keyword"))) {
                    out.add(DeviceApi.brief(each.getAsJsonObject()));
                }
            }
            return Store.page(out, req);
        });
        backend.on("device_goods_list", req -> {
            JsonObject device = DeviceApi.shopDevice(store, req, req.need("device_id"));
            JsonArray list = new JsonArray();
            for (JsonElement each : DeviceApi.stocked(store, Store.str(device, "id"))) {
                JsonObject aisle = each.getAsJsonObject();
                JsonObject row = DeviceApi.aisleRow(aisle);
                row.addProperty("goods_price", Store.str(aisle, "price"));
                row.addProperty("goods_purchasing_money", Store.str(aisle, "purchasing_money"));
                row.addProperty("sell_num", String.valueOf(sold(store, aisle)));
                list.add(row);
            }
            JsonObject data = new JsonObject();
            data.add("device", DeviceApi.brief(device));
            data.addProperty("surplus", String.valueOf(DeviceApi.surplus(store, Store.str(device, "id"))));
            data.add("goods_list", Store.page(list, req));
            return data;
        });
        backend.on("down_shelf", req -> {
            JsonObject aisle = aisle(store, req, true);
            for (String field : new String[]{"goods_id", "title", "img", "price", "purchasing_money"}) {
                aisle.addProperty(field, "");
            }
            aisle.addProperty("num", "0");
            return new Object[0];
        });
        backend.on("edit_goods", req -> {
            JsonObject aisle = aisle(store, req, true);
            String price = price(req.need("price"), "售价");
            aisle.addProperty("num", count(aisle, req.need("inventory")));
            aisle.addProperty("price", price);
            JsonObject data = DeviceApi.aisleRow(aisle);
            data.remove("goods_id");
            return Store.copy(aisle, data, "price", "purchasing_money");
        });
        backend.on("device_aisle", req -> {
            JsonObject device = DeviceApi.shopDevice(store, req, req.need("device_id"));
            JsonArray out = new JsonArray();
            for (JsonElement each : DeviceApi.aisles(store, Store.str(device, "id"))) {
                JsonObject aisle = each.getAsJsonObject();
                if (Store.str(aisle, "goods_id").isEmpty()) {
                    JsonObject row = DeviceApi.slot(aisle);
                    row.addProperty("max_inventory", Store.str(aisle, "capacity"));
                    out.add(row);
                }
            }
            return Store.page(out, req);
        });
        backend.on("goods_type", req -> {
            JsonArray out = new JsonArray();
            for (JsonElement each : store.rows("goods_types")) {
                JsonObject row = new JsonObject();
                row.addProperty("goods_type_id", Store.str(each.getAsJsonObject(), "id"));
                row.addProperty("title", Store.str(each.getAsJsonObject(), "title"));
                out.add(row);
            }
            return Store.page(out, req);
        });
        backend.on("type_goods", req -> {
            JsonArray out = new JsonArray();
            for (JsonElement each : DeviceApi.where(store.rows("goods"), g -> req.get("goods_type_id").equals(Store.str(g, "goods_type_id")))) {
                JsonObject goods = each.getAsJsonObject();
                int stock = Store.total(DeviceApi.where(store.rows("aisles"), a -> Store.str(goods, "id").equals(Store.str(a, "goods_id"))), "num");
                JsonObject row = new JsonObject();
                row.addProperty("goods_id", Store.str(goods, "id"));
                row.addProperty("title", Store.str(goods, "title"));
                row.addProperty("img", Store.str(goods, "img"));
                row.addProperty("purchasing_money", Store.str(goods, "purchasing_money"));
                row.addProperty("num", String.valueOf(stock));
                out.add(row);
            }
            return Store.page(out, req);
        });
        backend.on("add_goods", req -> {
            JsonObject aisle = aisle(store, req, false);
            store.need("goods_types", "id", req.need("goods_type_id"));
            JsonObject goods = new JsonObject();
            goods.addProperty("goods_type_id", req.get("goods_type_id"));
            goods.addProperty("title", req.need("goods_title"));
            goods.addProperty("img", image(store, req.get("img")));
            goods.addProperty("purchasing_money", price(req.need("purchasing_money"), "进价"));
            goods.addProperty("price", price(req.need("price"), "售价"));
            String num = count(aisle, req.need("num"));
            shelve(aisle, store.insert("goods", goods), Store.str(goods, "price"), num);
            return new Object[0];
        });
        backend.on("putaway_goods", req -> {
            JsonObject aisle = aisle(store, req, false);
            JsonObject goods = store.need("goods", "id", req.need("goods_id"));
            shelve(aisle, goods, price(req.need("price"), "售价"), count(aisle, req.need("num")));
            return new Object[0];
        });
    }

    /** The aisle named by device_goods_id, on one of the shop's devices, holding goods or empty as asked. */
    private static JsonObject aisle(Store store, BackendServer.Req req, boolean holdingGoods) throws BackendServer.Refusal {
        JsonObject aisle = store.need("aisles", "id", req.need("device_goods_id"));
        DeviceApi.shopDevice(store, req, Store.str(aisle, "device_id"));
        if (Store.str(aisle, "goods_id").isEmpty() == holdingGoods) {
            throw new BackendServer.Refusal(holdingGoods ? "该货道没有商品" : "该货道已有商品");
        }
        return aisle;
    }

    private static void shelve(JsonObject aisle, JsonObject goods, String price, String num) {
        aisle.addProperty("goods_id", Store.str(goods, "id"));
        aisle.addProperty("title", Store.str(goods, "title"));
        aisle.addProperty("img", Store.str(goods, "img"));
        aisle.addProperty("purchasing_money", Store.str(goods, "purchasing_money"));
        aisle.addProperty("price", price);
        aisle.addProperty("num", num);
    }

    /** A stock count that fits the aisle. */
    private static String count(JsonObject aisle, String value) throws BackendServer.Refusal {
        String num = DeviceApi.whole(value, "数量");
        if (Integer.parseInt(num) > Store.num(aisle, "capacity")) {
            throw new BackendServer.Refusal("数量不能超过货道容量" + Store.str(aisle, "capacity"));
        }
        return num;
    }

    private static String price(String value, String what) throws BackendServer.Refusal {
        try {
            double price = Double.parseDouble(value);
            if (price >= 0) {
                return Store.money(price);
            }
        } catch (NumberFormatException e) {
            // refused below
        }
        throw new BackendServer.Refusal(what + "格式错误");
    }

    /** The address of an uploaded picture given by upload id. */
    private static String image(Store store, String uploadId) {
        JsonObject upload = store.find("uploads", "id", uploadId);
        return upload == null ? "" : PublicApi.url(upload);
    }

    /** Goods sold from the aisle: the num of the sold orders naming it. */
    private static int sold(Store store, JsonObject aisle) {
        return Store.total(DeviceApi.where(store.rows("orders"), o -> OrderApi.isSold(Store.str(o, "status")) && OrderApi.soldFrom(o, aisle)), "num");
    }
}
