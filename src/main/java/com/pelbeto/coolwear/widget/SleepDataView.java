/*
 * Draws a horizontal sleep timeline for one SleepDataTb and reports the stage and clock time under
 * the user's finger. setData parses the record's sleep detail into a JSONArray of single-key
 * objects, each mapping a stage code to minutes. onMeasure fixes the width, height, band
 * half-height and centre line that onDraw then uses to lay out each stage from left to right, with
 * a width proportional to its minutes over the record's total sleep time. onDraw stores each
 * stage's left edge in pointX; getTimeAndStatus searches it when onTouchEvent reports a touch, and
 * the resulting tip is painted on the next redraw. The static transSleepData and transSleepDayData
 * merge several records into one, appending a zero-minute wake stage to each and joining their
 * details across the gaps between them.
 */
package com.pelbeto.coolwear.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import ce.com.cenewbluesdk.BleContentProvider.CEBlueSharedPreference;
import ce.com.cenewbluesdk.uitl.Lg;
import ce.com.cenewbluesdk.uitl.Logger;

import com.pelbeto.commonlib.utils.DateUtils;
import com.pelbeto.commonlib.utils.JsonUtils;
import com.pelbeto.commonlib.utils.MeasureUtils;
import com.pelbeto.commonlib.utils.SystemUtils;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.room.table.SleepDataTb;
import com.pelbeto.coolwear.room.table.SleepDayDataTb;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 睡眠数据表格
 */
public class SleepDataView extends View {

    /**
     * 睡眠开始
     */
    public static final String SLEEPDATA_SLEEP_START = "1";
    /**
     * 深睡
     */
    public static final String SLEEPDATA_SLEEP_DEEP = "2";
    /**
     * 浅睡
     */
    public static final String SLEEPDATA_SLEEP_LIGHT="3";
    /**
     * 清醒
     */
    public static final String SLEEPDATA_SLEEP_WAKEUP="4";
    /**
     * 睡眠无效
     */
    public static final String SLEEPDATA_SLEEP_NONE="0";

    public SleepDataTb data;
    public Paint mPaint;
    public Paint wakeUpPaint;
    public Paint lightPaint;
    public Paint deepPaint;
    public Path lightPath;
    public Path wakeUpPath;
    public Path deepPath;
    public Context mContext;
    public int mWidth;
    public int mHeight;


    public float rectHeight;
    public float startDrawDot;

    public float scaleX;
    public float currentWidth;

    /**
     * Per-stage drawing style: a colour, a height fraction that onDraw2 uses as the top of a bar
     * (a smaller value gives a taller bar), and the localized label that getTimeAndStatus copies
     * into the tip.
     */
    public static class TypeStyle{
        public int color;
        public float height;
        public String tipStatus;

        public TypeStyle(int color, float height,String tipStatus) {
            this.color = color;
            this.height = height;
            this.tipStatus=tipStatus;
        }
    }


    /**
     * 睡眠状态对应的颜色、高度和提示文字
     */
    public HashMap<String,TypeStyle> typeStyleArr= new HashMap<>();

    public SleepDataView(Context context) {
        this(context,null);
    }

    public SleepDataView(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    /**
     * Both shorter constructors end here, so the paths, paints, date format and stage styles are
     * always set up. Only stage codes "2", "3" and "4" get a style. Any other code, such as "1" or
     * "0", maps to null, and getTimeAndStatus then falls into its catch for that stage.
     */
    public SleepDataView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext=context;
        initView();
        // Length of the vertical connector that links the middle light band to a wake block above
        // it or a deep block below it.
        lineLength = MeasureUtils.dp2px(20);


        typeStyleArr.put(SLEEPDATA_SLEEP_DEEP,new TypeStyle(getResources().getColor(R.color.C113),0.3f,getResources().getString(R.string.deep_sleep)));
        typeStyleArr.put(SLEEPDATA_SLEEP_LIGHT,new TypeStyle(getResources().getColor(R.color.C115),0.5f,getResources().getString(R.string.shallow_sleep)));
        typeStyleArr.put(SLEEPDATA_SLEEP_WAKEUP,new TypeStyle(getResources().getColor(R.color.C116),0.9f,getResources().getString(R.string.wakeup_sleep)));
    }

    /**
     * Horizontal and vertical extent of the small curves drawn where a connector meets a block.
     * onDraw halves the horizontal extent for stages narrower than twice radianX so the curves at
     * the two ends don't cross.
     */
    public float radianX=20f;
    public float radianY=10f;

    /**
     * 初始化view
     */
    private void initView(){
        lightPath = new Path();
        wakeUpPath = new Path();
        deepPath = new Path();
        dm = new DisplayMetrics();
        WindowManager manager = (WindowManager)mContext.getSystemService(Context.WINDOW_SERVICE);
        // Display metrics feed dip2px. If reading them throws, the stack trace is printed and
        // construction continues.
        try {
            manager.getDefaultDisplay().getMetrics(dm);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mPaint = new Paint();

        wakeUpPaint = new Paint();
        lightPaint = new Paint();
        deepPaint = new Paint();
        // The pattern is fixed once, here, from DateUtils.getDateFormat(): 0 puts the month before
        // the day, and any other value puts the day first. It formats the touch tip time and
        // onDraw2's end labels.
        sdf = new SimpleDateFormat(DateUtils.getDateFormat()==0?"MM/dd HH:mm":"dd/MM HH:mm");
    }


    /**
     * Parsed stage list from setData. Each element is an object with one key, the stage code,
     * whose int value is that stage's minutes.
     */
    public JSONArray array;
    public int lineLength;
    public int min = 0;
    /**
     * Scratch state for onDraw. lastX is the left edge of the next stage. lastY is the height
     * where the previous stage's connector ended, which decides whether the next stage is drawn
     * from above or below the middle band.
     */
    public float lastX = 0;
    public float lastY = 0;
    /**
     * Walks the stage list once, drawing light stages as a band centred on startDrawDot, deep
     * stages as blocks one lineLength below it and wake stages as blocks above it, joined by
     * vertical connectors and curves. Each stage's left edge goes into pointX so touches can be
     * mapped back to a stage. Nothing is drawn until setData has supplied both a record and a
     * parsed array. A JSONException stops drawing at that point without any message.
     */
    @Override
    public void onDraw(Canvas canvas) {

        if(data==null) return;
        if(array==null) return;

        // Paints and paths are reused across frames, so they are cleared here. Without the path
        // resets, every redraw would also repaint all shapes from earlier frames.
        this.lightPaint.reset();
        this.wakeUpPaint.reset();
        this.deepPaint.reset();
        lightPath.reset();
        wakeUpPath.reset();
        deepPath.reset();
        try {

            // One entry per stage plus a final sentinel equal to the view width, so
            // getTimeAndStatus can test every stage as the half-open range from pointX[i] to
            // pointX[i+1].
            pointX=new float[array.length()+1];
            pointX[array.length()]=getWidth();


            lastX = 0;
            // Starting at the centre line sends the first stage into the lower branch below,
            // unless it is the special first light stage.
            lastY = startDrawDot;
            for (int i = 0; i < array.length(); i++) {

                type="";
                min=0;
                nextType="";
                item = array.getJSONObject(i);
                type = item.keys().next().toString();
                min = item.getInt(type);

                // The following stage's code is read only when that stage is not the last element.
                // For the last two elements nextType stays empty, which selects the fully rounded
                // end shapes below.
                if(i+1<array.length()-1){
                    nextType = array.getJSONObject(i+1).keys().next().toString();
                }else nextType="";

                mTypeStyle = typeStyleArr.get(type);

                // A stage's width is its share of total sleep time times the view width. For
                // example, 50 minutes of a 500-minute record on a 1000 px view gives scaleX 0.1
                // and a width of 100 px.
                scaleX = 1f*min/data.getSleepTime();
                currentWidth = scaleX*mWidth;

                // A trailing wake stage is not drawn, but its left edge is still recorded before
                // the loop ends. transSleepData appends a zero-minute wake entry to each record,
                // so such an entry at the end of the detail lands here.
                if(i==array.length()-1&&type.equals("4")) {
                    pointX[i]=lastX;
                    lastX+=currentWidth;
                    break;


                }
                if(mTypeStyle!=null)
                    mPaint.setColor(mTypeStyle.color);
                mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                mPaint.setAntiAlias(true);
                mPaint.setStrokeWidth(2);



                // The three stage paints are reconfigured on every iteration because reset() at
                // the top of onDraw cleared them.
                wakeUpPaint.setColor(getResources().getColor(R.color.C44));
                wakeUpPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                wakeUpPaint.setAntiAlias(true);
                wakeUpPaint.setStrokeWidth(1);

                lightPaint.setColor(getResources().getColor(R.color.C42));
                lightPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                lightPaint.setAntiAlias(true);
                lightPaint.setStrokeWidth(1);

                deepPaint.setColor(getResources().getColor(R.color.C43));
                deepPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                deepPaint.setAntiAlias(true);
                deepPaint.setStrokeWidth(1);

                //第一个点
                if(i==0&&type.equals("3")){
                    // The first light stage is a band from startDrawDot-rectHeight to
                    // startDrawDot+rectHeight. With mHeight 400, rectHeight is 20 and the band
                    // runs from 180 to 220.
                    rectF = new RectF(0, startDrawDot-rectHeight, currentWidth, startDrawDot+rectHeight);
                    if(nextType.equals("2")){
                        // radii holds x,y radius pairs for the top-left, top-right, bottom-right
                        // and bottom-left corners. This one rounds only the top corners, leaving
                        // the bottom flat where a connector leaves for the deep block.
                        radii= new float[]{10f,10f,10f,10f,0,0,0,0};
                    }else if(nextType.equals("4")){
                        radii= new float[]{10f,10f,0,0,10f,10f,0,0};
                    }else if(TextUtils.isEmpty(nextType)){
                        radii= new float[]{10f,10f,10f,10f,10f,10f,0,0};
                    }
                    lightPath.addRoundRect(rectF,radii, Path.Direction.CCW);
                    if(nextType.equals("2")) {
                        // Starts the downward connector at the band's bottom-right corner and
                        // leaves lastY radianY below the band, which is where the deep stage's
                        // connector begins.
                        lightPath.moveTo(currentWidth, startDrawDot+rectHeight);
                        lastY = startDrawDot+rectHeight+radianY;
                        lightPath.lineTo(currentWidth, lastY);
                        lightPath.quadTo(currentWidth, startDrawDot+rectHeight, currentWidth-radianX, startDrawDot+rectHeight);
                    }else if(nextType.equals("4")) {
                        // The same for a following wake stage, except that the connector rises
                        // from the top-right corner and lastY ends radianY above the band.
                        lightPath.moveTo(currentWidth, startDrawDot-rectHeight);
                        lastY = startDrawDot-rectHeight-radianY;
                        lightPath.lineTo(currentWidth, lastY);
                        lightPath.quadTo(currentWidth, startDrawDot-rectHeight, currentWidth-radianX, startDrawDot-rectHeight);
                    }
                    canvas.drawPath(lightPath,lightPaint);

                }else{

                    // lastY above the centre means the previous stage was a wake block, whose
                    // connector ended just above the light band.
                    if(lastY<startDrawDot){//上一个点在上面
                        // Wake after wake: rise by lineLength, draw a block 2*rectHeight tall
                        // whose bottom is the new lastY, then drop back, so lastY ends where it
                        // started.
                        if(type.equals("4")){
                            wakeUpPath.moveTo(lastX,lastY);
                            lastY =  lastY - lineLength;
                            wakeUpPath.lineTo(lastX,lastY);
                            rectF = new RectF(lastX,lastY-rectHeight*2,lastX+currentWidth , lastY);
                            radii = new float[]{10f,10f,10f,10f,0,0,0,0};
                            wakeUpPath.addRoundRect(rectF,radii, Path.Direction.CCW);
                            wakeUpPath.moveTo(lastX, lastY);
                            wakeUpPath.lineTo(lastX,lastY+radianY);

                            // Caps the curve length at half the stage width so the left and right
                            // curves of a narrow block don't overlap. With radianX 20, a 30 px
                            // stage uses 15 px curves.
                            if(currentWidth<radianX*2)
                                wakeUpPath.quadTo(lastX, lastY, lastX+currentWidth/2, lastY);
                            else
                                wakeUpPath.quadTo(lastX, lastY, lastX+radianX, lastY);


                            wakeUpPath.moveTo(lastX+currentWidth, lastY);
                            wakeUpPath.lineTo(lastX+currentWidth,lastY+radianY);

                            if(currentWidth<radianX*2)
                                wakeUpPath.quadTo(lastX+currentWidth, lastY, (lastX+currentWidth)-currentWidth/2, lastY);
                            else
                                wakeUpPath.quadTo(lastX+currentWidth, lastY, (lastX+currentWidth)-radianX, lastY);

                            wakeUpPath.moveTo(lastX+currentWidth,lastY+radianY);
                            wakeUpPath.lineTo(lastX+currentWidth,lastY+lineLength);

                            // Restores lastY to the connector's lower end, keeping it above the
                            // centre for the next stage.
                            lastY+=lineLength;



                            canvas.drawPath(wakeUpPath,wakeUpPaint);
                        }else if(type.equals("3")){

                            // Light after wake: the band's top starts 10 below the connector's end
                            // and reaches down to the normal band bottom, so this band is taller
                            // than the first-stage band.
                            rectF = new RectF(lastX,lastY+10, lastX+currentWidth, startDrawDot+rectHeight);
                            if(nextType.equals("2"))
                                radii= new float[]{0,0,10f,10f,0,0,10f,10f};
                            else if(nextType.equals("4"))
                                radii= new float[]{0,0,0,0,10f,10f,10f,10f};
                            else if(TextUtils.isEmpty(nextType)){
                                radii= new float[]{0,0,10f,10f,10f,10f,10f,10f};
                            }
                            lightPath.addRoundRect(rectF,radii, Path.Direction.CCW);

                            lightPath.moveTo(lastX, lastY+radianY);
                            lightPath.lineTo(lastX, lastY);

                            if(currentWidth<radianX*2)
                                lightPath.quadTo(lastX, lastY+radianY, lastX+currentWidth/2, lastY+radianY);
                            else
                                lightPath.quadTo(lastX, lastY+radianY, lastX+radianX, lastY+radianY);
                            // As with the first light stage, the next stage decides which side the
                            // outgoing connector leaves from, and lastY moves below or above the
                            // band to match. With no next stage, lastY stays above the centre.
                            if(nextType.equals("2")) {
                                lightPath.moveTo(lastX+currentWidth, startDrawDot+rectHeight);
                                lastY = startDrawDot+rectHeight+radianY;
                                lightPath.lineTo(lastX+currentWidth, startDrawDot+rectHeight+radianY);
                                if(currentWidth<radianX*2)
                                    lightPath.quadTo(lastX+currentWidth, startDrawDot+rectHeight, (lastX+currentWidth)-currentWidth/2, startDrawDot+rectHeight);
                                else
                                    lightPath.quadTo(lastX+currentWidth, startDrawDot+rectHeight, (lastX+currentWidth)-radianX, startDrawDot+rectHeight);

                            }else if(nextType.equals("4")) {
                                lightPath.moveTo(lastX+currentWidth, startDrawDot-rectHeight);
                                lastY = startDrawDot-rectHeight-radianY;
                                lightPath.lineTo(lastX+currentWidth, startDrawDot-rectHeight-radianY);
                                if(currentWidth<radianX*2)
                                    lightPath.quadTo(lastX+currentWidth, startDrawDot-rectHeight, (lastX+currentWidth)-currentWidth/2, startDrawDot-rectHeight);
                                else
                                    lightPath.quadTo(lastX+currentWidth, startDrawDot-rectHeight, (lastX+currentWidth)-radianX, startDrawDot-rectHeight);
                            }
                            canvas.drawPath(lightPath,lightPaint);
                        }
                    }else{
                        // Deep stage: drop lineLength from lastY, draw a block 2*rectHeight tall
                        // below that point, then climb back if another stage follows, so lastY
                        // returns to where the light band's connector ended.
                        if(type.equals("2")) {
                            deepPath.moveTo(lastX,lastY);
                            lastY =  lastY + lineLength;
                            deepPath.lineTo(lastX,lastY);
                            rectF = new RectF(lastX,lastY,lastX+currentWidth , lastY+rectHeight*2);
                            // Only the bottom corners are rounded, so the block meets its
                            // connectors flush at the top. When no stage follows, the top-right
                            // corner is rounded as well.
                            radii = new float[]{0,0,0,0,10f,10f,10f,10f};
                            if(TextUtils.isEmpty(nextType)){
                                radii = new float[]{0,0,10f,10f,10f,10f,10f,10f};
                            }
                            deepPath.addRoundRect(rectF,radii, Path.Direction.CCW);

                            deepPath.moveTo(lastX, lastY);
                            deepPath.lineTo(lastX,lastY-radianY);
                            if(currentWidth<radianX*2)
                                deepPath.quadTo(lastX, lastY, lastX+currentWidth/2, lastY);
                            else
                                deepPath.quadTo(lastX, lastY, lastX+radianX, lastY);

                            // With no following stage there is no return connector, and lastY is
                            // left at the block's top.
                            if(!TextUtils.isEmpty(nextType)) {
                                deepPath.moveTo(lastX+currentWidth, lastY);
                                deepPath.lineTo(lastX+currentWidth,lastY-radianY);

                                if(currentWidth<radianX*2)
                                    deepPath.quadTo(lastX+currentWidth, lastY, (lastX+currentWidth)-currentWidth/2, lastY);
                                else
                                    deepPath.quadTo(lastX+currentWidth, lastY, (lastX+currentWidth)-radianX, lastY);

                                deepPath.moveTo(lastX+currentWidth,lastY-radianY);
                                lastY-=lineLength;
                                deepPath.lineTo(lastX+currentWidth,lastY);
                            }
                            canvas.drawPath(deepPath,deepPaint);
                        }else if(type.equals("3")){
                            lightPath.moveTo(lastX, mWidth/2-rectHeight);
                            // Light stage reached from below or at the start: the band sits at the
                            // centre regardless of lastY.
                            rectF = new RectF(lastX,startDrawDot-rectHeight, lastX+currentWidth, startDrawDot+rectHeight);
                            if(nextType.equals("2"))
                                radii= new float[]{10f,10f,10f,10f,0,0,0,0};
                            else if(nextType.equals("4"))
                                radii= new float[]{10f,10f,0,0,10f,10f,0,0};
                            else if(TextUtils.isEmpty(nextType)){
                                radii= new float[]{10f,10f,10f,10f,10f,10f,0,0};
                            }
                            lightPath.addRoundRect(rectF,radii, Path.Direction.CCW);

                            // After a deep stage lastY is startDrawDot+rectHeight+radianY, so this
                            // stroke starts exactly at the band's bottom edge and joins it to the
                            // incoming connector.
                            lightPath.moveTo(lastX, lastY-radianY);
                            lightPath.lineTo(lastX, lastY+radianY);

                            if(currentWidth<radianX*2)
                                lightPath.quadTo(lastX, lastY-radianY, lastX+currentWidth/2, lastY-radianY);
                            else
                                lightPath.quadTo(lastX, lastY-radianY, lastX+radianX, lastY-radianY);
                            if(!TextUtils.isEmpty(nextType)) {
                                if(nextType.equals("2")) {
                                    lightPath.moveTo(lastX + currentWidth, lastY - radianY);
                                    lightPath.lineTo(lastX + currentWidth, lastY + radianY);
                                    if (currentWidth < radianX * 2)
                                        lightPath.quadTo(lastX + currentWidth, lastY - radianY, (lastX + currentWidth) - currentWidth / 2, lastY - radianY);
                                    else
                                        lightPath.quadTo(lastX + currentWidth, lastY - radianY, (lastX + currentWidth) - radianX, lastY - radianY);
                                    // Set after the curve is drawn, so the curve still uses the
                                    // old lastY. The new value is where the deep stage's connector
                                    // begins.
                                    lastY = startDrawDot+rectHeight+radianY;
                                }else if(nextType.equals("4")) {
                                    lightPath.moveTo(lastX + currentWidth, startDrawDot-rectHeight);
                                    lastY = startDrawDot-rectHeight-radianY;
                                    lightPath.lineTo(lastX + currentWidth, startDrawDot-rectHeight-radianY);
                                    if (currentWidth < radianX * 2)
                                        lightPath.quadTo(lastX + currentWidth, startDrawDot-rectHeight, (lastX + currentWidth) - currentWidth / 2, startDrawDot-rectHeight);
                                    else
                                        lightPath.quadTo(lastX + currentWidth, startDrawDot-rectHeight, (lastX + currentWidth) - radianX, startDrawDot-rectHeight);
                                }
                            }
                            canvas.drawPath(lightPath,lightPaint);
                        }else if(type.equals("4")){
                            // Wake reached from the band: lastY jumps lineLength above the band's
                            // upper connector point, and the block sits above that. The final +=
                            // lineLength leaves lastY at startDrawDot-rectHeight-radianY, above
                            // the centre, so the next stage takes the upper branch.
                            wakeUpPath.moveTo(lastX,lastY);
                            lastY =  startDrawDot-rectHeight-radianY-lineLength;
                            wakeUpPath.lineTo(lastX,lastY);
                            rectF = new RectF(lastX,lastY-rectHeight*2,lastX+currentWidth,lastY);
                            radii = new float[]{10f,10f,10f,10f,0,0,0,0};
                            wakeUpPath.addRoundRect(rectF,radii, Path.Direction.CCW);
                            wakeUpPath.moveTo(lastX, lastY);
                            wakeUpPath.lineTo(lastX,lastY+radianY);

                            if(currentWidth<radianX*2)
                                wakeUpPath.quadTo(lastX, lastY, lastX+currentWidth/2, lastY);
                            else
                                wakeUpPath.quadTo(lastX, lastY, lastX+radianX, lastY);
                            wakeUpPath.moveTo(lastX+currentWidth, lastY);
                            wakeUpPath.lineTo(lastX+currentWidth,lastY+radianY);
                            if(currentWidth<radianX*2)
                                wakeUpPath.quadTo(lastX+currentWidth, lastY, (lastX+currentWidth)-currentWidth/2, lastY);
                            else
                                wakeUpPath.quadTo(lastX+currentWidth, lastY, (lastX+currentWidth)-radianX, lastY);
                            wakeUpPath.moveTo(lastX+currentWidth,lastY+radianY);
                            wakeUpPath.lineTo(lastX+currentWidth,lastY+lineLength);
                            lastY+=lineLength;
                            canvas.drawPath(wakeUpPath,wakeUpPaint);
                        }

                    }
                }
                // Records the left edge for touch lookup and advances to the next stage's start.
                pointX[i]=lastX;
                lastX+=currentWidth;
            }




            mPaint.setColor(getResources().getColor(R.color.black));
            mPaint.setTextSize(dip2px(10));
            mPaint.setStrokeWidth(10);
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setTextAlign(Paint.Align.LEFT);
            // The start date and time sit in the bottom-left corner, and the right-aligned end
            // pair in the bottom-right. Times are in seconds, hence the *1000 to get milliseconds.
            canvas.drawText(DateUtils.getDateFormat()==0?DateUtils.formatDataTime(data.getStartTime()*1000, "MM/dd"):DateUtils.formatDataTime(data.getStartTime()*1000, "dd/MM"), 5,mHeight-35, mPaint);
            canvas.drawText(DateUtils.formatDataTime(data.getStartTime()*1000, "HH:mm"), 5, mHeight-5, mPaint);

            mPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(DateUtils.getDateFormat()==0?DateUtils.formatDataTime(data.getEndTime()*1000, "MM/dd"):DateUtils.formatDataTime(data.getEndTime()*1000, "dd/MM"), mWidth,mHeight-35, mPaint);
            canvas.drawText(DateUtils.formatDataTime(data.getEndTime()*1000, "HH:mm"), mWidth,mHeight-5, mPaint);


            // The tip line and label take the colour of the stage whose label getTimeAndStatus
            // found, matched against the same localized strings the stage styles hold.
            if (isTouching) {
                mPaint.reset();
                if(tip_status.equals(WordUtil.getString(R.string.wakeup_sleep)))
                    mPaint.setColor(getResources().getColor(R.color.C44));
                else if(tip_status.equals(WordUtil.getString(R.string.shallow_sleep)))
                    mPaint.setColor(getResources().getColor(R.color.C42));
                else if(tip_status.equals(WordUtil.getString(R.string.deep_sleep)))
                    mPaint.setColor(getResources().getColor(R.color.C43));

                mPaint.setStrokeWidth(2);
                canvas.drawLine(touchX, (float) (mHeight*0.1), touchX, (float)(mHeight*0.93), mPaint);
                mPaint.setTextSize(dip2px(10));
                mPaint.setTextAlign(Paint.Align.CENTER);
                tip = tip_status+","+tip_time;
                Rect rect = new Rect();
                mPaint.getTextBounds(tip, 0, tip.length(), rect);
                int w = rect.width()/2;
                // Keeps the centred label inside the view. For a label 120 px wide, w is 60: a
                // touch at x 30 draws it centred at 60, and a touch within 60 px of the right edge
                // draws it at mWidth-60.
                if (touchX < w) {
                    canvas.drawText(tip, w, (float) (mHeight*0.1-10), mPaint);
                } else if (touchX > mWidth - w) {
                    canvas.drawText(tip, mWidth - w, (float) (mHeight*0.1-10), mPaint);
                } else {
                    canvas.drawText(tip, touchX, (float) (mHeight*0.1-10), mPaint);
                }
            }
        } catch (JSONException e) {
        }
    }


    /**
     * Alternative rendering as vertical bars. Each stage is one line whose stroke width equals the
     * stage width, drawn at its centre from its style's height fraction down to 40 px above the
     * bottom, so deep stages, at 0.3, are the tallest. It fills pointX the same way onDraw does,
     * and a JSON error on one element leaves that element with type empty and min 0.
     */
    public void onDraw2(Canvas canvas){
        if(data==null) return;
        if(array==null) return;

        pointX=new float[array.length()+1];
        pointX[array.length()]=getWidth();
        float left = 0;
        for (int i = 0; i < array.length(); i++) {
            String type="";
            int min=0;
            try {
                item = array.getJSONObject(i);
                type = item.keys().next().toString();
                min = item.getInt(type);
            } catch (JSONException e) {
            }
            mTypeStyle = typeStyleArr.get(type);
            float scaleX = 1f*min/data.getSleepTime();
            mPaint.setColor(mTypeStyle.color);
            mPaint.setStrokeWidth(mWidth*scaleX);

            Log.d("SleepChart","onDrawline:mTypeStyle.height =" + mTypeStyle.height +
                    " mHeight*1f*mTypeStyle.height="+ mHeight*1f*mTypeStyle.height + " mHeight:" + mHeight);

            canvas.drawLine(left + mWidth*scaleX/2 , mHeight*1f*mTypeStyle.height, left+mWidth*scaleX/2, (mHeight - 40), mPaint);
            pointX[i]=left;
            left += mWidth*scaleX;
        }

        mPaint.setColor(getResources().getColor(R.color.black));
        mPaint.setTextSize(dip2px(10));
        mPaint.setStrokeWidth(10);
        mPaint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText(sdf.format(new Date(data.getStartTime()*1000)), 5,mHeight, mPaint);

        mPaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(sdf.format(new Date(data.getEndTime()*1000)), mWidth,mHeight, mPaint);


        if (isTouching) {
            mPaint.reset();
            mPaint.setColor(getResources().getColor(R.color.C46));
            mPaint.setStrokeWidth(5);
            canvas.drawLine(touchX, (float) (mHeight*0.2), touchX, (float)(mHeight*0.99), mPaint);
            mPaint.setTextSize(dip2px(10));
            mPaint.setTextAlign(Paint.Align.CENTER);
            tip = tip_status+","+tip_time;
            Rect rect = new Rect();
            mPaint.getTextBounds(tip, 0, tip.length(), rect);
            int w = rect.width()/2;
            if (touchX < w) {
                canvas.drawText(tip, w, (float) (mHeight*0.2-10), mPaint);
            } else if (touchX > mWidth - w) {
                canvas.drawText(tip, mWidth - w, (float) (mHeight*0.2-10), mPaint);
            } else {
                canvas.drawText(tip, touchX, (float) (mHeight*0.2-10), mPaint);
            }
        }
    }


    /**
     * Left edge of each stage from the last draw, plus the view width as a final sentinel. It is
     * null until the first draw with data.
     */
    public float[] pointX;



    public RectF rectF;

    /**
     * Corner radii shared by every addRoundRect call in onDraw. A branch whose nextType matches
     * none of its cases keeps the previous stage's radii.
     */
    public float[] radii=new float[8];

    /**
     * Per-stage scratch values for onDraw, kept as fields and overwritten on each iteration.
     */
    public String type="";
    public String nextType;
    public JSONObject item;
    public TypeStyle mTypeStyle;
    /**
     * Height is the spec size in any mode. Width is the spec size only for an exact spec, and
     * otherwise the screen width minus 50. The band half-height is 5% of the height and the centre
     * line is half the height: 400 px gives rectHeight 20 and startDrawDot 200. onDraw relies on
     * these values.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);//得到测量模式
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        if (widthSpecMode == MeasureSpec.EXACTLY) {//如果布局中是MatchParent或一个固定的值则使用该值作为宽度
            mWidth = widthSpecSize;
        } else {//否则使用屏幕宽度减去50
            mWidth = SystemUtils.getScreenWidth(MyApplication.getInstance())-50;
        }
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        mHeight = MeasureSpec.getSize(heightMeasureSpec);

        rectHeight = mHeight*1f*0.1f/2;
        startDrawDot=(float)(mHeight/2);
        setMeasuredDimension(mWidth, mHeight);

    }



    public SimpleDateFormat sdf ;


    public DisplayMetrics dm;
    /**
     * Converts dp to px using the density read in initView, adding 0.5 so the int cast rounds to
     * nearest. At density 1.75, 10 dp gives 17.5+0.5, which truncates to 18.
     */
    private int dip2px(float dpValue) {
        final float scale = dm.density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Touch state shared by onTouchEvent, getTimeAndStatus and onDraw. isTouching decides whether
     * onDraw paints the tip.
     */
    public float touchX;
    public boolean isTouching;
    public GestureRollView gestureRollView;
    public void setGestureRollView(GestureRollView gestureRollView){
        this.gestureRollView = gestureRollView;
    }
    /**
     * Always returns true, so the view keeps receiving the move and up events of a gesture. With
     * no data it consumes events without doing anything.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(data==null||array==null)
            return true;

        switch (event.getAction()){
            case MotionEvent.ACTION_UP:
                //弹起屏幕时重置
                isTouching = false;
                invalidate();
                break;
            case MotionEvent.ACTION_DOWN:{
                //手指按下，禁止父控件拦截触摸事件
                if(getParent()!=null) {
                    // Asks the parent and grandparent not to intercept, so an enclosing scrolling
                    // container does not take over a drag across the chart.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    if(getParent().getParent()!=null)
                        getParent().getParent().requestDisallowInterceptTouchEvent(true);
                }
                touchX = event.getX();
                getTimeAndStatus();
                isTouching = true;
                invalidate();
                break;
            }
            case MotionEvent.ACTION_MOVE:{
                //手指已经滑动，更新坐标
                isTouching = true;
                float x = event.getX();
                touchX = x;
                // Dragging to or past either edge hides the tip, although the time and status are
                // still recomputed.
                if(x>=mWidth||x<=0) isTouching = false;
                getTimeAndStatus();
                invalidate();
                break;
            }
        }
        return true;
    }






    /**
     * Parses the record's detail into array and requests a redraw. A null record clears the array,
     * while a parse failure keeps the previous array alongside the new record.
     */
    public void setData(SleepDataTb bean){
        data=bean;
        try {
            if(data!=null)
                array=new JSONArray(data.getSleepDetail());
            else
                array=null;
        } catch (JSONException e) {
        }
        invalidate();
    }

    public void setData(SleepDataTb bean, boolean flag){
        data=bean;
        try {
            if(data!=null)
                array=new JSONArray(data.getSleepDetail());
            else
                array=null;
        } catch (JSONException e) {
        }
        invalidate();
    }

    public String tip_status;
    public String tip_time;
    public String tip;
    public long firstTime;
    public long duration;
    /**
     * Clamps touchX to the view, converts it to a clock time in proportion to total sleep time,
     * and finds the stage whose recorded range contains it. Example: 480 minutes over a 960 px
     * view at touchX 480 gives 240 minutes, or 14,400,000 ms after the start. pointX comes from
     * the last onDraw, so the status matches what is on screen. A touchX at or beyond the sentinel
     * matches no range and keeps the previous status.
     */
    private  void getTimeAndStatus(){
        if(touchX <0){//出界的处理
            touchX = 0;
        }else if(touchX>mWidth){
            touchX = mWidth;
        }

        if(data!=null) {
            long touchTime = (long) ((1f * data.getSleepTime() / mWidth) * touchX * 60 * 1000+data.getStartTime()*1000);
            Logger.i("mWidth="+mWidth);
            Logger.i("touchX="+touchX);
            Logger.i("data.getSleepTime()="+data.getSleepTime());
            Logger.i("(1.00f * data.getSleepTime() / mWidth * touchX) * 60 * 1000=="+(1f * data.getSleepTime() / mWidth) * touchX * 60 * 1000);
            tip_time =sdf.format(new Date(touchTime));

        }
        if(pointX==null||pointX.length==0) return;
        for(int i =0;i<pointX.length-1;i++){
            if(pointX[i]<=touchX&&pointX[i+1]>touchX) {
                try {
                    // An unstyled stage code makes the lookup return null. The resulting exception
                    // is caught and printed, and tip_status stays unchanged.
                    tip_status = typeStyleArr.get(array.getJSONObject(i).keys().next().toString()).tipStatus;
                } catch (JSONException e) {
                    e.printStackTrace();
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            }

        }


    }

    /**
     * Merges consecutive records into one day summary. Each input record's detail is changed in
     * place to end with a zero-minute wake entry, so calling this twice on the same list appends
     * two. The gap between records, in minutes from one end time to the next start time, is passed
     * to JsonUtils.joinJSONArray and added onto the wakeup time. Deep and light times add up. Any
     * exception, including one from an empty list, returns null.
     */
    public static synchronized SleepDayDataTb transSleepDayData(List<SleepDataTb> tsleepdataArr) {
        try {
            //每段睡眠数据末尾追加一个清醒阶段
            for (SleepDataTb item : tsleepdataArr) {
                JSONArray itemDataArray = new JSONArray(item.getSleepDetail());
                //合并一个清醒睡眠阶段
                JSONObject itemObj = new JSONObject();
                try {
                    itemObj.put(SLEEPDATA_SLEEP_WAKEUP, 0);
                    itemDataArray.put(itemObj);
                } catch (JSONException e) {
                }
                item.setSleepDetail(itemDataArray.toString());
            }
            SleepDayDataTb rsleepdata = new SleepDayDataTb();
            if (tsleepdataArr.size() > 0) {
                rsleepdata.setRevivetimes(tsleepdataArr.size() - 1);
            }
            rsleepdata.setStartTime(tsleepdataArr.get(0).getStartTime());
            JSONArray preItemDataArray = new JSONArray(tsleepdataArr.get(0).getSleepDetail());
            int wakeTime = 0;
            for (int i = 0; i < tsleepdataArr.size(); i++) {
                SleepDataTb tmpItem = tsleepdataArr.get(i);
                int tmpDiff = 0;
                if (i == 0) {
                    rsleepdata.setSleepDetail(tmpItem.getSleepDetail());
                } else {
                    // Start and end times are in seconds, so a record starting 3600 s after the
                    // previous end gives a gap of 60 minutes.
                    tmpDiff = (int) ((tmpItem.getStartTime() - rsleepdata.getEndTime()) / 60);
                    rsleepdata.setSleepDetail(JsonUtils.joinJSONArray(tmpDiff, preItemDataArray, new JSONArray(tmpItem.getSleepDetail())));       //计算醒来时的时长
                }
                // For the first record tmpDiff is 0, so the wakeup time grows only by the gaps
                // between records.
                wakeTime = rsleepdata.getWakeupTime() + tmpDiff;

                rsleepdata.setWakeupTime(wakeTime);
                // Device and user identifiers come from shared preferences, not from the input
                // records.
                rsleepdata.setDevMac(CEBlueSharedPreference.getDevAddress());
                rsleepdata.setUserId(CEBlueSharedPreference.getUserId());
                rsleepdata.setDevId(CEBlueSharedPreference.getDeviceId());
                rsleepdata.setDeepTime(rsleepdata.getDeepTime() + tmpItem.getDeepTime());
                rsleepdata.setLightTime(rsleepdata.getLightTime() + tmpItem.getLightTime());
                rsleepdata.setSleepDay(tmpItem.getSleepDay());
                rsleepdata.setEndTime(tmpItem.getEndTime());
                // Measured from the first record's start to the latest end, so gaps between
                // records count toward it. A start at 0 s and an end at 27,000 s give 450 minutes.
                rsleepdata.setSleepTime(
                        (int) ((tmpItem.getEndTime() - rsleepdata.getStartTime()) / 60)); //计算睡眠时长
                // The merged detail so far becomes the left side of the next join.
                preItemDataArray = new JSONArray(rsleepdata.getSleepDetail());

            }
            Lg.e("tsleepdataArr =" + rsleepdata);
            return rsleepdata;

        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Performs the same merge as transSleepDayData but produces a SleepDataTb. Gaps are summed
     * into the awakening duration, and the device address comes from the input records, with the
     * last one winning. The result is what setData and onDraw consume. If a record's appended
     * zero-minute wake entry ends the merged detail, onDraw skips it as a trailing wake stage.
     */
    public static synchronized SleepDataTb transSleepData(List<SleepDataTb> tsleepdataArr) {
        try {
            //每段睡眠数据末尾追加一个清醒阶段
            for (SleepDataTb item : tsleepdataArr) {
                JSONArray itemDataArray = new JSONArray(item.getSleepDetail());
                //合并一个清醒睡眠阶段
                JSONObject itemObj = new JSONObject();
                try {
                    itemObj.put(SLEEPDATA_SLEEP_WAKEUP, 0);
                    itemDataArray.put(itemObj);
                } catch (JSONException e) {
                }
                item.setSleepDetail(itemDataArray.toString());
            }
            Lg.e("tsleepdataArr =" + tsleepdataArr);
            SleepDataTb rsleepdata = new SleepDataTb();
            // revivetimes is one less than the record count, which is the number of gaps between
            // records.
            if (tsleepdataArr.size() > 0) {
                rsleepdata.setRevivetimes(tsleepdataArr.size() - 1);
            }
            rsleepdata.setStartTime(tsleepdataArr.get(0).getStartTime());
            JSONArray preItemDataArray = new JSONArray(tsleepdataArr.get(0).getSleepDetail());
            int wakeTime = 0;
            for (int i = 0; i < tsleepdataArr.size(); i++) {
                SleepDataTb tmpItem = tsleepdataArr.get(i);
                int tmpDiff = 0;
                if (i == 0) {
                    rsleepdata.setSleepDetail(tmpItem.getSleepDetail());
                } else {
                    tmpDiff = (int) ((tmpItem.getStartTime() - rsleepdata.getEndTime()) / 60);
                    rsleepdata.setSleepDetail(JsonUtils.joinJSONArray(tmpDiff, preItemDataArray, new JSONArray(tmpItem.getSleepDetail())));       //计算醒来时的时长
                    // Running total of gap minutes. The first record adds nothing to it.
                    wakeTime += tmpDiff;
                    rsleepdata.setAwakeningDuration(wakeTime);
                }
                rsleepdata.setDevMac(tmpItem.getDevMac());
                rsleepdata.setDeepTime(rsleepdata.getDeepTime() + tmpItem.getDeepTime());
                rsleepdata.setLightTime(rsleepdata.getLightTime() + tmpItem.getLightTime());
                rsleepdata.setSleepDay(tmpItem.getSleepDay());
                rsleepdata.setEndTime(tmpItem.getEndTime());
                rsleepdata.setSleepTime(
                        (int) ((tmpItem.getEndTime() - rsleepdata.getStartTime()) / 60)); //计算睡眠时长
                preItemDataArray = new JSONArray(rsleepdata.getSleepDetail());

            }
            Lg.e("tsleepdataArr =" + rsleepdata);
            return rsleepdata;
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Builds two sample records, merges them with transSleepData, shows the result through setData
     * and returns it, or returns null if the merge failed.
     */
    public SleepDataTb setTestData() {
        List<SleepDataTb> list = new ArrayList<>();
        SleepDataTb item = new SleepDataTb();
        item.setSleepDay(1623080400L);
        item.setUserId("-2");
        item.setStartTime(1623078360L);
        item.setEndTime(1623080400L);
        item.setSleepTime(34);
        item.setDeepTime(0);
        item.setLightTime(34);
        item.setSleepDetail("[{\"3\":34}]");
        item.setUploadTime(0);
        list.add(item);

        item = new SleepDataTb();
        item.setSleepDay(1623109380L);
        item.setUserId("-2");
        item.setStartTime(1623082680L);
        item.setEndTime(1623109380L);
        item.setSleepTime(445);
        item.setDeepTime(176);
        item.setLightTime(269);
        item.setSleepDetail("[{\"3\":53},{\"2\":13},{\"3\":61},{\"2\":11},{\"3\":11},{\"2\":24},{\"3\":55},{\"2\":15},{\"3\":15},{\"2\":10},{\"3\":52},{\"2\":19},{\"3\":22},{\"2\":84}]");
        item.setUploadTime(0);
        list.add(item);

        if (list.size() > 0) {
            SleepDataTb tmp = transSleepData(list);
            if (tmp != null)
                setData(tmp);

            return tmp;
        } else {
            setData(null);
        }

        return null;
    }
}
