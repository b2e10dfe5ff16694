/*
 * Stand-in for the vending backend: the shop's staff (User module). A staff member is a users row
 * of type "2" with its shop_id; its devices are those whose staff_id is its id. The table keeps
 * status "1" enabled / "0" disabled; the app's staff screens read and send it the other way round
 * ("0" 已启用, "1" 已禁用).
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

class StaffApi {
    static void register(BackendServer backend) {
        final Store store = backend.store;
        backend.on("User/staff_list", req -> {
            JsonArray data = new JsonArray();
            for (JsonObject user : OrderApi.where(store, "users", "type", "2")) {
                if (OrderApi.shopOf(user).equals(OrderApi.shopOf(req.user))) {
                    data.add(view(store, user));
                }
            }
            return Store.page(data, req);
        });
        backend.on("add_staff", req -> {
            List<JsonObject> picked = new ArrayList<>();
            for (String id : Store.ids(req.get("device_id"))) {
                picked.add(store.need("devices", "id", id));
            }
            JsonObject user = new JsonObject();
            user.addProperty("phone", freePhone(store, req.need("phone"), null));
            user.addProperty("password", req.need("password"));
            user.addProperty("type", "2");
            user.addProperty("name", req.need("name"));
            user.addProperty("status", "1");
            user.addProperty("shop_id", OrderApi.shopOf(req.user));
            store.insert("users", user);
            for (JsonObject device : picked) {
                device.addProperty("staff_id", Store.str(user, "id"));
            }
            return new Object[0];
        });
        backend.on("staff", req -> {
            JsonObject user = staff(store, req);
            JsonObject data = view(store, user);
            JsonArray devices = new JsonArray();
            for (JsonObject device : devices(store, user)) {
                JsonObject row = DeviceApi.brief(device);
                row.remove("status_name");
                devices.add(row);
            }
            data.add("device_info", devices);
            return data;
        });
        backend.on("del_staff", req -> {
            JsonObject user = staff(store, req);
            for (JsonObject device : devices(store, user)) {
                device.addProperty("staff_id", "");
            }
            store.remove("users", user);
            store.logout(user);
            return new Object[0];
        });
        backend.on("no_status", req -> {
            JsonObject user = staff(store, req);
            String status = req.need("status");
            user.addProperty("status", "1".equals(status) ? "0" : "1");
            if ("1".equals(status)) {
                store.logout(user);
            }
            return new Object[0];
        });
        backend.on("edit_staff", req -> {
            JsonObject user = staff(store, req);
            user.addProperty("phone", freePhone(store, req.need("phone"), user));
            user.addProperty("name", req.need("name"));
            user.addProperty("password", req.need("password"));
            return new Object[0];
        });
    }

    /** A list row: id, name, phone, status as the app reads it ("0" enabled), device_count. */
    private static JsonObject view(Store store, JsonObject user) {
        JsonObject row = new JsonObject();
        row.addProperty("id", Store.str(user, "id"));
        row.addProperty("name", Store.str(user, "name"));
        row.addProperty("phone", Store.str(user, "phone"));
        row.addProperty("status", "0".equals(Store.str(user, "status")) ? "1" : "0");
        row.addProperty("device_count", String.valueOf(devices(store, user).size()));
        return row;
    }

    /** The staff member's devices: those assigned to it (staff_id). */
    private static List<JsonObject> devices(Store store, JsonObject user) {
        return OrderApi.where(store, "devices", "staff_id", Store.str(user, "id"));
    }

    private static JsonObject staff(Store store, BackendServer.Req req) throws BackendServer.Refusal {
        JsonObject user = store.need("users", "id", req.need("id"));
        if (!"2".equals(Store.str(user, "type")) || !OrderApi.shopOf(user).equals(OrderApi.shopOf(req.user))) {
            throw new BackendServer.Refusal("记录不存在");
        }
        return user;
    }

    private static String freePhone(Store store, String phone, JsonObject self) throws BackendServer.Refusal {
        for (JsonObject user : OrderApi.where(store, "users", "phone", phone)) {
            if (user != self && "2".equals(Store.str(user, "type"))) {
                throw new BackendServer.Refusal("该手机号已存在");
            }
        }
        return phone;
    }
}
