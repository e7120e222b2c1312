/*
 * Stand-in for ConvenientBanner 2.x (com.bigkoo.convenientbanner; not served by Maven Central):
 * the factory of page binders, as this app passes it.
 */
package com.bigkoo.convenientbanner.holder;

/** Creates a new {@link Holder} for each banner page. */
public interface CBViewHolderCreator<H> {
    H createHolder();
}
