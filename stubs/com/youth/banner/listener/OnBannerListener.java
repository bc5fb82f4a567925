// Stand-in for the youth banner library 1.x (com.youth.banner, not served): told which page of
// the banner was tapped.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
