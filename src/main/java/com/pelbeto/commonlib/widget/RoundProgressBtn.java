/*
 * Draws a square press-and-hold button that shows an image and, while a finger stays down, a ring
 * filling clockwise from the top over a set number of seconds. A touch down sets isLongClick and
 * calls start(). start() builds an AnimatorSet whose sweep animator writes mSweepAngle and redraws
 * on each frame. Lifting or cancelling the touch cancels that set. The OnProgressTouchListener
 * hears onStart when a hold begins, then onCancle or onFinish when it ends. onMeasure has to run
 * before drawing: it makes the view square, and resetParams derives the ring rectangle and stroke
 * width from that size.
 */
package com.pelbeto.commonlib.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import com.pelbeto.commonlib.R;
import com.pelbeto.commonlib.utils.ThemeStyleUtils;

import app.text.util.TextHelpers;

public class RoundProgressBtn extends View {
    private static final String TAG = "devlog";

    public Paint outRoundPaint = new Paint();
    /**
     * Current hold animation, kept so a touch up or cancel can stop it; each start() replaces it
     * with a new set.
     */
    public AnimatorSet set;
    /**
     * Side of the measured square in pixels, set by onMeasure; width and height always hold the
     * same value.
     */
    public float height;
    public float width;
    /**
     * Paint for the growing arc in progressColor, while mCPaintbg draws the full background ring;
     * resetParams sets both stroke widths.
     */
    public Paint mCPaint=new Paint();
    public Paint mCPaintbg=new Paint();
    /**
     * Inset of the ring rectangle from each edge, 2% of the width; the stroke itself is half of
     * this.
     */
    public float circleWidth;//进度条宽度
    public int progressColor;
    public int progressColorbg;
    public float padingimg = 0;//图片的内边距
    public OnProgressTouchListener listener;
    public Paint innerRoundPaint = new Paint();
    public Paint bitmapPaint = new Paint();

    /**
     * -90 puts the arc's start at the top, because Canvas angles run clockwise from the 3 o'clock
     * position.
     */
    public float startAngle = -90;

    /**
     * Length of a hold in seconds, and the start value of the countdown animator.
     */
    public int mLoadingTime;
    public float mmSweepAngleStart = 0;
    public float mmSweepAngleEnd = 360;
    /**
     * Runs from 0 to 360.
     */
    public float mSweepAngle;//外围的扇形角度
    /**
     * Source region: the whole bitmap, filled in by onMeasure from the bitmap size read in init.
     */
    public Rect imgRect = new Rect();//要绘制的图片的Rect对象
    /**
     * Destination region: a square from the view's origin to its smaller side, set by resetParams,
     * so the bitmap is scaled to fill the view.
     */
    public RectF imgRectF = new RectF();//放置该图片所在的矩形区域对象
    //扇形所在的矩形
    public RectF rectF = new RectF();
    //图片抗锯齿
    public PaintFlagsDrawFilter paintFlagsDrawFilter = new PaintFlagsDrawFilter(0, Paint.FILTER_BITMAP_FLAG);

    public Bitmap bitmap = null;


    public int imgWidth;
    public int imgHeight;
    /**
     * True from a touch down until the hold is cancelled or finishes; onDraw only draws the ring
     * while it is set.
     */
    public boolean isLongClick;

    public RoundProgressBtn(Context context) {
        this(context, null);
    }

    public RoundProgressBtn(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Returns the drawable's own bitmap, or renders any other drawable (a nine-patch, a vector) at
     * its intrinsic size. It uses ARGB_8888 unless the drawable is opaque. No drawable, or one
     * without an intrinsic size (a colour, a shape without a size), gives null.
     */
    private Bitmap drawable2Bitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            return bitmapDrawable.getBitmap();
        } else if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            drawable.draw(canvas);
            return bitmap;
        } else {
            return null;
        }
    }

    /**
     * Reads the image, the background ring colour (dark grey by default), the progress colour (the
     * theme colour by default) and the hold time in seconds (1 by default), then caches the bitmap
     * and its size.
     */
    private void init(Context context, AttributeSet attrs) {
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundProgressBtn);
        Drawable drawable = mTypedArray.getDrawable(R.styleable.RoundProgressBtn_imgsrc);
        progressColorbg = mTypedArray.getColor(R.styleable.RoundProgressBtn_readColorbg, Color.parseColor("#535353"));
        progressColor = mTypedArray.getColor(R.styleable.RoundProgressBtn_readColor, getResources().getColor(ThemeStyleUtils.getSureThemeStyle()));
        mLoadingTime = mTypedArray.getInteger(R.styleable.RoundProgressBtn_maxSeconds, 1);
        // The TypedArray is recycled only after every attribute has been read from it.
        mTypedArray.recycle();
        // Without a bitmap (no imgsrc, or one without a size) the image size stays 0 and only the
        // ring is drawn.
        bitmap = drawable2Bitmap(drawable);
        if (bitmap != null) {
            imgHeight = bitmap.getHeight();
            imgWidth = bitmap.getWidth();
        }
        Log.d(TAG, TextHelpers.newBuilderFromString("imgHeight=").append(imgHeight).append("imgWidth=").append(imgWidth).toString());
    }

    /**
     * Example: a 200 px square gives circleWidth 4, a 2 px stroke and a ring rectangle from (4,4)
     * to (196,196); the stroke is centred on that rectangle, so it stays inside the view.
     */
    private void resetParams() {

        circleWidth=0.02f*width;
        padingimg = 0;
        float smallwidth = Math.min(width, height);
        imgRectF.left = padingimg;
        imgRectF.top = padingimg;
        imgRectF.bottom = smallwidth - padingimg;
        imgRectF.right = smallwidth - padingimg;
        rectF = new RectF(0 + circleWidth, 0 + circleWidth, width - circleWidth, height - circleWidth);
        mCPaint.setStrokeWidth(circleWidth/2);
        mCPaintbg.setStrokeWidth(circleWidth/2);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The pressed branch replaces this filter with one that only adds bitmap filtering.
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        if (isLongClick) {
            canvas.setDrawFilter(paintFlagsDrawFilter);
            // The full background circle is drawn first and the coloured arc over it, so the
            // unfilled part shows as background.
            canvas.drawArc(rectF, 0, 360, false, mCPaintbg);
            canvas.drawArc(rectF, startAngle, mSweepAngle, false, mCPaint);
            if (bitmap != null) canvas.drawBitmap(bitmap, imgRect, imgRectF, bitmapPaint);
        } else if (bitmap != null) {
            canvas.drawBitmap(bitmap, imgRect, imgRectF, bitmapPaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // These locals shadow the fields of the same name; the fields still hold the bitmap size
        // read in init.
        int imgWidth = MeasureSpec.getSize(widthMeasureSpec);
        int imgHeight = MeasureSpec.getSize(heightMeasureSpec);
        // The view is forced square on the smaller side: a 300 x 200 spec measures as 200 x 200.
        if (imgWidth > imgHeight) {
            setMeasuredDimension(imgHeight, imgHeight);
            imgWidth = imgHeight;

        } else {
            setMeasuredDimension(imgWidth, imgWidth);
            imgHeight = imgWidth;
        }
        imgRect.left = 0;
        imgRect.top = 0;
        // this.imgHeight and this.imgWidth are the bitmap's size, so the source rect covers the
        // whole image; they are 0 without a bitmap.
        imgRect.bottom = this.imgHeight;
        imgRect.right = this.imgWidth;
        Log.d(TAG, "width=" + imgWidth + "height=" + imgHeight);

        width = imgWidth;
        height = imgHeight;
        // Runs after width and height are stored, because the ring geometry is derived from them.
        resetParams();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Log.d(TAG, TextHelpers.newBuilderFromString("event = ").append(event.getAction()).toString());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The flag is set before start() so the first redraw already shows the ring.
                isLongClick = true;
                postInvalidate();
                start();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Only a hold in progress is stopped; cancelling the set calls onAnimationCancel
                // and then onAnimationEnd on its listener.
                if (isLongClick) {
                    isLongClick = false;
                    postInvalidate();
                    if (set != null && set.isRunning()) {
                        set.cancel();
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                break;
        }
        // Returning true for every action keeps the rest of the gesture, including the up or
        // cancel that ends the hold, coming to this view.
        return true;
    }

    public void setOnProgressTouchListener(OnProgressTouchListener mlistener) {
        listener = mlistener;
    }

    public void start() {
        if (listener != null) {
            listener.onStart(this);
        }
        // Sweep animator: its value becomes mSweepAngle, and each frame triggers a redraw.
        ValueAnimator animator = ValueAnimator.ofFloat(mmSweepAngleStart, mmSweepAngleEnd);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mSweepAngle = (float) animation.getAnimatedValue();
                invalidate();
            }
        });

        // Counts the seconds from mLoadingTime down to 0; its values are only logged.
        ValueAnimator animator1 = ValueAnimator.ofInt(mLoadingTime, 0);
        animator1.setInterpolator(new LinearInterpolator());
        animator1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                TextHelpers.logDebugWithInt("time: ", (int) animation.getAnimatedValue(), TAG);
            }
        });

        set = new AnimatorSet();
        set.playTogether(animator, animator1);
        // Example: mLoadingTime 3 gives 3000 ms, so the arc grows by 120 degrees per second.
        set.setDuration(mLoadingTime * 1000);
        set.setInterpolator(new LinearInterpolator());
        set.start();
        set.addListener(new AnimatorListenerAdapter() {
            // Set by a cancel so that the onAnimationEnd following it skips onFinish, then
            // cleared; each start() gets its own listener and flag.
            public boolean iscancle;

            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                if (listener != null) {
                    iscancle = true;
                    listener.onCancle(RoundProgressBtn.this);
                }

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // A completed hold also clears isLongClick and redraws, hiding the ring without a
                // touch up; the later up then finds the flag false and does nothing.
                clearAnimation();
                isLongClick = false;
                postInvalidate();
                if (listener != null) {
                    if (!iscancle) {
                        listener.onFinish(RoundProgressBtn.this);
                    }
                }
                iscancle = false;
            }
        });
    }

    /**
     * For each hold, onStart comes from start() before the animation runs, and then onCancle or
     * onFinish follows, never both.
     */
    public interface OnProgressTouchListener {
        void onFinish(RoundProgressBtn mRoundProgressBar);

        void onStart(RoundProgressBtn mRoundProgressBar);

        void onCancle(RoundProgressBtn mRoundProgressBar);
    }

    public RoundProgressBtn(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // init runs first because the paint colours set below come from the attributes it reads.
        init(context, attrs);
        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);//默认为false
        bitmapPaint.setStyle(Paint.Style.FILL);
        // Opaque white; the bitmap is drawn with this paint.
        bitmapPaint.setARGB(0xff,0xff,0xff,0xff);
        mCPaint.setAntiAlias(true);
        mCPaint.setColor(progressColor);
        mCPaint.setStyle(Paint.Style.STROKE);
        mCPaintbg.setAntiAlias(true);
        mCPaintbg.setColor(progressColorbg);
        mCPaintbg.setStyle(Paint.Style.STROKE);

    }
}
