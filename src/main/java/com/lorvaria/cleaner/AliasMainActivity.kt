package com.lorvaria.cleaner

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.lorvaria.cleaner.module.CleanerADStartActivity
import unnamed.AppState

class AliasMainActivity:AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startActivity(Intent(this, CleanerADStartActivity::class.java))
        AppState.setLaunchedFromAlias(true)
        finish()
        overridePendingTransition(
            0,
            0
        )
    }
}
