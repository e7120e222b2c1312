/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served by Maven Central): the item type
 * contract of BaseMultiItemQuickAdapter, as this app implements it.
 */
package com.chad.library.adapter.base.entity;

/** An item that tells a multi-type adapter which layout it uses. */
public interface MultiItemEntity {
    /** The view type of this item; the adapter inflates the layout registered for it. */
    int getItemType();
}
