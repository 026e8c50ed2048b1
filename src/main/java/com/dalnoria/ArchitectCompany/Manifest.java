/*
 * Constant holding the app's custom push message permission name.
 */
package com.dalnoria.ArchitectCompany;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.dalnoria.ArchitectCompany.permission.JPUSH_MESSAGE";
  }
}
