// Stand-in for Umeng analytics (com.umeng.umsdk:common), not served by Maven Central: a no-op, nothing is collected or sent.
package com.umeng.analytics;

public final class MobclickAgent {

    public enum PageMode { AUTO }

    public static void setPageCollectionMode(PageMode mode) {
    }
}
