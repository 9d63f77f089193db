package com.lorvaria.cleaner

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.lorvaria.cleaner.module.home.appmanager.AppManageActivity
import com.lorvaria.cleaner.module.home.boost.BoostActivity
import com.lorvaria.cleaner.module.home.boost.CPUCoolerActivity
import com.lorvaria.cleaner.module.home.duplicate.activity.DuplicatePhotoActivity
import com.lorvaria.cleaner.module.home.newfunction.funcion.newcpucooler.NewCpuCoolerActivity
import com.lorvaria.cleaner.module.home.shortvideo.ShortVideoCleanActivity
import com.lorvaria.cleaner.module.home.virus.VirusScanActivity
import com.lorvaria.cleaner.module.home.weixin.WechatCleanActivity
import com.lorvaria.cleaner.utils.PermissionUtils
import unnamed.PermissionManager
import unnamed.RouteNavigator
import unnamed.StringDecoder

class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        val activity = this

        // 应用管理
        findViewById<TextView>(R.id.tvAppManager).setOnClickListener {
            PermissionUtils.getInstance().requestPermission(activity){
                val intent = Intent(activity, AppManageActivity::class.java)
                this.startActivity(intent)
            }
        }
        //相册
        findViewById<TextView>(R.id.tvPhotoAlbum).setOnClickListener {
            activity.startActivity(Intent(activity, DuplicatePhotoActivity::class.java))
        }
        // 病毒
        findViewById<TextView>(R.id.tvVirus).setOnClickListener {
            activity.startActivity(Intent(activity, VirusScanActivity::class.java))
        }

        // 获取权限
        findViewById<TextView>(R.id.tvPermission).setOnClickListener {
            PermissionManager.requestAllPermissions(activity) {
            }
        }

        // 微信
        findViewById<TextView>(R.id.tvWeChat).setOnClickListener {
            activity.startActivity(Intent(activity, WechatCleanActivity::class.java))
        }

        // 短视频
        findViewById<TextView>(R.id.tvShortVideo).setOnClickListener {
            activity.startActivity(Intent(activity, ShortVideoCleanActivity::class.java))
        }

        // 网络
        findViewById<TextView>(R.id.tvNetwork).setOnClickListener {
            RouteNavigator.getInstance().build(StringDecoder.decode("")).withBoolean(StringDecoder.decode(""),true)
                .withBoolean(StringDecoder.decode(""),false)
                .withBoolean(StringDecoder.decode(""),true)
                .withBoolean(StringDecoder.decode(""),true)
                .withString(StringDecoder.decode(""), StringDecoder.decode(""))
                .withString(StringDecoder.decode(""),StringDecoder.decode(""))
                .navigation()
        }

        // 省电
        findViewById<TextView>(R.id.tvPowerSaving).setOnClickListener {
            activity.startActivity(Intent(activity, NewCpuCoolerActivity::class.java))
        }

        // 降温
        findViewById<TextView>(R.id.tvCoolDown).setOnClickListener {
            activity.startActivity(Intent(activity, CPUCoolerActivity::class.java))
        }

        // 加速
        findViewById<TextView>(R.id.tvBoost).setOnClickListener {
            activity.startActivity(Intent(activity, BoostActivity::class.java))
        }

    }

}
