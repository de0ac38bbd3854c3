/*
 * Six repayment methods with codes 1 to 6 in declaration order: equal installments of principal
 * and interest, equal principal with equal interest, equal principal, interest first then
 * principal, principal and interest at maturity, and other agreed terms.
 */
package com.zendelia.rongyt.bean;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RepaymentMethod {
  METHOD_1(1, "等额本息"),
  METHOD_2(2, "等本等息"),
  METHOD_3(3, "等额本金"),
  METHOD_4(4, "先息后本"),
  METHOD_5(5, "到期还本付息"),
  METHOD_6(6, "其他约定还款");

  private final int code;
  private final String desc;
  private static final EnumEntries<RepaymentMethod> ENTRIES = EnumEntriesKt.enumEntries(values());

  RepaymentMethod(int code, String desc) {
    this.code = code;
    this.desc = desc;
  }

  public static EnumEntries<RepaymentMethod> getEntries() {
    return ENTRIES;
  }

  public final int getCode() {
    return this.code;
  }

  public final String getDesc() {
    return this.desc;
  }
}
