/*
 * Stand-in for ConvenientBanner 2.x (com.bigkoo.convenientbanner; not served by Maven Central):
 * the page click callback, as this app implements it.
 */
package com.bigkoo.convenientbanner.listener;

/** Told which banner page was tapped. */
public interface OnItemClickListener {
    void onItemClick(int position);
}
