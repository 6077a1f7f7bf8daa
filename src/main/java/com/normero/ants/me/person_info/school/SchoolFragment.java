/*
 * Lets the user type or pick a school and save it. initView reads the starting SchoolBean from the
 * arguments, wires the save button to the presenter and starts a reactive chain: a location source
 * emits one LatLng, a Baidu nearby POI search for "学校" turns it into a SearchResult, and the hits
 * become a SchoolBean list shown in mSchoolRV. The location is either the device's current fix or
 * a point picked on the map screen. mSchoolBean is the shared state: the save button sends it,
 * choiceSchool replaces it and onSuccess hands it to the callback.
 */
package com.normero.ants.me.person_info.school;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.text.TextUtils;
import android.view.View;

import com.normero.ants.R;
import com.normero.ants.databinding.ActivitySchoolFragmentBinding;
import com.normero.ants.maplocation.MapLocationLaunchUtils;
import com.normero.ants.me.person_info.UpdateSchoolCallBack;
import com.normero.ants.me.person_info.model.SchoolBean;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.BaseFragment;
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
import com.google.common.base.Strings;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

@ActivityFragmentInject(
        contentViewId = R.layout.activity_school_fragment
)
public final class SchoolFragment extends BaseFragment<SchoolPresenter, SchoolModule> implements SchoolContract.View {
    /**
     * Bound in initView; later callbacks null-check it because they can arrive when no view is
     * bound.
     */
    private ActivitySchoolFragmentBinding mViewBinding;
    /**
     * Set by getInstance and kept in a field rather than the Bundle; onSuccess skips it when it is
     * null.
     */
    private UpdateSchoolCallBack updateSchoolCallBack;
    /**
     * Starts as the argument bean, is replaced by choiceSchool, and becomes a fresh name-only bean
     * when the typed name differs from it.
     */
    private SchoolBean mSchoolBean;
    /**
     * Held as a field so the subscriber in getNearbySchoolThread can destroy the instance created
     * in getPoiResultThread once the chain ends.
     */
    private PoiSearch poiSearch;

    /**
     * The bean goes into the arguments under "schoolBean", the same key initView reads.
     */
    public static SchoolFragment getInstance(SchoolBean schoolBean, UpdateSchoolCallBack callBack) {
        SchoolFragment fragment = new SchoolFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("schoolBean", schoolBean);
        fragment.setArguments(bundle);
        fragment.setUpdateSchoolCallBack(callBack);
        return fragment;
    }

    public void setUpdateSchoolCallBack(UpdateSchoolCallBack updateSchoolCallBack) {
        this.updateSchoolCallBack = updateSchoolCallBack;
    }

    @Override
    protected void initView(View mPersonInfoFragment) {
        mViewBinding = DataBindingUtil.bind(mPersonInfoFragment.findViewById(R.id.root_layout));
        mViewBinding.commonTopTitle.actionbarBack.setOnClickListener(v -> {
            pop();
        });

        // If the arguments exist but lack the key, get returns null, so mSchoolBean can be null
        // here; the next line then shows an empty name.
        mSchoolBean = (getArguments() != null ? (SchoolBean) getArguments().get("schoolBean") : new SchoolBean());
        mViewBinding.mSchoolNameET.setText(mSchoolBean != null ? mSchoolBean.getSchool_name() : "");

        mViewBinding.commonTopTitle.actionbarTitle.setText("就读学校");
        mViewBinding.commonTopTitle.sureId.setVisibility(View.VISIBLE);
        mViewBinding.commonTopTitle.sureId.setText("保存");
        mViewBinding.commonTopTitle.sureId.setOnClickListener(v -> {
            String schoolName = mViewBinding.mSchoolNameET.getText().toString();
            // An empty name only shows a message and sends nothing.
            if (TextUtils.isEmpty(schoolName)) {
                showMsg("请输入学校名称");
            } else {
                // The existing bean, with its other fields, is kept only when its name equals the
                // typed text. Example: "A中学" was picked from the list and edited to "B中学", so a
                // new bean holding just "B中学" is saved and the picked bean's location and id are
                // dropped.
                if (mSchoolBean == null) {
                    mSchoolBean = new SchoolBean();
                    mSchoolBean.setSchool_name(schoolName);
                } else {
                    if (TextUtils.isEmpty(mSchoolBean.getSchool_name())) {
                        mSchoolBean = new SchoolBean();
                        mSchoolBean.setSchool_name(schoolName);
                    } else if (!mSchoolBean.getSchool_name().equals(schoolName)) {
                        mSchoolBean = new SchoolBean();
                        mSchoolBean.setSchool_name(schoolName);
                    }
                }
                // The progress shown here is hidden by onSuccess or by showMsg.
                showWaitProgress();
                mPresenter.saveSchool(mSchoolBean);
            }
        });

        //按钮点击，启动定位
        mViewBinding.mRelocationBtn.setOnClickListener((v) -> {
            // The point picked on the map screen replaces the device location and starts a fresh
            // nearby search.
            MapLocationLaunchUtils.getInstance().launch(v.getContext(), item -> {
                getNearbySchoolThread(getSpecifyLocationObservable(item.location));
            });
        });

        //设置列表开始查询附近学校
        mViewBinding.mSchoolRV.setItemView(SchoolNearbyVH.class).setFooterView(null).setPresenter(mPresenter);
        // The first search runs from the device's current location as soon as the view is set up.
        getNearbySchoolThread(getCurrentLocationObservable());
    }

    @Override
    public void initPresenter() {
        // Binds the context, this view and the model into the presenter before any save can be
        // sent.
        mPresenter.setVM(mContext, this, mModel);
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * 保存成功
     */
    @Override
    public void onSuccess() {
        hideWaitProgress();
        // The callback gets mSchoolBean before pop() closes the screen.
        if (updateSchoolCallBack != null) {
            updateSchoolCallBack.updateSchool(mSchoolBean);
        }
        pop();
    }

    /**
     * 显示提示信息
     *
     * @param msg
     */
    @Override
    public void showMsg(String msg) {
        // Progress is hidden first because this also ends a save. The getView() check skips the
        // Snackbar when the fragment has no view.
        hideWaitProgress();
        if (getView() != null) {
            Snackbar.make(getView(), msg, Snackbar.LENGTH_SHORT).show();
        }
    }

    /**
     * 选择学校完成
     *
     * @param schoolBean
     */
    @Override
    public void choiceSchool(SchoolBean schoolBean) {
        // A null choice is ignored. Otherwise the whole bean is taken, so a later save keeps its
        // fields as long as the name is not edited.
        if (schoolBean != null) {
            mViewBinding.mSchoolNameET.setText(Strings.nullToEmpty(schoolBean.getSchool_name()));
            mSchoolBean = schoolBean;
        }
    }

    /**
     * 显示当前定位地址
     *
     * @param bdLocation
     */
    private void setCurrentAddress(BDLocation bdLocation) {
        // The location listener may call back off the main thread, so the update is posted to the
        // main looper and the checks run inside it. The text is city followed by country with no
        // separator, and a null part becomes "".
        new Handler(Looper.getMainLooper()).post(()->{
            if (mViewBinding == null || mViewBinding.mCurrentTV == null || bdLocation == null) {
                return;
            }
            mViewBinding.mCurrentTV.setText(Strings.nullToEmpty(bdLocation.getCity()) + Strings.nullToEmpty(bdLocation.getCountry()));
        });
    }

    /**
     * 当前定位发射器
     *
     * @return
     */
    private Observable.OnSubscribe<LatLng> getCurrentLocationObservable() {
        // Each subscription creates its own LocationClient and asks for the address so
        // setCurrentAddress has a city. A null fix is ignored and the stream keeps waiting; the
        // first non-null fix is emitted once, then the stream completes and the client is stopped.
        return subscriber -> {
            LocationClient mLocationClient = new LocationClient(mContext);
            LocationClientOption option = new LocationClientOption();
            option.setIsNeedAddress(true);
            mLocationClient.setLocOption(option);
            mLocationClient.registerLocationListener(bdLocation -> {
                if (bdLocation != null) {
                    setCurrentAddress(bdLocation);
                    LatLng package_latlng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                    subscriber.onNext(package_latlng);
                    subscriber.onCompleted();
                    mLocationClient.stop();
                }
            });
            mLocationClient.start();
        };
    }

    /**
     * 当前选定定位发射器
     *
     * @param package_latlng
     * @return
     */
    private Observable.OnSubscribe<LatLng> getSpecifyLocationObservable(LatLng package_latlng) {
        // Emits the given point once and completes, without asking the device for a location.
        return subscriber -> {
            subscriber.onNext(package_latlng);
            subscriber.onCompleted();
        };
    }

    /**
     * 定位附近学校
     *
     * @param onSubscribe
     */
    private void getNearbySchoolThread(Observable.OnSubscribe<LatLng> onSubscribe) {
        // Progress is shown here and hidden in whichever terminal or onNext callback runs.
        showWaitProgress();
        // In RxJava the subscribeOn nearest the source decides where subscription happens, so the
        // location source is subscribed on the main thread.
        Observable.create(onSubscribe)
                .subscribeOn(AndroidSchedulers.mainThread())
                .flatMap(new Func1<LatLng, Observable<SearchResult>>() {
                    @Override
                    public Observable<SearchResult> call(LatLng latLng) {
                        return getPoiResultThread(latLng);
                    }
                })
                .flatMap(new Func1<SearchResult, Observable<ArrayList<SchoolBean>>>() {
                    @Override
                    public Observable<ArrayList<SchoolBean>> call(SearchResult result) {
                        return getPoiResultTagsThread(result);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ArrayList<SchoolBean>>() {
                    @Override
                    public void onCompleted() {
                        // The search instance is destroyed on completion and on error alike. On
                        // error the list keeps its previous contents and only the progress is
                        // hidden.
                        if (poiSearch != null) {
                            poiSearch.destroy();
                        }
                        hideWaitProgress();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (poiSearch != null) {
                            poiSearch.destroy();
                        }
                        hideWaitProgress();
                    }

                    @Override
                    public void onNext(ArrayList<SchoolBean> latLng) {
                        if (mViewBinding != null && mViewBinding.mSchoolRV != null) {
                            // replaceData swaps the whole list for the new results.
                            mViewBinding.mSchoolRV.replaceData(latLng);
                        }
                        hideWaitProgress();
                    }
                });
    }

    /**
     * Poi 查询 获取 周边学校
     *
     * @param latLng
     */
    private Observable<SearchResult> getPoiResultThread(LatLng latLng) {
        return Observable.create(new Observable.OnSubscribe<SearchResult>() {
            // A null result or any error code other than NO_ERROR ends the stream with an error;
            // only NO_ERROR emits.
            private void postResult(SearchResult result, Subscriber<? super SearchResult> subscriber) {
                if (result == null ||
                        result.error != SearchResult.ERRORNO.NO_ERROR) {
                    subscriber.onError(new UnknownError("未找到结果"));
                    return;
                }

                if (result.error == SearchResult.ERRORNO.NO_ERROR) {
                    subscriber.onNext(result);
                    subscriber.onCompleted();
                }
            }

            @Override
            public void call(Subscriber<? super SearchResult> subscriber) {
                // Each subscription makes a new PoiSearch and overwrites the field, so only the
                // latest one can be destroyed by the subscriber.
                poiSearch = PoiSearch.newInstance();
                // Both plain and detail results go through postResult; indoor results are not
                // handled and do not end the stream.
                poiSearch.setOnGetPoiSearchResultListener(new OnGetPoiSearchResultListener() {
                    @Override
                    public void onGetPoiResult(PoiResult poiResult) {
                        postResult(poiResult, subscriber);
                    }

                    @Override
                    public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {
                        postResult(poiDetailResult, subscriber);
                    }

                    @Override
                    public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

                    }
                });

                // Asks for the first page (pageNum 0) of at most 20 "学校" POIs within a radius of
                // 50000, nearest first, around the given point.
                poiSearch.searchNearby(new PoiNearbySearchOption()
                        .keyword("学校")
                        .pageCapacity(20)
                        .radius(50000)
                        .sortType(PoiSortType.distance_from_near_to_far)
                        .location(latLng)
                        .pageNum(0));
            }
        }).subscribeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 从poi结果中 取出 学校名称信息
     *
     * @param result
     * @return
     */
    private Observable<ArrayList<SchoolBean>> getPoiResultTagsThread(@NonNull SearchResult result) {
        return Observable.create(new Observable.OnSubscribe<ArrayList<SchoolBean>>() {
            @Override
            public void call(Subscriber<? super ArrayList<SchoolBean>> subscriber) {
                // Only a PoiResult is converted; a detail result or null fails with an error, and
                // so does an empty POI list.
                if (result != null && result instanceof PoiResult) {
                    PoiResult poiResult = ((PoiResult) result);
                    List<PoiInfo> poiInfos = poiResult.getAllPoi();
                    if (poiInfos == null || poiInfos.isEmpty()) {
                        subscriber.onError(new UnknownError("未找到结果"));
                    } else {
                        ArrayList<SchoolBean> tags = new ArrayList<>();
                        // Null entries are skipped. Name and uid are copied only when non-empty,
                        // phone and address are copied as they are, and coordinates become strings
                        // by concatenation, so a latitude of 31.2 gives "31.2".
                        for (PoiInfo info : poiInfos) {
                            if (info != null) {
                                SchoolBean schoolInfo = new SchoolBean();
                                if (!TextUtils.isEmpty(info.name)) {
                                    schoolInfo.setSchool_name(info.name);
                                }
                                if (!TextUtils.isEmpty(info.uid)) {
                                    schoolInfo.baidu_id = info.uid;
                                }
                                schoolInfo.setPhone(info.phoneNum);
                                schoolInfo.setLat("" + info.location.latitude);
                                schoolInfo.setLng("" + info.location.longitude);
                                schoolInfo.setAddress(info.address);

                                tags.add(schoolInfo);
                            }

                        }

                        subscriber.onNext(tags);
                        subscriber.onCompleted();
                    }
                } else {
                    subscriber.onError(new UnknownError("未找到结果"));
                }
            }
        }).subscribeOn(Schedulers.io());
    }

}
