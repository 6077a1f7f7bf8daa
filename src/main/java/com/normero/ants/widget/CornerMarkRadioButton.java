/*
 * Draws a text badge over a radio button: a background drawable placed by a gravity value, with
 * the mark text centred on it. The style attributes read in init supply the gravity, text size and
 * colour, margins and drawable, and setImageDrawable and setMarkText change the drawable and text
 * later. Positions are computed in refershUI only once the view has a known size, which onDraw
 * records. They are cached in fields that onDraw uses until the size changes.
 */
package com.normero.ants.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RadioButton;

import com.normero.ants.R;
import com.normero.lib.thirdutils.device.ScreenUtil;

/**
 * <p>Description: 加上角标的radiobutton,会根据图片的大小来控制位置 </p>
 */
public class CornerMarkRadioButton extends RadioButton {
	
	private static final String TAG = "CornerMarkRadioButton.java";
	
	/**
	 * These values match Android Gravity's LEFT, RIGHT, TOP, BOTTOM, CENTER_HORIZONTAL and
	 * CENTER_VERTICAL bits, so cornermark_gravity can combine one horizontal and one vertical
	 * value (RIGHT|TOP is 0x35). The two masks split such a value into its halves.
	 */
	public static final int LEFT = 0x03;
	public static final int RIGHT = 0x05;
	public static final int TOP = 0x30;
	public static final int BOTTOM = 0x50;
	public static final int HORIZONTAL_CENTER = 0x01;
	public static final int VERTICAL_CENTER = 0x10;
	private static final int HORIZONTAL_GRAVITY_MASK = 0x0F;
	private static final int VERTICAL_GRAVITY_MASK = 0xF0;
	
	/** View宽高——用于绘制背景 */
	private int mViewWidth = -1;
	/**
	 * Both start at -1, so the first sized onDraw always differs from them and triggers a position
	 * pass; until then refershUI does nothing.
	 */
	private int mViewHeight = -1;
	/** 角标相关的定义 */
	private String mCornerMarkStr = ""; //角标上显示的文字
	private Drawable mCornerMarkBG; //角标背景图片
	private int mCornerMarkDrawStartX = 0; //背景图绘制的起始位置X坐标
	private int mCornerMarkDrawStartY = 0; //背景图绘制的起始位置Y坐标
	private int mCornerMarkTxtStartX = 0; //角标显示的起始位置X坐标
	private int mCornerMarkTxtStartY = 0; //角标显示的起始位置Y坐标
	private int mCornerMarkGravity = Gravity.LEFT; //角标的位置在tab的左上、右上、右下、左下
	private Paint mCornerMarkPaint; //画笔
	private float mTextSize = 0; //文本的大小
	private int mTextColor = 0; //文本的颜色
	private float mMarginRight = 0; //右边距
	private float mMarginLeft = 0; //左边距
	private float mMarginTop = 0; //上边距
	
	public CornerMarkRadioButton(Context context) {
		super(context);
		init(null, 0);
	}

	public CornerMarkRadioButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(attrs, 0);
	}

	public CornerMarkRadioButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(attrs, defStyle);
	}
	
	private void init(AttributeSet attrs, int defStyle) {
		// A default of 10dp in pixels, used when there are no attributes or cornertext_size is
		// absent.
		mTextSize = ScreenUtil.dip2px(10);
		if (attrs != null) {
			TypedArray a = getContext().obtainStyledAttributes(
					attrs, R.styleable.CornerMarkRadioButton, defStyle, 0);
			// The default 0 matches none of the horizontal or vertical cases in refershUI, so the
			// drawable stays at 0,0.
			mCornerMarkGravity = a.getInt(R.styleable.CornerMarkRadioButton_cornermark_gravity, 0);
			mTextSize = a.getDimension(R.styleable.CornerMarkRadioButton_cornertext_size, mTextSize);
			mTextColor = a.getColor(R.styleable.CornerMarkRadioButton_cornertext_color, 0xFFFFFFFF);
			mMarginRight = a.getDimension(R.styleable.CornerMarkRadioButton_cornertext_marginright, 0);
			mMarginLeft = a.getDimension(R.styleable.CornerMarkRadioButton_cornertext_marginleft, 0);
			mMarginTop = a.getDimension(R.styleable.CornerMarkRadioButton_cornertext_margintop, 0);
			mCornerMarkBG = a.getDrawable(R.styleable.CornerMarkRadioButton_cornermark_src);
			a.recycle();
		}

        mCornerMarkPaint = new Paint();
        mCornerMarkPaint.setAntiAlias(true);
        mCornerMarkPaint.setDither(true);
        mCornerMarkPaint.setColor(mTextColor);
        mCornerMarkPaint.setTextSize(mTextSize);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// The view has no size yet, so request another frame and skip drawing until layout gives
		// it one.
		if(getWidth() <= 0 || getHeight() <= 0) {
			invalidate(); 
			return;
		}
		
		// The size is captured on the first sized frame and whenever it changes. That frame
		// computes positions in refershUI, whose invalidate draws the mark on the next pass.
		if(mViewWidth == getWidth() && mViewHeight == getHeight()) {
			if(mCornerMarkBG != null && !TextUtils.isEmpty(mCornerMarkStr)) {
				mCornerMarkBG.draw(canvas);
				canvas.drawText(mCornerMarkStr, mCornerMarkTxtStartX, mCornerMarkTxtStartY, mCornerMarkPaint);
			}
		} else {
			mViewWidth = getWidth();
			mViewHeight = getHeight();
			
			refershUI();
		}
	}
	
	private void refershUI() {
		// Calls from the setters before the view is sized do nothing here; the first sized onDraw
		// then recomputes with the current text and drawable.
		if(mViewWidth > 0 && mViewHeight > 0 && mCornerMarkBG != null) {
			//绘制背景图相关
			if((mCornerMarkGravity & HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT) {
				mCornerMarkDrawStartX = 0;
			}
			
			if((mCornerMarkGravity & HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT) {
				// The drawable's right edge sits marginRight in from the view edge: with width
				// 200, drawable 20 and margin 4, X is 176. A gravity whose horizontal bits match
				// no case keeps the previous X.
				mCornerMarkDrawStartX = mViewWidth - mCornerMarkBG.getIntrinsicWidth() - (int)mMarginRight;
			}
			
			if((mCornerMarkGravity & HORIZONTAL_GRAVITY_MASK) == Gravity.CENTER_HORIZONTAL) {
				mCornerMarkDrawStartX = mViewWidth / 2 - mCornerMarkBG.getIntrinsicWidth() / 2 + (int)mMarginLeft - (int)mMarginRight;
			}
			
			if((mCornerMarkGravity & VERTICAL_GRAVITY_MASK) == Gravity.TOP) {
				mCornerMarkDrawStartY = (int) mMarginTop;
			}
			
			if((mCornerMarkGravity & VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM) {
				// marginTop is not applied here, only in the TOP and centred cases.
				mCornerMarkDrawStartY = mViewHeight - mCornerMarkBG.getIntrinsicHeight();
			}
			
			if((mCornerMarkGravity & VERTICAL_GRAVITY_MASK) == Gravity.CENTER_VERTICAL) {
				mCornerMarkDrawStartY = mViewHeight / 2 - mCornerMarkBG.getIntrinsicHeight() / 2 + (int)mMarginTop;
			}
			
			//绘制文本位置相关
			float txtWidth_one = mCornerMarkPaint.measureText("0");
			float txtWidth = mCornerMarkPaint.measureText(mCornerMarkStr);
			
			// The background is widened by one digit's width for each character after the first,
			// so longer text stays inside it. For "12" with a 6px digit and a 20px drawable,
			// boundWidth is 26, growing rightwards from the start X.
			int offsetRight = (int) ((mCornerMarkStr.length() - 1) * txtWidth_one);
			int boundWidth = mCornerMarkBG.getIntrinsicWidth() + offsetRight;
			mCornerMarkBG.setBounds(mCornerMarkDrawStartX, mCornerMarkDrawStartY, 
					mCornerMarkDrawStartX + boundWidth,
					mCornerMarkDrawStartY + mCornerMarkBG.getIntrinsicHeight());

			// The text is centred in the widened bounds; a 12px text in 26px starts 7px right of
			// the start X. The baseline defaults to the drawable's bottom. When the drawable is
			// taller than the text, the baseline becomes top + textSize + a quarter of the spare
			// height, so a height of 20 and a size of 12 give startY + 14.
			mCornerMarkTxtStartX = (int) (mCornerMarkDrawStartX + (boundWidth - txtWidth) / 2.0f);
			mCornerMarkTxtStartY = mCornerMarkBG.getIntrinsicHeight() + mCornerMarkDrawStartY;
			if (mCornerMarkBG.getIntrinsicHeight() > mCornerMarkPaint.getTextSize()) {
				mCornerMarkTxtStartY = (int) (mCornerMarkDrawStartY + mCornerMarkPaint.getTextSize() + (mCornerMarkBG.getIntrinsicHeight() - mCornerMarkPaint.getTextSize()) / 4.0f);
			}
			
			// Redraw so that onDraw paints the mark at the new positions.
			invalidate();
		}
	}
	
	/**
	 * Sets the drawable used as the corner mark background.
	 *
	 * @param drawable The drawable to set
	 */
	public void setImageDrawable(Drawable drawable) {
		// A null drawable is ignored and the current one is kept; an empty text hides the mark
		// instead, because onDraw skips drawing then.
		if(drawable != null) {
			mCornerMarkBG = drawable;
			refershUI();
		}
	}
	
	public void setMarkText(String cornerMarkStr) {
		// Null and empty input both become "", so the length and measureText calls in refershUI
		// never see null.
		if(TextUtils.isEmpty(cornerMarkStr)) {
			mCornerMarkStr = "";
		} else {
			mCornerMarkStr = cornerMarkStr;
		}
		refershUI();
	}
}
