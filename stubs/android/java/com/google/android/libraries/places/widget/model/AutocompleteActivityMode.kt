// Stand-in for Google Places' autocomplete screen modes (a remote service, not rebuilt here).
package com.google.android.libraries.places.widget.model

enum class AutocompleteActivityMode { FULLSCREEN, OVERLAY }
