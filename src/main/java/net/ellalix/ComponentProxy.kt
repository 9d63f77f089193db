/*
 * Wraps an IComponent and mirrors activity lifecycle and input callbacks as open hooks that do
 * nothing unless a subclass overrides them. The remaining members forward activity-style getters
 * and actions straight to the wrapped component, re-reading it on every access. Hooks that return
 * a value have fixed defaults: onCreateOptionsMenu, onOptionsItemSelected and dispatchTouchEvent
 * return true, and onBackPressed and onSupportNavigateUp return false. Whatever invokes these
 * hooks receives those defaults. unhookComponent calls back into the component through
 * unhookProxy.
 */
package net.ellalix

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.PersistableBundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.Window

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/**
 * 组建代理
 */
abstract class ComponentProxy(val component: IComponent) {
    open fun onCreate(savedInstanceState: Bundle?) {

    }

    open fun onStart() {

    }

    open fun onRestart() {

    }

    open fun onResume() {

    }

    open fun onPostResume() {

    }

    open fun onPause() {

    }

    open fun onStop() {

    }

    open fun onDestroy() {

    }

    open fun onSaveInstanceState(outState: Bundle?) {

    }

    open fun onRestoreInstanceState(savedInstanceState: Bundle?) {

    }

    open fun onPostCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {

    }

    open fun onCreateOptionsMenu(menu: Menu?): Boolean {
        return true
    }

    /**
     * Reports the item to SensorsDataAutoTrackHelper before returning true, so an override that
     * does not call super loses that tracking.
     */
    @SensorsDataInstrumented
    open fun onOptionsItemSelected(item: MenuItem?): Boolean {
        SensorsDataAutoTrackHelper.trackMenuItem(this, item)

        return true
    }

    open fun onConfigurationChanged(newConfig: Configuration) {

    }

    open fun onAttachFragment(fragment: Fragment) {

    }

    /**
     * Returns newBase unchanged; an override can wrap it and return the wrapper instead.
     */
    open fun onAttachBaseContext(newBase: Context?): Context? {
        return newBase
    }

    open fun onNewIntent(intent: Intent?) {

    }

    open fun onUserInteraction() {

    }

    open fun onUserLeaveHint() {

    }

    /**
     * Returns true without looking at ev.
     */
    open fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return true
    }

    open fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {

    }

    open fun onBackPressed(): Boolean {
        return false
    }

    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }

    open fun onWindowFocusChanged(hasFocus: Boolean) {

    }

    open fun onSupportNavigateUp(): Boolean {
        return false
    }

    open fun onTrimMemory(level: Int) {

    }


    /**
     * These getters hold no state of their own; each access reads the component again, so the
     * value always matches the component's current state.
     */
    val activity: AppCompatActivity
        get() = component.activity
    val componentContext: Context
        get() = component.componentContext
    val currentFocus: View?
        get() = component.currentFocus
    val intent: Intent?
        get() = component.intent
    val menuInflater: MenuInflater
        get() = component.menuInflater
    val resources: Resources
        get() = component.resources
    val supportActionBar: ActionBar?
        get() = component.supportActionBar
    val supportFragmentManager: FragmentManager
        get() = component.supportFragmentManager
    /**
     * Reads IComponent's non-null title but exposes it as nullable.
     */
    val title: CharSequence?
        get() = component.title
    val window: Window
        get() = component.window
    val isFinishing: Boolean
        get() = component.isFinishing

    /**
     * The two setTitle overloads take different routes: a resource id goes through
     * IComponent.setTitle, while text is assigned to the title property.
     */
    open fun setTitle(titleId: Int) {
        component.setTitle(titleId)
    }

    open fun setTitle(title: CharSequence) {
        component.title = title
    }

    open fun setContentView(layoutResID: Int) {
        component.setContentView(layoutResID)
    }

    fun getSystemService(name: String): Any? {
        return component.getSystemService(name)
    }

    fun overridePendingTransition(enterAnim: Int, exitAnim: Int) {
        component.overridePendingTransition(enterAnim, exitAnim)
    }

    fun getString(resId: Int): String? {
        return component.getString(resId)
    }

    /**
     * The spread operator passes formatArgs on as separate varargs, not as a single array
     * argument.
     */
    fun getString(resId: Int, vararg formatArgs: Any?): String? {
        return component.getString(resId, *formatArgs)
    }

    fun setSupportActionBar(toolbar: Toolbar) {
        component.setSupportActionBar(toolbar)
    }

    fun setTheme(resid: Int) {
        component.setTheme(resid)
    }

    fun setWindowBackgroundDrawable(drawable: Drawable) {
        component.setWindowBackgroundDrawable(drawable)
    }

    fun setWindowFlags(flags: Int, mask: Int) {
        component.setWindowFlags(flags, mask)
    }

    open fun startActivity(intent: Intent) {
        component.startActivity(intent)
    }

    /**
     * finishSelf returns Unit, so this return only passes the component's Unit along.
     */
    open fun finishSelf() {
        return component.finishSelf()
    }

    /**
     * TView is inferred at the call site, for example val b: Button? = findViewById(id), and is
     * handed unchanged to the component.
     */
    fun <TView: View> findViewById(id: Int): TView? {
        return component.findViewById(id)
    }

    /**
     * The component reference is a val and stays set, so the forwarding members still reach it
     * after this call.
     */
    fun unhookComponent() {
        component.unhookProxy()
    }
}
