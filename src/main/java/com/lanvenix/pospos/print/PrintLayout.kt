package com.lanvenix.pospos.print

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Typeface
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import com.lanvenix.pospos.Constant
import com.lanvenix.pospos.R
import com.lanvenix.pospos.Util
import com.lanvenix.pospos.activity.SettingActivity
import com.lanvenix.pospos.beans.DisplayCurrencyType
import com.lanvenix.pospos.beans.Member
import com.lanvenix.pospos.beans.ReceiptCredit
import com.lanvenix.pospos.beans.Transaction
import com.lanvenix.pospos.databinding.LayoutPrintInstallmentBinding
import com.lanvenix.pospos.databinding.LayoutPrintPromptpayBinding
import com.lanvenix.pospos.databinding.LayoutPrintReceiptBinding
import com.pixplicity.easyprefs.library.Prefs
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import java.io.File
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Draws the sale receipt of a stored transaction, its order for the kitchen and the PromptPay QR
 * slip as off-screen views into a bitmap at the paper width of the printer settings (KEY_SIZE 80, else 58 mm), keeps it in
 * Util.billImage and sends it to the receipt printer (Util.printerManager). The sizes, fonts, logo
 * and QR widths follow the receipt settings as in PrintBuyLayout. The sale screen holds one
 * (ShopNativeActivity.mPrintLayout).
 */
class PrintLayout(
    val context: Context,
    val layoutInflater: LayoutInflater
) {

    /** The views of the receipt drawn last. */
    lateinit var printReceiptUI: LayoutPrintReceiptBinding

    /**
     * Builds transaction's receipt and draws it into Util.billImage on the main thread's next turn
     * (after a success dialog shown just before has registered for the result), or once the shop's
     * logo is loaded when it has one. isPrint: then sends it to the printer copies times (the receipt
     * repeat setting unless told), after opening the cash drawer when isOpenDrawer. In both cases
     * BROADCAST_PRINTER_RESULT follows, which gives the success dialog its buttons back.
     */
    fun printReceipt(transaction: Transaction, isPrint: Boolean, isOpenDrawer: Boolean = false, copies: Int = Util.mShopSettingReceiptRepeat) =
        build(transaction, false) { bitmap -> if (isPrint) print(bitmap, isOpenDrawer, copies) }

    /**
     * The order of transaction for the kitchen, printed: its header, then each line's amount, name
     * and notes with its price (OrderSummaryLayout), without the totals; copies times (the order
     * repeat setting unless told). Toppings and notes take lines of their own with the order print's
     * separate settings, else they follow the name.
     */
    fun printOrder(transaction: Transaction, copies: Int = Util.mShopSettingOrderRepeat) =
        build(transaction, true) { bitmap -> print(bitmap, false, copies) }

    /**
     * A credit sale's document to its buyer, printed: its tax invoice (isTax), else its delivery note,
     * under the document's code, its lines as OrderTaxLayout rows (no., name, amount, price) and the
     * buyer's tax data below the shop's; copies times.
     */
    fun printDocument(transaction: Transaction, isTax: Boolean, copies: Int = 1) =
        build(transaction, false, if (isTax) DOCUMENT_TAX else DOCUMENT_DELIVERY) { bitmap -> print(bitmap, false, copies) }

    /** Draws transaction's receipt and keeps it as a PNG in the app's pictures; a toast tells where. */
    fun saveReceiptImage(transaction: Transaction) = build(transaction, false) { bitmap ->
        val file = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "receipt_${Util.receiptCode.ifBlank { System.currentTimeMillis().toString() }}.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        Toast.makeText(context, file.absolutePath, Toast.LENGTH_LONG).show()
    }

    private fun build(transaction: Transaction, isOrder: Boolean, document: Int = DOCUMENT_RECEIPT, after: (Bitmap) -> Unit) {
        val ui = LayoutPrintReceiptBinding.inflate(layoutInflater, null, false)
        val shop = Util.shopPref

        // =========== Header ===========
        // A VAT-registered shop prints its company name, branch and tax ID (branch "00000" is the head office)
        ui.printReceiptShopNameTextview.text = if (shop.register_vat && shop.company_name.isNotBlank()) shop.company_name else shop.name
        val tel = "${context.getString(R.string.receipt_tel_eng)}: ${shop.telephone}"
        if (shop.register_vat && shop.tax_id.isNotBlank()) {
            val branch = if (shop.branch == "00000") context.getString(R.string.receipt_head) else shop.branch
            ui.printReceiptShopBranchTextview.visibility = View.VISIBLE
            ui.printReceiptShopBranchTextview.text = "${context.getString(R.string.receipt_branch)} $branch"
            ui.printReceiptShopTaxTextview.text = "${context.getString(R.string.receipt_tax_eng)}: ${shop.tax_id}  $tel"
        } else ui.printReceiptShopTaxTextview.text = tel
        ui.printReceiptShopAddressTextview.text = if (shop.country?._id == Constant.KEY_COUNTRY_THAILAND)
            listOfNotNull(shop.address, shop.sub_district?.SUB_DISTRICT_NAME_TH, shop.district?.DISTRICT_NAME_TH,
                shop.province?.PROVINCE_NAME_TH, shop.zipcode).filter { it.isNotBlank() }.joinToString(" ")
        else listOfNotNull(shop.address, shop.province_other, shop.zipcode).filter { it.isNotBlank() }.joinToString(" ")
        if (shop.header_receipt.isNotBlank()) {
            ui.printReceiptHeaderTextview.visibility = View.VISIBLE
            ui.printReceiptHeaderTextview.text = shop.header_receipt
        }

        // =========== Title ===========
        ui.printReceiptTitleTextview.text = context.getString(when {
            isOrder -> R.string.tax_print_order_btn
            document == DOCUMENT_TAX -> R.string.tax_title
            document == DOCUMENT_DELIVERY -> R.string.tax_print_delivery_btn
            transaction.register_vat -> R.string.receipt_title_abbreviate
            else -> R.string.receipt_title
        })
        Util.receiptCode = transaction.reference_tax_invoice_abbreviate?.code ?: transaction.reference_receipt?.code ?: ""
        ui.printReceiptCodeTextview.text = when (document) {
            DOCUMENT_TAX -> transaction.reference_tax_invoice?.code.orEmpty()
            DOCUMENT_DELIVERY -> transaction.reference_credit_delivery?.code.orEmpty()
            else -> Util.receiptCode
        }
        Util.timestampBill = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault()).format(saleDate(transaction.timestamp))
        ui.printReceiptDateTextview.text = Util.timestampBill
        if (Util.mShopSettingReceiptHideDate) (ui.printReceiptDateTextview.parent as View).visibility = View.GONE
        // The queue number of the sale just stored, with the show queue setting
        Util.queue?.takeIf { Util.mShopSettingReceiptShowQueue && it.first == transaction._id }?.let {
            ui.printReceiptQueueTextview.visibility = View.VISIBLE
            ui.printReceiptQueueTextview.text = context.getString(R.string.receipt_queue, it.second)
        }
        val staff = Util.staffPref
        ui.printReceiptStaffTextview.text = staff.name_on_receipt?.takeIf { it.isNotBlank() } ?: "${staff.firstname} ${staff.lastname}"
        transaction.buyer_detail?.let {
            ui.printReceiptMemberLayout.visibility = View.VISIBLE
            ui.printReceiptMemberTextview.text = if (document == DOCUMENT_RECEIPT) "${it.firstname} ${it.lastname}" else buyerTaxData(transaction, it)
        }

        // =========== Order list ===========
        // Amount, name (with its serial numbers, toppings or options), unit price when the amount
        // is not 1, and the line's price after its discount
        for ((index, order) in transaction.order_list.withIndex()) {
            if (document != DOCUMENT_RECEIPT) {
                val row = OrderTaxLayout(context)
                row.no!!.text = (index + 1).toString()
                row.name!!.text = Util.getOrderName(order, true)
                row.amount!!.text = Util.formatAmount.format(order.stock)
                row.price!!.text = Util.convertCurrency(BigDecimal(order.sum))
                ui.printReceiptOrderLayout.addView(row)
                continue
            }
            if (isOrder) {
                val line = OrderSummaryLayout(context)
                line.no!!.text = Util.formatAmount.format(order.stock)
                val name = Util.getOrderName(order, true)
                line.price!!.text = Util.convertCurrency(BigDecimal(order.sum))
                val notes = order.note_in_order.filterNotNull().joinToString(", ") { it.trim() }
                line.name!!.text = (if (order.enable_topping && !Util.mShopSettingOrderSeparateTopping) name.replace("\n", " ") else name) +
                    (if (notes.isNotBlank() && !Util.mShopSettingOrderSeparateNote) " ($notes)" else "")
                line.note!!.visibility = if (notes.isBlank() || !Util.mShopSettingOrderSeparateNote) View.GONE else View.VISIBLE
                line.note!!.text = notes
                ui.printReceiptOrderLayout.addView(line)
                continue
            }
            val row = OrderReceiptLayout(context)
            val name = Util.getOrderName(order, true)
            row.name!!.isSingleLine = !Util.mShopSettingReceiptFullName && !name.contains("\n")
            row.name!!.text = name
            row.no!!.text = Util.formatAmount.format(order.stock)
            row.pricePerEach!!.visibility = if (order.stock != 1.0) View.VISIBLE else View.INVISIBLE
            row.pricePerEach!!.text = Util.convertCurrency(Util.getEachOrderPriceUnit(transaction.buyer_detail, order))
            row.price!!.text = Util.convertCurrency(BigDecimal(order.sum))
            // The amount after the product name: the name at the start, the amount before the unit price
            if (Util.mShopSettingPositionAmount == SettingActivity.POSITION_AMOUNT_SECOND) {
                (row.name!!.layoutParams as RelativeLayout.LayoutParams).run {
                    removeRule(RelativeLayout.END_OF)
                    addRule(RelativeLayout.ALIGN_PARENT_START)
                    addRule(RelativeLayout.START_OF, R.id.no_textview)
                }
                (row.no!!.layoutParams as RelativeLayout.LayoutParams).run {
                    removeRule(RelativeLayout.ALIGN_PARENT_START)
                    addRule(RelativeLayout.START_OF, R.id.price_each_textview)
                }
            }
            ui.printReceiptOrderLayout.addView(row)
        }

        // =========== Summary ===========
        // The lines' sum and what the bill's discounts took off it show when the grand total differs;
        // the service charge and rounding are added to the grand total
        val subTotal = transaction.order_list.fold(BigDecimal.ZERO) { sum, order -> sum.add(BigDecimal.valueOf(order.sum), Util.mathContext) }
        val grandTotal = BigDecimal.valueOf(transaction.grand_total)
        if (subTotal.compareTo(grandTotal) != 0) {
            ui.printReceiptSubTotalLayout.visibility = View.VISIBLE
            ui.printReceiptSubTotalTextview.text = Util.convertCurrency(subTotal)
            if (subTotal > grandTotal) {
                ui.printReceiptDiscountLayout.visibility = View.VISIBLE
                ui.printReceiptDiscountTextview.text = "-" + Util.convertCurrency(subTotal.subtract(grandTotal, Util.mathContext))
            }
        }
        if (transaction.service_charge != 0.0) {
            ui.printReceiptServiceChargeLayout.visibility = View.VISIBLE
            ui.printReceiptServiceChargeTextview.text = Util.convertCurrency(BigDecimal(transaction.service_charge))
        }
        if (transaction.rounding_amount != 0.0) {
            ui.printReceiptRoundingAmountLayout.visibility = View.VISIBLE
            ui.printReceiptRoundingAmountTextview.text = Util.convertCurrency(BigDecimal(transaction.rounding_amount))
        }
        val net = grandTotal.add(BigDecimal(transaction.service_charge), Util.mathContext)
            .add(BigDecimal(transaction.rounding_amount), Util.mathContext)
        ui.printReceiptGrandTotalTextview.text = Util.displayCurrencyType(Util.convertCurrency(net), shop.currency, DisplayCurrencyType.SYMBOL.status)
        ui.printReceiptPaidTextview.text = Util.convertCurrency(transaction.paid?.let { BigDecimal(it) } ?: net)
        ui.printReceiptChangeTextview.text = Util.convertCurrency(BigDecimal(maxOf(transaction.change, 0.0)))
        // A document of a sale on credit tells no payment
        if (document != DOCUMENT_RECEIPT) {
            for (view in listOf(ui.printReceiptTitlePaidTextview, ui.printReceiptPaidTextview, ui.printReceiptChangeLayout)) view.visibility = View.GONE
        }
        // The VAT in the sale (none when the shop does not register VAT or the sale was made without it)
        if (transaction.vat > 0) {
            ui.printReceiptVatLayout.visibility = View.VISIBLE
            ui.printReceiptTitleVatTextview.text = context.getString(R.string.receipt_vat, Util.formatAmount.format(shop.getVat_rate()))
            ui.printReceiptVatTextview.text = Util.convertCurrency(BigDecimal(transaction.vat))
        }
        if (Util.mShopSettingReceiptShowNote && transaction.note.isNotBlank()) {
            ui.printReceiptNoteTextview.visibility = View.VISIBLE
            ui.printReceiptNoteTextview.text = "**${context.getString(R.string.receipt_ps)}: ${transaction.note}**"
        }

        // =========== Footer ===========
        if (shop.footer_receipt.isNotBlank()) {
            ui.printReceiptFooterTextview.visibility = View.VISIBLE
            ui.printReceiptFooterTextview.text = shop.footer_receipt
        }
        if (shop.qrcode_receipt.isNotBlank()) {
            ui.printReceiptQrcodeImageview.visibility = View.VISIBLE
            ui.printReceiptQrcodeImageview.setImageBitmap(Util.createImage(shop.qrcode_receipt, Constant.TYPE_QRCODE))
        }
        if (Util.mShopSettingReceiptShowCopy) ui.printReceiptCopyTextview.visibility = View.VISIBLE

        val sections = listOf(ui.printReceiptMainHeaderLayout, ui.printReceiptMainOrderLayout,
            ui.printReceiptMainSummaryLayout, ui.printReceiptMainFooterLayout)
        val render = {
            val width = paperWidth()
            setWidth(ui.printReceiptLogoImageview, width, Util.mShopSettingReceiptLogo)
            setWidth(ui.printReceiptQrcodeImageview, width, Util.mShopSettingReceiptBarcode)
            setupFonts(sections)
            val bitmap = draw(ui.printReceiptLayout, width)
            Util.setHeightLogo(if (ui.printReceiptLogoImageview.visibility == View.VISIBLE) ui.printReceiptLogoImageview.measuredHeight else 0)
            Util.setBillImage(bitmap)
            after(bitmap)
            context.sendBroadcast(Intent(Constant.BROADCAST_PRINTER_RESULT))
        }
        if (isOrder) {
            ui.printReceiptMainSummaryLayout.visibility = View.GONE
            ui.printReceiptMainFooterLayout.visibility = View.GONE
        } else printReceiptUI = ui

        // The logo comes from the shop's images unless it is empty or the default photo; one that
        // can't be loaded is left out
        if (shop.receipt_image.isNotBlank() && shop.receipt_image != "assets/images/ic_register_default_photo.png") {
            ui.printReceiptLogoImageview.visibility = View.VISIBLE
            Picasso.get().load(Constant.IMAGE_BASE_URL + shop.dbname + "/receipt/" + shop.receipt_image)
                .into(ui.printReceiptLogoImageview, object : Callback {
                    override fun onSuccess() = render()

                    override fun onError(e: Exception?) {
                        ui.printReceiptLogoImageview.visibility = View.GONE
                        render()
                    }
                })
        } else Handler(Looper.getMainLooper()).post { render() }
    }

    // The buyer as a tax document names it: a company's name, tax ID and branch, or a person's name and
    // tax ID (their ID card number when they have none), then the address
    private fun buyerTaxData(transaction: Transaction, buyer: Member): String {
        val tax = context.getString(R.string.receipt_tax_eng)
        val lines = if (transaction.tax_invoice_status == Constant.TYPE_COMPANY) listOf(buyer.storename.orEmpty(),
            "$tax: ${buyer.taxid.orEmpty()}  ${context.getString(R.string.receipt_branch)} ${buyer.branch.orEmpty()}", buyer.company_address.orEmpty())
        else listOf("${buyer.firstname} ${buyer.lastname}", "$tax: ${buyer.taxid?.takeIf { it.isNotBlank() } ?: buyer.id_card.orEmpty()}",
            listOfNotNull(buyer.address, buyer.sub_district?.SUB_DISTRICT_NAME_TH, buyer.district?.DISTRICT_NAME_TH,
                buyer.province?.PROVINCE_NAME_TH, buyer.zipcode).filter { it.isNotBlank() }.joinToString(" "))
        return lines.filter { it.isNotBlank() }.joinToString("\n")
    }

    /**
     * The receipt of a payment of a sale on credit (the pay-credit form of the success dialog): the
     * sale's code, its buyer, the staff, when, what this payment took, the installment it was and what
     * is still owed, or that all is paid. isPrint: then sends it to the printer. BROADCAST_PRINTER_RESULT
     * follows, as for the receipt.
     */
    fun printInstallment(receipt: ReceiptCredit, isPrint: Boolean) {
        val ui = LayoutPrintInstallmentBinding.inflate(layoutInflater, null, false)
        val shop = Util.shopPref
        val sale = receipt.transaction
        val money = { value: BigDecimal -> Util.displayCurrencyType(Util.convertCurrency(value), shop.currency, DisplayCurrencyType.SYMBOL.status) }
        ui.printInstallmentLogoImageview.visibility = View.GONE
        ui.printInstallmentShopNameTextview.text = if (shop.register_vat && shop.company_name.isNotBlank()) shop.company_name else shop.name
        ui.printInstallmentHeaderTextview.visibility = if (shop.header_receipt.isBlank()) View.GONE else View.VISIBLE
        ui.printInstallmentHeaderTextview.text = shop.header_receipt
        ui.printInstallmentTitleTextview.text = context.getString(if (receipt.installment != null) R.string.numpad_pay_title_installment1 else R.string.receipt_title)
        ui.printInstallmentCodeTextview.text = sale.reference_receipt?.code.orEmpty()
        ui.printInstallmentMemberTextview.text = sale.buyer_detail?.let { "${it.firstname} ${it.lastname}" }.orEmpty()
        val staff = Util.staffPref
        ui.printInstallmentStaffTextview.text = staff.name_on_receipt?.takeIf { it.isNotBlank() } ?: "${staff.firstname} ${staff.lastname}"
        ui.printInstallmentDateTextview.text = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault()).format(Date())
        ui.printInstallmentPaymentTextview.text = money(BigDecimal((sale.paid ?: 0.0).toString()).subtract(BigDecimal(sale.change.toString())))
        ui.printInstallmentNumberTextview.visibility = if (receipt.installment == null) View.GONE else View.VISIBLE
        ui.printInstallmentNumberTextview.text = receipt.installment?.note
        val owed = receipt.installment?.balance_owed ?: 0.0
        ui.printInstallmentTotalTextview.text = if (owed > 0) context.getString(R.string.numpad_dialog_arrears) + " " + money(BigDecimal(owed.toString()))
            else context.getString(R.string.numpad_dialog_installment_complete)
        ui.printInstallmentFooterTextview.text = shop.footer_receipt
        setupFonts(listOf(ui.printInstallmentMainHeaderLayout, ui.printInstallmentMainOrderLayout,
            ui.printInstallmentMainSummaryLayout, ui.printInstallmentMainFooterLayout))
        Handler(Looper.getMainLooper()).post {
            val bitmap = draw(ui.printInstallmentLayout, paperWidth())
            Util.setBillImage(bitmap)
            if (isPrint) print(bitmap, false)
            context.sendBroadcast(Intent(Constant.BROADCAST_PRINTER_RESULT))
        }
    }

    /**
     * Prints the PromptPay QR of a bank payment (type: its TransactionSegmentType) with the shop's
     * name and the amount to pay, for the customer to scan.
     */
    fun printPromptPay(type: Int, bitmap: Bitmap, total: BigDecimal) {
        val ui = LayoutPrintPromptpayBinding.inflate(layoutInflater, null, false)
        ui.printPromptpayShopNameTextview.text = Util.shopPref.name
        ui.printPromptpayQrcodeImageview.setImageBitmap(bitmap)
        ui.printPromptpayTotalTextview.text = Util.displayCurrencyType(Util.convertCurrency(total), Util.shopPref.currency, DisplayCurrencyType.SYMBOL.status)
        val width = paperWidth()
        setWidth(ui.printPromptpayQrcodeImageview, width, Util.mShopSettingReceiptBarcode)
        setupFonts(listOf(ui.printPromptpayLayout))
        val image = draw(ui.printPromptpayLayout, width)
        Util.setBillImage(image)
        print(image, false)
    }

    private fun paperWidth(): Int =
        if (Prefs.getInt(Constant.KEY_SIZE, Constant.DEFAULT_INT) == 80) Constant.PRINTER_SCALE_80 else Constant.PRINTER_SCALE_58

    /** An image's width as a percentage of the paper width (the logo and barcode settings). */
    private fun setWidth(view: ImageView, width: Int, percent: Int) {
        view.layoutParams.width = (width * (percent / 100.0)).toInt()
    }

    /**
     * Text sizes by the receipt font levels 1 to 11: 19–29 px on 80 mm paper, 15–25 px on 58 mm, one
     * px a level; a level outside 1 to 11 keeps the layout's size. The sections are header, order,
     * summary and footer, in that order (a shorter list takes the header's level). Views tagged
     * "header" take the heavier of the two typefaces of the font weight setting.
     */
    private fun setupFonts(sections: List<ViewGroup>) {
        val base = if (paperWidth() == Constant.PRINTER_SCALE_80) 18F else 14F
        val levels = listOf(Util.mShopSettingReceiptFontHeader, Util.mShopSettingReceiptFontOrder,
            Util.mShopSettingReceiptFontSummary, Util.mShopSettingReceiptFontFooter)
        val (typefaceHeader, typeface) = when (Util.mShopSettingReceiptFontWeight) {
            1 -> font(R.font.sarabun_light) to font(R.font.sarabun_thin)
            2 -> font(R.font.sarabun_medium) to font(R.font.sarabun_light)
            3 -> font(R.font.sarabun_bold) to font(R.font.sarabun_medium)
            4 -> font(R.font.sarabun_extrabold) to font(R.font.sarabun_bold)
            else -> null to null
        }
        for ((i, section) in sections.withIndex()) {
            val level = levels[i]
            for (view in textViews(section)) {
                if (level in 1..11) view.setTextSize(TypedValue.COMPLEX_UNIT_PX, base + level)
                (if (view.tag == "header") typefaceHeader else typeface)?.let { view.typeface = it }
            }
        }
    }

    private fun font(id: Int): Typeface? = ResourcesCompat.getFont(context, id)

    private fun textViews(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The view is never attached to a window: it is measured at the paper width with an unbounded
     * height, laid out by hand and drawn into a bitmap of its whole length.
     */
    private fun draw(view: View, width: Int): Bitmap {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        val bitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /** To the printer of the settings, copies times, each cut; with none set (PRINTER_TYPE_NONE) the image is only kept. */
    private fun print(bitmap: Bitmap, isOpenDrawer: Boolean, copies: Int = 1) {
        val printer = Util.printerManager ?: return
        if (isOpenDrawer) printer.openDrawer()
        repeat(maxOf(copies, 1)) {
            printer.printBitmap(bitmap, true)
            printer.executeCommand(true)
        }
    }

    /**
     * The sale's time: the stored "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'" read as it is written, plus 7 hours,
     * as the app shows times elsewhere (TransactionAdapter, PrintBuyLayout); now when not stored yet.
     */
    private fun saleDate(timestamp: String): Date = try {
        val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()).parse(timestamp)!!
        Date(date.time + 25200000)
    } catch (e: Exception) {
        Date()
    }

    companion object {
        // What build draws: the sale's receipt, or a document of a sale on credit
        private const val DOCUMENT_RECEIPT = 0
        private const val DOCUMENT_TAX = 1
        private const val DOCUMENT_DELIVERY = 2
    }
}
