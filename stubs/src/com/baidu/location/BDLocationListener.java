/*
 * Stand-in for the Baidu location SDK (com.baidu.location), which can't be had here: the
 * receiver of position fixes.
 */
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
