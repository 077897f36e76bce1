package com.garlenex;

/**
 * Holds one constant, _all, with the value 0.
 */
public class  BR {
  public static final int _all = 0;
  
}
