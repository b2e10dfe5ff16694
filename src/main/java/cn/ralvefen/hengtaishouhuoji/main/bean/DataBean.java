/*
 * Declares an empty public class with no fields or methods. It is distinct from the nested
 * DataBean classes in the sibling beans.
 */
package cn.ralvefen.hengtaishouhuoji.main.bean;

public class DataBean {
}
