/*
 * Draws a square, ring-shaped progress indicator whose filled arc grows clockwise from the top to
 * the angle held in currentDegree. setCurrentDegree turns a fraction from 0 to 1 into degrees and
 * starts ainimator, which drives currentDegree with a ValueAnimator and calls invalidate on each
 * frame. While an animation runs, new requests only raise the queued target in cacheAimnDegress,
 * and the end listener chains to that target when it is larger. onMeasure derives the size, stroke
 * width and rectangles that onDraw relies on, so it has to run before anything is drawn.
 */
package com.pelbeto.commonlib.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.vectordrawable.graphics.drawable.ArgbEvaluator;

public class HomeProgressBar extends View {

    public Handler handler;
    // 绘画弧形路径
    public Paint progressPaint;
    // 圆点画笔
    public Paint blockPaint;
    // 线段画笔
    public Paint blockLinePaint;
    // 画圆点矩形
    public RectF roalRect;
    // 绘画弧形矩形
    public RectF oval = new RectF();

    public int circleWidth;
    /**
     * Starts at 20 and is replaced in onMeasure by circleWidth / 8, which also becomes the arc
     * paint's stroke width.
     */
    public static int strokeWidth = 20;
    // 圆点宽度
    public static int blockWidth;
    // 空白区域
    public static int blockMargin;
    // 线段宽度
    public static final int blockLineWidth = 2;
    // 线段高度
    public static int blockLineHeight;
    // 线段区域
    public static int blockLineMagin;

    /**
     * Raw sizes from the measure specs; the view itself is sized to the smaller of the two.
     */
    public int height, width;

    @SuppressLint({"NewApi", "RestrictedApi"})
    public ArgbEvaluator argbEvaluator;

    @SuppressLint({ "RestrictedApi", "NewApi" })
    public HomeProgressBar(Context context) {
        this(context, null);
    }

    @SuppressLint("RestrictedApi")
    public HomeProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressLint("RestrictedApi")
    public HomeProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        handler = new Handler();
        argbEvaluator = new ArgbEvaluator();

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setColor(Color.RED);
        // 设置画笔的style
        progressPaint.setStyle(Paint.Style.STROKE);
        // 设置线段间连接的样式
        progressPaint.setStrokeCap(Paint.Cap.ROUND);

        // 圆点画笔
        blockPaint = new Paint();
        blockPaint.setAntiAlias(true);
        blockPaint.setColor(Color.WHITE);
        blockPaint.setStyle(Paint.Style.FILL);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        roalRect = new RectF();

        // 画线段画笔

        blockLinePaint = new Paint();
        blockLinePaint.setAntiAlias(true);
        blockLinePaint.setColor(Color.BLACK);
        blockLinePaint.setStrokeWidth(blockLineWidth);
        // 设置画笔的style
        blockLinePaint.setStyle(Paint.Style.STROKE);
        // 设置线段间连接的样式
        blockLinePaint.setStrokeCap(Paint.Cap.ROUND);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.WHITE);
        textPaint.setStrokeWidth(blockLineWidth);
        // 设置画笔的style
        textPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * The angle in degrees up to which the arc is drawn, starting at the top; it is written by the
     * animator's update listener.
     */
    public int currentDegree = 0; // 线的度数
    public int beforeDegree; // 开始位置动画
    public int aimnDegress; // 结束位置动画
    /**
     * A value of 0 means nothing is queued; setCurrentDegree only ever raises it while an
     * animation runs, and onAnimationEnd resets it.
     */
    public int cacheAimnDegress; //缓冲队列
    public float fraction;

    @Override
    @SuppressLint("NewApi")
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 画弧度
        drawProgressbar(canvas);

    }

    private void drawBlockAndLine(Canvas canvas) {
        // 画圆点
        canvas.save();
        canvas.rotate(currentDegree, circleWidth / 2, circleWidth / 2);
        canvas.drawRoundRect(roalRect, blockWidth / 3, blockWidth / 4, blockPaint);
        canvas.drawLine(circleWidth / 2 - blockLineHeight / 2, blockMargin + blockLineMagin, circleWidth / 2 - blockLineHeight / 2, blockMargin + blockLineMagin + blockLineHeight, blockLinePaint);

        canvas.drawLine(circleWidth / 2, blockMargin + blockLineMagin, circleWidth / 2, strokeWidth * 7 / 12, blockLinePaint);
        canvas.drawLine(circleWidth / 2 + blockLineHeight / 2, blockMargin + blockLineMagin, circleWidth / 2 + blockLineHeight / 2, blockMargin + blockLineMagin + blockLineHeight, blockLinePaint);

        canvas.restore();
    }

    public Paint textPaint;

    private void drawPercentText(Canvas canvas) {
        canvas.save();
        canvas.rotate(currentDegree - 30, circleWidth / 2, circleWidth / 2);
        String textStr = "58%";
        float textSize = strokeWidth / 3;
        textPaint.setTextSize(textSize);
        float textWidth = textPaint.measureText(textStr);
        float Y = textPaint.ascent();
        float D = textPaint.descent();
        float du = Math.abs(Y + D) / 2;
        canvas.drawText(textStr, circleWidth / 2 - textWidth / 2, strokeWidth / 2 + du, textPaint);
        canvas.restore();
    }

    public int drawDegress;

    /**
     * 绘制弧度
     *
     * @param canvas
     */
    private void drawProgressbar(Canvas canvas) {
        // Capping at 359 lets the loop reach i = 358, whose 2-degree segment closes the ring at
        // 360, so targets above 359 still draw a single full circle.
        if (currentDegree < 359) {
            drawDegress = currentDegree;
        } else {
            drawDegress = 359;
        }

        for (int i = 0; i < drawDegress; i++) {
            // The fraction rises from 0 at the top to 1 at i = 180, then falls back; for example,
            // i = 270 gives (360 - 270) / 180 = 0.5.
            if (i <= 180) {
                fraction = i / 180.0f;
            } else {
                fraction = (360 - i) / 180.0f;

            }
            Integer integer = (Integer) argbEvaluator.evaluate(fraction, Color.parseColor("#ffffff"),
                    Color.parseColor("#ffffff")
            );
            progressPaint.setColor(integer);

            // Only even degrees are drawn, each with a sweep of 2, so the segments touch. A start
            // of i - 90 puts i = 0 at twelve o'clock; for example, currentDegree 90 draws 45
            // segments from the top to three o'clock.
            if (i % 2 == 0) {
                canvas.drawArc(oval, i - 90, 2, false, progressPaint);
            }

        }
    }

    public Runnable runnable =new Runnable() {
        @Override
        public void run() {
            if (currentDegree > 360) {
                currentDegree = 0;
            }
            invalidate();
            handler.postDelayed(runnable, 6);
            currentDegree++;
        }
    };

    public ValueAnimator anim;

    /**
     * Animates currentDegree from beforeDegree to aimnDegress once, over 500 ms after a 500 ms
     * delay, and the target can be smaller than the start, which runs the arc backwards.
     */
    public void ainimator() {
        Log.d("zhou", "beforeDegree =" + beforeDegree + " aimnDegress=" + aimnDegress);
        anim = ValueAnimator.ofInt(beforeDegree, aimnDegress);
        anim.setDuration(500);
        anim.setStartDelay(500);
        anim.setRepeatCount(0);
        anim.setRepeatMode(ValueAnimator.RESTART);
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // It chains only to a larger queued target and clears the queue. Otherwise
                // the queue and animIsrun are cleared so the next request starts directly.
                if (aimnDegress < cacheAimnDegress) {
                    beforeDegree = aimnDegress;
                    aimnDegress = cacheAimnDegress;
                    cacheAimnDegress = 0;
                    ainimator();
                } else {
                    cacheAimnDegress = 0;
                    animIsrun = false;
                }
            }
        });
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame copies the animated int into currentDegree and redraws, so the arc
                // follows the animation directly.
                int curDegree = (Integer) animation.getAnimatedValue();
                currentDegree = curDegree;
                invalidate();

            }
        });
        anim.start();
    }

    public boolean isGradual = true;
    public boolean animIsrun = false;

    public void setGradual(boolean isGradual) {
        this.isGradual = isGradual;
    }

    /**
     * 获取要旋转的角度
     * <p/>
     * [0, 1]-->[0, 360]
     *
     * @param activeTime
     * @return
     */
    private int getDegrees(float activeTime) {
        // Activity at or below 0.0000001 maps to 0, and any larger value that truncates to 0 is
        // raised to 1 so small progress stays visible; for example, 0.002 gives 0.72 and then 1,
        // and 0.5 gives 180. Values above 1 are not clamped here.
        int degrees = 0;
        if (activeTime > 0.0000001F) {
            degrees = (int) (360 * activeTime);
            if (degrees == 0) {
                degrees = 1;
            }
        }
        return degrees;
    }

    public void setCurrentDegree(float activeTime) {
        // While an animation runs, the request is only recorded if it is larger than the queued
        // one, and no new animator is started.
        if (animIsrun) {
            int deges = getDegrees(activeTime);
            if (deges > cacheAimnDegress) {
                cacheAimnDegress = deges;
            }
            return;
        }
        animIsrun = true;
        // Starting from the angle now shown keeps the arc continuous when a new target arrives
        // after the previous animation ended.
        beforeDegree = currentDegree;
        aimnDegress = getDegrees(activeTime);
        ainimator();
    }

    /**
     * 在onMeasure()方法中确定View的大小
     */
    @Override
    @SuppressLint("NewApi")
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        height = MeasureSpec.getSize(heightMeasureSpec);
        width = MeasureSpec.getSize(widthMeasureSpec);
        // The smaller side wins; for example, 800 × 600 gives circleWidth 600, strokeWidth 75,
        // blockWidth 25, blockMargin 25 and blockLineHeight 12.
        if (width >= height) {
            circleWidth = height;
        } else {
            circleWidth = width;
        }
        setMeasuredDimension(circleWidth, circleWidth);// 设置控件的大小
        // 宽度
        strokeWidth = circleWidth / 8;
        // 初始化可变矩形

        oval.left = strokeWidth / 2; // 左上角x
        // The oval is inset by half the stroke so the thick stroke stays inside the view; with
        // strokeWidth 75 and circleWidth 600 it spans 37 to 563.
        oval.top = strokeWidth / 2; // 左上角y
        oval.right = circleWidth - strokeWidth / 2; // 右下角x
        oval.bottom = circleWidth - strokeWidth / 2; // 右下角y
        // 圆点宽度
        blockWidth = strokeWidth / 3;
        // 空白区域
        blockMargin = (strokeWidth - blockWidth)/2;
        // 线段高度
        blockLineHeight = blockWidth / 2;
        // 线段与靠近顶部的圆点的margin
        blockLineMagin = blockLineHeight / 2;

        // 初始化可变矩形
        roalRect.left = circleWidth / 2 - blockWidth / 2;
        // The rectangle is centred horizontally and sits in the middle of the ring's band at the
        // top; with the numbers above it spans x 288 to 312 and y 25 to 50.
        roalRect.top = blockMargin;
        roalRect.right = circleWidth / 2 + blockWidth / 2;
        roalRect.bottom = blockMargin + blockWidth;
        // 设置弧度宽度
        progressPaint.setStrokeWidth(strokeWidth);

    }


}//class end
