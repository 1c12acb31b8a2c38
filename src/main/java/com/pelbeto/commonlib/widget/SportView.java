/*
 * Draws a circular progress ring: a full ring in roundColor, with an arc over it from the top,
 * clockwise, whose length is progress as a share of max. Colours, sizes and a default max of 100
 * come from the CustomProgressBar attributes. setProgress, setMaxProgress and setDataType change
 * the state that onDraw reads, and dataType picks the arc colour from resources.
 */
package com.pelbeto.commonlib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.pelbeto.commonlib.R;

public class SportView extends View {
    public Paint mPaint = new Paint();

    public int roundColor;
    public int roundProgressColor;
    public int textColor;

    public int max;

    public float textSize;
    public float roundWidth;
    public boolean textShow;

    public int progress;

    public int dataType;

    public static final int STROKE = 0;
    public static final int FILL = 1;

    //步数 卡路里 运动时长 今天步数
    public static final int DATATYPE_STEP =   1;
    public static final int DATATYPE_CALORIES =   2;
    public static final int DATATYPE_DURATION =   3;
    public static final int DATATYPE_TODAYSTEP =   4;


    public SportView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CustomProgressBar);

        // Defaults: max 100, red ring, blue progress, green text, 55 px text, 25 px ring width,
        // text shown.
        max = array.getInteger(R.styleable.CustomProgressBar_max, 100);
        roundColor = array.getColor(R.styleable.CustomProgressBar_roundColor, 0xffff0000);
        roundProgressColor = array.getColor(R.styleable.CustomProgressBar_progressColor, 0xff0000ff);
        textColor = array.getColor(R.styleable.CustomProgressBar_textColor, 0xff00ff00);
        textSize = array.getDimension(R.styleable.CustomProgressBar_textSize, 55f);
        roundWidth = array.getDimension(R.styleable.CustomProgressBar_roundWidth, 25f);
        textShow = array.getBoolean(R.styleable.CustomProgressBar_textShow, true);
        array.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // getWidth() / 2 is integer division, and the same value serves as the y centre, so the
        // ring fills a square the width of the view at its top.
        float centre = getWidth() / 2; //获取圆心的x坐标
        // The stroke is centred on the radius, so half its width is subtracted to keep the ring
        // inside the view: width 300 and roundWidth 25 give radius 137.5.
        float radius = centre - roundWidth / 2; //圆环的半径
        mPaint.setColor(roundColor); //设置圆环的颜色
        mPaint.setStyle(Paint.Style.STROKE); //设置空心
        mPaint.setStrokeWidth(roundWidth); //设置圆环的宽度
        mPaint.setAntiAlias(true);  //消除锯齿
        canvas.drawCircle(centre, centre, radius, mPaint); //画出圆环

        mPaint.setColor(textColor);
        mPaint.setStrokeWidth(0);
        mPaint.setTextSize(textSize);
        mPaint.setTypeface(Typeface.DEFAULT); //设置字体

        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setTextAlign(Paint.Align.CENTER); //顶着文本中线

        /**
         * 画圆弧 ，画圆环的进度
         */

        RectF oval = new RectF(centre - radius, centre - radius, centre
                + radius, centre + radius); //用于定义的圆弧的形状和大小的界限
        // Step, calories and duration each get their own colour; today's steps and any other value
        // share C85.
        switch (dataType) {
            case DATATYPE_STEP:
                mPaint.setColor(getResources().getColor(R.color.C91));
                break;
            case DATATYPE_CALORIES:
                mPaint.setColor(getResources().getColor(R.color.C93));
                break;
            case DATATYPE_DURATION:
                mPaint.setColor(getResources().getColor(R.color.C92));
                break;
            case DATATYPE_TODAYSTEP:
                mPaint.setColor(getResources().getColor(R.color.C85));
                break;
            default:
                mPaint.setColor(getResources().getColor(R.color.C85));
        }
        mPaint.setStrokeWidth(roundWidth); //设置圆环的宽度
        mPaint.setStyle(Paint.Style.STROKE);

        mPaint.setStrokeCap(Paint.Cap.ROUND);

        // Nothing is drawn over the ring when progress is zero.
        if (progress > 0) {
            // Integer arithmetic truncates the sweep: progress 37 of 100 gives 13320 / 100 = 133
            // degrees.
            canvas.drawArc(oval, -90, 360 * progress / max, false, mPaint);
        }
    }

    /**
     * Takes effect on the next redraw; it does not request one itself.
     */
    public void setDataType(int type){
        dataType=type;
    }

    /**
     * Leaves progress as it is, so the next draw measures the old progress against the new max.
     */
    public void setMaxProgress(int mymax) {
        max = mymax;
        postInvalidate();
    }

    /**
     * Negative values throw; values above max are clamped to max, so progress ends between 0 and
     * the max in force at the time of the call.
     */
    public void setProgress(int pro) {
        if (pro < 0) {
            throw new IllegalArgumentException("进度progress不能小于0");
        }
        if (pro > max) {
            pro = max;
        }
        if (pro <= max) {
            progress = pro;
            postInvalidate();
        }

    }

}
