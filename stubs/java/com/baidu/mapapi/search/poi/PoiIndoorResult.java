// Stand-in for the Baidu map SDK (a map service): indoor places (no indoor search here).
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiIndoorResult extends SearchResult {
}
