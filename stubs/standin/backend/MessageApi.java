/*
 * Stand-in for the vending backend: system messages to a shop or a replenisher (Device and Staff
 * modules; is_read "1" = not read yet, "0" = read) and the replenisher's chats
 * with the machines' customers (members). Reading a message or a chat marks it read.
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class MessageApi {
    static void register(BackendServer backend) {
        final Store store = backend.store;
        BackendServer.Api list = req -> {
            List<JsonObject> rows = OrderApi.where(store, "messages", "user_id", Store.str(req.user, "id"));
            OrderApi.sortDesc(rows, "ctime");
            JsonArray data = new JsonArray();
            for (JsonObject message : rows) {
                data.add(Store.copy(message, new JsonObject(), "id", "title", "ctime", "is_read"));
            }
            return Store.page(data, req);
        };
        BackendServer.Api info = req -> {
            JsonObject message = store.need("messages", "id", req.need("id"));
            if (!Store.str(req.user, "id").equals(Store.str(message, "user_id"))) {
                throw new BackendServer.Refusal("记录不存在");
            }
            message.addProperty("is_read", "0");
            return Store.copy(message, new JsonObject(), "id", "content", "ctime");
        };
        backend.on("message_list", list);
        backend.on("staff_message_list", list);
        backend.on("message_info", info);
        backend.on("staff_message_info", info);

        backend.on("service_message_list", req -> {
            List<JsonObject> chats = OrderApi.where(store, "chats", "staff_id", Store.str(req.user, "id"));
            OrderApi.sortDesc(chats, "id");
            OrderApi.sortDesc(chats, "ctime");
            Map<String, JsonObject> talks = new LinkedHashMap<>();
            for (JsonObject chat : chats) {
                JsonObject talk = talks.get(Store.str(chat, "user_id"));
                if (talk == null) {
                    JsonObject member = store.find("members", "id", Store.str(chat, "user_id"));
                    talk = new JsonObject();
                    talk.addProperty("user_id", Store.str(chat, "user_id"));
                    talk.addProperty("nickname", member == null ? "" : Store.str(member, "nickname"));
                    talk.addProperty("head_img", member == null ? "" : Store.str(member, "head_img"));
                    talk.addProperty("content", Store.str(chat, "content"));
                    talk.addProperty("time", Store.str(chat, "ctime"));
                    talk.addProperty("num", "0");
                    talks.put(Store.str(chat, "user_id"), talk);
                }
                if ("2".equals(Store.str(chat, "type")) && !"1".equals(Store.str(chat, "read"))) {
                    talk.addProperty("num", String.valueOf(Integer.parseInt(Store.str(talk, "num")) + 1));
                }
            }
            int unread = 0;
            for (JsonObject message : OrderApi.where(store, "messages", "user_id", Store.str(req.user, "id"))) {
                unread += "1".equals(Store.str(message, "is_read")) ? 1 : 0;
            }
            JsonObject data = new JsonObject();
            data.addProperty("read_num", String.valueOf(unread));
            data.add("list", Store.page(OrderApi.array(new ArrayList<>(talks.values())), req));
            return data;
        });
        backend.on("service_message_info", req -> {
            JsonObject member = store.need("members", "id", req.need("user_id"));
            List<JsonObject> talk = new ArrayList<>();
            for (JsonObject chat : OrderApi.where(store, "chats", "staff_id", Store.str(req.user, "id"))) {
                if (Store.str(member, "id").equals(Store.str(chat, "user_id"))) {
                    talk.add(chat);
                    chat.addProperty("read", "1");
                }
            }
            OrderApi.sortDesc(talk, "id");
            OrderApi.sortDesc(talk, "ctime");
            JsonArray data = new JsonArray();
            for (JsonObject chat : talk) {
                JsonObject row = Store.copy(chat, new JsonObject(), "id", "staff_id", "user_id", "type", "content", "ctime");
                row.addProperty("head_img", Store.str("2".equals(Store.str(chat, "type")) ? member : req.user, "head_img"));
                data.add(row);
            }
            return Store.page(data, req);
        });
        backend.on("send_message", req -> {
            JsonObject member = store.need("members", "id", req.need("user_id"));
            JsonObject chat = new JsonObject();
            chat.addProperty("staff_id", Store.str(req.user, "id"));
            chat.addProperty("user_id", Store.str(member, "id"));
            chat.addProperty("type", "1");
            chat.addProperty("content", req.need("content"));
            chat.addProperty("ctime", String.valueOf(OrderApi.now()));
            chat.addProperty("read", "1");
            store.insert("chats", chat);
            return new Object[0];
        });
    }
}
