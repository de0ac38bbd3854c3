/*
 * Mutable holder of monthly figures: a bill amount kept as a string that starts null, and two
 * order counts kept as Integer that start at 0. The setters accept null, so the count getters can
 * return null after a set and callers must check before unboxing.
 */
package com.zendelia.rongyt.bean;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class MonthlyPerformanceBean {
  public static final int $stable = 8;
  private String billAmount;
  private Integer completeOrder = 0;
  private Integer intoOrder = 0;

  public final String getBillAmount() {
    return this.billAmount;
  }

  public final Integer getCompleteOrder() {
    return this.completeOrder;
  }

  public final Integer getIntoOrder() {
    return this.intoOrder;
  }

  public final void setBillAmount(String billAmount) {
    this.billAmount = billAmount;
  }

  public final void setCompleteOrder(Integer completeOrder) {
    this.completeOrder = completeOrder;
  }

  public final void setIntoOrder(Integer intoOrder) {
    this.intoOrder = intoOrder;
  }
}
