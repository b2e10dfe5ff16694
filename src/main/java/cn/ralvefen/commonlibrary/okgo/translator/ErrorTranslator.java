package cn.ralvefen.commonlibrary.okgo.translator;

/**
 * Turns a failed request's error into the text shown to the user.
 */
public interface ErrorTranslator {
    String translate(Throwable throwable);
}
