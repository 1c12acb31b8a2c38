/*
 * Receives one call per detected step with its running number.
 */
package com.pelbeto.coolwear.utils.GpsSportHelper;

public interface StepCallBack {
    void Step(int stepNum);
}
