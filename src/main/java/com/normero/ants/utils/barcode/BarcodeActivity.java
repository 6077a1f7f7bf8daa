/*
 * Builds its layout in code: a title, a text field, a confirm button and a cancel button.
 * Confirming passes the field's text to onScanned, which posts it on the EventBus and closes the
 * screen; cancel closes it with nothing posted.
 */
package com.normero.ants.utils.barcode;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.normero.mvp.lib.base.eventbus.EventBus;

/**
 * Scan screen. The camera is a device, so this is a plain stand-in: the scanned text comes from
 * the setting "ants.barcode.result" (a system property) or is typed in, and "确定" hands it on as a
 * BarcodeEvent, as a real scan would.
 */
public class BarcodeActivity extends AppCompatActivity {

    public static final String RESULT_PROPERTY = "ants.barcode.result";

    private EditText mResultET;

    public static void launch(Context context) {
        Intent intent = new Intent(context, BarcodeActivity.class);
        // Starting an activity from a context that is not an activity, such as a service or the
        // application, needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        // Converts 16 dp to pixels; at density 2.0 the padding is 32 px on every side.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);

        TextView titleTV = new TextView(this);
        titleTV.setText("扫一扫");
        titleTV.setTextSize(18);
        layout.addView(titleTV);

        mResultET = new EditText(this);
        mResultET.setHint("二维码内容");
        // The field starts empty when the property is not set.
        mResultET.setText(System.getProperty(RESULT_PROPERTY, ""));
        layout.addView(mResultET, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        Button okBtn = new Button(this);
        okBtn.setText("确定");
        okBtn.setOnClickListener(v -> onScanned(mResultET.getText().toString()));
        layout.addView(okBtn);

        Button cancelBtn = new Button(this);
        cancelBtn.setText("取消");
        cancelBtn.setOnClickListener(v -> finish());
        layout.addView(cancelBtn);

        setContentView(layout);
    }

    private void onScanned(String result) {
        // Null or empty text does nothing and keeps the screen open.
        if (TextUtils.isEmpty(result)) {
            return;
        }
        // The event is posted before finish. Surrounding spaces are trimmed, so " AB12 " is sent
        // as "AB12".
        EventBus.getInstance().post(new BarcodeEvent(result.trim()));
        finish();
    }
}
