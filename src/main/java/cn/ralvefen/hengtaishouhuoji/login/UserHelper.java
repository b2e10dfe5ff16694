/*
 * Keeps the logged-in user's fields in one UserInfo and persists it as JSON under the "user_info"
 * preference so the fields survive restarts. The eager singleton loads this data when the class
 * initializes. Every save rewrites the whole JSON. Each getter re-reads the preference if its
 * field is null, then returns "" in place of null.
 */
package cn.ralvefen.hengtaishouhuoji.login;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import cn.ralvefen.commonlibrary.utils.PrefUtil;
import cn.ralvefen.hengtaishouhuoji.login.bean.LoginBean;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

/**
 * Package: cn.ralvefen.hengtaishouhuoji.login
 * FileName: UserHelper
 */
public class UserHelper {

    private static final String USER_INFO = "user_info";
    private static UserHelper instance = new UserHelper();
    private final Gson mGson;
    private UserInfo mUserInfo;


    private UserHelper() {
        // serializeNulls writes cleared fields as JSON null, so after logout the stored JSON still
        // contains token and id, set to null.
        mGson = new GsonBuilder().serializeNulls().create();

        loadUserInfoFromFile();

        // If nothing is stored or the JSON can't be parsed, mUserInfo is still null here; an empty
        // UserInfo stops the getters from dereferencing null.
        if (mUserInfo == null) {
            mUserInfo = new UserInfo();
        }
    }

    public static UserHelper get() {
        return instance;
    }

    public void saveUserInfo(LoginBean userInfo) {
        // Only id and token are copied from the bean; phone, type, nickname and cover keep their
        // current values.
        mUserInfo.updateFrom(userInfo);
        saveUserInfoToFile();
    }

    public  void saveAvatar(String avatar) {
        get().mUserInfo.userCover = avatar;
        saveUserInfoToFile();
    }
    public  void saveNickname(String nickname) {
        get().mUserInfo.nickname = nickname;
        saveUserInfoToFile();
    }

    private void saveUserInfoToFile() {
        String userInfoJson = mGson.toJson(mUserInfo);
        PrefUtil.getDefault().putString(USER_INFO, userInfoJson).apply();
    }

    private void loadUserInfoFromFile() {
        String userInfoStr = PrefUtil.getDefault().getString(USER_INFO, "");
        try {
            // Gson parses an empty stored string to null, so the existing mUserInfo is kept. A
            // syntax error is logged and also keeps it.
            UserInfo userInfo = mGson.fromJson(userInfoStr, UserInfo.class);

            if (userInfo != null) {
                mUserInfo = userInfo;
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }

    public void logout() {
        // Clears only token and id; phone, type, nickname and cover stay stored.
        mUserInfo.reset();
        saveUserInfoToFile();
    }

    private void checkEmptyAndLoad(Object obj) {
        if (obj == null) {
            loadUserInfoFromFile();
        }
    }

    private void checkEmptyAndLoad(int i) {
        if (i == 0) {
            loadUserInfoFromFile();
        }
    }

    private void checkEmptyAndLoad(float i) {
        if (i == 0.0F) {
            loadUserInfoFromFile();
        }
    }

    public String getId() {
        // If id is null, the whole UserInfo is replaced by a fresh parse of the preference, not
        // just this one field.
        checkEmptyAndLoad(mUserInfo.id);
        return returnNotNull(mUserInfo.id);
    }

    public String getToken() {
        checkEmptyAndLoad(mUserInfo.token);
        return returnNotNull(mUserInfo.token);
    }

    public String getPhone() {
        checkEmptyAndLoad(mUserInfo.phone);
        return returnNotNull(mUserInfo.phone);
    }
    public String getType() {
        checkEmptyAndLoad(mUserInfo.type);
        return returnNotNull(mUserInfo.type);
    }
    public String getNickname() {
        checkEmptyAndLoad(mUserInfo.nickname);
        // An empty nickname falls back to the phone, so a user with no nickname is shown by phone
        // number, or by "" if the phone is also missing.
        if(TextUtils.isEmpty(mUserInfo.nickname)){
            return UserHelper.get().getPhone();
        }else {
            return returnNotNull(mUserInfo.nickname);
        }

    }
    public String getUserCover() {
        checkEmptyAndLoad(mUserInfo.userCover);
        return returnNotNull(mUserInfo.userCover);
    }

    public static class UserInfo {
        private String token;
        private String id;
        private String phone;
        private String type;
        private String nickname;
        private String userCover;



        public void updateFrom(LoginBean userInfo) {
            LoginBean.DataBean user = userInfo.data;
            if (user != null) {
                id = user.id;
                token = user.token;
            }
        }

        public void reset() {
            token = null;
            id = null;
        }
    }

    @NonNull
    private static String returnNotNull(String s) {
        return s == null ? "" : s;
    }
}
