/*
 * Wraps Glide for image loads in the UI. Most view-bound helpers funnel into loadWithFallback. It
 * skips a null view, loads the URL when it is not blank, or else loads the placeholder resource
 * itself. loadSource then builds one request in a fixed order: rounded corners, listener, scaling,
 * animation, placeholder, error drawable, cross-fade. The bitmap and Uri helpers build their own
 * requests, and one of them blocks the caller.
 */
package com.evdara.ui.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import com.evdara.common.core.ui.Dimens
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import de.hdodenhof.circleimageview.CircleImageView

object ImageLoader {

    fun loadImage(imageUrl: String?, imageView: ImageView?){
        loadWithFallback(imageUrl, imageView)
    }

    fun loadPlaceholder(imageUrl: String, imageView: ImageView, placeholderResId: Int){
        loadResized(imageUrl, imageView, placeholderResId)
    }

    /**
     * size is a corner radius in pixels, not an image size; null leaves corners square.
     */
    fun loadWithCallback(imageUrl: String?, imageView: ImageView?, size: Int?, callback: ImageCallback?){
        loadWithFallback(imageUrl, imageView, size = size, callback = callback)
    }

    /**
     * The dimension resource is read in pixels and becomes the corner radius over a centre crop: a
     * 4dp value on a density-2 screen rounds corners by 8 px.
     */
    fun loadResized(imageUrl: String, imageView: ImageView, placeholderResId: Int, loadDimension: Int = Dimens.defaultImageDimen) {
        val dimen = imageView.context.resources.getDimensionPixelSize(loadDimension)
        loadWithFallback(imageUrl, imageView, dimen, placeholder = placeholderResId)
    }

    fun loadCenterCrop(imageUrl: String, imageView: ImageView, placeholderResId: Int){
        loadWithSize(imageUrl, imageView, placeholderResId)
    }

    fun loadWithSize(imageUrl: String, imageView: ImageView, placeholderResId: Int, errorResId: Int = placeholderResId){
        loadWithFallback(imageUrl, imageView, placeholder = placeholderResId, error = errorResId,
                                                                    centerCrop = true, crossFade = true)
    }

    fun loadWithoutTransform(imageUrl: String, imageView: ImageView, placeholderResId: Int){
        loadWithFallback(imageUrl, imageView, placeholder = placeholderResId)
    }

    fun loadWithoutCrop(imageUrl: String?, imageView: ImageView?, placeholderResId: Int?){
        loadWithFallback(imageUrl, imageView, placeholder = placeholderResId, centerInside = true, dontAnimate = true)
    }

    fun loadCircle(imageUrl: String, circleImageView: CircleImageView, placeholderResId: Int){
        loadWithFallback(imageUrl, circleImageView, placeholder = placeholderResId, centerCrop = true, dontAnimate = true)
    }

    /**
     * submit(...).get() blocks the calling thread until Glide has loaded the bitmap at width by
     * height, 100 by 100 unless given; failures surface as exceptions from get().
     */
    fun loadBitmap(context: Context, imageUrl: String, width: Int = 100, height: Int = 100): Bitmap{
        return Glide.with(context).asBitmap().load(imageUrl).submit(width, height).get()
    }

    fun loadBitmapDefault(context: Context, imageUrl: String): Bitmap{
        return loadBitmap(context, imageUrl)
    }

    /**
     * Non-blocking form: the bitmap arrives later through BitmapTarget.
     */
    fun loadBitmapCallback(context: Context, imageUrl: String, bitmapCallback: BitmapCallback){
        Glide.with(context).asBitmap().load(imageUrl).into(BitmapTarget(bitmapCallback))
    }

    fun loadUri(context: Context, uri: Uri, imageView: ImageView, width: Int, height: Int, placeholder: Drawable){
        Glide.with(context).asBitmap().load(uri).override(width, height).centerCrop().placeholder(placeholder).into(imageView)
    }

    /**
     * Decodes the Uri as an animated GIF; highPriority raises the request from NORMAL to HIGH in
     * Glide's ordering.
     */
    fun loadUriPriority(context: Context, uri: Uri, imageView: ImageView, width: Int, height: Int, highPriority: Boolean){
        val priority = if(highPriority) Priority.HIGH else Priority.NORMAL
        Glide.with(context).asGif().load(uri).override(width, height).priority(priority).centerCrop().into(imageView)
    }

    /**
     * Same as loadUriPriority but without asGif, so Glide loads a Drawable.
     */
    fun loadUriNormal(context: Context, uri: Uri, imageView: ImageView, width: Int, height: Int, highPriority: Boolean){
        val priority = if(highPriority) Priority.HIGH else Priority.NORMAL
        Glide.with(context).load(uri).override(width, height).priority(priority).centerCrop().into(imageView)
    }

    /**
     * Replaces the image with resId through loadSource; a zero id loads nothing and leaves the
     * view as it is.
     */
    fun clear(resId: Int, imageView: ImageView){
        if(resId != 0){
            loadSource(resId, imageView)
        }
    }

    /**
     * A null destination does nothing. A null or blank source with a placeholder loads that
     * placeholder as the main image and passes only error, so size, callback and scaling flags are
     * dropped and no cross-fade runs. A blank source with no placeholder does nothing.
     */
    fun loadWithFallback(imageSource: String?, destination: ImageView?, size: Int? = null, callback: ImageCallback? = null, placeholder: Int? = null, error: Int? = placeholder, centerInside: Boolean = false,
                                 centerCrop: Boolean = false,
                                 dontAnimate: Boolean = false,
                                 crossFade: Boolean = true){
        if (destination != null){
            if(!imageSource.isNullOrBlank()){
                loadSource(imageSource, destination, size, callback, placeholder, error, centerInside, centerCrop, dontAnimate, crossFade)
            }else if(placeholder != null){
                loadSource(placeholder, destination, error = error)
            }
        }
    }

    @Suppress("NAME_SHADOWING")
    private fun loadSource(source: Any?, destination: ImageView, size: Int? = null, callback: ImageCallback? = null, placeholder: Int? = null, error: Int? = placeholder, centerInside: Boolean = false,
                           centerCrop: Boolean = false,
                           dontAnimate: Boolean = false,
                           crossFade: Boolean = false){
        // Each step below reassigns glide with the builder that the call returns, to keep the
        // chain.
        var glide = Glide.with(destination.context).load(source)

        // CenterCrop runs before RoundedCorners, so the corners are cut from the cropped image.
        size?.let { glide = glide.transform(CenterCrop(), RoundedCorners(it)) }
        // The listener reports success or failure to the callback without stopping Glide's own
        // handling.
        callback?.let {
            val callback = requestListener<Drawable>(callback)
            glide = glide.listener(callback)
        }
        if(centerInside) glide = glide.centerInside()
        if(centerCrop) glide = glide.centerCrop()
        if(dontAnimate) glide = glide.dontAnimate()

        placeholder?.let {
            // color resources go through placeholder(), any other resource through a separate request for the same id
            val transitionType = destination.resources.getResourceTypeName(placeholder)
            // For a non-color resource the || short-circuits, and the resource is loaded as a
            // centre-cropped thumbnail request that shows until the main image arrives.
            if(transitionType != "color" || glide.placeholder(placeholder) == null){
                glide = glide.thumbnail(centerCropPlaceholder(destination, placeholder))
            }
        }
        // error defaults to placeholder, so a failed load shows the placeholder resource unless
        // another was given.
        error?.let { glide = glide.error(error) }
        // dontAnimate wins over crossFade, so loadCircle and loadWithoutCrop get no fade.
        if(crossFade && !dontAnimate) glide = glide.transition(DrawableTransitionOptions.withCrossFade())
        glide.into(destination)
    }

    private fun centerCropPlaceholder(imageView: ImageView, drawable: Int) : RequestBuilder<Drawable>{
        return Glide.with(imageView.context).load(drawable).centerCrop()
    }

    private fun <T> requestListener(callback: ImageCallback?) : RequestListener<T> {
        return ImageRequestListener(callback)
    }
}
