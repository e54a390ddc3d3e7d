// Stand-in for Facebook Audience Network, which no registry here serves: the error a failed load reports.
package com.facebook.ads;

/**
 * Holds nothing, unlike Audience Network's AdError with getErrorCode() and getErrorMessage().
 */
public class AdError {
}
