/*
 * Drives contact sync with the watch. Each device message carrying a contact is posted into the
 * LiveData of the activity-scoped PhoneBookModel. The observer adds every contact with a positive
 * position to the view and calls sendContactsSync with that position. A null value or a position
 * of 0 or less ends the loop: it sets isSync and tells the view the sync is complete. A separate
 * device message with arg1 of 1 removes an item from the view after a delete.
 */
package com.pelbeto.coolwear.mvp.presenter;

import android.os.Bundle;
import android.os.Message;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_CONTACT_SYNC;

import com.pelbeto.commonlib.utils.ToastUtil;
import com.pelbeto.coolwear.MyApplication;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bluetooth.BaseBlueTooth;
import com.pelbeto.coolwear.bluetooth.K6BlueTools;
import com.pelbeto.coolwear.mvp.model.PhoneBookModel;
import com.pelbeto.coolwear.mvp.model.modelinterface.IBasePhoneBookModel;
import com.pelbeto.coolwear.mvp.view.viewinterface.IPhoneBookView;

public class PhoneBookPresenter<T extends IPhoneBookView> extends BaseBlueTooth<T> {

    /**
     * Set to true once the end marker of the sync arrives; nothing in this class sets it back to
     * false.
     */
    public boolean isSync;
    public IBasePhoneBookModel phoneBookModel;

    public PhoneBookPresenter(T view) {
        super(view);
        // The ViewModelProvider is keyed to the view's activity, so presenters on the same
        // activity share one PhoneBookModel instance.
        phoneBookModel = new ViewModelProvider(viewRef.get().getSelfActivity(), new ViewModelProvider.AndroidViewModelFactory(MyApplication.getInstance())).get(PhoneBookModel.class);

        // The subscription starts in the constructor so that values posted by OnDataReceived reach
        // an observer, which is bound to the activity's lifecycle.
        subscriptionContacts();
    }

    private void subscriptionContacts() {
        ((PhoneBookModel) phoneBookModel).contactLiveData.observe(viewRef.get().getSelfActivity(), new Observer<K6_DATA_TYPE_CONTACT_SYNC>() {
            @Override
            public void onChanged(K6_DATA_TYPE_CONTACT_SYNC contact) {
                // Null and non-positive positions both mean the stream has ended; for example,
                // position 3 adds the contact and continues, while position 0 finishes.
                if (contact != null && contact.getPosition() > 0) {
                    viewRef.get().addContacts(contact);
                    K6BlueTools.sendContactsSync(contact.getPosition());
                } else {
                    isSync = true;
                    if (viewRef != null) {
                        viewRef.get().setComplete();
                    }
                }
            }
        });
    }

    @Override
    public void OnDataReceived(Message msg) {
        super.OnDataReceived(msg);
        switch (msg.what) {
            // contact sync data
            case -685888193:
                Bundle bundle = msg.getData();
                K6_DATA_TYPE_CONTACT_SYNC contact = (K6_DATA_TYPE_CONTACT_SYNC) bundle.getSerializable("data");
                // postValue can be called from any thread and delivers on the main thread; several
                // posts made before delivery collapse into the last value.
                if (contact.getPosition() > 0) {
                    ((PhoneBookModel) phoneBookModel).contactLiveData.postValue(contact);
                } else {
                    ((PhoneBookModel) phoneBookModel).contactLiveData.postValue(null);
                }
                break;

            // contact update result
            case 1021933050:
                // Only an arg1 of 1 is acted on, as a successful delete; other results are
                // ignored.
                switch (msg.arg1) {
                    case 1:
                        //删除
                        if (viewRef != null) {
                            viewRef.get().removeItem();
                            ToastUtil.show(R.string.add_delete_success);
                        }
                        break;
                }
                break;
        }
    }
}
