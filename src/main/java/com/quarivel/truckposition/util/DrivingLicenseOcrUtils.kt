/*
 * Picks camera preview and picture sizes from those a legacy Camera.Parameters object reports, and
 * writes them back into that same object. setPreviewSize compares each non-square preview size's
 * width-to-height ratio with the screen's height-to-width ratio, and falls back to a large size.
 * setPictureSize reads the preview size just stored in params, so it should run after
 * setPreviewSize on the same parameters. It prefers a picture size with exactly the preview's
 * ratio, then the nearest ratio, then a large size. Neither method applies params to a camera.
 */
package com.quarivel.truckposition.util

import android.hardware.Camera
import android.hardware.Camera.Size
import kotlin.math.abs

/**
 * @Description 驾驶证OCR
 */
object DrivingLicenseOcrUtils {
    /**
     * screenWidth and screenHeight are taken in portrait terms: a size's height is compared with
     * screenWidth and its width with screenHeight.
     */
    fun setPreviewSize(params: Camera.Parameters, screenWidth: Int, screenHeight: Int) {
        LogUtils.getInstance().e("screen width:$screenWidth,height:$screenHeight")
        val sizeList = params.supportedPreviewSizes

        // Camera sizes are landscape, so the screen ratio is inverted to match: a 1080x1920 screen
        // gives 1920/1080 ≈ 1.778, the same as a 1920x1080 preview.
        val ideaRatio = screenHeight.toFloat()/screenWidth
        var previewRatio = 0f
        var maxSize: Size? = null
        var minRatioSize: Size? = null
        var exactSize: Size? = null
        var diffRatio = 0f
        if (sizeList != null) {
            for (index in sizeList.indices) {
                val currentSize = sizeList[index]
                if (currentSize.width == currentSize.height) {
                    continue
                }

                // maxSize only moves to a size at least as large in both dimensions, so it is not
                // always the largest by area.
                if (maxSize == null || (currentSize.width >= maxSize.width && currentSize.height >= maxSize.height)) {
                    maxSize = currentSize
                }
                previewRatio = currentSize.width.toFloat()/currentSize.height

                // Only sizes whose short side covers the screen width compete on ratio, and the
                // strict comparison keeps the earlier size on a tie.
                if (currentSize.height >= screenWidth) {
                    if (minRatioSize != null) {
                        if (abs(previewRatio-ideaRatio) < diffRatio) {
                            minRatioSize = currentSize
                            diffRatio = abs(previewRatio-ideaRatio)
                        }
                    } else {
                        minRatioSize = currentSize
                        diffRatio = abs(previewRatio-ideaRatio)
                    }
                }
                // 与屏幕尺寸完全一致时直接选用
                if (currentSize.width == screenHeight && currentSize.height == screenWidth) {
                    // An exact screen match ends the loop and overrides any ratio choice made so
                    // far.
                    minRatioSize = currentSize
                    break
                }
                if (currentSize.width == screenHeight && currentSize.height == screenWidth && exactSize == null) {
                    exactSize = currentSize
                }
            }
            if (minRatioSize == null) {
                minRatioSize = exactSize
            }
            // Reached when no size's height reached screenWidth.
            if (minRatioSize == null) {
                minRatioSize = maxSize
            }
            if (minRatioSize != null) {
                LogUtils.getInstance().e("setPreviewSize width:${minRatioSize.width},height:${minRatioSize.height}")
                params.setPreviewSize(minRatioSize.width, minRatioSize.height)
            }
        }
    }

    fun setPictureSize(params: Camera.Parameters, screenWidth: Int, screenHeight: Int) {
        val sizeList = params.supportedPictureSizes
        val previewSize = params.previewSize

        var previewRatio = if (previewSize != null) previewSize.width.toFloat()/previewSize.height else 0.0f
        var minRatioSize: Size? = null
        var ideaSize: Size? = null
        var maxSize: Size? = null
        var diffRatio = 0f
        var currentRatio = 0f
        if (sizeList != null) {
            for (index in sizeList.indices) {
                val currentSize = sizeList[index]
                if (maxSize == null || currentSize.width.toFloat() >= maxSize.width && currentSize.height.toFloat() >= maxSize.height) {
                    maxSize = currentSize
                }

                // Candidates must be at least the preview size in both dimensions. With no preview
                // size, previewRatio stays 0, nothing qualifies and maxSize is used.
                if (previewRatio > 0.0f && currentSize.width >= previewSize.width && currentSize.height >= previewSize.height) {
                    currentRatio = currentSize.width.toFloat()/currentSize.height

                    if (diffRatio != 0f) {
                        if (abs(currentRatio-previewRatio) < diffRatio) {
                            minRatioSize = currentSize
                            diffRatio = abs(currentRatio-previewRatio)
                        }
                    } else {
                        minRatioSize = currentSize
                        diffRatio = abs(currentRatio-previewRatio)
                    }
                    // This is exact float equality: 3840x2160 matches a 1920x1080 preview because
                    // both divisions round to the same value, and the largest such size is kept.
                    if (currentRatio == previewRatio) {
                        if (ideaSize == null || (currentSize.width.toFloat() >= ideaSize.width && currentSize.height.toFloat() >= ideaSize.height)) {
                            ideaSize = currentSize
                        }
                    }
                }
            }

            // The order of preference is the same ratio, then the closest ratio, then maxSize.
            var selectSize: Size? = null
            if (ideaSize != null) {
                selectSize = ideaSize
            } else {
                selectSize = if (minRatioSize != null) minRatioSize else maxSize
            }

            if (selectSize != null) {
                LogUtils.getInstance().e("setPictureSize width:${selectSize.width},height:${selectSize.height}")
                params.setPictureSize(selectSize.width, selectSize.height)
            }

        }
    }

}
