// Stand-in for XUI's drop-down filter menu (com.xuexiang.xui.widget.spinner.DropDownMenu), not served by any registry.
package com.xuexiang.xui.widget.spinner;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * A row of tabs above the content. Tapping a tab opens its menu view over the content (tapping it
 * again, or the dimmed area, closes it); setTabMenuText renames the tab whose menu is open.
 */
public class DropDownMenu extends LinearLayout {

    private final LinearLayout tabs;
    private final FrameLayout container;
    private final FrameLayout popups;
    private int openTab = -1;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    /**
     * Layout attributes are ignored, and the tabs have no arrow icons and open and close without
     * animation; XUI's menu has both and takes its colours and icons from the layout.
     */
    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tabs = new LinearLayout(context);
        addView(tabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        container = new FrameLayout(context);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        popups = new FrameLayout(context);
        popups.setBackgroundColor(0x88888888);
        popups.setVisibility(GONE);
        popups.setOnClickListener(v -> closeMenu());
    }

    public void setDropDownMenu(String[] tabTexts, List<View> popupViews, View contentView) {
        tabs.removeAllViews();
        container.removeAllViews();
        popups.removeAllViews();
        int padding = Math.round(12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < tabTexts.length; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(tabTexts[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setTextColor(Color.DKGRAY);
            tab.setPadding(0, padding, 0, padding);
            final int index = i;
            tab.setOnClickListener(v -> switchMenu(index));
            tabs.addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            View popup = popupViews.get(i);
            popup.setVisibility(GONE);
            popups.addView(popup, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT));
        }
        container.addView(contentView, 0);
        container.addView(popups);
        openTab = -1;
    }

    private void switchMenu(int index) {
        if (openTab == index) {
            closeMenu();
            return;
        }
        for (int i = 0; i < popups.getChildCount(); i++) {
            popups.getChildAt(i).setVisibility(i == index ? VISIBLE : GONE);
        }
        popups.setVisibility(VISIBLE);
        openTab = index;
    }

    public void setTabMenuText(String text) {
        if (openTab >= 0) {
            ((TextView) tabs.getChildAt(openTab)).setText(text);
        }
    }

    public void closeMenu() {
        if (openTab < 0) {
            return;
        }
        popups.getChildAt(openTab).setVisibility(GONE);
        popups.setVisibility(GONE);
        openTab = -1;
    }
}
