package cn.ralvefen.hengtaishouhuoji;

public class Constants {

    /**
     * Ids of the devices picked in DeviceSelectorActivity, joined with commas. Shared between
     * DeviceSelectorActivity and MarketSettingActivity.
     */
    public static String deivceIds = "";
}
