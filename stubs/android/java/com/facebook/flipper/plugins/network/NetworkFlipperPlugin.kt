// Stand-in for Flipper's network plugin (a desktop debugging bridge with native code, not run here).
package com.facebook.flipper.plugins.network

class NetworkFlipperPlugin
