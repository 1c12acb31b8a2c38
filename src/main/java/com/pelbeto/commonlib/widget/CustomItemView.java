/*
 * Shows a list row with an icon, title, info text and update flag. The row inflates
 * view_customitem into itself, finds the child views, then applies the optional CustomItemStyle
 * XML attributes to them. After construction, callers change the row only through the setters.
 * Each setter does nothing if its child view was not found in the layout. The info text colour
 * depends on the content and on the app's dark mode state.
 */
package com.pelbeto.commonlib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelbeto.commonlib.BaseApplication;
import com.pelbeto.commonlib.R;
import com.pelbeto.commonlib.utils.DarkModeUtils;
import com.pelbeto.commonlib.utils.WordUtil;

public class CustomItemView extends RelativeLayout {
    /**
     * Public and filled by findViews; any of them stays null if the layout lacks that id.
     */
    public RelativeLayout rl_root;
    public ImageView iv_icon;
    public TextView tv_content;
    public ImageView iv_updateflag;
    public TextView tv_info;

    public CustomItemView(Context context) {
        this(context,null);
    }

    public CustomItemView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public CustomItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating must come before findViews, since findViewById searches this view's children.
        // A null parent means the layout root's layout_ attributes are ignored.
        addView(LayoutInflater.from(getContext()).inflate(R.layout.view_customitem, null));
        findViews();
        TypedArray typedArray = this.getContext().obtainStyledAttributes(attrs, R.styleable.CustomItemStyle);
        // Only attributes set in XML are visited, so anything omitted keeps the layout's defaults.
        int N = typedArray.getIndexCount();
        for (int i = 0; i<N;i++){
            int attr = typedArray.getIndex(i);
            if (attr == R.styleable.CustomItemStyle_devIcon){
                // ic_launcher doubles as the "not set" marker, so an attribute that points at it
                // also hides the icon.
                int icon = typedArray.getResourceId(attr, R.mipmap.ic_launcher);
                //如果没有设置icon资源，则不显示
                if(icon == R.mipmap.ic_launcher){
                    iv_icon.setVisibility(GONE);
                }else {
                    iv_icon.setVisibility(VISIBLE);
                    iv_icon.setImageDrawable(getResources().getDrawable(icon));
                }
            }else if (attr == R.styleable.CustomItemStyle_devContent) {
                tv_content.setText(typedArray.getString(attr));
            }else if(attr == R.styleable.CustomItemStyle_devBg){
                // 0 means no resource, and the layout's own background is kept.
                int bg = typedArray.getResourceId(attr, 0);
                if(bg!=0){
                    rl_root.setBackgroundResource(bg);
                }
            }else if(attr == R.styleable.CustomItemStyle_textStyle){
                // Passed to Typeface.defaultFromStyle: 0 normal, 1 bold, 2 italic, 3 bold italic.
                int textStyle = typedArray.getInteger(attr, 0);
                Typeface typeface = Typeface.defaultFromStyle(textStyle);
                tv_content.setTypeface(typeface);
            }
        }
        //回收typedArray
        typedArray.recycle();
    }

    private void findViews() {
        iv_icon = findViewById(R.id.iv_icon);
        tv_content = findViewById(R.id.tv_content);
        iv_updateflag = findViewById(R.id.iv_updateflag);
        tv_info = findViewById(R.id.tv_info);
        rl_root = findViewById(R.id.rl_root);
    }

    /**
     * Null or empty content clears the text but leaves its visibility as it was. Only text equal
     * to the localised equipment_open string gets the dark-mode-dependent colour; any other text
     * uses C06.
     */
    public void setInfoContent(String content){
        if(tv_info==null){
            return;
        }
        if(TextUtils.isEmpty(content)){
            tv_info.setText("");
        }else {
            tv_info.setVisibility(VISIBLE);
            if (content.equals(WordUtil.getString(R.string.equipment_open))) {
                if (DarkModeUtils.isDarkMode(BaseApplication.getInstance())){
                    tv_info.setTextColor(getResources().getColor(R.color.C25));
                }else {
                    tv_info.setTextColor(getResources().getColor(R.color.black));
                }
            }else {
                tv_info.setTextColor(getResources().getColor(R.color.C06));
            }
            tv_info.setText(content);
        }
    }
    /**
     * Same as setInfoContent, except that every non-empty value gets the dark-mode-dependent
     * colour.
     */
    public void setInfoContentMusic(String content){
        if(tv_info==null){
            return;
        }
        if (TextUtils.isEmpty(content)){
            tv_info.setText("");
        }else {
            tv_info.setVisibility(VISIBLE);
            if (DarkModeUtils.isDarkMode(BaseApplication.getInstance())){
                tv_info.setTextColor(getResources().getColor(R.color.C25));
            }else {
                tv_info.setTextColor(getResources().getColor(R.color.black));
            }
            tv_info.setText(content);
        }
    }
    public void setTitleContent(String title){
        if(tv_content==null){
            return;
        }
        // Empty clears the title without hiding it; non-empty also forces it visible.
        if (TextUtils.isEmpty(title)){
            tv_content.setText("");
        }else {
            tv_content.setVisibility(VISIBLE);
            tv_content.setText(title);
        }
    }

    public void showUpdateFlag(boolean isShow){
        if(iv_updateflag==null){
            return;
        }
        if(isShow){
            iv_updateflag.setVisibility(VISIBLE);
        }else {
            // GONE rather than INVISIBLE, so the flag frees its space in the row.
            iv_updateflag.setVisibility(GONE);
        }
    }
}
