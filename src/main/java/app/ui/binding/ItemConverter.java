/*
 * Binds one row type of a multi-type list. The viewType given at construction picks both the
 * layout returned by getLayoutId and the branch of convert that fills a row from its data item.
 * convert casts the item, and where needed the owning adapter, to the classes that branch expects,
 * and reads edit and selection flags to choose check icons. The record, compressed-file and
 * document rows share the same extension-to-icon rules, and the record, document and audio rows
 * build a date line from the file's last-modified time. An item or owner of another class makes
 * the cast throw ClassCastException.
 */
package app.ui.binding;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.more.about.DefAboutItemAdapter;
import com.stark.more.entity.AboutItem;

import flc.ast.adapter.AlbumAdapter;
import flc.ast.adapter.ComRecordAdapter;
import flc.ast.adapter.DocumentAdapter;
import flc.ast.adapter.MusicAdapter;
import flc.ast.adapter.TranRecordItem2Adapter;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.bean.ContactInfo;
import stark.common.basic.media.bean.AudioBean;

import document.AlbumBean;
import document.RecordItem;
import document.CompressItem;
import document.DocumentBean;

public final class ItemConverter extends BaseItemProvider {
    /**
     * Fixed at construction. Values 0 to 5 each have their own layout and binding, and every other
     * value falls to the contact row.
     */
    private final int viewType;
    /**
     * The adapter that owns this provider, read in convert for row-wide flags such as isEdit or
     * showDefaultCover.
     */
    private final StkProviderMultiAdapter adapter;

    @Override
    public final int getItemViewType() {
        switch (this.viewType) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            default:
                return 1;
        }
    }

    @Override
    public final int getLayoutId() {
        switch (this.viewType) {
            case 0:
                return 2131558835;
            case 1:
                return 2131558824;
            case 2:
                return 2131558825;
            case 3:
                return 2131558826;
            case 4:
                return 2131558828;
            case 5:
                return 2131558836;
            default:
                return 2131558839;
        }
    }

    public ItemConverter(StkProviderMultiAdapter adapter, int viewType) {
        super();
        this.viewType = viewType;
        this.adapter = adapter;
    }

    @Override
    public final void convert(BaseViewHolder helper, Object data) {
        StkProviderMultiAdapter owner = this.adapter;
        switch (this.viewType) {
            case 0: {
                AboutItem aboutItem = (AboutItem)data;
                // With a getRealDataCount of 5, positions 0 to 3 show the divider and position 4
                // hides it; the owner must be a DefAboutItemAdapter.
                helper.setText(2131363563, aboutItem.getTitle());
                // Hide the divider on the last item
                helper.setVisible(2131363878, helper.getAdapterPosition() != ((DefAboutItemAdapter) owner).getRealDataCount() - 1);
                break;
            }
            case 1: {
                AlbumBean album = (AlbumBean)data;
                // When the adapter's showDefaultCover is set, every album shows one fixed image.
                // Otherwise Glide loads the path of the album's first item into the cover view.
                if (((AlbumAdapter) owner).showDefaultCover) {
                    helper.setImageResource(2131362230, 2131231014);
                } else {
                    Glide.with(this.getContext()).load(album.items.get(0).path).into((ImageView)helper.getView(2131362230));
                }

                helper.setText(2131363430, album.name);
                // The count is the number of items followed directly by a string resource, so 12
                // items give "12" plus that string with no separator added.
                helper.setText(2131363431, album.items.size() + this.getContext().getString(2131820696));
                break;
            }
            case 2: {
                RecordItem record = (RecordItem)data;
                String path = record.path;
                ComRecordAdapter recordAdapter = (ComRecordAdapter) owner;
                // The comparison ignores case, so "REPORT.PDF" gets the pdf icon. ppt and pptx,
                // doc and docx, and xls and xlsx share icons, and any other extension gets the
                // final fallback icon.
                String suf = FileUtils.getFileExtension(path);
                // Pick the file type icon from the extension
                if (suf.equalsIgnoreCase("pdf")) {
                    helper.setImageResource(2131362235, 2131230937);
                } else if (suf.equalsIgnoreCase("ppt") || suf.equalsIgnoreCase("pptx")) {
                    helper.setImageResource(2131362235, 2131230938);
                } else if (suf.equalsIgnoreCase("txt")) {
                    helper.setImageResource(2131362235, 2131230964);
                } else if (suf.equalsIgnoreCase("doc") || suf.equalsIgnoreCase("docx")) {
                    helper.setImageResource(2131362235, 2131230914);
                } else if (suf.equalsIgnoreCase("xls") || suf.equalsIgnoreCase("xlsx")) {
                    helper.setImageResource(2131362235, 2131230994);
                } else if (suf.equalsIgnoreCase("rar")) {
                    helper.setImageResource(2131362235, 2131230944);
                } else if (suf.equalsIgnoreCase("zip")) {
                    helper.setImageResource(2131362235, 2131231019);
                } else {
                    helper.setImageResource(2131362235, 2131230976);
                }

                helper.setText(2131363442, record.name);
                // The second line is the last-modified time as year/month/day, two spaces, then
                // record.size exactly as stored, without the byte formatting used for documents
                // and audio.
                helper.setText(2131363441, TimeUtils.millis2String(FileUtils.getFileLastModified(record.path), "yyyy/MM/dd") + "  " + record.size);
                // In edit mode, the status icon shows the selected or unselected image from
                // record.selected. Outside edit mode, it shows a third image regardless of
                // selection.
                if (recordAdapter.isEdit) {
                    helper.setImageResource(2131362236, 2131230974);
                    if (record.selected) {
                        helper.setImageResource(2131362236, 2131231004);
                    } else {
                        helper.setImageResource(2131362236, 2131230974);
                    }
                } else {
                    helper.setImageResource(2131362236, 2131230977);
                }
                break;
            }
            case 3: {
                CompressItem compressItem = (CompressItem)data;
                String path = compressItem.path;
                // Applies the same extension-to-icon rules as the record row to this row's own
                // icon view.
                String suf = FileUtils.getFileExtension(path);
                // Pick the file type icon from the extension
                if (suf.equalsIgnoreCase("pdf")) {
                    helper.setImageResource(2131362239, 2131230937);
                } else if (suf.equalsIgnoreCase("ppt") || suf.equalsIgnoreCase("pptx")) {
                    helper.setImageResource(2131362239, 2131230938);
                } else if (suf.equalsIgnoreCase("txt")) {
                    helper.setImageResource(2131362239, 2131230964);
                } else if (suf.equalsIgnoreCase("doc") || suf.equalsIgnoreCase("docx")) {
                    helper.setImageResource(2131362239, 2131230914);
                } else if (suf.equalsIgnoreCase("xls") || suf.equalsIgnoreCase("xlsx")) {
                    helper.setImageResource(2131362239, 2131230994);
                } else if (suf.equalsIgnoreCase("rar")) {
                    helper.setImageResource(2131362239, 2131230944);
                } else if (suf.equalsIgnoreCase("zip")) {
                    helper.setImageResource(2131362239, 2131231019);
                } else {
                    helper.setImageResource(2131362239, 2131230976);
                }

                helper.setText(2131363446, compressItem.name);
                helper.setText(2131363448, compressItem.size);
                ((SeekBar)helper.getView(2131363247)).setProgress(compressItem.progress);
                helper.setText(2131363447, compressItem.progress + "%");
                // Only exactly 100 switches the text to the completion color; any other value,
                // including one above 100, uses the default color.
                if (compressItem.progress == 100) {
                    helper.setTextColor(2131363447, Color.parseColor("#00CE7F"));
                } else {
                    helper.setTextColor(2131363447, Color.parseColor("#212121"));
                }
                break;
            }
            case 4: {
                DocumentBean document = (DocumentBean)data;
                String path = document.path;
                DocumentAdapter documentAdapter = (DocumentAdapter) owner;
                // Icons follow the record row's rules, and the owner must be a DocumentAdapter for
                // the isEdit check below.
                String suf = FileUtils.getFileExtension(path);
                // Pick the file type icon from the extension
                if (suf.equalsIgnoreCase("pdf")) {
                    helper.setImageResource(2131362267, 2131230937);
                } else if (suf.equalsIgnoreCase("ppt") || suf.equalsIgnoreCase("pptx")) {
                    helper.setImageResource(2131362267, 2131230938);
                } else if (suf.equalsIgnoreCase("txt")) {
                    helper.setImageResource(2131362267, 2131230964);
                } else if (suf.equalsIgnoreCase("doc") || suf.equalsIgnoreCase("docx")) {
                    helper.setImageResource(2131362267, 2131230914);
                } else if (suf.equalsIgnoreCase("xls") || suf.equalsIgnoreCase("xlsx")) {
                    helper.setImageResource(2131362267, 2131230994);
                } else if (suf.equalsIgnoreCase("rar")) {
                    helper.setImageResource(2131362267, 2131230944);
                } else if (suf.equalsIgnoreCase("zip")) {
                    helper.setImageResource(2131362267, 2131231019);
                } else {
                    helper.setImageResource(2131362267, 2131230976);
                }

                helper.setText(2131363478, document.name);
                // Unlike the record row, this size is shown through byte2FitMemorySize with one decimal.
                helper.setText(2131363477, TimeUtils.millis2String(FileUtils.getFileLastModified(document.path), "yyyy/MM/dd") + "  " + ConvertUtils.byte2FitMemorySize(document.size, 1));
                // The selection icons match the record row, but the non-edit image differs from
                // the record row's.
                if (documentAdapter.isEdit) {
                    helper.setImageResource(2131362268, 2131230974);
                    if (document.selected) {
                        helper.setImageResource(2131362268, 2131231004);
                    } else {
                        helper.setImageResource(2131362268, 2131230974);
                    }
                } else {
                    helper.setImageResource(2131362268, 2131230997);
                }
                break;
            }
            case 5: {
                AudioBean audio = (AudioBean)data;
                helper.setText(2131363520, audio.getName());
                // The date-and-size line is built exactly as in the document row, from the
                // AudioBean getters.
                helper.setText(2131363519, TimeUtils.millis2String(FileUtils.getFileLastModified(audio.getPath()), "yyyy/MM/dd") + "  " + ConvertUtils.byte2FitMemorySize(audio.getSize(), 1));
                // Uses the same selected, unselected and non-edit images as the document row, with
                // the owner cast to MusicAdapter.
                if (((MusicAdapter) owner).isEdit) {
                    helper.setImageResource(2131362279, 2131230974);
                    if (audio.isSelected()) {
                        helper.setImageResource(2131362279, 2131231004);
                    } else {
                        helper.setImageResource(2131362279, 2131230974);
                    }
                } else {
                    helper.setImageResource(2131362279, 2131230997);
                }
                break;
            }
            default: {
                ContactInfo contact = (ContactInfo)data;

                // The avatar text is the first character of the name, or nothing for an empty name.
                helper.setText(2131363561, contact.getName().isEmpty() ? "" : "" + contact.getName().charAt(0));
                helper.setText(2131363560, contact.getName());
                helper.setText(2131363562, contact.getPhone());
                // Hiding the icon outside edit mode stops a reused row from showing a check left
                // over from select mode; the owner must be a TranRecordItem2Adapter.
                if (((TranRecordItem2Adapter) owner).isEdit) {
                    // The check icon appears only in select mode.
                    helper.getView(2131362303).setVisibility(View.VISIBLE);
                    if (contact.isSelected()) {
                        helper.setImageResource(2131362303, 2131231004);
                    } else {
                        helper.setImageResource(2131362303, 2131230974);
                    }
                } else {
                    helper.getView(2131362303).setVisibility(View.GONE);
                }
            }
        }

    }
}
