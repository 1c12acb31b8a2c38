/*
 * Empty marker class whose only content is the BindingBuildInfo annotation.
 */
package com.pelbeto.coolwear;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingInfo {
}
