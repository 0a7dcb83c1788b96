/*
 * Turns framework MediaController.Callback events into calls on a Listener whose methods take the
 * framework objects as Object or List. wrap builds a CallbackWrapper around the listener, and that
 * wrapper is what gets registered with a MediaController. Session-event and extras bundles pass
 * through MediaSessionCompat.aI_ before they are forwarded. An audio-info change is unpacked into
 * five ints, with the stream type worked out by AudioAttributesHelper from the playback info's
 * audio attributes.
 */
package o;

import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.PlaybackState;
import android.os.Bundle;
import android.support.v4.media.session.MediaSessionCompat;

import java.util.List;

/** Helper for forwarding {@link MediaController.Callback} events to a listener. */
public class MediaControllerCallbacks {
    /**
     * The result is typed Object but is a MediaController.Callback, so callers must cast it before
     * registering it.
     */
    public static Object wrap(final Listener listener) {
        return new CallbackWrapper<Listener>(listener);
    }

    /** Implemented by listeners of {@link android.media.session.MediaController.Callback}. */
    public interface Listener {
        /** Called when the session is destroyed. */
        void onSessionDestroyed();

        /** Called when the session emits an event. */
        void onEvent(java.lang.String event, Bundle extras);

        /** Called when the playback state is changed. */
        void onPlaybackState(Object state);

        /** Called when the metadata is changed. */
        void onMetadata(Object metadata);

        /**
         * Receives the session's list of MediaSession.QueueItem objects exactly as the framework
         * delivered it.
         */
        void onQueue(List<?> queue);

        void onQueueTitle(CharSequence title);

        void onExtras(Bundle extras);

        /** Called when the current audio playback info is changed. */
        void onAudioInfo(
                int audioInfo, int legacyStreamType, int controlType, int max, int current);
    }

    /** Wraps the listener and calls the listener methods from the {@link MediaController.Callback} events. */
    static class CallbackWrapper<T extends Listener> extends MediaController.Callback {

        /**
         * The listener is not null-checked, so a null listener fails with NullPointerException on
         * the first event.
         */
        protected final T listener;

        public CallbackWrapper(T listener) {
            this.listener = listener;
        }

        @Override
        public void onSessionDestroyed() {
            listener.onSessionDestroyed();
        }

        @Override
        public void onSessionEvent(java.lang.String event, Bundle extras) {
            // aI_ runs on the bundle before the listener sees it, and the same Bundle instance is
            // then passed on.
            MediaSessionCompat.aI_(extras);
            listener.onEvent(event, extras);
        }

        @Override
        public void onPlaybackStateChanged(PlaybackState state) {
            listener.onPlaybackState(state);
        }

        @Override
        public void onMetadataChanged(MediaMetadata metadata) {
            listener.onMetadata(metadata);
        }

        @Override
        public void onQueueChanged(List<MediaSession.QueueItem> queue) {
            listener.onQueue(queue);
        }

        @Override
        public void onQueueTitleChanged(CharSequence title) {
            listener.onQueueTitle(title);
        }

        @Override
        public void onExtrasChanged(Bundle extras) {
            // The extras take the same path as session-event bundles: aI_ first, then the
            // listener.
            MediaSessionCompat.aI_(extras);
            listener.onExtras(extras);
        }

        @Override
        public void onAudioInfoChanged(MediaController.PlaybackInfo info) {
            // The arguments follow the order of Listener.onAudioInfo: playback type, derived
            // legacy stream type, volume control type, maximum volume, then current volume.
            listener.onAudioInfo(
                    info.getPlaybackType(),
                    AudioAttributesHelper.getLegacyStreamType(info),
                    info.getVolumeControl(),
                    info.getMaxVolume(),
                    info.getCurrentVolume());
        }
    }

    /** Helper for audio attributes */
    public static class AudioAttributesHelper {

        public static AudioAttributes getAudioAttributes(Object info) {
            // Any object that is not a MediaController.PlaybackInfo throws ClassCastException
            // here.
            MediaController.PlaybackInfo playbackInfo = (MediaController.PlaybackInfo) info;
            return playbackInfo.getAudioAttributes();
        }

        public static int getLegacyStreamType(Object info) {
            return toLegacyStreamType(getAudioAttributes(info));
        }

        /** Maps audio attributes to a legacy stream type. */
        private static int toLegacyStreamType(AudioAttributes aa) {
            // FLAG_AUDIBILITY_ENFORCED is the bit value 1, so comparing the masked flags with 1
            // tests that bit. It is checked before the SCO bit, so attributes with both flags set
            // map to 7.
            if ((aa.getFlags() & AudioAttributes.FLAG_AUDIBILITY_ENFORCED) == 1) {
                // enforced system stream
                return 7;
            }
            // SCO flag
            if ((aa.getFlags() & 4) == 4) {
                // Bluetooth SCO stream
                return 6;
            }
            // Usage only decides the result when neither flag matched. For example, USAGE_ALARM
            // with flags 0 gives STREAM_ALARM, and USAGE_NOTIFICATION_EVENT gives
            // STREAM_NOTIFICATION.
            switch (aa.getUsage()) {
                case AudioAttributes.USAGE_VOICE_COMMUNICATION:
                    return AudioManager.STREAM_VOICE_CALL;

                case AudioAttributes.USAGE_ASSISTANCE_SONIFICATION:
                    return AudioManager.STREAM_SYSTEM;

                case AudioAttributes.USAGE_VOICE_COMMUNICATION_SIGNALLING:
                    return AudioManager.STREAM_DTMF;

                case AudioAttributes.USAGE_ALARM:
                    return AudioManager.STREAM_ALARM;

                case AudioAttributes.USAGE_NOTIFICATION_RINGTONE:
                    return AudioManager.STREAM_RING;

                case AudioAttributes.USAGE_NOTIFICATION:
                case AudioAttributes.USAGE_NOTIFICATION_COMMUNICATION_REQUEST:
                case AudioAttributes.USAGE_NOTIFICATION_COMMUNICATION_INSTANT:
                case AudioAttributes.USAGE_NOTIFICATION_COMMUNICATION_DELAYED:
                case AudioAttributes.USAGE_NOTIFICATION_EVENT:
                    return AudioManager.STREAM_NOTIFICATION;

                case AudioAttributes.USAGE_MEDIA:
                case AudioAttributes.USAGE_GAME:
                case AudioAttributes.USAGE_ASSISTANT:
                case AudioAttributes.USAGE_UNKNOWN:
                // Any usage not listed above also falls back to STREAM_MUSIC.
                default:
                    return AudioManager.STREAM_MUSIC;
            }
        }
    }
}
