/*
 * Two product types with fixed codes: 1 for loans and 2 for credit cards. getEntries returns them
 * in declaration order.
 */
package com.zendelia.rongyt.bean;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ProductType {
  LOAN(1, "贷款"),
  CREDIT_CARD(2, "信用卡");

  private final int code;
  private final String desc;
  private static final EnumEntries<ProductType> ENTRIES = EnumEntriesKt.enumEntries(values());

  ProductType(int code, String desc) {
    this.code = code;
    this.desc = desc;
  }

  public static EnumEntries<ProductType> getEntries() {
    return ENTRIES;
  }

  public final int getCode() {
    return this.code;
  }

  public final String getDesc() {
    return this.desc;
  }
}
