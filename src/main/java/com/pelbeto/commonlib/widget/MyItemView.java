/*
 * Inflates the view_my_item layout into this FrameLayout, looks up its child views and applies
 * every attribute set in XML from the MyIntemViewStyle styleable to the matching child. Attribute
 * handling and the public methods both go through small setters that change one child view each.
 * Most of these setters skip a child that was not found, and findViews has to run before any of
 * them. The public methods let callers change text, images, the red dot and the subtitle after
 * construction.
 */
package com.pelbeto.commonlib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelbeto.commonlib.R;
import com.pelbeto.commonlib.utils.GlideUtils;
import com.pelbeto.commonlib.utils.MeasureUtils;

public class MyItemView extends FrameLayout {

    /**
     * These fields hold values read from XML attributes only; the public setters change the child
     * views without updating them.
     */
    public int lineColor ;
    public int contentColor ;
    public float contentSize ;
    public int infoColor ;
    public float infoSize ;
    public int infoIconShow ;
    public Drawable infoLDrawable ;
    public Drawable infoRDrawable ;
    public String titleContent ;
    public String infoContent ;
    public int backgroundColor ;

    public MyItemView(@NonNull Context context ) {
        this( context , null);
    }

    public MyItemView(@NonNull Context context, @Nullable AttributeSet attrs ) {
        this(context, attrs , 0);
    }

    public MyItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater layoutInflater = LayoutInflater.from( context );
        // Inflated without a parent and not attached, so it is added explicitly on the next line
        // with full width and wrapped height.
        View rootView = layoutInflater.inflate( R.layout.view_my_item , null  , false);
        addView( rootView , new LinearLayout.LayoutParams( LinearLayout.LayoutParams.MATCH_PARENT , LinearLayout.LayoutParams.WRAP_CONTENT));

        // Has to come before the attribute loop, because every setter used there reads the child
        // view fields.
        findViews();

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.MyIntemViewStyle);
        // Only attributes actually present in the XML are visited, so unset ones leave the
        // inflated layout unchanged and the fields at 0 or null.
        int count = typedArray.getIndexCount();

        // 遍历全部属性
        for (int i = 0; i < count; i++) {
            int attr = typedArray.getIndex(i);

            // 背景线
            if(attr == R.styleable.MyIntemViewStyle_vLineColor){
                lineColor = typedArray.getColor( attr , getResources().getColor( R.color.line  ) );
                setLineColor( lineColor );

                // 内容颜色  // 内容大小
            }else if(attr == R.styleable.MyIntemViewStyle_contentColor){
                contentColor = typedArray.getColor( attr , getResources().getColor( R.color.C10  ) );
                setContentColor( contentColor );
            }else if ( attr == R.styleable.MyIntemViewStyle_titleContent){
                titleContent = typedArray.getString( attr  );
                setContent( titleContent );

            }else if ( attr == R.styleable.MyIntemViewStyle_contentSize){
                // getDimension returns pixels, and setContentSize applies them with
                // COMPLEX_UNIT_PX, so the size is kept as is.
                contentSize = typedArray.getDimension( attr  ,18f );
                setContentSize( contentSize );

            }else if ( attr == R.styleable.MyIntemViewStyle_subTitleText){
                String subStr = typedArray.getString(attr);

                // A missing or empty subtitle hides the subtitle view entirely.
                if ( TextUtils.isEmpty(subStr)){
                    subTitle.setVisibility(GONE);
                }else{
                    subTitle.setVisibility(VISIBLE);
                    subTitle.setText(subStr );
                }

                // 背景颜色
            }else if ( attr == R.styleable.MyIntemViewStyle_backgroundColor){
                backgroundColor = typedArray.getColor( attr , getResources().getColor( R.color.bg_item ));
                setBackGroundColor(backgroundColor);
                // Icon
            }   else if( attr == R.styleable.MyIntemViewStyle_icon ){
                int bgRes = typedArray.getResourceId(attr, R.mipmap.ic_launcher );
                // The ic_launcher default doubles as the "no icon" marker, so an icon explicitly
                // set to that same resource is hidden as well.
                if(bgRes == R.mipmap.ic_launcher){
                    icon.setVisibility( GONE );
                }else{
                    icon.setVisibility( VISIBLE );
                    icon.setImageDrawable( getResources().getDrawable( typedArray.getResourceId(attr, R.mipmap.ic_launcher )));
                }

                // 右侧指向
            }   else if( attr == R.styleable.MyIntemViewStyle_rightJtIcon ){
                infoLDrawable = getResources().getDrawable( typedArray.getResourceId(attr, R.mipmap.arrow_gray_right ));
                setJtDrawable( infoLDrawable );

                // 内容
            }   else if( attr == R.styleable.MyIntemViewStyle_infoContent ){
                infoContent =  typedArray.getString( attr  );
                setInfoContent( infoContent );
            }else if( attr == R.styleable.MyIntemViewStyle_infoColor ){
                infoColor = typedArray.getColor( attr , getResources().getColor( R.color.black ));
                setInfoColor( infoColor );
            } else if( attr == R.styleable.MyIntemViewStyle_infoSize ){
                // The pixel dimension is converted with MeasureUtils.px2dip and passed to
                // setTextSize without a unit, which TextView treats as sp.
                infoSize = typedArray.getDimension( attr  ,13f );
                setInfoSize( infoSize  );

                // 左侧icon
            }else if( attr == R.styleable.MyIntemViewStyle_infoIconL ){
                infoLDrawable = getResources().getDrawable( typedArray.getResourceId(attr, R.mipmap.user_avatar_icon ));
                setInfoLDrawable( infoLDrawable );

                // 右侧icon
            }else if( attr == R.styleable.MyIntemViewStyle_infoIconR ){
                infoRDrawable = getResources().getDrawable( typedArray.getResourceId(attr, R.mipmap.user_avatar_icon ));
                setInfoRDrawable( infoRDrawable );

            // jt 显示与否
            }else if( attr == R.styleable.MyIntemViewStyle_jtVisibility ){
                // The integer goes straight to setVisibility, so it must be a View constant: 0 for
                // VISIBLE, 4 for INVISIBLE or 8 for GONE. Because setJtDrawable forces iv_right
                // visible, whichever of the two attributes is handled later decides the result.
                infoIconShow = typedArray.getInteger( attr ,0 );
                setJtVisibility( infoIconShow  );

            }

        }
        // The TypedArray is recycled only after the loop, since every branch reads from it.
        typedArray.recycle();
    }

    private void findViews() {
        icon = findViewById(R.id.icon );
        v_line = findViewById( R.id.v_line );
        tv_content = findViewById( R.id.tv_content );
        tv_info = findViewById( R.id.tv_info );
        iv_infoL = findViewById( R.id.iv_info );
        rl_root = findViewById( R.id.rl_root );
        iv_right =findViewById( R.id.iv_right );
        iv_infoR = findViewById( R.id.iv_infoR );
        iv_redDot = findViewById( R.id.iv_redDot );
        subTitle = findViewById(R.id.subTitle );
    }


    /**
     * Filled by findViews; each field stays null if the layout has no view with that id.
     */
    public ImageView icon , iv_infoL , iv_right , iv_infoR ,iv_redDot ;
    public View v_line ;
    public TextView tv_content ,tv_info ,subTitle ;
    public LinearLayout rl_root ;

    private void setLineColor( int color ){
        if ( v_line != null ){
            v_line.setBackgroundColor( color );
        }
    }

    private void setContentColor(int color){
        if ( tv_content != null ) {
            tv_content.setTextColor( color );
        }
    }

    private void setContentSize(float size){
        tv_content.setTextSize( TypedValue.COMPLEX_UNIT_PX , size );
    }

    // 设置信息
    private void setInfoColor(int color ){
        tv_info.setTextColor( color  );
    }

    private void setInfoSize(float size ){
        if ( tv_info != null ){
            tv_info.setTextSize( MeasureUtils.px2dip((int) size   ));
        }
    }

    private void setInfoLDrawable( Drawable drawable ){
        if (iv_infoL != null){
            iv_infoL.setVisibility( VISIBLE );
            iv_infoL.setImageDrawable( drawable );
        }
    }

    private void setInfoRDrawable( Drawable drawable ){
        if ( iv_infoR != null){
            iv_infoR.setVisibility( VISIBLE );
            iv_infoR.setImageDrawable( drawable );
        }
    }

    private void setJtDrawable( Drawable drawable ){
        if ( iv_right != null ){
            iv_right.setVisibility( VISIBLE );
            iv_right.setImageDrawable( drawable );
        }
    }

    private void setJtVisibility( int visibility ){
        if ( iv_right != null ){
            iv_right.setVisibility( visibility );

        }
    }

    private void setBackGroundColor(int color ){
        rl_root.setBackgroundColor( color );
    }

    public void setInfoContent( String content ){
        if( tv_info != null){
            tv_info.setVisibility( VISIBLE );
            tv_info.setText( content );
        }
    }

    /**
     * Returns the trimmed text, or an empty string when there is no info view.
     */
    public String getInfoContent( ){
        if( tv_info != null)
            return tv_info.getText().toString().trim();
        else
            return "";
    }

    public void setContent( String content ){
        if( tv_content != null ){
            tv_content.setVisibility( VISIBLE );
            tv_content.setText(   content );
        }
    }

    /**
     * An empty url returns without touching the view; type 0 loads a circular image, and any other
     * type loads a rounded one.
     */
    public void setInfoImage(String url , int type ){
        if(TextUtils.isEmpty(url) )return;
        if (iv_infoL != null){
            iv_infoL.setVisibility( VISIBLE );
            if (type == 0){
                GlideUtils.loadCircleImage( getContext() , url  , iv_infoL );
            }else{
                GlideUtils.loadRoundedImage( getContext() , url  , iv_infoL );
            }
        }
    }

    public void setInfoImage(int resId ){
        if ( iv_infoL != null){
            iv_infoL.setVisibility( VISIBLE );
            iv_infoL.setImageResource( resId );
        }
    }

    /**
     * A resId of 0 hides the right-hand info icon instead of setting an image.
     */
    public void setInfoRResources(int resId ){
        if ( iv_infoR != null && resId != 0 ){
            iv_infoR.setVisibility( VISIBLE );
            iv_infoR.setImageResource( resId );
        }else{
            iv_infoR.setVisibility( GONE );
        }
    }



    // 右侧图标监听
    public void setIvrOnClickListener( OnClickListener listener ){
        if ( iv_infoR != null  ){
            iv_infoR.setOnClickListener( listener );
        }
    }

   /**
    * A resId of 0 is ignored, and visibility is left untouched, so an icon hidden during attribute
    * handling stays hidden.
    */
   public void setIcon( int resId ){
        if ( resId == 0 ) return;
        if ( icon == null ) return;
        icon.setImageResource( resId );
    }

    // 设置小红点
    public void setRedDot( int resid ){
        if ( iv_redDot != null && resid != 0){
            iv_redDot.setVisibility( VISIBLE );
            iv_redDot .setImageResource( resid );
        }else{
            iv_redDot.setVisibility( GONE );
        }

    }

    /**
     * Looks the view up again if the field is null, and always shows it, even for empty text,
     * unlike the attribute path, which hides empty subtitles.
     */
    public void setSubTitle(String content){
        if (subTitle == null ){
            subTitle = findViewById(R.id.subTitle );
        }
        subTitle.setVisibility( VISIBLE );
        subTitle.setText( content  );
    }

}//class end
