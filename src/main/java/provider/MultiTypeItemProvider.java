/*
 * Serves five row layouts from one class, picked by the viewType given to the constructor: tab
 * labels, head icons, contact rows, image cells and video cells. convert, getLayoutId and
 * getItemViewType each switch on that value, and any value other than 0 to 3 falls to the tab
 * layout. Contact rows compare their section letter with the previous adapter item to decide
 * whether to show a header, so headers group correctly only when that adapter holds ContactInfo
 * items ordered by letter.
 */
package provider;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import document.ColorTextItem;
import document.IconItem;

import flc.ast.R;

import stark.common.basic.bean.ContactInfo;

import util.LetterUtil;

public final class MultiTypeItemProvider extends BaseItemProvider {

    /**
     * Fixed for the provider's lifetime; it selects the binding, layout and cast used for every
     * item, so data passed to convert must be of the matching type.
     */
    public final int viewType;

    public MultiTypeItemProvider(final int viewType) {

        this.viewType = viewType;
    }

    @Override
    public final void convert(final BaseViewHolder holder, final Object data) {

        switch (this.viewType) {
            // Tab label: data must be a ColorTextItem, and its selected flag picks the first
            // colour when set and the second otherwise.
            default:
                if (ColorTextItem.class.cast(data).selected) {
                    holder.setTextColor(R.id.tvTab, Color.parseColor("#00CE7F"));
                } else {
                    holder.setTextColor(R.id.tvTab, Color.parseColor("#B0B0B0"));
                }
                holder.setText(R.id.tvTab, ColorTextItem.class.cast(data).text);
                break;
            case 3:
                // Head icon: the selection overlay toggles between VISIBLE and INVISIBLE rather
                // than GONE, so the cell keeps its size when selection changes.
                final IconItem iconItem = (IconItem) data;
                holder.setImageResource(R.id.ivHead, iconItem.iconRes);
                if (iconItem.selected) {
                    holder.getView(R.id.selection).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.selection).setVisibility(View.INVISIBLE);
                }
                break;
            case 2:
                final ContactInfo contactInfo = (ContactInfo) data;
                // Takes the first character of the name; an empty name gives "" (letter "#").
                final String initial = contactInfo.getName().isEmpty() ? "" : contactInfo.getName().charAt(0) + "";
                // tvLetter shows the section letter derived from the initial, with its first
                // letter upper-cased, while tvNameFirst shows the raw initial.
                holder.setText(R.id.tvLetter, StringUtils.upperFirstLetter(LetterUtil.getLetter(initial)));
                holder.setText(R.id.tvNameFirst, initial);
                holder.setText(R.id.tvName, contactInfo.getName());
                holder.setText(R.id.tvPhone, contactInfo.getPhone());
                if (contactInfo.isSelected()) {
                    holder.setImageResource(R.id.ivSelect, R.drawable.ztxg);
                } else {
                    holder.setImageResource(R.id.ivSelect, R.drawable.tub);
                }

                // Only the first character of each letter is compared, so letters sharing a first
                // character fall into one section.
                final String letter = LetterUtil.getLetter(initial).substring(0, 1);
                int position = holder.getAdapterPosition();
                // The first row always shows its letter because it has no previous row to compare
                // with.
                if (position == 0) {
                    holder.getView(R.id.tvLetter).setVisibility(View.VISIBLE);
                } else {
                    // Position minus one is valid here because position 0 was handled above; the
                    // previous row's letter is worked out from its whole name, while this row's
                    // comes from the initial only.
                    final ContactInfo previousContactInfo = (ContactInfo) getAdapter().getItem(holder.getAdapterPosition() - 1);
                    final String previousLetter = LetterUtil.getLetter(previousContactInfo.getName()).substring(0, 1);
                    if (letter.equals(previousLetter)) {
                        holder.getView(R.id.tvLetter).setVisibility(View.GONE);
                    } else {
                        holder.getView(R.id.tvLetter).setVisibility(View.VISIBLE);
                    }
                }
                break;
            case 1:
                final String url = (String) data;
                // Image cell: position 0 is a fixed entry showing the cxssn drawable with llImage
                // hidden, and its url is never loaded; every later position loads its url with
                // Glide.
                if (holder.getAdapterPosition() == 0) {
                    holder.getView(R.id.llImage).setVisibility(View.GONE);
                    holder.setImageResource(R.id.ivShow, R.drawable.cxssn);
                } else {
                    holder.getView(R.id.llImage).setVisibility(View.VISIBLE);
                    Glide.with(getContext()).load(url).into((ImageView) holder.getView(R.id.ivShow));
                }
                break;
            case 0:
                // Video cell: data is a path string, and llVideo is set VISIBLE on every bind with
                // no branch that hides it.
                final String path = (String) data;
                holder.getView(R.id.llVideo).setVisibility(View.VISIBLE);
                Glide.with(getContext()).load(path).into((ImageView) holder.getView(R.id.ivVideoShow));
                break;
        }
    }

    @Override
    public final int getItemViewType() {
        // Every branch returns 1, so the item view type is the same whatever viewType holds; only
        // the layout and binding differ.
        switch (this.viewType) {
            default:
                return 1;
            case 3:
                return 1;
            case 2:
                return 1;
            case 1:
                return 1;
            case 0:
                return 1;
        }
    }

    @Override
    public final int getLayoutId() {
        // Uses the same viewType mapping as convert, so the two switches must be changed together
        // when a type is added.
        switch (this.viewType) {
            default:
                return R.layout.item_tab;
            case 3:
                return R.layout.item_head_icon;
            case 2:
                return R.layout.item_contacts;
            case 1:
                return R.layout.item_images;
            case 0:
                return R.layout.item_videos;
        }
    }
}
