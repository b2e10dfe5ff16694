/*
 * Formats a Unix timestamp given in seconds as yyyy-MM-dd HH:mm:ss text in the device's default
 * time zone.
 */
package cn.ralvefen.hengtaishouhuoji.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class StringUtils {
    public static String stampToDate(String s) {
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // A non-numeric string throws NumberFormatException. Seconds are multiplied by 1000
        // because Date expects milliseconds, so "60" becomes 60000 ms.
        long lt = new Long(s);
        Date date = new Date(lt * 1000);
        res = simpleDateFormat.format(date);
        return res;
    }
}
