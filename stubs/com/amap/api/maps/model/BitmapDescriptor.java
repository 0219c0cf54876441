// Stand-in for AMap's map (a native renderer): an icon, which only a renderer draws.
package com.amap.api.maps.model;

public class BitmapDescriptor {
}
