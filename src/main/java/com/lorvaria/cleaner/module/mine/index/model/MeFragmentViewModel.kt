package com.lorvaria.cleaner.module.mine.index.model

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.lorvaria.base.base.adapter.MultiTypeAsyncAdapter
import com.lorvaria.cleaner.R
import unnamed.AppContext2
import unnamed.AppNavigator
import unnamed.AppPreferences
import unnamed.AutoPermissionRepository
import unnamed.MeListItem
import unnamed.PermissionChecker2
import unnamed.StringDecoder

/**
 * 我是模块的ViewModel
 */
class MeFragmentViewModel(application: Application) : AndroidViewModel(application) {

    var listDataLiveData: MutableLiveData<ArrayList<MultiTypeAsyncAdapter.IItem>> = MutableLiveData()

    private fun getPermissionCount(): Int {
        val permissions = AutoPermissionRepository.getAutoPermissions()
        var counts = 0
        if (permissions != null && !permissions.isEmpty()) {
            for (autoPermission in permissions) {
                if (PermissionChecker2.getPermissionState(getApplication<Application>(), autoPermission.type, 1) == 3) {
                    continue
                }
                counts++
            }
        }
        return counts
    }

    /**
     * 获取list数据的item数据
     */
    fun fetchListIItemList() {
        val listItems: ArrayList<MultiTypeAsyncAdapter.IItem> = ArrayList()
        val versionName = AppNavigator.getAppVersionInfo(getApplication<Application>())
        val meItem = MeListItem()
        meItem.setTitle(StringDecoder.decode(""))
        meItem.setIconRes(R.drawable.ic_me_msg)
        meItem.setShowDivider(false)
        meItem.setAction(StringDecoder.decode("")
                + versionName + StringDecoder.decode(""))

        listItems.add(meItem)

        //审核模式下追加一项
        if (StringDecoder.decode("") == StringDecoder.decode("") ||
                StringDecoder.decode("") == StringDecoder.decode("")) {
            if (AppPreferences.isReviewModel(AppContext2.getContext())) {
                meItem.setShowDivider(true)
                val settingItem = MeListItem()
                settingItem.setTitle(StringDecoder.decode(""))
                settingItem.setIconRes(R.drawable.ic_me_setting)
                settingItem.setShowDivider(false)
                settingItem.setAction(StringDecoder.decode(""))
                listItems.add(settingItem)
            }
        }
        listDataLiveData.postValue(listItems)
    }
}
