package flc.ast.activity;

import android.media.MediaPlayer;

import flc.ast.R;

/**
 * On playback completion, sets the play icon again and seeks the player to 1 ms, so the video
 * rests near its start ready to replay.
 */
public final class PreviewVideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final PreviewVideoActivity activity;

    public PreviewVideoCompletionListener(PreviewVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        activity.mDataBinding.rightImage.setImageResource(R.drawable.ic_video_play2);
        mediaPlayer.seekTo(1);
    }
}
