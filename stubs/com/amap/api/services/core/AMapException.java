// Stand-in for AMap's search (a server with a key): its answer codes.
package com.amap.api.services.core;

public class AMapException extends Exception {

	public static final int CODE_AMAP_SUCCESS = 1000;
}
