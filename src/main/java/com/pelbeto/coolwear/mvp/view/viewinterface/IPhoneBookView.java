/*
 * Contact-sync view: contacts are added one at a time, completion is signalled, and an item can be
 * removed.
 */
package com.pelbeto.coolwear.mvp.view.viewinterface;

import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_CONTACT_SYNC;

import com.pelbeto.coolwear.mvp.view.viewinterface.base.IBaseView;

public interface IPhoneBookView extends IBaseView {
    /**
     * Called once per contact entry, not with a batch.
     */
    void addContacts(K6_DATA_TYPE_CONTACT_SYNC contact);
    /**
     * Signals that the contact additions are finished.
     */
    void setComplete();
    /**
     * No index is passed, so the view tracks which item goes.
     */
    void removeItem();
}
