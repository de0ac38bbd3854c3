/*
 * Tags grouped by the thousands digit of their code: 1xxx, 2xxx, 3xxx and 4xxx, each with a
 * Chinese description. Several entries share the description "其他" (other), so only the code
 * identifies an entry. getEntries and ordinals follow declaration order, which is not always code
 * order.
 */
package com.zendelia.rongyt.bean;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FlairListType {
  FLAIR_TYPE1_1(1001, "纳税"),
  FLAIR_TYPE1_2(1002, "开票"),
  FLAIR_TYPE1_3(1003, "流水"),
  FLAIR_TYPE1_4(1004, "供应链"),
  FLAIR_TYPE1_5(1005, "科创"),
  FLAIR_TYPE1_6(1006, "设备"),
  FLAIR_TYPE1_7(1007, "中标"),
  FLAIR_TYPE1_8(1008, "物流"),
  FLAIR_TYPE1_9(1009, "电商"),
  /**
   * Code 1011 is declared before 1010, which places "其他" (other) last in this group. Likewise 2009
   * and 2010 come before 2008, so sorting by ordinal and sorting by code give different orders.
   */
  FLAIR_TYPE1_11(1011, "票据"),
  FLAIR_TYPE1_10(1010, "其他"),
  FLAIR_TYPE2_1(2001, "车"),
  FLAIR_TYPE2_2(2002, "房"),
  FLAIR_TYPE2_3(2003, "社保"),
  FLAIR_TYPE2_4(2004, "公积金"),
  FLAIR_TYPE2_5(2005, "学历"),
  FLAIR_TYPE2_6(2006, "打卡工资"),
  FLAIR_TYPE2_7(2007, "保单"),
  FLAIR_TYPE2_9(2009, "商圈"),
  FLAIR_TYPE2_10(2010, "烟草"),
  FLAIR_TYPE2_8(2008, "其他"),
  FLAIR_TYPE3_1(3001, "收款码"),
  FLAIR_TYPE3_2(3002, "对公流水"),
  FLAIR_TYPE3_3(3003, "个人流水"),
  FLAIR_TYPE3_4(3004, "其他"),
  FLAIR_TYPE4_1(4001, "民间配资"),
  FLAIR_TYPE4_2(4002, "信用卡办理"),
  FLAIR_TYPE4_3(4003, "短信通道"),
  FLAIR_TYPE4_4(4004, "大数据服务"),
  FLAIR_TYPE4_5(4005, "助贷系统"),
  FLAIR_TYPE4_6(4006, "公积金提取"),
  FLAIR_TYPE4_7(4007, "垫资过桥"),
  FLAIR_TYPE4_8(4008, "债务重组"),
  FLAIR_TYPE4_9(4009, "律所服务"),
  FLAIR_TYPE4_10(4010, "资产包对接"),
  FLAIR_TYPE4_11(4011, "征信服务"),
  FLAIR_TYPE4_12(4012, "办理收款码"),
  FLAIR_TYPE4_13(4013, "贸易增量"),
  FLAIR_TYPE4_14(4014, "项目融资"),
  FLAIR_TYPE4_15(4015, "无本续贷");

  private final int code;
  private final String desc;
  private static final EnumEntries<FlairListType> ENTRIES = EnumEntriesKt.enumEntries(values());

  FlairListType(int code, String desc) {
    this.code = code;
    this.desc = desc;
  }

  public static EnumEntries<FlairListType> getEntries() {
    return ENTRIES;
  }

  public final int getCode() {
    return this.code;
  }

  public final String getDesc() {
    return this.desc;
  }
}
