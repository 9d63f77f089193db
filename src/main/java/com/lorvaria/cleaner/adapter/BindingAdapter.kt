package com.lorvaria.cleaner.adapter

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.bumptech.glide.Glide
import com.lorvaria.base.base.adapter.BaseAdapter
import com.lorvaria.base.base.adapter.MultiTypeAsyncAdapter
import com.lorvaria.cleaner.module.home.index.style3.bean.HomeListItem
import com.lorvaria.cleaner.module.home.index.style3.bean.MainGridItem
import com.lorvaria.cleaner.view.RippleFrameLayout
import java.util.ArrayList
import unnamed.ContextChecker
import unnamed.EventTracker
import unnamed.MeGridItem
import unnamed.RouteNavigator
import unnamed.StringDecoder

object BindingAdapter {

    @JvmStatic
    @androidx.databinding.BindingAdapter("onItemClick")
    fun bindOnItemClick(view: View, item: MainGridItem?) {
        navigateOnClick(view, item?.action)
    }

    @JvmStatic
    @androidx.databinding.BindingAdapter("onItemClick4MeGridItem")
    fun bindOnItemClick4MeGridItem(view: View, item: MeGridItem?) {
        navigateOnClick(view, item?.action)
    }

    @JvmStatic
    @androidx.databinding.BindingAdapter("onItemClick4HomeListItem")
    fun bindOnItemClick4HomeListItem(view: View, item: HomeListItem?) {
        navigateOnClick(view, item?.action)
    }

    private fun navigateOnClick(view: View, action: String?) {
        view.setOnClickListener {
            try {
                RouteNavigator.getInstance().buildUri(Uri.parse(action)).navigation()

                EventTracker.setSceneTitle(StringDecoder.decode(""))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @JvmStatic
    @androidx.databinding.BindingAdapter("targetValue", "animUnit")
    fun animateTargetValue(view: TextView, targetValue: String, animUnit: String) {
        val isFloat = targetValue.contains(StringDecoder.decode(""))

        if (StringDecoder.decode("") == animUnit) {
            view.text = targetValue
            view.textSize = 28.0f
            return
        }

        val anim: ValueAnimator = if (isFloat) ObjectAnimator.ofFloat(
            0f,
            targetValue.toFloat()
        ) else ObjectAnimator.ofInt(0, targetValue.toInt())
        anim.duration = 1500
        anim.addUpdateListener { animation ->
            updateAnimatedText(isFloat, view, animUnit, animation)
        }
        anim.start()
    }

    private fun updateAnimatedText(
        isFloat: Boolean,
        view: TextView,
        animUnit: String,
        animation: ValueAnimator?
    ) {
        val value = animation?.animatedValue
        if (isFloat) {
            val pattern = String.format(
                StringDecoder.decode(""),
                value
            )
            view.text = pattern + animUnit
        } else {
            view.text = value.toString() + animUnit
        }
    }

    @JvmStatic
    @androidx.databinding.BindingAdapter("url")
    fun loadUrl(view: ImageView, url: Any?) {
        if (ContextChecker.isDestroyed(view.context)) return

        Glide.with(view.context).load(url).override(100, 100).into(view)
    }

    @JvmStatic
    @androidx.databinding.BindingAdapter("plusScore")
    fun bindPlusScore(view: TextView, score: Any) {
        view.text = StringDecoder.decode("") + score
    }

    @JvmStatic
    @androidx.databinding.BindingAdapter("realJson")
    fun bindRealJson(view: LottieAnimationView, json: String?) {
        if (ContextChecker.isDestroyed(view.context)) return

        if (json != null) {
            view.setAnimation(json)
            view.repeatCount = -1
            view.addLottieOnCompositionLoadedListener { composition ->
                clearBackground(
                    view,
                    composition
                )
            }
            view.playAnimation()
        }
    }

    private fun clearBackground(view: LottieAnimationView, composition: LottieComposition?) {
        view.background = null
    }

    @JvmStatic
    @androidx.databinding.BindingAdapter("realJsonDefualt")
    fun bindRealJsonDefault(view: LottieAnimationView, resource: Any?) {
        if (ContextChecker.isDestroyed(view.context)) return

        if (resource != null) {
            view.setBackgroundResource(resource as Int)
        }
    }

    @JvmStatic
    @androidx.databinding.BindingAdapter("realUrl")
    fun loadRealUrl(view: ImageView, url: Any?) {
        if (ContextChecker.isDestroyed(view.context)) return

        Glide.with(view.context).load(url).into(view)
    }

    @JvmStatic
    @androidx.databinding.BindingAdapter("recycleAdapterData")
    fun setupRecycleAdapter(view: RecyclerView, list: ArrayList<MultiTypeAsyncAdapter.Item>) {
        val castedAdapter: BaseAdapter<MultiTypeAsyncAdapter.Item, MultiTypeAsyncAdapter.ViewHolder> =
            MultiTypeAsyncAdapter(
                object :
                    DiffUtil.ItemCallback<MultiTypeAsyncAdapter.Item>() {
                    override fun areItemsTheSame(
                        oldItem: MultiTypeAsyncAdapter.Item,
                        newItem: MultiTypeAsyncAdapter.Item
                    ): Boolean {
                        return oldItem == newItem
                    }

                    override fun areContentsTheSame(
                        oldItem: MultiTypeAsyncAdapter.Item,
                        newItem: MultiTypeAsyncAdapter.Item
                    ): Boolean {
                        return false
                    }
                })
        view.adapter = castedAdapter
        view.itemAnimator = null
        castedAdapter.setData(list)
    }

    @JvmStatic
    @androidx.databinding.BindingAdapter("scaleButton")
    fun bindScaleButton(layout: RippleFrameLayout, scale: Boolean) {
        if (scale) {
            val floatAnim: ValueAnimator = ObjectAnimator.ofFloat(1f, 1.1f, 1f)
            floatAnim.duration = 1000
            floatAnim.repeatCount = -1
            floatAnim.addUpdateListener { animation -> applyScale(layout, animation) }
            floatAnim.start()
        }
        layout.startRipple()
    }

    private fun applyScale(layout: RippleFrameLayout, animation: ValueAnimator?) {
        val scale = animation?.animatedValue
        val scaleValue = scale as Float
        layout.scaleX = scaleValue
        layout.scaleY = scaleValue
    }
}
