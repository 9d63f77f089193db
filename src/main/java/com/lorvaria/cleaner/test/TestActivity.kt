package com.lorvaria.cleaner.test

import android.os.Bundle
import android.widget.Button

import androidx.appcompat.app.AppCompatActivity

import com.lorvaria.cleaner.R

import unnamed.WallpaperHelper

class TestActivity : AppCompatActivity() {



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test)

        findViewById<Button>(R.id.button).setOnClickListener {
            WallpaperHelper.setWallpaper(this, 1001)
        }
    }
}
