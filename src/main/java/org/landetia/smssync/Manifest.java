package org.landetia.smssync;

public final class Manifest {
  public static final class permission {
    /**
     * Cloud messaging requires this permission name to be prefixed by the app's package.
     */
    public static final java.lang.String C2D_MESSAGE = "org.landetia.smssync.permission.C2D_MESSAGE";
  }
}
