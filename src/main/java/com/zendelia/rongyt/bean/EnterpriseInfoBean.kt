/*
 * Holds one enterprise's record as a flat, immutable value: Int and String fields sit beside six
 * lists of nested bean types, and nothing here computes or validates them. As a data class, it
 * gets generated equality, hashing, toString and copy built from every constructor property.
 */
package com.zendelia.rongyt.bean

/**
 * Every property is non-null and has no default, so each must be supplied when the object is
 * built. Because all are val, changing one means calling copy to build a new instance. Reordering
 * the properties shifts the generated componentN functions that destructuring relies on.
 */
data class EnterpriseInfoBean(
    val bank_and_tax_interactive: List<BankAndTaxInteractive>,
    val business_term: Int,
    val cha_mor_twigs: Int,
    val collegues_num: String,
    val company_name: String,
    val company_name_tax: String,
    val equ_fre_twigs: Int,
    val foreign_investment_list: List<ForeignInvestment>,
    val gd_person_age: List<GdPersonAge>,
    val industry_type: String,
    val is_hightech_corp: Int,
    val las_12m_max_stoho_whet_not_modi_incl_this_m: Int,
    val las_12m_whet_not_cap_redu_incl_this_m: Int,
    val legal_name: String,
    val legal_person_age: Int,
    val legal_person_gd_change: List<LegalPersonGdChange>,
    val lg_person_share_holding_tm: Int,
    val mths_since_corpsetup: Int,
    val mths_since_legalperslastchange: Int,
    val mths_since_rank1stshareholderlastchange: Int,
    val mths_since_rank2ndshareholderlastchange: Int,
    val nsrztmc: String,
    val organization_type: String,
    val prev6mths_main_business_change: String,
    val proposed_credit_line: Int,
    val rec_cap: Int,
    val register_address: String,
    val register_capital: String,
    val s_vio_law_regu_twigs: Int,
    val scope: String,
    val shareholder_change_info: List<ShareholderChangeInfo>,
    val sharepct_of_legalpers: Int,
    val sharepct_of_shareholder_rank1st: Int,
    val sharepct_of_shareholder_rank2nd: Int,
    val shares_ratio_list: List<SharesRatio>,
    val social_security_participants_num: Int,
    val start_date: String,
    val tax_no: String,
    val taxpayer_id: String,
    val whet_not_abnormal_operation: String,
    val whet_not_cmpy_branch: String,
    val whet_not_foreign_enterprise: String,
    val whet_not_individual_business: String
)
