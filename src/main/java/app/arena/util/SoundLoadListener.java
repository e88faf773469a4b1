/*
 * When a SoundPool sample finishes loading, it is played once and the stream id is stored in
 * SoundEffects.lastStreamId. That stream's volume is then set from the KEY_VOLUME preference.
 */
package app.arena.util;

import android.content.Context;
import android.media.SoundPool;

import prefs.PreferenceStore;

public final class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
    public final Context context;

    public SoundLoadListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        // Full left/right volume, priority 1, loop 0 (no repeat) and normal rate 1.
        SoundEffects.lastStreamId = soundPool.play(sampleId, 1f, 1f, 1,
                0, 1f);

        float volume;
        {
            String string = PreferenceStore
                    .getInstance(this.context)
                    .getString("KEY_VOLUME");

            // When the stored string is empty, 7 is used, giving 0.7; a stored "5" gives 0.5.
            float f = 7;
            if (!string.equals("")) {
                f = Float.parseFloat(string);
            }
            volume = (f / 10f);
        }
        soundPool.setVolume(SoundEffects.lastStreamId, volume, volume);
    }
}
