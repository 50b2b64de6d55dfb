/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi), which can't be had here: the result of an
 * address-to-coordinate search (never made by the app).
 */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

/**
 * Empty, unlike the SDK's result, which carries the found location and address.
 */
public class GeoCodeResult extends SearchResult {
}
