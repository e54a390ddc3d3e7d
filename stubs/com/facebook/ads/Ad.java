// Stand-in for Facebook Audience Network, which no registry here serves: an ad as its listeners see it.
package com.facebook.ads;

/**
 * Declares nothing, unlike Audience Network's Ad, which has destroy() and getPlacementId().
 */
public interface Ad {
}
