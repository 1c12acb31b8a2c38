/*
 * Builds SpannableStrings in which a number or label is followed by a unit, and styles only the
 * unit part. The unit gets a color, a monospace font, a normal style and a relative size. Callers
 * set content, unit, color and size through the nested Builder or the setters, then call create
 * for one value-unit pair or create2 for two pairs. Colors are resource IDs, resolved through the
 * application's Resources at build time. Both create methods overwrite the content field, so one
 * configured instance should be built once.
 */
package com.pelbeto.commonlib.utils;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;

import com.pelbeto.commonlib.BaseApplication;
import com.pelbeto.commonlib.R;

import app.text.util.TextHelpers;

public class SpannableStringHelper {
    public static final float DEFAULT_SIZE = 1f;
    public static final float HOME_TITLE_RELATIVE_SIZE = 0.5f;
    /**
     * Equals 0.5, the same value as HOME_TITLE_RELATIVE_SIZE, derived from DEFAULT_SIZE.
     */
    public static final float HOME_CONTENT_RELATIVE_SIZE = DEFAULT_SIZE / 2f;
    /**
     * Scale factors for the first and second unit. These float fields default to 0, so a
     * RelativeSizeSpan built from an unset size draws that unit at zero size.
     */
    public float relativeSize, relativeSize2;
    public String content, content2;
    public String unit, unit2;
    public int unitColor, unitColor2;

    public SpannableStringHelper() {
        // Both unit colors start as the black color resource, so the color setters are the only
        // optional part of the styling.
        unitColor = R.color.black;
        unitColor2 = R.color.black;
    }

    public SpannableString create() {
        // content is replaced by the helper's result with a space, and start is taken from that
        // new value, so the spans begin right after it. A second call on the same instance runs
        // the helper on the already replaced content.
        content = TextHelpers.appendTwoStrings(new StringBuilder(), content, " ");
        int start = content.length();
        // A null unit is concatenated as the text "null", and that text then receives the unit
        // styling.
        String text = content + unit;
        SpannableString sp = new SpannableString(text);
        // All four spans cover [start, text.length()), only the unit. For example, if content
        // becomes 3 characters and unit is "km", the spans cover indexes 3 to 5.
        // INCLUSIVE_EXCLUSIVE lets text inserted at the unit's start take on the unit style.
        sp.setSpan(new ForegroundColorSpan(BaseApplication.getInstance().getResources().getColor(unitColor)), start, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        sp.setSpan(new TypefaceSpan("monospace"), start, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        sp.setSpan(new StyleSpan(Typeface.NORMAL), start, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        sp.setSpan(new RelativeSizeSpan(relativeSize), start, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return sp;
    }

    public SpannableString create2() {
        // Same preparation as in create, but with an empty string in place of the space.
        content = TextHelpers.appendTwoStrings(new StringBuilder(), content, "");
        int start = content.length();
        // content2 must not be null here, or length() throws. start2 is the offset of unit2 within
        // content12.
        int start2 = content2.length();

        String text = content + unit;
        String content12 = content2 + unit2;
        // The second-pair spans below assume the joined string is text followed directly by
        // content12. setSpan throws if those offsets fall outside text2.
        String text2 = TextHelpers.joinTwoStrings(text, content12);
        SpannableString sp = new SpannableString(text2);
        sp.setSpan(new ForegroundColorSpan(BaseApplication.getInstance().getResources().getColor(unitColor)), start, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        sp.setSpan(new TypefaceSpan("monospace"), start, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        sp.setSpan(new StyleSpan(Typeface.NORMAL), start, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        sp.setSpan(new RelativeSizeSpan(relativeSize), start, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // The range text.length() + start2 up to (text + content12).length() is where unit2 sits
        // when content12 comes directly after text. This range gets unitColor2 and relativeSize2.
        sp.setSpan(new ForegroundColorSpan(BaseApplication.getInstance().getResources().getColor(unitColor2)), text.length() + start2, (text + content12).length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        sp.setSpan(new TypefaceSpan("monospace"), text.length() + start2, (text + content12).length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        sp.setSpan(new StyleSpan(Typeface.NORMAL), text.length() + start2, (text + content12).length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        sp.setSpan(new RelativeSizeSpan(relativeSize2), text.length() + start2, (text + content12).length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return sp;
    }


    /**
     * Fluent wrapper around one helper instance: each setter stores its value on that instance and
     * returns this, and create or create2 builds from whatever has been set so far.
     */
    public static class Builder {
        public SpannableStringHelper spannableStringHelper = new SpannableStringHelper();

        public Builder content(String content) {
            spannableStringHelper.setContent(content);
            return this;
        }

        public Builder content2(String content) {
            spannableStringHelper.setContent2(content);
            return this;
        }

        public SpannableString create() {
            return spannableStringHelper.create();
        }

        public SpannableString create2() {
            return spannableStringHelper.create2();
        }

        public Builder unit(String unit) {
            spannableStringHelper.setUnit(unit);
            return this;
        }

        public Builder unit2(String unit2) {
            spannableStringHelper.setUnit2(unit2);
            return this;
        }

        public Builder unitRelateSize(float relativeSize) {
            spannableStringHelper.setRelativeSize(relativeSize);
            return this;
        }

        public Builder unitRelateSize2(float relativeSize2) {
            spannableStringHelper.setRelativeSize2(relativeSize2);
            return this;
        }

        public Builder unitColor(int unitColor) {
            spannableStringHelper.setUnitColor(unitColor);
            return this;
        }

        public Builder unitColor2(int unitColor2) {
            spannableStringHelper.setUnitColor2(unitColor2);
            return this;
        }

    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContent2(String content2) {
        this.content2 = content2;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setUnit2(String unit2) {
        this.unit2 = unit2;
    }

    public void setRelativeSize(float relativeSize) {
        this.relativeSize = relativeSize;
    }

    public void setRelativeSize2(float relativeSize2) {
        this.relativeSize2 = relativeSize2;
    }

    public void setUnitColor(int unitColor) {
        this.unitColor = unitColor;
    }

    public void setUnitColor2(int unitColor2) {
        this.unitColor2 = unitColor2;
    }
}
