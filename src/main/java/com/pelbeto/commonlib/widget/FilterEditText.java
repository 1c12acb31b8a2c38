/*
 * An edit text that adds an emoji-rejecting InputFilter after the filters it already has, so every
 * insertion is checked before it reaches the text.
 */
package com.pelbeto.commonlib.widget;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FilterEditText extends AppCompatEditText {

    /**
     * emoji的正则表达式，输入中含有匹配字符时整段输入被过滤
     */
    public InputFilter emojiFilter = new InputFilter() {

        public Pattern emoji = Pattern.compile("[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27ff]|\uffff",
                Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // One match anywhere rejects the whole inserted chunk by returning "", so pasting text
            // with one emoji inserts nothing. null keeps the input as typed.
            Matcher matcher = emoji.matcher(source);
            if(matcher.find()){
                return "";
            }else {
                return null;
            }
        }
    };

    public FilterEditText(Context context) {
        // Chains to the two-argument constructor, so all three constructors install the filter.
        this(context, null);
    }

    public FilterEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFilter();
    }

    public FilterEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initFilter();
    }

    private void initFilter() {
        // Existing filters, such as a maxLength from XML, are kept, and the emoji filter runs
        // after them.
        ArrayList<InputFilter> inputFilters = new ArrayList<>(Arrays.asList(getFilters()));
        inputFilters.add(emojiFilter);
        InputFilter[] ifa = new InputFilter[inputFilters.size()];
        setFilters(inputFilters.toArray(ifa));
    }


}
