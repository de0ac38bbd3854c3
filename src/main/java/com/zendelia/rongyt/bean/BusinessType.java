/*
 * Two business types with fixed codes 1 and 2: "has customers, needs products" and "has products,
 * needs customers". getEntries returns a Kotlin EnumEntries list built once from values(), in
 * declaration order.
 */
package com.zendelia.rongyt.bean;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BusinessType {
  LOAN_TYPE(1, "有客户，需要找产品"),
  INTERMEDIARY_TYPE(2, "有产品，需要找客户");

  private final int code;
  private final String desc;
  private static final EnumEntries<BusinessType> ENTRIES = EnumEntriesKt.enumEntries(values());

  BusinessType(int code, String desc) {
    this.code = code;
    this.desc = desc;
  }

  public static EnumEntries<BusinessType> getEntries() {
    return ENTRIES;
  }

  public final int getCode() {
    return this.code;
  }

  public final String getDesc() {
    return this.desc;
  }
}
