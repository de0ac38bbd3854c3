// Stand-in for Baidu location (com.baidu.lbsyun:BaiduMapSDK_Location), not served by Maven Central.
package com.baidu.location;

public abstract class BDAbstractLocationListener {

    public abstract void onReceiveLocation(BDLocation location);
}
