/*
 * Shows a wrapping grid of picked images, four tiles to a horizontal row, followed by an add tile.
 * The picked Uris are kept in an insertion-ordered set capped at nine. Adding a Uri stores it and
 * appends a thumbnail loaded through GlideProxy, and reaching nine hides the add tile. Clicking
 * the add tile asks the OnAddImageListener for more images, while clicking a thumbnail opens
 * GalleryDialog. The dialog's delete callback removes the Uri and rebuilds every row from the set
 * through refreshAllImage, and onDestoryView cancels and drops the dialog.
 */
package com.normero.ants.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.normero.ants.R;
import com.normero.ants.utils.glide.GlideProxy;
import com.normero.lib.thirdutils.device.ScreenUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public class DynImageLayout extends LinearLayout {
	
	private static final String TAG = "DynImageLayout.java";
	
	private Drawable mAddDrawable;
	private ImageView addImageView;
	private LinearLayout.LayoutParams params;
	private TextView promptTV;
	/**
	 * A LinkedHashSet rejects duplicate Uris and keeps pick order, which fixes the tile order on
	 * rebuild and in getSelectedImagesList.
	 */
	private Set<Uri> mImageSet = new LinkedHashSet<Uri>();
	private float side = 0;
	private OnAddImageListener mOnAddImageListener;
	private GalleryDialog mGalleryDialog;
	
	public DynImageLayout(Context context) {
		super(context);
		initView(null, 0);
	}

	public DynImageLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(attrs, 0);
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public DynImageLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(attrs, defStyle);
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public DynImageLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		initView(attrs, defStyleAttr);
	}

	public void onDestoryView() {
		if (mGalleryDialog != null) {
			mGalleryDialog.cancel();
			mGalleryDialog = null;
		}
	}
	
	private void initView(AttributeSet attrs, int defStyle) {
		// In the layout editor nothing is built, so params, the dialog and the add tile stay null.
		if (isInEditMode()) {
			return;
		}
		
		if(attrs != null) {
			TypedArray a = getContext().obtainStyledAttributes(
                    attrs, R.styleable.DynImageLayout, defStyle, 0);
			mAddDrawable = a.getDrawable(R.styleable.DynImageLayout_addimg_src);
			side = a.getDimension(R.styleable.DynImageLayout_addimg_width, 0);
			a.recycle();
		}
		
		if(mAddDrawable == null) {
			mAddDrawable = getContext().getResources().getDrawable(R.drawable.images_add);
		}
		
		// The side is chosen in this order: the bitmap width if the drawable is a BitmapDrawable
		// with a positive width, then the addimg_width attribute, then the discuss_add_width
		// dimension. A non-bitmap drawable throws ClassCastException here, and it is ignored.
		try {
			BitmapDrawable bitmapDrawable = (BitmapDrawable) mAddDrawable;
			float tempSize = bitmapDrawable.getBitmap().getWidth();
			if(tempSize > 0) {
				side = tempSize;
			}
		} catch (Exception e) {
		}
		
		if(side <= 0) {
			side = (int) getResources().getDimension(R.dimen.discuss_add_width);
		}
		
		// These params are shared by every tile added to the rows, so all tiles get the same size
		// and the same right and top margins.
		params = new LinearLayout.LayoutParams((int)side, (int)side);
		params.rightMargin = getResources().getDimensionPixelSize(R.dimen.discuss_add_margin);
		params.topMargin = getResources().getDimensionPixelSize(R.dimen.discuss_add_margin);
		
		setOnClickListener(mClickListener);
		mGalleryDialog = new GalleryDialog(getContext());
		initAddImage();
	}
	
	private void initAddImage() {
		LinearLayout layout = createHorizontalLayout();
		layout.addView(getAddImage(), params);
		if (mImageSet.isEmpty()) {
		}
		addView(layout);
	}
	
	/**
	 * 重新刷新所有的图片
	 */
	public void refreshAllImage() {
		// The grid is rebuilt from scratch: one row holding the add tile, then one thumbnail per
		// stored Uri in set order, each pushing the add tile right or onto a new row.
		removeAllViews();
		initAddImage();
		for (Uri imagePath : mImageSet) {
			createNewIV(imagePath);
		}
		// createNewIV does not check the limit, so visibility is set here from the final count.
		if(mImageSet.size() >= 9) {
			addImageView.setVisibility(View.GONE);
		} else {
			addImageView.setVisibility(View.VISIBLE);
		}
	}

	public void setOnAddImageListener(OnAddImageListener onAddImageListener) {
		this.mOnAddImageListener = onAddImageListener;
	}

	private ImageView getAddImage() {
		addImageView = new ImageView(getContext());
		ScreenUtil.dip2px(5);
		int width = getResources().getDimensionPixelSize(R.dimen.discuss_add_width);
		// When the tile is passed to addView with the shared params, those params replace these.
		addImageView.setLayoutParams(new LinearLayout.LayoutParams(width, width));
		addImageView.setBackgroundResource(R.drawable.add_image_circle);
		addImageView.setOnClickListener(mClickListener);
		addImageView.setImageResource(R.drawable.images_add);
		return addImageView;
	}

	private View getPromptTV() {
		promptTV = new TextView(getContext());
		promptTV.setText("点击添加图片");
		promptTV.setTextColor(Color.rgb(188, 188, 188));
		promptTV.setTextSize(26);
		promptTV.setPadding(5, 0, 80, 0);
		promptTV.setOnClickListener(mClickListener);
		
		return promptTV;
	}
	
	public void repleceImgstrs(Collection<String> newImageLocationPaths) {
		// Existing Uris are dropped first. Each new path then goes through the limit and duplicate
		// checks with their toasts, and the rows are rebuilt from what the set kept, so paths
		// after the ninth are left out.
		if(mImageSet != null) {
			mImageSet.clear();
			for (String newImagePath : newImageLocationPaths) {
				addImageView(newImagePath);
			}
			refreshAllImage();
		}
	}
	
	public void repleceImgs(Collection<Uri> newUri) {
		if(mImageSet != null) {
			mImageSet.clear();
			for (Uri uri : newUri) {
				addImageView(uri);
			}
			refreshAllImage();
		}
	}
	
	public void addImageView(String imageLocationPath) {
		addImageView(Uri.parse(imageLocationPath));
	}
	
	public void addImageView(Uri uri) {
		// A duplicate leaves the set and grid unchanged and shows a toast. A tenth Uri is refused
		// with a toast, and the add tile is hidden.
		if(mImageSet != null && mImageSet.size() < 9) {
			if(mImageSet.add(uri)) {
				createNewIV(uri);
			} else {
				Toast.makeText(getContext(), "该图已被选取!!", Toast.LENGTH_SHORT).show();
			}
			
			if(mImageSet.size() >= 9) {
				addImageView.setVisibility(View.GONE);
			} else {
				addImageView.setVisibility(View.VISIBLE);
			}
		} else {
			addImageView.setVisibility(View.GONE);
			Toast.makeText(getContext(), "最多只能放9张!!", Toast.LENGTH_SHORT).show();
		}
	}
	
	public void showGoneImageView() {
		if(addImageView != null) {
			addImageView.setVisibility(View.GONE);
		}
	}

	public void createNewIV(Uri uri) {
		try {
			String urlString = uri.toString();
			if(uri.getScheme() == null) {
				urlString = "file://" + urlString;
			}
			ImageView imageView = getImageView();
			// The uri is stored under its own key, so the click handler can read it back with
			// getTag(R.id.dyn_image_uri); Glide keeps its request in the plain tag.
			imageView.setTag(R.id.dyn_image_uri, uri);
			GlideProxy.getInstance().loadNetImage(getContext(), urlString, 0, 0, imageView);
			addImageView(imageView);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	private void addImageView(ImageView imageView) {
		int childCount = getChildCount(); // 获取当前有多少个子视图
		// The last child of the last row is taken to be the add tile: it is removed, the image
		// takes its slot, and a fresh add tile goes after it. When the row now holds a multiple of
		// four children, the add tile starts a new row instead. With three images plus the add
		// tile, the fourth image makes 4 % 4 == 0, so the add tile moves down. With no rows,
		// nothing is added.
		if (childCount > 0) { 
			LinearLayout ll = (LinearLayout) getChildAt(getChildCount() - 1); // 将ImageView加入到最后个行里面
			if (childCount == 1) {
				//先移除提示控件
				ll.removeView(promptTV);
			}
			
			ll.removeViewAt(ll.getChildCount() - 1); // 先移除加号
			ll.addView(imageView, params); //增加图片
			if (isChildCrowd()) { // 当前行满了，重新创建一行，并将“+”图片加入
				ll = createHorizontalLayout();
				ll.addView(getAddImage(), params);
				addView(ll);
			} else {
				ll.addView(getAddImage(), params);
			}
		}
	}

	private ImageView getImageView() {
		ImageView imageView = new ImageView(getContext());
		ScreenUtil.dip2px(5);
		imageView.setOnClickListener(mClickListener);
		imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		
		return imageView;
	}

	private boolean isChildCrowd() {
		int childCount = getChildCount();
		if (childCount == 0)
			return true;

		LinearLayout ll = (LinearLayout) getChildAt(childCount - 1);

		// Every child of the last row is counted, images and add tile alike, and an empty row also
		// counts as full.
		return ll.getChildCount() % 4 == 0;
	}
	
	private OnClickListener mClickListener = new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			// The add tile and the layout itself carry no Uri tag, so clicks on them take the add
			// branch.
			Object object = v.getTag(R.id.dyn_image_uri);
			
			//点击“+”的情况
			if(object == null) {
				// More images are requested only while the set holds fewer than nine and a
				// listener is set.
				if(mImageSet != null && mImageSet.size() < 9 && mOnAddImageListener!= null) {
					mOnAddImageListener.OnRequestAdd();
				}
			} else {
				if(object instanceof Uri) {
					Uri uri = (Uri) object;
					// After onDestoryView the dialog is null, and thumbnail clicks do nothing.
					if(mGalleryDialog != null) {
						mGalleryDialog.showGallery(uri, mImageSet, mDeleteListener);
					}
				} else {
					Toast.makeText(getContext(), "没有找到指定图片!!", Toast.LENGTH_SHORT).show();
				}
			}
		}
	};
	
	private LinearLayout createHorizontalLayout() {
		LinearLayout layout = new LinearLayout(getContext());
		layout.setOrientation(HORIZONTAL);
		return layout;
	}

	private GalleryDialog.OnDeleteListener mDeleteListener = new GalleryDialog.OnDeleteListener() {
		@Override
		public void onDeleteImage(Uri uri) {
			// Tiles hold no index, so the whole grid is rebuilt from the remaining set.
			mImageSet.remove(uri);
			refreshAllImage();
		}
	};
	
	public void hideDeleteButton() {
		if (mGalleryDialog != null) {
			mGalleryDialog.hideDeleteButton();
		}
	}

	public interface OnAddImageListener {
		public void OnRequestAdd();
	}
	
	public Set<Uri> getSelectedImages() {
		// Returns the live set, not a copy, so changes made through it alter what refreshAllImage
		// and the limit checks see.
		return mImageSet;
	}
	
	/**
	 * 以列表形式返回已选图片
	 * @return
	 */
	public ArrayList<Uri> getSelectedImagesList() {
		// A new list in pick order, which callers can change without touching the set.
		ArrayList<Uri> arrayList = new ArrayList<Uri>();
		if(mImageSet != null) {
			for (Uri uri : mImageSet) {
				arrayList.add(uri);
			}
		}
		
		return arrayList;
	}
	
}
