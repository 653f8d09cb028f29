package com.dalvorio.sdk;

public class Constants {
    public static final int PAY_TYPE_MIGU = 1;
    public static final int PAY_TYPE_MIGU_CRACKED = 2;
    public static final int PAY_TYPE_UNIPAY = 3;
    public static final int PAY_TYPE_UNIPAY_CRACKED = 4;
    public static final int PAY_TYPE_EGAME = 5;
    public static final int PAY_TYPE_EGAME_CRACKED = 6;
    public static final int PAY_TYPE_MM = 7;
    public static final int PAY_TYPE_MM_CRACKED = 8;
    public static final int PAY_TYPE_OTHER = 9;
    public static final int PAY_TYPE_OTHER_TWO = 10;


    public static final int TYPE_YOUMENG = 11;
    public static final int TYPE_STS = 12;
    public static final int TYPE_ADS = 13;
    public static final int TYPE_SHARE = 14;

    public static final String TYPE_PROVIDERS_UNKNOWN = "0";
    public static final String TYPE_PROVIDERS_MOBILE = "1";
    public static final String TYPE_PROVIDERS_UNICOM = "2";
    public static final String TYPE_PROVIDERS_TELECOM = "3";


    public static final String DALVORIO_SUCCESS = "1";

    public static final String DALVORIO_NO_EXIST = "3";

    public static final String DALVORIO_FAILED = "2";

    public static final String DALVORIO_CANCEL = "0";

    public static final String LOD_TYPE_CLICK_DOWNBTN = "3";
    public static final String LOG_TYPE_JUNGLE_SIGN = "1";
    public static final String LOG_TYPE_EJECT_WINDOW = "2";

    public static final String EXIT_CODE_BY_GAME = "0";
    public static final String EXIT_CODE = "1";

    public static final String EXIT_CODE_BY_SDK = "2";

}
