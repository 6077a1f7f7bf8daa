/*
 * Collects a phone number as the first step of either registration or SMS-code login, chosen by a
 * boolean argument that switches the title text and shows the service-agreement link only for
 * registration. Arguments set by getInstance are read back in onCreateView, which prefills the
 * phone field and wires three clicks. Next validates the number and replaces this fragment with
 * the captcha-wait step. The left arrow pops back, and the agreement link opens a web page in
 * H5Activity. The login/register flag itself is not handed on to the next step.
 */
package com.normero.ants.login;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.normero.ants.R;
import com.normero.ants.me.h5.H5Activity;

import me.yokeyword.fragmentation_swipeback.SwipeBackFragment;

/**
 * 发送短信Fragment
 */
public class RegisterStartFragment extends SwipeBackFragment {


    private static final String TAG = "RegisterStartFragment";
    /**
     * Argument keys are shared with SettingPWDFragment, which reuses KEY_PHONE_NUM and KEY_HAS_NEW
     * for its own arguments.
     */
    public static String KEY_PHONE_NUM = "_key_phoneNum";
    public static String KEY_IS_CODE_LOGIN = "_key_isCodeLogin";
    public static String KEY_VERIFI_CODE = "_key_verifiCode";
    public static String KEY_HAS_NEW = "key_has_new";

    private View fragmentRootView, mNextBtn;


    private TextView mProtocolsTV;
    private EditText mPhoneET;

    /**
     * Values go through the argument Bundle rather than fields, so they are available again when
     * the framework recreates the fragment; onCreateView reads both back.
     */
    public static RegisterStartFragment getInstance(boolean isCodeLogin, String phoneNum) {

        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_IS_CODE_LOGIN, isCodeLogin);
        bundle.putString(KEY_PHONE_NUM, phoneNum);
        RegisterStartFragment fragment = new RegisterStartFragment();
        fragment.setArguments(bundle);

        return fragment;

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        fragmentRootView = inflater.inflate(R.layout.login_register_start_fragment, container, false);


        mPhoneET = (EditText) fragmentRootView.findViewById(R.id.send_sms_mobile_id);
        TextView send_sms_title_id = (TextView) fragmentRootView.findViewById(R.id.send_sms_title_id);


        mNextBtn = fragmentRootView.findViewById(R.id.sms_login_next_id);

        // Defaults to register mode when the flag is absent.
        boolean isCodeLogin = getArguments().getBoolean(KEY_IS_CODE_LOGIN, false);

        if (!isCodeLogin) {
            //注册
            send_sms_title_id.setText(R.string.send_sms_register_title_str);
            fragmentRootView.findViewById(R.id.sms_login_protocols_id).setVisibility(View.VISIBLE);
        } else {
            //登录
            send_sms_title_id.setText(R.string.send_sms_login_title_str);
            fragmentRootView.findViewById(R.id.sms_login_protocols_id).setVisibility(View.GONE);
        }

        String phone = getArguments().getString(KEY_PHONE_NUM);
        mPhoneET.setText(phone);

        mNextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String phoneNum = mPhoneET.getText().toString();

                // Checks run in order: empty first, then exact length. Only the length is tested,
                // so a 10-character entry shows the 11-digit message, while any 11 characters pass
                // on.
                if (TextUtils.isEmpty(phoneNum)) {
                    showMsg("请输入手机号码");
                } else if (!TextUtils.isEmpty(phoneNum) && phoneNum.length() != 11) {
                    showMsg("请输入正确的11位手机号码");
                } else {
                    //这里要跳过去验证码
                    startWithPop(CaptchaWaitFragment.getInstance(phoneNum));

                }
            }
        });


        View title_left_arrow = fragmentRootView.findViewById(R.id.title_left_arrow);
        title_left_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pop();

            }
        });

        mProtocolsTV = (TextView) fragmentRootView.findViewById(R.id.sms_login_protocols_id);

        mProtocolsTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //服务协议
                H5Activity.launch(_mActivity, "服务协议",
                        getString(R.string.me_protocol_url_str));
            }
        });


        // Wrapping the root lets the page be dismissed by a swipe as well as by the arrow.
        return attachToSwipeBack(fragmentRootView);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Relies on fragmentRootView, which is only set in onCreateView, so calls must come after the
     * view exists.
     */
    public void showMsg(String tip) {
        Snackbar.make(fragmentRootView, tip, Snackbar.LENGTH_SHORT).show();
    }
}
