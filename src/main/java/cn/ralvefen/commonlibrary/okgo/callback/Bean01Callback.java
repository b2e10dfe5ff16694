package cn.ralvefen.commonlibrary.okgo.callback;

/**
 * Result of one request, delivered on the main thread: onSuccess when the answer's code is 0,
 * onFailure with the server msg (or the translated error) otherwise, then onFinish in both cases.
 */
public abstract class Bean01Callback<T> {

    public abstract void onSuccess(T bean);

    public abstract void onFailure(String msg, Throwable e);

    public void onFinish() {
    }
}
