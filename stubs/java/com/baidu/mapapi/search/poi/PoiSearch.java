// Stand-in for the Baidu map SDK's place search (a map service). The places come from the UTF-8 file
// named by the system property "ants.poi", one place a line: name|address|lat|lng|category[|phone];
// without it, a few built-in places around the default location (Beijing). A nearby search keeps the
// places whose name, address or category holds the keyword and that lie within the radius, sorts
// them nearest first when asked, and answers one page on the main thread.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PoiSearch {
    private static final String[] DEFAULT_PLACES = {
            "东长安街实验小学|北京市东城区东长安街12号|39.9101|116.4012|学校|010-65000001",
            "南池子中学|北京市东城区南池子大街8号|39.9125|116.4040|学校|010-65000002",
            "前门外国语学校|北京市东城区前门东大街3号|39.8985|116.4002|学校|010-65000003",
            "西单职业技术学院|北京市西城区西单北大街20号|39.9130|116.3740|学校|010-66000004",
            "通州师范学校|北京市通州区新华大街1号|39.9090|116.6560|学校|010-69000005",
            "王府井书店|北京市东城区王府井大街50号|39.9150|116.4110|购物|010-65000006",
            "崇文门医院|北京市东城区崇文门内大街6号|39.9010|116.4170|医院|010-65000007",
    };

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener mListener;
    private boolean mDestroyed;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        mListener = listener;
    }

    public boolean searchNearby(PoiNearbySearchOption option) {
        if (mDestroyed || option == null) {
            return false;
        }
        final PoiResult result = nearby(option);
        mHandler.post(() -> {
            if (!mDestroyed && mListener != null) {
                mListener.onGetPoiResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        mDestroyed = true;
        mListener = null;
    }

    private static PoiResult nearby(PoiNearbySearchOption option) {
        PoiResult result = new PoiResult();
        if (option.mLocation == null || option.mPageCapacity <= 0 || option.mPageNum < 0) {
            result.error = SearchResult.ERRORNO.SEARCH_OPTION_ERROR;
            return result;
        }
        final LatLng center = option.mLocation;
        List<PoiInfo> found = new ArrayList<>();
        for (String[] place : places()) {
            String keyword = option.mKeyword == null ? "" : option.mKeyword;
            if (!(place[0].contains(keyword) || place[1].contains(keyword) || place[4].contains(keyword))) {
                continue;
            }
            PoiInfo info = new PoiInfo();
            info.uid = place[6];
            info.name = place[0];
            info.address = place[1];
            info.location = new LatLng(Double.parseDouble(place[2]), Double.parseDouble(place[3]));
            info.phoneNum = place[5];
            if (distance(center, info.location) <= option.mRadius) {
                found.add(info);
            }
        }
        if (option.mSortType == PoiSortType.distance_from_near_to_far) {
            Collections.sort(found, Comparator.comparingDouble(p -> distance(center, p.location)));
        }
        int from = option.mPageNum * option.mPageCapacity;
        if (from >= found.size()) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
            return result;
        }
        result.setAllPoi(new ArrayList<>(found.subList(from, Math.min(found.size(), from + option.mPageCapacity))));
        result.setTotalPoiNum(found.size());
        result.setCurrentPageNum(option.mPageNum);
        return result;
    }

    /** Each place as name, address, lat, lng, category, phone, uid. */
    private static List<String[]> places() {
        List<String> lines;
        String file = System.getProperty("ants.poi");
        if (file != null && !file.isEmpty()) {
            try {
                lines = Files.readAllLines(Paths.get(file), StandardCharsets.UTF_8);
            } catch (IOException e) {
                lines = Collections.emptyList();
            }
        } else {
            lines = Arrays.asList(DEFAULT_PLACES);
        }
        List<String[]> places = new ArrayList<>();
        for (int i = 0; i < lines.size(); i++) {
            String[] f = lines.get(i).split("\\|", -1);
            if (f.length < 5) {
                continue;
            }
            try {
                Double.parseDouble(f[2].trim());
                Double.parseDouble(f[3].trim());
            } catch (NumberFormatException e) {
                continue;
            }
            places.add(new String[]{f[0].trim(), f[1].trim(), f[2].trim(), f[3].trim(), f[4].trim(),
                    f.length > 5 ? f[5].trim() : "", "poi" + (i + 1)});
        }
        return places;
    }

    /** Great-circle distance in metres. */
    private static double distance(LatLng a, LatLng b) {
        double lat1 = Math.toRadians(a.latitude);
        double lat2 = Math.toRadians(b.latitude);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b.longitude - a.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000 * Math.asin(Math.min(1, Math.sqrt(h)));
    }
}
