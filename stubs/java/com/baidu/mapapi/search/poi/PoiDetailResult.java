// Stand-in for the Baidu map SDK (a map service): a place's details (no detail search here).
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailResult extends SearchResult {
}
