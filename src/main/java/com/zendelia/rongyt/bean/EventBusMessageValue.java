/*
 * Constant holder with a private constructor and one shared INSTANCE; TYPE_REFRESH_USER, 40000, is
 * the only message type defined.
 */
package com.zendelia.rongyt.bean;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class EventBusMessageValue {
  public static final EventBusMessageValue INSTANCE = new EventBusMessageValue();
  public static final int TYPE_REFRESH_USER = 40000;
  public static final int $stable = 0;

  private EventBusMessageValue() {
  }
}
