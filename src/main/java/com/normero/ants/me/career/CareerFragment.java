/*
 * Shows career directions in a three-column grid and saves the ones the user checks. initPresenter
 * wires the presenter and requests the list. loadData then stores the list, sets up the grid spans
 * and fills the recycler. The save button collects the checked directions into a request and sends
 * it through the presenter behind a wait dialog, or shows a Snackbar if none are checked.
 * onSuccess closes the host activity.
 */
package com.normero.ants.me.career;

import android.databinding.DataBindingUtil;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.normero.ants.R;
import com.normero.ants.databinding.CareerFragmentBinding;
import com.normero.ants.me.model.CareerDirectionsBean;
import com.normero.ants.me.model.RequestCareerDirectionsBean;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.BaseFragment;
import com.normero.mvp.lib.base.listview.BaseGridLayoutManager;

import java.util.ArrayList;

@ActivityFragmentInject(
        contentViewId = R.layout.career_fragment
)
public class CareerFragment extends BaseFragment<CareerPresenter, CareerModule> implements CareerContract.View {

    private CareerFragmentBinding mViewBinding;

    /**
     * This field starts empty and is replaced by loadData. Both the save handler and the span
     * lookup read it.
     */
    ArrayList<CareerListItemBean> beanList = new ArrayList<>();

    public static CareerFragment getInstance() {
        CareerFragment fragment = new CareerFragment();
        return fragment;
    }

    @Override
    protected void initView(View fragmentRootView) {
        mViewBinding = DataBindingUtil.bind(fragmentRootView.findViewById(R.id.root_layout));
        mViewBinding.commonTopTitle.actionbarTitle.setText("职业方向");
        //设置返回
        mViewBinding.commonTopTitle.actionbarBack.setOnClickListener(v -> pop());
        // CareerVH renders the rows with no footer, and the recycler gets the presenter.
        mViewBinding.tRecyclerView.setItemView(CareerVH.class).setFooterView(null).setPresenter(mPresenter);
        // Pull-to-refresh is off; data is loaded once, from initPresenter.
        mViewBinding.tRecyclerView.setIsRefreshable(false);

        mViewBinding.commonTopTitle.sureId.setText("保存");
        mViewBinding.commonTopTitle.sureId.setTextColor(mContext.getResources().getColor(R.color.color_324250));
        mViewBinding.commonTopTitle.sureId.setVisibility(View.VISIBLE);
        mViewBinding.commonTopTitle.sureId.setOnClickListener(v -> {
            ArrayList<CareerDirectionsBean> careerDirectionsBeen = new ArrayList<CareerDirectionsBean>();
            // Example: if the list has four items and only the second and fourth have checked
            // directions, those two are sent in that order.
            if(beanList != null && beanList.size() > 0){
                int size = beanList.size();
                if(careerDirectionsBeen != null && careerDirectionsBeen.size() > 0){
                    careerDirectionsBeen.clear();
                }
                for (int i = 0; i < size; i++) {
                    CareerListItemBean careerListItemBean = beanList.get(i);
                    // Title-only positions still carry a direction, so only the direction's own
                    // check flag decides whether it is sent.
                    if(careerListItemBean.careerDirectionsBean != null && careerListItemBean.careerDirectionsBean.isCareer_direction_check()){
                        careerDirectionsBeen.add(careerListItemBean.careerDirectionsBean);
                    }
                }

            }

            if(careerDirectionsBeen != null && careerDirectionsBeen.size() > 0){
                RequestCareerDirectionsBean requestCareerDirectionsBean = new RequestCareerDirectionsBean();
                requestCareerDirectionsBean.career_directions = new ArrayList<CareerDirectionsBean>();
                requestCareerDirectionsBean.career_directions.addAll(careerDirectionsBeen);
                showWaitProgress();
                mPresenter.saveCareerDirection(requestCareerDirectionsBean);
            }else{
                showMsg("请选择职业方向");
            }

        });
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(mContext, this, mModel);
        // The list is requested as soon as the presenter is wired, and the result comes back
        // through loadData.
        mPresenter.listAll();
    }


    @Override
    public void onSuccess() {
        // This finishes the whole host activity instead of popping the fragment.
        getActivity().finish();
    }

    @Override
    public void loadData(ArrayList<CareerListItemBean> beanList) {
        // The field is replaced so the save handler and the span lookup read the newly delivered
        // list.
        this.beanList = beanList;
        final int spanCount = 3;
        BaseGridLayoutManager gridLayoutManager = new BaseGridLayoutManager(mContext, spanCount);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            // Title items span the whole row, regular items take one cell
            @Override
            public int getSpanSize(int position) {
                // Example: items [titled "A", untitled, untitled, titled "B"] get spans 3, 1, 1,
                // 3, so each titled item starts its own full row. Any position past the list's end
                // gets span 1.
                return !beanList.isEmpty() && position < beanList.size() ? TextUtils.isEmpty(beanList.get(position).listItemTitle) ? 1 : spanCount : 1;
            }

        });
        mViewBinding.tRecyclerView.setLayoutManager(gridLayoutManager);
        mViewBinding.tRecyclerView.replaceData(beanList);
    }

    @Override
    public void showMsg(String msg) {
        // If the fragment has no view, the message is dropped.
        if (getView() != null) {
            Snackbar.make(getView(), msg, Snackbar.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClick(View v) {

    }
}
