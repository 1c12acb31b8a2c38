// Stand-in for JieLi's bitmap converter listener (com.jieli.bmp_convert.OnConvertListener), a proprietary SDK with no registry.
package com.jieli.bmp_convert;

public interface OnConvertListener {

    void onStart(String outFilePath);

    /** result: whether outFilePath now holds the converted picture. */
    void onStop(boolean result, String outFilePath);
}
