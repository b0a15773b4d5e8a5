package com.ixlator.genesis;

/**
 * Ids of the binding variables, as DataBinderMapperImpl names them.
 */
public class BR {
  public static final int _all = 0;

  public static final int item = 1;

  public static final int meditation = 2;

  public static final int editMode = 3;

  public static final int viewModel = 4;

  public static final int title = 5;

  public static final int selected = 6;
}
