// Stand-in for AMap's location (a device): how to locate.
package com.amap.api.location;

public class AMapLocationClientOption {

	public enum AMapLocationMode {
		Battery_Saving, Device_Sensors, Hight_Accuracy
	}

	public void setLocationMode(AMapLocationMode mode) {
	}

	public void setOnceLocation(boolean once) {
	}
}
