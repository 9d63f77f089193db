/*
 * Loads images into ImageView instances with Glide from resource ids, Bitmaps, Uris, string
 * addresses and local file paths. Each public load method picks one of four private option
 * builders and then hands the finished RequestOptions to a private display method chosen by source
 * type. The builders set the scale mode, the placeholder and error drawables, the decode format,
 * the disk cache strategy and an optional bitmap transformation such as rounded corners, blur or
 * grayscale. Every display method first returns without loading when the Context is a destroyed
 * Activity. It then builds the request, applies the options and calls into on the view, and Glide
 * requires that call to run on the main thread.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.lorvaria.base.R

import java.io.File

import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.GrayscaleTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * The object has no fields, so each call builds its own options and request. A new load into the
 * same ImageView takes the place of the request Glide was running for that view, so the last call
 * for a view decides what it ends up showing.
 */
object GlideImageLoader {
    /**
     * 加载文件图片并设置请求监听
     *
     * @param context      上下文
     * @param url          加载地址
     * @param options      加载选项
     * @param imageView    目标视图
     * @param requestListener 请求监听
     */
    private fun displayImageWithError(
        context: Context,
        url: File,
        options: RequestOptions,
        imageView: ImageView,
        requestListener: RequestListener<Drawable?>?
    ) {
        if (context is Activity && context.isDestroyed) {
            return
        }
        val crossFadeFactory =
            DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
        Glide.with(context).load(url)
            .transition(DrawableTransitionOptions.with(crossFadeFactory))
            .apply(options)
            .listener(requestListener).into(imageView)
    }

    /**
     * 加载带过渡动画的图片
     *
     * @param context      上下文
     * @param url          加载地址
     * @param options      加载选项
     * @param imageView    目标视图
     */
    private fun displayImageWithAnimation(
        context: Context,
        url: String?,
        options: RequestOptions,
        imageView: ImageView
    ) {
        // Glide.with throws for an Activity that is already destroyed, so the method returns early
        // and nothing is loaded or cleared. A Context that is not an Activity, such as the
        // application context, always passes this check.
        if (context is Activity && context.isDestroyed) {
            return
        }
        // With cross-fade enabled, the placeholder fades out while the loaded drawable fades in,
        // so the placeholder does not stay drawn underneath the image.
        val crossFadeFactory =
            DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
        // Two transitions are set in a row, and the later one, built from crossFadeFactory, is the
        // one this request keeps. apply(options) comes after the transition, so the placeholder,
        // error, scale and cache settings from the option builders hold for this request. The same
        // is true for the other display methods.
        Glide.with(context).load(url)
            .transition(DrawableTransitionOptions().crossFade())
            .transition(DrawableTransitionOptions.with(crossFadeFactory))
            .apply(options).into(imageView)
    }

    /**
     * 加载带过渡动画的本地资源图片
     */
    private fun displayImageWithAnimation(
        context: Context,
        resId: Int,
        options: RequestOptions,
        imageView: ImageView
    ) {
        if (context is Activity && context.isDestroyed) {
            return
        }
        // Uses plain crossFade() without the factory that sets cross-fade enabled, so resource ids
        // do not get the same transition setup as string addresses.
        Glide.with(context).load(resId)
            .transition(DrawableTransitionOptions().crossFade())
            .apply(options).into(imageView)
    }

    /**
     * 加载带过渡动画的Bitmap图片
     */
    private fun displayImageWithAnimation(
        context: Context,
        bitmap: Bitmap?,
        options: RequestOptions,
        imageView: ImageView
    ) {
        // The Bitmap itself is the model. The transformations in options still run on it, so
        // rounded-corner options round this bitmap just as they would a decoded file.
        if (context is Activity && context.isDestroyed) {
            return
        }
        Glide.with(context).load(bitmap)
            .transition(DrawableTransitionOptions().crossFade())
            .apply(options).into(imageView)
    }

    /**
     * 加载带过渡动画的Uri图片
     */
    private fun displayImageWithAnimation(
        context: Context,
        uri: Uri,
        options: RequestOptions,
        imageView: ImageView
    ) {
        // Same request shape as the resource-id overload, with a Uri as the model. Content and
        // file Uris both go through Glide's own loaders.
        if (context is Activity && context.isDestroyed) {
            return
        }
        Glide.with(context).load(uri)
            .transition(DrawableTransitionOptions().crossFade())
            .apply(options).into(imageView)
    }

    /**
     * 加载图片并设置请求监听
     *
     * @param context      上下文
     * @param url          加载地址
     * @param options      加载选项
     * @param imageView    目标视图
     * @param requestListener 请求监听
     */
    private fun displayImageWithError(
        context: Context,
        url: String?,
        options: RequestOptions,
        imageView: ImageView,
        requestListener: RequestListener<Drawable?>?
    ) {
        if (context is Activity && context.isDestroyed) {
            return
        }
        // The request builder is created before the transition and options are added. The chain is
        // only split into variables here; the steps are the same as in the one-expression
        // overloads.
        val requestBuilder = Glide.with(context).load(url)
        val crossFadeFactory =
            DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
        // Despite its name, this variable holds the request builder that transition returns, and
        // the next line keeps chaining on that builder.
        val drawableTransitionOptions =
            requestBuilder.transition(DrawableTransitionOptions.with(crossFadeFactory))
        // The listener is attached after the options, so it sees this request's result with its
        // placeholder and error already set. When a listener callback returns true, Glide treats
        // the event as handled and does not update the view itself. Called only by
        // loadRoundedUrlWithListener.
        drawableTransitionOptions.apply(options).listener(requestListener).into(imageView)
    }

    private fun displayBitmapImage(
        context: Context,
        url: String?,
        options: RequestOptions,
        imageView: ImageView
    ) {
        if (context is Activity && context.isDestroyed) {
            return
        }
        // asBitmap makes the request decode to a Bitmap rather than a Drawable, so no drawable
        // cross-fade is added here and an animated source shows as one still frame. Called only by
        // loadBitmapUrl.
        Glide.with(context).asBitmap().load(url).apply(options).into(imageView)
    }

    /**
     * 加载本地图片
     *
     * @param context 上下文
     * @param url 本地文件地址
     * @param options 加载选项
     * @param imageView 目标ImageView
     */
    private fun displayLocalImage(
        context: Context,
        url: String?,
        options: RequestOptions,
        imageView: ImageView
    ) {
        // Same destroyed-Activity guard as the other display methods. It comes before the file
        // check, so a destroyed Activity never touches the file system here.
        if (context is Activity && context.isDestroyed) {
            return
        }
        // 仅在文件存在时加载
        if (!TextUtils.isEmpty(url) && File(url).exists()) {
            // When url is null, empty or names a missing file, no request starts at all. The view
            // then keeps whatever it showed before, and neither a placeholder nor an error
            // drawable appears. A string that is not a local path, such as a network address,
            // fails the exists check in the same way.
            Glide.with(context).load(url)
                .transition(DrawableTransitionOptions().crossFade())
                .apply(options)
                .into(imageView)
        }
    }

    /**
     * 创建带有占位符和错误图的 RequestOptions
     */
    private fun createCenterCropOptions(
        placeholder: Int,
        error: Int,
        circle: Boolean,
        transform: Transformation<Bitmap>?,
        strategy: DiskCacheStrategy = DiskCacheStrategy.ALL
    ): RequestOptions {
        // ARGB_8888 keeps an alpha channel, so the transparent areas left by circle crop or
        // rounded corners can be kept. The same holds in the fit-center and transform-only
        // builders.
        val decodeFormat = DecodeFormat.PREFER_ARGB_8888
        // Center crop scales the image to fill the view and cuts off the overflow. For example, a
        // 400x200 image in a 200x200 view is kept at scale 1 and cropped to its middle 200x200.
        // placeholder and error take resource ids, and callers in this object pass either the same
        // id twice or two separate ids.
        val options = RequestOptions()
            .centerCrop()
            .placeholder(placeholder)
            .error(error)
            .format(decodeFormat)
            .priority(Priority.NORMAL)
            .diskCacheStrategy(strategy)
        // The return value is not reassigned; the call is made on options itself. A circle=true
        // call with no transform ends with circleCrop as the last transformation set.
        if (circle) {
            options.circleCrop()
        }
        // CenterCrop runs first and the given transformation second, so rounded corners, blur or
        // grayscale act on the already cropped bitmap. Because this call comes after circleCrop,
        // it takes the place of the circle crop when both are given.
        if (transform != null) {
            options.transforms(CenterCrop(), transform)
        }
        return options
    }

    /**
     * 创建基础的 RequestOptions
     */
    private fun createOptions(
        fitCenter: Boolean = false,
        circle: Boolean = false,
        transform: Transformation<Bitmap>? = null,
        strategy: DiskCacheStrategy = DiskCacheStrategy.ALL
    ): RequestOptions {
        val options = RequestOptions()
        // With the default false the image is center-cropped. fitCenter scales the whole image to
        // fit inside the view, leaving empty bands on one axis when the aspect ratios differ.
        if (fitCenter) {
            options.fitCenter()
        } else {
            options.centerCrop()
        }

        // The transform is set alone, with no CenterCrop or FitCenter paired with it as in the
        // placeholder builders. It takes the place of the scale transformation chosen just above.
        if (transform != null) {
            options.transforms(transform)
        }
        // circleCrop is applied last, so with circle=true it takes the place of any transform or
        // scale mode set before it. For example, fitCenter=true, circle=true and a blur transform
        // end as a plain circle crop.
        if (circle) {
            options.circleCrop()
        }

        // No placeholder, error, format or priority is set here. loadLocalFile and
        // loadUrlWithOptions therefore get Glide's defaults for those, and they only differ
        // through the four parameters.
        return options.diskCacheStrategy(strategy)
    }

    /**
     * 创建带有占位符和错误图的 RequestOptions
     */
    private fun createFitCenterOptions(
        placeholder: Int,
        error: Int,
        circle: Boolean,
        transform: Transformation<Bitmap>?,
        strategy: DiskCacheStrategy = DiskCacheStrategy.ALL
    ): RequestOptions {
        val decodeFormat = DecodeFormat.PREFER_ARGB_8888
        // Matches the center-crop builder except that fitCenter takes the place of centerCrop and
        // no priority is set. For example, a 400x200 image in a 200x200 view is scaled to 200x100
        // and not cropped.
        val options = RequestOptions()
            .fitCenter()
            .placeholder(placeholder)
            .error(error)
            .format(decodeFormat)
            .diskCacheStrategy(strategy)
        // As in the center-crop builder, the result of circleCrop is not reassigned and the call
        // is made on options itself.
        if (circle) {
            options.circleCrop()
        }
        // When a transform is given, FitCenter followed by the transform replaces any circle crop,
        // so rounded fit-center loads keep the whole image inside the view.
        if (transform != null) {
            options.transforms(FitCenter(), transform)
        }
        return options
    }

    /**
     * 创建带有转换效果的 RequestOptions
     */
    private fun createTransformOptions(
        placeholder: Int,
        error: Int,
        circle: Boolean,
        transformation: Transformation<Bitmap>,
        strategy: DiskCacheStrategy = DiskCacheStrategy.ALL
    ): RequestOptions {
        val decodeFormat = DecodeFormat.PREFER_ARGB_8888
        // No CenterCrop or FitCenter is added, only the given transformation. The decoded bitmap
        // keeps its own aspect ratio before that transformation runs, and the ImageView's scale
        // type then lays it out.
        return RequestOptions()
            .placeholder(placeholder)
            .error(error)
            .format(decodeFormat)
            .transforms(transformation)
            .diskCacheStrategy(strategy)
    }

    /**
     * 加载普通图片 - 基础方法
     */
    fun loadResource(context: Context, resId: Int, imageView: ImageView) {
        // The shared color resource R.color.color_9e9e9e serves as both placeholder and error.
        // With no circle and no transform, the result is a center-cropped image cached on disk
        // with DiskCacheStrategy.ALL, the builder's default.
        val options = createCenterCropOptions(
            R.color.color_9e9e9e,
            R.color.color_9e9e9e,
            false,
            null
        )
        displayImageWithAnimation(context, resId, options, imageView)
    }

    /**
     * 加载普通图片 - 自定义占位符
     */
    fun loadResourceWithPlaceholder(
        context: Context,
        resId: Int,
        imageView: ImageView,
        placeholderRes: Int
    ) {
        // placeholderRes is passed as both placeholder and error, so a failed load keeps showing
        // the same drawable that was shown while loading.
        val options = createCenterCropOptions(
            placeholderRes,
            placeholderRes,
            false,
            null
        )
        displayImageWithAnimation(context, resId, options, imageView)
    }

    /**
     * 加载普通图片 - Bitmap对象
     */
    fun loadBitmapWithPlaceholder(
        context: Context,
        bitmap: Bitmap?,
        imageView: ImageView,
        placeholderRes: Int
    ) {
        // bitmap is nullable here, and the same placeholder id also serves as the error drawable.
        val options = createCenterCropOptions(
            placeholderRes,
            placeholderRes,
            false,
            null
        )
        displayImageWithAnimation(context, bitmap, options, imageView)
    }

    /**
     * 加载普通图片 - Uri地址
     */
    fun loadUriWithPlaceholder(
        context: Context,
        uri: Uri,
        imageView: ImageView,
        placeholderRes: Int
    ) {
        // Center-crop options with the caller's placeholder doubling as the error drawable, loaded
        // through the Uri display overload.
        val options = createCenterCropOptions(
            placeholderRes,
            placeholderRes,
            false,
            null
        )
        displayImageWithAnimation(context, uri, options, imageView)
    }

    /**
     * 加载普通图片 - 网络URL
     */
    fun loadUrl(context: Context, url: String?, imageView: ImageView) {
        // The string may be a network address or any other model Glide accepts for a String, and
        // it goes through the cross-fade path with the shared color placeholder.
        val options = createCenterCropOptions(
            R.color.color_9e9e9e,
            R.color.color_9e9e9e,
            false,
            null
        )
        displayImageWithAnimation(context, url, options, imageView)
    }

    /**
     * 加载普通图片 - 网络URL 自定义占位符
     */
    fun loadUrlWithPlaceholder(
        context: Context,
        url: String?,
        imageView: ImageView,
        placeholderRes: Int
    ) {
        // Same as loadUrl except that the caller's resource id replaces the shared color for both
        // placeholder and error.
        val options = createCenterCropOptions(
            placeholderRes,
            placeholderRes,
            false,
            null
        )
        displayImageWithAnimation(context, url, options, imageView)
    }

    /**
     * 加载普通图片 - 网络URL 自定义占位符 & 错误图
     */
    fun loadUrlWithPlaceholders(
        context: Context,
        url: String?,
        imageView: ImageView,
        placeholderRes: Int,
        errorRes: Int
    ) {
        // Unlike loadUrlWithPlaceholder, this uses the fit-center builder, so the image is scaled
        // to fit inside the view rather than cropped, and errorRes can differ from placeholderRes.
        val options = createFitCenterOptions(
            placeholderRes,
            errorRes,
            false,
            null
        )
        displayImageWithAnimation(context, url, options, imageView)
    }

    /**
     * 加载圆角图片 - 网络URL
     */
    fun loadRoundedUrl(
        context: Context,
        url: String?,
        imageView: ImageView,
        placeholderRes: Int,
        errorRes: Int,
        radius: Int,
        margin: Int,
        cornerType: RoundedCornersTransformation.CornerType
    ) {
        // Because a transform is passed, the fit-center builder applies FitCenter before the
        // rounded corners.
        val options = createFitCenterOptions(
            placeholderRes,
            errorRes,
            false,
            RoundedCornersTransformation(radius, margin, cornerType)
        )
        displayImageWithAnimation(context, url, options, imageView)
    }

    /**
     * 加载本地图片 - 本地文件路径
     */
    fun loadLocalFile(context: Context, path: String?, imageView: ImageView) {
        // All four options match the defaults of createOptions. Because the request goes through
        // displayLocalImage, only a path to an existing file loads, and no placeholder or error
        // drawable is set.
        val options = createOptions(
            fitCenter = false,
            circle = false,
            transform = null,
            strategy = DiskCacheStrategy.ALL  // 默认设置
        )
        displayLocalImage(context, path, options, imageView)
    }

    /**
     * 加载本地图片 - 本地文件路径 自定义选项
     */
    fun loadUrlWithOptions(
        context: Context,
        url: String?,
        imageView: ImageView,
        fitCenter: Boolean = false,
        circle: Boolean = false,
        transform: Transformation<Bitmap>? = null,
        strategy: DiskCacheStrategy = DiskCacheStrategy.ALL
    ) {
        // The request goes through displayLocalImage, so url is loaded only when it names an
        // existing file. With every default, the request is the same as the one loadLocalFile
        // makes.
        val options = createOptions(
            fitCenter = fitCenter,
            circle = circle,
            transform = transform,
            strategy = strategy
        )

        displayLocalImage(context, url, options, imageView)
    }

    /**
     * 加载圆形图片 - 网络URL
     */
    fun loadCircleUrl(
        context: Context,
        url: String?,
        imageView: ImageView
    ) {
        // circle=true with no transform means nothing after circleCrop in the center-crop builder
        // takes its place, so the result is a circular image.
        val options = createCenterCropOptions(
            R.color.color_9e9e9e,
            R.color.color_9e9e9e,
            true,  //  circleCrop
            null
        )
        displayImageWithAnimation(context, url, options, imageView)
    }

    /**
     * 加载带有占位符的圆形图片 - 网络URL
     */
    fun loadCircleUrlWithPlaceholder(
        context: Context,
        url: String?,
        imageView: ImageView,
        placeholderRes: Int,
        errorRes: Int
    ) {
        // Same circular crop as loadCircleUrl, with the caller's placeholder and a separate error
        // drawable.
        val options = createCenterCropOptions(
            placeholderRes,
            errorRes,
            true,  //  circleCrop
            null
        )
        displayImageWithAnimation(context, url, options, imageView)
    }

    /**
     * 加载圆角图片 - 本地资源ID
     */
    fun loadRoundedResource(
        context: Context,
        resId: Int,
        imageView: ImageView,
        radius: Int,
        margin: Int
    ) {
        // radius and margin are passed to RoundedCornersTransformation unchanged, with no dp to
        // pixel conversion here. With CornerType.ALL all four corners are rounded after the center
        // crop.
        val options = createCenterCropOptions(
            R.color.color_9e9e9e,
            R.color.color_9e9e9e,
            false,
            RoundedCornersTransformation(
                radius,
                margin,
                RoundedCornersTransformation.CornerType.ALL
            )
        )
        displayImageWithAnimation(context, resId, options, imageView)
    }

    /**
     * 加载圆角图片 - Bitmap对象
     */
    fun loadRoundedBitmap(
        context: Context,
        bitmap: Bitmap,
        imageView: ImageView,
        radius: Int,
        margin: Int,
        placeholderRes: Int
    ) {
        // Here bitmap is non-null, unlike loadRoundedBitmapDefault. placeholderRes also serves as
        // the error drawable.
        val options = createCenterCropOptions(
            placeholderRes,
            placeholderRes,
            false,
            RoundedCornersTransformation(
                radius,
                margin,
                RoundedCornersTransformation.CornerType.ALL
            )
        )
        displayImageWithAnimation(context, bitmap, options, imageView)
    }

    /**
     * 加载圆角图片 - Uri地址
     */
    fun loadRoundedUri(
        context: Context,
        uri: Uri,
        imageView: ImageView,
        radius: Int,
        margin: Int,
        placeholderRes: Int
    ) {
        // Rounded all-corner options with one id for placeholder and error, loaded through the Uri
        // overload.
        val options = createCenterCropOptions(
            placeholderRes,
            placeholderRes,
            false,
            RoundedCornersTransformation(
                radius,
                margin,
                RoundedCornersTransformation.CornerType.ALL
            )
        )
        displayImageWithAnimation(context, uri, options, imageView)
    }

    /**
     * 加载圆角图片 - 网络URL 默认占位符
     */
    fun loadRoundedUrlDefault(
        context: Context,
        url: String?,
        imageView: ImageView,
        radius: Int,
        margin: Int
    ) {
        // Same options as loadRoundedResource, applied to a string address instead of a resource
        // id.
        val options = createCenterCropOptions(
            R.color.color_9e9e9e,
            R.color.color_9e9e9e,
            false,
            RoundedCornersTransformation(
                radius,
                margin,
                RoundedCornersTransformation.CornerType.ALL
            )
        )
        displayImageWithAnimation(context, url, options, imageView)
    }

    /**
     * 加载圆角图片 - 网络URL 自定义占位符
     */
    fun loadRoundedUrlWithPlaceholder(
        context: Context,
        url: String?,
        imageView: ImageView,
        radius: Int,
        margin: Int,
        placeholderRes: Int
    ) {
        // Same as loadRoundedUrlDefault except that placeholderRes takes the place of the shared
        // color for both placeholder and error.
        val options = createCenterCropOptions(
            placeholderRes,
            placeholderRes,
            false,
            RoundedCornersTransformation(
                radius,
                margin,
                RoundedCornersTransformation.CornerType.ALL
            )
        )
        displayImageWithAnimation(context, url, options, imageView)
    }

    /**
     * 加载圆角图片 - 本地资源默认圆角
     */
    fun loadRoundedResourceDefault(
        context: Context,
        resId: Int,
        imageView: ImageView,
        radius: Int,
        margin: Int
    ) {
        // Builds exactly the same options as loadRoundedResource and passes the same arguments on.
        val options = createCenterCropOptions(
            R.color.color_9e9e9e,
            R.color.color_9e9e9e,
            false,
            RoundedCornersTransformation(
                radius,
                margin,
                RoundedCornersTransformation.CornerType.ALL
            )
        )
        displayImageWithAnimation(context, resId, options, imageView)
    }

    /**
     * 加载圆角图片 - 本地资源自定义占位符
     */
    fun loadRoundedResourceWithPlaceholder(
        context: Context,
        resId: Int,
        imageView: ImageView,
        radius: Int,
        margin: Int,
        placeholderRes: Int = R.color.color_9e9e9e,
        errorRes: Int = R.color.color_9e9e9e
    ) {
        // Both drawables default to the shared color resource, so a caller can pass only radius
        // and margin and get the same request as loadRoundedResourceDefault.
        val options = createCenterCropOptions(
            placeholderRes,
            errorRes,
            false,
            RoundedCornersTransformation(
                radius,
                margin,
                RoundedCornersTransformation.CornerType.ALL
            )
        )
        displayImageWithAnimation(context, resId, options, imageView)
    }

    /**
     * 加载圆角图片 - Bitmap对象 默认占位符
     */
    fun loadRoundedBitmapDefault(
        context: Context,
        bitmap: Bitmap?,
        imageView: ImageView,
        radius: Int,
        margin: Int
    ) {
        // bitmap is nullable here, and the shared color resource is used for placeholder and
        // error.
        val options = createCenterCropOptions(
            R.color.color_9e9e9e,
            R.color.color_9e9e9e,
            false,
            RoundedCornersTransformation(
                radius,
                margin,
                RoundedCornersTransformation.CornerType.ALL
            )
        )
        displayImageWithAnimation(context, bitmap, options, imageView)
    }

    /**
     * 加载圆角裁剪图片 - 网络URL
     */
    fun loadUrlCropped(
        context: Context,
        url: String?,
        imageView: ImageView,
        radius: Int,
        margin: Int,
        width: Int,
        height: Int,
        placeholder: Int = R.color.color_9e9e9e,
        error: Int = R.color.color_9e9e9e
    ) {
        // override is applied to the options the builder returns, so the image is decoded and
        // transformed at that size rather than at the view's size. For example, width 300 and
        // height 200 produce a 300x200 center-cropped bitmap whose corners are then rounded.
        val options = createCenterCropOptions(
            placeholder,
            error,
            false,
            RoundedCornersTransformation(
                radius,
                margin,
                RoundedCornersTransformation.CornerType.ALL
            )
        ).override(width, height)
        displayImageWithAnimation(context, url, options, imageView)
    }

    /**
     * 加载圆角图片 - 网络URL 自定义占位符和错误图
     */
    fun loadRoundedUrlWithPlaceholders(
        context: Context,
        url: String?,
        imageView: ImageView,
        radius: Int,
        margin: Int,
        placeholderRes: Int = R.color.color_9e9e9e,
        errorRes: Int = R.color.color_9e9e9e,
        cornerType: RoundedCornersTransformation.CornerType = RoundedCornersTransformation.CornerType.ALL
    ) {
        // Adds a selectable corner type to the all-corner variants. With every default, the
        // request is the same as loadRoundedUrlDefault.
        val options = createCenterCropOptions(
            placeholderRes,
            errorRes,
            false,
            RoundedCornersTransformation(radius, margin, cornerType)
        )
        displayImageWithAnimation(context, url, options, imageView)
    }

    /**
     * 加载圆角图片 - 网络URL 带请求监听
     */
    fun loadRoundedUrlWithListener(
        context: Context,
        url: String,
        imageView: ImageView,
        radius: Int,
        margin: Int,
        placeholderRes: Int = R.color.color_9e9e9e,
        errorRes: Int = R.color.color_9e9e9e,
        cornerType: RoundedCornersTransformation.CornerType = RoundedCornersTransformation.CornerType.ALL,
        listener: RequestListener<Drawable?>?
    ) {
        // These options are the same as in loadRoundedUrlWithPlaceholders. Only the display path
        // differs: it sets a single cross-fade transition and attaches the caller's listener.
        val options = createCenterCropOptions(
            placeholderRes,
            errorRes,
            false,
            RoundedCornersTransformation(radius, margin, cornerType)
        )
        // url is non-null in this method's signature, and listener may be null.
        displayImageWithError(context, url, options, imageView, listener)
    }

    /**
     * 加载适应中心的圆角图片 - 网络URL
     */
    fun loadFitCenterUrl(
        context: Context,
        url: String?,
        imageView: ImageView,
        radius: Int,
        margin: Int,
        placeholderRes: Int = R.color.color_9e9e9e,
        errorRes: Int = R.color.color_9e9e9e
    ) {
        // Passing a transform makes the fit-center builder use FitCenter, so the result is
        // letterboxed and not cropped.
        val options = createFitCenterOptions(
            placeholderRes,
            errorRes,
            false,
            RoundedCornersTransformation(
                radius,
                margin,
                RoundedCornersTransformation.CornerType.ALL
            )
        )
        displayImageWithAnimation(context, url, options, imageView)
    }

    /**
     * 加载灰度图片 - 网络URL
     */
    fun loadGrayscaleUrl(context: Context, url: String?, imageView: ImageView) {
        // The center-crop builder pairs GrayscaleTransformation with CenterCrop, so the image is
        // cropped first and then has its color removed.
        val options = createCenterCropOptions(
            R.color.color_9e9e9e,
            R.color.color_9e9e9e,
            false,
            GrayscaleTransformation()
        )
        displayImageWithAnimation(context, url, options, imageView)
    }

    /**
     * 加载模糊图片 - 网络URL
     */
    fun loadBlurUrl(
        context: Context,
        url: String?,
        imageView: ImageView,
        placeholderRes: Int,
        errorRes: Int,
        radius: Int
    ) {
        // radius here is the blur strength given to BlurTransformation, not a corner radius. The
        // blur runs after the center crop.
        val options = createCenterCropOptions(
            placeholderRes,
            errorRes,
            false,
            BlurTransformation(radius)
        )
        displayImageWithAnimation(context, url, options, imageView)
    }

    /**
     * 以位图方式加载圆角图片 - 网络URL
     */
    fun loadBitmapUrl(
        context: Context,
        url: String?,
        imageView: ImageView,
        radius: Int,
        margin: Int,
        cornerType: RoundedCornersTransformation.CornerType
    ) {
        // The rounded-corner options are the same as in the URL variants, but the load goes
        // through displayBitmapImage.
        val options = createCenterCropOptions(
            R.color.color_9e9e9e,
            R.color.color_9e9e9e,
            false,
            RoundedCornersTransformation(radius, margin, cornerType)
        )
        // Loading as a Bitmap means no cross-fade. An animated source shows only its first frame,
        // with the corners rounded.
        displayBitmapImage(context, url, options, imageView)
    }

    /**
     * 加载圆角图片 - 网络URL 自定义圆角类型
     */
    fun loadRoundedUrlCornerType(
        context: Context,
        url: String?,
        imageView: ImageView,
        radius: Int,
        margin: Int,
        cornerType: RoundedCornersTransformation.CornerType
    ) {
        // The caller's corner type is used with the shared color placeholder and error. With
        // CornerType.ALL this equals loadRoundedUrlDefault.
        val options = createCenterCropOptions(
            R.color.color_9e9e9e,
            R.color.color_9e9e9e,
            false,
            RoundedCornersTransformation(radius, margin, cornerType)
        )
        displayImageWithAnimation(context, url, options, imageView)
    }

    /**
     * 加载圆角图片 - 网络URL 自定义圆角类型和大小
     */
    fun loadRoundedUrlResized(
        context: Context,
        url: String?,
        imageView: ImageView,
        radius: Int,
        margin: Int,
        cornerType: RoundedCornersTransformation.CornerType,
        width: Int,
        height: Int
    ) {
        // Same as loadRoundedUrlCornerType, plus override, so the crop and the rounding happen at
        // width by height instead of at the view's measured size.
        val options = createCenterCropOptions(
            R.color.color_9e9e9e,
            R.color.color_9e9e9e,
            false,
            RoundedCornersTransformation(radius, margin, cornerType)
        ).override(width, height)
        displayImageWithAnimation(context, url, options, imageView)
    }

    /**
     * 加载圆角图片 - 网络URL 自定义圆角类型、占位符和大小
     */
    fun loadRoundedUrlResizedWithPlaceholder(
        context: Context,
        url: String?,
        imageView: ImageView,
        radius: Int,
        margin: Int,
        cornerType: RoundedCornersTransformation.CornerType,
        res: Int,
        width: Int,
        height: Int
    ) {
        // res is used as both placeholder and error, and the fixed width and height override the
        // view size as in loadRoundedUrlResized.
        val options = createCenterCropOptions(
            res,
            res,
            false,
            RoundedCornersTransformation(radius, margin, cornerType)
        ).override(width, height)
        displayImageWithAnimation(context, url, options, imageView)
    }

    /**
     * 加载圆角图片 - 本地资源自定义圆角类型
     */
    fun loadRoundedResourceWithRadius(
        context: Context,
        resId: Int,
        imageView: ImageView,
        placeholderRes: Int,
        radius: Int,
        margin: Int,
        cornerType: RoundedCornersTransformation.CornerType
    ) {
        // placeholderRes doubles as the error drawable, and the corner type comes from the caller.
        val options = createCenterCropOptions(
            placeholderRes,
            placeholderRes,
            false,
            RoundedCornersTransformation(radius, margin, cornerType)
        )
        displayImageWithAnimation(context, resId, options, imageView)
    }

    /**
     * 加载圆角图片 - 本地资源圆角
     */
    fun loadRoundedResourceCorners(
        context: Context,
        resId: Int,
        imageView: ImageView,
        radius: Int,
        margin: Int,
        cornerType: RoundedCornersTransformation.CornerType
    ) {
        // Same as loadRoundedResourceWithRadius except that the shared color resource is used for
        // both drawables.
        val options = createCenterCropOptions(
            R.color.color_9e9e9e,
            R.color.color_9e9e9e,
            false,
            RoundedCornersTransformation(radius, margin, cornerType)
        )
        displayImageWithAnimation(context, resId, options, imageView)
    }

    /**
     * 加载圆角图片 - 网络URL 自定义占位符和错误图、圆角类型和外边距
     */
    fun loadRoundedUrlWithMargin(
        context: Context,
        url: String?,
        imageView: ImageView,
        placeholderRes: Int,
        errorRes: Int,
        radius: Int,
        margin: Int,
        cornerType: RoundedCornersTransformation.CornerType
    ) {
        // Builds the same request as loadRoundedUrlWithPlaceholders when the arguments match, with
        // every parameter required.
        val options = createCenterCropOptions(
            placeholderRes,
            errorRes,
            false,
            RoundedCornersTransformation(radius, margin, cornerType)
        )
        displayImageWithAnimation(context, url, options, imageView)
    }

    /**
     * 加载圆角图片 - 网络URL 自定义圆角类型
     */
    fun loadRoundedUrlCorners(
        context: Context,
        url: String?,
        imageView: ImageView,
        placeholderRes: Int,
        radius: Int,
        margin: Int,
        cornerType: RoundedCornersTransformation.CornerType
    ) {
        // placeholderRes serves as both placeholder and error, so the result is the same as
        // loadRoundedUrlWithPlaceholder when the corner type is CornerType.ALL.
        val options = createCenterCropOptions(
            placeholderRes,
            placeholderRes,
            false,
            RoundedCornersTransformation(radius, margin, cornerType)
        )
        displayImageWithAnimation(context, url, options, imageView)
    }

    /**
     * 加载圆角图片 - 网络URL 自定义圆角类型和大小
     */
    fun loadUrlResized(
        context: Context,
        url: String?,
        imageView: ImageView,
        res: Int,
        radius: Int,
        margin: Int,
        cornerType: RoundedCornersTransformation.CornerType,
        width: Int,
        height: Int
    ) {
        // The arguments are in a different order but the request is the same as
        // loadRoundedUrlResizedWithPlaceholder.
        val options = createCenterCropOptions(
            res,
            res,
            false,
            RoundedCornersTransformation(radius, margin, cornerType)
        ).override(width, height)
        displayImageWithAnimation(context, url, options, imageView)
    }

    /**
     * 加载ImageView自定义图片 - 网络URL 自定义占位符和错误图、圆角类型和外边距
     */
    fun loadTransformedUrl(
        context: Context,
        url: String?,
        imageView: ImageView,
        placeholderRes: Int,
        errorRes: Int,
        radius: Int,
        margin: Int,
        cornerType: RoundedCornersTransformation.CornerType
    ) {
        // Uses the transform-only builder, so there is no center crop before the corners are
        // rounded and no circle crop. The circle argument of false has no effect there.
        val options = createTransformOptions(
            placeholderRes,
            errorRes,
            false,
            RoundedCornersTransformation(radius, margin, cornerType)
        )
        displayImageWithAnimation(context, url, options, imageView)
    }

    fun noOp(context: Context, imageView: ImageView) {
    }
}
