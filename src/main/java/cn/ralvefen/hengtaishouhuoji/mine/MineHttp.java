/*
 * Single shared client for the account, game-setting and message requests. Each method builds a
 * fresh HttpParams holding an api_name, the current login token and its own fields. It then posts
 * them through the shared OkGoWrapper to the Shop, Device or Staff API path, naming the bean class
 * the reply is parsed into and passing on the caller's callback. Numeric arguments are sent as
 * text.
 */
package cn.ralvefen.hengtaishouhuoji.mine;

import cn.ralvefen.commonlibrary.okgo.OkGoWrapper;
import cn.ralvefen.commonlibrary.okgo.callback.Bean01Callback;
import cn.ralvefen.hengtaishouhuoji.login.UserHelper;
import cn.ralvefen.hengtaishouhuoji.login.bean.ResultBean;
import cn.ralvefen.hengtaishouhuoji.main.bean.GameListBean;
import cn.ralvefen.hengtaishouhuoji.main.bean.GetGameSetBean;
import cn.ralvefen.hengtaishouhuoji.main.bean.SetGameBean;
import cn.ralvefen.hengtaishouhuoji.mine.bean.MessageDetailBean;
import cn.ralvefen.hengtaishouhuoji.mine.bean.MessageListBean;

import com.lzy.okgo.model.HttpParams;

public class MineHttp {
    private final OkGoWrapper mOkGoWrapper;

    /**
     * Private, so the only instance is the one InstanceHolder builds.
     */
    private MineHttp() {
        mOkGoWrapper = OkGoWrapper.instance();
    }

    public static MineHttp get() {
        // The holder class is initialised on first use, so the instance is created lazily and only
        // once, and the JVM's class initialisation prevents races.
        return InstanceHolder.sInstance;
    }

    public String getToken() {
        // The token is read for each request rather than stored, so a token replaced after a new
        // login is used by the next call.
        return UserHelper.get().getToken();
    }


    public void getGame_List(int page, int pagesize, Bean01Callback<GameListBean> callback) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("api_name", "game_list");
        httpParams.put("token", getToken());
        // "" + page turns the int into text; for example, page 2 with pagesize 10 sends "2" and
        // "10".
        httpParams.put("page", "" + page);
        httpParams.put("pagesize", "" + pagesize);
        mOkGoWrapper.post("https://shop.example/App/Shop/api", null, httpParams, GameListBean.class, callback);
    }

    public void get_game_set(String game_id, Bean01Callback<GetGameSetBean> callback) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("api_name", "get_game_set");
        httpParams.put("token", getToken());
        httpParams.put("game_id", game_id);
        mOkGoWrapper.post("https://shop.example/App/Shop/api", null, httpParams, GetGameSetBean.class, callback);
    }


    /**
     * Sends every setting in one request. The strings go through unchanged, so any formatting of
     * the money or time values is up to the caller.
     */
    public void set_game(String game_id, String max_money, String min_money, String time, String start_time, String end_time, String device_id, Bean01Callback<SetGameBean> callback) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("api_name", "set_game");
        httpParams.put("token", getToken());
        httpParams.put("game_id", game_id);
        httpParams.put("max_money", max_money);
        httpParams.put("min_money", min_money);
        httpParams.put("time", time);
        httpParams.put("start_time", start_time);
        httpParams.put("end_time", end_time);
        httpParams.put("device_id", device_id);
        mOkGoWrapper.post("https://shop.example/App/Shop/api", null, httpParams, SetGameBean.class, callback);
    }


    public void UpdataPwd(String same,String new_first, String new_end, Bean01Callback<ResultBean> callback) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("api_name", "shop_update_password");
        httpParams.put("token", getToken());
        // The three password arguments are sent as password, addpass and savepass. "" + turns a
        // null argument into the text "null" instead of leaving the field out.
        httpParams.put("password", "" + same);
        httpParams.put("addpass", "" + new_first);
        httpParams.put("savepass", "" + new_end);
        mOkGoWrapper.post("https://shop.example/App/Shop/api", null, httpParams, ResultBean.class, callback);
    }

    public void getMessageList(int page, int pagesize, Bean01Callback<MessageListBean> callback) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("api_name", "message_list");
        httpParams.put("token", getToken());
        httpParams.put("page", "" + page);
        httpParams.put("pagesize", "" + pagesize);
        // The shop's own messages use the Device path, while the staff list and detail below use
        // the Staff path with staff_ api names.
        mOkGoWrapper.post("https://shop.example/App/Device/api", null, httpParams, MessageListBean.class, callback);
    }


    public void getReplementMessageList(int page, int pagesize, Bean01Callback<MessageListBean> callback) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("api_name", "staff_message_list");
        httpParams.put("token", getToken());
        httpParams.put("page", "" + page);
        httpParams.put("pagesize", "" + pagesize);
        mOkGoWrapper.post("https://shop.example/App/Staff/api", null, httpParams, MessageListBean.class, callback);
    }

    public void getMessageDetail(String id, Bean01Callback<MessageDetailBean> callback) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("api_name", "message_info");
        httpParams.put("token", getToken());
        // id is already a String, so the "" + only changes anything when id is null, producing
        // "null".
        httpParams.put("id", "" + id);
        mOkGoWrapper.post("https://shop.example/App/Device/api", null, httpParams, MessageDetailBean.class, callback);
    }

    public void getReplementMessageDetail(String id, Bean01Callback<MessageDetailBean> callback) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("api_name", "staff_message_info");
        httpParams.put("token", getToken());
        httpParams.put("id", "" + id);
        mOkGoWrapper.post("https://shop.example/App/Staff/api", null, httpParams, MessageDetailBean.class, callback);
    }

    public void LoginOut(Bean01Callback<ResultBean> callback) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("api_name", "out_login");
        httpParams.put("token", getToken());
        // Sends only the token. Any local cleanup after logout is left to the callback.
        mOkGoWrapper.post("https://shop.example/App/Shop/api", null, httpParams, ResultBean.class, callback);
    }

    private static class InstanceHolder {
        private static final MineHttp sInstance = new MineHttp();
    }
}
