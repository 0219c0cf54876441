// Stand-in for AMap's route search (a server with a key): a ride route answer, never asked for
// here.
package com.amap.api.services.route;

public class RideRouteResult {
}
