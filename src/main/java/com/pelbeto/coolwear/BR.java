/*
 * Holds the binding resource ids; here only _all, which is 0.
 */
package com.pelbeto.coolwear;

public class BR {
  public static final int _all = 0;
}
