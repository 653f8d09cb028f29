package com.dalvorio.sdk;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.tjsh.hdlwl.m4399";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "miguUnipayEgameFeikePluginSisan";
  public static final int VERSION_CODE = 2;
  public static final String VERSION_NAME = "1.1";
  public static final String FLAVOR_egame = "egame";
  public static final String FLAVOR_migu = "migu";
  public static final String FLAVOR_feike = "feike";
  public static final String FLAVOR_plugin = "plugin";
  public static final String FLAVOR_unipay = "unipay";
  public static final String FLAVOR_channel = "sisan";
}
