/*
 * Declares no members, so implementing it adds no obligations.
 */
package com.pelbeto.coolwear.mvp.model.modelinterface;

public interface IBaseBleFileDownLoadModel {
}
