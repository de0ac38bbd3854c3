/*
 * Twelve product categories with codes 0 to 11 and Chinese names. Code 0 is "全部" (all) rather than
 * a real category. Each code equals the entry's ordinal in declaration order, e.g. HOUSE is code 6
 * and ordinal 6, so reordering entries breaks that match.
 */
package com.zendelia.rongyt.bean;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ProductClassifyType {
  All_CREDIT(0, "全部"),
  TAX_CREDIT(1, "纳税贷"),
  INVOICE_CREDIT(2, "发票贷"),
  MERCHANT(3, "商户贷"),
  PERSONAL(4, "个贷"),
  CAR(5, "车抵贷"),
  HOUSE(6, "房抵贷"),
  TENDER(7, "中标贷"),
  LOGISTICS(8, "物流贷"),
  PLANT_LEASING(9, "设备租赁"),
  CREDIT_CARD(10, "信用卡"),
  RUNNING_LOANS(11, "流水贷");

  private final int code;
  private final String desc;
  private static final EnumEntries<ProductClassifyType> ENTRIES = EnumEntriesKt.enumEntries(values());

  ProductClassifyType(int code, String desc) {
    this.code = code;
    this.desc = desc;
  }

  public static EnumEntries<ProductClassifyType> getEntries() {
    return ENTRIES;
  }

  public final int getCode() {
    return this.code;
  }

  public final String getDesc() {
    return this.desc;
  }
}
