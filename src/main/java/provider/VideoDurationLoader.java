/*
 * Uses the same two-step pattern as AudioDurationLoader, but for a MediaEntry. doBackground reads
 * the length of item.path, formats it as minutes and seconds, and emits it; accept writes the text
 * it is given into the holder's tvDuration view.
 */
package provider;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;

import document.MediaEntry;

import flc.ast.R;

public final class VideoDurationLoader implements RxUtil.Callback<String> {

    public final BaseViewHolder holder;

    public final MediaEntry item;

    public VideoDurationLoader(final MediaEntry item, final BaseViewHolder holder) {

        this.item = item;
        this.holder = holder;
    }

    @Override
    public final void accept(final String duration) {

        holder.setText(R.id.tvDuration, duration);
    }

    @Override
    public final void doBackground(final ObservableEmitter<String> emitter) {

        emitter.onNext(TimeUtil.getMmss(MediaUtil.getDuration(item.path)));
    }
}
