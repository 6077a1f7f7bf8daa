// Stand-in for the Baidu map SDK (a map service): one page of places.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class PoiResult extends SearchResult {
    private List<PoiInfo> mAllPoi;
    private int mTotalPoiNum;
    private int mCurrentPageNum;

    public List<PoiInfo> getAllPoi() {
        return mAllPoi;
    }

    public void setAllPoi(List<PoiInfo> allPoi) {
        mAllPoi = allPoi;
    }

    public int getTotalPoiNum() {
        return mTotalPoiNum;
    }

    public void setTotalPoiNum(int totalPoiNum) {
        mTotalPoiNum = totalPoiNum;
    }

    public int getCurrentPageNum() {
        return mCurrentPageNum;
    }

    public void setCurrentPageNum(int currentPageNum) {
        mCurrentPageNum = currentPageNum;
    }
}
