/*
 * Three sort orders with codes 1 to 3: by commission, by interest rate and by credit amount.
 * getEntries returns them in that order.
 */
package com.zendelia.rongyt.bean;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ProductSortType {
  ORDER_1(1, "按返佣"),
  ORDER_2(2, "按利率"),
  ORDER_3(3, "按额度");

  private final int code;
  private final String desc;
  private static final EnumEntries<ProductSortType> ENTRIES = EnumEntriesKt.enumEntries(values());

  ProductSortType(int code, String desc) {
    this.code = code;
    this.desc = desc;
  }

  public static EnumEntries<ProductSortType> getEntries() {
    return ENTRIES;
  }

  public final int getCode() {
    return this.code;
  }

  public final String getDesc() {
    return this.desc;
  }
}
