/*
 * Loads each banner image with Glide into an ImageView as wide as the screen, with its height
 * following the image.
 */
package com.quarivel.truckposition.util

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.youth.banner.loader.ImageLoader

/**
 *@Description Banner图片加载
 */
class GlideImageLoader : ImageLoader() {

    override fun displayImage(context: Context, path: Any, imageView: ImageView) {
        val width = AndroidUtils.getScreenWidth(context)
        imageView.layoutParams = ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        imageView.adjustViewBounds = true
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        imageView.maxWidth = width
        // FIT_XY stretches the image to the view bounds, while adjustViewBounds with these caps
        // lets the height follow the image's shape, up to five times the width.
        imageView.maxHeight = width * 5
        // With no disk cache, an image not held in memory is fetched again.
        val options = RequestOptions()
                .priority(Priority.HIGH)                    //加载优先级
                .diskCacheStrategy(DiskCacheStrategy.NONE)  //硬盘缓存
        Glide.with(context).load(path).apply(options).into(imageView)
    }
}
