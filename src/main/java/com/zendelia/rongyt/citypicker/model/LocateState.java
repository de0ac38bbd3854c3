/*
 * Holds the three int codes for a location lookup's state (in progress, succeeded, failed) as
 * constants on a holder whose constructor is private.
 */
package com.zendelia.rongyt.citypicker.model;

import androidx.compose.runtime.internal.StabilityInferred;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StabilityInferred(parameters = 1)
public final class LocateState {
    public static final int $stable = 0;

    public static final LocateState INSTANCE = new LocateState();

    private LocateState() {
    }

    /**
     * 定位中
     */
    public static final int LOCATING = 123;

    /**
     * 定位成功
     */
    public static final int SUCCESS = 132;

    /**
     * 定位失败
     */
    public static final int FAILURE = 321;

    /**
     * SOURCE retention keeps this annotation out of the class files, so it only marks code at
     * compile time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface State {
    }
}
