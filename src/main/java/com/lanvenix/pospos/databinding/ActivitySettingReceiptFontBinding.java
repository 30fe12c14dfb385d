/*
 * Holds typed references to the views of the receipt font settings layout, so callers reach them
 * without their own id lookups. Both inflate methods turn R.layout.activity_setting_receipt_font
 * into a view tree and hand its root to bind. bind looks up 55 child views by id, one after
 * another, and passes them with the root to the private constructor. A binding is produced only
 * when every one of those views exists; otherwise bind throws a NullPointerException naming the
 * first absent id. All fields are final and set once, so a binding stays tied to the one tree it
 * was built from.
 */
package com.lanvenix.pospos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvenix.pospos.R;

public final class ActivitySettingReceiptFontBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind obtains it by casting the view it was given,
   * so the layout's top element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is filled by bind from the lookup of its matching id. None can be null
   * after construction, because the constructor is private and bind calls it only after all 55
   * lookups have returned a view.
   */
  @NonNull
  public final ImageButton backButton;

  /**
   * One of two ImageView fields; the other is logoImageview. A view of any ImageView subclass
   * under this id is accepted too.
   */
  @NonNull
  public final ImageView barcodeImageview;

  /**
   * The footer and header fields stand alone, with no fontTitle counterpart, unlike the numbered
   * series that follow.
   */
  @NonNull
  public final TextView fontFooterTextview;

  @NonNull
  public final TextView fontHeaderTextview;

  /**
   * fontNetTextview1 to 4 form a numbered series whose ids differ only in the trailing digit.
   * Series pair up by name and length with the fontTitle series below: Net, Point and Pos have
   * four each, Payment and Total have three each, and Note has one.
   */
  @NonNull
  public final TextView fontNetTextview1;

  @NonNull
  public final TextView fontNetTextview2;

  @NonNull
  public final TextView fontNetTextview3;

  @NonNull
  public final TextView fontNetTextview4;

  @NonNull
  public final TextView fontNoteTextview;

  @NonNull
  public final TextView fontPaymentTextview1;

  @NonNull
  public final TextView fontPaymentTextview2;

  @NonNull
  public final TextView fontPaymentTextview3;

  @NonNull
  public final TextView fontPointTextview1;

  @NonNull
  public final TextView fontPointTextview2;

  @NonNull
  public final TextView fontPointTextview3;

  @NonNull
  public final TextView fontPointTextview4;

  @NonNull
  public final TextView fontPosTextview1;

  @NonNull
  public final TextView fontPosTextview2;

  @NonNull
  public final TextView fontPosTextview3;

  @NonNull
  public final TextView fontPosTextview4;

  /**
   * The fontTitle series mirror the font series above. Lengthening or shortening a series in the
   * layout needs matching fields, constructor parameters, assignments and lookups here, for both
   * members of the pair.
   */
  @NonNull
  public final TextView fontTitleNetTextview1;

  @NonNull
  public final TextView fontTitleNetTextview2;

  @NonNull
  public final TextView fontTitleNetTextview3;

  @NonNull
  public final TextView fontTitleNetTextview4;

  @NonNull
  public final TextView fontTitleNoteTextview;

  @NonNull
  public final TextView fontTitlePaymentTextview1;

  @NonNull
  public final TextView fontTitlePaymentTextview2;

  @NonNull
  public final TextView fontTitlePaymentTextview3;

  @NonNull
  public final TextView fontTitlePointTextview1;

  @NonNull
  public final TextView fontTitlePointTextview2;

  @NonNull
  public final TextView fontTitlePointTextview3;

  @NonNull
  public final TextView fontTitlePointTextview4;

  @NonNull
  public final TextView fontTitlePosTextview1;

  @NonNull
  public final TextView fontTitlePosTextview2;

  @NonNull
  public final TextView fontTitlePosTextview3;

  @NonNull
  public final TextView fontTitlePosTextview4;

  @NonNull
  public final TextView fontTitleTotalTextview1;

  @NonNull
  public final TextView fontTitleTotalTextview2;

  @NonNull
  public final TextView fontTitleTotalTextview3;

  @NonNull
  public final TextView fontTotalTextview1;

  @NonNull
  public final TextView fontTotalTextview2;

  @NonNull
  public final TextView fontTotalTextview3;

  @NonNull
  public final ImageView logoImageview;

  /**
   * orderNameTextview and orderTitleNameTextview are two more series of four. Their ids start with
   * order_ rather than font_.
   */
  @NonNull
  public final TextView orderNameTextview1;

  @NonNull
  public final TextView orderNameTextview2;

  @NonNull
  public final TextView orderNameTextview3;

  @NonNull
  public final TextView orderNameTextview4;

  @NonNull
  public final TextView orderTitleNameTextview1;

  @NonNull
  public final TextView orderTitleNameTextview2;

  @NonNull
  public final TextView orderTitleNameTextview3;

  @NonNull
  public final TextView orderTitleNameTextview4;

  /**
   * Declared as Button, so the view under reset_receipt must be a Button or a subclass. Another
   * widget type there fails in bind with a ClassCastException when the lookup result is assigned,
   * not with the missing-view exception.
   */
  @NonNull
  public final Button resetReceipt;

  /**
   * The only field whose id, settingsContainer, is in camel case. The lookup in bind uses that
   * exact spelling, so renaming the id in the layout means changing R.id.settingsContainer there
   * as well.
   */
  @NonNull
  public final LinearLayout settingsContainer;

  @NonNull
  public final TextView titleTextview;

  /**
   * Looked up among the root's children, so it is a separate view from rootView even though both
   * are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Private, so bind is the only way to create a binding. Parameters come in the same order as the
   * field declarations. Most of them are TextView, so swapping two arguments in bind's final call
   * would compile and silently bind the wrong views.
   */
  private ActivitySettingReceiptFontBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton backButton, @NonNull ImageView barcodeImageview,
      @NonNull TextView fontFooterTextview, @NonNull TextView fontHeaderTextview,
      @NonNull TextView fontNetTextview1, @NonNull TextView fontNetTextview2,
      @NonNull TextView fontNetTextview3, @NonNull TextView fontNetTextview4,
      @NonNull TextView fontNoteTextview, @NonNull TextView fontPaymentTextview1,
      @NonNull TextView fontPaymentTextview2, @NonNull TextView fontPaymentTextview3,
      @NonNull TextView fontPointTextview1, @NonNull TextView fontPointTextview2,
      @NonNull TextView fontPointTextview3, @NonNull TextView fontPointTextview4,
      @NonNull TextView fontPosTextview1, @NonNull TextView fontPosTextview2,
      @NonNull TextView fontPosTextview3, @NonNull TextView fontPosTextview4,
      @NonNull TextView fontTitleNetTextview1, @NonNull TextView fontTitleNetTextview2,
      @NonNull TextView fontTitleNetTextview3, @NonNull TextView fontTitleNetTextview4,
      @NonNull TextView fontTitleNoteTextview, @NonNull TextView fontTitlePaymentTextview1,
      @NonNull TextView fontTitlePaymentTextview2, @NonNull TextView fontTitlePaymentTextview3,
      @NonNull TextView fontTitlePointTextview1, @NonNull TextView fontTitlePointTextview2,
      @NonNull TextView fontTitlePointTextview3, @NonNull TextView fontTitlePointTextview4,
      @NonNull TextView fontTitlePosTextview1, @NonNull TextView fontTitlePosTextview2,
      @NonNull TextView fontTitlePosTextview3, @NonNull TextView fontTitlePosTextview4,
      @NonNull TextView fontTitleTotalTextview1, @NonNull TextView fontTitleTotalTextview2,
      @NonNull TextView fontTitleTotalTextview3, @NonNull TextView fontTotalTextview1,
      @NonNull TextView fontTotalTextview2, @NonNull TextView fontTotalTextview3,
      @NonNull ImageView logoImageview, @NonNull TextView orderNameTextview1,
      @NonNull TextView orderNameTextview2, @NonNull TextView orderNameTextview3,
      @NonNull TextView orderNameTextview4, @NonNull TextView orderTitleNameTextview1,
      @NonNull TextView orderTitleNameTextview2, @NonNull TextView orderTitleNameTextview3,
      @NonNull TextView orderTitleNameTextview4, @NonNull Button resetReceipt,
      @NonNull LinearLayout settingsContainer, @NonNull TextView titleTextview,
      @NonNull RelativeLayout topLayout) {
    // Plain assignments with no checks of their own. The non-null guarantee comes entirely from
    // bind, which reaches this constructor only after every lookup succeeded.
    this.rootView = rootView;
    this.backButton = backButton;
    this.barcodeImageview = barcodeImageview;
    this.fontFooterTextview = fontFooterTextview;
    this.fontHeaderTextview = fontHeaderTextview;
    this.fontNetTextview1 = fontNetTextview1;
    this.fontNetTextview2 = fontNetTextview2;
    this.fontNetTextview3 = fontNetTextview3;
    this.fontNetTextview4 = fontNetTextview4;
    this.fontNoteTextview = fontNoteTextview;
    this.fontPaymentTextview1 = fontPaymentTextview1;
    this.fontPaymentTextview2 = fontPaymentTextview2;
    this.fontPaymentTextview3 = fontPaymentTextview3;
    this.fontPointTextview1 = fontPointTextview1;
    this.fontPointTextview2 = fontPointTextview2;
    this.fontPointTextview3 = fontPointTextview3;
    this.fontPointTextview4 = fontPointTextview4;
    this.fontPosTextview1 = fontPosTextview1;
    this.fontPosTextview2 = fontPosTextview2;
    this.fontPosTextview3 = fontPosTextview3;
    this.fontPosTextview4 = fontPosTextview4;
    this.fontTitleNetTextview1 = fontTitleNetTextview1;
    this.fontTitleNetTextview2 = fontTitleNetTextview2;
    this.fontTitleNetTextview3 = fontTitleNetTextview3;
    this.fontTitleNetTextview4 = fontTitleNetTextview4;
    this.fontTitleNoteTextview = fontTitleNoteTextview;
    this.fontTitlePaymentTextview1 = fontTitlePaymentTextview1;
    this.fontTitlePaymentTextview2 = fontTitlePaymentTextview2;
    this.fontTitlePaymentTextview3 = fontTitlePaymentTextview3;
    this.fontTitlePointTextview1 = fontTitlePointTextview1;
    this.fontTitlePointTextview2 = fontTitlePointTextview2;
    this.fontTitlePointTextview3 = fontTitlePointTextview3;
    this.fontTitlePointTextview4 = fontTitlePointTextview4;
    this.fontTitlePosTextview1 = fontTitlePosTextview1;
    this.fontTitlePosTextview2 = fontTitlePosTextview2;
    this.fontTitlePosTextview3 = fontTitlePosTextview3;
    this.fontTitlePosTextview4 = fontTitlePosTextview4;
    this.fontTitleTotalTextview1 = fontTitleTotalTextview1;
    this.fontTitleTotalTextview2 = fontTitleTotalTextview2;
    this.fontTitleTotalTextview3 = fontTitleTotalTextview3;
    this.fontTotalTextview1 = fontTotalTextview1;
    this.fontTotalTextview2 = fontTotalTextview2;
    this.fontTotalTextview3 = fontTotalTextview3;
    this.logoImageview = logoImageview;
    this.orderNameTextview1 = orderNameTextview1;
    this.orderNameTextview2 = orderNameTextview2;
    this.orderNameTextview3 = orderNameTextview3;
    this.orderNameTextview4 = orderNameTextview4;
    this.orderTitleNameTextview1 = orderTitleNameTextview1;
    this.orderTitleNameTextview2 = orderTitleNameTextview2;
    this.orderTitleNameTextview3 = orderTitleNameTextview3;
    this.orderTitleNameTextview4 = orderTitleNameTextview4;
    this.resetReceipt = resetReceipt;
    this.settingsContainer = settingsContainer;
    this.titleTextview = titleTextview;
    this.topLayout = topLayout;
  }

  /**
   * Returns the same RelativeLayout that bind received. It is the top of the tree that holds every
   * other field, and it is the view to show or add to a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Form without a parent. The inflated root gets no layout params from a container and is
   * attached nowhere, so the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivitySettingReceiptFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it supplies layout params for the root during inflation. Attachment
   * happens afterwards by hand, and only when attachToParent is true. In that case parent must not
   * be null, or the addView call fails.
   */
  @NonNull
  public static ActivitySettingReceiptFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attachment it would return the parent
    // instead of the inflated root, and bind needs the layout's own root to cast and search.
    View root = inflater.inflate(R.layout.activity_setting_receipt_font, parent, false);
    // Example: inflate(inflater, container, true) inflates with container's params, adds the new
    // root to container here, then binds. inflate(inflater, container, false) skips this step, and
    // the caller adds getRoot() later.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child view makes bind throw, so an inflate call either returns a complete
    // binding or fails. When attachToParent is true, the root has already been added to parent
    // before that failure.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, as long as rootView is a RelativeLayout containing
   * all 55 ids. Each lookup searches the views below rootView, not rootView itself.
   */
  @NonNull
  public static ActivitySettingReceiptFontBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported below.
    int id;
    // The labeled block lets each failed lookup jump straight past the construction to the error
    // code. The successful path leaves only through the return at its end, so control reaches the
    // code after the block only by a break.
    missingId: {
      // Lookups run in a fixed order, and that order decides which id is named when more than one
      // view is absent. id is overwritten before every lookup, so at a break it holds the id just
      // tried.
      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.barcode_imageview;
      ImageView barcodeImageview = ViewBindings.findChildViewById(rootView, id);
      if (barcodeImageview == null) {
        break missingId;
      }

      id = R.id.font_footer_textview;
      TextView fontFooterTextview = ViewBindings.findChildViewById(rootView, id);
      if (fontFooterTextview == null) {
        break missingId;
      }

      id = R.id.font_header_textview;
      TextView fontHeaderTextview = ViewBindings.findChildViewById(rootView, id);
      if (fontHeaderTextview == null) {
        break missingId;
      }

      // The four lookups of a series run back to back. If a layout drops only font_net_textview4,
      // the first three succeed, the fourth breaks out, and the message names font_net_textview4.
      id = R.id.font_net_textview1;
      TextView fontNetTextview1 = ViewBindings.findChildViewById(rootView, id);
      if (fontNetTextview1 == null) {
        break missingId;
      }

      id = R.id.font_net_textview2;
      TextView fontNetTextview2 = ViewBindings.findChildViewById(rootView, id);
      if (fontNetTextview2 == null) {
        break missingId;
      }

      id = R.id.font_net_textview3;
      TextView fontNetTextview3 = ViewBindings.findChildViewById(rootView, id);
      if (fontNetTextview3 == null) {
        break missingId;
      }

      id = R.id.font_net_textview4;
      TextView fontNetTextview4 = ViewBindings.findChildViewById(rootView, id);
      if (fontNetTextview4 == null) {
        break missingId;
      }

      id = R.id.font_note_textview;
      TextView fontNoteTextview = ViewBindings.findChildViewById(rootView, id);
      if (fontNoteTextview == null) {
        break missingId;
      }

      id = R.id.font_payment_textview1;
      TextView fontPaymentTextview1 = ViewBindings.findChildViewById(rootView, id);
      if (fontPaymentTextview1 == null) {
        break missingId;
      }

      id = R.id.font_payment_textview2;
      TextView fontPaymentTextview2 = ViewBindings.findChildViewById(rootView, id);
      if (fontPaymentTextview2 == null) {
        break missingId;
      }

      id = R.id.font_payment_textview3;
      TextView fontPaymentTextview3 = ViewBindings.findChildViewById(rootView, id);
      if (fontPaymentTextview3 == null) {
        break missingId;
      }

      id = R.id.font_point_textview1;
      TextView fontPointTextview1 = ViewBindings.findChildViewById(rootView, id);
      if (fontPointTextview1 == null) {
        break missingId;
      }

      id = R.id.font_point_textview2;
      TextView fontPointTextview2 = ViewBindings.findChildViewById(rootView, id);
      if (fontPointTextview2 == null) {
        break missingId;
      }

      id = R.id.font_point_textview3;
      TextView fontPointTextview3 = ViewBindings.findChildViewById(rootView, id);
      if (fontPointTextview3 == null) {
        break missingId;
      }

      id = R.id.font_point_textview4;
      TextView fontPointTextview4 = ViewBindings.findChildViewById(rootView, id);
      if (fontPointTextview4 == null) {
        break missingId;
      }

      // Each lookup is independent of the others. A view found here is not reused or checked
      // against earlier ones, so two fields could refer to the same view only if the layout reused
      // an id.
      id = R.id.font_pos_textview1;
      TextView fontPosTextview1 = ViewBindings.findChildViewById(rootView, id);
      if (fontPosTextview1 == null) {
        break missingId;
      }

      id = R.id.font_pos_textview2;
      TextView fontPosTextview2 = ViewBindings.findChildViewById(rootView, id);
      if (fontPosTextview2 == null) {
        break missingId;
      }

      id = R.id.font_pos_textview3;
      TextView fontPosTextview3 = ViewBindings.findChildViewById(rootView, id);
      if (fontPosTextview3 == null) {
        break missingId;
      }

      id = R.id.font_pos_textview4;
      TextView fontPosTextview4 = ViewBindings.findChildViewById(rootView, id);
      if (fontPosTextview4 == null) {
        break missingId;
      }

      // The title series are looked up after all the plain font series, following field order,
      // rather than next to their counterparts.
      id = R.id.font_title_net_textview1;
      TextView fontTitleNetTextview1 = ViewBindings.findChildViewById(rootView, id);
      if (fontTitleNetTextview1 == null) {
        break missingId;
      }

      id = R.id.font_title_net_textview2;
      TextView fontTitleNetTextview2 = ViewBindings.findChildViewById(rootView, id);
      if (fontTitleNetTextview2 == null) {
        break missingId;
      }

      id = R.id.font_title_net_textview3;
      TextView fontTitleNetTextview3 = ViewBindings.findChildViewById(rootView, id);
      if (fontTitleNetTextview3 == null) {
        break missingId;
      }

      id = R.id.font_title_net_textview4;
      TextView fontTitleNetTextview4 = ViewBindings.findChildViewById(rootView, id);
      if (fontTitleNetTextview4 == null) {
        break missingId;
      }

      id = R.id.font_title_note_textview;
      TextView fontTitleNoteTextview = ViewBindings.findChildViewById(rootView, id);
      if (fontTitleNoteTextview == null) {
        break missingId;
      }

      id = R.id.font_title_payment_textview1;
      TextView fontTitlePaymentTextview1 = ViewBindings.findChildViewById(rootView, id);
      if (fontTitlePaymentTextview1 == null) {
        break missingId;
      }

      id = R.id.font_title_payment_textview2;
      TextView fontTitlePaymentTextview2 = ViewBindings.findChildViewById(rootView, id);
      if (fontTitlePaymentTextview2 == null) {
        break missingId;
      }

      id = R.id.font_title_payment_textview3;
      TextView fontTitlePaymentTextview3 = ViewBindings.findChildViewById(rootView, id);
      if (fontTitlePaymentTextview3 == null) {
        break missingId;
      }

      id = R.id.font_title_point_textview1;
      TextView fontTitlePointTextview1 = ViewBindings.findChildViewById(rootView, id);
      if (fontTitlePointTextview1 == null) {
        break missingId;
      }

      id = R.id.font_title_point_textview2;
      TextView fontTitlePointTextview2 = ViewBindings.findChildViewById(rootView, id);
      if (fontTitlePointTextview2 == null) {
        break missingId;
      }

      id = R.id.font_title_point_textview3;
      TextView fontTitlePointTextview3 = ViewBindings.findChildViewById(rootView, id);
      if (fontTitlePointTextview3 == null) {
        break missingId;
      }

      id = R.id.font_title_point_textview4;
      TextView fontTitlePointTextview4 = ViewBindings.findChildViewById(rootView, id);
      if (fontTitlePointTextview4 == null) {
        break missingId;
      }

      id = R.id.font_title_pos_textview1;
      TextView fontTitlePosTextview1 = ViewBindings.findChildViewById(rootView, id);
      if (fontTitlePosTextview1 == null) {
        break missingId;
      }

      id = R.id.font_title_pos_textview2;
      TextView fontTitlePosTextview2 = ViewBindings.findChildViewById(rootView, id);
      if (fontTitlePosTextview2 == null) {
        break missingId;
      }

      id = R.id.font_title_pos_textview3;
      TextView fontTitlePosTextview3 = ViewBindings.findChildViewById(rootView, id);
      if (fontTitlePosTextview3 == null) {
        break missingId;
      }

      id = R.id.font_title_pos_textview4;
      TextView fontTitlePosTextview4 = ViewBindings.findChildViewById(rootView, id);
      if (fontTitlePosTextview4 == null) {
        break missingId;
      }

      // The Total series and its title series both stop at three, matching the Payment pair rather
      // than the four-long series.
      id = R.id.font_title_total_textview1;
      TextView fontTitleTotalTextview1 = ViewBindings.findChildViewById(rootView, id);
      if (fontTitleTotalTextview1 == null) {
        break missingId;
      }

      id = R.id.font_title_total_textview2;
      TextView fontTitleTotalTextview2 = ViewBindings.findChildViewById(rootView, id);
      if (fontTitleTotalTextview2 == null) {
        break missingId;
      }

      id = R.id.font_title_total_textview3;
      TextView fontTitleTotalTextview3 = ViewBindings.findChildViewById(rootView, id);
      if (fontTitleTotalTextview3 == null) {
        break missingId;
      }

      id = R.id.font_total_textview1;
      TextView fontTotalTextview1 = ViewBindings.findChildViewById(rootView, id);
      if (fontTotalTextview1 == null) {
        break missingId;
      }

      id = R.id.font_total_textview2;
      TextView fontTotalTextview2 = ViewBindings.findChildViewById(rootView, id);
      if (fontTotalTextview2 == null) {
        break missingId;
      }

      id = R.id.font_total_textview3;
      TextView fontTotalTextview3 = ViewBindings.findChildViewById(rootView, id);
      if (fontTotalTextview3 == null) {
        break missingId;
      }

      // The second ImageView. Like barcodeImageview it is requested as ImageView, so an
      // ImageButton, which is a subclass, under this id would also be accepted.
      id = R.id.logo_imageview;
      ImageView logoImageview = ViewBindings.findChildViewById(rootView, id);
      if (logoImageview == null) {
        break missingId;
      }

      id = R.id.order_name_textview1;
      TextView orderNameTextview1 = ViewBindings.findChildViewById(rootView, id);
      if (orderNameTextview1 == null) {
        break missingId;
      }

      id = R.id.order_name_textview2;
      TextView orderNameTextview2 = ViewBindings.findChildViewById(rootView, id);
      if (orderNameTextview2 == null) {
        break missingId;
      }

      id = R.id.order_name_textview3;
      TextView orderNameTextview3 = ViewBindings.findChildViewById(rootView, id);
      if (orderNameTextview3 == null) {
        break missingId;
      }

      id = R.id.order_name_textview4;
      TextView orderNameTextview4 = ViewBindings.findChildViewById(rootView, id);
      if (orderNameTextview4 == null) {
        break missingId;
      }

      // The local variables live only inside the labeled block. After a break none of the found
      // views are kept, and nothing partial is handed out.
      id = R.id.order_title_name_textview1;
      TextView orderTitleNameTextview1 = ViewBindings.findChildViewById(rootView, id);
      if (orderTitleNameTextview1 == null) {
        break missingId;
      }

      id = R.id.order_title_name_textview2;
      TextView orderTitleNameTextview2 = ViewBindings.findChildViewById(rootView, id);
      if (orderTitleNameTextview2 == null) {
        break missingId;
      }

      id = R.id.order_title_name_textview3;
      TextView orderTitleNameTextview3 = ViewBindings.findChildViewById(rootView, id);
      if (orderTitleNameTextview3 == null) {
        break missingId;
      }

      id = R.id.order_title_name_textview4;
      TextView orderTitleNameTextview4 = ViewBindings.findChildViewById(rootView, id);
      if (orderTitleNameTextview4 == null) {
        break missingId;
      }

      // The last group of lookups: reset_receipt, settingsContainer, title_textview and
      // top_layout. Once top_layout is found, nothing is checked before construction except the
      // root cast.
      id = R.id.reset_receipt;
      Button resetReceipt = ViewBindings.findChildViewById(rootView, id);
      if (resetReceipt == null) {
        break missingId;
      }

      id = R.id.settingsContainer;
      LinearLayout settingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingsContainer == null) {
        break missingId;
      }

      id = R.id.title_textview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      // top_layout is searched below the root like every other id. A root whose own id is
      // top_layout would not satisfy this lookup.
      id = R.id.top_layout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The root cast happens only here, after all lookups. If rootView is not a RelativeLayout,
      // every lookup may succeed and the method still fails, with a ClassCastException rather than
      // the missing-view message.
      return new ActivitySettingReceiptFontBinding((RelativeLayout) rootView, backButton,
          barcodeImageview, fontFooterTextview, fontHeaderTextview, fontNetTextview1,
          fontNetTextview2, fontNetTextview3, fontNetTextview4, fontNoteTextview,
          fontPaymentTextview1, fontPaymentTextview2, fontPaymentTextview3, fontPointTextview1,
          fontPointTextview2, fontPointTextview3, fontPointTextview4, fontPosTextview1,
          fontPosTextview2, fontPosTextview3, fontPosTextview4, fontTitleNetTextview1,
          fontTitleNetTextview2, fontTitleNetTextview3, fontTitleNetTextview4,
          fontTitleNoteTextview, fontTitlePaymentTextview1, fontTitlePaymentTextview2,
          fontTitlePaymentTextview3, fontTitlePointTextview1, fontTitlePointTextview2,
          fontTitlePointTextview3, fontTitlePointTextview4, fontTitlePosTextview1,
          fontTitlePosTextview2, fontTitlePosTextview3, fontTitlePosTextview4,
          fontTitleTotalTextview1, fontTitleTotalTextview2, fontTitleTotalTextview3,
          fontTotalTextview1, fontTotalTextview2, fontTotalTextview3, logoImageview,
          orderNameTextview1, orderNameTextview2, orderNameTextview3, orderNameTextview4,
          orderTitleNameTextview1, orderTitleNameTextview2, orderTitleNameTextview3,
          orderTitleNameTextview4, resetReceipt, settingsContainer, titleTextview, topLayout);
    }
    // This is reached only through a break, so id holds the first id in lookup order that was not
    // found. If several views are missing, only the first is reported. The resource name has the
    // form package:type/entry, for example "com.lanvenix.pospos:id/back_button".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return true, so callers of bind and
    // inflate need no null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
