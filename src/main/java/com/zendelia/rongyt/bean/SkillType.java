/*
 * Five skill focus options with Chinese descriptions. Unlike the other enums, the codes are the
 * strings "1" to "5", so a code must be compared with equals on a string, not matched against an
 * int.
 */
package com.zendelia.rongyt.bean;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SkillType {
  CREDIT("1", "个贷为主"),
  ENTERPRISE("2", "企业为主"),
  CAR("3", "车抵为主"),
  HAIR("4", "房抵为主"),
  COMPREHENSIVE("5", "综合业务");

  private final String code;
  private final String desc;
  private static final EnumEntries<SkillType> ENTRIES = EnumEntriesKt.enumEntries(values());

  SkillType(String code, String desc) {
    this.code = code;
    this.desc = desc;
  }

  public static EnumEntries<SkillType> getEntries() {
    return ENTRIES;
  }

  public final String getCode() {
    return this.code;
  }

  public final String getDesc() {
    return this.desc;
  }
}
