/*
 * Casts the argument to MediaController and returns its transport controls; other types throw
 * ClassCastException.
 */
package unnamed;

import android.media.session.MediaController;

public class MediaControllerHelper {

    public static Object getTransportControls2(Object mMediaSessionCompat) {
        return ((MediaController)mMediaSessionCompat).getTransportControls();
    }
}
