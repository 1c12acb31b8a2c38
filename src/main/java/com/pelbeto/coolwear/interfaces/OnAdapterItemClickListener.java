/*
 * Generic callback that receives a clicked adapter item's data and its position.
 */
package com.pelbeto.coolwear.interfaces;

public interface OnAdapterItemClickListener<T> {

    void OnItemClick(T data,int position);
}
