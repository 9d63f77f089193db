/*
 * Contract that ComponentProxy forwards to: activity-style properties, resource and service
 * lookups, window and navigation actions, plus finishSelf and unhookProxy, which a host must
 * supply.
 */
package net.ellalix

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.view.MenuInflater
import android.view.View
import android.view.Window

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentManager

interface IComponent {
    /**
     * Mutable and non-null; ComponentProxy's setTitle(CharSequence) assigns it, and its title
     * getter reads it.
     */
    var title: CharSequence
    val activity: AppCompatActivity
    val componentContext: Context
    val currentFocus: View?
    val intent: Intent?
    val menuInflater: MenuInflater
    val resources: Resources
    val supportActionBar: ActionBar?
    val supportFragmentManager: FragmentManager
    val window: Window
    val isFinishing: Boolean

    fun getString(resId: Int): String?
    fun getString(resId: Int, vararg args: Any?): String?
    fun getSystemService(name: String): Any?
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray)
    fun overridePendingTransition(enterAnim: Int, exitAnim: Int)
    fun setContentView(layoutResID: Int)
    fun setSupportActionBar(toolbar: Toolbar)
    fun setTheme(resid: Int)
    fun setTitle(titleId: Int)
    fun setWindowBackgroundDrawable(drawable: Drawable)
    fun setWindowFlags(flags: Int, mask: Int)
    fun startActivity(intent: Intent)

    fun finishSelf()

    fun <TView: View> findViewById(id: Int): TView?

    fun unhookProxy()
}
