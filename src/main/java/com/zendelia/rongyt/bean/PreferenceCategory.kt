/*
 * Groups fixed option lists into categories. Each subclass instance builds its own items list of
 * GoodPreferenceBean, so checked state set on those beans belongs to that instance only, and a new
 * instance starts with every option unchecked. Codes are unique within a list, but LoanService and
 * CustomerType both use 1 to 3, so a code alone does not tell which list it came from.
 */
package com.zendelia.rongyt.bean

/**
 * Sealed, so every category is one of the six nested classes below.
 */
sealed class PreferenceCategory {
    class EnterpriseType : PreferenceCategory() {
        /**
         * List order is display order, not code order: code 1011 sits before 1010, which stays
         * last.
         */
        val items = listOf(
            GoodPreferenceBean("\u7eb3\u7a0e", 1001),
            GoodPreferenceBean("\u5f00\u7968", 1002),
            GoodPreferenceBean("\u6d41\u6c34", 1003),
            GoodPreferenceBean("\u4f9b\u5e94\u94fe", 1004),
            GoodPreferenceBean("\u79d1\u521b", 1005),
            GoodPreferenceBean("\u8bbe\u5907", 1006),
            GoodPreferenceBean("\u4e2d\u6807", 1007),
            GoodPreferenceBean("\u7269\u6d41", 1008),
            GoodPreferenceBean("\u7535\u5546", 1009),
            GoodPreferenceBean("\u7968\u636e", 1011),
            GoodPreferenceBean("\u5176\u4ed6", 1010)
        )

    }

    class IndividualType : PreferenceCategory() {
        /**
         * Likewise 2009 and 2010 come before 2008, the last entry.
         */
        val items = listOf(
            GoodPreferenceBean("\u8f66", 2001),
            GoodPreferenceBean("\u623f", 2002),
            GoodPreferenceBean("\u793e\u4fdd", 2003),
            GoodPreferenceBean("\u516c\u79ef\u91d1", 2004),
            GoodPreferenceBean("\u5b66\u5386", 2005),
            GoodPreferenceBean("\u6253\u5361\u5de5\u8d44", 2006),
            GoodPreferenceBean("\u4fdd\u5355", 2007),
            GoodPreferenceBean("\u5546\u5708", 2009),
            GoodPreferenceBean("\u70df\u8349", 2010),
            GoodPreferenceBean("\u5176\u4ed6", 2008)
        )
    }

    class BusinessesType : PreferenceCategory() {
        /**
         * Codes run from 3001 to 3004 in list order.
         */
        val items = listOf(
            GoodPreferenceBean("\u6536\u6b3e\u7801", 3001),
            GoodPreferenceBean("\u5bf9\u516c\u6d41\u6c34", 3002),
            GoodPreferenceBean("\u4e2a\u4eba\u6d41\u6c34", 3003),
            GoodPreferenceBean("\u5176\u4ed6", 3004)
        )
    }

    class LoanServiceType : PreferenceCategory() {
        /**
         * Fifteen options, with codes 4001 to 4015 in list order.
         */
        val items = listOf(
            GoodPreferenceBean("\u6c11\u95f4\u914d\u8d44", 4001),
            GoodPreferenceBean("\u4fe1\u7528\u5361\u529e\u7406", 4002),
            GoodPreferenceBean("\u77ed\u4fe1\u901a\u9053", 4003),
            GoodPreferenceBean("\u5927\u6570\u636e\u670d\u52a1", 4004),
            GoodPreferenceBean("\u52a9\u8d37\u7cfb\u7edf", 4005),
            GoodPreferenceBean("\u516c\u79ef\u91d1\u63d0\u53d6", 4006),
            GoodPreferenceBean("\u57ab\u8d44\u8fc7\u6865", 4007),
            GoodPreferenceBean("\u503a\u52a1\u91cd\u7ec4", 4008),
            GoodPreferenceBean("\u5f8b\u6240\u670d\u52a1", 4009),
            GoodPreferenceBean("\u8d44\u4ea7\u5305\u5bf9\u63a5", 4010),
            GoodPreferenceBean("\u5f81\u4fe1\u670d\u52a1", 4011),
            GoodPreferenceBean("\u529e\u7406\u6536\u6b3e\u7801", 4012),
            GoodPreferenceBean("\u8d38\u6613\u589e\u91cf", 4013),
            GoodPreferenceBean("\u9879\u76ee\u878d\u8d44", 4014),
            GoodPreferenceBean("\u65e0\u672c\u7eed\u8d37", 4015)
        )
    }

    class LoanService : PreferenceCategory() {
        /**
         * Codes 1 to 3 here overlap with CustomerType, unlike the four-digit codes above.
         */
        val items = listOf(
            GoodPreferenceBean("\u52a9\u8d37\u4e2d\u4ecb", 1),
            GoodPreferenceBean("\u52a9\u8d37\u670d\u52a1", 2),
            GoodPreferenceBean("\u8d37\u6b3e\u5ba2\u6237", 3)
        )
    }

    class CustomerType : PreferenceCategory() {
        /**
         * Built anew for every CustomerType instance, like the other lists.
         */
        val items = listOf(
            GoodPreferenceBean("\u4f01\u4e1a", 1),
            GoodPreferenceBean("\u4e2a\u4eba", 2),
            GoodPreferenceBean("\u5546\u6237", 3)
        )
    }
}
