/*
 * Read-only holder of app version data: a numeric code, a description, force and update flags, a
 * link and a public code. No setter or constructor here assigns them, so they stay null unless
 * written by other means. The numeric fields are Integer, so callers must null-check before
 * unboxing.
 */
package com.zendelia.rongyt.bean;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class AppVersionBean {
  public static final int $stable = 0;
  private Integer code;
  private String description;
  private Integer forceFlag;
  private String linkUrl;
  private String publicCode;
  private Integer updateFlag;

  public final Integer getCode() {
    return this.code;
  }

  public final String getDescription() {
    return this.description;
  }

  public final Integer getForceFlag() {
    return this.forceFlag;
  }

  public final String getLinkUrl() {
    return this.linkUrl;
  }

  public final String getPublicCode() {
    return this.publicCode;
  }

  public final Integer getUpdateFlag() {
    return this.updateFlag;
  }
}
