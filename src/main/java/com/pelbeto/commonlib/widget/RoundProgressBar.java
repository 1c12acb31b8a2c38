/*
 * A round progress indicator. Its colours, sizes, max and style come from XML attributes, and the
 * setters can change them later. onDraw paints a filled background circle, then a progress arc
 * sized by progress/max, then an optional percentage label. The label shows the remaining share,
 * 100 minus the progress percent. setProgress and setMax are synchronized with their getters, and
 * setProgress schedules the redraw through postInvalidate.
 */
package com.pelbeto.commonlib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.pelbeto.commonlib.R;

/**
 * 圆形进度View
 */
public class RoundProgressBar extends View {
	public Paint paint = new Paint();
	public int roundColor;// 圆形的颜色
	public int roundProgressColor;// 圆弧颜色
	public int textColor;// 文字颜色
	public float textSize;// 文字大小
	public float roundWidth;// 圆弧的宽度
	public int max;// 最大进度
	public int progress;// 当前进度
	public boolean textIsDisplayable;// 是否显示中间的百分比进度
	/**
	 * STROKE draws a ring arc and FILL draws a pie wedge; any other value draws no arc.
	 */
	public int style;

	public static final int STROKE = 0;// 空心圆环
	public static final int FILL = 1;// 实心圆环

	public RoundProgressBar(Context context) {
		this(context, null);
	}

	public RoundProgressBar(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public RoundProgressBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		// Each attribute falls back to its default when absent, and the TypedArray is recycled
		// once read.
		TypedArray mTypedArray = context.obtainStyledAttributes(attrs,
				R.styleable.RoundProgressBarView);

		// 获取自定义属性和默认值
		roundColor = mTypedArray.getColor(R.styleable.RoundProgressBarView_roundColors, Color.RED);
		roundProgressColor = mTypedArray.getColor(
						R.styleable.RoundProgressBarView_roundProgressColor, Color.GREEN);
		textColor = mTypedArray.getColor(R.styleable.RoundProgressBarView_textColors, Color.GREEN);
		textSize = mTypedArray.getDimension(R.styleable.RoundProgressBarView_textSizes, 15);
		roundWidth = mTypedArray.getDimension(R.styleable.RoundProgressBarView_roundWidths, 500);
		max = mTypedArray.getInteger(R.styleable.RoundProgressBarView_roundMax, 100);
		textIsDisplayable = mTypedArray.getBoolean(R.styleable.RoundProgressBarView_textIsDisplayables, true);
		style = mTypedArray.getInt(R.styleable.RoundProgressBarView_style, 0);
		mTypedArray.recycle();
	}

	/**
	 * 获取圆形颜色
	 * @return 颜色
	 */
	public int getCricleColor() {
		return roundColor;
	}

	/**
	 * 获取圆弧进度颜色
	 * @return 颜色
	 */
	public int getCricleProgressColor() {
		return roundProgressColor;
	}

	/**
	 * 获取文字颜色
	 * @return 颜色
	 */
	public int getTextColor() {
		return textColor;
	}

	/**
	 * 获取文字大小
	 * @return 大小
	 */
	public float getTextSize() {
		return textSize;
	}

	/**
	 * 获取圆弧宽度
	 * @return 宽度值
	 */
	public float getRoundWidth() {
		return roundWidth;
	}

	/**
	 * 获取进度最大值
	 * @return 进度最大值
	 */
	public synchronized int getMax() {
		// synchronized, like setMax and setProgress, so max and progress are read under the same
		// lock they are written under.
		return max;
	}

	/**
	 * 获取进度值
	 * @return 进度值
	 */
	public synchronized int getProgress() {
		return progress;
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);

        // Both centre coordinates come from the width alone, so the circle sits at (w/2, w/2).
        int centreX = getWidth() / 2; //获取圆心的x坐标
        int centreY = centreX;
        // Puts the stroke's outer edge on the view edge. Example: width 200 and roundWidth 20 give
        // radius 90, so the stroke spans 80..100 from the centre.
        int radius = (int) (centreX - roundWidth / 2); //圆环的半径

		paint.setColor(roundColor); // 设置圆环的颜色
		// With FILL style the stroke width is not applied here, so this paints a solid disk of the
		// given radius.
		paint.setStyle(Paint.Style.FILL); // 设置实心
		paint.setStrokeWidth(roundWidth); // 设置圆环的宽度
		paint.setAntiAlias(true); // 消除锯齿
		canvas.drawCircle(centreX, centreY, radius, paint); // 画出圆环

		Log.e("log",centreX+"");

		paint.setStrokeWidth(roundWidth); // 设置圆弧的宽度
		paint.setColor(roundProgressColor); // 设置进度的颜色
        RectF oval = new RectF(centreY - radius, centreY - radius, centreY
				+ radius, centreY + radius);  //用于定义的圆弧的形状和大小的界限

		switch (style) {
			case STROKE:{
				paint.setStyle(Paint.Style.STROKE);
				// Starts at 0° (3 o'clock) and sweeps clockwise in integer math, e.g. 360*25/100 =
				// 90. A max of 0 gives a sweep of 0.
				canvas.drawArc(oval, 0, max == 0 ? 0 : 360 * progress / max, false, paint);
				break;
			}
			case FILL:{
				paint.setStyle(Paint.Style.FILL_AND_STROKE);
				if (progress !=0)
					canvas.drawArc(oval, -90, -360 * progress / max, true, paint);
				break;
			}
		}
		
		paint.setStrokeWidth(0);
		paint.setColor(textColor);
		paint.setTextSize(textSize);
		paint.setTypeface(Typeface.DEFAULT_BOLD); //设置字体
        // Shows the remaining share: progress 25 of max 100 gives 100 - 25 = 75%.
        int percent = 100 - (int) (((float) progress / (float) max) * 100); //中间的进度百分比，先转换成float在进行除法运算，不然都为0
        float textWidth = paint.measureText(percent + "%"); //测量字体宽度，我们需要根据字体的宽度设置在圆环中间

        // No label is drawn at zero progress.
        if (progress > 0) {
			String text = percent + "%";
			// x centres the measured text, and the baseline sits half a text size below the centre
			// to bring the glyphs near the middle.
			canvas.drawText(text, (centreY - textWidth/2), (centreY + textSize /2), paint); //画出进度百分比
		}
	}

	/**
	 * 设置圆形颜色
	 * @param roundColor 颜色
	 */
	public void setCricleColor(int roundColor) {
		// The colour, size and width setters do not redraw; new values appear at the next onDraw.
		this.roundColor = roundColor;
	}

	/**
	 * 设置圆弧进度颜色
	 * @param roundProgressColor 颜色
	 */
	public void setCricleProgressColor(int roundProgressColor) {
		this.roundProgressColor = roundProgressColor;
	}

	/**
	 * 设置文字颜色
	 * @param textColor 颜色
	 */
	public void setTextColor(int textColor) {
		this.textColor = textColor;
	}

	/**
	 * 设置文字大小
	 * @param textSize 大小
	 */
	public void setTextSize(float textSize) {
		this.textSize = textSize;
	}

	/**
	 * 设置圆弧宽度
	 * @param roundWidth 宽度
	 */
	public void setRoundWidth(float roundWidth) {
		this.roundWidth = roundWidth;
	}

	/**
	 * 设置进度最大值
	 * @param max 进度最大值
	 */
	public synchronized void setMax(int max) {
		if (max < 0) {
			throw new IllegalArgumentException("max not less than 0");
		}
		this.max = max;
	}

	/**
	 * 设置进度值
	 * @param progress 进度值
	 */
	public synchronized void setProgress(int progress) {
		if (progress < 0) {
			throw new IllegalArgumentException("progress not less than 0");
		}
		// Values above max are clamped, e.g. max 100 with 150 stores 100.
		if (progress > max) {
			progress = max;
		}
		if (progress <= max) {
			this.progress = progress;
			// postInvalidate queues the redraw on the UI thread, so progress can be set from
			// another thread.
			postInvalidate();
		}	
	}
	
	
}
