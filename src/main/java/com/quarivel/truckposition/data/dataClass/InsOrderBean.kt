/*
 * Holds one insurance order as a plain record covering cargo and route details, insured and
 * policyholder identities, product, premium, and the order, payment and invoice state.
 */
package com.quarivel.truckposition.data.dataClass

/**
 * Every property is a non-null var with no default, so callers must supply all values when
 * constructing it. Equality, hashing and copy cover every field. Amounts, premium, createTime and
 * deadline are Strings, payTimeRemaining is a Long, and the status fields are plain Int codes.
 */
data class InsOrderBean(
    var coverage: String,
    var deadline: String,
    var departure: String,
    var destination: String,
    var goodsAmount: String,
    var goodsName: String,
    var goodsType: String,
    var goodsTypeId: String,
    var id: String,
    var insured: String,
    var insuredIdcardNo: String,
    var insuredPhoneNumber: String,
    var insuredType: Int,
    var loadingMethod: String,
    var loadingMethodId: String,
    var packingMethod: String,
    var packingMethodId: String,
    var policyholder: String,
    var policyholderIdcardNo: String,
    var policyholderPhoneNumber: String,
    var policyholderType: Int,
    var productCode: String,
    var productId: String,
    var sameWithPolicy: String,
    var transportMethod: String,
    var transportNo: String,
    var userPremium: String,
    var createTime: String,
    var nasId: String,
    var orderStatus: Int,
    var payStatus: Int,
    var payTimeRemaining: Long,
    var policyNo: String,
    var productName: String,
    var goodsValid: Boolean,
    var invoiceStatus: Int,
    var invoiceOrderNo: String,
    var tradeOrderNo: String
)
