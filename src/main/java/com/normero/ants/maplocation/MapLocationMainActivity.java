/*
 * Lets the user pick a nearby place. onCreateActivity creates the POI search and starts the
 * location client. The client's first usable fix sets mCenter and calls searchNearby. The result
 * arrives in showResult, which refills mPoiInfos and the adapter rows in the same order, so a list
 * position maps straight to a place. The search button and the keyboard's search action rerun
 * searchNearby with the current keyword. A tapped row's PoiInfo goes to MapLocationLaunchUtils,
 * and onDestroy releases both the location client and the search.
 */
package com.normero.ants.maplocation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.poi.PoiSortType;
import com.normero.ants.R;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择位置: finds places around the device's position by keyword. Tapping one hands it to
 * MapLocationLaunchUtils and closes the screen.
 */
@ActivityFragmentInject(
        contentViewId = R.layout.map_location_activity)
public final class MapLocationMainActivity extends BaseActivity {

    public static void launch(@NonNull Context context) {
        Intent intent = new Intent();
        intent.setClass(context, MapLocationMainActivity.class);
        context.startActivity(intent);
    }

    private EditText mKeywordET;
    private TextView mPoiEmptyTV;
    private ListView mPoiListView;

    private LocationClient mLocationClient;
    private PoiSearch mPoiSearch;
    /**
     * Centre of the search; null until the first location fix arrives.
     */
    private LatLng mCenter;
    /**
     * Kept parallel to the adapter rows: index i in both is the same place, and the item click
     * relies on that.
     */
    private final List<PoiInfo> mPoiInfos = new ArrayList<>();
    private ArrayAdapter<String> mAdapter;

    @Override
    public void initView() {
        mKeywordET = (EditText) findViewById(R.id.mKeywordET);
        mPoiEmptyTV = (TextView) findViewById(R.id.mPoiEmptyTV);
        mPoiListView = (ListView) findViewById(R.id.mPoiListView);
        // The adapter gets its own list; showResult replaces its contents with clear and addAll
        // instead of sharing mPoiInfos.
        mAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        mPoiListView.setAdapter(mAdapter);

        findViewById(R.id.mMapBackBtn).setOnClickListener(v -> finish());
        findViewById(R.id.mPoiSearchBtn).setOnClickListener(v -> searchNearby());
        mKeywordET.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchNearby();
                return true;
            }
            return false;
        });
        mPoiListView.setOnItemClickListener((parent, view, position, id) -> {
            // The listener gets the place before this screen closes.
            MapLocationLaunchUtils.getInstance().post(mPoiInfos.get(position));
            finish();
        });
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onCreateActivity(Bundle savedInstanceState) {
        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(new OnGetPoiSearchResultListener() {
            @Override
            public void onGetPoiResult(PoiResult poiResult) {
                showResult(poiResult);
            }

            @Override
            public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

            }

            @Override
            public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

            }
        });

        // One fix is enough: it becomes the centre, and the places around it are listed at once.
        mLocationClient = new LocationClient(this);
        mLocationClient.setLocOption(new LocationClientOption());
        mLocationClient.registerLocationListener(bdLocation -> {
            // Only GPS, network and offline fix types count; any other type, or a null location,
            // is ignored and the client keeps running.
            if (bdLocation != null && (bdLocation.getLocType() == BDLocation.TypeGpsLocation
                    || bdLocation.getLocType() == BDLocation.TypeNetWorkLocation
                    || bdLocation.getLocType() == BDLocation.TypeOffLineLocation)) {
                // Stopping first keeps later fixes from moving the centre and running the search
                // again.
                mLocationClient.stop();
                mCenter = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                searchNearby();
            }
        });
        mLocationClient.start();
    }

    /**
     * Searches within 50 km of the centre, nearest first; an empty keyword lists every place.
     */
    private void searchNearby() {
        // Pressing search before the first fix asks the running client for a location and then
        // returns below; the search runs once that fix arrives.
        if (mCenter == null && mLocationClient != null && mLocationClient.isStarted()) {
            mLocationClient.requestLocation();
        }
        if (mCenter == null || mPoiSearch == null) {
            return;
        }
        // Only page 0 with 20 entries is requested, so at most the 20 nearest matches are listed.
        mPoiSearch.searchNearby(new PoiNearbySearchOption()
                .keyword(mKeywordET.getText().toString().trim())
                .pageCapacity(20)
                .radius(50000)
                .sortType(PoiSortType.distance_from_near_to_far)
                .location(mCenter)
                .pageNum(0));
    }

    private void showResult(PoiResult poiResult) {
        mPoiInfos.clear();
        // A failed, null or empty result still clears the list and shows the empty view, so places
        // from an earlier search do not stay clickable.
        if (poiResult != null && poiResult.error == SearchResult.ERRORNO.NO_ERROR
                && poiResult.getAllPoi() != null) {
            mPoiInfos.addAll(poiResult.getAllPoi());
        }
        List<String> rows = new ArrayList<>();
        for (PoiInfo info : mPoiInfos) {
            // A row is the name alone when the address is null or empty; otherwise it is the name
            // and the address on two lines.
            rows.add(info.address == null || info.address.isEmpty() ? info.name : info.name + "\n" + info.address);
        }
        mAdapter.clear();
        mAdapter.addAll(rows);
        mAdapter.notifyDataSetChanged();
        mPoiEmptyTV.setVisibility(mPoiInfos.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onDestroy() {
        // Both are checked for null in case onCreateActivity never set them; both are released
        // before super.onDestroy.
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
        if (mPoiSearch != null) {
            mPoiSearch.destroy();
        }
        super.onDestroy();
    }
}
