// Stand-in for Banner 1.4 (com.youth.banner.listener): told the position of a tapped page.
package com.youth.banner.listener;

public interface OnBannerListener {
    void onBannerClick(int position);
}
