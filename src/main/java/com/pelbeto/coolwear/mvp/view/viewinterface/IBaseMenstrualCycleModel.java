/*
 * Empty interface with no members and no supertypes.
 */
package com.pelbeto.coolwear.mvp.view.viewinterface;

public interface IBaseMenstrualCycleModel {
}
