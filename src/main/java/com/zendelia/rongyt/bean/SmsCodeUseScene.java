/*
 * Three SMS code scenes, each with an int value and a string code that equals the constant's own
 * name. The values are 1, 2 and 4, with no 3, so the value cannot be treated as the ordinal plus
 * one; the constructor takes value first, then code.
 */
package com.zendelia.rongyt.bean;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SmsCodeUseScene {
  H5_LOGIN(1, "H5_LOGIN"),
  WRITE_OFF(2, "WRITE_OFF"),
  WITHDRAWAL(4, "WITHDRAWAL");

  private final int value;
  private final String code;
  private static final EnumEntries<SmsCodeUseScene> ENTRIES = EnumEntriesKt.enumEntries(values());

  SmsCodeUseScene(int value, String code) {
    this.value = value;
    this.code = code;
  }

  public static EnumEntries<SmsCodeUseScene> getEntries() {
    return ENTRIES;
  }

  public final String getCode() {
    return this.code;
  }

  public final int getValue() {
    return this.value;
  }
}
