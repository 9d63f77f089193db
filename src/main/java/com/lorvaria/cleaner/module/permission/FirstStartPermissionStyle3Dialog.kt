package com.lorvaria.cleaner.module.permission

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.lorvaria.cleaner.R
import unnamed.BaseDialog
import unnamed.PermissionManager

/**
 * First start before the user protocol is agreed: tells which permissions the app will ask for and
 * why; "同意并继续" hands on with [PermissionManager.PermissionCallback.RESULT_GRANTED].
 */
class FirstStartPermissionStyle3Dialog(
    activity: FragmentActivity,
    private val onAgree: (Int) -> Unit
) : BaseDialog(activity) {

    init {
        setCancelable(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_first_start_permission_style3)
        findViewById<View>(R.id.tv_confirm).setOnClickListener {
            dismiss()
            onAgree(PermissionManager.PermissionCallback.RESULT_GRANTED)
        }
    }

    override fun initWindow() {
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
