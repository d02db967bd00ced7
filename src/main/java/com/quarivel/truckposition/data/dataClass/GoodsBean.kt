/*
 * Holds one goods item that can be exchanged for points, pairing its original and current point
 * prices with exchange flags, coupon details, picture address, monthly personal allowance and
 * remaining quota.
 */
package com.quarivel.truckposition.data.dataClass

/**
 * All sixteen properties are non-null vars, so an instance can be changed in place, and the
 * generated equals, hashCode and copy use every one of them.
 */
data class GoodsBean(
    /**
     * 商品ID
     */
    var goodsId: String,

    /**
     * 商品名称
     */
    var name: String,

    /**
     * 原价分值
     */
    var originalPointsValue: Long,

    /**
     *
     * 当前分值
     */
    var currentPointsValue: Long,

    /**
     *
     * 是否能够兑换
     */
    var canExchange: Boolean,
    /**
     * 历史是否兑换
     */
    var hasExchange: Boolean,

    /**
     * 优惠券商品ID
     */
    var couponGoodsId: String,

    /**
     *
     * 面值
     */
    var numericalValue: String,

    /**
     * 源价
     */
    var couponDiscount: String,

    /**
     * 优惠券类型
     */
    var goodsType: Int,

    /**
     *
     * 图片地址
     */
    var pictureUrl: String,

    /**
     * 个人每月可兑换额度
     */
    var personAllowance: Int,

    /**
     * 对应金额的原价
     */
    var originalPrice: String,

    /**
     * 商品配额
     */
    var progressBar: Int,

    /**
     * 商品剩余份数
     */
    var remainder: Int,

    /**
     * 是否已预约
     */
    var subscribe: Boolean
)
