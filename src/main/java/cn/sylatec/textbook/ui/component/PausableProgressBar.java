/*
 * Adds a second display mode to the rounded progress bar. State 0 lets the parent draw its
 * percentage text; state 1 hides the text and paints a two-bar pause icon over the ring and disc.
 * The icon's color, bar sizes and alpha, and the starting state, come from styled attributes with
 * resource defaults. setMode switches the state and asks for a redraw.
 */
package cn.sylatec.textbook.ui.component;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import cn.sylatec.textbook.R;

/**
 * 自定义进度条控件
 * 实现功能：显示暂停图标
 * 
 */
public class PausableProgressBar extends RoundedProgressBar {

	/** 画笔 */
	private Paint paint = new Paint();

	/** 暂停图标颜色 */
	private int color;
	/** 暂停图标条宽 */
	private float barWidth;
	/** 暂停图标条高 */
	private float barHeight;
	/** 透明度 */
	private int alpha;
	/** 控件状态，可以选择绘制进度条或暂停图标 */
	private int state;

	/**
	 * 构造函数
	 * 
	 * @param context
	 */
	public PausableProgressBar(Context context) {
		this(context, null);
	}

	/**
	 * 构造函数
	 * 
	 * @param context
	 * @param attrs
	 */
	public PausableProgressBar(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	/**
	 * 构造函数
	 * 
	 * @param context
	 * @param attrs
	 * @param defStyle
	 */
	public PausableProgressBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// Attributes are read by index within the PausableProgressBar styleable, and each one
		// falls back to a resource value when the layout leaves it unset.
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PausableProgressBar);
		Resources resources = context.getResources();
		color = typedArray.getColor(1, resources.getColor(R.color.full_white_pausable_bar_color));
		barWidth = typedArray.getDimension(2,
				resources.getDimension(R.dimen.default_bar_width));
		barHeight = typedArray.getDimension(3,
				resources.getDimension(R.dimen.default_bar_height));
		alpha = typedArray.getInteger(4,
				resources.getInteger(R.integer.full_white_pausable_alpha));
		state = typedArray.getInt(5,
				resources.getInteger(R.integer.state_show_progress));
		typedArray.recycle();
	}

	/**
	 * 设置状态
	 * 
	 * @param state
	 *            控件状态
	 */
	public void setMode(int state) {
		this.state = state;
		invalidate();
	}

	/**
	 * 绘制进度条控件
	 */
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// 控制圆心，即控件中心位置
		int circleCenter = getWidth() / 2;
		int circleYCenter = getHeight() / 2;
		// 根据状态，判断是绘制进度条，还是绘制暂停图标
		switch (state) {
		// super.onDraw has already run above, so the text flag set here takes effect on the redraw
		// that setShowText requests.
		case 0:
			// 绘制百分比
			setShowText(true);
			break;
		case 1:
			// 绘制暂停图标
			setShowText(false);
			paint.setColor(color);
			paint.setStyle(Paint.Style.FILL);
			paint.setAlpha(alpha);
			paint.setAntiAlias(true);
			// 绘制图标的两条竖线
			canvas.drawRect(circleCenter - barWidth * 3 / 2, circleYCenter - barHeight / 2, circleCenter - barWidth / 2, circleYCenter
					+ barHeight / 2, paint);
			canvas.drawRect(circleCenter + barWidth / 2, circleYCenter - barHeight / 2, circleCenter + barWidth * 3 / 2, circleYCenter
					+ barHeight / 2, paint);
			break;
		// Any other state draws only what the parent drew and leaves showText as it was.
		default:
			break;
		}
	}
}
