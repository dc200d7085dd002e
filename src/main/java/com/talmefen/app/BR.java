package com.talmefen.app;

/**
 * Ids of the binding variables, in the form the databinding build generates: the present binding
 * classes and DataBinderMapperImpl inline these values.
 */
public class BR {
  public static final int _all = 0;

  public static final int authenticated = 1;

  public static final int cardNum = 2;

  public static final int cardNumShowStr = 3;

  public static final int click = 4;

  public static final int commonUtil = 5;

  public static final int imageSrc = 6;

  public static final int money = 7;

  public static final int moneyShowStr = 8;

  public static final int netTime = 9;

  public static final int preCard = 10;

  public static final int view = 11;

  public static final int viewmodel = 12;

  public static final int vm = 13;
}
