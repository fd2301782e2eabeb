/*
 * Maps each bound layout id to its binding class and builds that binding from the inflated root
 * view. getDataBinder keeps no state: every call searches root afresh with findViewById and
 * constructs a new binding, so two calls for one root give two bindings over the same views.
 * HomeActivity's tabs tvTran, tvFile and tvZip are among the ids looked up here. When a layout
 * gains, loses or reorders views, its case here has to change with it, because only the Java types
 * of the constructor's parameters are checked at compile time.
 */
package flc.ast;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import flc.ast.databinding.ActivityAlbumDetailsBindingImpl;
import flc.ast.databinding.ActivityAlbumLibBindingImpl;
import flc.ast.databinding.ActivityComRecordBindingImpl;
import flc.ast.databinding.ActivityCompressBindingImpl;
import flc.ast.databinding.ActivityDocumentBindingImpl;
import flc.ast.databinding.ActivityGetFileBindingImpl;
import flc.ast.databinding.ActivityGetQrBindingImpl;
import flc.ast.databinding.ActivityHomeBindingImpl;
import flc.ast.databinding.ActivityImgAndVideoBindingImpl;
import flc.ast.databinding.ActivityImportFileBindingImpl;
import flc.ast.databinding.ActivityLookFileBindingImpl;
import flc.ast.databinding.ActivityMusicBindingImpl;
import flc.ast.databinding.ActivityPassManageBindingImpl;
import flc.ast.databinding.ActivityPreviewImgBindingImpl;
import flc.ast.databinding.ActivityPreviewVideoBindingImpl;
import flc.ast.databinding.ActivityScanQrBindingImpl;
import flc.ast.databinding.ActivitySelFileBindingImpl;
import flc.ast.databinding.ActivitySendContactsBindingImpl;
import flc.ast.databinding.ActivitySendFileBindingImpl;
import flc.ast.databinding.ActivitySendPicVideoBindingImpl;
import flc.ast.databinding.ActivitySettingsBindingImpl;
import flc.ast.databinding.ActivityStorageBindingImpl;
import flc.ast.databinding.ActivityTranRecordBindingImpl;
import flc.ast.databinding.DialogAddComBindingImpl;
import flc.ast.databinding.FragmentFileBindingImpl;
import flc.ast.databinding.FragmentGetQrBindingImpl;
import flc.ast.databinding.FragmentTranBindingImpl;
import flc.ast.databinding.FragmentZipBindingImpl;

import pl.droidsonroids.gif.GifImageView;

import stark.common.basic.view.CircularProgressView;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Builds the binding of a bound layout. Each view the binding holds is found by its id and handed
 * to the binding in the order of its constructor, which is the ascending order of those ids.
 */
public class DataBinderMapperImpl {

    /**
     * Returns the binding for the layout inflated as root, or null when the layout has none.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent component, View root, int layoutId) {
        // Every case returns at once, so no layout falls through to the next, and the labels
        // compile only because the R.layout fields are constants. findViewById searches the tree
        // under root, so an id reused across layouts (headImage, storageProgress, ivTranStatus,
        // tvTranState) resolves to the view of the layout being bound. An id absent from that tree
        // yields null, which each cast lets through to the binding, while a view of another class
        // makes the cast throw ClassCastException.
        switch (layoutId) {
            // Ten lookups: two ImageViews, two StkLinearLayouts, one StkRecycleView and five
            // TextViews in a row. Swapping two of those TextViews, for example
            // tvAlbumDetailsDelete and tvAlbumDetailsShare, still compiles and runs but puts each
            // view in the other's field.
            case R.layout.activity_album_details:
                return new ActivityAlbumDetailsBindingImpl(component, root,
                        (ImageView) root.findViewById(R.id.ivAlbumDetailsEdit),
                        (ImageView) root.findViewById(R.id.ivAlbumDetailsNothing),
                        (StkLinearLayout) root.findViewById(R.id.llAlbumDetailsBack),
                        (StkLinearLayout) root.findViewById(R.id.llAlbumDetailsEditBar),
                        (StkRecycleView) root.findViewById(R.id.rvAlbumDetails),
                        (TextView) root.findViewById(R.id.tvAlbumDetailsName),
                        (TextView) root.findViewById(R.id.tvAlbumDetailsDelete),
                        (TextView) root.findViewById(R.id.tvAlbumDetailsSelect),
                        (TextView) root.findViewById(R.id.tvAlbumDetailsShare),
                        (TextView) root.findViewById(R.id.tvAlbumDetailsUnlike));
            // Four lookups; iv_add is snake case while its neighbours are camel case, and each
            // R.id field must match the id exactly as the layout declares it.
            case R.layout.activity_album_lib:
                return new ActivityAlbumLibBindingImpl(component, root,
                        (ImageView) root.findViewById(R.id.iv_add),
                        (StkRecycleView) root.findViewById(R.id.rvAlbumLib),
                        (TextView) root.findViewById(R.id.tvAlbumLibEmpty),
                        (TextView) root.findViewById(R.id.tvAlbumLibTitle));
            // Nine lookups, seven of them TextViews. The ids ll_top_normal, ll_top_edit and
            // ll_empty are cast to TextView, because the cast follows the view's class in the
            // layout, not the prefix of its id; making one of them a container would make its cast
            // throw.
            case R.layout.activity_com_record:
                return new ActivityComRecordBindingImpl(component, root,
                        (StkLinearLayout) root.findViewById(R.id.ll_bottom_edit),
                        (StkRecycleView) root.findViewById(R.id.rvComRecord),
                        (TextView) root.findViewById(R.id.ll_top_normal),
                        (TextView) root.findViewById(R.id.ll_top_edit),
                        (TextView) root.findViewById(R.id.tv_compress),
                        (TextView) root.findViewById(R.id.tv_delete),
                        (TextView) root.findViewById(R.id.tv_disCompress),
                        (TextView) root.findViewById(R.id.tv_select_all),
                        (TextView) root.findViewById(R.id.ll_empty));
            // Four lookups; ll_record is an ImageView here, and iv_compress_add and ll_record are
            // adjacent ImageViews whose order alone decides which field each one fills.
            case R.layout.activity_compress:
                return new ActivityCompressBindingImpl(component, root,
                        (ImageView) root.findViewById(R.id.iv_compress_add),
                        (ImageView) root.findViewById(R.id.ll_record),
                        (StkRecycleView) root.findViewById(R.id.rvCompress),
                        (TextView) root.findViewById(R.id.tv_action));
            // Seven lookups with the same shape as activity_look_file and activity_music: one
            // StkLinearLayout, one StkRecycleView, then five TextViews. A case copied between them
            // type-checks even when an id belongs only to the other layout, and that id then comes
            // back as null.
            case R.layout.activity_document:
                return new ActivityDocumentBindingImpl(component, root,
                        (StkLinearLayout) root.findViewById(R.id.llDocumentBottom),
                        (StkRecycleView) root.findViewById(R.id.rvDocument),
                        (TextView) root.findViewById(R.id.tvDocumentBack),
                        (TextView) root.findViewById(R.id.tvDocumentCancel),
                        (TextView) root.findViewById(R.id.tvDocumentDelete),
                        (TextView) root.findViewById(R.id.tvDocumentSelect),
                        (TextView) root.findViewById(R.id.tvDocumentNoData));
            // Six lookups: a GifImageView, an ImageView, a SeekBar and three TextViews.
            // ivTranStatus and tvTranState are also looked up for activity_send_file, but each
            // search runs under its own root, so the two screens never share those views.
            case R.layout.activity_get_file:
                return new ActivityGetFileBindingImpl(component, root,
                        (GifImageView) root.findViewById(R.id.ivTranStatus),
                        (ImageView) root.findViewById(R.id.ivGetFileState),
                        (SeekBar) root.findViewById(R.id.sbGetFileProgress),
                        (TextView) root.findViewById(R.id.tvGetFileBack),
                        (TextView) root.findViewById(R.id.tvGetFileProgress),
                        (TextView) root.findViewById(R.id.tvTranState));
            // One lookup: the FrameLayout flContainer is the only view this binding receives.
            case R.layout.activity_get_qr:
                return new ActivityGetQrBindingImpl(component, root,
                        (FrameLayout) root.findViewById(R.id.flContainer));
            // Three TextViews; HomeActivity registers a click listener on each and recolours all
            // three on every tap.
            case R.layout.activity_home:
                return new ActivityHomeBindingImpl(component, root,
                        (TextView) root.findViewById(R.id.tvFile),
                        (TextView) root.findViewById(R.id.tvTran),
                        (TextView) root.findViewById(R.id.tvZip));
            // Eight lookups; llMove and llDelete are cast to TextView despite their prefix, and
            // six TextViews follow the StkRecycleView, so their order alone decides which field
            // each one fills.
            case R.layout.activity_img_and_video:
                return new ActivityImgAndVideoBindingImpl(component, root,
                        (StkLinearLayout) root.findViewById(R.id.llImgVideoBottom),
                        (StkRecycleView) root.findViewById(R.id.rvImgVideo),
                        (TextView) root.findViewById(R.id.llMove),
                        (TextView) root.findViewById(R.id.tvImgVideoTitle),
                        (TextView) root.findViewById(R.id.tvCancel),
                        (TextView) root.findViewById(R.id.llDelete),
                        (TextView) root.findViewById(R.id.tvEdit),
                        (TextView) root.findViewById(R.id.tvImgVideoNoData));
            // Four lookups: the list and three TextViews.
            case R.layout.activity_import_file:
                return new ActivityImportFileBindingImpl(component, root,
                        (StkRecycleView) root.findViewById(R.id.rvImportFile),
                        (TextView) root.findViewById(R.id.tvImport),
                        (TextView) root.findViewById(R.id.tvImportNoData),
                        (TextView) root.findViewById(R.id.tvImportTitle));
            // Seven lookups, with the same types in the same order as activity_document.
            case R.layout.activity_look_file:
                return new ActivityLookFileBindingImpl(component, root,
                        (StkLinearLayout) root.findViewById(R.id.llLookFileBottom),
                        (StkRecycleView) root.findViewById(R.id.rvLookFile),
                        (TextView) root.findViewById(R.id.tvLookFileTitle),
                        (TextView) root.findViewById(R.id.tvLookFileCancel),
                        (TextView) root.findViewById(R.id.tvDelete),
                        (TextView) root.findViewById(R.id.tvAllSelect),
                        (TextView) root.findViewById(R.id.tvLookFileEmpty));
            // Seven lookups, again one StkLinearLayout, one StkRecycleView and five TextViews.
            case R.layout.activity_music:
                return new ActivityMusicBindingImpl(component, root,
                        (StkLinearLayout) root.findViewById(R.id.llMusicBottom),
                        (StkRecycleView) root.findViewById(R.id.rvMusic),
                        (TextView) root.findViewById(R.id.tvMusicBack),
                        (TextView) root.findViewById(R.id.tvMusicCancel),
                        (TextView) root.findViewById(R.id.tvMusicDelete),
                        (TextView) root.findViewById(R.id.tvMusicSelect),
                        (TextView) root.findViewById(R.id.tvMusicNoData));
            // Two lookups: the StkLinearLayout whose id is layout, and one TextView.
            case R.layout.activity_pass_manage:
                return new ActivityPassManageBindingImpl(component, root,
                        (StkLinearLayout) root.findViewById(R.id.layout),
                        (TextView) root.findViewById(R.id.tvPassManageBack));
            // Three lookups; ivPreviewZoom is cast to ImageViewTouch from the image-edit library,
            // so a plain ImageView under that id would make the cast throw.
            case R.layout.activity_preview_img:
                return new ActivityPreviewImgBindingImpl(component, root,
                        (ImageViewTouch) root.findViewById(R.id.ivPreviewZoom),
                        (ImageView) root.findViewById(R.id.ivPreviewImgBack),
                        (TextView) root.findViewById(R.id.textView));
            // Four lookups; vvPreview is the only view cast to VideoView anywhere in this mapper.
            case R.layout.activity_preview_video:
                return new ActivityPreviewVideoBindingImpl(component, root,
                        (ImageView) root.findViewById(R.id.ivPreviewVideoBack),
                        (ImageView) root.findViewById(R.id.rightImage),
                        (TextView) root.findViewById(R.id.tvPreviewVideoDelete),
                        (VideoView) root.findViewById(R.id.vvPreview));
            // No lookups: this binding is built from the component, the root and 0, so it gets no
            // view fetched by id in this method.
            case R.layout.activity_scan_qr:
                return new ActivityScanQrBindingImpl(component, root, 0);
            // Three lookups: the list and two TextViews.
            case R.layout.activity_sel_file:
                return new ActivitySelFileBindingImpl(component, root,
                        (StkRecycleView) root.findViewById(R.id.rvSelFile),
                        (TextView) root.findViewById(R.id.tvSelFileTitle),
                        (TextView) root.findViewById(R.id.tvSelFileTip));
            // Six lookups; rvLetter and rvSendContacts are both StkRecycleViews side by side, so
            // exchanging them still compiles and puts each list in the other's field.
            case R.layout.activity_send_contacts:
                return new ActivitySendContactsBindingImpl(component, root,
                        (StkRecycleView) root.findViewById(R.id.rvLetter),
                        (StkRecycleView) root.findViewById(R.id.rvSendContacts),
                        (TextView) root.findViewById(R.id.tvSendContactsBack),
                        (TextView) root.findViewById(R.id.tvSendContactsNoData),
                        (TextView) root.findViewById(R.id.tvSelAll),
                        (TextView) root.findViewById(R.id.tvSend));
            // Six lookups in the same class order as activity_get_file: GifImageView, ImageView,
            // SeekBar, then three TextViews.
            case R.layout.activity_send_file:
                return new ActivitySendFileBindingImpl(component, root,
                        (GifImageView) root.findViewById(R.id.ivTranStatus),
                        (ImageView) root.findViewById(R.id.imageViewBack),
                        (SeekBar) root.findViewById(R.id.sbSendFileProgress),
                        (TextView) root.findViewById(R.id.tvSendFileProgress),
                        (TextView) root.findViewById(R.id.tvSendFileFinish),
                        (TextView) root.findViewById(R.id.tvTranState));
            // Seven lookups; rvSendPicAll and rvSendPicData are adjacent StkRecycleViews, and four
            // TextViews follow them.
            case R.layout.activity_send_pic_video:
                return new ActivitySendPicVideoBindingImpl(component, root,
                        (StkLinearLayout) root.findViewById(R.id.llSendBottom),
                        (StkRecycleView) root.findViewById(R.id.rvSendPicAll),
                        (StkRecycleView) root.findViewById(R.id.rvSendPicData),
                        (TextView) root.findViewById(R.id.textViewAdd),
                        (TextView) root.findViewById(R.id.tvSendPicNoData),
                        (TextView) root.findViewById(R.id.textViewSelectAll),
                        (TextView) root.findViewById(R.id.textViewSend));
            // Five lookups; etName is the only EditText cast in this mapper.
            case R.layout.activity_settings:
                return new ActivitySettingsBindingImpl(component, root,
                        (EditText) root.findViewById(R.id.etName),
                        (StkRecycleView) root.findViewById(R.id.rvHead),
                        (TextView) root.findViewById(R.id.tvBack),
                        (TextView) root.findViewById(R.id.tvPass),
                        (TextView) root.findViewById(R.id.tvSave));
            // Four TextViews, tvStorageBack, then tvStorageB, tvStorageC and tvStorageD, all of
            // one class, so only their order separates them.
            case R.layout.activity_storage:
                return new ActivityStorageBindingImpl(component, root,
                        (TextView) root.findViewById(R.id.tvStorageBack),
                        (TextView) root.findViewById(R.id.tvStorageB),
                        (TextView) root.findViewById(R.id.tvStorageC),
                        (TextView) root.findViewById(R.id.tvStorageD));
            // Nine lookups; ivTranCancel, ivTranDelete, ivTranGet, ivTranAllDelete and ivTranSend
            // are cast to TextView, not ImageView, and seven TextViews in a row follow the list.
            case R.layout.activity_tran_record:
                return new ActivityTranRecordBindingImpl(component, root,
                        (StkLinearLayout) root.findViewById(R.id.llTranBottom),
                        (StkRecycleView) root.findViewById(R.id.rvTranRecord),
                        (TextView) root.findViewById(R.id.tvTranClose),
                        (TextView) root.findViewById(R.id.ivTranCancel),
                        (TextView) root.findViewById(R.id.ivTranDelete),
                        (TextView) root.findViewById(R.id.ivTranGet),
                        (TextView) root.findViewById(R.id.ivTranAllDelete),
                        (TextView) root.findViewById(R.id.tvTranNoData),
                        (TextView) root.findViewById(R.id.ivTranSend));
            // No lookups. The layout id is dialog_add_complete while the binding class is
            // DialogAddComBindingImpl, and like activity_scan_qr this binding gets 0 in place of
            // views.
            case R.layout.dialog_add_complete:
                return new DialogAddComBindingImpl(component, root, 0);
            // Thirteen lookups, the second most here: a CircularProgressView, three ImageViews and
            // nine TextViews. The id videoView names a TextView here, and storageProgress and
            // headImage are also looked up for fragment_tran.
            case R.layout.fragment_file:
                return new FragmentFileBindingImpl(component, root,
                        (CircularProgressView) root.findViewById(R.id.storageProgress),
                        (ImageView) root.findViewById(R.id.albumView),
                        (ImageView) root.findViewById(R.id.privacyView),
                        (ImageView) root.findViewById(R.id.headImage),
                        (TextView) root.findViewById(R.id.dateText),
                        (TextView) root.findViewById(R.id.documentView),
                        (TextView) root.findViewById(R.id.percentText),
                        (TextView) root.findViewById(R.id.storageText),
                        (TextView) root.findViewById(R.id.modelText),
                        (TextView) root.findViewById(R.id.musicView),
                        (TextView) root.findViewById(R.id.nameText),
                        (TextView) root.findViewById(R.id.pictureView),
                        (TextView) root.findViewById(R.id.videoView));
            // Three lookups: the ImageView qrImage and two TextViews.
            case R.layout.fragment_get_qr:
                return new FragmentGetQrBindingImpl(component, root,
                        (ImageView) root.findViewById(R.id.qrImage),
                        (TextView) root.findViewById(R.id.tvQrBack),
                        (TextView) root.findViewById(R.id.tvQrName));
            // Sixteen lookups, the most in this switch: one CircularProgressView, eight ImageViews
            // and seven TextViews. headImage is also looked up for fragment_file and fragment_zip.
            case R.layout.fragment_tran:
                return new FragmentTranBindingImpl(component, root,
                        (CircularProgressView) root.findViewById(R.id.storageProgress),
                        (ImageView) root.findViewById(R.id.headImage),
                        (ImageView) root.findViewById(R.id.ivTranContacts),
                        (ImageView) root.findViewById(R.id.ivTranPictures),
                        (ImageView) root.findViewById(R.id.ivTranReceive),
                        (ImageView) root.findViewById(R.id.ivTranRecords),
                        (ImageView) root.findViewById(R.id.ivTranSendCard),
                        (ImageView) root.findViewById(R.id.ivTranDecor),
                        (ImageView) root.findViewById(R.id.ivTranVideos),
                        (TextView) root.findViewById(R.id.tvTranTitle),
                        (TextView) root.findViewById(R.id.tvTranHello),
                        (TextView) root.findViewById(R.id.tvTranName),
                        (TextView) root.findViewById(R.id.tvTranPercent),
                        (TextView) root.findViewById(R.id.tvTranStorage),
                        (TextView) root.findViewById(R.id.tvTranSendTip),
                        (TextView) root.findViewById(R.id.tvTranSendLabel));
            // Five lookups; rlZipCompress and rlZipExtract are the only StkRelativeLayouts in this
            // mapper.
            case R.layout.fragment_zip:
                return new FragmentZipBindingImpl(component, root,
                        (ImageView) root.findViewById(R.id.headImage),
                        (ImageView) root.findViewById(R.id.ivZipRecords),
                        (StkRelativeLayout) root.findViewById(R.id.rlZipCompress),
                        (StkRelativeLayout) root.findViewById(R.id.rlZipExtract),
                        (TextView) root.findViewById(R.id.tvZipTitle));
            // Any other layout id also gets null, including a layout added to the resources
            // without a case here.
            default:
                return null;
        }
    }
}
