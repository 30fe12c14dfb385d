/*
 * Builds a printable bitmap of a buy document by filling an inflated receipt layout from the shop
 * settings in Util, the optional printing templates and the BuyDocument, then drawing that layout
 * off screen. printBuy is the only public entry point: it inflates a fresh binding, fills every
 * section, applies sizes and typefaces through setupBuySize and setupPrintSize, and posts the
 * render to the main thread after mDelayPrint ms. The finished bitmap goes to Util.setBillImage,
 * and the logo height to Util.setHeightLogo. A registered Listener hears onShowLoading when
 * building starts and onPrintLayoutBuy once the bitmap is stored. The size and typeface fields are
 * shared state, written by setupPrintSize and read by the view-tree walks that follow it.
 */
package com.lanvenix.pospos.print

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.lanvenix.pospos.Constant
import com.lanvenix.pospos.R
import com.lanvenix.pospos.Util
import com.lanvenix.pospos.beans.BuyDocument
import com.lanvenix.pospos.beans.TemplateBuyDocument
import com.lanvenix.pospos.beans.TemplateTaxInvoiceAbbreviate
import com.lanvenix.pospos.databinding.LayoutPrintBuyBinding
import com.pixplicity.easyprefs.library.Prefs
import com.squareup.picasso.Picasso

import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Holds the last inflated receipt binding and the font state derived from the shop settings, so
 * one instance renders one document at a time into the shared Util bill image. Each printBuy call
 * replaces printBuyUI, and the delayed render captures its own binding before it runs.
 */
class PrintBuyLayout(
    _context: Context,
    _layoutInflater: LayoutInflater
) {

    val context: Context = _context
    val layoutInflater: LayoutInflater = _layoutInflater

    /**
     * Milliseconds between filling the layout and measuring and drawing it. During this gap the
     * Picasso logo request started in setupBuySize can complete, so a shorter delay risks printing
     * without the logo.
     */
    private val mDelayPrint = 500L

    /**
     * Synchronized on this instance, like getListener, so the two accessors never interleave. The
     * delayed render reads mListener directly at the moment it fires, so a listener replaced or
     * cleared before then is the one that gets onPrintLayoutBuy, or nobody does.
     */
    @Synchronized
    fun setListener(listener: Listener?) {
        mListener = listener
    }

    @Synchronized
    fun getListener(): Listener? {
        return mListener
    }

    /**
     * Nullable, so both callbacks are skipped silently when nothing is registered. printBuy still
     * builds the bitmap and calls Util.setBillImage in that case.
     */
    var mListener: Listener? = null

    /**
     * Set only by setupPrinterForBuy. setupBuySize and every step of printBuy depend on it, so
     * reading it before the first printBuy throws UninitializedPropertyAccessException.
     */
    private lateinit var printBuyUI: LayoutPrintBuyBinding

    /**
     * Text sizes in pixels, applied with COMPLEX_UNIT_PX. They start at 0F and are reassigned by
     * setupPrintSize only when the matching font setting is in 1..11. Otherwise the value left by
     * the previous call, or 0F on the first call, stays in use.
     */
    var sizeHeader: Float = 0F
    var sizeOrder: Float = 0F
    var sizeSummary: Float = 0F
    var sizeFooter: Float = 0F

    /**
     * typefaceHeader is used for TextViews tagged "header", and typeface for all others. Both stay
     * null until setupPrintSize sees a font weight setting of 1 to 4.
     */
    private var typeface: Typeface? = null
    private var typefaceHeader: Typeface? = null

    /**
     * Inflates a new, parentless receipt view tree on every call, so no text, visibility or child
     * rows carry over from an earlier document. The 400 px width is a placeholder that
     * setupBuySize later replaces with the printer scale width.
     */
    private fun setupPrinterForBuy() {
        printBuyUI = LayoutPrintBuyBinding.inflate(layoutInflater, null, false)
        printBuyUI.printBuyLayout.layoutParams = LinearLayout.LayoutParams(
            400,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Must run after the layout has been filled, because it walks the current children of each
     * section. It also runs before the delayed measure, so the bitmap gets the configured widths
     * and fonts. Sizes are computed first, then applied by section, and the edited layout params
     * are reassigned so the views pick up the new widths.
     */
    private fun setupBuySize() {
        // Layout size
        val printLayoutParams = printBuyUI.printBuyLayout.layoutParams
        val logoLayoutParams = printBuyUI.printBuyLogoImageview.layoutParams
        val qrCodeLayoutParams = printBuyUI.printBuyQrcodeImageview.layoutParams

        // Setup size
        val printerSize = Prefs.getInt(Constant.KEY_SIZE, Constant.DEFAULT_INT)
        // Called before the view walks below, because they read sizeHeader, sizeOrder,
        // sizeSummary, sizeFooter and both typefaces set here.
        setupPrintSize(printerSize)
        // The logo and QR widths are a percentage of the printer width. For example, a logo
        // setting of 50 gives 0.5 × PRINTER_SCALE_80 when the stored size is 80. Any other stored
        // size, including the default, uses PRINTER_SCALE_58.
        if (printerSize == 80) {
            printLayoutParams.width = Constant.PRINTER_SCALE_80
            logoLayoutParams.width = (Constant.PRINTER_SCALE_80.times((Util.mShopSettingReceiptLogo / 100.0))).toInt()
            qrCodeLayoutParams.width = (Constant.PRINTER_SCALE_80.times((Util.mShopSettingReceiptBarcode / 100.0))).toInt()
        } else {
            printLayoutParams.width = Constant.PRINTER_SCALE_58
            logoLayoutParams.width = (Constant.PRINTER_SCALE_58.times((Util.mShopSettingReceiptLogo / 100.0))).toInt()
            qrCodeLayoutParams.width = (Constant.PRINTER_SCALE_58.times((Util.mShopSettingReceiptBarcode / 100.0))).toInt()
        }

        // Walks at most three levels under the header section: direct TextViews, then TextViews
        // inside child groups, then TextViews one group deeper. TextViews nested more deeply keep
        // their XML size and typeface.
        var childCount = printBuyUI.printBuyMainHeaderLayout.childCount
        for (i in 0 until childCount) {
            val view = printBuyUI.printBuyMainHeaderLayout.getChildAt(i)
            if (view is TextView) {
                view.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeHeader)
                setTypeface(view)

            } else if (view is ViewGroup) {
                val grandChildCount = view.childCount
                for (j in 0 until grandChildCount) {
                    val textview = view.getChildAt(j)
                    if (textview is TextView) {
                        textview.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeHeader)
                        setTypeface(textview)

                    } else if (textview is ViewGroup) {
                        val greatGrandChildCount = textview.childCount
                        for (k in 0 until greatGrandChildCount) {
                            val greatGrandTextView = textview.getChildAt(k)
                            if (greatGrandTextView is TextView) {
                                greatGrandTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeHeader)
                                setTypeface(greatGrandTextView)
                            }
                        }
                    }
                }
            }
        }

        // The order section is walked one level deeper than the others, to four levels, so
        // TextViews inside a group within a group within a group are resized too. The
        // OrderBuyLayout rows added by printBuy already sit in printBuyOrderLayout when this runs,
        // so their text is covered as well, as far as that depth reaches.
        childCount = printBuyUI.printBuyMainOrderLayout.childCount
        for (i in 0 until childCount) {
            val view = printBuyUI.printBuyMainOrderLayout.getChildAt(i)
            if (view is TextView) {
                view.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeOrder)
                setTypeface(view)

            } else if (view is ViewGroup) {
                val grandChildCount = view.childCount
                for (j in 0 until grandChildCount) {
                    val textview = view.getChildAt(j)
                    if (textview is TextView) {
                        textview.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeOrder)
                        setTypeface(textview)

                    } else if (textview is ViewGroup) {
                        val greatGrandChildCount = textview.childCount
                        for (k in 0 until greatGrandChildCount) {
                            val greatGrandTextView = textview.getChildAt(k)
                            if (greatGrandTextView is TextView) {
                                greatGrandTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeOrder)
                                setTypeface(greatGrandTextView)

                            } else if (greatGrandTextView is ViewGroup) {
                                val greatGreatGrandChildCount = greatGrandTextView.childCount
                                for (l in 0 until greatGreatGrandChildCount) {
                                    val greatGreatGrandTextView = greatGrandTextView.getChildAt(l)
                                    if (greatGreatGrandTextView is TextView) {
                                        greatGreatGrandTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeOrder)
                                        setTypeface(greatGreatGrandTextView)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // The summary section is walked to three levels with sizeSummary. Rows that printBuy hid
        // with GONE are resized as well, since the walk does not check visibility.
        childCount = printBuyUI.printBuyMainSummaryLayout.childCount
        for (i in 0 until childCount) {
            val view = printBuyUI.printBuyMainSummaryLayout.getChildAt(i)
            if (view is TextView) {
                view.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeSummary)
                setTypeface(view)

            } else if (view is ViewGroup) {
                val grandChildCount = view.childCount
                for (j in 0 until grandChildCount) {
                    val textview = view.getChildAt(j)
                    if (textview is TextView) {
                        textview.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeSummary)
                        setTypeface(textview)

                    } else if (textview is ViewGroup) {
                        val greatGrandChildCount = textview.childCount
                        for (k in 0 until greatGrandChildCount) {
                            val greatGrandTextView = textview.getChildAt(k)
                            if (greatGrandTextView is TextView) {
                                greatGrandTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeSummary)
                                setTypeface(greatGrandTextView)
                            }
                        }
                    }
                }
            }
        }

        // The footer section is walked to three levels with sizeFooter. Per view, setTypeface
        // decides between the header and body typeface by tag, not by section.
        childCount = printBuyUI.printBuyMainFooterLayout.childCount
        for (i in 0 until childCount) {
            val view = printBuyUI.printBuyMainFooterLayout.getChildAt(i)
            if (view is TextView) {
                view.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeFooter)
                setTypeface(view)

            } else if (view is ViewGroup) {
                val grandChildCount = view.childCount
                for (j in 0 until grandChildCount) {
                    val textview = view.getChildAt(j)
                    if (textview is TextView) {
                        textview.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeFooter)
                        setTypeface(textview)

                    } else if (textview is ViewGroup) {
                        val greatGrandChildCount = textview.childCount
                        for (k in 0 until greatGrandChildCount) {
                            val greatGrandTextView = textview.getChildAt(k)
                            if (greatGrandTextView is TextView) {
                                greatGrandTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeFooter)
                                setTypeface(greatGrandTextView)
                            }
                        }
                    }
                }
            }
        }

        // Reassigning the params after editing their width fields makes each view request a new
        // layout, so the new widths take effect at the later measure.
        printBuyUI.printBuyLayout.layoutParams = printLayoutParams
        printBuyUI.printBuyLogoImageview.layoutParams = logoLayoutParams
        printBuyUI.printBuyQrcodeImageview.layoutParams = qrCodeLayoutParams
        // The logo shows only when receipt_image is non-empty and is not the default register
        // asset path. In every other case the logo view is GONE, which later makes
        // Util.setHeightLogo receive 0.
        if (Util.shopPref!!.receipt_image != "" && Util.shopPref!!.receipt_image != "assets/images/ic_register_default_photo.png") {
            printBuyUI.printBuyLogoImageview.visibility = View.VISIBLE
            // Picasso loads into the ImageView asynchronously. The image appears in the bitmap
            // only if the load completes before the delayed draw in printBuy.
            Picasso.get().load(
                Constant.IMAGE_BASE_URL +
                        Util.shopPref!!.dbname +
                        "/receipt/" +
                        Util.shopPref!!.receipt_image
            ).into(
                printBuyUI.printBuyLogoImageview
            )
        } else printBuyUI.printBuyLogoImageview.visibility = View.GONE
    }

    /**
     * Fills the receipt layout for one buy document and schedules its rendering. It returns before
     * any bitmap exists. buyAutoPrint and buyOpenCashDrawer are not used in building the layout
     * and are only passed on to onPrintLayoutBuy. hiddenVendorAddress set to true hides the whole
     * vendor block.
     */
    @SuppressLint("SimpleDateFormat", "InflateParams")
    fun printBuy(
        buyDocument: BuyDocument,
        buyAutoPrint: Boolean,
        buyOpenCashDrawer: Boolean,
        hiddenVendorAddress: Boolean
    ) {
        val printerType = Prefs.getInt(
            Constant.KEY_PRINTER_TYPE,
            Constant.PRINTER_TYPE_NONE
        )

        // Nothing happens, including no listener callbacks, only when auto printing is requested
        // and no printer type is configured. A manual request (buyAutoPrint false) always builds
        // the bitmap, even with PRINTER_TYPE_NONE.
        if (printerType != Constant.PRINTER_TYPE_NONE || !buyAutoPrint) {
            // A fresh binding must exist before anything below writes to printBuyUI.
            setupPrinterForBuy()
            // Fired synchronously on the calling thread, before any layout work, and always paired
            // with a later onPrintLayoutBuy from the main thread.
            mListener?.onShowLoading()
            printBuyUI.printBuyOrderLayout.removeAllViews()

            // isTemplate becomes true only when the shop has a buy_document template. The
            // abbreviate template supplies the headquarters, branch and topping labels, but those
            // are read only when isTemplate is true.
            var isTemplate = false
            var mPrintingAbbreviateTemplate = TemplateTaxInvoiceAbbreviate()
            var mPrintingBuyTemplate = TemplateBuyDocument()

            // Printing Template
            (Util.shopPref!!.printing_template)?.let {
                // The abbreviate template is copied whenever it exists, even when there is no buy
                // template. The default TemplateTaxInvoiceAbbreviate is used when it is missing.
                if (it.tax_invoice_abbreviate != null) mPrintingAbbreviateTemplate =
                    it.tax_invoice_abbreviate!!
                if (it.buy_document != null) {
                    isTemplate = true
                    mPrintingBuyTemplate = it.buy_document!!
                }
            }

            // Shop address
            if (Util.shopPref!!.country!!._id == Constant.KEY_COUNTRY_THAILAND) {
                var mSubDistrict = ""
                if (Util.shopPref!!.sub_district != null) mSubDistrict =
                    " " + Util.shopPref!!.sub_district!!.SUB_DISTRICT_NAME_TH
                // For Thai shops the address joins address, the optional sub-district with its own
                // leading space, district, province and zipcode. Other countries use address,
                // province_other and zipcode.
                printBuyUI.printBuyShopAddressTextview.text = "${Util.shopPref!!.address}${mSubDistrict} " +
                        "${Util.shopPref!!.district!!.DISTRICT_NAME_TH} " +
                        "${Util.shopPref!!.province!!.PROVINCE_NAME_TH} " +
                        "${Util.shopPref!!.zipcode}"
            } else {
                printBuyUI.printBuyShopAddressTextview.text = "${Util.shopPref!!.address} " +
                        "${Util.shopPref!!.province_other} " +
                        "${Util.shopPref!!.zipcode}"
            }

            // Convert Phone Number
            var phoneNumber = Util.shopPref!!.telephone
            // Numbers with at least 9 characters are split into three groups, and the last two
            // groups always have 3 and 4 characters. For example, 0812345678 becomes 081-234-5678
            // and 021234567 becomes 02-123-4567. Shorter numbers print unchanged.
            if (phoneNumber.length >= 9) {
                phoneNumber = (phoneNumber.substring(IntRange(0, phoneNumber.length - 8)) +
                        "-" + phoneNumber.substring(IntRange(phoneNumber.length - 7, phoneNumber.length - 5)) +
                        "-" + phoneNumber.substring(IntRange(phoneNumber.length - 4, phoneNumber.length - 1)))
            }

            // Shop name
            var mShopName = Util.shopPref!!.name
            // A VAT-registered shop with a non-blank company_name prints that company name instead
            // of the shop name.
            if (Util.shopPref!!.register_vat && !Util.shopPref!!.company_name.isBlank()) mShopName =
                Util.shopPref!!.company_name
            printBuyUI.printBuyShopNameTextview.text = mShopName

            // The branch line and tax id print only for VAT-registered shops with a non-blank
            // tax_id. Otherwise the branch view is hidden and only the phone line remains.
            if (Util.shopPref!!.register_vat && !Util.shopPref!!.tax_id.isBlank()) {
                var mBranchID = context.getString(R.string.receipt_head)
                if (isTemplate) mBranchID = mPrintingAbbreviateTemplate.headquarters!!.value
                // Any branch other than "00000" prints its own code. With "00000" the label stays
                // the receipt_head string, or the template's headquarters value when a template is
                // in use.
                if (Util.shopPref!!.branch != "00000") mBranchID = Util.shopPref!!.branch
                printBuyUI.printBuyShopBranchTextview.visibility = View.VISIBLE
                if (isTemplate) printBuyUI.printBuyShopBranchTextview.text = "${mPrintingAbbreviateTemplate.branch!!.value} $mBranchID"
                else printBuyUI.printBuyShopBranchTextview.text = "${context.getString(R.string.receipt_branch)} $mBranchID"
                printBuyUI.printBuyShopTaxTextview.text = "${context.getString(R.string.receipt_tax_eng)}: ${Util.shopPref!!.tax_id}" +
                        "  ${context.getString(R.string.receipt_tel_eng)}: $phoneNumber"
            } else {
                printBuyUI.printBuyShopBranchTextview.visibility = View.GONE
                printBuyUI.printBuyShopTaxTextview.text = "${context.getString(R.string.receipt_tel_eng)}: $phoneNumber"
            }

            // Header message
            if (!Util.shopPref!!.header_receipt.isBlank()) {
                printBuyUI.printBuyHeaderTextview.visibility = View.VISIBLE
                printBuyUI.printBuyHeaderTextview.text = Util.shopPref!!.header_receipt
            } else printBuyUI.printBuyHeaderTextview.visibility = View.GONE

            // =========== TITLE ===========
            // Buy title
            if (isTemplate) printBuyUI.printBuyTitleTextview.text = mPrintingBuyTemplate.document_title_th!!.value
            else printBuyUI.printBuyTitleTextview.text = context.getString(R.string.buy_title)

            // Buy Number
            if (isTemplate) {
                // Template titles use safe calls, so a missing template entry sets the label to
                // null, which TextView shows as empty. These labels have no fallback to the string
                // resources.
                printBuyUI.printBuyTitleCodeTextview.text = mPrintingBuyTemplate.document_number?.value
                printBuyUI.printBuyTitleDateTextview.text = mPrintingBuyTemplate.document_create_date?.value
                printBuyUI.printBuyTitleStaffTextview.text = mPrintingBuyTemplate.staff_name?.value
            } else {
                printBuyUI.printBuyTitleCodeTextview.text = context.getString(R.string.buy_code)
                printBuyUI.printBuyTitleDateTextview.text = context.getString(R.string.buy_date)
                printBuyUI.printBuyTitleStaffTextview.text = context.getString(R.string.receipt_staff)
            }

            printBuyUI.printBuyCodeTextview.text = buyDocument.buy_code

            // Buy date
            val dateWithoutTimezoneFormat = SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                Locale.getDefault()
            )
            // The 'Z' in the pattern is a quoted literal, so the string is read as wall-clock time
            // in the device's default zone. Input that does not match the pattern makes parse
            // throw ParseException.
            val mDate = dateWithoutTimezoneFormat.parse(buyDocument.buy_date)
            // Shift the parsed time by 7 hours
            mDate.time = (mDate.time + 25200000)
            // Formatting uses the same default zone as parsing, so the printed time is the stored
            // time plus the fixed offset whatever zone the device is in. For example, a stored
            // time of 10:15:00.000 prints as 17:15:00.
            printBuyUI.printBuyDateTextview.text = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault()).format(mDate)

            // Staff Name
            if (!buyDocument.buy_responsible_person_detail?.name_on_receipt!!.isBlank()) printBuyUI.printBuyStaffTextview.text =
                buyDocument.buy_responsible_person_detail?.name_on_receipt
            else printBuyUI.printBuyStaffTextview.text =
                "${buyDocument.buy_responsible_person_detail?.firstname} " +
                        buyDocument.buy_responsible_person_detail?.lastname

            // =========== Vendor Info ===========
            if (!hiddenVendorAddress) {
                // The vendor block is filled only when it is shown. When it is hidden, none of the
                // vendor_detail fields are read.
                printBuyUI.printBuyVendorLayout.visibility = View.VISIBLE
                if (isTemplate) {
                    printBuyUI.printBuyVendorTitleCodeTextview.text = mPrintingBuyTemplate.vendor_code?.value
                    printBuyUI.printBuyVendorTitleNameTextview.text = mPrintingBuyTemplate.vendor_name?.value
                    printBuyUI.printBuyVendorTitleBranchTextview.text = mPrintingBuyTemplate.vendor_branch?.value
                    printBuyUI.printBuyVendorTitleTaxIdTextview.text = mPrintingBuyTemplate.vendor_tax_id?.value
                    printBuyUI.printBuyVendorTitleAddressTextview.text = mPrintingBuyTemplate.vendor_address?.value
                    printBuyUI.printBuyVendorTitleTelTextview.text = mPrintingBuyTemplate.vendor_phone_number?.value
                } else {
                    printBuyUI.printBuyVendorTitleCodeTextview.text = context.getString(R.string.buy_vendor_code)
                    printBuyUI.printBuyVendorTitleNameTextview.text = context.getString(R.string.buy_vendor_name)
                    printBuyUI.printBuyVendorTitleBranchTextview.text = context.getString(R.string.receipt_branch)
                    printBuyUI.printBuyVendorTitleTaxIdTextview.text = context.getString(R.string.receipt_tax_tha)
                    printBuyUI.printBuyVendorTitleAddressTextview.text = context.getString(R.string.buy_vendor_address)
                    printBuyUI.printBuyVendorTitleTelTextview.text = context.getString(R.string.receipt_tel_tha)
                }
                // Vendor Code
                printBuyUI.printBuyVendorCodeTextview.text = buyDocument.vendor_detail.code

                // Vendor Name
                printBuyUI.printBuyVendorNameTextview.text = buyDocument.vendor_detail.company_name

                // Vendor Branch
                var mBranchID = context.getString(R.string.receipt_head)
                // This follows the same "00000" rule as the shop branch, but tested against the
                // vendor's branch. A vendor with a real branch code prints that code without any
                // label prefix.
                if (isTemplate) mBranchID = mPrintingAbbreviateTemplate.headquarters!!.value
                if (buyDocument.vendor_detail.branch != "00000") mBranchID = buyDocument.vendor_detail.branch
                printBuyUI.printBuyVendorBranchTextview.text = mBranchID

                // Vendor Tax Id
                if (buyDocument.vendor_detail.tax_id != null && !buyDocument.vendor_detail.tax_id!!.isBlank()) {
                    // The tax-id row is hidden when vendor_detail.tax_id is null or blank. The
                    // other vendor rows are always shown while the block is visible.
                    printBuyUI.printBuyVendorTaxIdLayout.visibility = View.VISIBLE
                    printBuyUI.printBuyVendorTaxIdTextview.text = buyDocument.vendor_detail.tax_id
                } else printBuyUI.printBuyVendorTaxIdLayout.visibility = View.GONE

                // Vendor Address
                if (buyDocument.vendor_detail.country._id == Constant.KEY_COUNTRY_THAILAND) {
                    var mSubDistrict = ""
                    if (buyDocument.vendor_detail.sub_district != null) mSubDistrict =
                        " " + buyDocument.vendor_detail.sub_district!!.SUB_DISTRICT_NAME_TH
                    // This repeats the shop address rule, using the vendor's own country. For a
                    // Thai vendor, an absent sub-district leaves no extra space before the
                    // district.
                    printBuyUI.printBuyVendorAddressTextview.text = "${buyDocument.vendor_detail.address}${mSubDistrict} " +
                            "${buyDocument.vendor_detail.district.DISTRICT_NAME_TH} " +
                            "${buyDocument.vendor_detail.province.PROVINCE_NAME_TH} " +
                            "${buyDocument.vendor_detail.zipcode}"
                } else {
                    printBuyUI.printBuyVendorAddressTextview.text = "${buyDocument.vendor_detail.address} " +
                            "${buyDocument.vendor_detail.province_other} " +
                            "${buyDocument.vendor_detail.zipcode}"
                }

                // Vendor Phone Number
                printBuyUI.printBuyVendorTelTextview.text = buyDocument.vendor_detail.phonenumber
            } else printBuyUI.printBuyVendorLayout.visibility = View.GONE

            // =========== Contact info ===========
            if (buyDocument.vendor_info != null) {
                // The contact block depends only on vendor_info being present, not on
                // hiddenVendorAddress, so it can print while the vendor block is hidden.
                printBuyUI.printBuyInfoLayout.visibility = View.VISIBLE
                if (isTemplate) {
                    printBuyUI.printBuyInfoTitleNameTextview.text = mPrintingBuyTemplate.contact_name?.value
                    printBuyUI.printBuyInfoTitlePhoneTextview.text = mPrintingBuyTemplate.contact_phone?.value
                    printBuyUI.printBuyInfoTitlePlateNumberTextview.text = mPrintingBuyTemplate.plate_number?.value
                } else {
                    printBuyUI.printBuyInfoTitleNameTextview.text = context.getString(R.string.buy_contact_name)
                    printBuyUI.printBuyInfoTitlePhoneTextview.text = context.getString(R.string.buy_contact_phone)
                    printBuyUI.printBuyInfoTitlePlateNumberTextview.text = context.getString(R.string.buy_plate_number)
                }
                // info Name
                printBuyUI.printBuyInfoNameTextview.text = buyDocument.vendor_info!!.name

                // info Phone Number
                printBuyUI.printBuyInfoPhoneTextview.text = buyDocument.vendor_info!!.phonenumber

                // info Plate Number
                printBuyUI.printBuyInfoPlateNumberTextview.text = buyDocument.vendor_info!!.plate_number
            } else printBuyUI.printBuyInfoLayout.visibility = View.GONE

            // =========== Order List ===========
            for (order in buyDocument.buy_order_list) {
                // Each entry in buy_order_list becomes one OrderBuyLayout row, added in list
                // order. A null attribute_status counts as no attributes.
                val haveAttribute = order.attribute_status ?: false
                val orderBuyLayout = OrderBuyLayout(context)
                // Names stay on one line unless the full-name setting is on. Orders with serial
                // numbers, toppings or attributes always wrap, whatever that setting is.
                orderBuyLayout.name!!.isSingleLine = !Util.mShopSettingReceiptFullName
                if (order.status_serial_number || order.enable_topping || haveAttribute) orderBuyLayout.name!!.isSingleLine =
                    false
                if (isTemplate) {
                    orderBuyLayout.name!!.text = Util.getOrderName(
                        order,
                        true,
                        mPrintingAbbreviateTemplate.product_topping?.value
                    )
                } else {
                    orderBuyLayout.name!!.text = Util.getOrderName(
                        order,
                        true
                    )
                }
                // The quantity uses Util.formatAmount and the line total uses order.sum. The unit
                // cost row is made visible only when the quantity is not exactly 1.0.
                orderBuyLayout.no!!.text = Util.formatAmount.format(order.stock)
                if (order.stock != 1.0) {
                    orderBuyLayout.pricePerEach!!.visibility = View.VISIBLE
                    orderBuyLayout.pricePerEach!!.text =
                        Util.convertCurrency(BigDecimal(order.cost))
                }
                orderBuyLayout.price!!.text = Util.convertCurrency(BigDecimal(order.sum))
                printBuyUI.printBuyOrderLayout.addView(orderBuyLayout)
            }

            // =========== Summary ===========
            // Round
            val mRound: Double = buyDocument.rounding_amount ?: 0.0

            // Grand Total
            val mGrandTotal = BigDecimal(buyDocument.buy_grand_total)

            // Grand Total + Round
            val mGrandTotalRound = mGrandTotal.add(
                BigDecimal(mRound),
                Util.mathContext
            )

            // Sub Total
            if (isTemplate) printBuyUI.printBuyTitleSubTotalTextview.text = mPrintingBuyTemplate.sub_total?.value
                ?: context.getString(
                    R.string.buy_sub_total
                )
            else printBuyUI.printBuyTitleSubTotalTextview.text =
                context.getString(R.string.buy_sub_total)
            // The sub total row is hidden when the sub total equals the grand total plus rounding,
            // compared as exact doubles. For example, a sub total of 100, a grand total of 99.75
            // and a rounding of 0.25 give 100, so the row is hidden.
            if (buyDocument.buy_sub_total == mGrandTotalRound.toDouble()) printBuyUI.printBuySubTotalLayout.visibility =
                View.GONE
            else {
                printBuyUI.printBuySubTotalLayout.visibility = View.VISIBLE
                printBuyUI.printBuySubTotalTextview.text =
                    Util.convertCurrency(BigDecimal(buyDocument.buy_sub_total))
            }

            // Discount
            if (isTemplate) printBuyUI.printBuyTitleDiscountTextview.text = mPrintingBuyTemplate.discount_total?.value
                ?: context.getString(
                    R.string.buy_discount_total
                )
            else printBuyUI.printBuyTitleDiscountTextview.text =
                context.getString(R.string.buy_discount_total)
            // Both the discount row and the total-after-discount row depend on buy_trade_discount
            // being above zero. A zero or negative discount hides both.
            if (buyDocument.buy_trade_discount > 0) {
                printBuyUI.printBuyDiscountLayout.visibility = View.VISIBLE
                printBuyUI.printBuyDiscountTextview.text =
                    Util.convertCurrency(BigDecimal(buyDocument.buy_trade_discount))
            } else printBuyUI.printBuyDiscountLayout.visibility = View.GONE

            // Total Include Discount
            if (isTemplate) printBuyUI.printBuyTitleIncludeDiscountTextview.text = mPrintingBuyTemplate.sub_total_include_discount?.value ?: context.getString(R.string.buy_sub_total_include_discount)
            else printBuyUI.printBuyTitleIncludeDiscountTextview.text =
                context.getString(R.string.buy_sub_total_include_discount)
            if (buyDocument.buy_trade_discount > 0) {
                printBuyUI.printBuyIncludeDiscountLayout.visibility = View.VISIBLE
                printBuyUI.printBuyIncludeDiscountTextview.text =
                    Util.convertCurrency(BigDecimal(buyDocument.buy_sub_total_include_discount))
            } else printBuyUI.printBuyIncludeDiscountLayout.visibility = View.GONE

            // Exclude VAT
            if (isTemplate) printBuyUI.printBuyTitleExcludeVatTextview.text = mPrintingBuyTemplate.total_price_exclude_vat?.value
                ?: context.getString(R.string.buy_total_price_exclude_vat)
            else printBuyUI.printBuyTitleExcludeVatTextview.text =
                context.getString(R.string.buy_total_price_exclude_vat)
            // The three VAT rows, for excluded price, before-VAT total and VAT amount, all show
            // only when buy_tax_percent is above zero. Their titles are still set either way.
            if (buyDocument.buy_tax_percent > 0) {
                printBuyUI.printBuyExcludeVatLayout.visibility = View.VISIBLE
                printBuyUI.printBuyExcludeVatTextview.text =
                    Util.convertCurrency(BigDecimal(buyDocument.buy_total_product_price_exclude_vat))
            } else printBuyUI.printBuyExcludeVatLayout.visibility = View.GONE

            // Before VAT
            if (isTemplate) printBuyUI.printBuyTitleBeforeVatTextview.text =
                mPrintingBuyTemplate.total_price_before_vat?.value ?: context.getString(R.string.buy_total_price_before_vat)
            else printBuyUI.printBuyTitleBeforeVatTextview.text =
                context.getString(R.string.buy_total_price_before_vat)
            if (buyDocument.buy_tax_percent > 0) {
                printBuyUI.printBuyBeforeVatLayout.visibility = View.VISIBLE
                printBuyUI.printBuyBeforeVatTextview.text =
                    Util.convertCurrency(BigDecimal(buyDocument.buy_total_product_price_include_vat))
            } else printBuyUI.printBuyBeforeVatLayout.visibility = View.GONE

            // VAT
            if (isTemplate) printBuyUI.printBuyPercentVatTextview.text =
                "${mPrintingBuyTemplate.vat?.value ?: context.getString(R.string.buy_vat)} " +
                        "${buyDocument.buy_tax_percent} %"
            else printBuyUI.printBuyPercentVatTextview.text =
                "${context.getString(R.string.buy_vat)} ${buyDocument.buy_tax_percent} %"
            // The VAT title always includes the percentage, even when the row itself is hidden
            // because the percentage is 0.
            if (buyDocument.buy_tax_percent > 0) {
                printBuyUI.printBuyVatLayout.visibility = View.VISIBLE
                printBuyUI.printBuyVatTextview.text =
                    Util.convertCurrency(BigDecimal(buyDocument.buy_total_vat))
            } else printBuyUI.printBuyVatLayout.visibility = View.GONE

            // Commission
            if (isTemplate) printBuyUI.printBuyPercentCommissionTextview.text =
                "${mPrintingBuyTemplate.commision_total?.value
                    ?: context.getString(R.string.buy_commision_total)}" +
                        "${if (buyDocument.buy_commission_type == 2) " ${buyDocument.buy_commission_rate} %" else ""}"
            else printBuyUI.printBuyPercentCommissionTextview.text =
                "${context.getString(R.string.buy_commision_total)}" +
                        "${if (buyDocument.buy_commission_type == 2) " ${buyDocument.buy_commission_rate} %" else ""}"
            // An explicit buy_total_commission is used when present. Otherwise the commission is
            // derived as grand total minus (sub total minus trade discount). For example, a grand
            // total of 110, a sub total of 100 and a discount of 5 give 110 − 95 = 15. The title
            // adds the rate only when buy_commission_type is 2.
            val mCommission = if (buyDocument.buy_total_commission != null)
                BigDecimal(buyDocument.buy_total_commission!!)
            else
                BigDecimal(buyDocument.buy_grand_total)
                    .subtract(
                        BigDecimal(buyDocument.buy_sub_total)
                            .subtract(
                                BigDecimal(buyDocument.buy_trade_discount),
                                Util.mathContext
                            ),
                        Util.mathContext
                    )
            // A commission that is zero or negative hides the row, so a derived value from a grand
            // total below the discounted sub total is not printed.
            if (mCommission.toDouble() > 0) {
                printBuyUI.printBuyCommissionLayout.visibility = View.VISIBLE
                printBuyUI.printBuyCommissionTextview.text =
                    Util.convertCurrency(mCommission)
            } else printBuyUI.printBuyCommissionLayout.visibility = View.GONE

            // Round
            if (isTemplate) printBuyUI.printBuyTitleRoundingAmountTextview.text = mPrintingBuyTemplate.rounding_total?.value ?: context.getString(R.string.buy_rounding_total)
            else printBuyUI.printBuyTitleRoundingAmountTextview.text =
                context.getString(R.string.buy_rounding_total)
            // Any non-zero rounding prints, including a negative one. The same mRound value has
            // already been added into mGrandTotalRound.
            if (mRound != 0.0) {
                printBuyUI.printBuyRoundingAmountLayout.visibility = View.VISIBLE
                printBuyUI.printBuyRoundingAmountTextview.text =
                    Util.convertCurrency(BigDecimal(mRound))
            } else printBuyUI.printBuyRoundingAmountLayout.visibility = View.GONE

            // Grand Total
            if (isTemplate) printBuyUI.printBuyTitleGrandTotalTextview.text = mPrintingBuyTemplate.grand_total?.value
            ?: context.getString(R.string.buy_grand_total)
            else printBuyUI.printBuyTitleGrandTotalTextview.text =
                context.getString(R.string.buy_grand_total)
            // The printed grand total always includes rounding. For example, 99.75 with a rounding
            // of 0.25 prints as 100.
            printBuyUI.printBuyGrandTotalTextview.text = Util.convertCurrency(mGrandTotalRound)

            // =========== Note ===========
            val mNote = if (isTemplate) mPrintingBuyTemplate.note?.value
            else context.getString(R.string.receipt_ps)
            // The note prints only when the show-note setting is on and buy_note is non-blank. It
            // is wrapped as "**label: note**", and the label is null when a template lacks a note
            // entry.
            if (Util.mShopSettingReceiptShowNote && !buyDocument.buy_note.isBlank()) {
                printBuyUI.printBuyNoteTextview.visibility = View.VISIBLE
                printBuyUI.printBuyNoteTextview.text = "**$mNote: ${buyDocument.buy_note}**"
            } else printBuyUI.printBuyNoteTextview.visibility = View.GONE

            // =========== Sender / Receiver ===========
            if (isTemplate) printBuyUI.printBuyTitleSenderTextview.text =
                mPrintingBuyTemplate.sender?.value
            else printBuyUI.printBuyTitleSenderTextview.text =
                context.getString(R.string.receipt_delivered)
            // As with the sender, a template without a receiver entry leaves the title empty
            // rather than falling back to the resource string.
            if (isTemplate) printBuyUI.printBuyTitleReceiverTextview.text =
                mPrintingBuyTemplate.receiver?.value
            else printBuyUI.printBuyTitleReceiverTextview.text =
                context.getString(R.string.receipt_received)

            // Footer message
            if (!Util.shopPref!!.footer_receipt.isBlank()) {
                printBuyUI.printBuyFooterTextview.visibility = View.VISIBLE
                printBuyUI.printBuyFooterTextview.text = Util.shopPref!!.footer_receipt
            } else printBuyUI.printBuyFooterTextview.visibility = View.GONE

            // The QR image is generated from qrcode_receipt each time. Its width was set earlier
            // as a percentage of the printer width.
            if (!Util.shopPref!!.qrcode_receipt.isBlank()) {
                printBuyUI.printBuyQrcodeImageview.visibility = View.VISIBLE
                printBuyUI.printBuyQrcodeImageview.setImageBitmap(
                    Util.createImage(
                        Util.shopPref!!.qrcode_receipt,
                        Constant.TYPE_QRCODE
                    )
                )
            } else printBuyUI.printBuyQrcodeImageview.visibility = View.GONE

            // Copy
            if (Util.mShopSettingReceiptShowCopy) printBuyUI.printBuyCopyTextview.visibility =
                View.VISIBLE
            else printBuyUI.printBuyCopyTextview.visibility = View.GONE

            // The whole render runs on the main thread mDelayPrint ms later. printBuy returns
            // before the bitmap exists, so onPrintLayoutBuy is the only signal that
            // Util.setBillImage has been called.
            // Fonts, sizes, widths and the logo load must be applied before measuring, or the
            // bitmap would use the XML defaults and the placeholder width of 400. They are applied
            // before the delay so the logo has time to load.
            setupBuySize()
            val mPrintBuyUI = printBuyUI
            // The render runs on the main looper, since measuring and drawing views belongs on the
            // UI thread, even when printBuy was called from another thread.
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                // Use this document's binding, since a later printBuy replaces the field.
                printBuyUI = mPrintBuyUI

                // View render
                val pSize = Prefs.getInt(Constant.KEY_SIZE, Constant.DEFAULT_INT)
                // The width is forced to the printer scale, and the height is unspecified so the
                // layout takes whatever height its content needs. This uses the same size-80 rule
                // as setupBuySize.
                if (pSize == 80) printBuyUI.printBuyLayout.measure(
                    View.MeasureSpec.makeMeasureSpec(
                        Constant.PRINTER_SCALE_80,
                        View.MeasureSpec.EXACTLY
                    ),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                else printBuyUI.printBuyLayout.measure(
                    View.MeasureSpec.makeMeasureSpec(
                        Constant.PRINTER_SCALE_58,
                        View.MeasureSpec.EXACTLY
                    ),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                // Layout must follow measure before draw. Without it, the views would have no
                // bounds and the canvas would stay blank.
                printBuyUI.printBuyLayout.layout(
                    0,
                    0,
                    printBuyUI.printBuyLayout.measuredWidth,
                    printBuyUI.printBuyLayout.measuredHeight
                )
                // The bitmap matches the measured layout exactly. A long order list gives a tall
                // bitmap, and ARGB_8888 uses 4 bytes per pixel.
                val mBitmap = Bitmap.createBitmap(
                    printBuyUI.printBuyLayout.measuredWidth,
                    printBuyUI.printBuyLayout.measuredHeight,
                    Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(mBitmap)
                printBuyUI.printBuyLayout.draw(canvas)

                // Records the logo's measured height for Util, or 0 when the logo view is GONE. A
                // logo that Picasso has not loaded yet may measure at its empty size.
                if (printBuyUI.printBuyLogoImageview.visibility == View.VISIBLE)
                    Util.setHeightLogo(printBuyUI.printBuyLogoImageview.measuredHeight)
                else Util.setHeightLogo(0)
                // The bitmap is stored before the listener is told, so a handler of
                // onPrintLayoutBuy can read it straight away.
                Util.setBillImage(mBitmap)

                // Passes the caller's flags through unchanged. The listener is read now, not when
                // printBuy was called.
                mListener?.onPrintLayoutBuy(
                    buyAutoPrint,
                    buyOpenCashDrawer
                )
            }, mDelayPrint)
        }
    }

    /**
     * Maps each 1 to 11 font setting to a pixel size and the font weight setting to a pair of
     * typefaces. Settings outside those ranges leave the current field values alone.
     */
    private fun setupPrintSize(value: Int) {
        // At size 80, setting n gives 18 + n px, so 1 gives 19 and 11 gives 29. The same mapping
        // applies to all four sections.
        if (value == 80) {
            when (Util.mShopSettingReceiptFontHeader) {
                1 -> sizeHeader = 19F
                2 -> sizeHeader = 20F
                3 -> sizeHeader = 21F
                4 -> sizeHeader = 22F
                5 -> sizeHeader = 23F
                6 -> sizeHeader = 24F
                7 -> sizeHeader = 25F
                8 -> sizeHeader = 26F
                9 -> sizeHeader = 27F
                10 -> sizeHeader = 28F
                11 -> sizeHeader = 29F
            }
            when (Util.mShopSettingReceiptFontOrder) {
                1 -> sizeOrder = 19F
                2 -> sizeOrder = 20F
                3 -> sizeOrder = 21F
                4 -> sizeOrder = 22F
                5 -> sizeOrder = 23F
                6 -> sizeOrder = 24F
                7 -> sizeOrder = 25F
                8 -> sizeOrder = 26F
                9 -> sizeOrder = 27F
                10 -> sizeOrder = 28F
                11 -> sizeOrder = 29F
            }
            when (Util.mShopSettingReceiptFontSummary) {
                1 -> sizeSummary = 19F
                2 -> sizeSummary = 20F
                3 -> sizeSummary = 21F
                4 -> sizeSummary = 22F
                5 -> sizeSummary = 23F
                6 -> sizeSummary = 24F
                7 -> sizeSummary = 25F
                8 -> sizeSummary = 26F
                9 -> sizeSummary = 27F
                10 -> sizeSummary = 28F
                11 -> sizeSummary = 29F
            }
            when (Util.mShopSettingReceiptFontFooter) {
                1 -> sizeFooter = 19F
                2 -> sizeFooter = 20F
                3 -> sizeFooter = 21F
                4 -> sizeFooter = 22F
                5 -> sizeFooter = 23F
                6 -> sizeFooter = 24F
                7 -> sizeFooter = 25F
                8 -> sizeFooter = 26F
                9 -> sizeFooter = 27F
                10 -> sizeFooter = 28F
                11 -> sizeFooter = 29F
            }
        } else {
            // At any other printer size, setting n gives 14 + n px, so 1 gives 15 and 11 gives 25.
            when (Util.mShopSettingReceiptFontHeader) {
                1 -> sizeHeader = 15F
                2 -> sizeHeader = 16F
                3 -> sizeHeader = 17F
                4 -> sizeHeader = 18F
                5 -> sizeHeader = 19F
                6 -> sizeHeader = 20F
                7 -> sizeHeader = 21F
                8 -> sizeHeader = 22F
                9 -> sizeHeader = 23F
                10 -> sizeHeader = 24F
                11 -> sizeHeader = 25F
            }
            when (Util.mShopSettingReceiptFontOrder) {
                1 -> sizeOrder = 15F
                2 -> sizeOrder = 16F
                3 -> sizeOrder = 17F
                4 -> sizeOrder = 18F
                5 -> sizeOrder = 19F
                6 -> sizeOrder = 20F
                7 -> sizeOrder = 21F
                8 -> sizeOrder = 22F
                9 -> sizeOrder = 23F
                10 -> sizeOrder = 24F
                11 -> sizeOrder = 25F
            }
            when (Util.mShopSettingReceiptFontSummary) {
                1 -> sizeSummary = 15F
                2 -> sizeSummary = 16F
                3 -> sizeSummary = 17F
                4 -> sizeSummary = 18F
                5 -> sizeSummary = 19F
                6 -> sizeSummary = 20F
                7 -> sizeSummary = 21F
                8 -> sizeSummary = 22F
                9 -> sizeSummary = 23F
                10 -> sizeSummary = 24F
                11 -> sizeSummary = 25F
            }
            when (Util.mShopSettingReceiptFontFooter) {
                1 -> sizeFooter = 15F
                2 -> sizeFooter = 16F
                3 -> sizeFooter = 17F
                4 -> sizeFooter = 18F
                5 -> sizeFooter = 19F
                6 -> sizeFooter = 20F
                7 -> sizeFooter = 21F
                8 -> sizeFooter = 22F
                9 -> sizeFooter = 23F
                10 -> sizeFooter = 24F
                11 -> sizeFooter = 25F
            }
        }
        // The header typeface is always one weight heavier than the body typeface. For example,
        // setting 3 gives a bold header over a medium body. A value outside 1..4 keeps the earlier
        // typefaces, which are null on the first call.
        when (Util.mShopSettingReceiptFontWeight) {
            1 -> {
                typefaceHeader = ResourcesCompat.getFont(context, R.font.sarabun_light)
                typeface = ResourcesCompat.getFont(context, R.font.sarabun_thin)
            }
            2 -> {
                typefaceHeader = ResourcesCompat.getFont(context, R.font.sarabun_medium)
                typeface = ResourcesCompat.getFont(context, R.font.sarabun_light)
            }
            3 -> {
                typefaceHeader = ResourcesCompat.getFont(context, R.font.sarabun_bold)
                typeface = ResourcesCompat.getFont(context, R.font.sarabun_medium)
            }
            4 -> {
                typefaceHeader = ResourcesCompat.getFont(context, R.font.sarabun_extrabold)
                typeface = ResourcesCompat.getFont(context, R.font.sarabun_bold)
            }
        }
    }

    /**
     * The tag is compared by equality with the string "header". A view with any other tag, or
     * none, gets the body typeface.
     */
    private fun setTypeface(textview: TextView) {
        if (textview.tag == "header") {
            textview.typeface = typefaceHeader
        } else {
            textview.typeface = typeface
        }
    }

    /**
     * Callbacks for the host screen. onShowLoading comes first, synchronously from printBuy.
     * onPrintLayoutBuy comes later, on the main thread, after the bitmap and logo height are
     * stored in Util.
     */
    interface Listener {
        /**
         * Receives the same buyAutoPrint and buyOpenCashDrawer values given to printBuy, leaving
         * the decision to send or open the drawer to the implementer.
         */
        fun onPrintLayoutBuy(
            buyAutoPrint: Boolean,
            buyOpenCashDrawer: Boolean
        )

        /**
         * Called only on the path that builds a layout. When printBuy skips work because of the
         * printer-type check, it is never called.
         */
        fun onShowLoading()
    }
}
