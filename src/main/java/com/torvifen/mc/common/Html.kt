/*
 * Wraps HTML body content in a page with a width-sized viewport and fixed styling.
 */
package com.torvifen.mc.common

fun String.addHtmlStyle(width: Int) =
  "<html><head><meta name=\"viewport\" content=\"width=${width}, shrink-to-fit=YES\"></head><body style=\"margin: 0; font-family: Avenir; font-size: 20px;\">${this}</body></html>"
