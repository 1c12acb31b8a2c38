/*
 * Holds data binding field ids; here there is only the catch-all id 0.
 */
package com.pelbeto.commonlib;

public class BR {
  public static final int _all = 0;
}
