package com.dravotix.wcsaaaj;

public final class BuildConfig {
    public final static boolean DEBUG = Boolean.parseBoolean("true");
}
