/*
 * Holds one withdrawal record as a mutable bean with a getter and setter for each field. Every
 * field starts out null and stays null until its setter is called.
 */
package com.zendelia.rongyt.bean;

import androidx.compose.runtime.internal.StabilityInferred;

/**
 * Lets the Jetpack Compose compiler treat instances as unstable, since the setters allow fields to
 * change after creation.
 */
@StabilityInferred(parameters = 0)
public final class WithdrawalBean {
    public static final int $stable = 8;
    /**
     * Boxed Integer rather than int, so a record whose status was never set reads as null instead
     * of 0.
     */
    private Integer withdrawalStatus;
    /**
     * Amounts are kept as strings, so they reach the UI exactly as set, without number parsing or
     * rounding.
     */
    private String withdrawalAmount;
    private String actualSettleAmount;
    private String withdrawalApplyTime;
    private String id;
    private String simpleTime;

    public final String getActualSettleAmount() {
        return this.actualSettleAmount;
    }

    public final String getId() {
        return this.id;
    }

    public final String getSimpleTime() {
        return this.simpleTime;
    }

    public final String getWithdrawalAmount() {
        return this.withdrawalAmount;
    }

    public final String getWithdrawalApplyTime() {
        return this.withdrawalApplyTime;
    }

    public final Integer getWithdrawalStatus() {
        return this.withdrawalStatus;
    }

    public final void setActualSettleAmount(String actualSettleAmount) {
        this.actualSettleAmount = actualSettleAmount;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setSimpleTime(String simpleTime) {
        this.simpleTime = simpleTime;
    }

    public final void setWithdrawalAmount(String withdrawalAmount) {
        this.withdrawalAmount = withdrawalAmount;
    }

    public final void setWithdrawalApplyTime(String withdrawalApplyTime) {
        this.withdrawalApplyTime = withdrawalApplyTime;
    }

    public final void setWithdrawalStatus(Integer withdrawalStatus) {
        this.withdrawalStatus = withdrawalStatus;
    }
}
