package cn.ralvefen.commonlibrary.okgo.exception;

/**
 * The server answered with a code other than 0; the message is the server's msg.
 */
public class ApiException extends Exception {
    public ApiException(String msg) {
        super(msg);
    }
}
