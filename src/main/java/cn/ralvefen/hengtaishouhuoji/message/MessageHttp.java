/*
 * Declares an empty class with no fields or methods of its own.
 */
package cn.ralvefen.hengtaishouhuoji.message;

public class MessageHttp {
}
