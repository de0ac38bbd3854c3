/*
 * Mutable holder for two string amounts, the account amount and the amount of withdrawals pending
 * audit, each with a plain getter and setter. Both start as null and setters accept null, so
 * callers must null-check before formatting or parsing.
 */
package com.zendelia.rongyt.bean;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class AccountBalanceBean {
  public static final int $stable = 8;
  private String accountAmount;
  private String withdrawalPendingAudit;

  public final String getAccountAmount() {
    return this.accountAmount;
  }

  public final String getWithdrawalPendingAudit() {
    return this.withdrawalPendingAudit;
  }

  public final void setAccountAmount(String accountAmount) {
    this.accountAmount = accountAmount;
  }

  public final void setWithdrawalPendingAudit(String withdrawalPendingAudit) {
    this.withdrawalPendingAudit = withdrawalPendingAudit;
  }
}
