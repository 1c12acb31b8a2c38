/*
 * Shows the phone book held on the connected watch and lets the user add or delete entries.
 * initViews builds the list adapter and asks the device for its contacts through
 * K6BlueTools.sendContactsSync. The presenter then feeds entries back through addContacts and
 * signals the end of loading through setComplete. Deleting an entry stores the tapped position in
 * delPosition and sends a delete command; removeItem later drops that same position from the list.
 * Adding is allowed only once the presenter's isSync flag is set, and the list is capped at 50
 * entries.
 */
package com.pelbeto.coolwear.mvp.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_CONTACT_SYNC;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelbeto.commonlib.Constants;
import com.pelbeto.commonlib.dialog.CustomDialog;
import com.pelbeto.commonlib.dialog.DialogHelper;
import com.pelbeto.commonlib.utils.SystemUtils;
import com.pelbeto.commonlib.utils.ToastUtil;
import com.pelbeto.commonlib.utils.WordUtil;
import com.pelbeto.coolwear.R;
import com.pelbeto.coolwear.bluetooth.K6BlueTools;
import com.pelbeto.coolwear.databinding.ActivityPhonebookBinding;
import com.pelbeto.coolwear.mvp.presenter.PhoneBookPresenter;
import com.pelbeto.coolwear.mvp.presenter.base.BasePresenter;
import com.pelbeto.coolwear.mvp.view.activity.base.MultipleActivity;
import com.pelbeto.coolwear.mvp.view.adapter.PhoneBookAdapter;
import com.pelbeto.coolwear.mvp.view.viewinterface.IPhoneBookView;
import com.gyf.immersionbar.ImmersionBar;

/**
 *@default 电话簿
 */

public class PhoneBookActivity extends MultipleActivity implements IPhoneBookView {

    /**
     * Holds the contacts shown in the list; it is created in initViews, so setComplete checks it
     * for null in case it is called earlier.
     */
    public PhoneBookAdapter phoneBookAdapter;
    /**
     * Position of the row whose delete icon was tapped last; removeItem removes this index, so it
     * must still match the list when the device confirms.
     */
    public int delPosition;
    /**
     * Set by createLayoutView; getTitleBarView and initViews read it, so the layout must be
     * created before they run.
     */
    public ActivityPhonebookBinding phonebookBinding;
    /**
     * Built lazily on the first delete and reused for later deletes.
     */
    public CustomDialog delDialog;

    @Override
    public int getLayoutId() {
        // No layout resource id is given; createLayoutView inflates ActivityPhonebookBinding and
        // returns its root.
        return 0;
    }

    @Override
    public BasePresenter createPresenter() {
        return new PhoneBookPresenter<>(this);
    }


    @Override
    public View getTitleBarView() {
        return phonebookBinding.includeTitle.llMyTitle;
    }

    @Override
    public View createLayoutView() {
        phonebookBinding = ActivityPhonebookBinding.inflate(getLayoutInflater());
        return phonebookBinding.getRoot();
    }

    @Override
    public AppCompatActivity getSelfActivity() {
        return activity;
    }

    @Override
    public Context getSelfContext() {
        return activityContext;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setCenterText(WordUtil.getString(R.string.telephone_directory));
        setRightText(WordUtil.getString(R.string.add), 0, 0);
        initImmersionBars();
        phoneBookAdapter = new PhoneBookAdapter();
        phonebookBinding.recyclerView.setAdapter(phoneBookAdapter);
        // Child clicks are reported only for the views registered here, so without this line the
        // delete icon would not reach the child click listener.
        phoneBookAdapter.addChildClickViewIds(R.id.iv_del);
        phoneBookAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            }
        });
        phoneBookAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                delPosition = position;
                showDelDialogAt(PhoneBookActivity.this, position);
            }
        });
        // Runs after the adapter is attached, so contacts that come back through addContacts have
        // a list to go into.
        K6BlueTools.sendContactsSync(0);
    }

    private void initImmersionBars() {

        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }

    public static void showDelDialogAt(PhoneBookActivity mContext, int position) {
        mContext.showDelDialog(position);
    }

    /**
     * The dialog and its cancel handler are made once. The confirm handler is set again on every
     * call because it captures the current position; reusing the first handler would delete the
     * first row ever tapped.
     */
    private void showDelDialog(final int position) {
        if (delDialog == null) {
            delDialog = DialogHelper.showDoubleDialog(this, WordUtil.getString(R.string.prompt),
                    WordUtil.getString(R.string.del_contacts));
            delDialog.setOnLeftBtnListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    delDialog.dismiss();
                }
            });
        }
        delDialog.setOnRightBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delDialog.dismiss();

                // Sends the list position plus one, so the top row (position 0) is sent as 1.
                K6BlueTools.sendDelContacts(position + 1);
            }
        });
        delDialog.show();
    }

    @Override
    public void onRightClick(View view) {
        SystemUtils.hideKeyboardSafe(activityContext);
        // Adding is blocked until the presenter reports the sync as done; until then only a
        // "synchronizing" toast is shown.
        if (((PhoneBookPresenter) presenter).isSync) {
            // With 50 or more rows, for example after 50 synced contacts, a toast is shown and
            // AddPhoneNumberActivity is not opened.
            if (phoneBookAdapter.getData().size() >= 50) {
                ToastUtil.show(WordUtil.getString(R.string.At_most_entries_add));
                return;
            }
            readyGoForResult(AddPhoneNumberActivity.class, Constants.REQUESTANDRESULT.REQUEST_ADDNUMBER);
        } else {
            ToastUtil.show(WordUtil.getString(R.string.synchronizing));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked; any result for this request that carries data adds the
        // contact stored under the "BEAN" extra.
        if (requestCode == Constants.REQUESTANDRESULT.REQUEST_ADDNUMBER && data != null) {
            K6_DATA_TYPE_CONTACT_SYNC bean = (K6_DATA_TYPE_CONTACT_SYNC) data.getSerializableExtra("BEAN");
            phoneBookAdapter.addData(bean);
        }
    }

    @Override
    public void addContacts(K6_DATA_TYPE_CONTACT_SYNC contact) {
        phoneBookAdapter.addData(contact);
    }


    @Override
    public void removeItem() {
        phoneBookAdapter.removeAt(delPosition);
        // When the last row is removed, the list is cleared and the empty placeholder layout is
        // shown in its place.
        if (phoneBookAdapter.getData() != null && phoneBookAdapter.getData().size() <= 0) {
            phoneBookAdapter.setList(null);
            phoneBookAdapter.setEmptyView(R.layout.layout_emptyview);
        }
    }

    @Override
    public void setComplete() {
        if (phoneBookAdapter == null) {
            return;
        }
        // If the sync finished without adding any contact, the same empty placeholder is shown.
        if (phoneBookAdapter.getData() != null && phoneBookAdapter.getData().size() <= 0) {
            phoneBookAdapter.setList(null);
            phoneBookAdapter.setEmptyView(R.layout.layout_emptyview);
        }
    }


}
