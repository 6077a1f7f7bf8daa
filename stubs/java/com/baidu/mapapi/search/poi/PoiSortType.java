// Stand-in for the Baidu map SDK (a map service): order of a nearby search.
package com.baidu.mapapi.search.poi;

public enum PoiSortType {
    comprehensive, distance_from_near_to_far
}
