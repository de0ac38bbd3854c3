// Stand-in for Baidu location (com.baidu.lbsyun:BaiduMapSDK_Location), not served by Maven Central.
// The stand-in's fix is one fixed place with its address, so these choices change nothing in what start() reports.
package com.baidu.location;

public class LocationClientOption {

    public enum LocationMode { Hight_Accuracy }

    public enum FirstLocType { SPEED_IN_FIRST_LOC }

    private LocationMode locationMode = LocationMode.Hight_Accuracy;
    private boolean onceLocation;

    public LocationMode getLocationMode() {
        return locationMode;
    }

    public void setLocationMode(LocationMode mode) {
        locationMode = mode;
    }

    public boolean isOnceLocation() {
        return onceLocation;
    }

    public void setOnceLocation(boolean once) {
        onceLocation = once;
    }

    public void setFirstLocType(FirstLocType type) {
    }

    public void setIsNeedAddress(boolean need) {
    }

    public void setNeedNewVersionRgc(boolean need) {
    }
}
