/*
 * Fixed ids for binding variables, matching the names in InnerBrLookup.
 */
package com.taldador.singer;

public class BR {
  public static final int _all = 0;

  public static final int bottomModule = 1;

  public static final int click = 2;

  public static final int vm = 3;

  public static final int model = 4;
}
