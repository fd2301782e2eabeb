/*
 * Finds a file's playback length and writes it into a list row. doBackground reads the duration of
 * fileItem.path, formats it as minutes and seconds, and emits that text; accept takes a string and
 * puts it into the holder's tvRecordDuration view.
 */
package provider;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;

import document.FileItem;

import flc.ast.R;

public final class AudioDurationLoader implements RxUtil.Callback<String> {

    public final BaseViewHolder holder;

    public final FileItem fileItem;

    public AudioDurationLoader(final FileItem fileItem, final BaseViewHolder holder) {

        this.fileItem = fileItem;
        this.holder = holder;
    }

    @Override
    public final void accept(final String duration) {

        holder.setText(R.id.tvRecordDuration, duration);
    }

    @Override
    public final void doBackground(final ObservableEmitter<String> emitter) {

        emitter.onNext(TimeUtil.getMmss(MediaUtil.getDuration(fileItem.path)));
    }
}
