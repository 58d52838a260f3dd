/*
 * Holds the app's custom messaging permission name as a string constant.
 */
package com.mivador.impostor.smasherio;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.mivador.impostor.smasherio.permission.C2D_MESSAGE";
  }
}
