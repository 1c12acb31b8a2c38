/*
 * Runs a device scan-and-pair screen inside SearchContainerActivity, opened through the companion
 * start functions with a device type and, optionally, a preselected Device. The fragment observes
 * two LiveData values on ConnectBtVM. The state value drives the title, description, icon and
 * radar animation. The deviceList value fills up to three tappable slots, and tapping one calls
 * startPair. Pairing outcomes are also published to the shared MyLiveData bindStatus as 0, 1 or 2.
 * The view model is added as a back-press callback on the activity here and removed again in
 * onDestroyView.
 */
package com.pelbeto.coolwear.mvp.view.kt

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import ce.com.cenewbluesdk.entity.Device

import com.pelbeto.commonlib.dialog.CustomDialog
import com.pelbeto.coolwear.MyApplication
import com.pelbeto.coolwear.R
import com.pelbeto.coolwear.databinding.FragmentConnectBtBinding
import com.pelbeto.coolwear.depository.MyLiveData
import com.pelbeto.coolwear.mvp.view.activity.SearchContainerActivity
import com.pelbeto.coolwear.mvp.view.fragment.base.BaseKtFragment
import com.pelbeto.coolwear.mvp.view.kt.ktx.getApplication
import com.pelbeto.coolwear.mvp.view.kt.ktx.getOrDefault

class SearchEquipmentFragment : BaseKtFragment<ConnectBtVM, FragmentConnectBtBinding>() {
    companion object {
        /**
         * Packs only the device type, so device stays null and onResume never starts pairing on
         * its own.
         */
        fun start(context: Context, deviceType: Int) {
            val bundle = Bundle().apply {
                putInt(KEY_DEVICE_TYPE, deviceType)
            }
            SearchContainerActivity.start(context, SearchEquipmentFragment::class.java, bundle)
        }

        /**
         * The Device is stored as a Serializable extra, and onResume pairs with it automatically.
         */
        fun start(context: Context, deviceType: Int, device: Device) {
            val bundle = Bundle().apply {
                putInt(KEY_DEVICE_TYPE, deviceType)
                putSerializable(KEY_DEVICE, device)
            }
            SearchContainerActivity.start(context, SearchEquipmentFragment::class.java, bundle)
        }

        const val KEY_DEVICE_TYPE = "key_device_type"
        const val KEY_DEVICE = "KEY_DEVICE"
    }

    override fun setContent(): Int = R.layout.fragment_connect_bt

    /**
     * Holds the device passed in the arguments, if any. Because onResume checks it, pairing is
     * requested again on every resume, not only the first.
     */
    var device: Device? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Reads the device with null as the default.
        device = arguments.getOrDefault(KEY_DEVICE, null)
        (activity as SearchContainerActivity).addOnBackPressedCallback(viewModel)
        // Sets bindStatus to 0 before going back. After ScanFailed this button is relabelled, but
        // it still runs this same listener.
        bindingView.cancelButton.setOnClickListener {
            MyLiveData.getInstance().bindStatus.value = 0
            requireActivity().onBackPressed()
        }

        //绑定状态
        viewModel.state.observe(this, Observer {
            val activity = requireActivity()
            // The non-null assertion throws if the state LiveData ever holds null.
            when (it!!) {
                ConnectBtVM.State.Scanning -> {
                    activity.setTitle(R.string.connect_bt_scan_title)

                    bindingView.stateDescription.setText(R.string.connect_bt_scan_description)
                    bindingView.pairLayout.visibility = View.GONE
                    bindingView.scanLayout.visibility = View.VISIBLE
                    bindingView.stateDescription.visibility = View.VISIBLE
                    bindingView.centerIcon.setImageResource(R.mipmap.ico_search_band_bluetooth)
                    bindingView.radarView.show()
                }
                ConnectBtVM.State.ScanFailed -> {
                    activity.setTitle(R.string.connect_bt_scan_failed_title)
                    bindingView.stateDescription.setText(R.string.connect_bt_scan_failed_description)
                    bindingView.centerIcon.setImageResource(R.mipmap.ico_search_failed)
                    bindingView.radarView.hide()
                    bindingView.cancelButton.setText(R.string.search_again)

                }
                // Pairing swaps the scan layout for the pair layout and keeps the previous title.
                ConnectBtVM.State.Pairing -> {
                    bindingView.pairLayout.visibility = View.VISIBLE
                    bindingView.scanLayout.visibility = View.GONE
                    bindingView.stateDescription.visibility = View.GONE
                    MyLiveData.getInstance().bindStatus.value = 2
                }
                // Closes the hosting activity first, then publishes 1 as the bind status.
                ConnectBtVM.State.PairCompleted -> {
                    i = 0
                    activity.finish()
                    MyLiveData.getInstance().bindStatus.value = 1
                }
                // Publishes 0 and shows the non-cancelable timeout dialog from showDialog.
                ConnectBtVM.State.PairFailed -> {
                    i = 0
                    MyLiveData.getInstance().bindStatus.value = 0
                    showDialog()
                }
            }
        })

        // There are three fixed slots, so any devices after the third in the list are never shown.
        val deviceIcons = arrayOf(
            DeviceIcon(bindingView.deviceIcon1, bindingView.deviceName1),
            DeviceIcon(bindingView.deviceIcon2, bindingView.deviceName2),
            DeviceIcon(bindingView.deviceIcon3, bindingView.deviceName3)
        )

        viewModel.deviceList.observe(this, Observer {

            // Locks on the fragment's class object, which is shared by every instance.
            synchronized(SearchEquipmentFragment::class.java) {
                i = 0
                // An empty list keeps the current title and text. The loop below still clears
                // every slot, because getOrNull returns null for each index. For example, a
                // two-item list fills slots 1 and 2 and hides slot 3.
                if (it!!.isNotEmpty()) {
                    val activity = requireActivity()
                    activity.setTitle(R.string.connect_bt_scan_found_title)
                    bindingView.stateDescription.setText(R.string.connect_bt_scan_found_description)
                    bindingView.centerIcon.setImageResource(R.mipmap.ico_found_band)
                    bindingView.radarView.hide()
                }
                deviceIcons.forEachIndexed { index, element ->
                    element.device = it.getOrNull(index)
                }
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (activity as SearchContainerActivity).removeOnBackPressedCallback(viewModel)
    }

    override fun onObtainVM(): ConnectBtVM = ViewModelProviders.of(this, object :
            ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Builds the view model from the application and the device type in the arguments,
                // defaulting to 4. The unchecked cast depends on ConnectBtVM being the only class
                // requested.
                return ConnectBtVM(getApplication(), arguments.getOrDefault(KEY_DEVICE_TYPE, 4)) as T
            }
        }).get(ConnectBtVM::class.java)

    /**
     * Pairs one icon view with its name label and registers itself as the icon's click listener.
     */
    inner class DeviceIcon(val iconView: View, val nameView: TextView) : View.OnClickListener {
        var device: Device? = null
            set(value) {
                field = value
                val hasDevice = value != null
                iconView.visibility = if (hasDevice) View.VISIBLE else View.GONE
                nameView.visibility = if (hasDevice) View.VISIBLE else View.GONE
                if (hasDevice) {
                    nameView.text = value?.name ?: "--"
                }
            }

        init {
            iconView.setOnClickListener(this)
        }


        // Tapping an empty slot does nothing, because device is null.
        override fun onClick(v: View) {
            device?.let {
                viewModel.startPair(it)
            }
        }

    }

    override fun onResume() {
        super.onResume()
        device?.apply {
            viewModel.startPair(this)
        }
    }

    var i = -1

    /**
     * Builds a timeout dialog with only the right button, since the left one is hidden and
     * setCancelable(false) blocks dismissal by back press.
     */
    fun showDialog() {
        val mDialog2 = CustomDialog(context)
        mDialog2.setText(
            MyApplication.getInstance().resources.getString(R.string.CE_TimeOut),
            MyApplication.getInstance().resources.getString(R.string.CE_TimeOutInfo),
            "",
            MyApplication.getInstance().resources.getString(R.string.Comment_sure)
        )
        mDialog2.hiddenLeftBtn()

        mDialog2.setCancelable(false)
        mDialog2.setOnLeftBtnListener {
            mDialog2.dismiss()
        }
        // Confirming closes the dialog and the activity, then reopens this screen with device type
        // 5 and no preselected device.
        mDialog2.setOnRightBtnListener {
            mDialog2.dismiss()
            requireActivity().finish()
            start(requireContext(), 5)
        }
        mDialog2.show()
    }
}
