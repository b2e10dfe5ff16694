/*
 * Stand-in for the vending backend: the personal centre (customer-service phone, password changes,
 * feedback, logout) and the shop's marketing games and their settings (User and Shop modules).
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

class SettingApi {
    static void register(BackendServer backend) {
        final Store store = backend.store;
        backend.on("phone", req -> {
            JsonObject data = new JsonObject();
            data.addProperty("phone", Store.str(OrderApi.setting(store, req.user), "service_phone"));
            return data;
        });
        BackendServer.Api password = req -> {
            if (!Store.str(req.user, "password").equals(req.need("password"))) {
                throw new BackendServer.Refusal("原密码不正确");
            }
            if (!req.need("addpass").equals(req.get("savepass"))) {
                throw new BackendServer.Refusal("两次输入的密码不相同");
            }
            req.user.addProperty("password", req.get("addpass"));
            // the user's sessions end with the old password: the app sends them back to log in
            store.logout(req.user);
            return new Object[0];
        };
        backend.on("edit_password", password);
        backend.on("shop_update_password", password);
        backend.on("out_login", req -> {
            store.tokens.remove(req.get("token"));
            return new Object[0];
        });
        backend.on("add_feedback", req -> {
            JsonObject feedback = new JsonObject();
            feedback.addProperty("user_id", Store.str(req.user, "id"));
            feedback.addProperty("type", req.need("type"));
            feedback.addProperty("content", req.need("content"));
            feedback.addProperty("img", String.join(",", Store.ids(req.get("img"))));
            feedback.addProperty("ctime", String.valueOf(OrderApi.now()));
            store.insert("feedback", feedback);
            return new Object[0];
        });

        backend.on("game_list", req -> {
            JsonArray data = new JsonArray();
            for (JsonObject game : OrderApi.where(store, "games", null, null)) {
                JsonObject row = new JsonObject();
                row.addProperty("game_id", Store.str(game, "id"));
                data.add(Store.copy(game, row, "title", "img", "desc"));
            }
            return Store.page(data, req);
        });
        backend.on("get_game_set", req -> {
            String gameId = Store.str(store.need("games", "id", req.need("game_id")), "id");
            JsonObject set = gameSet(store, req.user, gameId);
            JsonObject data = new JsonObject();
            data.addProperty("game_id", gameId);
            if (set != null) {
                Store.copy(set, data, "id", "shop_id", "min_money", "max_money", "time", "start_time", "end_time", "ctime");
            }
            JsonArray devices = new JsonArray();
            for (String id : Store.ids(set == null ? "" : Store.str(set, "device_id"))) {
                devices.add(id);
            }
            data.add("device_id", devices);
            data.addProperty("device_count", String.valueOf(devices.size()));
            return data;
        });
        backend.on("set_game", req -> {
            String gameId = Store.str(store.need("games", "id", req.need("game_id")), "id");
            double min = Store.num(req.need("min_money"));
            double max = Store.num(req.need("max_money"));
            if (min <= 0) {
                throw new BackendServer.Refusal("请设置最小金额");
            }
            if (max < min) {
                throw new BackendServer.Refusal("最小金额不能大于最大金额");
            }
            if (!req.get("time").matches("[0-7]")) {
                throw new BackendServer.Refusal("请选择时间");
            }
            if (!req.get("start_time").matches("\\d\\d:\\d\\d") || !req.get("end_time").matches("\\d\\d:\\d\\d")
                    || req.get("start_time").compareTo(req.get("end_time")) > 0) {
                throw new BackendServer.Refusal("请选择时间段");
            }
            List<String> devices = Store.ids(req.get("device_id"));
            if (devices.isEmpty()) {
                throw new BackendServer.Refusal("请选择设备");
            }
            JsonObject set = gameSet(store, req.user, gameId);
            if (set == null) {
                set = new JsonObject();
                set.addProperty("shop_id", OrderApi.shopOf(req.user));
                set.addProperty("game_id", gameId);
                set.addProperty("ctime", String.valueOf(OrderApi.now()));
                store.insert("game_sets", set);
            }
            set.addProperty("min_money", Store.money(min));
            set.addProperty("max_money", Store.money(max));
            set.addProperty("time", req.get("time"));
            set.addProperty("start_time", req.get("start_time"));
            set.addProperty("end_time", req.get("end_time"));
            set.addProperty("device_id", String.join(",", devices));
            return new Object[0];
        });
    }

    private static JsonObject gameSet(Store store, JsonObject user, String gameId) {
        for (JsonObject set : OrderApi.where(store, "game_sets", "game_id", gameId)) {
            if (OrderApi.shopOf(user).equals(Store.str(set, "shop_id"))) {
                return set;
            }
        }
        return null;
    }
}
