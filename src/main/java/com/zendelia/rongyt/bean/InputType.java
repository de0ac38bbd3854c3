/*
 * Three input kinds with no codes or descriptions; getEntries lists them in declared order, which
 * gives TEXT, PASSWORD and PHONE ordinals 0, 1 and 2.
 */
package com.zendelia.rongyt.bean;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum InputType {
  TEXT,
  PASSWORD,
  PHONE;

  private static final EnumEntries<InputType> ENTRIES = EnumEntriesKt.enumEntries(values());

  public static EnumEntries<InputType> getEntries() {
    return ENTRIES;
  }
}
