/*
 * Stand-in for the vending backend: the Public module (login, verification codes, password reset,
 * picture upload).
 */
package standin.backend;

import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

class PublicApi {
    /** Operations answered without a token. */
    static final Set<String> OPEN = new HashSet<>(Arrays.asList("login", "send_code", "reset_password"));
    private static final Random RANDOM = new Random();

    static void register(BackendServer backend) {
        final Store store = backend.store;
        backend.on("login", req -> {
            JsonObject user = userOf(store, req.need("username"), req.get("login_type"));
            if (user == null || !Store.str(user, "password").equals(req.get("password"))) {
                throw new BackendServer.Refusal("账号或密码错误");
            }
            if ("0".equals(Store.str(user, "status"))) {
                throw new BackendServer.Refusal("账号已被禁用");
            }
            String token = UUID.randomUUID().toString();
            store.tokens.put(token, user);
            JsonObject data = new JsonObject();
            data.addProperty("token", token);
            data.addProperty("type", Store.str(user, "type"));
            data.addProperty("id", Store.str(user, "id"));
            return data;
        });
        backend.on("send_code", req -> {
            String mobile = req.need("mobile");
            if (store.find("users", "phone", mobile) == null) {
                throw new BackendServer.Refusal("该手机号未注册");
            }
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            store.codes.put(mobile, code);
            System.out.println("verification code for " + mobile + ": " + code);
            return new Object[0];
        });
        backend.on("reset_password", req -> {
            String mobile = req.need("mobile");
            if (!req.need("code").equals(store.codes.get(mobile))) {
                throw new BackendServer.Refusal("验证码错误");
            }
            JsonObject user = userOf(store, mobile, req.get("type"));
            if (user == null) {
                throw new BackendServer.Refusal("该手机号未注册");
            }
            user.addProperty("password", req.need("password"));
            store.codes.remove(mobile);
            return new Object[0];
        });
        backend.on("upload_img", req -> {
            if (req.files.isEmpty()) {
                throw new BackendServer.Refusal("请选择图片");
            }
            String name = req.files.keySet().iterator().next();
            JsonObject upload = new JsonObject();
            upload.addProperty("name", name);
            upload.addProperty("size", req.files.get(name));
            store.insert("uploads", upload);
            JsonObject data = new JsonObject();
            data.addProperty("upload_id", Store.str(upload, "id"));
            data.addProperty("img_url", url(upload));
            return data;
        });
    }

    /** The address an uploaded picture is served under. */
    static String url(JsonObject upload) {
        return "/uploads/" + Store.str(upload, "id") + "/" + Store.str(upload, "name");
    }

    private static JsonObject userOf(Store store, String phone, String type) {
        for (com.google.gson.JsonElement row : store.rows("users")) {
            JsonObject user = row.getAsJsonObject();
            if (phone.equals(Store.str(user, "phone")) && type.equals(Store.str(user, "type"))) {
                return user;
            }
        }
        return null;
    }
}
