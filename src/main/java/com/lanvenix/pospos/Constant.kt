/*
 * Holds the app's fixed values in one companion object: preference key names, message topic and
 * action strings, numeric ids for printers, dialogs, activities and results, and fixed record ids.
 * Most values are set once, when the companion is first used. The three URL properties at the end
 * instead read Prefs on every access. Each one returns a private-connection address when
 * KEY_ENABLE_PRIVATE_CONNECT is true, or the matching Setting URL when it is not. Prefs must
 * therefore be built before any of those three is read.
 */
package com.lanvenix.pospos

import com.pixplicity.easyprefs.library.Prefs
import java.util.regex.Pattern

/**
 * The class has no instance members of its own, so callers use the companion's values and never
 * need an instance.
 */
class Constant {

    /**
     * These are plain vals, not const, so Java callers reach them through Constant.Companion
     * getters, and Kotlin cannot use them where a compile-time constant is required, such as
     * annotation arguments.
     */
    companion object {
        /**
         * The NONE ids are 0, below the 1-based ids of their groups (MQTT types 1 to 3, printer
         * types 1 to 4, scan types 1 to 2), so 0 never collides with a real choice.
         */
        val DEFAULT_SPACE = 0
        val MQTT_TYPE_NONE = 0
        val PRINTER_TYPE_NONE = 0
        val SCAN_NONE = 0

        /**
         * USE_UAT is fixed at false at build time; nothing in this object changes it while the app
         * runs.
         */
        val USE_UAT = false

        val BUILD_TYPE_DEBUG = "debug"
        val BUILD_TYPE_ADHOC = "adhoc"
        val BUILD_TYPE_RELEASE = "release"

        val KEY_DEBUG_MODE = "KEY_DEBUG_MODE"
        /**
         * The decimal literal makes MAX_ORDER a Double, so comparisons against it use
         * floating-point values.
         */
        val MAX_ORDER = 10000.00

        val WORK_CLOCK_MODE = "WORK_CLOCK_MODE"
        val WORK_CLOCK_OPEN = "WORK_CLOCK_OPEN" // เข้า
        val WORK_CLOCK_CLOSE = "WORK_CLOCK_CLOSE" // ออก
        val WORK_CLOCK_FROM = "WORK_CLOCK_FROM" // หน้า form
        val WORK_CLOCK_NORMAL = "WORK_CLOCK_NORMAL" // ปกติ
        val WORK_CLOCK_LOGOUT = "WORK_CLOCK_LOGOUT" // Logout พนักงาน
        val WORK_CLOCK_SWITCH = "WORK_CLOCK_SWITCH" // สลับพนักงาน
        val WORK_CLOCK_LAST_CASH_REGISTER = "WORK_CLOCK_LAST_CASH_REGISTER" // มูลค่าสั่งซื้อ
        val WORK_CLOCK_SHOW_RECEIVED = "WORK_CLOCK_SHOW_RECEIVED" // สรุปยอด


        val SUMMARY_SHOW_COMPANY = "SUMMARY_SHOW_COMPANY"
        val SUMMARY_SHOW_SHOP = "SUMMARY_SHOW_SHOP"
        val SUMMARY_SHOW_ORDER = "SUMMARY_SHOW_ORDER"
        val SUMMARY_SHOW_RECEIVED = "SUMMARY_SHOW_RECEIVED"
        val SUMMARY_SHOW_PAYMENT = "SUMMARY_SHOW_PAYMENT"

        val HIDE_VENDOR_BUY = "HIDE_VENDOR_BUY"

        val ORDER_SHOW_PRICE = "ORDER_SHOW_PRICE"

        /**
         * DEFAULT_INT is -1, while DEFAULT_SPACE is 0 and DEFAULT_MARGIN is 1, so each default has
         * to be used with its own group.
         */
        val DEFAULT_INT = -1
        val DEFAULT_STRING = ""
        val DEFAULT_MARGIN = 1

        val ENCRYPTION_KEY = "ENCRYPTION_KEY_PLACEHOLDER"
        val ENCRYPTION_SALT = "ENCRYPTION_SALT_PLACEHOLDER"

        val PARTIAl_IP_ADDRESS: Pattern =
            Pattern.compile("^((25[0-5]|2[0-4][0-9]|[0-1][0-9]{2}|[1-9][0-9]|[0-9])\\.){0,3}((25[0-5]|2[0-4][0-9]|[0-1][0-9]{2}|[1-9][0-9]|[0-9])){0,1}$")

        val KEY_SCAN_PP_SHOW = "KEY_SCAN_PP_SHOW"
        val KEY_IP_ADDRESS_PP_SHOW = "KEY_IP_ADDRESS_PP_SHOW"

        /**
         * These receipt printer keys are mirrored one for one by the _ORDER keys below, so a new
         * setting usually needs a key in both groups.
         */
        val KEY_PRINTER_TYPE = "KEY_PRINTER_TYPE"
        val KEY_NAME = "KEY_NAME"
        val KEY_SIZE = "KEY_SIZE"
        val KEY_SCALE = "KEY_SCALE"
        val KEY_MARGIN = "KEY_MARGIN"
        val KEY_IP = "KEY_IP"
        val KEY_PORT = "KEY_PORT"
        val KEY_ADDRESS = "KEY_ADDRESS"
        val KEY_AUTO_CONNECT_BLUETOOTH = "KEY_AUTO_CONNECT_BLUETOOTH"
        val KEY_DELAY_PRINT = "KEY_DELAY_PRINT"
        val KEY_SPLIT_BITMAP = "KEY_SPLIT_BITMAP"
        val KEY_ADD_SPACE = "KEY_ADD_SPACE"
        val KEY_CODE_CUT_PAPER = "KEY_CODE_CUT_PAPER"
        val KEY_CODE_OPEN_DRAWER = "KEY_CODE_OPEN_DRAWER"

        /**
         * Same settings as the group above, kept under separate names so the second printer's
         * values are stored apart from the first printer's.
         */
        val KEY_PRINTER_TYPE_ORDER = "KEY_PRINTER_TYPE_ORDER"
        val KEY_NAME_ORDER = "KEY_NAME_ORDER"
        val KEY_SIZE_ORDER = "KEY_SIZE_ORDER"
        val KEY_SCALE_ORDER = "KEY_SCALE_ORDER"
        val KEY_MARGIN_ORDER = "KEY_MARGIN_ORDER"
        val KEY_IP_ORDER = "KEY_IP_ORDER"
        val KEY_PORT_ORDER = "KEY_PORT_ORDER"
        val KEY_ADDRESS_ORDER = "KEY_ADDRESS_ORDER"
        val KEY_AUTO_CONNECT_BLUETOOTH_ORDER = "KEY_AUTO_CONNECT_BLUETOOTH_ORDER"
        val KEY_DELAY_PRINT_ORDER = "KEY_DELAY_PRINT_ORDER"
        val KEY_SPLIT_BITMAP_ORDER = "KEY_SPLIT_BITMAP_ORDER"
        val KEY_ADD_SPACE_ORDER = "KEY_ADD_SPACE_ORDER"
        val KEY_CODE_CUT_PAPER_ORDER = "KEY_CODE_CUT_PAPER_ORDER"
        val KEY_CODE_OPEN_DRAWER_ORDER = "KEY_CODE_OPEN_DRAWER_ORDER"

        /**
         * The barcode printer group uses its own fields (command, DPI, column, width, height, gap)
         * instead of the receipt fields such as scale, margin and drawer code.
         */
        val KEY_PRINTER_TYPE_BARCODE = "KEY_PRINTER_TYPE_BARCODE"
        val KEY_COMMAND_BARCODE = "KEY_COMMAND_BARCODE"
        val KEY_DPI_BARCODE = "KEY_DPI_BARCODE"
        val KEY_COLUMN_BARCODE = "KEY_COLUMN_BARCODE"
        val KEY_WIDTH_BARCODE = "KEY_WIDTH_BARCODE"
        val KEY_HEIGHT_BARCODE = "KEY_HEIGHT_BARCODE"
        val KEY_GAP_BARCODE = "KEY_GAP_BARCODE"
        val KEY_IP_BARCODE = "KEY_IP_BARCODE"
        val KEY_PORT_BARCODE = "KEY_PORT_BARCODE"
        val KEY_ADDRESS_BARCODE = "KEY_ADDRESS_BARCODE"

        val KEY_MQTT_NOTIFICATION = "KEY_MQTT_NOTIFICATION"
        /**
         * MQTT type ids start at 1, leaving 0 for MQTT_TYPE_NONE.
         */
        val MQTT_TYPE_ORDER = 1
        val MQTT_TYPE_POS = 2
        val MQTT_TYPE_EMENU = 3
        val KEY_MQTT_QUEUE_DATE = "KEY_MQTT_QUEUE_DATE"
        val KEY_MQTT_QUEUE_NUMBER = "KEY_MQTT_QUEUE_NUMBER"
        val KEY_MQTT_TYPE = "KEY_MQTT_TYPE"
        val KEY_MQTT_DEVICE_NAME = "KEY_MQTT_DEVICE_NAME"
        val KEY_MQTT_IP = "KEY_MQTT_IP"
        val KEY_MQTT_IP_LAST = "KEY_MQTT_IP_LAST"
        val KEY_MQTT_SSID = "KEY_MQTT_SSID"
        val KEY_MQTT_CASHIER = "KEY_MQTT_CASHIER"
        val KEY_MQTT_CHOOSE_TABLE_FIRST = "KEY_MQTT_CHOOSE_TABLE_FIRST"
        val KEY_MQTT_PRINT_WINDOWS = "KEY_MQTT_PRINT_WINDOWS"
        val KEY_MQTT_ENABLE_EMENU = "KEY_MQTT_ENABLE_EMENU"
        val KEY_MQTT_POS_STATUS = "KEY_MQTT_POS_STATUS"

        /**
         * Only two modes are defined, and they are 1 and 2.
         */
        val MODE_RESTAURANT = 1
        val MODE_COMMON = 2

        // Restaurant Mode
        val KEY_MQTT_MODE = "KEY_MQTT_MODE"
        val KEY_MQTT_TABLE_AMOUNT = "KEY_MQTT_TABLE_AMOUNT"
        val KEY_MQTT_TABLE = "KEY_MQTT_TABLE"
        val KEY_MQTT_TABLE_COLUMN = "KEY_MQTT_TABLE_COLUMN"
        val KEY_MQTT_TABLE_GROUP = "KEY_MQTT_TABLE_GROUP"
        val KEY_MQTT_HISTORY_SHOW_TABLE = "KEY_MQTT_HISTORY_SHOW_TABLE"
        val KEY_MQTT_SERVICE_CHARGE = "KEY_MQTT_SERVICE_CHARGE"
        val KEY_MQTT_EXCEPT_AT_STORE = "KEY_MQTT_EXCEPT_AT_STORE"
        val KEY_MQTT_EXCEPT_TAKE_AWAY = "KEY_MQTT_EXCEPT_TAKE_AWAY"
        val KEY_MQTT_SHOW_SHOP_SLIP = "KEY_MQTT_SHOW_SHOP_SLIP"
        val KEY_MQTT_SHOW_NOTE_SLIP = "KEY_MQTT_SHOW_NOTE_SLIP"
        val KEY_MQTT_SHOW_SHOP_ORDER = "KEY_MQTT_SHOW_SHOP_ORDER"
        val KEY_MQTT_SHOW_NOTE_ORDER = "KEY_MQTT_SHOW_NOTE_ORDER"
        val KEY_MQTT_SAME_QUEUE = "KEY_MQTT_SAME_QUEUE"
        val KEY_MQTT_ORDER_MAINPRINT = "KEY_MQTT_ORDER_MAINPRINT"
        val KEY_MQTT_SET_PRINTER = "KEY_MQTT_SET_PRINTER"
        val KEY_MQTT_SHOW_QUEUE = "KEY_MQTT_SHOW_QUEUE"
        val KEY_MQTT_ORDER_SEPARATE = "KEY_MQTT_ORDER_SEPARATE"
        val KEY_MQTT_ORDER_AUTOPRINT = "KEY_MQTT_ORDER_AUTOPRINT"
        val KEY_MQTT_ORDER_REPEAT = "KEY_MQTT_ORDER_REPEAT"
        val KEY_MQTT_ORDER_CATEGORY = "KEY_MQTT_ORDER_CATEGORY"
        val KEY_MQTT_ORDER_PAID_ONLY_NO_TABLE = "KEY_MQTT_ORDER_PAID_ONLY_NO_TABLE"

        /**
         * Kitchen variants repeat the order print keys with a _KITCHEN suffix, so the kitchen and
         * the main order printing keep separate flags.
         */
        val KEY_MQTT_SHOW_QUEUE_KITCHEN = "KEY_MQTT_SHOW_QUEUE_KITCHEN"
        val KEY_MQTT_ORDER_SEPARATE_KITCHEN = "KEY_MQTT_ORDER_SEPARATE_KITCHEN"
        val KEY_MQTT_ORDER_AUTOPRINT_KITCHEN = "KEY_MQTT_ORDER_AUTOPRINT_KITCHEN"
        val KEY_MQTT_ORDER_REPEAT_KITCHEN = "KEY_MQTT_ORDER_REPEAT_KITCHEN"
        val KEY_MQTT_ORDER_CATEGORY_KITCHEN = "KEY_MQTT_ORDER_CATEGORY_KITCHEN"

        val KEY_MQTT_ORDER_PAID_AUTOPRINT_KITCHEN = "KEY_MQTT_ORDER_PAID_AUTOPRINT_KITCHEN"
        val KEY_MQTT_ORDER_PAID_REPEAT_KITCHEN = "KEY_MQTT_ORDER_PAID_REPEAT_KITCHEN"
        val KEY_MQTT_ORDER_PAID_ONLY_NO_TABLE_KITCHEN = "KEY_MQTT_ORDER_PAID_ONLY_NO_TABLE_KITCHEN"

        val NOTIFICATION_INBOX = "NOTIFICATION-INBOX"
        val KEY_PREFS_MQTT_TOPIC = "KEY_PREFS_MQTT_TOPIC"
        val KEY_PREFS_MQTT_PAUSE_SELL = "KEY_PREFS_MQTT_PAUSE_SELL"
        val KEY_PREFS_PAUSE_SELL_ID = "KEY_PREFS_PAUSE_SELL_ID"
        val KEY_PREFS_PAUSE_SELL_TEMP = "KEY_PREFS_PAUSE_SELL_TEMP"
        val KEY_PREFS_ORDER_TEMP = "KEY_PREFS_ORDER_TEMP"
        val KEY_PREFS_PAYMENT_TOPIC = "KEY_PREFS_PAYMENT_TOPIC"
        val KEY_PREFS_PAYMENT_MESSAGE = "KEY_PREFS_PAYMENT_MESSAGE"

        // Restaurant Mode Payload
        val TOPIC_TEST_BROADCAST = "pospos/restaurant/test_broadcast"
        val TOPIC_TABLE_ALL = "pospos/table/all"
        val TOPIC_TABLE_MOVE = "pospos/table/move"
        val TOPIC_TABLE_MERGE = "pospos/table/merge"
        val TOPIC_ORDER_CREATE = "pospos/order/create"
        val TOPIC_ORDER_UPDATE = "pospos/order/update"
        val TOPIC_ORDER_UPDATE_ITEM = "pospos/order/update/item"
        val TOPIC_ORDER_DELETE = "pospos/order/delete"
        val TOPIC_ORDER_PRINT = "pospos/order/print"
        val TOPIC_ORDER_ALL = "pospos/order/all"
        val TOPIC_ORDER_STOCK = "pospos/order/stock"
        val TOPIC_SUMMARY_TOTAL = "pospos/restaurant/summary/total"
        val TOPIC_SUMMARY_REALTIME = "pospos/restaurant/summary/realtime"

        // New Restaurant Payload Version 1
        val MQTT_TEST_BROADCAST = "pospos/v1/restaurant/test_broadcast"
        val MQTT_TABLE_ALL = "pospos/v1/restaurant/table/all"
        val MQTT_TABLE_ACTIVE = "pospos/v1/restaurant/table/active"
        val MQTT_ORDER_STOCK = "pospos/v1/restaurant/order/stock"
        val MQTT_SUMMARY_TOTAL = "pospos/v1/restaurant/summary/total"
        val MQTT_SUMMARY_REALTIME = "pospos/v1/restaurant/summary/realtime"

        /**
         * These customer amount ids 1 to 3 reuse the same numbers as other groups, so a bare value
         * does not say which group it came from.
         */
        val MQTT_CUSTOMER_AMOUNT_CREATE = 1
        val MQTT_CUSTOMER_AMOUNT_EMPTY = 2
        val MQTT_CUSTOMER_AMOUNT_EDIT = 3

        /**
         * These status values are lowercase, and string equality is case-sensitive, so any value
         * checked against them must match exactly.
         */
        val MQTT_STATUS_PRIORITY = "priority"
        val MQTT_STATUS_COOKING = "cooking"
        val MQTT_STATUS_WAIT_PAYMENT = "wait_payment"
        val MQTT_STATUS_ISSUE = "issue"

        //  MQTT Action
        val MQTT_ACTION_MERGE_ALL = "merge/all"
        val MQTT_ACTION_MOVE_ALL = "move/all"
        val MQTT_ACTION_MOVE_SPLIT = "move/split"
        val MQTT_ACTION_PRINT_KITCHEN = "print/kitchen"
        val MQTT_ACTION_PRINT_INVOICE_ALL = "print/invoice"
        val MQTT_ACTION_PRINT_INVOICE_SPLIT = "print/invoice/split"
        val MQTT_ACTION_REMOVE_TABLE = "remove/table"
        val MQTT_ACTION_MANAGE_TABLE = "manage/table"
        val MQTT_PAYMENT_ALL = "payment/all"
        val MQTT_PAYMENT_SPLIT = "payment/split"


        val KEY_POSPOS_SHOW_ID = "KEY_POSPOS_SHOW_ID"
        val KEY_CLIENT_ID = "KEY_CLIENT_ID"
        val KEY_TOKEN = "KEY_TOKEN"
        val KEY_STAFF = "KEY_STAFF"
        val KEY_STAFF_LIST = "KEY_STAFF_LIST"
        val KEY_SHOP = "KEY_SHOP"
        val KEY_CASH_REGISTER = "KEY_CASH_REGISTER"

        val KEY_TRANSACTION_OFFLINE = "KEY_TRANSACTION_OFFLINE"

        val KEY_EDC_ENABLE = "KEY_EDC_ENABLE"

        val KEY_NOTIFICATION_CLOCK_IN = "KEY_NOTIFICATION_CLOCK_IN"
        val KEY_NOTIFICATION_CLOCK_OUT = "KEY_NOTIFICATION_CLOCK_OUT"
        val KEY_NOTIFICATION_OPEN_CASH_DRAWER = "KEY_NOTIFICATION_OPEN_CASH_DRAWER"
        val KEY_NOTIFICATION_SELL_PRODUCT = "KEY_NOTIFICATION_SELL_PRODUCT"

        val KEY_WEB_BOOKMARK_MENU = "KEY_WEB_BOOKMARK_MENU"
        val KEY_WEB_RECEIPT_SETTING = "KEY_WEB_RECEIPT_SETTING"
        val KEY_WEB_DISPLAY_SETTING = "KEY_WEB_DISPLAY_SETTING"

        val NATIVE_TO_ANGULAR_DELIVERY_LABEL_SETTING = "NATIVE_TO_ANGULAR_DELIVERY_LABEL_SETTING"
        val NATIVE_TO_ANGULAR_SET_POSPOS_SHOW_CLIENT_ID = "NATIVE_TO_ANGULAR_SET_POSPOS_SHOW_CLIENT_ID"
        val NATIVE_TO_ANGULAR_PAUSE_SELL_FONT_SCALE_SETTING = "NATIVE_TO_ANGULAR_PAUSE_SELL_FONT_SCALE_SETTING"
        val NATIVE_TO_ANGULAR_ROUNDING_SETTING = "NATIVE_TO_ANGULAR_ROUNDING_SETTING"
        val NATIVE_TO_ANGULAR_SHOP_BUY_REMEMBER_VENDOR_SETTING = "NATIVE_TO_ANGULAR_SHOP_BUY_REMEMBER_VENDOR_SETTING"
        val NATIVE_TO_ANGULAR_SHOP_GENERAL_SETTING = "NATIVE_TO_ANGULAR_SHOP_GENERAL_SETTING"
        val NATIVE_TO_ANGULAR_SHOP_BARCODE_SETTING = "NATIVE_TO_ANGULAR_SHOP_BARCODE_SETTING"
        val NATIVE_TO_ANGULAR_SHOP_BARCODE_QR_SETTING = "NATIVE_TO_ANGULAR_SHOP_BARCODE_QR_SETTING"
        val NATIVE_TO_ANGULAR_RECEIPT_BUY_ORDER_SETTING = "NATIVE_TO_ANGULAR_RECEIPT_BUY_ORDER_SETTING"
        val NATIVE_TO_ANGULAR_PAUSE_SELL_BUY = "NATIVE_TO_ANGULAR_PAUSE_SELL_BUY"

        val KEY_ADMIN_MODE = "KEY_ADMIN_MODE"
        val KEY_LOGIN_ONLINE = "KEY_LOGIN_ONLINE"
        val KEY_USERNAME = "KEY_USERNAME"
        val KEY_PASSWORD = "KEY_PASSWORD"
        val KEY_USERNAME_REMEMBER = "KEY_USERNAME_REMEMBER"
        val KEY_USERNAME_REMEMBER_LIST = "KEY_USERNAME_REMEMBER_LIST"

        val KEY_WEB_SHOW_LOADING = "KEY_WEB_SHOW_LOADING"

        val KEY_OFFLINE_MODE = "KEY_OFFLINE_MODE"
        val KEY_SYNC_OPEN = "KEY_SYNC_OPEN"
        val KEY_SYNC_LAST = "KEY_SYNC_LAST"
        val KEY_DATE_LAST = "KEY_DATE_LAST"
        val KEY_ONLINE_LAST = "KEY_ONLINE_LAST"
        val KEY_FOOD_DELIVERY_LAST = "KEY_FOOD_DELIVERY_LAST"
        val KEY_SHIPPING_COST = "KEY_SHIPPING_COST"
        val KEY_SHIPPING_POSTAL_BOX = "KEY_SHIPPING_POSTAL_BOX"
        val KEY_QUEUE_DATE = "KEY_QUEUE_DATE"
        val KEY_QUEUE_NUMBER = "KEY_QUEUE_NUMBER"
        /**
         * The stored key string is "KEY_PIN", not the property name. Changing it would leave
         * values saved under the old string unread.
         */
        val KEY_LOCK_SCREEN = "KEY_PIN"
        val KEY_CHECK_LOCK_SCREEN = "KEY_CHECK_LOCK_SCREEN"

        val KEY_PAUSE_SELL = "KEY_PAUSE_SELL"
        val KEY_PAUSE_SALE_DAILY_COUNT = "KEY_PAUSE_SALE_DAILY_COUNT"
        val KEY_PAUSE_SELL_NOTE = "KEY_PAUSE_SELL_NOTE"
        val KEY_FIRST_USE_PAUSE_SELL = "KEY_FIRST_USE_PAUSE_SELL"
        val KEY_STATE_USE_MORE_OPTION = "KEY_STATE_USE_MORE_OPTION"
        val KEY_NOTE_IN_ORDER = "KEY_NOTE_IN_ORDER"
        val KEY_FIRST_USE_NOTE = "KEY_FIRST_USE_NOTE"

        val KEY_EXCHANGE_RATE = "KEY_EXCHANGE_RATE"

        /**
         * Member search types run from 1 to 7 with no gaps.
         */
        val MEMBER_SEARCH_TYPE_BARCODE = 1
        val MEMBER_SEARCH_TYPE_PHONE_NUMBER = 2
        val MEMBER_SEARCH_TYPE_NAME_PERSONAL = 3
        val MEMBER_SEARCH_TYPE_NAME_COMPANY = 4
        val MEMBER_SEARCH_TYPE_CARD = 5
        val MEMBER_SEARCH_TYPE_CODE = 6
        val MEMBER_SEARCH_TYPE_TAX = 7

        /**
         * These fixed identifiers are compiled into the app, so every install compares against the
         * same literal strings.
         */
        val KEY_STAFF_OWNER_ID = "5bd6c8ede1a437580790850f"
        val KEY_STAFF_MANAGER_ID = "5aa79927c412c51dde3d2cc6"

        val KEY_BUYER_GENERAL_ID = "5afbbbf45d7e6f62d0b1168a"
        val KEY_BUYER_MEMBER_ID = "5afbbbed5d7e6f62d0b11689"

        val KEY_COUNTRY_THAILAND = "5a8e9be55e843e9239e91b76"
        val KEY_COUNTRY_LAOS = "5a8e9be55e843e9239e91ae6"

        val KEY_PROVINCE_BANGKOK = "5a8ea7c75e843e9239e92354"

        /**
         * The multiple-pay id and its code are a pair and should be changed together.
         */
        val KEY_BUYER_MULTIPLE_PAY_ID = "60c0775935ca65290bb9d523"
        val KEY_BUYER_MULTIPLE_PAY_CODE = "M999999"

        val KEY_PROMOTION_PROMOTION_ID = "5cd15d24e27aa279a23b17ef"
        val KEY_PROMOTION_COUPON_ID = "62be72a2611ab84d5b10c0ed"

        val KEY_LANGUAGE = "KEY_LANGUAGE"
        /**
         * The language values are two-letter ISO 639-1 codes.
         */
        val LANGUAGE_THAI = "th"
        val LANGUAGE_ENGLISH = "en"
        val LANGUAGE_LAO = "lo"

        /**
         * KEY_ENABLE_PRIVATE_CONNECT is what the three URL getters at the end read to choose their
         * source.
         */
        val KEY_ENABLE_PRIVATE_CONNECT = "KEY_ENABLE_PRIVATE_CONNECT"
        val KEY_TYPE_PRIVATE_CONNECT = "KEY_TYPE_PRIVATE_CONNECT"

        /**
         * PRIVATE_CONNECT_MANUAL and PRIVATE_CONNECT_CODE are the two values for the connection
         * type stored under KEY_TYPE_PRIVATE_CONNECT.
         */
        val PRIVATE_CONNECT_MANUAL = 1
        val PRIVATE_CONNECT_CODE = 2

        /**
         * Each URL getter reads one of these three keys: SECURE_BASE_URL reads the frontend key,
         * BASE_URL reads the backend key, and IMAGE_BASE_URL reads the base key.
         */
        val KEY_BACKEND_URL_PRIVATE = "KEY_BACKEND_URL_PRIVATE"
        val KEY_FRONTEND_URL_PRIVATE = "KEY_FRONTEND_URL_PRIVATE"
        val KEY_BASE_URL_PRIVATE = "KEY_BASE_URL_PRIVATE"

        val KEY_MQTT_URL_PRIVATE = "KEY_MQTT_URL_PRIVATE"
        val KEY_MQTT_PORT_PRIVATE = "KEY_MQTT_PORT_PRIVATE"
        val KEY_MQTT_USE_TLS_PRIVATE = "KEY_MQTT_USE_TLS_PRIVATE"

        val KEY_PIN_CODE_PRIVATE = "KEY_PIN_CODE_PRIVATE"

        val KEY_CLIENT_NAME_PRIVATE = "KEY_CLIENT_NAME_PRIVATE"
        val KEY_PHONE_NUMBER = "KEY_PHONE_NUMBER"

        val KEY_PRODUCT_CREATE_EXPAND = "KEY_PRODUCT_CREATE_EXPAND"

        /**
         * Several stored strings differ from their property names ("LOCK_SUCCESS", "LOCKED",
         * "CLEAR_PIN"), so code that matches on the literal must use the value, not the name.
         */
        val TYPE_LOCK_SUCCESS = "LOCK_SUCCESS"
        val TYPE_LOCKED = "LOCKED"
        val TYPE_CLEAR = "CLEAR_PIN"
        val TYPE_LOADING = "TYPE_LOADING"
        val TYPE_ERROR_PACKAGE = "TYPE_ERROR_PACKAGE"
        val TYPE_NOTICE = "TYPE_NOTICE"

        val BROADCAST_LOADING = "BROADCAST_LOADING"
        val BROADCAST_PRINTER_CHANGED = "BROADCAST_PRINTER_CHANGED"
        val BROADCAST_PRINTER_RESULT = "BROADCAST_PRINTER_RESULT"
        val BROADCAST_TRANSACTION_CHANGED = "BROADCAST_TRANSACTION_CHANGED"
        val BROADCAST_SETTING_PRODUCT_MODE = "BROADCAST_SETTING_PRODUCT_MODE"
        val BROADCAST_SETTING_PROMOTION = "BROADCAST_SETTING_PROMOTION"
        val BROADCAST_SETTING_HAS_RECREATE = "BROADCAST_SETTING_HAS_RECREATE"
        val BROADCAST_SETTING_NON_RECREATE = "BROADCAST_SETTING_NON_RECREATE"
        val BROADCAST_SETTING_RELOAD = "BROADCAST_SETTING_RELOAD"
        val BROADCAST_PROMOTION_RELOAD = "BROADCAST_PROMOTION_RELOAD"

        val BROADCAST_MQTT_NOTIFICATION_CHANGED = "BROADCAST_MQTT_NOTIFICATION_CHANGED"
        val BROADCAST_MQTT_RESTAURANT_CHANGED = "BROADCAST_MQTT_RESTAURANT_CHANGED"
        val BROADCAST_MQTT_RESTAURANT_GROUP = "BROADCAST_MQTT_RESTAURANT_GROUP"
        val BROADCAST_MQTT_RESTAURANT_RELOAD = "BROADCAST_MQTT_RESTAURANT_RELOAD"
        val BROADCAST_MQTT_RESTAURANT_RESPONSE = "BROADCAST_MQTT_RESTAURANT_RESPONSE"
        val BROADCAST_MQTT_RESTAURANT_STATUS = "BROADCAST_MQTT_RESTAURANT_STATUS"

        val BROADCAST_KBANK_RESPONSE = "BROADCAST_KBANK_RESPONSE"
        val BROADCAST_EDC_CHANGED = "BROADCAST_EDC_CHANGED"
        val BROADCAST_EDC_RESPONSE = "BROADCAST_EDC_RESPONSE"
        val BROADCAST_MEMBER_ENTER_RECEIVE = "BROADCAST_MEMBER_ENTER_RECEIVE"
        val BROADCAST_DIGITAL_SCALE_RECEIVE = "BROADCAST_DIGITAL_SCALE_RECEIVE"
        val BROADCAST_CLEAR_ORDER = "BROADCAST_CLEAR_ORDER"

        val PAGE_MENU = 1
        val PAGE_SHOP = 2
        val PAGE_SETTING = 3

        /**
         * The segment ids 1 to 3 share their names with the three printer key groups: receipt (no
         * suffix), _ORDER and _BARCODE.
         */
        val PRINTER_SEGMENT_RECEIPT = 1
        val PRINTER_SEGMENT_ORDER = 2
        val PRINTER_SEGMENT_BARCODE = 3

        /**
         * Printer types run from 1 to 4, and PRINTER_TYPE_NONE is 0.
         */
        val PRINTER_TYPE_WIFI = 1
        val PRINTER_TYPE_BLUETOOTH = 2
        val PRINTER_TYPE_USB = 3
        val PRINTER_TYPE_OTHER = 4

        val PRINTER_SCALE_58 = 384
        val PRINTER_SCALE_80 = 576

        /**
         * Both barcode scales are 350, so choosing between 58 and 80 does not change the barcode
         * value.
         */
        val PRINTER_BARCODE_SCALE_58 = 350
        val PRINTER_BARCODE_SCALE_80 = 350

        val PRINTER_STATUS = "PRINTER_STATUS"
        /**
         * These status values are sentence-case text with punctuation, such as the trailing dots
         * in "Connecting...", so equality checks must match them character for character.
         */
        val PRINTER_CONNECTING = "Connecting..."
        val PRINTER_CONNECTED = "Connected"
        val PRINTER_DISCONNECTED = "Disconnected"

        /**
         * The address values come in two formats, colon-separated pairs and "number-number", so
         * code that compares addresses must use the exact format of each one.
         */
        val ADDRESS_INNER_PRINTER = "00:11:22:33:44:55"
        val ADDRESS_USB_TRIGGER = "1659-8963"
        val ADDRESS_STOREHUB = "10473-649"

        // iMin devices
        val ADDRESS_IMIN_1 = "1305-8211"
        val ADDRESS_IMIN_2 = "1305-8213"
        val ADDRESS_IMIN_3 = "1305-8215"

        // KBANK
        val ADDRESS_EDC_KBANK = "12216-8661"

        // EDC Payload
        val EDC_ALIPAY = "01"
        val EDC_WECHAT = "02"
        val EDC_PROMPTPAY = "03"
        val EDC_CARD = "CARD"

        val SCAN_STOCK = 1
        val SCAN_BUY = 2

        val TYPE_QRCODE = "TYPE_QRCODE"
        val TYPE_BARCODE = "TYPE_BARCODE"
        val TYPE_DATA_MATRIX = "TYPE_DATA_MATRIX"
        val TYPE_PDF417 = "TYPE_PDF417"
        val TYPE_BARCODE39 = "TYPE_BARCODE39"
        val TYPE_BARCODE93 = "TYPE_BARCODE93"
        val TYPE_AZTEC = "TYPE_AZTEC"

        /**
         * TSPL and CPCL are the only two command language names defined for barcode printing.
         */
        val COMMAND_TSPL = "TSPL"
        val COMMAND_CPCL = "CPCL"

        val USB_ACCESSORY = "USB:"
        /**
         * USB action ids 1 to 3 overlap in number with TYPE_KITCHEN and TYPE_SLIP, TYPE_EDC_CHECK
         * and TYPE_EDC_RESULT, and the segment ids.
         */
        val USB_OPEN_PRINT = 1
        val USB_OPEN_DRAWER = 2
        val USB_PRINT_BITMAP = 3

        val TYPE_KITCHEN = 1
        val TYPE_SLIP = 2

        val TYPE_EDC_CHECK = 1
        val TYPE_EDC_RESULT = 2

        val KEY_STAFF_VAT_INCLUDED = "KEY_STAFF_VAT_INCLUDED"

        /**
         * These four URLs are built once, when the companion is initialized, so a later change to
         * Setting.URL_GO does not reach them. The three getters at the end behave differently and
         * are re-evaluated on each read.
         */
        val URL_PAYMENT = "https://go.${Setting.URL_GO}/confirm/payment"
        val URL_UPGRADE = "https://go.${Setting.URL_GO}/core/package"
        val DEFAULT_IMAGE_PROFILE = "https://go.${Setting.URL_GO}/assets/images/default_profile.png"
        val DEFAULT_IMAGE_PRODUCT = "https://go.${Setting.URL_GO}/assets/images/ic_product_default.png"

        // ERROR_CODE
        val ERROR_CODE_NOT_FOUND = 400
        val ERROR_CODE_TOKEN_EXPIRED = 401
        val ERROR_CODE_TOKEN_EMPTY = 403
        val ERROR_CODE_LOGIN_INVALID = 404
        val ERROR_CODE_TOKEN_INVALID = 500
        val ERROR_CODE_EXPIRE_PACKAGE = 406
        val ERROR_CODE_TRANSACTION_LIMIT = 460
        val ERROR_CODE_CREDIT_LIMIT = 470

        val TYPE_SHOP_NATIVE = 1
        val TYPE_SHOP_WEB = 2

        val TYPE_PERSONAL = 1
        val TYPE_COMPANY = 2

        /**
         * Dialog ids run from 1 to 42 without gaps, and the activity ids continue at 43. Because
         * of this, one Int can tell every dialog and activity apart.
         */
        val TYPE_DIALOG_DISCOUNT_BAHT = 1
        val TYPE_DIALOG_DISCOUNT_PERCENT = 2
        val TYPE_DIALOG_DISCOUNT_CANCEL = 3
        val TYPE_DIALOG_DISCOUNT = 4
        val TYPE_DIALOG_AMOUNT = 5
        val TYPE_DIALOG_DISCOUNT_BILL_BAHT = 6
        val TYPE_DIALOG_DISCOUNT_BILL_PERCENT = 7
        val TYPE_DIALOG_DISCOUNT_MEMBER_SHIP = 8
        val TYPE_DIALOG_PAY = 9
        val TYPE_DIALOG_SUCCESS = 10
        val TYPE_DIALOG_SKU = 11
        val TYPE_DIALOG_SKU_AMOUNT = 12
        val TYPE_DIALOG_TOPPING = 13
        val TYPE_DIALOG_TOPPING_AMOUNT = 14
        val TYPE_DIALOG_QUICK_SALE = 15
        val TYPE_DIALOG_SERIAL = 16
        val TYPE_DIALOG_MEMBER = 17
        val TYPE_DIALOG_TAX = 18
        val TYPE_DIALOG_PROMOTION = 19
        val TYPE_DIALOG_EDIT_PRICE = 20
        val TYPE_DIALOG_PAUSE_SELL = 21
        val TYPE_DIALOG_ORDER = 22
        val TYPE_DIALOG_CASH_DRAWER = 23
        val TYPE_DIALOG_NOTE_IN_ORDER = 24
        val TYPE_DIALOG_NOTE_IN_BILL = 25
        val TYPE_DIALOG_COURIER = 26
        val TYPE_DIALOG_FOREIGN_EXCHANGE = 27
        val TYPE_DIALOG_EXCHANGE_CHANGE = 28
        val TYPE_DIALOG_DIGITAL_SCALE = 29
        val TYPE_DIALOG_PROMOTION_DETAIL = 30
        val TYPE_DIALOG_PRODUCT_DETAIL = 31
        val TYPE_DIALOG_PIN = 32
        val TYPE_DIALOG_TRANSACTION_MANAGE_TOOL = 33
        val TYPE_DIALOG_TRANSACTION_MANAGE_TOOL_RETURN_BILL = 34
        val TYPE_DIALOG_TRANSACTION_MANAGE_TOOL_RE_ORDER = 35
        val TYPE_DIALOG_TRANSACTION_MANAGE_TOOL_COPY_ORDER = 36
        val TYPE_DIALOG_RESTAURANT_PEOPLE_AMOUNT = 37
        val TYPE_DIALOG_STAFF = 38
        val TYPE_DIALOG_MQTT_SPLIT = 39
        val TYPE_DIALOG_EDC = 40
        val TYPE_DIALOG_KBANK = 41
        val TYPE_DIALOG_PRODUCT_CREATE = 42

        /**
         * Activity ids continue from 43 to 47, so they never collide with the dialog ids.
         */
        val TYPE_ACTIVITY_TRANSACTION = 43
        val TYPE_ACTIVITY_ECOMMERCE = 44
        val TYPE_ACTIVITY_WORK_CLOCK_OPEN = 45
        val TYPE_ACTIVITY_WORK_CLOCK_CLOSE = 46
        val TYPE_ACTIVITY_SETTING = 47

        /**
         * Result ids 1 to 8 reuse numbers from the dialog group, so they must only be compared
         * within their own group.
         */
        val RESULT_TRANSACTION_CREATE_TAX = 1
        val RESULT_TRANSACTION_SHOW_TAX = 2
        val RESULT_TRANSACTION_SHOW_DELIVERY = 3
        val RESULT_TRANSACTION_SHOW_MEMORANDUM = 4
        val RESULT_TRANSACTION_SHOW_RECEIVE_FULL = 5
        val RESULT_TRANSACTION_SHOW_RECEIVE_ONLINE = 6
        val RESULT_TRANSACTION_SHOW_RECEIVE_OFFLINE = 7
        val RESULT_SELL_ON_CREDIT_SHOW_SUCCESS = 8

        /**
         * The two request codes are distinct, so the results of the two file requests can be told
         * apart when they return.
         */
        val INPUT_FILE_REQUEST_CODE = 888
        val FILECHOOSER_RESULTCODE = 999

        /**
         * This is a custom getter, so the private flag is read again on every access. Turning
         * private connect on or off takes effect on the next read, with no restart.
         */
        val SECURE_BASE_URL: String get() {
            val baseURL = if (Prefs.getBoolean(KEY_ENABLE_PRIVATE_CONNECT, false)) {
                // The !! turns a null from Prefs into a NullPointerException right here instead of
                // passing null on to the caller.
                Prefs.getString(KEY_FRONTEND_URL_PRIVATE, DEFAULT_STRING)!!
            } else {
                Setting.getSecureBaseURL()
            }
            return baseURL
        }

        /**
         * Works like SECURE_BASE_URL, but uses the backend key and Setting.getBaseURL().
         */
        val BASE_URL: String get() {
            val baseURL = if (Prefs.getBoolean(KEY_ENABLE_PRIVATE_CONNECT, false)) {
                Prefs.getString(KEY_BACKEND_URL_PRIVATE, DEFAULT_STRING)!!
            } else {
                Setting.getBaseURL()
            }
            return baseURL
        }

        /**
         * Unlike the two getters above, this one adds a fixed path when private connect is on: a
         * stored value V becomes V + "/api/v1/images/". Setting.getImageBaseURL() is returned as
         * it is.
         */
        val IMAGE_BASE_URL: String get() {
            val baseURL = if (Prefs.getBoolean(KEY_ENABLE_PRIVATE_CONNECT, false)) {
                // There is no !! here, because string concatenation accepts the nullable result
                // from Prefs.getString.
                Prefs.getString(KEY_BASE_URL_PRIVATE, DEFAULT_STRING) + "/api/v1/images/"
            } else {
                Setting.getImageBaseURL()
            }
            return baseURL
        }
    }


}
