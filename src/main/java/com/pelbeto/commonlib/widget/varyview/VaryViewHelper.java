/*
 * Switches a screen between its data view and two prepared status pages, empty and error, by
 * handing the chosen page to an OverlapViewHelper built around the data view. Setup order matters:
 * the empty and error pages are attached first, then config fills their button, icon and tip text,
 * because config skips any page not yet attached. The show methods then display a page or restore
 * the data view, and releaseVaryView drops the references; the nested Builder runs the same
 * sequence.
 */
package com.pelbeto.commonlib.widget.varyview;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.pelbeto.commonlib.R;
import com.pelbeto.commonlib.utils.WordUtil;

/**
 * 在数据页面、空数据页面与错误页面之间切换显示
 */
public class VaryViewHelper {
    /**
     * Public so that this class and callers can reach its mDataView directly.
     */
    public OverlapViewHelper mViewHelper;

    public View mErrorView;

    public View mEmptyView;


    /**
     * 初始化数据显示界面
     *
     * @param mDataView 要展示的布局view
     */
    public VaryViewHelper(View mDataView) {
        // 拿到要展示的布局view，生成OverlapViewHelper
        this(new OverlapViewHelper(mDataView));
    }


    public VaryViewHelper(OverlapViewHelper mViewHelper) {
        this.mViewHelper = mViewHelper;
    }

    /**
     * 第一步，设置空数据页面view
     */
    public void setUpEmptyView( View emptyview) {
        // A null view fails here on setClickable; the Builder only calls this with non-null views.
        this.mEmptyView = emptyview;
        // 拦截点击，避免穿透到下层的数据页面
        mEmptyView.setClickable(true);
    }

    /**
     * 第一步，设置错误页面view
     */
    public void setUpErrorView( View errorview ) {
        this.mErrorView = errorview;
        // 拦截点击，避免穿透到下层的数据页面
        mErrorView.setClickable(true);
    }


    /**
     * 第二步，将配置应用到空数据页面和错误页面上，配置为空时不做处理
     */
    public void config(VaryConfig varyConfig) {
        // A null config leaves both pages as inflated. Likewise, each unset field below (null
        // text, 0 icon) keeps what the layout already shows.
        if(varyConfig == null)
            return;
        if (null != mEmptyView) {
            TextView btn = (TextView) mEmptyView.findViewById(R.id.tv_do_some);
            ImageView icon = (ImageView) mEmptyView.findViewById(R.id.im_show_ico);
            TextView textView = (TextView) mEmptyView.findViewById(R.id.empty_tips_show);

            // 按钮主体属性
            setBtn(varyConfig.emptyBtnVisible, varyConfig.textEmptyBtn, varyConfig.emptyClickListener, btn);

            // 图标属性
            if(varyConfig.empty_icon_source != 0)
                icon.setImageResource(varyConfig.empty_icon_source);

            // 文字展示主体属性
            if(varyConfig.textEmpty != null)
                textView.setText(varyConfig.textEmpty);
        }

        if (null != mErrorView) {
            TextView btn = (TextView) mErrorView.findViewById(R.id.tv_do_some);
            // Both pages share the button id tv_do_some, but the error page uses its own icon and
            // tip ids. Its layout must therefore provide error_tips_show as an ImageView and
            // error_view_msg as a TextView.
            ImageView icon = (ImageView) mErrorView.findViewById(R.id.error_tips_show);
            TextView textView = (TextView) mErrorView.findViewById(R.id.error_view_msg);

            // 按钮主体属性
            setBtn(varyConfig.errotBtnVisible, varyConfig.textErrorBtn, varyConfig.errorClickListener, btn);

            if(varyConfig.error_icon_source !=0)
                icon.setImageResource(varyConfig.error_icon_source);

            // 文字展示主体属性
            if(varyConfig.textError != null)
                textView.setText(varyConfig.textError);
        }


    }

    /**
     * Visibility and listener are always applied, so a null listener replaces one set earlier.
     * Text is only replaced when non-empty: visibility View.GONE with text "" hides the button and
     * keeps its old label.
     */
    private void setBtn(int BtnVisible, String textStr,View.OnClickListener listener, TextView btn) {
        btn.setVisibility(BtnVisible);
        if(!TextUtils.isEmpty(textStr))
            btn.setText(textStr);
        btn.setOnClickListener(listener);
    }


    /**
     * Afterwards mViewHelper is null, so any later show or release call throws a
     * NullPointerException.
     */
    public void releaseVaryView() {
        mErrorView = null;
        mEmptyView = null;
        mViewHelper.release();
        mViewHelper = null;
    }

    /**
     * 显示空页面，使用默认的无结果文字，并隐藏数据页面
     */

    public void showEmptyView(){
        // The tip text is written before the page is shown, and the data view is then hidden with
        // GONE; showDataView sets it visible again.
        setmEmptyViewContent(WordUtil.getString(R.string.query_no_resul));
        mViewHelper.showCaseLayout(mEmptyView);
        mViewHelper.mDataView.setVisibility(View.GONE);
    }



    /**
     * Unlike the no-argument form, this leaves the data view's visibility as it is.
     */
    public void showEmptyView(String msg) {
        setmEmptyViewContent(msg);
        mViewHelper.showCaseLayout(mEmptyView);
    }

    private void setmEmptyViewContent(String msg){
        if (null != mEmptyView)
            ((TextView) mEmptyView.findViewById(R.id.empty_tips_show)).setText(msg);
    }

    /**
     * 更新推荐按钮显示状态，并显示空页面
     *
     * @param btnVisible 按钮是否可见
     */
    public void showEVBtnVisibility(int btnVisible ) {
        setEVBtnVisibility(btnVisible);
        mViewHelper.showCaseLayout(mEmptyView);
    }

    private void setEVBtnVisibility(int btnVisible ){
        if (null != mEmptyView){
            TextView btn = ((TextView) mEmptyView.findViewById(R.id.tv_do_some));
            btn.setVisibility(btnVisible);
        }
    }

    /**
     * Forces the button visible, overriding what config or showEVBtnVisibility set before, but
     * does not show the empty page itself.
     */
    public void setEmptyViewBtn(String btnText, View.OnClickListener onClickListener ){
        if (null != mEmptyView){
            TextView btn = ((TextView) mEmptyView.findViewById(R.id.tv_do_some));
            btn.setVisibility(View.VISIBLE);
            btn.setText(btnText);
            btn.setOnClickListener(onClickListener);
        }
    }

    /**
     * 设置空数据时 的图标
     *
     * @param EVicoID 图标资源id
     */
    public void setEmptyViewIco(@DrawableRes int EVicoID ){
        if (null != mEmptyView){
            ImageView icon = ((ImageView) mEmptyView.findViewById(R.id.im_show_ico));
            icon.setImageResource(EVicoID);
        }
    }




    /**
     * 显示错误页面
     */
    public void showErrorView() {

        // No text is changed here; the error page shows whatever config last wrote into it.
        mViewHelper.showCaseLayout(mErrorView);
    }

    /**
     * 显示数据页面
     */
    public void showDataView() {
        // Restoring the layout alone would leave the data view GONE after showEmptyView(), so its
        // visibility is set back explicitly.
        mViewHelper.restoreLayout();
        mViewHelper.mDataView.setVisibility(View.VISIBLE);
    }

    /**
     * 针对ui界面复用型，前期同一个控件判断不同结果，需要显示不同的数据状态view
     * */
    public static class Builder {

        public View mDataView;
        public View mLoadingView;
        public View mErrorView;
        public View mEmptyView;

        public View.OnClickListener mRefreshListener;

        public VaryConfig varyConfig;

        public Builder setDataView(View dataView) {
            mDataView = dataView;
            return this;
        }

        public Builder setLoadingView(View loadingView) {
            mLoadingView = loadingView;
            return this;
        }

        public Builder setErrorView(View errorView) {
            mErrorView = errorView;
            return this;
        }

        public Builder setEmptyView(View emptyView) {
            mEmptyView = emptyView;
            return this;
        }

        public Builder setVaryConfig(VaryConfig config) {
            this.varyConfig = config;
            return this;
        }

        /**
         * Pages are attached before config runs, because config only fills pages already set. A
         * missing empty or error view is skipped, while mDataView goes to OverlapViewHelper
         * unchecked.
         */
        public VaryViewHelper build() {
            VaryViewHelper caseViewHelper = new VaryViewHelper(mDataView);
            if (null != mEmptyView){
                caseViewHelper.setUpEmptyView(mEmptyView);
            }
            if (null != mErrorView){
                caseViewHelper.setUpErrorView(mErrorView);
            }
            if(varyConfig != null)
                caseViewHelper.config(varyConfig);
            return caseViewHelper;
        }
    }
}
