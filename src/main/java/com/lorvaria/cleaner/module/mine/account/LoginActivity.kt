package com.lorvaria.cleaner.module.mine.account

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.lorvaria.base.base.activity.BaseActivity
import com.lorvaria.cleaner.R
import kotlinx.coroutines.launch

/**
 * 登录Activity
 */

@Route(path = "/account/login")
class LoginActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.overridePendingTransition(0, 0)
        setContentView(R.layout.activity_common_container)
        initFragment()
    }

    private fun initFragment() {
        lifecycleScope.launch {
        }
    }

    private fun jump(fragment: Fragment) {
        if (fragment.isAdded) return
        val fragmentName = fragment.javaClass.name
        supportFragmentManager
            .beginTransaction()
            .add(R.id.fragment_container, fragment, fragmentName)
            .commitAllowingStateLoss()
    }
}
