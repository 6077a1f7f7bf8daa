/*
 * Lists the images as plain text rows of file paths. They are found by walking the public DCIM and
 * Pictures folders, down to three folders below each, and sorted newest first. The library's
 * picker instead reads the media store and shows a thumbnail grid. The preview-enabled extra is
 * never read here, so tapping a row only checks or unchecks it.
 */
package me.iwf.photopicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

import me.iwf.photopicker.utils.ImageCaptureManager;

/**
 * Stand-in for the PhotoPicker library's picker screen (not served here): a plain list of the image
 * files under the public DCIM and Pictures folders, led by the photos already selected (checked).
 * At most the given count can be checked; "完成" returns the checked paths under
 * PhotoPicker.KEY_SELECTED_PHOTOS, back cancels. "拍照" (when the camera is shown) adds a new photo.
 */
public class PhotoPickerActivity extends Activity {

    private static final int REQUEST_TAKE_PHOTO = 1;

    private int mMaxCount;
    private boolean mShowGif;
    private final ArrayList<String> mPaths = new ArrayList<>();
    private ListView mListView;
    private ArrayAdapter<String> mAdapter;
    private ImageCaptureManager mCaptureManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        mMaxCount = Math.max(1, intent.getIntExtra(PhotoPicker.EXTRA_MAX_COUNT, 9));
        mShowGif = intent.getBooleanExtra(PhotoPicker.EXTRA_SHOW_GIF, false);
        ArrayList<String> original = intent.getStringArrayListExtra(PhotoPicker.EXTRA_ORIGINAL_PHOTOS);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        if (intent.getBooleanExtra(PhotoPicker.EXTRA_SHOW_CAMERA, true)) {
            Button camera = new Button(this);
            camera.setText("拍照");
            camera.setOnClickListener(v -> takePhoto());
            bar.addView(camera);
        }
        Button done = new Button(this);
        done.setText("完成");
        done.setOnClickListener(v -> done());
        bar.addView(done);
        root.addView(bar);

        mListView = new ListView(this);
        mListView.setChoiceMode(mMaxCount == 1 ? ListView.CHOICE_MODE_SINGLE : ListView.CHOICE_MODE_MULTIPLE);
        int checked = 0;
        if (original != null) {
            for (String path : original) {
                if (path != null && path.length() > 0 && !mPaths.contains(path)) {
                    mPaths.add(path);
                }
            }
            checked = Math.min(mPaths.size(), mMaxCount);
        }
        for (String path : scanImages()) {
            if (!mPaths.contains(path)) {
                mPaths.add(path);
            }
        }
        mAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, mPaths);
        mListView.setAdapter(mAdapter);
        for (int i = 0; i < checked; i++) {
            mListView.setItemChecked(i, true);
        }
        mListView.setOnItemClickListener((parent, view, position, id) -> {
            if (mMaxCount > 1 && mListView.isItemChecked(position) && getChecked().size() > mMaxCount) {
                mListView.setItemChecked(position, false);
                Toast.makeText(this, "最多选择" + mMaxCount + "张", Toast.LENGTH_SHORT).show();
            }
        });
        root.addView(mListView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }

    private ArrayList<String> getChecked() {
        ArrayList<String> checked = new ArrayList<>();
        for (int i = 0; i < mPaths.size(); i++) {
            if (mListView.isItemChecked(i)) {
                checked.add(mPaths.get(i));
            }
        }
        return checked;
    }

    private void done() {
        Intent data = new Intent();
        data.putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS, getChecked());
        setResult(RESULT_OK, data);
        finish();
    }

    private void takePhoto() {
        mCaptureManager = new ImageCaptureManager(this);
        try {
            startActivityForResult(mCaptureManager.dispatchTakePictureIntent(), REQUEST_TAKE_PHOTO);
        } catch (IOException | RuntimeException e) {
            Toast.makeText(this, "无法拍照", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_TAKE_PHOTO && resultCode == RESULT_OK && mCaptureManager != null
                && mCaptureManager.getCurrentPhotoPath() != null) {
            // The new photo leads the list and is checked when there is room for it.
            ArrayList<String> checked = getChecked();
            boolean room = mMaxCount == 1 || checked.size() < mMaxCount;
            mPaths.add(0, mCaptureManager.getCurrentPhotoPath());
            mAdapter.notifyDataSetChanged();
            mListView.clearChoices();
            if (mMaxCount > 1) {
                for (int i = 1; i < mPaths.size(); i++) {
                    mListView.setItemChecked(i, checked.contains(mPaths.get(i)));
                }
            }
            if (room) {
                mListView.setItemChecked(0, true);
            }
        }
    }

    private ArrayList<String> scanImages() {
        ArrayList<File> files = new ArrayList<>();
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), files, 0);
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), files, 0);
        Collections.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        ArrayList<String> paths = new ArrayList<>();
        for (File file : files) {
            paths.add(file.getAbsolutePath());
        }
        return paths;
    }

    private void collect(File dir, ArrayList<File> out, int depth) {
        File[] children = dir == null || depth > 3 ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                collect(child, out, depth + 1);
            } else if (isImage(child.getName()) && child.length() > 0) {
                out.add(child);
            }
        }
    }

    private boolean isImage(String name) {
        String lower = name.toLowerCase(Locale.US);
        return lower.endsWith(".jpg") || lower.endsWith(".jpeg") || lower.endsWith(".png")
                || lower.endsWith(".webp") || lower.endsWith(".bmp") || (mShowGif && lower.endsWith(".gif"));
    }
}
