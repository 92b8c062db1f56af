/*
 * Draws a circular progress indicator: a stroked ring, a filled disc inside it, a progress arc
 * that starts at the top and runs clockwise, and optionally a centered percentage. All colors,
 * alphas, sizes, the maximum, the starting progress and the flags come from styled attributes with
 * resource defaults. setProgress and setShowText only change fields and request a redraw, and
 * onDraw rebuilds the whole picture from those fields each time. One Paint is reused for every
 * shape, so each drawing step first sets the style, color and alpha it needs.
 */
package cn.sylatec.textbook.ui.component;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import cn.sylatec.textbook.R;

/**
 * 自定义进度条控件，绘制圆环、中心圆盘和进度圆弧
 * 实现功能：
 * 1.可以绘制带/不带边框的进度条；
 * 2.可以设置是否显示进度数字；
 * 
 */
public class RoundedProgressBar extends View {

	/** 画笔 */
	private Paint paint = new Paint();

	/** 圆盘颜色 */
	private int backgroundColor;
	/** 进度条填充颜色 */
	private int progressColor;
	/** 圆环颜色 */
	private int ringColor;
	/** 圆盘透明度 */
	private int ringAlpha;
	/** 进度条读取透明度 */
	private int progressAlpha;
	/** ring透明度 */
	private int trackAlpha;
	/** 圆环线条宽度 */
	private float strokeWidth;
	/** 圆盘半径 */
	private float radius;
	/** 显示的最大进度 */
	private int maxProgress;
	/** 进度 */
	private int progress;
	/** 是否显示进度 */
	private boolean showText;
	/** 字体颜色 */
	private int textColor;
	/** 字体大小 */
	private float textSize;
	/** 是否带边框 */
	private boolean outlined;

	/**
	 * 构造函数
	 * 
	 * @param context
	 */
	public RoundedProgressBar(Context context) {
		this(context, null);
	}

	/**
	 * 构造函数
	 * 
	 * @param context
	 * @param attrs
	 */
	public RoundedProgressBar(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	/**
	 * 构造函数
	 * 
	 * @param context
	 * @param attrs
	 * @param defStyle
	 */
	public RoundedProgressBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// Attributes are read by index within the RoundedProgressBar styleable, and each falls
		// back to a resource value when unset.
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundedProgressBar);
		Resources resources = context.getResources();
		backgroundColor = typedArray.getColor(0,
				resources.getColor(R.color.full_white_progressbar_background_color));
		progressColor = typedArray.getColor(1,
				resources.getColor(R.color.full_white_progressbar_progress_color));
		ringColor = typedArray.getColor(2,
				resources.getColor(R.color.full_white_progressbar_ring_color));
		ringAlpha = typedArray.getInteger(3,
				resources.getInteger(R.integer.full_white_progressbar_ring_alpha));
		progressAlpha = typedArray.getInteger(4,
				resources.getInteger(R.integer.full_white_progressbar_progress_alpha));
		trackAlpha = typedArray.getInteger(5,
				resources.getInteger(R.integer.full_white_progressbar_track_alpha));
		strokeWidth = typedArray.getDimension(6,
				resources.getDimension(R.dimen.default_progressbar_stroke_width));
		radius = typedArray.getDimension(7,
				resources.getDimension(R.dimen.default_progressbar_radius));
		maxProgress = typedArray.getInteger(8,
				resources.getInteger(R.integer.default_progressbar_max));
		progress = typedArray.getInteger(9,
				resources.getInteger(R.integer.default_progress));
		showText = typedArray.getBoolean(10,
				resources.getBoolean(R.bool.default_progressbar_show_text));
		textColor = typedArray.getColor(11,
				resources.getColor(R.color.full_white_progressbar_text_color));
		textSize = typedArray.getDimension(12,
				resources.getDimension(R.dimen.default_progressbar_text_size));
		outlined = typedArray.getBoolean(13,
				resources.getBoolean(R.bool.default_progressbar_outlined));
		typedArray.recycle();
	}

	/**
	 * 设置是否显示进度数字
	 * 
	 * @param showText
	 */
	public void setShowText(boolean showText) {
		this.showText = showText;
		invalidate();
	}

	/**
	 * 设置进度
	 * 
	 * @param progress
	 *            进度数
	 */
	public synchronized void setProgress(int progress) {
		// Values above maxProgress are capped at it, and lower values, negative ones included, are
		// stored unchanged. postInvalidate schedules the redraw, so this may be called from
		// threads other than the UI thread.
		if (progress > maxProgress) {
			this.progress = maxProgress;
			postInvalidate();
		} else {
			this.progress = progress;
			postInvalidate();
		}
	}

	/**
	 * 绘制进度条控件
	 */
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// 进度条的控制圆，表示控件中心位置
		int circleCenter = getWidth() / 2;
		int circleYCenterWithText = getHeight() / 2;
		// A stroke is centered on its circle, so adding half the stroke puts the ring's inner edge
		// on the disc's edge: radius 40 and stroke 8 give 44, and the stroke then covers 40 to 48.
		int ringRadius = (int) (radius + strokeWidth / 2);// 圆圈半径

		// 绘制圆圈，进度条背景
		paint.setColor(ringColor);
		// The ring uses trackAlpha, and the disc drawn next uses ringAlpha.
		paint.setAlpha(trackAlpha);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(strokeWidth);
		paint.setAntiAlias(true);
		canvas.drawCircle(circleCenter, circleYCenterWithText, ringRadius, paint);

		// 绘制圆圈中心的圆盘
		paint.setColor(backgroundColor);
		paint.setStyle(Paint.Style.FILL);
		paint.setAlpha(ringAlpha);
		paint.setAntiAlias(true);
		canvas.drawCircle(circleCenter, circleYCenterWithText, radius, paint);

		// 绘制进度圆弧
		paint.setColor(progressColor);
		paint.setAlpha(progressAlpha);
		paint.setAntiAlias(true);
		RectF oval = null;
		// 判断圆环是带边框的还是不带边框的
		if (outlined) {
			paint.setStrokeWidth(strokeWidth);
			paint.setStyle(Paint.Style.STROKE);
			oval = new RectF(circleCenter - ringRadius, circleYCenterWithText - ringRadius, circleCenter + ringRadius, circleYCenterWithText
					+ ringRadius);

		} else {
			paint.setStyle(Paint.Style.FILL);
			oval = new RectF(circleCenter - ringRadius - strokeWidth / 2, circleYCenterWithText - ringRadius - strokeWidth / 2, circleCenter
					+ ringRadius + strokeWidth / 2, circleYCenterWithText + ringRadius + strokeWidth / 2);
		}
		// The sweep uses integer math: with max 100 and progress 25 it is 360*25/100 = 90 degrees,
		// a quarter turn from the top. Zero progress draws no arc.
		if (progress != 0)
			canvas.drawArc(oval, 270, 360 * progress / maxProgress, outlined ? false : true, paint);

		// 绘制进度百分比
		if (showText) {
			// The cast truncates the percentage: progress 2 of 3 gives 66.6 and is shown as "66%".
			int percent = (int) (((float) progress / (float) maxProgress) * 100);
			String percentText = percent + "%";
			paint.setColor(textColor);
			paint.setStyle(Paint.Style.FILL);
			paint.setStrokeWidth(0);
			paint.setTextSize(textSize);
			paint.setTypeface(Typeface.DEFAULT_BOLD);
			Rect bounds = new Rect();
			paint.getTextBounds(percentText, 0, percentText.length(), bounds);
			// drawText places the baseline, so subtracting half the text width and adding half the
			// text height roughly centers the string on the disc.
			canvas.drawText(percentText, circleCenter - bounds.width() / 2, circleYCenterWithText + bounds.height() / 2, paint);
		}
	}
}
