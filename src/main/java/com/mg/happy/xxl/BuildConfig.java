package com.mg.happy.xxl;

public final class BuildConfig {
  public final static boolean DEBUG = false;
}
