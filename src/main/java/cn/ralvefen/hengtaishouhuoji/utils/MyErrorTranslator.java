/*
 * Turns a failed network call into a user-facing message. HTTP, JSON-parsing and unknown-host
 * failures get fixed texts, while an ApiException or any other throwable falls back to its own
 * message.
 */
package cn.ralvefen.hengtaishouhuoji.utils;

import cn.ralvefen.commonlibrary.okgo.exception.ApiException;
import cn.ralvefen.commonlibrary.okgo.translator.ErrorTranslator;

import com.google.gson.JsonParseException;
import com.lzy.okgo.exception.HttpException;

import java.net.UnknownHostException;

public class MyErrorTranslator implements ErrorTranslator {
    @Override
    public String translate(Throwable throwable) {
        if (throwable instanceof HttpException) {
            return "服务器异常";
        } else if (throwable instanceof JsonParseException) {
            return "网络接口异常";
        } else if (throwable instanceof ApiException) {
          return throwable.getMessage();
        } else if (throwable instanceof UnknownHostException) {
            return "请检查网络是否打开!";
        }
        // Unmatched throwables return getMessage() as is, which may be null.
        return throwable.getMessage();
    }
}
