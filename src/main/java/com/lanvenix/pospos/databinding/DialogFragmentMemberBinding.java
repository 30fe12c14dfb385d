/*
 * Maps the dialog_fragment_member layout onto 116 public final child-view fields and a private
 * RelativeLayout root. inflate creates the tree from the layout resource, adds it to a parent when
 * asked, and passes the root to bind. bind finds each of the 116 ids under that root in ascending
 * id-name order, and only then calls the private constructor, which stores the views without
 * further checks. The fields mix platform widgets with androidx ones (SwitchCompat, the appcompat
 * SearchView, RecyclerView) and the project's TagGroup, and each view found must be of its field's
 * class. Nothing here sets listeners, adapters or visibility.
 */
package com.lanvenix.pospos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvenix.pospos.R;
import com.lanvenix.pospos.library.taggroup.TagGroup;

/**
 * Typed handle to the views of R.layout.dialog_fragment_member (the member dialog: search, the new
 * member form, the pasted-address and ID-card panels). Instances come only from bind, which either
 * fills every field or throws, so no field is ever null.
 */
public final class DialogFragmentMemberBinding implements ViewBinding {
  /**
   * The top of the tree, stored by bind after a cast. getRoot is its only reader, so callers need
   * getRoot to attach or show the layout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A Button, not an ImageButton, so it is a TextView and its label can be set from code.
   * backButton and closeButton are ImageButtons and have no setText.
   */
  @NonNull
  public final Button addButton;

  /**
   * Same id name, address_edittext, as the courier binding's addressEdittext. Each binding looks
   * it up only under its own root.
   */
  @NonNull
  public final EditText addressEdittext;

  @NonNull
  public final ImageButton backButton;

  /**
   * Like every EditText in this binding, it gets no input type, filter or text from this class.
   * Any limits on what can be typed come from the layout or from callers.
   */
  @NonNull
  public final EditText branchEdittext;

  @NonNull
  public final EditText cardIdEdittext;

  /**
   * cardReaderButton1 and cardReaderButton2 are two ImageButtons under ids card_reader_button1 and
   * card_reader_button2. bind requires both and looks them up right after cardIdEdittext.
   */
  @NonNull
  public final ImageButton cardReaderButton1;

  @NonNull
  public final ImageButton cardReaderButton2;

  /**
   * The clipboard views (this Button, the close and import buttons, the EditText and
   * clipboardLayout) are five separate lookups under the root. bind does not check how they are
   * nested.
   */
  @NonNull
  public final Button clipboardButton;

  @NonNull
  public final ImageButton clipboardCloseButton;

  /**
   * bind never reads, fills or clears this EditText. Whatever it holds, including nothing, is for
   * callers to read through getText.
   */
  @NonNull
  public final EditText clipboardEdittext;

  @NonNull
  public final Button clipboardImportButton;

  @NonNull
  public final LinearLayout clipboardLayout;

  /**
   * An ImageButton here, while the courier binding's closeButton is a Button. Code shared by the
   * two bindings can only handle both fields as View, their nearest common class.
   */
  @NonNull
  public final ImageButton closeButton;

  /**
   * First of the company address views, which repeat the plain address set (address, country,
   * province, district, sub-district, post code) under company_ ids. Two independent address forms
   * are therefore bound.
   */
  @NonNull
  public final EditText companyAddressEdittext;

  /**
   * A separate Spinner from countrySpinner. This class wires nothing between them, so a selection
   * in one does not affect the other.
   */
  @NonNull
  public final Spinner companyCountrySpinner;

  /**
   * Each company spinner has its own LinearLayout, bound as its own lookup. Removing a container
   * id while keeping its spinner still makes bind throw.
   */
  @NonNull
  public final LinearLayout companyDistrictLayout;

  /**
   * Bound with no adapter. Its entries depend on what the layout or a caller supplies,
   * independently of districtSpinner.
   */
  @NonNull
  public final Spinner companyDistrictSpinner;

  @NonNull
  public final EditText companyEmailEdittext;

  @NonNull
  public final LinearLayout companyLayout;

  @NonNull
  public final EditText companyMobileEdittext;

  /**
   * Separate from postCodeEdittext. bind copies nothing between the company fields and the plain
   * address fields.
   */
  @NonNull
  public final EditText companyPostCodeEdittext;

  @NonNull
  public final EditText companyProvinceEdittext;

  /**
   * The company province appears twice: as companyProvinceEdittext with this layout, and as
   * companyProvinceSpinner with companyProvinceSpinnerLayout. bind requires all four, whichever of
   * them the layout shows.
   */
  @NonNull
  public final LinearLayout companyProvinceEdittextLayout;

  @NonNull
  public final Spinner companyProvinceSpinner;

  @NonNull
  public final LinearLayout companyProvinceSpinnerLayout;

  @NonNull
  public final LinearLayout companySubDistrictLayout;

  @NonNull
  public final Spinner companySubDistrictSpinner;

  /**
   * An androidx SwitchCompat, which extends CompoundButton and not android.widget.Switch. A
   * platform Switch under company_switch fails the assignment in bind.
   */
  @NonNull
  public final SwitchCompat companySwitch;

  /**
   * Bound from id compay_name_edittext. The layout's id must be that exact string, or this lookup
   * returns null and bind throws naming it.
   */
  @NonNull
  public final EditText compayNameEdittext;

  /**
   * Five layout-and-SwitchCompat pairs are bound: contactLayout with contactSwitch, creditLayout
   * with creditSwitch, pointLayout with pointSwitch, optionalLayout with optionalSwitch, and
   * companyLayout with companySwitch. This class links none of them to each other.
   */
  @NonNull
  public final LinearLayout contactLayout;

  @NonNull
  public final SwitchCompat contactSwitch;

  /**
   * Same id name as the foreign exchange binding's contentLayout, but each binding searches only
   * its own root, so the two fields are found separately.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final Spinner countrySpinner;

  /**
   * A ScrollView, which can host only one direct child. bind itself checks only the class.
   */
  @NonNull
  public final ScrollView createScrollview;

  /**
   * bind converts nothing, so a number typed here must be parsed by the caller, and the text may
   * be empty.
   */
  @NonNull
  public final EditText creditDayEdittext;

  @NonNull
  public final LinearLayout creditLayout;

  @NonNull
  public final SwitchCompat creditSwitch;

  @NonNull
  public final EditText currentPointEdittext;

  /**
   * districtLayout and subDistrictLayout mirror companyDistrictLayout and companySubDistrictLayout
   * for the plain address. All four are required lookups.
   */
  @NonNull
  public final LinearLayout districtLayout;

  @NonNull
  public final Spinner districtSpinner;

  @NonNull
  public final EditText emailEdittext;

  /**
   * maleRadio, femaleRadio and noGenderRadio are bound apart from genderRadiogroup, and bind does
   * not check that they are its children. A RadioGroup keeps a single choice only among
   * RadioButtons it contains directly.
   */
  @NonNull
  public final RadioButton femaleRadio;

  /**
   * firstnameEdittext and lastnameEdittext are separate EditTexts. bind joins nothing, so a full
   * name has to be assembled by the caller.
   */
  @NonNull
  public final EditText firstnameEdittext;

  /**
   * getCheckedRadioButtonId on this group returns the checked view's id, or -1 when none is
   * checked. Callers can compare that value with maleRadio.getId() and the other two radios' ids.
   */
  @NonNull
  public final RadioGroup genderRadiogroup;

  /**
   * Distinct from cardIdEdittext at card_id_edittext. Both EditTexts are required, and bind keeps
   * them in separate fields.
   */
  @NonNull
  public final EditText idCardEdittext;

  @NonNull
  public final EditText idTaxEdittext;

  @NonNull
  public final EditText lastnameEdittext;

  /**
   * Found under id line_edittext. Like every view here, it is required whatever the state of the
   * switches.
   */
  @NonNull
  public final EditText lineEdittext;

  /**
   * Two ProgressBars, loading and memberLoading, are bound together with loadingTextview. Each is
   * a separate lookup, so showing or hiding one leaves the others as they are unless the caller
   * changes them too.
   */
  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView loadingTextview;

  @NonNull
  public final RadioButton maleRadio;

  @NonNull
  public final ProgressBar memberLoading;

  /**
   * bind sets no adapter or layout manager here, so the caller or the layout must supply both.
   */
  @NonNull
  public final RecyclerView memberRecyclerView;

  /**
   * Typed RadioButton even though the name ends in Button, so it has checked state and can join a
   * RadioGroup. The other search RadioButton is memberSearchNameButton.
   */
  @NonNull
  public final RadioButton memberSearchMobileButton;

  @NonNull
  public final RadioButton memberSearchNameButton;

  /**
   * Distinct from companyMobileEdittext. Both must exist, and bind gives neither a value.
   */
  @NonNull
  public final EditText mobileEdittext;

  /**
   * nameSearchLayout, numSearchLayout and searchLayout are three separate LinearLayout lookups.
   * bind sets no visibility on them, so switching between them is up to the caller.
   */
  @NonNull
  public final LinearLayout nameSearchLayout;

  @NonNull
  public final RadioButton noGenderRadio;

  @NonNull
  public final TextView notfoundTextview;

  /**
   * num0Btn to num9Btn are ten Buttons found in digit order, right after notfound_textview. If
   * num5_btn is absent, it is reported only when num0_btn to num4_btn were all found.
   */
  @NonNull
  public final Button num0Btn;

  @NonNull
  public final Button num1Btn;

  @NonNull
  public final Button num2Btn;

  @NonNull
  public final Button num3Btn;

  @NonNull
  public final Button num4Btn;

  @NonNull
  public final Button num5Btn;

  @NonNull
  public final Button num6Btn;

  @NonNull
  public final Button num7Btn;

  @NonNull
  public final Button num8Btn;

  @NonNull
  public final Button num9Btn;

  /**
   * An ImageButton, while numClearallBtn just below is a Button. Of the two, only numClearallBtn
   * accepts setText.
   */
  @NonNull
  public final ImageButton numClearBtn;

  @NonNull
  public final Button numClearallBtn;

  @NonNull
  public final LinearLayout numSearchLayout;

  /**
   * optionalLayout and optionalSwitch share their id names with the courier binding's fields.
   * Here, though, optionalSwitch is a SwitchCompat, while the courier binding's is a platform
   * Switch.
   */
  @NonNull
  public final LinearLayout optionalLayout;

  @NonNull
  public final SwitchCompat optionalSwitch;

  @NonNull
  public final LinearLayout pointLayout;

  @NonNull
  public final SwitchCompat pointSwitch;

  @NonNull
  public final EditText postCodeEdittext;

  /**
   * As an AdapterView, this Spinner reports -1 from getSelectedItemPosition while it has no
   * adapter or no items, so readers should expect that value.
   */
  @NonNull
  public final Spinner priceLevelSpinner;

  /**
   * The plain address also gets two province inputs: provinceEdittext with provinceEdittextLayout,
   * and provinceSpinner with provinceSpinnerLayout. bind requires all four, the same shape as the
   * company province views.
   */
  @NonNull
  public final EditText provinceEdittext;

  @NonNull
  public final LinearLayout provinceEdittextLayout;

  @NonNull
  public final Spinner provinceSpinner;

  @NonNull
  public final LinearLayout provinceSpinnerLayout;

  /**
   * A Button, so setEnabled and setText both apply. bind attaches no click listener.
   */
  @NonNull
  public final Button saveButton;

  @NonNull
  public final LinearLayout searchLayout;

  /**
   * Bound beside the two search RadioButtons. bind keeps no link between this spinner's selection
   * and their checked state.
   */
  @NonNull
  public final Spinner searchTypeSpinner;

  /**
   * The appcompat SearchView, not android.widget.SearchView. Listeners must use its own nested
   * types, such as this class's OnQueryTextListener.
   */
  @NonNull
  public final SearchView searchView;

  /**
   * First of 22 smartcard fields, of Button, ImageButton, LinearLayout, ImageView and TextView
   * type. Each is a separate required lookup.
   */
  @NonNull
  public final Button smartcardAddButton;

  /**
   * The smartcard TextViews get no text from bind. Each shows the layout's initial text until a
   * caller sets it.
   */
  @NonNull
  public final TextView smartcardAddressTextview;

  @NonNull
  public final TextView smartcardBirthEnTextview;

  @NonNull
  public final TextView smartcardBirthThTextview;

  @NonNull
  public final TextView smartcardCidTextview;

  /**
   * smartcardCloseButton and smartcardDisconnectCloseButton are two ImageButtons under distinct
   * ids. A listener set on one does not reach the other.
   */
  @NonNull
  public final ImageButton smartcardCloseButton;

  /**
   * smartcardConnectedLayout, smartcardDisconnectLayout and smartcardLayout are three
   * LinearLayouts. bind sets no ordering or visibility between them.
   */
  @NonNull
  public final LinearLayout smartcardConnectedLayout;

  @NonNull
  public final ImageButton smartcardDisconnectCloseButton;

  @NonNull
  public final LinearLayout smartcardDisconnectLayout;

  /**
   * A Button, unlike the two smartcard ImageButtons, so its text can be set from code.
   */
  @NonNull
  public final Button smartcardDisconnectViewButton;

  @NonNull
  public final TextView smartcardExpireEnTextview;

  @NonNull
  public final TextView smartcardExpireThTextview;

  @NonNull
  public final TextView smartcardFirstnameEnTextview;

  /**
   * bind sets no drawable, so this ImageView shows whatever the layout declares until a caller
   * replaces it.
   */
  @NonNull
  public final ImageView smartcardImageview;

  @NonNull
  public final TextView smartcardIssueEnTextview;

  @NonNull
  public final TextView smartcardIssueThTextview;

  @NonNull
  public final TextView smartcardIssuerTextview;

  @NonNull
  public final TextView smartcardLastnameEnTextview;

  @NonNull
  public final LinearLayout smartcardLayout;

  @NonNull
  public final TextView smartcardNameThTextview;

  /**
   * Bound next to smartcardImageview. bind sets neither view, so both stay as the layout declares
   * them.
   */
  @NonNull
  public final TextView smartcardPictureTagTextview;

  /**
   * The third smartcard Button, after smartcardAddButton and smartcardDisconnectViewButton. All
   * three are plain Buttons found by their own ids.
   */
  @NonNull
  public final Button smartcardSearchButton;

  @NonNull
  public final LinearLayout subDistrictLayout;

  @NonNull
  public final Spinner subDistrictSpinner;

  /**
   * Of the project class com.lanvenix.pospos.library.taggroup.TagGroup. The element under
   * tag_group must be that class or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final TagGroup tagGroup;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final TextView titleTextview;

  /**
   * typeFemaleTextview, typeMaleTextview and typeNoTextview are TextViews, separate from
   * femaleRadio, maleRadio and noGenderRadio. bind keeps no link between the two sets.
   */
  @NonNull
  public final TextView typeFemaleTextview;

  @NonNull
  public final TextView typeMaleTextview;

  @NonNull
  public final TextView typeNoTextview;

  /**
   * Private and reached only from bind. It takes 117 references, the root first and then the 116
   * views in ascending id-name order, and stores each unchanged. A new view therefore needs a
   * field, a parameter and an argument added in matching places.
   */
  private DialogFragmentMemberBinding(@NonNull RelativeLayout rootView,
      @NonNull Button addButton,
      @NonNull EditText addressEdittext,
      @NonNull ImageButton backButton,
      @NonNull EditText branchEdittext,
      @NonNull EditText cardIdEdittext,
      @NonNull ImageButton cardReaderButton1,
      @NonNull ImageButton cardReaderButton2,
      @NonNull Button clipboardButton,
      @NonNull ImageButton clipboardCloseButton,
      @NonNull EditText clipboardEdittext,
      @NonNull Button clipboardImportButton,
      @NonNull LinearLayout clipboardLayout,
      @NonNull ImageButton closeButton,
      @NonNull EditText companyAddressEdittext,
      @NonNull Spinner companyCountrySpinner,
      @NonNull LinearLayout companyDistrictLayout,
      @NonNull Spinner companyDistrictSpinner,
      @NonNull EditText companyEmailEdittext,
      @NonNull LinearLayout companyLayout,
      @NonNull EditText companyMobileEdittext,
      @NonNull EditText companyPostCodeEdittext,
      @NonNull EditText companyProvinceEdittext,
      @NonNull LinearLayout companyProvinceEdittextLayout,
      @NonNull Spinner companyProvinceSpinner,
      @NonNull LinearLayout companyProvinceSpinnerLayout,
      @NonNull LinearLayout companySubDistrictLayout,
      @NonNull Spinner companySubDistrictSpinner,
      @NonNull SwitchCompat companySwitch,
      @NonNull EditText compayNameEdittext,
      @NonNull LinearLayout contactLayout,
      @NonNull SwitchCompat contactSwitch,
      @NonNull LinearLayout contentLayout,
      @NonNull Spinner countrySpinner,
      @NonNull ScrollView createScrollview,
      @NonNull EditText creditDayEdittext,
      @NonNull LinearLayout creditLayout,
      @NonNull SwitchCompat creditSwitch,
      @NonNull EditText currentPointEdittext,
      @NonNull LinearLayout districtLayout,
      @NonNull Spinner districtSpinner,
      @NonNull EditText emailEdittext,
      @NonNull RadioButton femaleRadio,
      @NonNull EditText firstnameEdittext,
      @NonNull RadioGroup genderRadiogroup,
      @NonNull EditText idCardEdittext,
      @NonNull EditText idTaxEdittext,
      @NonNull EditText lastnameEdittext,
      @NonNull EditText lineEdittext,
      @NonNull ProgressBar loading,
      @NonNull TextView loadingTextview,
      @NonNull RadioButton maleRadio,
      @NonNull ProgressBar memberLoading,
      @NonNull RecyclerView memberRecyclerView,
      @NonNull RadioButton memberSearchMobileButton,
      @NonNull RadioButton memberSearchNameButton,
      @NonNull EditText mobileEdittext,
      @NonNull LinearLayout nameSearchLayout,
      @NonNull RadioButton noGenderRadio,
      @NonNull TextView notfoundTextview,
      @NonNull Button num0Btn,
      @NonNull Button num1Btn,
      @NonNull Button num2Btn,
      @NonNull Button num3Btn,
      @NonNull Button num4Btn,
      @NonNull Button num5Btn,
      @NonNull Button num6Btn,
      @NonNull Button num7Btn,
      @NonNull Button num8Btn,
      @NonNull Button num9Btn,
      @NonNull ImageButton numClearBtn,
      @NonNull Button numClearallBtn,
      @NonNull LinearLayout numSearchLayout,
      @NonNull LinearLayout optionalLayout,
      @NonNull SwitchCompat optionalSwitch,
      @NonNull LinearLayout pointLayout,
      @NonNull SwitchCompat pointSwitch,
      @NonNull EditText postCodeEdittext,
      @NonNull Spinner priceLevelSpinner,
      @NonNull EditText provinceEdittext,
      @NonNull LinearLayout provinceEdittextLayout,
      @NonNull Spinner provinceSpinner,
      @NonNull LinearLayout provinceSpinnerLayout,
      @NonNull Button saveButton,
      @NonNull LinearLayout searchLayout,
      @NonNull Spinner searchTypeSpinner,
      @NonNull SearchView searchView,
      @NonNull Button smartcardAddButton,
      @NonNull TextView smartcardAddressTextview,
      @NonNull TextView smartcardBirthEnTextview,
      @NonNull TextView smartcardBirthThTextview,
      @NonNull TextView smartcardCidTextview,
      @NonNull ImageButton smartcardCloseButton,
      @NonNull LinearLayout smartcardConnectedLayout,
      @NonNull ImageButton smartcardDisconnectCloseButton,
      @NonNull LinearLayout smartcardDisconnectLayout,
      @NonNull Button smartcardDisconnectViewButton,
      @NonNull TextView smartcardExpireEnTextview,
      @NonNull TextView smartcardExpireThTextview,
      @NonNull TextView smartcardFirstnameEnTextview,
      @NonNull ImageView smartcardImageview,
      @NonNull TextView smartcardIssueEnTextview,
      @NonNull TextView smartcardIssueThTextview,
      @NonNull TextView smartcardIssuerTextview,
      @NonNull TextView smartcardLastnameEnTextview,
      @NonNull LinearLayout smartcardLayout,
      @NonNull TextView smartcardNameThTextview,
      @NonNull TextView smartcardPictureTagTextview,
      @NonNull Button smartcardSearchButton,
      @NonNull LinearLayout subDistrictLayout,
      @NonNull Spinner subDistrictSpinner,
      @NonNull TagGroup tagGroup,
      @NonNull LinearLayout tagLayout,
      @NonNull TextView titleTextview,
      @NonNull TextView typeFemaleTextview,
      @NonNull TextView typeMaleTextview,
      @NonNull TextView typeNoTextview) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.addressEdittext = addressEdittext;
    this.backButton = backButton;
    this.branchEdittext = branchEdittext;
    this.cardIdEdittext = cardIdEdittext;
    this.cardReaderButton1 = cardReaderButton1;
    this.cardReaderButton2 = cardReaderButton2;
    this.clipboardButton = clipboardButton;
    this.clipboardCloseButton = clipboardCloseButton;
    this.clipboardEdittext = clipboardEdittext;
    this.clipboardImportButton = clipboardImportButton;
    this.clipboardLayout = clipboardLayout;
    this.closeButton = closeButton;
    this.companyAddressEdittext = companyAddressEdittext;
    this.companyCountrySpinner = companyCountrySpinner;
    this.companyDistrictLayout = companyDistrictLayout;
    this.companyDistrictSpinner = companyDistrictSpinner;
    this.companyEmailEdittext = companyEmailEdittext;
    this.companyLayout = companyLayout;
    this.companyMobileEdittext = companyMobileEdittext;
    this.companyPostCodeEdittext = companyPostCodeEdittext;
    this.companyProvinceEdittext = companyProvinceEdittext;
    this.companyProvinceEdittextLayout = companyProvinceEdittextLayout;
    this.companyProvinceSpinner = companyProvinceSpinner;
    this.companyProvinceSpinnerLayout = companyProvinceSpinnerLayout;
    this.companySubDistrictLayout = companySubDistrictLayout;
    this.companySubDistrictSpinner = companySubDistrictSpinner;
    this.companySwitch = companySwitch;
    this.compayNameEdittext = compayNameEdittext;
    this.contactLayout = contactLayout;
    this.contactSwitch = contactSwitch;
    this.contentLayout = contentLayout;
    this.countrySpinner = countrySpinner;
    this.createScrollview = createScrollview;
    this.creditDayEdittext = creditDayEdittext;
    this.creditLayout = creditLayout;
    this.creditSwitch = creditSwitch;
    this.currentPointEdittext = currentPointEdittext;
    this.districtLayout = districtLayout;
    this.districtSpinner = districtSpinner;
    this.emailEdittext = emailEdittext;
    this.femaleRadio = femaleRadio;
    this.firstnameEdittext = firstnameEdittext;
    this.genderRadiogroup = genderRadiogroup;
    this.idCardEdittext = idCardEdittext;
    this.idTaxEdittext = idTaxEdittext;
    this.lastnameEdittext = lastnameEdittext;
    this.lineEdittext = lineEdittext;
    this.loading = loading;
    this.loadingTextview = loadingTextview;
    this.maleRadio = maleRadio;
    this.memberLoading = memberLoading;
    this.memberRecyclerView = memberRecyclerView;
    this.memberSearchMobileButton = memberSearchMobileButton;
    this.memberSearchNameButton = memberSearchNameButton;
    this.mobileEdittext = mobileEdittext;
    this.nameSearchLayout = nameSearchLayout;
    this.noGenderRadio = noGenderRadio;
    this.notfoundTextview = notfoundTextview;
    this.num0Btn = num0Btn;
    this.num1Btn = num1Btn;
    this.num2Btn = num2Btn;
    this.num3Btn = num3Btn;
    this.num4Btn = num4Btn;
    this.num5Btn = num5Btn;
    this.num6Btn = num6Btn;
    this.num7Btn = num7Btn;
    this.num8Btn = num8Btn;
    this.num9Btn = num9Btn;
    this.numClearBtn = numClearBtn;
    this.numClearallBtn = numClearallBtn;
    this.numSearchLayout = numSearchLayout;
    this.optionalLayout = optionalLayout;
    this.optionalSwitch = optionalSwitch;
    this.pointLayout = pointLayout;
    this.pointSwitch = pointSwitch;
    this.postCodeEdittext = postCodeEdittext;
    this.priceLevelSpinner = priceLevelSpinner;
    this.provinceEdittext = provinceEdittext;
    this.provinceEdittextLayout = provinceEdittextLayout;
    this.provinceSpinner = provinceSpinner;
    this.provinceSpinnerLayout = provinceSpinnerLayout;
    this.saveButton = saveButton;
    this.searchLayout = searchLayout;
    this.searchTypeSpinner = searchTypeSpinner;
    this.searchView = searchView;
    this.smartcardAddButton = smartcardAddButton;
    this.smartcardAddressTextview = smartcardAddressTextview;
    this.smartcardBirthEnTextview = smartcardBirthEnTextview;
    this.smartcardBirthThTextview = smartcardBirthThTextview;
    this.smartcardCidTextview = smartcardCidTextview;
    this.smartcardCloseButton = smartcardCloseButton;
    this.smartcardConnectedLayout = smartcardConnectedLayout;
    this.smartcardDisconnectCloseButton = smartcardDisconnectCloseButton;
    this.smartcardDisconnectLayout = smartcardDisconnectLayout;
    this.smartcardDisconnectViewButton = smartcardDisconnectViewButton;
    this.smartcardExpireEnTextview = smartcardExpireEnTextview;
    this.smartcardExpireThTextview = smartcardExpireThTextview;
    this.smartcardFirstnameEnTextview = smartcardFirstnameEnTextview;
    this.smartcardImageview = smartcardImageview;
    this.smartcardIssueEnTextview = smartcardIssueEnTextview;
    this.smartcardIssueThTextview = smartcardIssueThTextview;
    this.smartcardIssuerTextview = smartcardIssuerTextview;
    this.smartcardLastnameEnTextview = smartcardLastnameEnTextview;
    this.smartcardLayout = smartcardLayout;
    this.smartcardNameThTextview = smartcardNameThTextview;
    this.smartcardPictureTagTextview = smartcardPictureTagTextview;
    this.smartcardSearchButton = smartcardSearchButton;
    this.subDistrictLayout = subDistrictLayout;
    this.subDistrictSpinner = subDistrictSpinner;
    this.tagGroup = tagGroup;
    this.tagLayout = tagLayout;
    this.titleTextview = titleTextview;
    this.typeFemaleTextview = typeFemaleTextview;
    this.typeMaleTextview = typeMaleTextview;
    this.typeNoTextview = typeNoTextview;
  }

  /**
   * Covariant override returning RelativeLayout, which matches the cast in bind, so the root's
   * type is fixed when the binding is built.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching: the root is created detached, without container layout params, and
   * the caller must place it through getRoot.
   */
  @NonNull
  public static DialogFragmentMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because that branch calls addView on it.
   */
  @NonNull
  public static DialogFragmentMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes LayoutInflater return the layout's root rather than parent, and that root is
    // what bind must receive. Attaching happens separately below.
    View root = inflater.inflate(R.layout.dialog_fragment_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after addView, so a missing view throws with the root already inside parent.
    return bind(root);
  }

  /**
   * A missing view throws NullPointerException naming its id; this method never returns null.
   */
  @NonNull
  public static DialogFragmentMemberBinding bind(@NonNull View rootView) {
    // Java's definite-assignment rule accepts reading id after the block, because every break
    // comes right after an assignment to it.
    int id;
    // A null lookup breaks out with id holding that view's id. The return at the end of this block
    // is reached only when all 116 lookups succeed.
    missingId: {
      // Lookups run in a fixed order and stop at the first null, so each call reports at most one
      // missing id. With add_button and type_no_textview both absent, add_button is the one named.
      id = R.id.add_button;
      Button addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.address_edittext;
      EditText addressEdittext = ViewBindings.findChildViewById(rootView, id);
      if (addressEdittext == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.branch_edittext;
      EditText branchEdittext = ViewBindings.findChildViewById(rootView, id);
      if (branchEdittext == null) {
        break missingId;
      }

      id = R.id.card_id_edittext;
      EditText cardIdEdittext = ViewBindings.findChildViewById(rootView, id);
      if (cardIdEdittext == null) {
        break missingId;
      }

      id = R.id.card_reader_button1;
      ImageButton cardReaderButton1 = ViewBindings.findChildViewById(rootView, id);
      if (cardReaderButton1 == null) {
        break missingId;
      }

      id = R.id.card_reader_button2;
      ImageButton cardReaderButton2 = ViewBindings.findChildViewById(rootView, id);
      if (cardReaderButton2 == null) {
        break missingId;
      }

      id = R.id.clipboard_button;
      Button clipboardButton = ViewBindings.findChildViewById(rootView, id);
      if (clipboardButton == null) {
        break missingId;
      }

      id = R.id.clipboard_close_button;
      ImageButton clipboardCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (clipboardCloseButton == null) {
        break missingId;
      }

      id = R.id.clipboard_edittext;
      EditText clipboardEdittext = ViewBindings.findChildViewById(rootView, id);
      if (clipboardEdittext == null) {
        break missingId;
      }

      id = R.id.clipboard_import_button;
      Button clipboardImportButton = ViewBindings.findChildViewById(rootView, id);
      if (clipboardImportButton == null) {
        break missingId;
      }

      id = R.id.clipboard_layout;
      LinearLayout clipboardLayout = ViewBindings.findChildViewById(rootView, id);
      if (clipboardLayout == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.company_address_edittext;
      EditText companyAddressEdittext = ViewBindings.findChildViewById(rootView, id);
      if (companyAddressEdittext == null) {
        break missingId;
      }

      id = R.id.company_country_spinner;
      Spinner companyCountrySpinner = ViewBindings.findChildViewById(rootView, id);
      if (companyCountrySpinner == null) {
        break missingId;
      }

      id = R.id.company_district_layout;
      LinearLayout companyDistrictLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyDistrictLayout == null) {
        break missingId;
      }

      id = R.id.company_district_spinner;
      Spinner companyDistrictSpinner = ViewBindings.findChildViewById(rootView, id);
      if (companyDistrictSpinner == null) {
        break missingId;
      }

      id = R.id.company_email_edittext;
      EditText companyEmailEdittext = ViewBindings.findChildViewById(rootView, id);
      if (companyEmailEdittext == null) {
        break missingId;
      }

      id = R.id.company_layout;
      LinearLayout companyLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyLayout == null) {
        break missingId;
      }

      id = R.id.company_mobile_edittext;
      EditText companyMobileEdittext = ViewBindings.findChildViewById(rootView, id);
      if (companyMobileEdittext == null) {
        break missingId;
      }

      id = R.id.company_post_code_edittext;
      EditText companyPostCodeEdittext = ViewBindings.findChildViewById(rootView, id);
      if (companyPostCodeEdittext == null) {
        break missingId;
      }

      id = R.id.company_province_edittext;
      EditText companyProvinceEdittext = ViewBindings.findChildViewById(rootView, id);
      if (companyProvinceEdittext == null) {
        break missingId;
      }

      id = R.id.company_province_edittext_layout;
      LinearLayout companyProvinceEdittextLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyProvinceEdittextLayout == null) {
        break missingId;
      }

      id = R.id.company_province_spinner;
      Spinner companyProvinceSpinner = ViewBindings.findChildViewById(rootView, id);
      if (companyProvinceSpinner == null) {
        break missingId;
      }

      id = R.id.company_province_spinner_layout;
      LinearLayout companyProvinceSpinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyProvinceSpinnerLayout == null) {
        break missingId;
      }

      id = R.id.company_sub_district_layout;
      LinearLayout companySubDistrictLayout = ViewBindings.findChildViewById(rootView, id);
      if (companySubDistrictLayout == null) {
        break missingId;
      }

      id = R.id.company_sub_district_spinner;
      Spinner companySubDistrictSpinner = ViewBindings.findChildViewById(rootView, id);
      if (companySubDistrictSpinner == null) {
        break missingId;
      }

      // The result is assigned as SwitchCompat, so a platform Switch found under company_switch
      // throws ClassCastException here instead of taking the null path.
      id = R.id.company_switch;
      SwitchCompat companySwitch = ViewBindings.findChildViewById(rootView, id);
      if (companySwitch == null) {
        break missingId;
      }

      id = R.id.compay_name_edittext;
      EditText compayNameEdittext = ViewBindings.findChildViewById(rootView, id);
      if (compayNameEdittext == null) {
        break missingId;
      }

      id = R.id.contact_layout;
      LinearLayout contactLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactLayout == null) {
        break missingId;
      }

      id = R.id.contact_switch;
      SwitchCompat contactSwitch = ViewBindings.findChildViewById(rootView, id);
      if (contactSwitch == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.country_spinner;
      Spinner countrySpinner = ViewBindings.findChildViewById(rootView, id);
      if (countrySpinner == null) {
        break missingId;
      }

      id = R.id.create_scrollview;
      ScrollView createScrollview = ViewBindings.findChildViewById(rootView, id);
      if (createScrollview == null) {
        break missingId;
      }

      id = R.id.credit_day_edittext;
      EditText creditDayEdittext = ViewBindings.findChildViewById(rootView, id);
      if (creditDayEdittext == null) {
        break missingId;
      }

      id = R.id.credit_layout;
      LinearLayout creditLayout = ViewBindings.findChildViewById(rootView, id);
      if (creditLayout == null) {
        break missingId;
      }

      id = R.id.credit_switch;
      SwitchCompat creditSwitch = ViewBindings.findChildViewById(rootView, id);
      if (creditSwitch == null) {
        break missingId;
      }

      id = R.id.current_point_edittext;
      EditText currentPointEdittext = ViewBindings.findChildViewById(rootView, id);
      if (currentPointEdittext == null) {
        break missingId;
      }

      id = R.id.district_layout;
      LinearLayout districtLayout = ViewBindings.findChildViewById(rootView, id);
      if (districtLayout == null) {
        break missingId;
      }

      id = R.id.district_spinner;
      Spinner districtSpinner = ViewBindings.findChildViewById(rootView, id);
      if (districtSpinner == null) {
        break missingId;
      }

      id = R.id.email_edittext;
      EditText emailEdittext = ViewBindings.findChildViewById(rootView, id);
      if (emailEdittext == null) {
        break missingId;
      }

      id = R.id.female_radio;
      RadioButton femaleRadio = ViewBindings.findChildViewById(rootView, id);
      if (femaleRadio == null) {
        break missingId;
      }

      id = R.id.firstname_edittext;
      EditText firstnameEdittext = ViewBindings.findChildViewById(rootView, id);
      if (firstnameEdittext == null) {
        break missingId;
      }

      id = R.id.gender_radiogroup;
      RadioGroup genderRadiogroup = ViewBindings.findChildViewById(rootView, id);
      if (genderRadiogroup == null) {
        break missingId;
      }

      id = R.id.id_card_edittext;
      EditText idCardEdittext = ViewBindings.findChildViewById(rootView, id);
      if (idCardEdittext == null) {
        break missingId;
      }

      id = R.id.id_tax_edittext;
      EditText idTaxEdittext = ViewBindings.findChildViewById(rootView, id);
      if (idTaxEdittext == null) {
        break missingId;
      }

      id = R.id.lastname_edittext;
      EditText lastnameEdittext = ViewBindings.findChildViewById(rootView, id);
      if (lastnameEdittext == null) {
        break missingId;
      }

      id = R.id.line_edittext;
      EditText lineEdittext = ViewBindings.findChildViewById(rootView, id);
      if (lineEdittext == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loading_textview;
      TextView loadingTextview = ViewBindings.findChildViewById(rootView, id);
      if (loadingTextview == null) {
        break missingId;
      }

      id = R.id.male_radio;
      RadioButton maleRadio = ViewBindings.findChildViewById(rootView, id);
      if (maleRadio == null) {
        break missingId;
      }

      id = R.id.member_loading;
      ProgressBar memberLoading = ViewBindings.findChildViewById(rootView, id);
      if (memberLoading == null) {
        break missingId;
      }

      id = R.id.member_recycler_view;
      RecyclerView memberRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (memberRecyclerView == null) {
        break missingId;
      }

      id = R.id.member_search_mobile_button;
      RadioButton memberSearchMobileButton = ViewBindings.findChildViewById(rootView, id);
      if (memberSearchMobileButton == null) {
        break missingId;
      }

      id = R.id.member_search_name_button;
      RadioButton memberSearchNameButton = ViewBindings.findChildViewById(rootView, id);
      if (memberSearchNameButton == null) {
        break missingId;
      }

      id = R.id.mobile_edittext;
      EditText mobileEdittext = ViewBindings.findChildViewById(rootView, id);
      if (mobileEdittext == null) {
        break missingId;
      }

      id = R.id.name_search_layout;
      LinearLayout nameSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameSearchLayout == null) {
        break missingId;
      }

      id = R.id.no_gender_radio;
      RadioButton noGenderRadio = ViewBindings.findChildViewById(rootView, id);
      if (noGenderRadio == null) {
        break missingId;
      }

      id = R.id.notfound_textview;
      TextView notfoundTextview = ViewBindings.findChildViewById(rootView, id);
      if (notfoundTextview == null) {
        break missingId;
      }

      // Start of ten digit-named lookups. These ids come before num_clear_btn because digits sort
      // ahead of the underscore.
      id = R.id.num0_btn;
      Button num0Btn = ViewBindings.findChildViewById(rootView, id);
      if (num0Btn == null) {
        break missingId;
      }

      id = R.id.num1_btn;
      Button num1Btn = ViewBindings.findChildViewById(rootView, id);
      if (num1Btn == null) {
        break missingId;
      }

      id = R.id.num2_btn;
      Button num2Btn = ViewBindings.findChildViewById(rootView, id);
      if (num2Btn == null) {
        break missingId;
      }

      id = R.id.num3_btn;
      Button num3Btn = ViewBindings.findChildViewById(rootView, id);
      if (num3Btn == null) {
        break missingId;
      }

      id = R.id.num4_btn;
      Button num4Btn = ViewBindings.findChildViewById(rootView, id);
      if (num4Btn == null) {
        break missingId;
      }

      id = R.id.num5_btn;
      Button num5Btn = ViewBindings.findChildViewById(rootView, id);
      if (num5Btn == null) {
        break missingId;
      }

      id = R.id.num6_btn;
      Button num6Btn = ViewBindings.findChildViewById(rootView, id);
      if (num6Btn == null) {
        break missingId;
      }

      id = R.id.num7_btn;
      Button num7Btn = ViewBindings.findChildViewById(rootView, id);
      if (num7Btn == null) {
        break missingId;
      }

      id = R.id.num8_btn;
      Button num8Btn = ViewBindings.findChildViewById(rootView, id);
      if (num8Btn == null) {
        break missingId;
      }

      id = R.id.num9_btn;
      Button num9Btn = ViewBindings.findChildViewById(rootView, id);
      if (num9Btn == null) {
        break missingId;
      }

      id = R.id.num_clear_btn;
      ImageButton numClearBtn = ViewBindings.findChildViewById(rootView, id);
      if (numClearBtn == null) {
        break missingId;
      }

      id = R.id.num_clearall_btn;
      Button numClearallBtn = ViewBindings.findChildViewById(rootView, id);
      if (numClearallBtn == null) {
        break missingId;
      }

      id = R.id.num_search_layout;
      LinearLayout numSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (numSearchLayout == null) {
        break missingId;
      }

      id = R.id.optional_layout;
      LinearLayout optionalLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionalLayout == null) {
        break missingId;
      }

      id = R.id.optional_switch;
      SwitchCompat optionalSwitch = ViewBindings.findChildViewById(rootView, id);
      if (optionalSwitch == null) {
        break missingId;
      }

      id = R.id.point_layout;
      LinearLayout pointLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointLayout == null) {
        break missingId;
      }

      id = R.id.point_switch;
      SwitchCompat pointSwitch = ViewBindings.findChildViewById(rootView, id);
      if (pointSwitch == null) {
        break missingId;
      }

      id = R.id.post_code_edittext;
      EditText postCodeEdittext = ViewBindings.findChildViewById(rootView, id);
      if (postCodeEdittext == null) {
        break missingId;
      }

      id = R.id.price_level_spinner;
      Spinner priceLevelSpinner = ViewBindings.findChildViewById(rootView, id);
      if (priceLevelSpinner == null) {
        break missingId;
      }

      id = R.id.province_edittext;
      EditText provinceEdittext = ViewBindings.findChildViewById(rootView, id);
      if (provinceEdittext == null) {
        break missingId;
      }

      id = R.id.province_edittext_layout;
      LinearLayout provinceEdittextLayout = ViewBindings.findChildViewById(rootView, id);
      if (provinceEdittextLayout == null) {
        break missingId;
      }

      id = R.id.province_spinner;
      Spinner provinceSpinner = ViewBindings.findChildViewById(rootView, id);
      if (provinceSpinner == null) {
        break missingId;
      }

      id = R.id.province_spinner_layout;
      LinearLayout provinceSpinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (provinceSpinnerLayout == null) {
        break missingId;
      }

      id = R.id.save_button;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.search_layout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.search_type_spinner;
      Spinner searchTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (searchTypeSpinner == null) {
        break missingId;
      }

      // Typed as the appcompat SearchView imported above. A platform SearchView under search_view
      // fails this assignment with ClassCastException.
      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.smartcard_add_button;
      Button smartcardAddButton = ViewBindings.findChildViewById(rootView, id);
      if (smartcardAddButton == null) {
        break missingId;
      }

      id = R.id.smartcard_address_textview;
      TextView smartcardAddressTextview = ViewBindings.findChildViewById(rootView, id);
      if (smartcardAddressTextview == null) {
        break missingId;
      }

      id = R.id.smartcard_birth_en_textview;
      TextView smartcardBirthEnTextview = ViewBindings.findChildViewById(rootView, id);
      if (smartcardBirthEnTextview == null) {
        break missingId;
      }

      id = R.id.smartcard_birth_th_textview;
      TextView smartcardBirthThTextview = ViewBindings.findChildViewById(rootView, id);
      if (smartcardBirthThTextview == null) {
        break missingId;
      }

      id = R.id.smartcard_cid_textview;
      TextView smartcardCidTextview = ViewBindings.findChildViewById(rootView, id);
      if (smartcardCidTextview == null) {
        break missingId;
      }

      id = R.id.smartcard_close_button;
      ImageButton smartcardCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (smartcardCloseButton == null) {
        break missingId;
      }

      id = R.id.smartcard_connected_layout;
      LinearLayout smartcardConnectedLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartcardConnectedLayout == null) {
        break missingId;
      }

      id = R.id.smartcard_disconnect_close_button;
      ImageButton smartcardDisconnectCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (smartcardDisconnectCloseButton == null) {
        break missingId;
      }

      id = R.id.smartcard_disconnect_layout;
      LinearLayout smartcardDisconnectLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartcardDisconnectLayout == null) {
        break missingId;
      }

      id = R.id.smartcard_disconnect_view_button;
      Button smartcardDisconnectViewButton = ViewBindings.findChildViewById(rootView, id);
      if (smartcardDisconnectViewButton == null) {
        break missingId;
      }

      id = R.id.smartcard_expire_en_textview;
      TextView smartcardExpireEnTextview = ViewBindings.findChildViewById(rootView, id);
      if (smartcardExpireEnTextview == null) {
        break missingId;
      }

      id = R.id.smartcard_expire_th_textview;
      TextView smartcardExpireThTextview = ViewBindings.findChildViewById(rootView, id);
      if (smartcardExpireThTextview == null) {
        break missingId;
      }

      id = R.id.smartcard_firstname_en_textview;
      TextView smartcardFirstnameEnTextview = ViewBindings.findChildViewById(rootView, id);
      if (smartcardFirstnameEnTextview == null) {
        break missingId;
      }

      id = R.id.smartcard_imageview;
      ImageView smartcardImageview = ViewBindings.findChildViewById(rootView, id);
      if (smartcardImageview == null) {
        break missingId;
      }

      id = R.id.smartcard_issue_en_textview;
      TextView smartcardIssueEnTextview = ViewBindings.findChildViewById(rootView, id);
      if (smartcardIssueEnTextview == null) {
        break missingId;
      }

      id = R.id.smartcard_issue_th_textview;
      TextView smartcardIssueThTextview = ViewBindings.findChildViewById(rootView, id);
      if (smartcardIssueThTextview == null) {
        break missingId;
      }

      id = R.id.smartcard_issuer_textview;
      TextView smartcardIssuerTextview = ViewBindings.findChildViewById(rootView, id);
      if (smartcardIssuerTextview == null) {
        break missingId;
      }

      id = R.id.smartcard_lastname_en_textview;
      TextView smartcardLastnameEnTextview = ViewBindings.findChildViewById(rootView, id);
      if (smartcardLastnameEnTextview == null) {
        break missingId;
      }

      id = R.id.smartcard_layout;
      LinearLayout smartcardLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartcardLayout == null) {
        break missingId;
      }

      id = R.id.smartcard_name_th_textview;
      TextView smartcardNameThTextview = ViewBindings.findChildViewById(rootView, id);
      if (smartcardNameThTextview == null) {
        break missingId;
      }

      id = R.id.smartcard_picture_tag_textview;
      TextView smartcardPictureTagTextview = ViewBindings.findChildViewById(rootView, id);
      if (smartcardPictureTagTextview == null) {
        break missingId;
      }

      id = R.id.smartcard_search_button;
      Button smartcardSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (smartcardSearchButton == null) {
        break missingId;
      }

      id = R.id.sub_district_layout;
      LinearLayout subDistrictLayout = ViewBindings.findChildViewById(rootView, id);
      if (subDistrictLayout == null) {
        break missingId;
      }

      id = R.id.sub_district_spinner;
      Spinner subDistrictSpinner = ViewBindings.findChildViewById(rootView, id);
      if (subDistrictSpinner == null) {
        break missingId;
      }

      // The TagGroup lookup uses the same generic call as the platform widgets. It only requires
      // the view under tag_group to be a TagGroup.
      id = R.id.tag_group;
      TagGroup tagGroup = ViewBindings.findChildViewById(rootView, id);
      if (tagGroup == null) {
        break missingId;
      }

      id = R.id.tag_layout;
      LinearLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.title_textview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      id = R.id.type_female_textview;
      TextView typeFemaleTextview = ViewBindings.findChildViewById(rootView, id);
      if (typeFemaleTextview == null) {
        break missingId;
      }

      id = R.id.type_male_textview;
      TextView typeMaleTextview = ViewBindings.findChildViewById(rootView, id);
      if (typeMaleTextview == null) {
        break missingId;
      }

      // The last lookup. Passing it means every one of the 116 ids was found.
      id = R.id.type_no_textview;
      TextView typeNoTextview = ViewBindings.findChildViewById(rootView, id);
      if (typeNoTextview == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The RelativeLayout cast runs only now,
      // after all children were found, so a wrong root class shows up as ClassCastException here.
      return new DialogFragmentMemberBinding((RelativeLayout) rootView, addButton,
          addressEdittext, backButton, branchEdittext, cardIdEdittext, cardReaderButton1,
          cardReaderButton2, clipboardButton, clipboardCloseButton, clipboardEdittext,
          clipboardImportButton, clipboardLayout, closeButton, companyAddressEdittext,
          companyCountrySpinner, companyDistrictLayout, companyDistrictSpinner,
          companyEmailEdittext, companyLayout, companyMobileEdittext, companyPostCodeEdittext,
          companyProvinceEdittext, companyProvinceEdittextLayout, companyProvinceSpinner,
          companyProvinceSpinnerLayout, companySubDistrictLayout, companySubDistrictSpinner,
          companySwitch, compayNameEdittext, contactLayout, contactSwitch, contentLayout,
          countrySpinner, createScrollview, creditDayEdittext, creditLayout, creditSwitch,
          currentPointEdittext, districtLayout, districtSpinner, emailEdittext, femaleRadio,
          firstnameEdittext, genderRadiogroup, idCardEdittext, idTaxEdittext, lastnameEdittext,
          lineEdittext, loading, loadingTextview, maleRadio, memberLoading, memberRecyclerView,
          memberSearchMobileButton, memberSearchNameButton, mobileEdittext, nameSearchLayout,
          noGenderRadio, notfoundTextview, num0Btn, num1Btn, num2Btn, num3Btn, num4Btn, num5Btn,
          num6Btn, num7Btn, num8Btn, num9Btn, numClearBtn, numClearallBtn, numSearchLayout,
          optionalLayout, optionalSwitch, pointLayout, pointSwitch, postCodeEdittext,
          priceLevelSpinner, provinceEdittext, provinceEdittextLayout, provinceSpinner,
          provinceSpinnerLayout, saveButton, searchLayout, searchTypeSpinner, searchView,
          smartcardAddButton, smartcardAddressTextview, smartcardBirthEnTextview,
          smartcardBirthThTextview, smartcardCidTextview, smartcardCloseButton,
          smartcardConnectedLayout, smartcardDisconnectCloseButton, smartcardDisconnectLayout,
          smartcardDisconnectViewButton, smartcardExpireEnTextview, smartcardExpireThTextview,
          smartcardFirstnameEnTextview, smartcardImageview, smartcardIssueEnTextview,
          smartcardIssueThTextview, smartcardIssuerTextview, smartcardLastnameEnTextview,
          smartcardLayout, smartcardNameThTextview, smartcardPictureTagTextview,
          smartcardSearchButton, subDistrictLayout, subDistrictSpinner, tagGroup, tagLayout,
          titleTextview, typeFemaleTextview, typeMaleTextview, typeNoTextview);
    }
    // Reached only through a break. getResourceName maps the failing int id back to a full name
    // such as package:id/add_button. The local may reuse the label's name because labels have
    // their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // The fixed prefix plus that name gives a message naming exactly one view: the first one
    // missing in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
