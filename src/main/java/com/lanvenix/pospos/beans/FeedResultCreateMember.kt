package com.lanvenix.pospos.beans

/**
 * Reply of member/create/data: the lists the member and courier forms are built from. success is
 * 1 when the call worked; data is kept in Util.createMember.
 */
class FeedResultCreateMember {
    var success: Int = 0
    var message: String = ""
    var data: Data? = null

    class Data {
        var country: List<Country> = ArrayList()
        var type: List<MemberType> = ArrayList()
        /**
         * Replaced after loading, with the base price level put first.
         */
        var price_level: List<MemberPriceLevel> = ArrayList()
        var tags: List<MemberTag> = ArrayList()
        /**
         * Known addresses that a parsed clipboard address is completed from (BeanAddressParser.fixAddress).
         */
        var address: List<Address> = ArrayList()
    }
}
