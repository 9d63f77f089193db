package com.lorvaria.cleaner.modular

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.lorvaria.cleaner.R
import com.lorvaria.cleaner.module.home.index.fragment.CleanModuleFragment

import unnamed.StringDecoder

@Route(path = "boost/ModularUiActivity")
class ModularUiActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val modulePath = intent.getStringExtra(StringDecoder.decode(""))
        println(StringDecoder.decode("") + modulePath)
        setContentView(R.layout.activity_modular_ui)
        if (savedInstanceState != null) {
            // the fragment manager restores the fragment added below
            return
        }
        val fragment = CleanModuleFragment()
        val bundle = Bundle()
        bundle.putString(StringDecoder.decode(""), modulePath)
        fragment.arguments = bundle
        supportFragmentManager.beginTransaction().add(R.id.fl_content, fragment, StringDecoder.decode("")).commitAllowingStateLoss()
    }
}
